/*
 * Standalone variant of the SpeechUtils wrapper, not tied to SpeechActions and with its own
 * Actions interface. init creates one TextToSpeech engine, and its onInit picks a US or UK locale
 * from StoreKey's spelling value, falling back to the other locale. The setLanguage result goes to
 * checkTTS. say with speed and pitch tags the utterance so that, on completion, the Actions
 * callback from linkActivity runs with the linked activity.
 */
package com.welriren.learnenglish.Utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.speech.tts.TextToSpeech;

import com.welriren.learnenglish.R;

import java.util.HashMap;
import java.util.Locale;

public class ToolSpeech implements TextToSpeech.OnInitListener, TextToSpeech.OnUtteranceCompletedListener {
    Actions actions;
    Activity activity;
    TextToSpeech tts;
    StoreKey storeKey;
    Context context;

    public void checkTTS(Context app, int status)
    {
        // The dialog is built only for the two failing setLanguage results. The handler passed in
        // opens the voice data installer and dismisses the dialog.
        if (status == TextToSpeech.LANG_MISSING_DATA
                || status == TextToSpeech.LANG_NOT_SUPPORTED) {

            {
                Dialog dialog = new Dialog(app);
                Constants.customMessageDialog(app, dialog, "Text To Speech", app.getResources().getString(R.string.alter_speech), app.getResources().getString(R.string.yes_install), app.getResources().getString(R.string.no_install), view -> {
                    Intent installIntent = new Intent();
                    installIntent.setAction(
                            TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA);
                    app.startActivity(installIntent);
                    dialog.dismiss();
                });

            }
        }
    }

    @Override
    public void onInit(int status) {

        if (tts != null) {
           // Spelling values other than us or uk leave the engine's language untouched. A missing
           // preferred locale falls back to the other one.
           if(storeKey.getEnglishSpelling().equals("us")) {
               if (tts.isLanguageAvailable(Locale.US) >= 0)
                   checkTTS(context, tts.setLanguage(Locale.US));
               else
                   checkTTS(context, tts.setLanguage(Locale.UK));
            }else if(storeKey.getEnglishSpelling().equals("uk"))
            {
            	if (tts.isLanguageAvailable(Locale.UK) >= 0)
                    checkTTS(context, tts.setLanguage(Locale.UK));
            	else
                    checkTTS(context, tts.setLanguage(Locale.US));
                
            }
        }
    }

    public void say(String sayThis) {
        // Speaks with whatever rate and pitch were last set on the engine and flushes the queue.
        // Without an utterance id, no callback follows.
        tts.speak(sayThis, TextToSpeech.QUEUE_FLUSH, null);
    }

    public void say(String sayThis, float speed, float pitch) {

        HashMap<String, String> params = new HashMap<>();
        // Here the caller supplies rate and pitch instead of StoreKey, and both persist on the
        // engine for later say calls.
        params.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, "done");
        tts.setSpeechRate(speed);
        tts.setPitch(pitch);
        tts.speak(sayThis, TextToSpeech.QUEUE_FLUSH, params);
    }

    public void linkActivity(Activity activity, Actions func) {
        this.actions = func;
        this.activity = activity;
    }

    public void init(Context context) {
        this.context = context;
        // Only the first init, or the first after shutdown, creates an engine and StoreKey. Later
        // calls just swap the context used by checkTTS.
        if (tts == null) {
            tts = new TextToSpeech(context, this);
            storeKey = new StoreKey(context);
            tts.setOnUtteranceCompletedListener(this);
        }
    }

    public void shutdown() {
        if (tts != null) {
            tts.stop();
            tts.shutdown();
            tts = null;
        }
    }

    @Override
    public void onUtteranceCompleted(String utteranceId) {
        // Runs the linked callback only for utterances tagged done, and not when linkActivity was
        // never called.
        if (utteranceId.equalsIgnoreCase("done") && actions != null) {
            actions.actionPlay(activity);
        }
    }

    public interface Actions {
        public void actionPlay(Activity activity);
    }
}
