// Stand-in for Firebase Remote Config's info: developer mode is off.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigInfo {
    public FirebaseRemoteConfigSettings getConfigSettings() {
        return new FirebaseRemoteConfigSettings();
    }
}
