/*
 * Tests translation end to end against a local TranslatorServer. It covers ServiceCopy noticing a
 * copied text, TranslateActivity translating it, changing the target language, and the full-size,
 * share, copy, swap and speak buttons. Before each test a server is started with port 0 and
 * TranslateActivity.url is set to the port it reports; after each test the server is stopped and
 * the VM name is put back. Answers from the network arrive later, so the expected outputs are
 * waited for instead of being asserted at once.
 */
package com.welriren.learnenglish;

import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.welriren.learnenglish.Activities.Home;
import com.welriren.learnenglish.Activities.TranslateActivity;
import com.welriren.learnenglish.Services.ServiceCopy;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.io.IOException;

import standin.TranslatorServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TranslateTest {
    TranslatorServer server;
    String vmName;

    @Before
    public void startStandIn() throws IOException {
        // Retrofit answers on the main looper, as on a phone, when it finds Android's VM.
        vmName = System.setProperty("java.vm.name", "Dalvik");
        server = new TranslatorServer(0);
        // url is a static field, so every TranslateActivity built after this sends its requests to
        // this test's server.
        TranslateActivity.url = "http://127.0.0.1:" + server.getPort() + "/V2/Http.svc/";
    }

    @After
    public void stopStandIn() {
        server.stop();
        System.setProperty("java.vm.name", vmName);
    }

    /**
     * If the text never arrives, the last mismatch is the failure that is reported.
     */
    static void waitFor(TextView view, String text) throws InterruptedException {
        Screens.waitFor(() -> assertEquals(text, view.getText().toString()));
    }

    @Test
    public void copiedTextIsDetectedAndTranslated() throws InterruptedException {
        Home home = Screens.start(Home.class, null);
        // The setting button opens a dialog whose checkBox turns copy translation on. The second
        // test shows that a copy opens nothing while it is off.
        home.findViewById(R.id.setting).performClick();
        ((CheckBox) ShadowDialog.getLatestDialog().findViewById(R.id.checkBox)).setChecked(true);
        // ServiceCopy is built by hand, as the system would start it, so it is running before the
        // copy is made.
        Robolectric.buildService(ServiceCopy.class).create().startCommand(0, 1);
        Application app = RuntimeEnvironment.getApplication();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("", "Good morning, my friend."));
        ShadowLooper.idleMainLooper();

        // The service starts TranslateActivity through the application, so the intent is read from
        // the application's queue. The key extra marks it as coming from the copy service.
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals("copy service", opened.getStringExtra("key"));
        // The screen is built from the recorded intent, so it receives the copied text just as a
        // real launch would.
        TranslateActivity translate = Screens.start(TranslateActivity.class, opened);
        EditText input = translate.findViewById(R.id.editText);
        TextView output = translate.findViewById(R.id.editText2);
        assertEquals("Good morning, my friend.", input.getText().toString());
        // Before a language is chosen, the output is the same as the input.
        waitFor(output, "Good morning, my friend.");
        ((Spinner) translate.findViewById(R.id.spinner)).setSelection(4);
        // Choosing spinner position 4 translates the text again, without another edit.
        waitFor(output, "جيد صباح, لي صديق.");

        // Editing the input on its own sends a new request in the chosen language.
        input.setText("hello cat");
        waitFor(output, "مرحبا قطة");
        // imageButton3 shows the output full size, and tapping the full-size view hides it again.
        translate.findViewById(R.id.imageButton3).performClick();
        TextView fullSize = translate.findViewById(R.id.textFullSize);
        assertEquals(View.VISIBLE, fullSize.getVisibility());
        assertEquals("مرحبا قطة", fullSize.getText().toString());
        fullSize.performClick();
        assertEquals(View.GONE, fullSize.getVisibility());

        translate.findViewById(R.id.imageButton5).performClick();
        Intent share = shadowOf(translate).getNextStartedActivity();
        // The share intent is ACTION_SEND itself, not wrapped in a chooser.
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("مرحبا قطة", share.getStringExtra(Intent.EXTRA_TEXT));

        // imageButton4 copies the output. ServiceCopy is still running, yet this copy starts no
        // TranslateActivity.
        translate.findViewById(R.id.imageButton4).performClick();
        assertEquals("مرحبا قطة", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(app).getNextStartedActivity());

        // swap exchanges the two texts at once. The new input is then sent with the target still
        // unchanged, so the output goes back to the same text.
        translate.findViewById(R.id.swap).performClick();
        assertEquals("مرحبا قطة", input.getText().toString());
        assertEquals("hello cat", output.getText().toString());
        waitFor(output, "مرحبا قطة");

        // An empty input clears the output at once, without waiting for the server.
        input.setText("");
        assertTrue(output.getText().toString().isEmpty());
    }

    @Test
    public void copiesAreLeftAloneWhileCopyTranslateIsOff() {
        // In a fresh test copy translation is off, so the copy starts nothing.
        Robolectric.buildService(ServiceCopy.class).create().startCommand(0, 1);
        Application app = RuntimeEnvironment.getApplication();
        ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("", "hello"));
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void speakWorksAfterTheUserReturnsAndOneBackPressLeavesOnce() {
        // The screen is taken through pause, stop, restart and resume before it is used.
        TranslateActivity translate = Robolectric.buildActivity(TranslateActivity.class)
                .setup().pause().stop().restart().resume().get();
        ((TextView) translate.findViewById(R.id.editText2)).setText("hello");
        translate.findViewById(R.id.imageButton2).performClick();
        assertEquals("hello", shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText());

        // Back is sent as a down and up pair. Only one Home start may result, so the second lookup
        // finds none.
        translate.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        translate.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertNotNull(Screens.opened(translate, Home.class));
        assertNull(Screens.opened(translate, Home.class));
        assertTrue(translate.isFinishing());
    }
}
