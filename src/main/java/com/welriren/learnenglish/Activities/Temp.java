/*
 * Schedules a wake-up alarm that sends a broadcast to Brodcasts at the time from
 * StoreKey.getPopupTimestamp, then sends the user to the home screen. The static isOnce flag is
 * cleared in onCreate and set in onStop, so when the user later returns here, onResume opens Home.
 */
package com.welriren.learnenglish.Activities;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.welriren.learnenglish.R;
import com.welriren.learnenglish.Services.Brodcasts;
import com.welriren.learnenglish.Utils.StoreKey;

public class Temp extends AppCompatActivity {
    StoreKey storeKey;
    static boolean isOnce = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_temp);
        storeKey = new StoreKey(this);
        setAlarmFinish();
        isOnce = false;
    }

    private void setAlarmFinish() {


        AlarmManager am = (AlarmManager) getSystemService(ALARM_SERVICE);

        Intent intent = new Intent(this, Brodcasts.class);

        // Request code 10 with flags 0 gives back the same PendingIntent each time, so scheduling
        // again replaces the earlier alarm instead of adding one.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(getApplicationContext(), 10,
                intent, 0);

        assert am != null;
        // From M the alarm may fire during Doze. From KitKat plain set is inexact, so setExact
        // keeps the time; older releases only have set, which is exact there. RTC_WAKEUP reads the
        // timestamp as wall-clock milliseconds.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            am.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP,
                    storeKey.getPopupTimestamp(), pendingIntent);
            finished();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            am.setExact(AlarmManager.RTC_WAKEUP, storeKey.getPopupTimestamp(),
                    pendingIntent);
            finished();
        } else {
            am.set(AlarmManager.RTC_WAKEUP, storeKey.getPopupTimestamp(),
                    pendingIntent);
            finished();

        }

    }

    private void finished() {
        Intent startMain = new Intent(Intent.ACTION_MAIN);
        startMain.addCategory(Intent.CATEGORY_HOME);
        startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(startMain);

    }

    @Override
    protected void onResume() {
        super.onResume();
        if(isOnce){

            startActivity(new Intent(this,Home.class));

        }

    }

    @Override
    protected void onStop() {
        super.onStop();
        isOnce = true;
    }
}
