/*
 * Tests the Speaker screen, opened from Home's grid position 8. It covers typed text spoken
 * through TextToSpeech, pitch and speed sliders saved in StoreKey, and the US and UK buttons that
 * swap the highlight and the voice. release imitates the end of a drag: it sets the progress and
 * then calls the slider's own stop-tracking listener. background reads which drawable resource a
 * view's background was created from.
 */
package com.welriren.learnenglish;

import android.speech.tts.TextToSpeech;
import android.widget.EditText;
import android.widget.SeekBar;

import com.welriren.learnenglish.Activities.Speaker;
import com.welriren.learnenglish.Utils.StoreKey;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SpeechTest {

    static void release(SeekBar slider, int progress) {
        slider.setProgress(progress);
        shadowOf(slider).getOnSeekBarChangeListener().onStopTrackingTouch(slider);
    }

    static int background(Speaker speaker, int id) {
        return shadowOf(speaker.findViewById(id).getBackground()).getCreatedFromResId();
    }

    @Test
    public void typedTextIsSpokenAndTheSlidersAreStored() {
        Speaker speaker = Screens.fromHome(8, Speaker.class);
        // Runs posted start-up work so that the engine read next is the one Speaker created.
        ShadowLooper.idleMainLooper();
        ShadowTextToSpeech tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        StoreKey storeKey = new StoreKey(speaker);

        // With the text field empty, play speaks nothing, and the pitch is still the default of 1.
        speaker.findViewById(R.id.playSpeak).performClick();
        assertNull(tts.getLastSpokenText());
        assertEquals(1f, storeKey.getPitch(), 0);

        ((EditText) speaker.findViewById(R.id.editSpeak)).setText("How are you?");
        // A pitch stored directly is replaced when play is pressed. The value comes from the
        // sliders, which are still at their starting positions and give 1 for both pitch and
        // speed.
        storeKey.setPitch(1.5f);
        speaker.findViewById(R.id.playSpeak).performClick();
        assertEquals(1f, storeKey.getPitch(), 0);
        assertEquals(1f, storeKey.getSpeed(), 0);

        // Progress 100 gives a pitch of 2 and progress 25 gives a speed of 0.5, both consistent
        // with value = progress / 50.
        release(speaker.findViewById(R.id.seekPitch), 100);
        release(speaker.findViewById(R.id.seekSpeed), 25);
        speaker.findViewById(R.id.playSpeak).performClick();
        assertEquals("How are you?", tts.getLastSpokenText());
        assertEquals(2f, storeKey.getPitch(), 0);
        assertEquals(0.5f, storeKey.getSpeed(), 0);

        speaker.onBackPressed();
        assertTrue(speaker.isFinishing());
    }

    @Test
    public void usAndUkSwapTheHighlightAndTheVoice() {
        // Both locales are marked as available so Speaker can set either voice.
        ShadowTextToSpeech.addLanguageAvailability(Locale.US);
        ShadowTextToSpeech.addLanguageAvailability(Locale.UK);
        Speaker speaker = Screens.fromHome(8, Speaker.class);
        // conbtnw marks the selected button and conbtn the other one; US is selected at start.
        assertEquals(R.drawable.conbtnw, background(speaker, R.id.us));
        speaker.findViewById(R.id.uk).performClick();
        assertEquals(R.drawable.conbtnw, background(speaker, R.id.uk));
        assertEquals(R.drawable.conbtn, background(speaker, R.id.us));
        ShadowTextToSpeech tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        // The engine's init callback is called by hand, and after it the engine's language is UK.
        tts.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals(Locale.UK, tts.getCurrentLanguage());
        speaker.findViewById(R.id.us).performClick();
        assertEquals(R.drawable.conbtnw, background(speaker, R.id.us));
        assertEquals(R.drawable.conbtn, background(speaker, R.id.uk));
    }
}
