/*
 * Runs permission and service checks that answer through a PermissionAskListener callback instead
 * of returning a value. canDrawOverlay and checkPermission each call exactly one listener method,
 * synchronously, before they return. isServiceRunning is separate: it returns a plain boolean.
 */
package com.welriren.learnenglish.Utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

/**
 * Permission checks that answer at once through a PermissionAskListener.
 */
public class PermissionUtil {

    /**
     * Of these four callbacks, the two checks below only ever call onNeedPermission,
     * onPermissionPreviouslyDenied and onPermissionGranted.
     */
    public interface PermissionAskListener {
        void onNeedPermission();

        void onPermissionPreviouslyDenied();

        void onPermissionDisabled();

        void onPermissionGranted();
    }

    /**
     * Drawing over other apps is granted at install below API 23.
     */
    public static void canDrawOverlay(Context context, PermissionAskListener listener) {
        // From API 23 the user grants overlay drawing in system settings, and
        // Settings.canDrawOverlays reports whether that has happened so far.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(context)) {
            listener.onNeedPermission();
        } else {
            listener.onPermissionGranted();
        }
    }

    /**
     * A permission refused once with "don't ask again" left off is previously denied; one never
     * asked for is needed.
     */
    public static void checkPermission(Context context, String permission, PermissionAskListener listener) {
        // A granted permission wins first, so the rationale test below only runs for a permission
        // that is not held.
        if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
            listener.onPermissionGranted();
        } else if (context instanceof Activity
                && ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, permission)) {
            // shouldShowRequestPermissionRationale needs an Activity. A Context that is not an
            // Activity, such as a Service, therefore always falls through to onNeedPermission,
            // even after an earlier refusal.
            listener.onPermissionPreviouslyDenied();
        } else {
            listener.onNeedPermission();
        }
    }

    /**
     * Walks the services ActivityManager reports, with Integer.MAX_VALUE as the size cap, and
     * compares fully qualified class names for an exact match.
     */
    public static boolean isServiceRunning(Class<?> serviceClass, Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }
}
