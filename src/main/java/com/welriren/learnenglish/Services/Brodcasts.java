/*
 * Target of the popup alarms: on any broadcast it starts the Popup service, which may show the
 * next word.
 */
package com.welriren.learnenglish.Services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class Brodcasts extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent arg1) {
        Intent foregroundIntent = new Intent(context, Popup.class);
        context.startService(foregroundIntent);
    }
}
