package com.welriren.learnenglish;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.speech.SpeechRecognizer;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.welriren.learnenglish.Activities.Home;
import com.welriren.learnenglish.Activities.ListType;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowSpeechRecognizer;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Moves through the app's screens the way a user does: taps, and the screen a tap opens.
 */
public class Screens {

    public static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * The latest intent the activity started for the given screen, skipping the others.
     */
    public static Intent opened(Activity from, Class<?> screen) {
        ShadowActivity shadow = shadowOf(from);
        for (Intent intent = shadow.getNextStartedActivity(); intent != null; intent = shadow.getNextStartedActivity()) {
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals(screen.getName())) {
                return intent;
            }
        }
        return null;
    }

    public static <T extends Activity> T next(Activity from, Class<T> screen) {
        return shown(from, screen).get();
    }

    /**
     * The screen that the activity opened, shown, for a test that leaves it and comes back.
     */
    public static <T extends Activity> ActivityController<T> shown(Activity from, Class<T> screen) {
        Intent intent = opened(from, screen);
        assertNotNull(screen.getSimpleName() + " was not opened", intent);
        return Robolectric.buildActivity(screen, intent).setup();
    }

    public static <T extends Activity> T fromHome(int gridPosition, Class<T> screen) {
        ShadowSettings.setCanDrawOverlays(true);
        Home home = start(Home.class, null);
        tap(home.findViewById(R.id.recycleView), gridPosition);
        return next(home, screen);
    }

    /**
     * Home's grid entry, then a row of the list it opens.
     */
    public static <T extends Activity> T fromList(int gridPosition, int row, Class<T> screen) {
        return listed(gridPosition, row, screen).get();
    }

    /**
     * As fromList, for a test that leaves the screen and comes back.
     */
    public static <T extends Activity> ActivityController<T> listed(int gridPosition, int row, Class<T> screen) {
        ListType list = fromHome(gridPosition, ListType.class);
        tap(list.findViewById(R.id.recycleList), row);
        return shown(list, screen);
    }

    /**
     * The speech recognizer's results arrive for the latest recognizer.
     */
    public static void recognizerHears(String... results) {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(Arrays.asList(results)));
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(bundle);
    }

    /**
     * Lets the main looper and the network go on until the check passes, for five seconds at most.
     */
    public static void waitFor(Runnable check) throws InterruptedException {
        for (int i = 0; ; i++) {
            ShadowLooper.idleMainLooper();
            try {
                check.run();
                return;
            } catch (AssertionError e) {
                if (i == 500) {
                    throw e;
                }
                Thread.sleep(10);
            }
        }
    }

    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public static void tap(RecyclerView list, int position) {
        row(list, position).performClick();
    }
}
