/*
 * Runs a spoken-word quiz that shows one English word at a time, listens through the platform
 * speech recognizer, and advances when a recognized candidate matches the word. onCreate reads the
 * word source and table from the intent extras. It then builds the recognizer and views in init,
 * loads the words and the saved position in initWords, and finally sets up banner and interstitial
 * ads. Tapping the say button checks the audio permission and starts listening; the
 * RecognitionListener callbacks drive the progress bar and end in onResults, which calls
 * checkAnswer. checkAnswer plays a sound, fills progress circles and stores the position under a
 * key built from table, test type and list, and on the last word it shows an ad or returns to
 * ListType.
 */
package com.welriren.learnenglish.Activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.welriren.learnenglish.Adapteration.AdapterTest;
import com.welriren.learnenglish.Modelation.CircleTest;
import com.welriren.learnenglish.Modelation.CollectionModel;
import com.welriren.learnenglish.R;
import com.welriren.learnenglish.Utils.Constants;
import com.welriren.learnenglish.Utils.DotProgressBar;
import com.welriren.learnenglish.Utils.MyDatabase;
import com.welriren.learnenglish.Utils.PermissionUtil;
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
import java.util.Locale;

public class TestSay extends AppCompatActivity implements View.OnClickListener, RecognitionListener {

    StoreKey storeKey;
    TextView answer, question;
    ImageButton btnSay;
    ProgressBar progressBar;
    String nameTable, nameTitle, key, type_Key;
    Bundle bundle;
    MediaPlayer mediaPlayer;
    List<CollectionModel> wordTests;
    /**
     * Number of loaded words, and the index of the word currently asked; count is restored from
     * and saved to StoreKey so a test resumes where it stopped.
     */
    int size;
    RecyclerView recycleCircle;
    AdapterTest adapterTest;
    List<CircleTest> circleTestList = new ArrayList<>();
    int count = 0;
    DotProgressBar dotProgressBar;
    SpeechRecognizer speech = null;
    Intent recognizerIntent;
    MyDatabase myDatabase;
    boolean matched = false;
    ToolSpeech speechActions;
    InterstitialAd mInterstitialAd;
    AdRequest adRequest;
    /**
     * Count of wrong answers so far, read before it is incremented in checkAnswer to pace
     * interstitial ads.
     */
    int wrong = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_say);
        Constants.darkenStatusBar(this, R.color.colorMain);
        storeKey = new StoreKey(this);
        // The launching intent must carry extras, including type_test, which selects the word
        // source in initWords.
        bundle = getIntent().getExtras();
        nameTable = bundle.getString("nameTable");
        nameTitle = bundle.getString("nameTitle");
        key = bundle.getString("list");
        type_Key = bundle.getString("type_test");
        initToolBar(getResources().getString(R.string.test_word));
        myDatabase = new MyDatabase(this, "EnglishWords.sqlite");
        // init must run before initWords, because initWords writes to the question view that init
        // looks up.
        init();
        initWords();
        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        firebaseAnalytics.setUserProperty("SayTest", nameTable);

        ads();
    }

    private void init() {
        speech = SpeechRecognizer.createSpeechRecognizer(this);
        speech.setRecognitionListener(this);
        // Recognition is fixed to US English with free-form input and up to six candidate
        // transcriptions, and onResults compares each of them against the word.
        recognizerIntent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        recognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.US.toString());
        recognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_PREFERENCE,
                Locale.US.toString());
        recognizerIntent.putExtra(RecognizerIntent.EXTRA_ONLY_RETURN_LANGUAGE_PREFERENCE,
                Locale.US.toString());
        recognizerIntent.putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE,
                this.getPackageName());
        recognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        recognizerIntent.putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 6);
        answer = findViewById(R.id.editQuestion);
        question = findViewById(R.id.textQuestion);
        btnSay = findViewById(R.id.btnSay);
        progressBar = findViewById(R.id.progressBar);
        dotProgressBar = findViewById(R.id.dotProgress);
        // Tints the progress spinner white; the bar switches between indeterminate while listening
        // and a level display fed by onRmsChanged.
        progressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_IN);
        type_face(question);
        type_face(answer);
        btnSay.setOnClickListener(this);
    }

    private void initWords() {

        recycleCircle = findViewById(R.id.recycleTest);
        recycleCircle.setHasFixedSize(true);
        recycleCircle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Each source reads its word list and then the saved index under the same key that
        // checkAnswer writes; for example table animals, type testWhole and list say give
        // animalstestWholesay. Only these three type values assign wordTests and size.
        switch (type_Key) {
            case "testFavorite":
                wordTests = storeKey.getWord(nameTable + "words");
                size = wordTests.size();
                count = storeKey.getPositionTest(nameTable + type_Key + key);
                break;
            case "testWhole":
                wordTests = myDatabase.GetAllCollectionWord(nameTable);
                size = wordTests.size();
                count = storeKey.getPositionTest(nameTable + type_Key + key);

                break;
            case "add_you_word":
                wordTests = new ArrayList<>();
                // The custom-word list is read from a fixed StoreKey name rather than one derived
                // from nameTable, though its position key still includes nameTable.
                wordTests.addAll(storeKey.getWord("add_you_word"));
                size = wordTests.size();
                count = storeKey.getPositionTest(nameTable + type_Key + key);
                break;
            default:
                break;
        }
        // The restored count must be a valid index into wordTests, so an empty list or a stored
        // index past the end fails here.
        question.setText(wordTests.get(count).getEn());
        // Circles up to and including count are drawn as completed; with count 2 and five words,
        // circles 0, 1 and 2 are filled and 3 and 4 are not.
        for (int i = 0; i < size; i++) {
            if (count >= i)
                circleTestList.add(new CircleTest("" + i, R.drawable.comcircle, getResources().getColor(R.color.white)));
            else
                circleTestList.add(new CircleTest("" + i, R.drawable.decircle, getResources().getColor(R.color.colorMain)));
        }
        adapterTest = new AdapterTest(this, circleTestList);
        recycleCircle.setAdapter(adapterTest);


        // The text-to-speech helper speaks feedback in onResults and is shut down in backActivity.
        speechActions = new ToolSpeech();
        if (speechActions != null)
            speechActions.init(this);
    }

    private void initToolBar(String name) {
        TextView word_t = findViewById(R.id.word_t);
        Toolbar tBar = findViewById(R.id.app_bary);
        Typeface hacen = Typeface.createFromAsset(getAssets(), "hacen saudi.ttf");
        word_t.setTypeface(hacen);
        word_t.setText(name);
        setSupportActionBar(tBar);
        getSupportActionBar().setTitle("");
        tBar.setNavigationIcon(R.drawable.btn_back);
        // Toolbar back navigation takes the same path as the system back button.
        tBar.setNavigationOnClickListener(view -> backActivity());
    }

    private void showAds() {
        // When no interstitial is loaded the test ends by returning straight to the list; when one
        // is shown this method does not navigate, and the ad listener only loads a new ad on
        // close.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            backActivity();
        }
    }

    public void backActivity() {
        // Stops the text-to-speech helper before leaving, then opens ListType in its say mode and
        // finishes this activity so it is removed from the back stack.
        speechActions.shutdown();
        startActivity(new Intent(this, ListType.class).putExtra("list", "say"));
        finish();
    }

    public void type_face(TextView textView) {
        Typeface hacen = Typeface.createFromAsset(getAssets(), "hacen saudi.ttf");
        textView.setTypeface(hacen);
    }

    public void checkAnswer(String textAnswer) {
        // The comparison ignores case only. onResults calls this with the question's own text, so
        // from there the match branch is always taken, and spoken recognition is judged in
        // onResults instead.
        if (question.getText().toString().equalsIgnoreCase(textAnswer)) {
            // On any word but the last, the current circle is filled before count advances, so
            // fillProgress marks the word just answered; the new count is saved at once so leaving
            // mid-test resumes on the next word.
            if (count != (size - 1)) {
                soundEffect(true);
                fillProgress(count);
                count++;
                storeKey.setPositionTest(nameTable + type_Key + key, count);
                progressBar.setIndeterminate(false);
                answer.setText("");
                question.setText(wordTests.get(count).getEn());
                recycleCircle.scrollToPosition(count);
            } else {
                // On the last word count is not advanced, so the stored index stays at size - 1
                // and reopening the test asks the final word again.
                storeKey.setPositionTest(nameTable + type_Key + key, count);
                showAds();
                Toast.makeText(this, getResources().getString(R.string.test_successful), Toast.LENGTH_SHORT).show();
            }
        } else {
            // Show an interstitial on every second wrong answer
            if (mInterstitialAd.isLoaded())
                if (wrong % 2 == 0)
                    mInterstitialAd.show();
            // wrong is read before it is incremented, so with wrong at 0, 1 and 2 a loaded ad is
            // shown on the first and third wrong answers.
            wrong++;
            soundEffect(false);
        }
    }

    public void fillProgress(int xPosition) {
        // Replaces the circle at the given index with the completed style; the index stays below
        // size because checkAnswer only passes count before advancing past it.
        circleTestList.set(xPosition, new CircleTest("" + xPosition, R.drawable.comcircle, getResources().getColor(R.color.white)));
        adapterTest.notifyDataSetChanged();
    }

    private void ads() {
        AdView mAdView = findViewById(R.id.adView);
        adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // The banner request is still sent when offline; the view is only hidden.
        if (!Constants.CheckInternet(this))
            mAdView.setVisibility(View.GONE);
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.mInterstitialId));
        mInterstitialAd.loadAd(adRequest);
        // Reloading on close keeps an interstitial ready for the next wrong answer or the end of
        // the test.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                mInterstitialAd.loadAd(adRequest);
            }
        });
    }

    public void soundEffect(boolean correct) {
        // The previous answer's player is released before a new one is made.
        if (mediaPlayer != null) mediaPlayer.release();
        if (correct)
            mediaPlayer = MediaPlayer.create(this, R.raw.right_answer);
        else
            mediaPlayer = MediaPlayer.create(this, R.raw.wrong_answer);
        mediaPlayer.start();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnSay:
                // Listening starts only when RECORD_AUDIO is already granted. Otherwise the
                // permission is requested with code 1, and the previously-denied and disabled
                // cases do nothing, so the tap has no visible effect.
                PermissionUtil.checkPermission(this, Manifest.permission.RECORD_AUDIO, new PermissionUtil.PermissionAskListener() {
                    @Override
                    public void onNeedPermission() {
                        ActivityCompat.requestPermissions(TestSay.this, new String[]{Manifest.permission.RECORD_AUDIO}, 1);
                    }

                    @Override
                    public void onPermissionPreviouslyDenied() {
                    }

                    @Override
                    public void onPermissionDisabled() {
                    }

                    @Override
                    public void onPermissionGranted() {
                        // The bar spins while the recognizer listens; onEndOfSpeech, onError and a
                        // wrong result switch it back.
                        progressBar.setIndeterminate(true);
                        speech.startListening(recognizerIntent);
                    }
                });
                break;
        }
    }


    @Override
    public void onReadyForSpeech(Bundle params) {
        Log.d("Speaker Ready", "onReady");
    }

    @Override
    public void onBeginningOfSpeech() {
        Log.d("Speaker Beginning", "onBeginning");
    }

    @Override
    public void onRmsChanged(float rmsdB) {
        // The loudness value is truncated to an int, so 3.7 dB shows as 3; this only shows while
        // the bar is not indeterminate.
        progressBar.setProgress((int) rmsdB);
    }

    @Override
    public void onBufferReceived(byte[] buffer) {

    }

    @Override
    public void onEndOfSpeech() {
        Log.d("Speaker EndOfSpeech", "onEndOfSpeech");
        progressBar.setIndeterminate(false);
    }

    @Override
    public void onError(int errorCode) {

        String errorMessage = Constants.getErrorText(this, errorCode);
        Log.d("SpeakerFAILED ", errorMessage);
        // The recognizer's error code is turned into text by Constants.getErrorText and shown in
        // the answer field in place of feedback.
        answer.setText(errorMessage);
        progressBar.setIndeterminate(false);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onResults(Bundle bundle) {
        ArrayList<String> matches;
        matches = bundle.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
        if (matches.size() == 0) {
            answer.setText(getResources().getString(R.string.heard_nothing));
            speechActions.say("Heard nothing");
        } else {
            // The expected text drops the listed punctuation, is trimmed and is lowercased, so a
            // question Hello! is matched by a candidate hello. The candidates themselves are
            // compared unchanged, ignoring only case.
            String expected = question.getText().toString().replaceAll("[\\.()?!@,&$%#]", "").trim().toLowerCase();
            for (String result : matches) {
                if (result.equalsIgnoreCase(expected)) {
                    answer.setText(getResources().getString(R.string.said_correct));
                    speechActions.say("You said correct");
                    Log.d("speak", "you said correct");
                    // checkAnswer receives the question text rather than the candidate, because
                    // the candidate differs from it whenever the question carries punctuation.
                    checkAnswer(question.getText().toString());
                    // Marks that a candidate matched; the first match ends the loop, so one utterance
                    // counts once. It is reset below so the next result set starts unmatched.
                    matched = true;
                    break;
                }
            }
            if (!matched) {
                progressBar.setIndeterminate(false);
                Log.d("speak", "you said wrong try again");
                answer.setText(getResources().getString(R.string.said_wrong));
                speechActions.say("You said wrong try again");
            } else matched = false;
        }
        // All candidates are logged joined by newlines, whichever branch ran above.
        String text = "";
        for (String result : matches)
            text += result + "\n";
        Log.d("result", text);
    }

    @Override
    public void onPartialResults(Bundle partialResults) {
        Log.d("Speaker onPartial", "onPartialResults");
    }

    @Override
    public void onEvent(int eventType, Bundle params) {
        Log.d("Speaker onEvent", "onEvent");
    }

    @Override
    public void onBackPressed() {
        // Back press leaves through backActivity, so the speech helper is shut down and ListType
        // is reopened.
        backActivity();
    }
}
