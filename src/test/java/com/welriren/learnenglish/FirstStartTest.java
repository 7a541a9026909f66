package com.welriren.learnenglish;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.welriren.learnenglish.Activities.Home;
import com.welriren.learnenglish.Activities.Splash;
import com.welriren.learnenglish.Activities.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FirstStartTest {

    @Test
    public void typedNameGoesThroughWelcomeToHomeWhichGreetsIt() {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        ((EditText) splash.findViewById(R.id.editSplash)).setText("Omar");
        splash.findViewById(R.id.button2).performClick();

        Intent welcomeIntent = shadowOf(splash).getNextStartedActivity();
        assertEquals(WelcomeActivity.class.getName(), welcomeIntent.getComponent().getClassName());
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class, welcomeIntent).setup().get();
        int pages = welcome.getResources().getStringArray(R.array.welcome_pages).length;
        for (int i = 0; i < pages; i++) {
            welcome.findViewById(R.id.welcomeNext).performClick();
        }

        Intent homeIntent = shadowOf(welcome).getNextStartedActivity();
        assertEquals(Home.class.getName(), homeIntent.getComponent().getClassName());
        Home home = Robolectric.buildActivity(Home.class, homeIntent).setup().get();
        assertEquals("Omar", ((TextView) home.findViewById(R.id.username)).getText().toString());
    }

    @Test
    public void emptyNameShowsTheAttentionDialogAndStays() {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        splash.findViewById(R.id.button2).performClick();

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(splash.getString(R.string.attention), shadowOf(dialog).getTitle().toString());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
