/*
 * Shows a scrollable list of lesson titles chosen by the "list" extra and opens the next activity
 * through goCollection, putting an interstitial ad before that move while one is loaded. onCreate
 * reads the key, setToolBar titles the screen, and setItems loads the matching string array, which
 * feeds an AdapterList built with the same key. The activity stores itself in the static show
 * field as a ShowAds receiver. goCollection saves its target in fields so the listener set up in
 * ads() can call it again with the same arguments once the ad closes. Both the toolbar arrow and
 * the system back button return to Home.
 */
package com.welriren.learnenglish.Activities;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import com.welriren.learnenglish.Adapteration.AdapterList;
import com.welriren.learnenglish.R;
import com.welriren.learnenglish.Utils.Constants;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ListType extends AppCompatActivity implements AdapterList.ShowAds {
    RecyclerView recycleList;
    String key;
    Bundle bundle;
    InterstitialAd mInterstitialAd;
    /**
     * Set to true only when an ad closes and never reset in this class, so each ListType instance
     * shows at most one interstitial; later goCollection calls open the target directly.
     */
    boolean isEnded = false;
    AdRequest adRequest;
    AdapterList adapterList;

    // Params
    String keys, name_table, name_title, typeTest;
    /**
     * keys, name_table, name_title, typeTest and aClass hold the latest goCollection arguments,
     * because onAdClosed takes no parameters and must read them back from here.
     */
    Class aClass;


    List<String> items = new ArrayList();

    /**
     * Each onCreate overwrites this with the newest instance, and nothing in this class clears it
     * when the activity finishes.
     */
    public static AdapterList.ShowAds show;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        ads();
        show = this;
        Constants.darkenStatusBar(this, R.color.colorMain);

        recycleList = findViewById(R.id.recycleList);
        recycleList.setHasFixedSize(true);
        recycleList.setLayoutManager(new LinearLayoutManager(this));
        bundle = getIntent().getExtras();
        // The "list" extra picks the content, title and adapter mode, and the three switches here
        // handle the same twelve keys.
        key = bundle.getString("list");

        setToolBar(key);
        String[] array = setItems(key);
        // items starts empty, so afterwards it holds exactly the resource array's entries, in
        // resource order.
        Collections.addAll(items, array);

        // Each case passes its own key string to AdapterList, so for these twelve keys this is the
        // same as passing key; any other key leaves the RecyclerView with no adapter.
        switch (key) {
            case "words":
                adapterList = new AdapterList(this, items, "words");
                recycleList.setAdapter(adapterList);
                break;
            case "sentence":
                adapterList = new AdapterList(this, items, "sentence");
                recycleList.setAdapter(adapterList);
                break;
            case "conversation":
                adapterList = new AdapterList(this, items, "conversation");
                recycleList.setAdapter(adapterList);
                break;
            case "story":
                adapterList = new AdapterList(this, items, "story");
                recycleList.setAdapter(adapterList);
                break;
            case "read":
                adapterList = new AdapterList(this, items, "read");
                recycleList.setAdapter(adapterList);
                break;
            case "grammar":
                adapterList = new AdapterList(this, items, "grammar");
                recycleList.setAdapter(adapterList);
                break;
            case "mind":
                adapterList = new AdapterList(this, items, "mind");
                recycleList.setAdapter(adapterList);
                break;
            case "choice_grammar":
                adapterList = new AdapterList(this, items, "choice_grammar");
                recycleList.setAdapter(adapterList);
                break;
            case "choice_words":
                adapterList = new AdapterList(this, items, "choice_words");
                recycleList.setAdapter(adapterList);
                break;
            case "complete_words":
                adapterList = new AdapterList(this, items, "complete_words");
                recycleList.setAdapter(adapterList);
                break;
            case "listen_words":
                adapterList = new AdapterList(this, items, "listen_words");
                recycleList.setAdapter(adapterList);
                break;
            case "say":
                adapterList = new AdapterList(this, items, "say");
                recycleList.setAdapter(adapterList);
                break;
        }
    }

    /**
     * Maps a list key to titles from string-array resources. choice_words, complete_words,
     * listen_words and say all reuse wordList, so they list the same entries as "words"; an
     * unmatched key returns null.
     */
    private String[] setItems(String key) {
        String[] array = null;
        switch (key) {
            case "grammar":
                array = getResources().getStringArray(R.array.grammarList);
                break;
            case "words":
                array = getResources().getStringArray(R.array.wordList);
                break;
            case "sentence":
                array = getResources().getStringArray(R.array.sentenceList);
                break;
            case "story":
                array = getResources().getStringArray(R.array.storyList);
                break;
            case "read":
                array = getResources().getStringArray(R.array.readList);
                break;
            case "choice_grammar":
                // grammarList without its first and last entries: with five entries A to E, the
                // list gets B, C and D. The array needs at least two entries, or a remove call
                // goes past the end.
                List<String> list = new ArrayList<String>(Arrays.asList(getResources().getStringArray(R.array.grammarList)));
                list.remove(0);
                list.remove(list.size()-1);
                 array = list.toArray(new String[list.size()]);

                break;
            case "choice_words":
                array = getResources().getStringArray(R.array.wordList);
                break;
            case "complete_words":
                array = getResources().getStringArray(R.array.wordList);
                break;
            case "listen_words":
                array = getResources().getStringArray(R.array.wordList);
                break;
            case "say":
                array = getResources().getStringArray(R.array.wordList);
                break;
            case "conversation":
                array = getResources().getStringArray(R.array.conversationList);
                break;
            case "mind":
                array = getResources().getStringArray(R.array.brainList);
                break;
        }

        return array;
    }

    /**
     * Keys outside the twelve cases never reach initToolBar, so the toolbar is then left without
     * its custom text, font and back arrow.
     */
    private void setToolBar(String key) {
        switch (key) {
            case "grammar":
                initToolBar(getResources().getString(R.string.grammar_T));
                break;
            case "words":
                initToolBar(getResources().getString(R.string.word_T));
                break;
            case "sentence":
                initToolBar(getResources().getString(R.string.sentence_T));
                break;
            case "story":
                initToolBar(getResources().getString(R.string.story_T));
                break;
            case "read":
                initToolBar(getResources().getString(R.string.read_T));
                break;
            case "choice_grammar":
                initToolBar(getResources().getString(R.string.choice_grammar_T));
                break;
            case "choice_words":
                initToolBar(getResources().getString(R.string.choice_T));
                break;
            case "complete_words":
                initToolBar(getResources().getString(R.string.complete_T));
                break;
            case "say":
                initToolBar(getResources().getString(R.string.say_T));
                break;
            case "listen_words":
                initToolBar(getResources().getString(R.string.listen_T));
                break;
            case "conversation":
                initToolBar(getResources().getString(R.string.conversation_T));
                break;
            case "mind":
                initToolBar(getResources().getString(R.string.brain));
                break;
        }
    }

    private void initToolBar(String s) {
        TextView textView = findViewById(R.id.word_t);
        Toolbar tBar = findViewById(R.id.app_bary);

        // Loaded by file name from the app's assets, so that file must exist there.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "hacen saudi.ttf");

        textView.setTypeface(typeface);
        textView.setText(s);

        setSupportActionBar(tBar);
        // The built-in title is blanked so only the custom TextView shows the heading.
        getSupportActionBar().setTitle("");
        tBar.setNavigationIcon(R.drawable.btn_back);
        tBar.setNavigationOnClickListener(view -> backActivity());
    }

    /**
     * Starts Home and closes this ListType.
     */
    private void backActivity() {
        startActivity(new Intent(ListType.this, Home.class));
        finish();
    }


    @Override
    public void onBackPressed() {
        // Replaces the default finish with a move to Home, so Home is started as a new activity
        // and this list is closed.
        backActivity();
    }

    private void ads() {

        // Ads
        mInterstitialAd = new InterstitialAd(ListType.this);
        // Kept in a field so the same request can be reused for the reload after each close.
        adRequest = new AdRequest.Builder().build();
        mInterstitialAd.setAdUnitId(this.getResources().getString(R.string.mInterstitialId));
        mInterstitialAd.loadAd(adRequest);

        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Reloads for the next time first, then sets isEnded before calling goCollection
                // with the saved arguments; that order sends the second call to the else branch,
                // which opens the target instead of showing the ad again.
                mInterstitialAd.loadAd(adRequest);
                isEnded = true;
                goCollection(keys, name_table, name_title, aClass, typeTest);
            }
        });
    }

    /**
     * Example: the first call with an ad loaded stores the arguments and shows the ad, and closing
     * the ad re-enters here with isEnded true and starts aClass. With no ad loaded the target
     * opens at once and isEnded stays false, so a later call can still show an ad.
     */
    @Override
    public void goCollection(String key, String name_table, String name_title, Class aClass, String typeTest) {
        this.keys = key;
        this.name_table = name_table;
        this.name_title = name_title;
        this.typeTest = typeTest;
        this.aClass = aClass;

        if (mInterstitialAd.isLoaded() && !isEnded) {
            mInterstitialAd.show();
        } else {
            // Extras: "list" carries the key, "type_test" is added only when typeTest is non-null,
            // and "nameTable" and "nameTitle" are always put, even when null.
            Intent intent = new Intent(this, aClass);
            intent.putExtra("list", key);
            if (typeTest != null) {
                intent.putExtra("type_test", typeTest);
            }
            intent.putExtra("nameTable", name_table);
            intent.putExtra("nameTitle", name_title);
            startActivity(intent);
        }
    }
}
