/*
 * Shows one short story read from the short_store.sqlite database and reads it aloud one sentence
 * at a time, tinting the sentence being spoken. The play button toggles the static isPlay flag.
 * speech() speaks the first pending sentence and registers a ToolSpeech callback that calls
 * speakStory again, so each call speaks the next sentence until sentenceIndex passes the last one.
 * A floating overlay with a seek bar sets the static SPEED passed to every say call; it is added
 * in onCreate and onResume and removed in onStop. Leaving through the toolbar or the back key
 * stops speech and returns to the story list.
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
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.welriren.learnenglish.R;
import com.welriren.learnenglish.Utils.Constants;
import com.welriren.learnenglish.Utils.MyDatabase;
import com.welriren.learnenglish.Utils.StoreKey;
import com.welriren.learnenglish.Utils.ToolSpeech;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.analytics.FirebaseAnalytics;

public class Stories extends AppCompatActivity implements View.OnClickListener {
    /**
     * Static and read by speakStory for each sentence, so a seek bar change applies from the next
     * say call on.
     */
    public static float SPEED = 1.0f;
    /**
     * Static, so it outlives this activity instance; backActivity clears it, and speakStory does
     * nothing while it is false.
     */
    static boolean isPlay = false;
    ImageButton btnPlay;
    String nameTable, nameTitle;
    TextView textView;
    ScrollView scrollView;
    MyDatabase myDatabase;
    ToolSpeech speechActions;
    StoreKey storeKey;
    float speed;
    WindowManager windowManager;
    View viewPop;
    /**
     * Index into the split sentence array of the next sentence to speak; it only goes back to 0
     * after the final sentence.
     */
    int sentenceIndex;
    Bundle bundle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stories);
        Constants.darkenStatusBar(this, R.color.colorMain);
        storeKey = new StoreKey(this);


        Typeface typeface = Typeface.createFromAsset(getAssets(),"hacen saudi.ttf");
        // getExtras is null when the intent carries no extras, so this activity must be started
        // with nameTable and nameTitle set.
        bundle = getIntent().getExtras();
        nameTable = bundle.getString("nameTable");
        nameTitle = bundle.getString("nameTitle");
        initToolBar(nameTitle);
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);

        firebaseAnalytics.setUserProperty("Stories", nameTitle);

        speechActions = new ToolSpeech();
        if (!(speechActions == null)) {
            speechActions.init(this);
        }
        myDatabase = new MyDatabase(getApplicationContext(), "short_store.sqlite");

        scrollView = findViewById(R.id.scroll_Text);
        btnPlay = findViewById(R.id.playStory);
        textView = findViewById(R.id.story);
        textView.setTypeface(typeface);
        // The story is fetched by the position of nameTable in Constants.storyDB, not by the name
        // itself.
        textView.setText(myDatabase.Get_Store(positionStory(nameTable)));

        windowsPopShow();

        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        ads();


        btnPlay.setOnClickListener(this);

    }

    /**
     * Linear search that returns the first matching index; a name not in the array also gives 0,
     * so it maps to the first story.
     */
    public int positionStory(String nameTable) {
        int position = 0;
        for (int i = 0; i < Constants.storyDB.length; i++) {

            if (nameTable.equals(Constants.storyDB[i])) {
                position = i;
                break;
            }
        }
        return position;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.playStory:
                // The speech tool is shut down and re-initialised so it is ready for the next
                // play; sentenceIndex is not reset, so playing again resumes after the last spoken
                // sentence.
                if (isPlay) {
                    isPlay = false;
                    btnPlay.setImageResource(R.drawable.play32);

                    speechActions.shutdown();
                    speechActions.init(this);
                } else {
                    isPlay = true;
                    btnPlay.setImageResource(R.drawable.pause32);
                    speech();

                }
                break;
        }
    }

    /**
     * Builds the HTML and sets it on the UI thread, so it can be called from any thread.
     * getText().toString() drops earlier spans, so only the latest sentence stays coloured: after
     * "A" then "B", only "B" is tinted.
     */
    protected void lightWord(final String textToHighlight, final String color, final TextView target) {

        runOnUiThread(() -> {
                    String replacedWith = "<font color='" + color + "'>" + textToHighlight + "</font>";
                    String originalString = target.getText().toString();
                    // String.replace is literal, not regex, so periods or brackets need no
                    // escaping; a sentence that appears twice in the story is tinted in both
                    // places.
                    String modifiedString = originalString.replace(textToHighlight, replacedWith);
                    target.setText(Html.fromHtml(modifiedString));

                    // This end colour is only used when the story has finished, so the button icon
                    // also goes back to play.
                    if (color.equals("#1f0a46")) {
                        btnPlay.setImageResource(R.drawable.play32);
                    }


                }
        );


    }

    /**
     * method breaks the story text into sentences separated by dot (.)
     * and speaks the next sentence on each call
     *
     * @param story story text
     */
    public void speakStory(String story) {
        if (!(story.length() == 0) && isPlay) {

            String[] arr = story.split("\\.");
            // When sentenceIndex equals the sentence count, everything has been spoken: reset, stop
            // and repaint the last sentence in the end color.
            if (!(sentenceIndex == arr.length)) {

                // Trimmed so the leading space left by the split is neither spoken nor part of the
                // highlighted match.
                lightWord(arr[sentenceIndex].trim(), "#f5e500", textView);
                speechActions.say(arr[sentenceIndex].trim(), SPEED, 1);

                sentenceIndex++;
            } else {
                sentenceIndex = 0;
                isPlay = false;
                // The final sentence is repainted in the end colour, which also resets the play
                // icon inside lightWord.
                lightWord(arr[arr.length - 1].trim(), "#1f0a46", textView);

                speechActions.shutdown();
                speechActions.init(this);
                System.out.println("finishig");
            }


        }

    }

    /**
     * starts speaking the story; the linked callback speaks the next sentence
     */
    private void speech() {

        // Speaks the first pending sentence at once; every later sentence comes only through the
        // callback.
        speakStory(textView.getText().toString());

        // The callback ignores its argument and re-reads the view's text. lightWord keeps the same
        // characters and only adds colour, so the split gives the same sentences on every call.
        speechActions.linkActivity(this,activity -> speakStory(textView.getText().toString()));

    }

    /**
     * The banner is requested first; without internet the view is only hidden.
     */
    private void ads() {
        AdView adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        if (!Constants.CheckInternet(this)) {
            adView.setVisibility(View.GONE);
        }
    }

    /**
     * Clears isPlay before shutting speech down so any later speakStory call does nothing, then
     * opens ListType with list=story and finishes this activity.
     */
    private void backActivity() {
        isPlay = false;
        speechActions.shutdown();
        startActivity(new Intent(this, ListType.class).putExtra("list", "story"));
        finish();
    }

    private void initToolBar(String title) {

        TextView textView = findViewById(R.id.word_t);
        Toolbar tBar = findViewById(R.id.app_bary);
        Typeface typeface = Typeface.createFromAsset(getAssets(),"hacen saudi.ttf");
        textView.setTypeface(typeface);
        textView.setText(title);
        setSupportActionBar(tBar);
        // The blank action bar title leaves the custom word_t text view as the only visible title.
        getSupportActionBar().setTitle("");
        tBar.setNavigationIcon(R.drawable.btn_back);
        tBar.setNavigationOnClickListener(view -> backActivity());
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public void windowsPopShow() {
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        viewPop = ((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE)).inflate(R.layout.pop_up_setting, null);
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
        // Not focusable, so key and back events still reach the activity underneath; sized to its
        // content and pinned to the left edge, centred vertically.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                layoutFlag,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
                PixelFormat.TRANSLUCENT
        );
        params.gravity = Gravity.CENTER_VERTICAL | Gravity.LEFT;
        windowManager.addView(viewPop, params);
        btnOpen.setOnClickListener(view -> {

            // The arrow button expands or collapses the panel and swaps its icon to match.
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

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Applied only when the thumb is released: 41–50 gives 0.5, 31–40 gives 0.4, 11–30
                // gives 0.1, 51–99 gives 0.6. Any other value is progress/100, so 7 gives 0.07 and
                // 100 gives 1.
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


    @Override
    protected void onStop() {
        if (windowManager != null) {

            // Removed at once and windowManager nulled, which onResume takes as the sign to add
            // the overlay again.
            windowManager.removeViewImmediate(viewPop);

            windowManager = null;
        }
        super.onStop();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onStop removes the speed overlay, so it comes back here.
        if (windowManager == null) {
            windowsPopShow();
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the speech engine when the activity is destroyed by any route, not only through
        // backActivity.
        speechActions.shutdown();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back goes to the story list through backActivity, which also stops speech and play.
        backActivity();
    }
}
