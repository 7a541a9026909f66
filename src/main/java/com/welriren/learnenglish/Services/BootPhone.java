/*
 * When it receives a broadcast, it clears two stored flags, selects a stored radio option,
 * schedules the first popup alarm ten minutes ahead, and starts ServiceCopy. The alarm targets
 * Brodcasts, which starts the Popup service. The same instant is saved as the popup timestamp,
 * which Popup checks before it shows anything.
 */
package com.welriren.learnenglish.Services;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.welriren.learnenglish.R;
import com.welriren.learnenglish.Utils.StoreKey;

import java.sql.Timestamp;
import java.util.concurrent.TimeUnit;

public class BootPhone extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent arg1) {
        StoreKey key = new StoreKey(context);
        key.setCheckTweet(false);
        key.setCheckVoice(false);
        // Stores the view id of a radio button as the selected option.
        key.setRadioCheck(R.id.radioButton);
        setAlarm(context);
        Intent serviceCopy = new Intent(context, ServiceCopy.class);
        context.startService(serviceCopy);
    }

    public void setAlarm(Context context) {
        StoreKey key = new StoreKey(context);
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context, Brodcasts.class);
        // Request code 10 and the Brodcasts target match the PendingIntents in Popup, so a later
        // scheduling there replaces this alarm instead of adding a second one.
        PendingIntent pi = PendingIntent.getBroadcast(context, 10, intent, 0);
        // Example: a broadcast at 12:00:00 stores and schedules 12:10:00.
        Timestamp nw = new Timestamp(System.currentTimeMillis() + TimeUnit.MILLISECONDS.convert(10, TimeUnit.MINUTES));
        key.setPopupTimestamp(nw.getTime());
        // Picks the most exact wake-up alarm the API level offers: exact and allowed while idle
        // from M, exact from KitKat, and plain set before that.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            am.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, nw.getTime(), pi);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            am.setExact(AlarmManager.RTC_WAKEUP, nw.getTime(), pi);
        } else {
            am.set(AlarmManager.RTC_WAKEUP, nw.getTime(), pi);
        }
    }
}
