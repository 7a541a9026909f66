/*
 * Tests the word popups. The Tweetes screen switches popups on and off and sets their interval, an
 * alarm's broadcast leads to the Popup service, and Popup shows the next stored word and advances
 * its count. The two fields give every test one Application and one StoreKey on it, and alarm()
 * reads the next alarm held by Robolectric's AlarmManager. fire follows an alarm through to the
 * service it starts, while show builds Popup directly. The last tests cover the word pairs edited
 * from Tweetes and the boot broadcast.
 */
package com.welriren.learnenglish.Services;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Dialog;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.welriren.learnenglish.Activities.Home;
import com.welriren.learnenglish.Activities.ListCollection;
import com.welriren.learnenglish.Activities.Tweetes;
import com.welriren.learnenglish.Modelation.WordModel;
import com.welriren.learnenglish.R;
import com.welriren.learnenglish.Screens;
import com.welriren.learnenglish.Utils.StoreKey;
import com.welriren.learnenglish.Utils.WordList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;

import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * In the services' package, to read the words that Popup shows.
 */
@RunWith(RobolectricTestRunner.class)
public class PopupsTest {
    /**
     * The StoreKey built on this context reads the values the screens and services store, which
     * the assertions below depend on.
     */
    final Application app = RuntimeEnvironment.getApplication();
    final StoreKey storeKey = new StoreKey(app);

    /**
     * Returns null when no alarm is set, which the tests use to check that popups are off.
     */
    ShadowAlarmManager.ScheduledAlarm alarm() {
        return shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
    }

    /**
     * The alarm fires: its broadcast reaches Brodcasts, which starts Popup, started here as the
     * system would.
     */
    Popup fire(ShadowAlarmManager.ScheduledAlarm alarm) throws PendingIntent.CanceledException {
        // Clears earlier service starts, so the one read below is the start this alarm caused.
        shadowOf(app).clearStartedServices();
        alarm.operation.send();
        // Delivers the broadcast sent by the alarm's PendingIntent.
        ShadowLooper.idleMainLooper();
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(Popup.class.getName(), start.getComponent().getClassName());
        // Calls create before startCommand, as the system does; 0 is passed as the flags and 1 as
        // the start id.
        return Robolectric.buildService(Popup.class, start).create().startCommand(0, 1).get();
    }

    @Test
    public void popupsSwitchOnAndOffFireAndShowTheNextWord() throws PendingIntent.CanceledException {
        ShadowSettings.setCanDrawOverlays(true);
        Home home = Screens.start(Home.class, null);
        Screens.tap(home.findViewById(R.id.MenuList), 6);
        Tweetes tweetes = Screens.next(home, Tweetes.class);

        // Switching popups on arms no alarm by itself. After they are switched off again, picking
        // radioButton3 stores 25 minutes and arms one.
        tweetes.findViewById(R.id.check_tweet).performClick();
        assertTrue(storeKey.getCheckTweet());
        assertNull(alarm());
        tweetes.findViewById(R.id.check_tweet).performClick();
        assertFalse(storeKey.getCheckTweet());
        tweetes.findViewById(R.id.radioButton3).performClick();
        assertEquals(25, storeKey.getTimeService());
        ShadowAlarmManager.ScheduledAlarm armed = alarm();
        // The first alarm is due within a minute of now, not 25 minutes later.
        assertTrue(Math.abs(armed.getTriggerAtMs() - System.currentTimeMillis()) < 60000);

        WordModel[] words = storeKey.getWords();
        // A count of 2 means the next popup shows words[2], and showing it moves the count to 3.
        storeKey.setPopupCount(2);
        Popup popup = fire(armed);
        assertEquals(words[2].getEn(), popup.en.getText().toString());
        assertEquals(words[2].getAr(), popup.ar.getText().toString());
        assertTrue(popup.popview.isShown());
        assertEquals(3, storeKey.getPopupCount());
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification posted with id 0 has the English word in its title extra.
        assertTrue(shadowOf(notifications).getNotification(0).extras.getString("android.title").contains(words[2].getEn()));
        // Firing arms the alarm again one interval ahead. Measured from a moment slightly later,
        // that is 25 minutes minus a few milliseconds, so the check allows anything above 24
        // minutes and up to 25.
        long next = alarm().getTriggerAtMs() - System.currentTimeMillis();
        assertTrue(next > TimeUnit.MINUTES.toMillis(24) && next <= TimeUnit.MINUTES.toMillis(25));
        // After ten seconds of main-looper time the popup view is no longer shown.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertFalse(popup.popview.isShown());

        // Switching popups off removes the pending alarm.
        tweetes.findViewById(R.id.check_tweet).performClick();
        assertNull(alarm());
    }

    /**
     * Sets the popup timestamp to now, then creates and starts Popup directly, with no alarm or
     * broadcast involved.
     */
    Popup show() {
        storeKey.setPopupTimestamp(System.currentTimeMillis());
        return Robolectric.buildService(Popup.class).create().startCommand(0, 1).get();
    }

    @Test
    public void popupShowsTheLastWordThenWrapsToTheFirst() {
        WordModel[] words = WordList.wordArray;
        // With the count at the last index, one popup shows the last word and the next popup goes
        // back to words[0].
        storeKey.setPopupCount(words.length - 1);
        assertEquals(words[words.length - 1].getEn(), show().en.getText().toString());
        assertEquals(words[0].getEn(), show().en.getText().toString());
    }

    @Test
    public void popupShowsInAZoneWithAHalfHourOffset() {
        TimeZone zone = TimeZone.getDefault();
        // Kolkata's offset from UTC is a whole number of hours plus thirty minutes.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
        try {
            show();
            // In a fresh test the count starts at 0, so a count of 1 shows that the popup was
            // shown and not skipped.
            assertEquals(1, storeKey.getPopupCount());
        } finally {
            // The default zone applies to the whole JVM, so it is restored in finally to keep it
            // from reaching later tests.
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void wordPairsAreAddedViewedAndRemoved() {
        Tweetes tweetes = Screens.start(Tweetes.class, null);
        int stored = storeKey.getWords().length;
        tweetes.findViewById(R.id.tweet_add).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edit_own_worden)).setText("river");
        // Only the English field is filled this time, and no pair is stored.
        dialog.findViewById(R.id.btnAddDialog).performClick();
        assertEquals(stored, storeKey.getWords().length);
        ((EditText) dialog.findViewById(R.id.edit_own_worden)).setText("river");
        ((EditText) dialog.findViewById(R.id.edit_own_word)).setText("نهر");
        dialog.findViewById(R.id.btnAddDialog).performClick();
        WordModel[] words = storeKey.getWords();
        assertEquals(stored + 1, words.length);
        // The new pair is appended at the end of the stored array.
        assertEquals("river", words[stored].getEn());
        assertEquals("نهر", words[stored].getAr());

        // tweet_view and tweet_remove both open ListCollection. In the list opened by the second,
        // a row's favorite button removes that row's pair.
        tweetes.findViewById(R.id.tweet_view).performClick();
        RecyclerView list = Screens.next(tweetes, ListCollection.class).findViewById(R.id.recycleCollectionList);
        assertEquals(stored + 1, list.getAdapter().getItemCount());
        tweetes.findViewById(R.id.tweet_remove).performClick();
        RecyclerView remove = Screens.next(tweetes, ListCollection.class).findViewById(R.id.recycleCollectionList);
        View first = Screens.row(remove, 0);
        first.findViewById(R.id.favorite).performClick();
        assertEquals(stored, storeKey.getWords().length);
        // Removing row 0 drops the first pair, so the pair that was second now comes first.
        assertEquals(words[1].getEn(), storeKey.getWords()[0].getEn());
    }

    @Test
    public void bootArmsThePopupAlarmTenMinutesOnAndStartsServiceCopy() {
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        ShadowLooper.idleMainLooper();
        long wait = alarm().getTriggerAtMs() - System.currentTimeMillis();
        assertTrue(wait > TimeUnit.MINUTES.toMillis(9) && wait <= TimeUnit.MINUTES.toMillis(10));
        // Only the first service in the queue is checked, and it must be ServiceCopy.
        assertEquals(ServiceCopy.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }
}
