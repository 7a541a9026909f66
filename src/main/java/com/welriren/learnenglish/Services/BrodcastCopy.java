/*
 * On any broadcast it receives, it starts ServiceCopy with an explicit intent and ignores the
 * incoming intent.
 */
package com.welriren.learnenglish.Services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class BrodcastCopy extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent arg1) {
        Intent serviceCopy = new Intent(context, ServiceCopy.class);
        context.startService(serviceCopy);

    }

}
