/*
 * The text-to-speech implementation that SpeechActions.getInstance creates by reflection. init
 * builds one TextToSpeech engine, and the engine then calls onInit. onInit picks a US or UK locale
 * from StoreKey's spelling value and passes setLanguage's result to checkTTS. say with a pitch
 * tags the utterance, so onUtteranceCompleted can run the Actions callback set by linkActivity
 * with the linked activity.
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

public class SpeechUtils extends SpeechActions implements TextToSpeech.OnInitListener, TextToSpeech.OnUtteranceCompletedListener {
    Actions actions;
    Activity activity;
    TextToSpeech tts;
    StoreKey storeKey;
    Context context;

    /**
     * A dialog goes to Constants.customMessageDialog only when setLanguage reports missing data or
     * an unsupported language. The click handler given to it opens the voice data installer and
     * dismisses the dialog.
     */
    public void checkTTS(Context app, int status)
    {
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

        // Only the tts field gates this step. A spelling value other than us or uk leaves the
        // language unset.
        if (tts != null) {
           if(storeKey.getEnglishSpelling().equals("us")) {
               // A negative availability result means the preferred locale is missing, so the
               // other one is set instead, and either result goes to checkTTS.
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

    @Override
    public void say(String sayThis) {
        // Rate 0.6 and pitch 0 are fixed here and stay on the engine. With no utterance id, no
        // actionPlay callback follows.
        tts.setSpeechRate(0.6f);
        tts.setPitch(0);
        tts.speak(sayThis, TextToSpeech.QUEUE_FLUSH, null);
    }

    @Override
    public void say(String sayThis, float pitch) {

        HashMap<String, String> params = new HashMap<>();
        tts.setSpeechRate(storeKey.getSpeed());
        tts.setPitch(pitch);
        params.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, "done");
        tts.speak(sayThis, TextToSpeech.QUEUE_FLUSH, params);
    }

    @Override
    public void linkActivity(Activity activity, Actions func) {
        this.actions = func;
        this.activity = activity;
    }

    @Override
    public void init(Context context) {
        this.context = context;
        // A second init only replaces the context; the engine and StoreKey stay until shutdown
        // clears tts.
        if (tts == null) {
            tts = new TextToSpeech(context, this);
            storeKey = new StoreKey(context);
            tts.setOnUtteranceCompletedListener(this);
        }
    }

    @Override
    public void shutdown() {
        if (tts != null) {
            tts.stop();
            tts.shutdown();
            tts = null;
        }
    }

    @Override
    public void onUtteranceCompleted(String utteranceId) {
        // Only utterances tagged done, as set by say with a pitch, trigger the callback, and only
        // after linkActivity has supplied one.
        if (utteranceId.equalsIgnoreCase("done") && actions != null) {
            actions.actionPlay(activity);
        }
    }

}
