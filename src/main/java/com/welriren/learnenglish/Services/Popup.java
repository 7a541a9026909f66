/*
 * Runs as a started service that shows one word pair as a floating overlay, posts the same pair as
 * a notification, and schedules its own next start. Each onStartCommand loads the stored word list
 * or the built-in WordList and picks the stored position. It shows the overlay only when the tweet
 * flag is off and checkStamp accepts the stored timestamp, and then it advances and saves the
 * position and calls setAlarm. setAlarm stores the next trigger time through getTimestamp and aims
 * the alarm at Brodcasts, which starts this service again. The overlay comes down through
 * hideDialog, either when the ten-second timer ends or when the banner is tapped.
 */
package com.welriren.learnenglish.Services;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.KeyguardManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PixelFormat;
import android.graphics.Typeface;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.IBinder;
import android.os.PowerManager;
import android.support.v4.app.NotificationCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.welriren.learnenglish.Activities.Home;
import com.welriren.learnenglish.Activities.Temp;
import com.welriren.learnenglish.Modelation.WordModel;
import com.welriren.learnenglish.R;
import com.welriren.learnenglish.Utils.StoreKey;
import com.welriren.learnenglish.Utils.WordList;

import java.sql.Timestamp;
import java.util.concurrent.TimeUnit;

public class Popup extends Service {
    View popview;
    WindowManager windowManager;
    PowerManager pm;
    StoreKey storeKey;
    PowerManager.WakeLock mWakeLock;
    /**
     * Index into arrModel of the pair to show; it is loaded from the stored popup count and saved
     * back after each shown popup.
     */
    int count = 0;
    LayoutInflater layoutInflater;
    TextView ar, en;
    CountDownTimer countDownTimer;
    WindowManager.LayoutParams params;
    PopupWindow popupWindow;
    /**
     * Words for the current start: the stored words when they are present and non-empty, otherwise
     * the built-in list.
     */
    WordModel arrModel[];

    @Override
    public IBinder onBind(Intent arg0) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();

    }

    @SuppressLint({"InflateParams", "RtlHardcoded"})
    @Override
    public int onStartCommand(final Intent intents, int flags, int startId) {
        storeKey = new StoreKey(getApplicationContext());

        pm =(PowerManager) this.getApplicationContext().getSystemService(Context.POWER_SERVICE);
        assert pm != null;

        // ACQUIRE_CAUSES_WAKEUP makes acquiring this lock turn the screen on; it is released on
        // the very next line.
        mWakeLock = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK |
                PowerManager.ACQUIRE_CAUSES_WAKEUP, "Popup");
        mWakeLock.acquire(600000L /*10 minutes*/);
        mWakeLock.release();

        windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        // A popup still shown from the previous start is removed before a new view replaces it.
        if (popview != null && popview.isShown()) windowManager.removeViewImmediate(popview);
        layoutInflater = (LayoutInflater) getBaseContext().getSystemService(LAYOUT_INFLATER_SERVICE);
        // The banner is inflated with a null parent, so its root layout params are dropped and the
        // params built below decide its size.
        popview = (layoutInflater != null) ? layoutInflater.inflate(R.layout.banner, null) : null;
        assert popview != null;

        ar = popview.findViewById(R.id.ar);
        en = popview.findViewById(R.id.en);

        Typeface typeface = Typeface.createFromAsset(getAssets(), "hacen saudi.ttf");
        ar.setTypeface(typeface);
        en.setTypeface(typeface);

        // An empty stored array falls back to the built-in list, the same as null.
        if (storeKey.getWords() != null && storeKey.getWords().length > 0) {
            arrModel = storeKey.getWords();
        } else {
            arrModel = WordList.wordArray;
        }
        // A stored position past the last index wraps to 0. For example, length 10 with stored
        // 9 gives count 9, and stored 10 gives count 0.
        if (storeKey.getPopupCount() <= arrModel.length - 1) {
            count = storeKey.getPopupCount();
            System.out.println("count: " + count + " length: " + arrModel.length);
        } else {
            storeKey.setPopupCount(0);
            count = 0;
        }

        // Ten-second timer whose one-second ticks do nothing; only onFinish acts, hiding the
        // overlay.
        countDownTimer = new CountDownTimer(10000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                hideDialog();
            }
        };
        popupWindow = new PopupWindow(popview, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            params = new WindowManager.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.TYPE_SYSTEM_ALERT,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    PixelFormat.TRANSLUCENT
            );
        } else {
            params = new WindowManager.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_SYSTEM_ALERT,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    PixelFormat.TRANSLUCENT
            );
        }
        int layoutFlag;
        // From Android O, overlays must use TYPE_APPLICATION_OVERLAY, and older versions use
        // TYPE_SYSTEM_ALERT; both need the draw-over-other-apps permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            layoutFlag = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            layoutFlag = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }
        // These flags let the banner show over the lock screen and turn the screen on, while
        // NOT_FOCUSABLE leaves key input to whatever app is underneath.
        params = new WindowManager.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                layoutFlag,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                        WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON |
                        WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED |
                        WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON |
                        WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                ,
                PixelFormat.TRANSLUCENT
        );

        // Anchors the banner at the top right, 2 px in from the right edge and 45 px down from the
        // top.
        params.gravity = Gravity.RIGHT | Gravity.TOP;
        params.x = 2;
        params.y = 45;
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;

        // If reading the pair fails, the error is only logged and the views keep the text from the
        // layout.
        try {
            ar.setText(arrModel[count].getAr());
            en.setText(arrModel[count].getEn());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // save is the trigger time stored by the last scheduling; current is overwritten inside
        // checkStamp, so its value here does not matter.
        Timestamp current = new Timestamp(System.currentTimeMillis());
        Timestamp save = new Timestamp(storeKey.getPopupTimestamp());

        try {
            // A start that comes too early, or more than about two minutes past the stored time,
            // shows nothing and schedules no next alarm.
            if (!storeKey.getCheckTweet() && checkStamp(current, save)) {
                // When getRemove() is set, a banner that is still attached is taken off first,
                // because adding an attached view again would throw.
                if (storeKey.getRemove() && windowManager != null) {
                    if (popview.isShown()) {
                        windowManager.removeViewImmediate(popview);
                    }
                }
                assert windowManager != null;
                windowManager.addView(popview, params);
                popview.setVisibility(View.VISIBLE);
                countDownTimer.start();
                // Stores true while the overlay is up; hideDialog stores false after it removes
                // the view.
                storeKey.setRemoved(true);
                notification("English (" + arrModel[count].getEn() + ")\nArabic (" + arrModel[count].getAr() + ")");
                // The position advances only after a shown popup. The saved value can equal the
                // length, and the next start then wraps it to 0.
                count++;
                storeKey.setPopupCount(count);
                // The next alarm is scheduled only here, after a popup is shown, and that keeps
                // the chain of starts going.
                setAlarm();

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // A tap hides the banner at once and cancels the timer, so onFinish does not run
            // later.
            popview.setOnClickListener(v -> {
                hideDialog();
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        // START_STICKY asks the system to recreate the service if it is killed.
        return Service.START_STICKY;
    }

    /**
     * Removes the overlay only while it is shown, so a second call from the timer or a tap does
     * nothing; any exception is logged and swallowed.
     */
    private void hideDialog() {
        try {
            if (windowManager != null) {
                if (this.popview.isShown()) {
                    try {
                        this.windowManager.removeView(this.popview);
                        this.storeKey.setRemoved(false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * True while the keyguard restricts input, meaning the lock screen is showing.
     */
    private boolean IsLocked() {
        KeyguardManager keyguardManager = (KeyguardManager) getSystemService(KEYGUARD_SERVICE);
        assert keyguardManager != null;
        return keyguardManager.inKeyguardRestrictedInputMode();
    }


    /**
     * Returns now plus tm minutes and stores that instant as the popup timestamp that the next
     * checkStamp compares against. Example: tm 5 at 12:00:00 stores and returns 12:05:00.
     */
    public Timestamp getTimestamp(int tm) {

        Timestamp nw = new Timestamp(System.currentTimeMillis() + TimeUnit.MILLISECONDS.convert(tm, TimeUnit.MINUTES));
        storeKey.setPopupTimestamp(nw.getTime());
        System.out.println("time After: -----> " + nw);
        return nw;

    }

    /**
     * Overwrites nw with now + 60 s. Returns true only when nw is after nt and their difference is
     * 1 or 2 whole minutes.
     */
    public boolean checkStamp(Timestamp nw, Timestamp nt) {
        nw.setTime(System.currentTimeMillis() + TimeUnit.MILLISECONDS.convert(60, TimeUnit.SECONDS));
        // Example: stored time 12:10:00 and a run at 12:10:05 give nw 12:11:05, a 65 s gap,
        // toMinutes 1, so true. A run at 12:08:00 gives a gap of -60 s, minutes -1, so false.
        long minutes = TimeUnit.MILLISECONDS.toMinutes(nw.getTime() - nt.getTime());
        return (minutes >= 1) && (minutes < 3) && nw.after(nt);
    }

    /**
     * Each branch calls getTimestamp, so the stored timestamp and the alarm time are the same
     * instant. Request code 10 with the Brodcasts target replaces any earlier alarm set here or by
     * BootPhone.
     */
    public void setAlarm() {

        AlarmManager am = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(this, Brodcasts.class);
        PendingIntent pi = PendingIntent.getBroadcast(getApplicationContext(), 10, intent, 0);
        assert am != null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            am.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, getTimestamp(storeKey.getTimeService()).getTime(), pi);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            am.setExact(AlarmManager.RTC_WAKEUP, getTimestamp(storeKey.getTimeService()).getTime(), pi);
        } else {
            am.set(AlarmManager.RTC_WAKEUP, getTimestamp(storeKey.getTimeService()).getTime(), pi);
        }
    }

    /**
     * Re-arms the alarm at the stored popup timestamp without moving it, so the existing schedule
     * carries on. A stored time already in the past makes the alarm fire right away.
     */
    private void setAlarmFinish() {
        AlarmManager am = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(this, Brodcasts.class);
        PendingIntent pi = PendingIntent.getBroadcast(getApplicationContext(), 10, intent, 0);
        assert am != null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            am.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, storeKey.getPopupTimestamp(), pi);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            am.setExact(AlarmManager.RTC_WAKEUP, storeKey.getPopupTimestamp(), pi);
        } else {
            am.set(AlarmManager.RTC_WAKEUP, storeKey.getPopupTimestamp(), pi);
        }
    }

    /**
     * On destruction it asks to start this service again, re-arms the alarm at the stored time,
     * and opens Temp. FLAG_ACTIVITY_NEW_TASK is required because the activity is started from a
     * service rather than from an activity.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        startService(new Intent(getApplicationContext(), Popup.class));
        setAlarmFinish();
        Intent intent = new Intent(this, Temp.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }


    /**
     * Every post uses id 0, so a new word replaces the previous notification instead of stacking.
     * Tapping it opens Home through a one-shot PendingIntent and auto-cancel dismisses it.
     */
    public void notification(String input) {

        Intent intent = new Intent(this, Home.class);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT);
        final NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this);
        builder.setContentTitle(input);
        builder.setTicker(input);
        builder.setContentText(input);
        builder.setSmallIcon(R.drawable.owlw32);
        builder.setLargeIcon(Bitmap.createBitmap(BitmapFactory.decodeResource(this.getResources(), R.drawable.owlw64)));
        builder.setContentIntent(pendingIntent);
        builder.setAutoCancel(true);
        builder.setDefaults(NotificationCompat.DEFAULT_VIBRATE);
        assert notificationManager != null;
        notificationManager.notify(0, builder.build());

    }

    /**
     * Runs the same recovery as onDestroy when a task of the app is removed while the service is
     * running.
     */
    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        startService(new Intent(getApplicationContext(), Popup.class));
        setAlarmFinish();
        Intent intent = new Intent(this, Temp.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

}
