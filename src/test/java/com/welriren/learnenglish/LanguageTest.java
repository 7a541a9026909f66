/*
 * Checks that the language switch on Splash restarts the screen in the chosen language. Turning
 * switch3 on makes Splash start a new Splash, whose stored language and title are read back.
 * Turning it off on that new Splash starts a third Splash, whose title is in Arabic.
 */
package com.welriren.learnenglish;

import android.widget.Switch;
import android.widget.TextView;

import com.welriren.learnenglish.Activities.Splash;
import com.welriren.learnenglish.Utils.StoreKey;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class LanguageTest {

    @Test
    public void splashSwitchRestartsTheScreenInTheChosenLanguage() {
        Splash splash = Screens.start(Splash.class, null);
        ((Switch) splash.findViewById(R.id.switch3)).setChecked(true);
        Splash english = Screens.next(splash, Splash.class);
        // A new StoreKey on the restarted screen reads back the language that the switch stored.
        assertEquals("en", new StoreKey(english).getAppLanguage());
        assertEquals("Welcome to Learn English", ((TextView) english.findViewById(R.id.titleSplash)).getText().toString());

        ((Switch) english.findViewById(R.id.switch3)).setChecked(false);
        Splash arabic = Screens.next(english, Splash.class);
        assertEquals("مرحباً بك في تعلم الإنجليزية", ((TextView) arabic.findViewById(R.id.titleSplash)).getText().toString());
    }
}
