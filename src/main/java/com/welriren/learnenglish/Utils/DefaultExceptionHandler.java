package com.welriren.learnenglish.Utils;

import android.app.Activity;

import com.google.firebase.crash.FirebaseCrash;

/**
 * Reports an uncaught exception, closes the screen it came from and hands the exception on to the
 * handler that was there before.
 */
public class DefaultExceptionHandler implements Thread.UncaughtExceptionHandler {
    private final Activity activity;
    private final Thread.UncaughtExceptionHandler previous;

    public DefaultExceptionHandler(Activity activity) {
        this.activity = activity;
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        // A Home created again replaces the handler of the one before, not the system's.
        this.previous = current instanceof DefaultExceptionHandler
                ? ((DefaultExceptionHandler) current).previous : current;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        FirebaseCrash.report(throwable);
        activity.finish();
        if (previous != null) {
            previous.uncaughtException(thread, throwable);
        }
    }
}
