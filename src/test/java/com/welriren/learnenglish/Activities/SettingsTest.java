/*
 * Tests the settings dialog, the language switch and the rating prompt that Home shows. Each
 * control is changed through its widget and the result is read back through StoreKey, the new Home
 * screen or the latest dialog. The static Home.count is set before Home starts to decide whether
 * the rating prompt is due.
 */
package com.welriren.learnenglish.Activities;

import android.app.Dialog;
import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.widget.CheckBox;
import android.widget.Switch;
import android.widget.TextView;

import com.welriren.learnenglish.R;
import com.welriren.learnenglish.Screens;
import com.welriren.learnenglish.Utils.StoreKey;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * In the screens' package, to set how many times Home has been created.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    static Dialog settings(Home home) {
        // Clicking the settings button shows the dialog, which is fetched as Robolectric's most
        // recent dialog.
        home.findViewById(R.id.setting).performClick();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void settingsStoreSpellingAndCopyTranslateAndResetTheTests() {
        Home home = Screens.start(Home.class, null);
        StoreKey storeKey = new StoreKey(home);
        Dialog dialog = settings(home);
        ((Switch) dialog.findViewById(R.id.switch1)).setChecked(false);
        // Turning switch1 off stores "uk" in place of the default "us".
        assertEquals("uk", storeKey.getEnglishSpelling());
        ((CheckBox) dialog.findViewById(R.id.checkBox)).setChecked(true);
        assertTrue(storeKey.getCheckServiceTranslate());

        storeKey.setPositionTest("colorstestWholecomplete_words", 3);
        storeKey.setPositionTest("add_you_wordsay", 2);
        // The reset button zeroes every saved position, whatever its key, and shows message_rest.
        dialog.findViewById(R.id.rest_test_word).performClick();
        assertEquals(0, storeKey.getPositionTest("colorstestWholecomplete_words"));
        assertEquals(0, storeKey.getPositionTest("add_you_wordsay"));
        assertEquals(home.getString(R.string.message_rest), ShadowToast.getTextOfLatestToast());

        // Both locales are registered as available. onInit is then called directly with SUCCESS,
        // after which the Speaker screen must have set UK from the stored spelling.
        ShadowTextToSpeech.addLanguageAvailability(Locale.US);
        ShadowTextToSpeech.addLanguageAvailability(Locale.UK);
        Screens.fromHome(8, Speaker.class);
        ShadowTextToSpeech tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        tts.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals(Locale.UK, tts.getCurrentLanguage());
    }

    @Test
    public void languageSwitchRestartsHomeInTheOtherLanguage() {
        Home home = Screens.start(Home.class, null);
        ((Switch) settings(home).findViewById(R.id.switch2)).setChecked(true);
        Home english = Screens.next(home, Home.class);
        assertEquals("Learn English", ((TextView) english.findViewById(R.id.titleApp)).getText().toString());
        ((Switch) settings(english).findViewById(R.id.switch2)).setChecked(false);
        Home arabic = Screens.next(english, Home.class);
        assertEquals("تعلم الإنجليزية", ((TextView) arabic.findViewById(R.id.titleApp)).getText().toString());
    }

    @Test
    public void ratingLaterWaitsFourDaysAndRateOpensTheStore() {
        ShadowSettings.setCanDrawOverlays(true);
        // A count of 3 at start is enough for the rating dialog to appear.
        Home.count = 3;
        Home home = Screens.start(Home.class, null);
        Dialog rating = ShadowDialog.getLatestDialog();
        assertEquals(home.getString(R.string.rating_message), ((TextView) rating.findViewById(R.id.message)).getText().toString());
        rating.findViewById(R.id.btnNegative).performClick();
        // "Later" stores a stamp four days ahead. The one-minute lower margin allows for the time
        // between the click and this check.
        long wait = new StoreKey(home).getRatingStamp() - System.currentTimeMillis();
        assertTrue(wait > TimeUnit.DAYS.toMillis(4) - 60000 && wait <= TimeUnit.DAYS.toMillis(4));

        // Starting with a count of 7 while the stamp is still in the future shows no new dialog,
        // so the latest dialog is still the earlier one.
        Home.count = 7;
        Screens.start(Home.class, null);
        assertSame(rating, ShadowDialog.getLatestDialog());

        home.findViewById(R.id.rating).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnPositive).performClick();
        Intent store = shadowOf(home).getNextStartedActivity();
        assertEquals("market://details?id=com.welriren.learnenglish", store.getDataString());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // Once rated, even a cleared stamp and a count of 15 bring no showing dialog.
        new StoreKey(home).setRatingStamp(0);
        Home.count = 15;
        Screens.start(Home.class, null);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
