package com.welriren.learnenglish.Utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.speech.SpeechRecognizer;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.welriren.learnenglish.R;

/**
 * Shared helpers and the content tables. Each table is parallel to its string array: row i of the
 * array opens entry i of the table.
 */
public class Constants {

    /**
     * Tables of EnglishWords.sqlite, parallel to R.array.wordList. Row 0 is the user's own words.
     */
    public static String[] wordDB = {"", "animals", "colors", "food"};
    /**
     * Tables of sentence_english.sqlite, parallel to R.array.sentenceList.
     */
    public static String[] sentenceDB = {"greetings", "travel"};
    /**
     * Files conversation/NAME.json, parallel to R.array.conversationList.
     */
    public static String[] conversationFile = {"at_school", "at_market"};
    /**
     * Rows of short_store.sqlite in order, parallel to R.array.storyList.
     */
    public static String[] storyDB = {"the_lion", "the_fox"};
    /**
     * Files grammar/RULE.html, parallel to R.array.grammarList. The first and the last have no test.
     */
    public static String[] grammarDB = {"rule1", "rule2", "rule3", "rule37"};
    /**
     * Files read/name.html (lower case), parallel to R.array.readList and to grammarDB.
     */
    public static String[] readingDB = {"My_Family", "My_School", "My_Day", "My_Town"};
    /**
     * IDs of brain.sqlite's brainmap, parallel to R.array.brainList.
     */
    public static int[] brainDB = {1, 2};
    /**
     * Files Exersices/NAME.json, parallel to grammarList without its first and last entries.
     */
    public static String[] testDB = {"test_to_be", "test_present_simple"};

    /**
     * The conversation speakers' faces, matched by name.
     */
    public static Face[] face = {new Face("Tom", R.drawable.male1), new Face("Sara", R.drawable.female1)};

    /**
     * Screens where phone makers let the user allow an app to start by itself.
     */
    public static final Intent[] POWERMANAGER_INTENTS = {
            new Intent().setComponent(new ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity")),
            new Intent().setComponent(new ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.optimize.process.ProtectActivity")),
            new Intent().setComponent(new ComponentName("com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity")),
            new Intent().setComponent(new ComponentName("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity"))
    };

    public static class Face {
        String name;
        int image;

        Face(String name, int image) {
            this.name = name;
            this.image = image;
        }

        public String getName() {
            return name;
        }

        public int getImage() {
            return image;
        }
    }

    /**
     * Colours the status bar a darker shade of the given colour.
     */
    public static void darkenStatusBar(Activity activity, int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            float[] hsv = new float[3];
            Color.colorToHSV(activity.getResources().getColor(color), hsv);
            hsv[2] *= 0.8f;
            activity.getWindow().setStatusBarColor(Color.HSVToColor(hsv));
        }
    }

    public static void messageDialog(Context context, String title, String message) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    /**
     * Shows title and message in dialog; positive runs the listener, negative dismisses.
     */
    public static void customMessageDialog(Context context, Dialog dialog, String title, String message,
                                           String positive, String negative, View.OnClickListener listener) {
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_dialog_message);
        ((TextView) dialog.findViewById(R.id.title)).setText(title);
        ((TextView) dialog.findViewById(R.id.message)).setText(message);
        Button btnPositive = dialog.findViewById(R.id.btnPositive);
        Button btnNegative = dialog.findViewById(R.id.btnNegative);
        btnPositive.setText(positive);
        btnNegative.setText(negative);
        btnPositive.setOnClickListener(listener);
        btnNegative.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    public static boolean CheckInternet(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Explains a SpeechRecognizer error code.
     */
    public static String getErrorText(Context context, int errorCode) {
        switch (errorCode) {
            case SpeechRecognizer.ERROR_AUDIO:
                return "Audio recording error";
            case SpeechRecognizer.ERROR_CLIENT:
                return "Client side error";
            case SpeechRecognizer.ERROR_INSUFFICIENT_PERMISSIONS:
                return "Insufficient permissions";
            case SpeechRecognizer.ERROR_NETWORK:
            case SpeechRecognizer.ERROR_NETWORK_TIMEOUT:
                return "Network error";
            case SpeechRecognizer.ERROR_NO_MATCH:
                return "No match";
            case SpeechRecognizer.ERROR_RECOGNIZER_BUSY:
                return "Recognition service busy";
            case SpeechRecognizer.ERROR_SERVER:
                return "Error from server";
            case SpeechRecognizer.ERROR_SPEECH_TIMEOUT:
                return "No speech input";
            default:
                return "Didn't understand, please try again.";
        }
    }
}
