/*
 * Robolectric tests of the first-launch path: Splash takes a name, WelcomeActivity pages through
 * its texts, and Home shows the name. Each test builds activities with Screens.start and follows
 * the intents they start with Screens.next or Screens.opened, because Robolectric records the
 * activities they start instead of launching them. The third test needs what one run of the
 * welcome leaves behind to change how a later Splash in the same test behaves.
 */
package com.welriren.learnenglish;

import android.app.AlertDialog;
import android.widget.EditText;
import android.widget.TextView;

import com.welriren.learnenglish.Activities.Home;
import com.welriren.learnenglish.Activities.Splash;
import com.welriren.learnenglish.Activities.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FirstStartTest {

    /**
     * Clicks welcomeNext once for each entry of welcome_pages, so with N pages the N-th click is
     * the one that leaves for Home. The Home it returns is built from the intent WelcomeActivity
     * started, and Screens.next fails the test if there is none.
     */
    private static Home throughWelcome(WelcomeActivity welcome) {
        int pages = welcome.getResources().getStringArray(R.array.welcome_pages).length;
        for (int i = 0; i < pages; i++) {
            welcome.findViewById(R.id.welcomeNext).performClick();
        }
        return Screens.next(welcome, Home.class);
    }

    @Test
    public void typedNameGoesThroughWelcomeToHomeWhichGreetsIt() {
        Splash splash = Screens.start(Splash.class, null);
        ((EditText) splash.findViewById(R.id.editSplash)).setText("Omar");
        // button2 submits the typed name, and the WelcomeActivity after it is found among the
        // intents Splash started.
        splash.findViewById(R.id.button2).performClick();

        Home home = throughWelcome(Screens.next(splash, WelcomeActivity.class));
        assertEquals("Omar", ((TextView) home.findViewById(R.id.username)).getText().toString());
    }

    @Test
    public void emptyNameShowsTheAttentionDialogAndStays() {
        Splash splash = Screens.start(Splash.class, null);
        splash.findViewById(R.id.button2).performClick();

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(splash.getString(R.string.attention), shadowOf(dialog).getTitle().toString());
        // No intent was started at all, so the dialog stops the user moving on.
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void welcomeEndsInHomeAndTheNextLaunchSkipsTheForm() {
        Splash first = Screens.start(Splash.class, null);
        // A fresh Splash does not go straight to Home.
        assertNull(Screens.opened(first, Home.class));
        // The welcome is started on its own here, not from this Splash, so only having finished it
        // can change what the next Splash does.
        throughWelcome(Screens.start(WelcomeActivity.class, null));

        Splash again = Screens.start(Splash.class, null);
        assertNotNull(Screens.opened(again, Home.class));
        // Splash starts Home and also finishes itself.
        assertTrue(again.isFinishing());
    }
}
