/*
 * Plays a conversation parsed from a JSON asset named by the "nameTable" extra, in two modes that
 * share one RecyclerView and one ToolSpeech. In play mode each Speech call speaks the line at
 * count, appends it to itemList and scrolls to it. speechPlayer gives speechUtils a callback that
 * repeats the current step on the UI thread. In word mode the adapter lists every line and taps
 * arrive through textView, after which speechPerWord speaks and highlights that line one word per
 * step. A floating overlay sets the static SPEED, and lifecycle methods remove and re-add the
 * overlay and restart speech.
 */
package com.welriren.learnenglish.Activities;

import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.welriren.learnenglish.Adapteration.AdapterConversation;
import com.welriren.learnenglish.Modelation.ConversationModel;
import com.welriren.learnenglish.R;
import com.welriren.learnenglish.Utils.CallBackConversation;
import com.welriren.learnenglish.Utils.Constants;
import com.welriren.learnenglish.Utils.StoreKey;
import com.welriren.learnenglish.Utils.ToolSpeech;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ConversationActivity extends AppCompatActivity implements View.OnClickListener, CallBackConversation {
    ImageButton textConversation, wordConversation, playConversation;
    ToolSpeech speechUtils;
    StoreKey storeKey;
    /**
     * isPlay gates Speech: while it is false each call does nothing, which is how pausing stops
     * further play steps.
     */
    public static boolean isPlay = false;
    /**
     * isPlaySlow gates speechPerWord the same way. Only the words button sets it true.
     */
    public static boolean isPlaySlow = false;
    /**
     * Set to this in onCreate. Because it is static, it is reachable from classes that hold no
     * reference to the activity.
     */
    public static CallBackConversation callBackConversation;
    RecyclerView recyclerConversation;
    Bundle bundle;
    AdapterConversation adapterConversation;
    /**
     * Speech rate passed to every say call in both modes, starting at 1.0. Only the overlay seek
     * bar writes it.
     */
    public static float SPEED = 1.0f;
    /**
     * Index into conversations of the next line Speech will speak. Speech advances it after each
     * step, and the play button moves it back one on resume.
     */
    int count = 0;
    /**
     * Every parsed line in file order, filled by the background thread started in getConversation.
     */
    List<ConversationModel> conversations = new ArrayList<>();
    private TextView textViewSelection;
    BufferedReader br;
    String temp;
    StringBuilder sb;
    String name_File;
    AdRequest adRequest;
    /**
     * Lines already spoken in play mode, backing the play-mode adapter. isListed checks it so a
     * replayed line is not appended twice.
     */
    List<ConversationModel> itemList = new ArrayList<>();
    /**
     * mode is "play" or "slowPlay", set by the buttons, and decides which step speechPlayer runs.
     * txt holds the line last tapped in word mode.
     */
    String key, txt, mode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        speechUtils = new ToolSpeech();
        speechUtils.init(this);
        setContentView(R.layout.activity_conversation);
        Constants.darkenStatusBar(this, R.color.colorMain);
        storeKey = new StoreKey(this);
        bundle = getIntent().getExtras();
        // bundle is dereferenced directly, so the starting intent must carry extras. nameTable
        // names both the asset file and the table passed on to the word list.
        name_File = bundle.getString("nameTable");
        key = bundle.getString("list");
        textConversation = findViewById(R.id.textCon);
        wordConversation = findViewById(R.id.wordCon);
        playConversation = findViewById(R.id.playCon);
        // Initialize Admob
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        ads();
        callBackConversation = this;
        textConversation.setOnClickListener(this);
        wordConversation.setOnClickListener(this);
        playConversation.setOnClickListener(this);
        recyclerConversation = findViewById(R.id.recycleConversation);
        recyclerConversation.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerConversation.setLayoutManager(layoutManager);
        initToolBar(getResources().getString(R.string.conversation));
        // Returns at once. Parsing continues on another thread while the adapter below is set up
        // over the still-empty itemList.
        getConversation(name_File);
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        firebaseAnalytics.setUserProperty("Conversation", name_File);
        adapterConversation = new AdapterConversation(this, itemList, 0);
        recyclerConversation.setAdapter(adapterConversation);

        // Added here in onCreate, so onResume's null check finds windowManager set and does not
        // add a second overlay.
        windowsPopShow();

    }

    /**
     * On a new thread, reads "conversation/<nameFile>.json" line by line into sb with line breaks
     * dropped, then parses it. The three speaker names fill nameList. For each object in
     * "Conversation", the parallel rangen and rangar arrays list keys in speaking order. The
     * rangen key (sp1 to sp3) picks the speaker name, face and sound value, and is also the field
     * holding the line. The rangar key at the same index names the second text field. Example:
     * rangen ["sp2"] with sp2 "Hi" yields one model spoken by SpeakerSecond.
     */
    public void getConversation(String nameFile) {
        Thread thread = new Thread(() -> {
            try {
                sb = new StringBuilder();
                br = new BufferedReader(new InputStreamReader(getAssets().open("conversation/" + nameFile + ".json")));
                while ((temp = br.readLine()) != null)
                    sb.append(temp);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    br.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            try {


                JSONObject jsonObject = new JSONObject(sb.toString());
                nameList[0] = jsonObject.optString("SpeakerFirst");
                nameList[1] = jsonObject.optString("SpeakerSecond");
                nameList[2] = jsonObject.optString("SpeakerThrid");
                JSONArray jsonArray = jsonObject.getJSONArray("Conversation");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject conversationItem = jsonArray.getJSONObject(i);
                    JSONArray rangEn = conversationItem.getJSONArray("rangen");
                    JSONArray rangAr = conversationItem.getJSONArray("rangar");
                    for (int j = 0; j < rangEn.length(); j++) {
                        int image = getSpeakerImage(getSpeakerName(nameList, rangEn.getString(j)));
                        // Both arrays are read at index j, so rangar must be at least as long as
                        // rangen. Otherwise getString throws a JSONException, which is caught
                        // below and drops the remaining lines while keeping those already added.
                        conversations.add(new ConversationModel(getSpeakerName(nameList, rangEn.getString(j)), image, rangEn.getString(j), rangAr.getString(j), conversationItem.optString(rangEn.getString(j)), conversationItem.optString(rangAr.getString(j)), getSpeakerSound(rangEn.getString(j))));
                    }
                }


            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
        thread.start();

    }

    /**
     * Maps the speaker key to the float passed as third argument to say: sp1 gives 1.0, sp2 1.4,
     * sp3 1.8, and any other key 1.0.
     */
    private float getSpeakerSound(String key) {
        float mode = 1f;
        switch (key) {
            case "sp1":
                mode = 1f;
                break;
            case "sp2":
                mode = 1.4f;
                break;
            case "sp3":
                mode = 1.8f;
                break;
        }
        return mode;
    }

    /**
     * Returns the entry of listName at index 0, 1 or 2 for sp1, sp2 or sp3, or null for any other
     * key.
     */
    public String getSpeakerName(String[] listName, String key) {
        String name = null;
        switch (key) {
            case "sp1":
                name = listName[0];
                break;
            case "sp2":
                name = listName[1];
                break;
            case "sp3":
                name = listName[2];
                break;
        }
        return name;
    }

    /**
     * Scans every entry of Constants.face and matches names case-insensitively. The last match
     * wins, and male1 is used when none match, including for a null name.
     */
    public int getSpeakerImage(String name) {
        int image = R.drawable.male1;
        for (int i = 0; i < Constants.face.length; i++) {
            if (Constants.face[i].getName().equalsIgnoreCase(name)) {
                image = Constants.face[i].getImage();
            }
        }
        return image;
    }

    /**
     * Indexed 0 to 2 by getSpeakerName for sp1 to sp3, and filled by getConversation from the
     * three Speaker fields.
     */
    String[] nameList = new String[3];

    /**
     * One play-mode step. If isPlay is set and count has not reached the end, it speaks line count
     * at SPEED with that line's sound value, appends it to itemList only when isListed finds it
     * absent, and scrolls to it. count then advances either way.
     */
    public void Speech() {
        if (isPlay) {
            if (count != conversations.size()) {
                if (!isListed(conversations.get(count))) {
                    speechUtils.say(conversations.get(count).getSpeakerEn(), SPEED, conversations.get(count).getSoundMode());
                    itemList.add(conversations.get(count));
                    adapterConversation.notifyDataSetChanged();
                    recyclerConversation.smoothScrollToPosition(count);
                } else {
                    speechUtils.say(conversations.get(count).getSpeakerEn(), SPEED, conversations.get(count).getSoundMode());
                    recyclerConversation.smoothScrollToPosition(count);
                }
            }

            count++;
        }
    }

    /**
     * Runs one step at once, then registers through linkActivity a callback that runs the same
     * step on the UI thread whenever speechUtils invokes it. mode "play" selects Speech; any other
     * value selects speechPerWord on the tapped line.
     */
    public void speechPlayer() {
        if (mode.equals("play")) {
            Speech();
            speechUtils.linkActivity(this, activity -> activity.runOnUiThread(() -> {
                Speech();
            }));
        } else {
            speechPerWord(txt, textViewSelection);
            speechUtils.linkActivity(this, activity -> activity.runOnUiThread(() -> {
                speechPerWord(txt, textViewSelection);
            }));
        }
    }

    /**
     * Linear search using ConversationModel.equals. Returns false for an empty list.
     */
    public boolean isListed(ConversationModel conversationModel) {
        if (itemList != null && itemList.size() > 0) {
            for (int i = 0; i < itemList.size(); i++) {
                if (itemList.get(i).equals(conversationModel)) {
                    return true;
                }
            }
        }
        return false;
    }

    private void initToolBar(String title) {
        TextView textView = findViewById(R.id.word_t);
        Toolbar tBar = findViewById(R.id.app_bary);
        Typeface typeface = Typeface.createFromAsset(getAssets(), "hacen saudi.ttf");
        textView.setTypeface(typeface);
        textView.setText(title);
        setSupportActionBar(tBar);
        getSupportActionBar().setTitle("");
        tBar.setNavigationIcon(R.drawable.btn_back);
        tBar.setNavigationOnClickListener(view -> backActivity());
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.playCon:
                isPlaySlow = false;
                // Pausing: shutdown stops the current speech and init prepares a fresh engine.
                // isPlay false makes later steps no-ops, while count keeps pointing at the next
                // line.
                if (isPlay) {
                    playConversation.setImageResource(R.drawable.play32);
                    isPlay = false;
                    speechUtils.shutdown();
                    speechUtils.init(getApplicationContext());
                } else {
                    mode = "play";
                    if (count > 0) {
                        count--;
                    }
                    isPlay = true;
                    // A fresh type 0 adapter over itemList, replacing the full-list adapter that
                    // word mode may have installed.
                    adapterConversation = new AdapterConversation(this, itemList, 0);
                    recyclerConversation.setAdapter(adapterConversation);
                    playConversation.setImageResource(R.drawable.pause32);
                    recyclerConversation.smoothScrollToPosition(count);
                    speechPlayer(); // Call Speaker

                }
                break;

            case R.id.textCon:
                isPlaySlow = false;
                // Stops speech before opening the word list for this conversation. nameTable
                // carries the same file name as the asset.
                speechUtils.shutdown();
                Intent intent = new Intent(this, ListCollection.class);
                intent.putExtra("list", "word_conversation");
                intent.putExtra("nameTable", name_File);
                intent.putExtra("nameTitle", "Conversation Word");
                startActivity(intent);
                break;

            case R.id.wordCon:
                // Switches to word mode: count and itemList restart empty, and the list shows
                // every parsed line through a type 1 adapter over conversations.
                isPlaySlow = true;
                speechUtils.shutdown();
                speechUtils.init(getApplicationContext());
                count = 0;
                mode = "slowPlay";
                itemList.clear();
                adapterConversation.notifyDataSetChanged();
                adapterConversation = new AdapterConversation(this, conversations, 1);
                recyclerConversation.setAdapter(adapterConversation);
                break;

        }
    }

    /**
     * wordIndex is the word index in word mode. It is kept apart from count.
     */
    int wordIndex = 0;

    /**
     * One word-mode step. It splits text on runs of non-word characters, then highlights and
     * speaks the word at wordIndex at SPEED with 1.0 as third argument, and advances. Example:
     * "Hi, Tom!" splits into Hi and Tom, spoken on two steps. The third step only resets wordIndex
     * to 0 and speaks nothing.
     */
    private void speechPerWord(String text, TextView textView) {
        if (isPlaySlow) {
            // Empty text returns without touching wordIndex.
            if (text.length() == 0) {
                return;
            }
            String[] arr = text.split("\\W+");
            if (wordIndex != arr.length) {
                highLightWord(arr[wordIndex].trim(), textView);
                speechUtils.say(arr[wordIndex].trim(), SPEED, 1.0f);
                wordIndex++;
            } else {
                wordIndex = 0;
            }
        }

    }

    /**
     * Runs on the UI thread because it edits the view. Rebuilding from getText().toString() drops
     * the spans added by the previous call, so only the current word stays yellow. replace marks
     * every occurrence of the word, including occurrences inside longer words.
     */
    private void highLightWord(String textToHighlight, TextView textView) {
        runOnUiThread(() -> {
            String replacedWith = "<font color='#ffff00'>" + textToHighlight + "</font>";
            String originalString = textView.getText().toString();
            String modifiedString = originalString.replace(textToHighlight, replacedWith);
            textView.setText(Html.fromHtml(modifiedString));
        });
    }

    /**
     * Callback from CallBackConversation: records the tapped view and its text, then starts word
     * playback through speechPlayer.
     */
    @Override
    public void textView(TextView view, String txt) {
        textViewSelection = view;
        this.txt = txt;
        // A newly tapped line starts at its first word.
        wordIndex = 0;
        speechPlayer();
    }

    WindowManager windowManager;
    View viewPop;

    /**
     * Adds the settings panel as a separate window through WindowManager. It uses the application
     * overlay type on Android O and later and TYPE_PHONE before that. FLAG_NOT_FOCUSABLE lets key
     * input go to the windows behind the panel.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public void windowsPopShow() {
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        viewPop = layoutInflater.inflate(R.layout.pop_up_setting, null);
        ImageButton btnOpen = viewPop.findViewById(R.id.btn_dialog_pop);
        RelativeLayout group_pop = viewPop.findViewById(R.id.group_pop);
        SeekBar seekBar = viewPop.findViewById(R.id.seekBar);

        seekBar.getProgressDrawable().setColorFilter(getResources().getColor(R.color.colorMain), PorterDuff.Mode.SRC_IN);
        seekBar.getThumb().setColorFilter(getResources().getColor(R.color.colorMain), PorterDuff.Mode.SRC_IN);
        int layoutFlag;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            layoutFlag = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            layoutFlag = WindowManager.LayoutParams.TYPE_PHONE;
        }
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT, layoutFlag,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
                PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
        windowManager.addView(viewPop, params);
        btnOpen.setOnClickListener(v -> {
            // The open button toggles the settings group and flips its arrow icon to match.
            if (!group_pop.isShown()) {
                group_pop.setVisibility(View.VISIBLE);

                btnOpen.setImageResource(R.drawable.btn_back);
            } else {
                group_pop.setVisibility(View.GONE);
                btnOpen.setImageResource(R.drawable.btn_back_right);
            }
        });

        seekBar.setThumbOffset(5);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            // SPEED changes only when the thumb is released, using bands checked in this order: 41
            // to 50 gives 0.5, 31 to 40 gives 0.4, 11 to 30 gives 0.1, and 51 to 99 gives 0.6. Any
            // other progress is divided by 100, so 100 gives 1.0 and 8 gives 0.08.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

                if (seekBar.getProgress() <= 50 && seekBar.getProgress() > 40) {
                    SPEED = 0.5f;
                } else if (seekBar.getProgress() <= 40 && seekBar.getProgress() > 30) {
                    SPEED = 0.4f;
                } else if (seekBar.getProgress() <= 30 && seekBar.getProgress() > 10) {
                    SPEED = 0.1f;
                } else if (seekBar.getProgress() <= 99 && seekBar.getProgress() > 50) {
                    SPEED = 0.6f;
                } else {
                    SPEED = (float) seekBar.getProgress() / 100;
                }
            }
        });

    }

    // Load the banner ad and hide it when offline
    private void ads() {
        AdView adView = findViewById(R.id.adView);
        adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        if (!Constants.CheckInternet(this)) {
            adView.setVisibility(View.GONE);
        }
    }


    /**
     * Resets the static flags, which would otherwise carry into the next conversation, and
     * restarts speech before returning to the conversation list. onDestroy shuts it down.
     */
    private void backActivity() {
        isPlaySlow = false;
        isPlay = false;
        speechUtils.shutdown();
        speechUtils.init(getApplicationContext());
        startActivity(new Intent(this, ListType.class).putExtra("list", "conversation"));
        finish();
    }

    @Override
    protected void onStop() {
        // Removes the overlay so it is not left on screen once the activity is hidden.
        // windowManager is then nulled so onResume knows to add the overlay again.
        if (windowManager != null) {
            windowManager.removeViewImmediate(viewPop);
            windowManager = null;
        }
        // Playback is paused rather than continued in the background, and the button shows play
        // again.
        isPlay = false;
        playConversation.setImageResource(R.drawable.play32);
        super.onStop();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The words button shuts speech down and onStop removes the speed overlay, so both come
        // back here.
        speechUtils.init(getApplicationContext());
        if (windowManager == null) {
            windowsPopShow();
        }
    }

    @Override
    protected void onDestroy() {
        speechUtils.shutdown();
        super.onDestroy();
    }

    /**
     * Back goes to the conversation list through backActivity rather than to whatever screen came
     * before.
     */
    @Override
    public void onBackPressed() {
        backActivity();

    }
}
