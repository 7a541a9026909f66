/*
 * Runs a spelling quiz in which the learner builds each entry's getEn text on an on-screen letter
 * keyboard, shown either the entry's getAr text ("complete_words" mode) or, in any other mode,
 * only a listen button that speaks the answer through ToolSpeech together with a floating
 * speech-speed overlay. Every key press goes through writeText and then checkAnswer, which judges
 * the entry once the stripped lengths match; a correct answer calls fillProgress, advances count,
 * saves it in StoreKey and calls fillQuestion for the next entry. The saved count is keyed by
 * nameTable + type_Key + key, so initWords resumes the same list and mode where it stopped, and a
 * horizontal RecyclerView row of circles shows progress. Interstitial ads are shown on some wrong
 * answers and at the end of the list.
 */
package com.welriren.learnenglish.Activities;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.welriren.learnenglish.Adapteration.AdapterTest;
import com.welriren.learnenglish.Modelation.CircleTest;
import com.welriren.learnenglish.Modelation.CollectionModel;
import com.welriren.learnenglish.R;
import com.welriren.learnenglish.Utils.Constants;
import com.welriren.learnenglish.Utils.MyDatabase;
import com.welriren.learnenglish.Utils.StoreKey;
import com.welriren.learnenglish.Utils.ToolSpeech;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;

public class TestComplete extends AppCompatActivity implements View.OnClickListener {
    /**
     * Overlay view added to windowManager in windowsPopShow; it is kept so onStop and onDestroy
     * can remove the same view they added.
     */
    View viewPop;
    StoreKey storeKey;
    /**
     * Index into wordTests of the current entry and the value persisted as progress; initWords
     * restores it and checkAnswer advances and saves it.
     */
    int count = 0;
    ToolSpeech speechActions;
    MediaPlayer mediaPlayer;
    TextView question, keyQ, keyW, keyE, keyR, keyT, keyY, keyU, keyI, keyO, keyP, keyA, keyS, keyD, keyF,
            keyG, keyH, keyJ, keyK, keyL, keyZ, keyX, keyC, keyV, keyB, keyN, keyM, spaces, delete;
    /**
     * textWrite mirrors the typed text, answerCorrect holds the current getEn value (stripped in
     * place by checkAnswer), key picks the listen or complete mode, and type_Key picks where the
     * word list comes from.
     */
    String textWrite, answerCorrect, nameTable, nameTitle, key, type_Key;

    AdapterTest adapterTest;
    List<CircleTest> circleTestList = new ArrayList<>();
    List<CollectionModel> wordTests;
    /**
     * Non-null only between windowsPopShow and the next onStop or onDestroy, so onResume uses null
     * as the sign that the overlay must be added again.
     */
    WindowManager windowManager;
    MyDatabase myDatabase;
    EditText editQuestion;
    Bundle bundle;
    ImageButton btnListen;
    RecyclerView recycleCircle;
    /**
     * size is the entry count of wordTests; wrong counts wrong full-length answers and paces the
     * interstitial in checkAnswer.
     */
    int size, wrong = 0;
    InterstitialAd mInterstitialAd;
    String editEnter;
    /**
     * Kept as a field so onAdClosed can reload the interstitial with the same request.
     */
    AdRequest adRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_complete);

        Constants.darkenStatusBar(this, R.color.colorMain);

        storeKey = new StoreKey(this);
        speechActions = new ToolSpeech();
        if (speechActions != null) {
            speechActions.init(this);
        }

        // The extras carry nameTable, nameTitle, the mode under "list" and the word source under
        // "type_test".
        bundle = getIntent().getExtras();

        nameTable = bundle.getString("nameTable");
        nameTitle = bundle.getString("nameTitle");
        key = bundle.getString("list");

        type_Key = bundle.getString("type_test");

        initToolBar(getResources().getString(R.string.test_word));
        //sql
        myDatabase = new MyDatabase(this, "EnglishWords.sqlite");
        // init must run before initWords, because initWords ends in fillQuestion, which writes to
        // the question and edit views. The database must also exist before initWords reads it.
        init();
        initWords();
        // In complete mode the prompt text is the question; in listen mode it is made INVISIBLE
        // rather than GONE, so it keeps its space while the learner answers only from speech.
        if (key.equals("complete_words")) {
            btnListen.setVisibility(View.GONE);
        } else {
            btnListen.setVisibility(View.VISIBLE);
            question.setVisibility(View.INVISIBLE);
            windowsPopShow();
        }
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // Records the current table name as the value of this user property.
        mFirebaseAnalytics.setUserProperty("CompleteAndHearTest", nameTable);

        ads();
    }

    private void init() {
        editQuestion = findViewById(R.id.editQuestion);
        question = findViewById(R.id.textQuestion);
        btnListen = findViewById(R.id.btnListen);

        keyQ = findViewById(R.id.q);
        keyW = findViewById(R.id.w);
        keyE = findViewById(R.id.e);
        keyR = findViewById(R.id.r);
        keyT = findViewById(R.id.t);
        keyY = findViewById(R.id.y);
        keyU = findViewById(R.id.u);
        keyI = findViewById(R.id.i);
        keyO = findViewById(R.id.o);
        keyP = findViewById(R.id.p);
        keyA = findViewById(R.id.a);
        keyS = findViewById(R.id.s);
        keyD = findViewById(R.id.d);
        keyF = findViewById(R.id.f);
        keyG = findViewById(R.id.g);
        keyH = findViewById(R.id.h);
        keyJ = findViewById(R.id.j);
        keyK = findViewById(R.id.k);
        keyL = findViewById(R.id.l);
        keyZ = findViewById(R.id.z);
        keyX = findViewById(R.id.x);
        keyC = findViewById(R.id.c);
        keyV = findViewById(R.id.v);
        keyB = findViewById(R.id.b);
        keyN = findViewById(R.id.n);
        keyM = findViewById(R.id.m);
        spaces = findViewById(R.id.space);
        delete = findViewById(R.id.dele);

        type_face(keyQ);
        type_face(keyW);
        type_face(keyE);
        type_face(keyR);
        type_face(keyT);
        type_face(keyY);
        type_face(keyU);
        type_face(keyI);
        type_face(keyO);
        type_face(keyP);
        type_face(keyA);
        type_face(keyS);
        type_face(keyD);
        type_face(keyF);
        type_face(keyG);
        type_face(keyH);
        type_face(keyJ);
        type_face(keyK);
        type_face(keyL);
        type_face(keyZ);
        type_face(keyX);
        type_face(keyC);
        type_face(keyV);
        type_face(keyB);
        type_face(keyN);
        type_face(keyM);

        type_face(question);
        type_face(editQuestion);

        // Every key is registered with this activity, so onClick dispatches on the view id; the
        // delete and space keys go through the same switch.
        btnListen.setOnClickListener(this);
        keyQ.setOnClickListener(this);
        keyW.setOnClickListener(this);
        keyR.setOnClickListener(this);
        keyT.setOnClickListener(this);
        keyY.setOnClickListener(this);
        keyU.setOnClickListener(this);
        keyI.setOnClickListener(this);
        keyO.setOnClickListener(this);
        keyP.setOnClickListener(this);
        keyA.setOnClickListener(this);
        keyE.setOnClickListener(this);
        keyS.setOnClickListener(this);
        keyD.setOnClickListener(this);
        keyF.setOnClickListener(this);
        keyG.setOnClickListener(this);
        keyH.setOnClickListener(this);
        keyJ.setOnClickListener(this);
        keyK.setOnClickListener(this);
        keyL.setOnClickListener(this);
        keyZ.setOnClickListener(this);
        keyX.setOnClickListener(this);
        keyC.setOnClickListener(this);
        keyV.setOnClickListener(this);
        keyB.setOnClickListener(this);
        keyN.setOnClickListener(this);
        keyM.setOnClickListener(this);
        spaces.setOnClickListener(this);
        delete.setOnClickListener(this);
    }


    private void initWords() {

        recycleCircle = findViewById(R.id.recycleTest);
        recycleCircle.setHasFixedSize(true);
        recycleCircle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        // testWhole reads the whole table from the database, testFavorite reads a list stored
        // under nameTable + "words", and add_you_word copies a list stored under a fixed key. Each
        // case restores count from the same key checkAnswer saves under.
        switch (type_Key) {
            case "testWhole": {

                wordTests = myDatabase.GetAllCollectionWord(nameTable);
                size = wordTests.size();
                count = storeKey.getPositionTest(nameTable + type_Key + key);
            }
            break;
            case "testFavorite": {

                wordTests = storeKey.getWord(nameTable + "words");
                size = wordTests.size();
                count = storeKey.getPositionTest(nameTable + type_Key + key);
            }
            break;
            case "add_you_word": {
                wordTests = new ArrayList<>();
                wordTests.addAll(storeKey.getWord("add_you_word"));
                size = wordTests.size();
                count = storeKey.getPositionTest(nameTable + type_Key + key);
            }
        }
        // A circle is drawn as completed when its index is at most count. Example: size 5 and
        // count 2 give completed circles 0, 1 and 2 and open circles 3 and 4.
        for (int i = 0; i < size; i++) {
            if (count >= i) {
                circleTestList.add(new CircleTest(i + "", R.drawable.comcircle, getResources().getColor(R.color.white)));
            } else {
                circleTestList.add(new CircleTest(i + "", R.drawable.decircle, getResources().getColor(R.color.colorMain)));
            }
        }
        adapterTest = new AdapterTest(this, circleTestList);
        recycleCircle.setAdapter(adapterTest);
        // fillQuestion reads wordTests.get(count), so the restored count must be below size.
        fillQuestion();
    }

    /**
     * The passed text goes into the custom title view word_t, and the action bar's own title is
     * blanked so only word_t shows.
     */
    private void initToolBar(String nameTable) {
        TextView word_t = findViewById(R.id.word_t);
        Toolbar toolbar = findViewById(R.id.app_bary);
        Typeface face = Typeface.createFromAsset(getAssets(), "hacen saudi.ttf");
        word_t.setTypeface(face);
        word_t.setText(nameTable);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        toolbar.setNavigationIcon(R.drawable.btn_back);
        toolbar.setNavigationOnClickListener(view -> {
            backActivity();
        });
    }


    /**
     * Opens ListType again with the same mode under "list", then finishes, so this quiz is not
     * left on the back stack.
     */
    private void backActivity() {
        if (key.equals("complete_words")) {
            startActivity(new Intent(this, ListType.class).putExtra("list", "complete_words"));
        } else {
            startActivity(new Intent(this, ListType.class).putExtra("list", "listen_words"));
        }
        finish();
    }

    /**
     * Called when the last entry is answered: with a loaded interstitial the ad is shown and the
     * activity stays open, otherwise the learner goes straight back to ListType.
     */
    private void showAds() {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            backActivity();
        }
    }


    /**
     * Loads the font from assets on each call and applies it to one view.
     */
    public void type_face(TextView text_view) {
        Typeface face = Typeface.createFromAsset(getAssets(), "hacen saudi.ttf");
        text_view.setTypeface(face);
    }


    public void checkAnswer() {
        // Hyphens, dots, question marks, parentheses and whitespace are removed from both sides.
        // Example: answer "ice-cream" and typed "ice cream" both become "icecream" (8 letters) and
        // match.
        answerCorrect = answerCorrect.replaceAll("([\\-.?()\\s])", "");
        editEnter = editQuestion.getText().toString().replaceAll("([\\-.?()\\s])", "");

        // Nothing is judged until the stripped lengths are equal, so a partial entry is silently
        // ignored, and an entry that is already too long stays unjudged until letters are deleted.
        if (editEnter.length() == answerCorrect.length()) {
            if (editEnter.equalsIgnoreCase(answerCorrect)) {
                if (count != size - 1) {
                    soundEffect(true);
                    // fillProgress runs before the increment so it marks the entry just answered;
                    // the saved value is the index of the next entry.
                    fillProgress(count);
                    count = count + 1;
                    storeKey.setPositionTest(nameTable + type_Key + key, count);

                    recycleCircle.scrollToPosition(count);
                    fillQuestion();
                    editQuestion.setText("");
                } else {
                    // On the last entry count is saved without increment. Example: with size 10,
                    // finishing entry 9 stores 9, so reopening starts on that last entry again.
                    storeKey.setPositionTest(nameTable + type_Key + key, count);
                    showAds();
                    Toast.makeText(this, getResources().getString(R.string.test_successful), Toast.LENGTH_SHORT).show();

                }
            } else {
                if (mInterstitialAd.isLoaded()) {
                    // wrong is tested before it is incremented, so with a loaded ad the
                    // interstitial appears on the 1st, 3rd, 5th and later odd-numbered wrong
                    // answers.
                    if (wrong % 2 == 0) {
                        mInterstitialAd.show();
                    }
                }
                wrong = wrong + 1;
                soundEffect(false);
                // Clearing the field also makes the next writeText call start textWrite afresh.
                editQuestion.setText("");

            }
        }
    }

    public void writeText(String word) {
        // An empty field means the text was cleared by checkAnswer or by deleting, so textWrite is
        // reset first; otherwise the previous question's text would be appended again.
        if (editQuestion.length() == 0) {
            textWrite = "";
            textWrite = textWrite + word;
            editQuestion.setText(textWrite);
        } else {
            textWrite = textWrite + word;
            editQuestion.setText(textWrite);
        }
    }

    public void fillQuestion() {
        question.setText(wordTests.get(count).getAr());
        answerCorrect = wordTests.get(count).getEn();
        String hint = "";
        // The hint holds one "- " per character of the unstripped answer. Example: "ice cream" has
        // 9 characters and gives 9 dashes, including one for the space.
        for (int i = 0; i < answerCorrect.length(); i++) {
            hint = hint + "- ";
        }
        editQuestion.setHint(hint);

    }

    public void fillProgress(int count) {

        // Only the circle at the given index is replaced with the completed look;
        // notifyDataSetChanged then redraws the whole row.
        circleTestList.set(count, new CircleTest(count + "", R.drawable.comcircle, getResources().getColor(R.color.white)));
        adapterTest.notifyDataSetChanged();
    }

    public void soundEffect(boolean correct) {
        // The previous answer's player is released before a new one is made.
        if (mediaPlayer != null) mediaPlayer.release();
        if (correct) {
            mediaPlayer = MediaPlayer.create(TestComplete.this, R.raw.right_answer);
        } else {
            mediaPlayer = MediaPlayer.create(TestComplete.this, R.raw.wrong_answer);
        }
        mediaPlayer.start();

    }

    @Override
    public void onClick(View v) {

        // Letter keys append their own label text, so the key's shown letter is what gets typed.
        switch (v.getId()) {
            case R.id.btnListen: {
                // Speaks the current answer, so the listen button is the prompt in listen mode.
                speechActions.say(wordTests.get(count).getEn());
            }
            break;
            case R.id.q: {
                writeText(keyQ.getText().toString());
                checkAnswer();

            }
            break;

            case R.id.w: {
                writeText(keyW.getText().toString());
                checkAnswer();

            }
            break;

            case R.id.e: {
                writeText(keyE.getText().toString());
                checkAnswer();

            }
            break;
            case R.id.r: {
                writeText(keyR.getText().toString());
                checkAnswer();

            }
            break;
            case R.id.t: {
                writeText(keyT.getText().toString());
                checkAnswer();

            }
            break;
            case R.id.y: {
                writeText(keyY.getText().toString());
                checkAnswer();

            }
            break;
            case R.id.u: {
                writeText(keyU.getText().toString());
                checkAnswer();

            }
            break;
            case R.id.i: {
                writeText(keyI.getText().toString());
                checkAnswer();

            }
            break;
            case R.id.o: {
                writeText(keyO.getText().toString());
                checkAnswer();

            }
            break;
            case R.id.p: {
                writeText(keyP.getText().toString());
                checkAnswer();

            }
            break;
            case R.id.a: {
                writeText(keyA.getText().toString());
                checkAnswer();

            }
            break;
            case R.id.s: {
                writeText(keyS.getText().toString());
                checkAnswer();

            }
            break;
            case R.id.d: {
                writeText(keyD.getText().toString());
                checkAnswer();

            }
            break;
            case R.id.f: {
                writeText(keyF.getText().toString());
                checkAnswer();

            }
            break;
            case R.id.g: {
                writeText(keyG.getText().toString());
                checkAnswer();

            }
            break;
            case R.id.h: {
                writeText(keyH.getText().toString());
                checkAnswer();

            }
            break;
            case R.id.j: {
                writeText(keyJ.getText().toString());
                checkAnswer();

            }
            break;
            case R.id.k: {
                writeText(keyK.getText().toString());
                checkAnswer();

            }
            break;
            case R.id.l: {
                writeText(keyL.getText().toString());
                checkAnswer();

            }
            break;
            case R.id.z: {
                writeText(keyZ.getText().toString());
                checkAnswer();

            }
            break;
            case R.id.x: {
                writeText(keyX.getText().toString());
                checkAnswer();

            }
            break;
            case R.id.c: {
                writeText(keyC.getText().toString());
                checkAnswer();

            }
            break;
            case R.id.v: {
                writeText(keyV.getText().toString());
                checkAnswer();

            }
            break;
            case R.id.b: {
                writeText(keyB.getText().toString());
                checkAnswer();

            }
            break;
            case R.id.n: {
                writeText(keyN.getText().toString());
                checkAnswer();
            }
            break;
            case R.id.m: {
                writeText(keyM.getText().toString());
                checkAnswer();

            }
            break;
            case R.id.dele: {
                // Delete removes the last character and resyncs textWrite from the field; it does
                // not call checkAnswer, so a shorter entry is judged only on the next key press.
                int length = editQuestion.getText().length();
                if (length > 0) {
                    editQuestion.getText().delete(length - 1, length);
                    textWrite = editQuestion.getText().toString();
                }
            }
            break;
            case R.id.space: {
                // A space is typed but then stripped in checkAnswer, so it never counts toward the
                // compared length. Example: "ice" followed by a space is still compared as "ice".
                writeText(" ");
                checkAnswer();
            }
        }

    }


    @Override
    protected void onStop() {
        // Speech is shut down and the overlay removed here; resetting windowManager to null lets
        // onResume add the overlay back.
        speechActions.shutdown();
        if (windowManager != null) {
            windowManager.removeViewImmediate(viewPop);
            windowManager = null;
        }
        super.onStop();
    }

    private void ads() {

        // The banner is always requested and only hidden when Constants.CheckInternet reports no
        // connection.
        AdView mAdView = findViewById(R.id.adView);
        adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        if (!Constants.CheckInternet(this)) {
            mAdView.setVisibility(View.GONE);
        }
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.mInterstitialId));
        mInterstitialAd.loadAd(adRequest);
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {

                // A shown interstitial is used up, so it is reloaded as soon as it closes to be
                // ready for the next wrong answer or the end of the list.
                mInterstitialAd.loadAd(adRequest);
            }
        });
    }


    @Override
    protected void onDestroy() {
        speechActions.shutdown();
        // The null check keeps the overlay from being removed a second time when onStop has
        // already removed it.
        if (windowManager != null) {
            windowManager.removeViewImmediate(viewPop);
            windowManager = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onStop shuts speech down and removes the speed overlay, so both come back here.
        speechActions.init(this);
        // On first start onCreate has already shown the overlay, so windowManager is non-null and
        // this skips a second addView; complete mode never gets the overlay.
        if (windowManager == null && !key.equals("complete_words")) {
            windowsPopShow();
        }
    }

    // Floating speech-speed control drawn as an overlay window
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public void windowsPopShow() {
        windowManager = (WindowManager) getSystemService(
                Context.WINDOW_SERVICE);

        LayoutInflater inflater = (LayoutInflater)
                getSystemService(LAYOUT_INFLATER_SERVICE);
        viewPop = inflater.inflate(R.layout.pop_up_setting, null);

        final ImageButton btnOpen = viewPop.findViewById(R.id.btn_dialog_pop);
        final RelativeLayout group_pop = viewPop.findViewById(R.id.group_pop);
        final SeekBar seekBar = viewPop.findViewById(R.id.seekBar);
        seekBar.getProgressDrawable().setColorFilter(getResources().getColor(R.color.colorMain), PorterDuff.Mode.SRC_IN);
        seekBar.getThumb().setColorFilter(getResources().getColor(R.color.colorMain), PorterDuff.Mode.SRC_IN);

        int layoutFlag;
        // The overlay window type depends on the API level: TYPE_APPLICATION_OVERLAY from Android
        // O, TYPE_PHONE below it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            layoutFlag = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            layoutFlag = WindowManager.LayoutParams.TYPE_PHONE;

        }

        // FLAG_NOT_FOCUSABLE keeps the overlay from taking key focus, so touches outside it still
        // reach the quiz keyboard beneath.
        WindowManager.LayoutParams params =
                new WindowManager.LayoutParams(
                        WindowManager.LayoutParams.WRAP_CONTENT,
                        WindowManager.LayoutParams.WRAP_CONTENT,
                        layoutFlag,
                        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
                        PixelFormat.TRANSLUCENT);

        // Pins the overlay to the left edge at mid height; the wrapped size means the window grows
        // or shrinks as the panel opens and closes.
        params.gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
        windowManager.addView(viewPop, params);

        // The button toggles the seek bar panel and swaps its arrow icon to match the open or
        // closed state.
        btnOpen.setOnClickListener(v -> {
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
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Progress 75 gives 1.5 and 25 gives 0.5.
                storeKey.setSpeed(seekBar.getProgress() / 50f);
                // This holds only when progress is below 5, so the stored speed never stays at 0
                // and has a floor of 0.1.
                if (seekBar.getProgress() / 50f < 0.1) {
                    storeKey.setSpeed(0.1f);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                storeKey.setSpeed(seekBar.getProgress() / 50);
                if (seekBar.getProgress() / 50 < 0.1) {
                    storeKey.setSpeed(0.1f);
                }
            }
        });
    }

    /**
     * Back takes the same path as the toolbar arrow, returning to ListType in the current mode.
     */
    @Override
    public void onBackPressed() {
        backActivity();
    }

}
