/*
 * Static helpers that drive a TextToSpeech engine owned by the caller. They set pitch and rate,
 * mostly from StoreKey, and then queue or replace speech. view_dialog offers to install voice data
 * after a failed language setup, and disSpeech stops and releases the engine.
 */
package com.welriren.learnenglish.Utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.util.Log;

import com.welriren.learnenglish.R;

import java.util.HashMap;

public class SpeechPLayer {

    public static void speech(Context app, TextToSpeech tts, String word) {

        StoreKey storeKey = new StoreKey(app);
        //*****tts settings*****//
        tts.setPitch(storeKey.getPitch());
        tts.setSpeechRate(storeKey.getSpeed());
        //*****tts settings*****//
        HashMap<String, String> params = new HashMap<>();
        // Tagging the utterance as done lets a completion listener on the same engine react once
        // this text finishes. QUEUE_ADD plays it after anything already queued.
        params.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, "done");
        tts.speak(word, TextToSpeech.QUEUE_ADD, params);
    }

    public static void speech(Context app, TextToSpeech tts, String word, float pitch) {

        StoreKey storeKey = new StoreKey(app);
        //*****tts settings*****//
        tts.setPitch(pitch);
        tts.setSpeechRate(storeKey.getSpeed());
        //*****tts settings*****//
        HashMap<String, String> params = new HashMap<>();
        params.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, "done");
        tts.speak(word, TextToSpeech.QUEUE_ADD, params);
    }

    public static void speeching(Context app, TextToSpeech tts, String word) {

        StoreKey storeKey = new StoreKey(app);
        //*****tts settings*****//
        tts.setPitch(storeKey.getPitch());
        tts.setSpeechRate(storeKey.getSpeed());
        //*****tts settings*****//
        tts.speak(word, TextToSpeech.QUEUE_FLUSH, null);
    }
    public static void view_dialog(final Context app, int status, AlertDialog dialog) {
        // missing data, install it
        if (status == TextToSpeech.LANG_MISSING_DATA
                || status == TextToSpeech.LANG_NOT_SUPPORTED) {
            AlertDialog.Builder builder = new AlertDialog.Builder(app);
            builder.setTitle("Speech To Text");
            builder.setMessage(app.getResources().getString(R.string.alter_speech));
            builder.setPositiveButton(
                    app.getResources().getString(R.string.yes_install),
                    (dialogInterface, id) -> {
                        Intent installIntent = new Intent();
                        installIntent
                                .setAction(TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA);
                        app.startActivity(installIntent);
                    });

            builder.setNegativeButton(
                    app.getResources().getString(R.string.no_install),
                    (dialogInterface, id) -> {

                        // This cancels the dialog passed in, not the one the builder shows.
                        dialog.cancel();
                    });

            builder.show();
        }
    }

    public static void disSpeech(TextToSpeech tts){

        if (tts != null) {
            tts.stop();
            // After shutdown the engine can no longer speak, so the caller needs a new
            // TextToSpeech instance.
            tts.shutdown();
            Log.d("Tag", "TTS Destroyed");
        }
    }
}
