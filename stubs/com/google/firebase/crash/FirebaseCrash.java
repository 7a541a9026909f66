// Stand-in for Firebase Crash Reporting, which cannot be had here: reports are logged, nothing is
// sent.
package com.google.firebase.crash;

import android.util.Log;

public class FirebaseCrash {
    public static void report(Throwable throwable) {
        Log.e("FirebaseCrash", "reported", throwable);
    }
}
