/*
 * Runs a three-choice quiz over either grammar questions read from a JSON asset or word pairs
 * taken from favorites, the SQLite database or user-added words, chosen by the "list" and
 * "type_test" extras. onCreate reads the extras and sets up the toolbar and analytics. init then
 * loads the question list, builds a row of progress circles and calls fillQuestion. Each tap on a
 * choice view goes through onClick to checkAnswer, which compares the tapped text with the current
 * correct answer, advances count, saves it under nameTable + type_Key + key and refills the
 * question. Interstitial ads are shown after alternate wrong answers and at the end, and leaving
 * goes through backActivity.
 */
package com.welriren.learnenglish.Activities;

import android.content.Intent;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.welriren.learnenglish.Adapteration.AdapterTest;
import com.welriren.learnenglish.Modelation.CircleTest;
import com.welriren.learnenglish.Modelation.CollectionModel;
import com.welriren.learnenglish.Modelation.GrammarTest;
import com.welriren.learnenglish.R;
import com.welriren.learnenglish.Utils.Constants;
import com.welriren.learnenglish.Utils.MyDatabase;
import com.welriren.learnenglish.Utils.StoreKey;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TestChoice extends AppCompatActivity implements View.OnClickListener {
    TextView oneChoice, twoChoice, threeChoice, question;
    RecyclerView recycleCircle;
    AdapterTest adapterTest;
    List<CircleTest> circleTestList = new ArrayList<>();
    /**
     * Index of the current question in grammarTests or wordTests. Word tests resume it from the
     * saved position, while grammar tests start at 0 because init never reads a saved value for
     * them.
     */
    int count = 0;
    BufferedReader br;
    StringBuilder sb;
    String temp, key, answerCorrect, type_Key;
    /**
     * The three answer views in screen order. Shuffling reorders these ids so the correct word can
     * land in a different slot.
     */
    int[] choiceViewIds = {R.id.oneChoice, R.id.twoChoice, R.id.threeChoice};
    List<GrammarTest> grammarTests;
    StoreKey storeKey;
    List<CollectionModel> wordTests;
    Bundle bundle;
    InterstitialAd mInterstitialAd;
    AdRequest adRequest;
    String nameTable, nameTitle;
    MyDatabase myDatabase;
    MediaPlayer mediaPlayer;
    FirebaseAnalytics firebaseAnalytics;
    /**
     * Number of questions loaded. checkAnswer treats count == size - 1 as the final question.
     */
    int size;
    /**
     * Counts wrong taps. An interstitial is tried only while this is even before the increment, so
     * on the 1st, 3rd, 5th miss and so on.
     */
    int wrong = 0;
 /**
  * Fixed wrong answers used for word questions at index 0 to 3, where choiceId is not called.
  */
 private String[]  distractors={ "عميل", "وسيلة"}    ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_choise);
        Constants.darkenStatusBar(this, R.color.colorMain);
        storeKey = new StoreKey(this);
        bundle = getIntent().getExtras();
        nameTable = bundle.getString("nameTable");
        nameTitle = bundle.getString("nameTitle");
        key = bundle.getString("list");
        // key decides between grammar and word mode everywhere in this class. type_Key picks the
        // word source in init and is part of the saved-position key.
        type_Key = bundle.getString("type_test");

        myDatabase = new MyDatabase(this, "EnglishWords.sqlite");
        if (key.equals("choice_grammar")) {
            initToolBar(getResources().getString(R.string.test_grammar));
            firebaseAnalytics = FirebaseAnalytics.getInstance(this);
            firebaseAnalytics.setUserProperty("testChoice", nameTable);
        } else {
            initToolBar(getResources().getString(R.string.test_word));
            firebaseAnalytics = FirebaseAnalytics.getInstance(this);
            firebaseAnalytics.setUserProperty("testChoice", nameTable);
        }
        init();
        // ads() creates mInterstitialAd, which checkAnswer and showAds read on every answer, so it
        // has to exist before the first tap.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        ads();
    }

    private void init() {
        oneChoice = findViewById(R.id.oneChoice);
        twoChoice = findViewById(R.id.twoChoice);
        threeChoice = findViewById(R.id.threeChoice);
        question = findViewById(R.id.textQuestion);
        recycleCircle = findViewById(R.id.recycleTest);
        recycleCircle.setHasFixedSize(true);
        recycleCircle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        adapterTest = new AdapterTest(this, circleTestList);
        recycleCircle.setAdapter(adapterTest);
        oneChoice.setOnClickListener(this);
        twoChoice.setOnClickListener(this);
        threeChoice.setOnClickListener(this);
        if (key.equals("choice_grammar")) {
            grammarTests = getQuestionGrammar(nameTable);
            size = grammarTests.size();
        } else {
            switch (type_Key) {
                case "testFavorite":
                    firebaseAnalytics.setUserProperty("testFavorite", "testFavorite");
                    wordTests = storeKey.getWord(nameTable+"words");
                    size = wordTests.size();
                    // The saved-position key is a plain concatenation with no separator, and
                    // checkAnswer writes to the same key.
                    count = storeKey.getPositionTest(nameTable + type_Key + key);
                    break;
                case "testWhole":
                    firebaseAnalytics.setUserProperty("testWhole", "testWhole");
                    wordTests = myDatabase.GetAllCollectionWord(nameTable);
                    size = wordTests.size();
                    count = storeKey.getPositionTest(nameTable + type_Key + key);
                    break;
                case "add_you_word":
                    firebaseAnalytics.setUserProperty("add_you_wordTest", "add_you_wordTest");
                    wordTests = new ArrayList<>();
                    wordTests.addAll(storeKey.getWord("add_you_word"));
                    size = wordTests.size();
                    count = storeKey.getPositionTest(nameTable + type_Key + key);
                    break;
            }
        }
        // Circles 0 through count are drawn as done and the rest as pending. With count 2 and size
        // 5, circles 0, 1 and 2 are done and 3 and 4 are pending.
        for (int i = 0; i < size; i++) {
            if (count >= i) {
                circleTestList.add(new CircleTest("" + i, R.drawable.comcircle, getResources().getColor(R.color.white)));
            } else {
                circleTestList.add(new CircleTest("" + i, R.drawable.decircle, getResources().getColor(R.color.colorMain)));
            }
        }
        fillQuestion();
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
        // The toolbar arrow leaves the screen the same way as the system back button.
        tBar.setNavigationOnClickListener(view -> backActivity());
    }

    /**
     * Called only after the last question. If the ad is shown, the screen stays open and
     * onAdClosed only loads a new ad; otherwise the screen is left at once.
     */
    private void showAds() {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            backActivity();
        }
    }

    private void backActivity() {
        // The "list" extra is the same value as key, so "open_again" returns to the grammar screen
        // named by "again_grammar". If key matches no branch, nothing is started. This screen is
        // closed either way.
        if (bundle.getString("list").equals("open_again")) {
            Intent test = new Intent(this, GrammarActivity.class);
            test.putExtra("list", "grammar");
            test.putExtra("nameTable", bundle.getString("again_grammar"));
            test.putExtra("nameTitle", nameTitle);
            startActivity(test);

        } else if (key.equals("choice_grammar")) {
            startActivity(new Intent(TestChoice.this, ListType.class).putExtra("list", "choice_grammar"));
        } else if (key.equals("choice_words")) {
            startActivity(new Intent(TestChoice.this, ListType.class).putExtra("list", "choice_words"));
        }
        finish();
    }

    private void ads() {
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.mInterstitialId));
        adRequest = new AdRequest.Builder()
                .addTestDevice("YOUR_DEVICE_ID")
                .build();
        mInterstitialAd.loadAd(adRequest);
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Reloading after each close lets a later wrong answer or the end of the test show
                // another ad.
                mInterstitialAd.loadAd(adRequest);
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.oneChoice:
                if (key.equals("choice_grammar")) {
                    answerCorrect = grammarTests.get(count).getCorrect();
                    checkAnswer(oneChoice);
                } else {
                    answerCorrect = wordTests.get(count).getAr();
                    checkAnswer(oneChoice);
                }
                break;
            case R.id.threeChoice:
                if (key.equals("choice_grammar")) {
                    answerCorrect = grammarTests.get(count).getCorrect();
                    checkAnswer(threeChoice);
                } else {
                    answerCorrect = wordTests.get(count).getAr();
                    checkAnswer(threeChoice);
                }
                break;
            case R.id.twoChoice:
                if (key.equals("choice_grammar")) {
                    answerCorrect = grammarTests.get(count).getCorrect();
                    checkAnswer(twoChoice);
                } else {
                    answerCorrect = wordTests.get(count).getAr();
                    checkAnswer(twoChoice);
                }
                break;
        }
    }

    public void soundEffect(boolean correct) {
        // The previous answer's player is released before a new one is made.
        if (mediaPlayer != null) mediaPlayer.release();
        if (correct) {
            mediaPlayer = MediaPlayer.create(this, R.raw.right_answer);
        } else {
            mediaPlayer = MediaPlayer.create(this, R.raw.wrong_answer);
        }
        mediaPlayer.start();
    }

    public void fillQuestion() {
        if (key.equals("choice_grammar")) {
            question.setText(grammarTests.get(count).getQuestion());
            List<String> list = grammarTests.get(count).getAnswer();
            // numAnswer comes from the file-level "number", so every question in one grammar file
            // has the same count of choices. With 2, only the first two views get text and the
            // third view is hidden.
            if (grammarTests.get(count).getNumAnswer()==2) {
                for (int i = 0; i < 2; i++) {
                    TextView textView = findViewById(choiceViewIds[i]);
                    textView.setText(list.get(i));
                }
                threeChoice.setVisibility(View.GONE);
            } else {
                for (int i = 0; i < choiceViewIds.length; i++) {
                    TextView textView = findViewById(choiceViewIds[i]);
                    textView.setText(list.get(i));
                }
            }
        }else
         if(count>3) {
             question.setText(wordTests.get(count).getEn());
             // Entry 0 of choiceId is always the correct word, so the view at shuffledIds[0]
             // shows the right answer.
             int[] shuffledIds = Shuffling(choiceViewIds);
             // Entry 0 is count itself. For example, with count 5 and size 10 the result could be
             // {5, 2, 8}.
             int[] choiceId=choiceId(count,size);
             for (int i = 0; i < shuffledIds.length; i++) {
                 TextView textView = findViewById(shuffledIds[i]);
                 textView.setText(wordTests.get(choiceId[i]).getAr());
             }
         }else
         {
             question.setText(wordTests.get(count).getEn());
             int[] arr = Shuffling(choiceViewIds);
             // ar[0] is the correct answer, so it goes into the view at arr[0].
             String[] ar = {wordTests.get(count).getAr(), distractors[1], distractors[0]};

             for (int i = 0; i < arr.length; i++) {
                 TextView textView = findViewById(arr[i]);
                 textView.setText(ar[i]);
             }

         }
    }

    public void fillProgress(int position) {
        // The whole adapter is refreshed, not just the changed item.
        circleTestList.set(position, new CircleTest("" + position, R.drawable.comcircle, getResources().getColor(R.color.white)));
        adapterTest.notifyDataSetChanged();
    }

    public void checkAnswer(TextView answer) {
        // The comparison ignores case. Word views were filled from getAr, so a match means the
        // tapped view holds the current word's text.
        if (answer.getText().toString().equalsIgnoreCase(answerCorrect)) {
            // When this is not the last question: play the sound, mark the circle, advance, save
            // the new count so a reopened word test resumes at the next question, scroll the
            // circles and refill. On the last question the saved count stays at size - 1 and no
            // circle is updated.
            if (count != size - 1) {
                soundEffect(true);
                fillProgress(count);
                count = count + 1;
                storeKey.setPositionTest(nameTable + type_Key + key, count);
                recycleCircle.scrollToPosition(count);
                fillQuestion();
            } else {
                storeKey.setPositionTest(nameTable + type_Key + key, count);
                showAds();
                Toast.makeText(TestChoice.this, getResources().getString(R.string.test_successful), Toast.LENGTH_SHORT).show();
            }

        } else {
            // The ad is skipped if it has not loaded, but wrong still increases, so alternation
            // continues by miss count.
            if (mInterstitialAd.isLoaded() && (wrong % 2 == 0)) {
                mInterstitialAd.show();
            }
            ++wrong;

            soundEffect(false);
        }
           }

    /**
     * nextInt(count)+1 yields 1..count, and the < count test drops count, so distractors come from
     * 1..count-1 and index 0 is never one. On any collision the method calls itself and draws
     * again. Called with choiceCorrect > 3 and count (the list size) above it, at least three
     * candidates exist. Example: count 6, correct 4: drawing 2 and 5 gives {4, 2, 5}, while
     * drawing 6 or a repeat causes a retry.
     */
    public int[] choiceId(int choiceCorrect,int count)
    {
        int choiceId1=0;int choiceId2=0;
        int[]index=new int[3];
        Random random=new Random();
       choiceId1= random.nextInt(count)+1;
        choiceId2=  random.nextInt(count)+1;
       if(choiceId1!=choiceId2&&choiceId2!=choiceCorrect&&choiceId1!=choiceCorrect&&choiceId1<count&&choiceId2<count)
       {
           index[0]=choiceCorrect;
           index[1]=choiceId1;
           index[2]=choiceId2;
       }else
       {
           index=choiceId(choiceCorrect,count);
       }
       return index;
    }


    /**
     * Picks one of three fixed orders of the input: (0,1,2), (0,2,1) or (2,0,1). For ids {A, B, C}
     * and k 2, the result is {C, A, B}, so the first output slot holds id[0] when k is 0 or 1 and
     * id[2] when k is 2.
     */
    public int[] Shuffling(int[] id) {
        int[] arr = new int[3];
        Random random = new Random();
        int k = random.nextInt(3);
        switch (k) {
            case 0:
                arr[0] = id[0];
                arr[1] = id[1];
                arr[2] = id[2];
                break;
            case 1:
                arr[0] = id[0];
                arr[1] = id[2];
                arr[2] = id[1];
                break;
            case 2:
                arr[0] = id[2];
                arr[1] = id[0];
                arr[2] = id[1];
                break;
        }
        return arr;

    }

    public List<GrammarTest> getQuestionGrammar(String nameFile) {
        List<GrammarTest> models = new ArrayList<>();
        // When runOnUiThread is called on the UI thread, as it is from init during onCreate, the
        // Runnable runs at once, so models is filled before the method returns.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    sb = new StringBuilder();
                    // Reads "Exersices/<nameFile>.json" line by line and joins the lines with no
                    // separators.
                    br = new BufferedReader(new InputStreamReader(getAssets().open("Exersices/" + nameFile + ".json")));
                    while ((temp = br.readLine()) != null) {
                        sb.append(temp);
                    }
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
                    // Expected shape: "number" as an integer in string form, and a "question"
                    // array of objects with "q", an "a" array and "c". If a parse error occurs,
                    // the questions added before it stay in models.
                    JSONObject jsonObject = new JSONObject(sb.toString());
                    int number = Integer.parseInt(jsonObject.getString("number"));
                    JSONArray jsonArray = jsonObject.getJSONArray("question");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject object = jsonArray.getJSONObject(i);
                        JSONArray answer = object.getJSONArray("a");
                        List<String> list = new ArrayList<>();
                        for (int j = 0; j < answer.length(); j++) {
                            list.add(answer.getString(j));
                        }
                        models.add(new GrammarTest(number, object.getString("q"), list, object.getString("c")));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();

                }
            }
        });
        return models;
    }

    @Override
    public void onBackPressed() {
           // System back goes through the same navigation as the toolbar arrow, so the matching
           // list screen is opened before this one closes.
           backActivity();
    }
}
