/*
 * Abstract text-to-speech interface with a lazily created shared instance. getInstance loads the
 * SpeechUtils subclass from this package by reflection and caches it. Callers run init with a
 * context before speaking and shutdown when done.
 */
package com.welriren.learnenglish.Utils;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

public abstract class SpeechActions {

    public interface Actions {
        public void actionPlay(Activity activity);
    }

    private static SpeechActions sInstance;

    public static SpeechActions getInstance() {
        if (sInstance == null) {
            // Build.VERSION.SDK is a string and is parsed here. Before DONUT null is returned and
            // nothing is cached, so each call checks again.
            if (Integer.parseInt(Build.VERSION.SDK) < Build.VERSION_CODES.DONUT) {
                return null;
            } else {
                try {
                    final String className = "SpeechUtils";
                    @SuppressWarnings("rawtypes")
                    Class provider = Class.forName(SpeechActions.class.getPackage().getName() + "." + className)
                            .asSubclass(SpeechActions.class);
                    sInstance = (SpeechActions) provider.newInstance();
                } catch (Exception ex) {
                    // Any reflection failure, such as a missing class or constructor, surfaces as
                    // an unchecked IllegalStateException.
                    throw new IllegalStateException(ex);
                }
            }
        }
        return sInstance;
    }

    public abstract void init(Context context);

    public abstract void shutdown();

    public abstract void say(String sayThis);

    public abstract void linkActivity(Activity activity, Actions func);

    public abstract void say(String sayThis, float pitch);

}
