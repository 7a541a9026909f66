/*
 * Keeps every setting in one private SharedPreferences file called "learn_english", with a getter
 * and setter per preference key. Each getter supplies the default used when its key was never
 * written. Setters commit with apply(), so readers of the same preferences see the value at once
 * while the disk write finishes in the background. Word lists are turned into JSON with Gson and
 * parsed back. Test positions and word lists are keyed by a caller string added to a fixed prefix,
 * so screens share this state only by agreeing on those strings.
 */
package com.welriren.learnenglish.Utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welriren.learnenglish.Modelation.CollectionModel;
import com.welriren.learnenglish.Modelation.WordModel;
import com.welriren.learnenglish.R;

import java.util.List;

/**
 * Every value the app keeps between runs, in one SharedPreferences file. Lists are stored as Gson
 * JSON.
 */
public class StoreKey {
    /**
     * Every instance opens the same named file, and Android hands back one SharedPreferences
     * object per name in a process, so instances built from different contexts see each other's
     * writes.
     */
    private final SharedPreferences preferences;
    private final Gson gson = new Gson();

    public StoreKey(Context context) {
        preferences = context.getSharedPreferences("learn_english", Context.MODE_PRIVATE);
    }

    /**
     * True once the welcome flow has been finished, so Splash goes straight to Home.
     */
    public boolean isFirstStart() {
        // A missing key reads as false, so a fresh install counts as not having finished the
        // welcome flow.
        return preferences.getBoolean("first_start", false);
    }

    public void setFirstStart(boolean done) {
        preferences.edit().putBoolean("first_start", done).apply();
    }

    public String getUsername() {
        return preferences.getString("username", "");
    }

    public void setUsername(String username) {
        preferences.edit().putString("username", username).apply();
    }

    public String getAppLanguage() {
        // With nothing stored, the app language is "ar".
        return preferences.getString("app_language", "ar");
    }

    public void setAppLanguage(String language) {
        preferences.edit().putString("app_language", language).apply();
    }

    public String getEnglishSpelling() {
        // With nothing stored, the spelling is "us"; the settings switch writes "uk" to change it.
        return preferences.getString("english_spelling", "us");
    }

    public void setEnglishSpelling(String spelling) {
        preferences.edit().putString("english_spelling", spelling).apply();
    }

    public boolean getCheckServiceTranslate() {
        return preferences.getBoolean("service_translate", false);
    }

    public void setCheckServiceTranslate(boolean check) {
        preferences.edit().putBoolean("service_translate", check).apply();
    }

    /**
     * True while the word pop-ups are switched off.
     */
    public boolean getCheckTweet() {
        return preferences.getBoolean("check_tweet", false);
    }

    public void setCheckTweet(boolean check) {
        preferences.edit().putBoolean("check_tweet", check).apply();
    }

    public void setCheckVoice(boolean check) {
        preferences.edit().putBoolean("check_voice", check).apply();
    }

    public int getRadioCheck() {
        // The stored value is a view id, not an index, and it falls back to R.id.radioButton when
        // unset.
        return preferences.getInt("radio_check", R.id.radioButton);
    }

    public void setRadioCheck(int id) {
        preferences.edit().putInt("radio_check", id).apply();
    }

    /**
     * Minutes between two word pop-ups.
     */
    public int getTimeService() {
        // With nothing stored, the gap is 8 minutes.
        return preferences.getInt("time_service", 8);
    }

    public void setTimeService(int minutes) {
        preferences.edit().putInt("time_service", minutes).apply();
    }

    public long getTimestamp() {
        // Zero means no time has been recorded yet.
        return preferences.getLong("timestamp", 0);
    }

    public void setTimestamp(long time) {
        preferences.edit().putLong("timestamp", time).apply();
    }

    public long getPopupTimestamp() {
        return preferences.getLong("popup_timestamp", 0);
    }

    public void setPopupTimestamp(long time) {
        preferences.edit().putLong("popup_timestamp", time).apply();
    }

    public int getPopupCount() {
        return preferences.getInt("popup_count", 0);
    }

    public void setPopupCount(int count) {
        preferences.edit().putInt("popup_count", count).apply();
    }

    /**
     * True while a pop-up is on the screen.
     */
    public boolean getRemove() {
        return preferences.getBoolean("removed", false);
    }

    public void setRemoved(boolean removed) {
        preferences.edit().putBoolean("removed", removed).apply();
    }

    public float getPitch() {
        return preferences.getFloat("pitch", 1f);
    }

    public void setPitch(float pitch) {
        preferences.edit().putFloat("pitch", pitch).apply();
    }

    public float getSpeed() {
        return preferences.getFloat("speed", 1f);
    }

    public void setSpeed(float speed) {
        preferences.edit().putFloat("speed", speed).apply();
    }

    public int getPositionTest(String key) {
        // The caller key is appended to "position_": for example, "colorstestWholesay" is stored
        // as "position_colorstestWholesay". An unseen key reads 0, the first question.
        return preferences.getInt("position_" + key, 0);
    }

    public void setPositionTest(String key, int position) {
        preferences.edit().putInt("position_" + key, position).apply();
    }

    public boolean getRatingStatus() {
        return preferences.getBoolean("rating_status", false);
    }

    public void setRatingStatus(boolean rated) {
        preferences.edit().putBoolean("rating_status", rated).apply();
    }

    public long getRatingStamp() {
        return preferences.getLong("rating_stamp", 0);
    }

    public void setRatingStamp(long time) {
        preferences.edit().putLong("rating_stamp", time).apply();
    }

    public boolean isAutoStart() {
        return preferences.getBoolean("auto_start", false);
    }

    public void setAutoStart(boolean autoStart) {
        preferences.edit().putBoolean("auto_start", autoStart).apply();
    }

    /**
     * The list stored under key, or null when nothing is stored.
     */
    public List<CollectionModel> getWord(String key) {
        // getString gives null when the key is absent, and Gson returns null for null input. The
        // anonymous TypeToken keeps the List<CollectionModel> element type, so items parse as
        // CollectionModel objects rather than generic maps.
        return gson.fromJson(preferences.getString("word_" + key, null),
                new TypeToken<List<CollectionModel>>() {
                }.getType());
    }

    public void setWord(List<CollectionModel> list, String key) {
        // Overwrites the whole list under the same "word_" prefix that getWord reads, so
        // "add_you_word" is stored as "word_add_you_word".
        preferences.edit().putString("word_" + key, gson.toJson(list)).apply();
    }

    /**
     * The pop-up words, or null when none are stored.
     */
    public WordModel[] getWords() {
        // An array class carries its element type, so no TypeToken is needed here.
        return gson.fromJson(preferences.getString("words", null), WordModel[].class);
    }

    public void setWords(WordModel[] words) {
        // A null array is written as the JSON text "null", which getWords turns back into null.
        preferences.edit().putString("words", gson.toJson(words)).apply();
    }
}
