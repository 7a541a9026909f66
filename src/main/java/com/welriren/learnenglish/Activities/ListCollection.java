/*
 * Shows one list of Arabic and English entries chosen by the "list" extra, lets the user filter
 * it, hear an entry spoken, and say it aloud to be checked by speech recognition. onCreate reads
 * the extras, fills the static items list through keysItems, and only then builds the adapter over
 * that list. The adapter talks back through the CallBackAdapter methods, which hand over the row's
 * progress bar and layout and start listening or speaking. Recognition results come back through
 * the RecognitionListener methods and are compared with the stored word. A floating speed overlay
 * sets the static SPEED used for playback; it is added and removed as the activity is resumed,
 * paused, stopped and destroyed.
 */
package com.welriren.learnenglish.Activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.support.annotation.RequiresApi;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.welriren.learnenglish.Adapteration.AdapterCollection;
import com.welriren.learnenglish.Modelation.CollectionModel;
import com.welriren.learnenglish.Modelation.WordModel;
import com.welriren.learnenglish.R;
import com.welriren.learnenglish.Utils.CallBackAdapter;
import com.welriren.learnenglish.Utils.Constants;
import com.welriren.learnenglish.Utils.MyDatabase;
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
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is its own recognition listener and its own adapter callback, so speech events and
 * row actions both land on the fields below.
 */
public class ListCollection extends AppCompatActivity implements RecognitionListener,
        CallBackAdapter {
    /**
     * Backing list for the user-added word and sentence keys; keysItems appends stored entries to
     * it and then points items at it.
     */
    List<CollectionModel> collectionModels = new ArrayList<>();
    RecyclerView collectionRecycle;
    /**
     * Static, so it outlives this activity; for a key with no case in keysItems it keeps whatever
     * list an earlier call left.
     */
    public static List<CollectionModel> items = new ArrayList<>();
    AdapterCollection adapterCollection;
    String key, nameTable, nameTitle;
    TextView textView;
    String word;
    /**
     * Static handle to the current instance, set in onCreate after the adapter exists, so other
     * code can reach the callback methods without a reference to the activity.
     */
    public static CallBackAdapter callBackAdapter;
    EditText edit_Search;
    ImageButton btn_Search;
    String temp;
    StringBuilder sb;
    BufferedReader br;
    /**
     * Static search flag read by the text watcher; it is only true between a tap that enables the
     * search field and the tap or back press that turns it off.
     */
    public static boolean isSearch = false;
    StoreKey storeKey;
    ToolSpeech speechActions;
    // Speech
    Intent recognizerIntent;
    SpeechRecognizer speech = null;
    ProgressBar progressBar;
    RelativeLayout relativeLayout;
    View view;
    View viewPop;
    MyDatabase myDatabase;
    /**
     * Set when any recognition result equals the expected word; onResults resets it after use so
     * it never carries into the next attempt.
     */
    boolean matched = false;
    FirebaseAnalytics firebaseAnalytics;
    Bundle bundle;
    WindowManager windowManager;
    /**
     * Speech rate passed to speechActions.say by listen; it starts at normal speed and is changed
     * only when the user lets go of the overlay seek bar.
     */
    public static float SPEED = 1f;
    InputMethodManager inputMethodManager;
    AdRequest adRequest;

    /**
     * Setup order matters: the extras must be read before the toolbar and keysItems use them, and
     * keysItems must fill items before the adapter is built from it.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_collection);
        // getExtras is used without a null check, so the caller must always pass "list",
        // "nameTable" and "nameTitle".
        bundle = getIntent().getExtras();
        key = bundle.getString("list");

        Constants.darkenStatusBar(this, R.color.colorMain);
        nameTable = bundle.getString("nameTable");
        nameTitle = bundle.getString("nameTitle");
        initToolBar(nameTitle);
        // Speech
        speechActions = new ToolSpeech();
        speechActions.init(this);
        storeKey = new StoreKey(ListCollection.this);
        // Adds the speed overlay at once; onResume adds it again only when onPause or onStop has
        // removed it.
        windowsPopShow();
        //-------------------------- (ADS)
        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");
        ads();
        //-------------------------- (ADS)
        edit_Search = findViewById(R.id.edit_Search);
        btn_Search = findViewById(R.id.btn_Search);
        // The same font asset is loaded again in initToolBar, so the toolbar title and the search
        // field share one look.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "hacen saudi.ttf");
        edit_Search.setText(nameTitle);
        edit_Search.setTypeface(typeface);
        dismissKeyboard();
        // One button toggles two modes: while the field is enabled a tap restores the title,
        // clears the filter and hides the keyboard; otherwise it empties the field, enables it and
        // opens the keyboard.
        btn_Search.setOnClickListener((View v) -> {
            if (edit_Search.isEnabled()) {
                isSearch = false;
                edit_Search.setText(nameTitle);
                btn_Search.setBackgroundResource(R.drawable.search32);
                edit_Search.setEnabled(false);
                // The null check covers a tap that arrives before the adapter is set later in
                // onCreate.
                if (adapterCollection != null) {
                    adapterCollection.filter("");
                }
                dismissKeyboard();
            } else {
                isSearch = true;
                btn_Search.setBackgroundResource(R.drawable.cancel32);
                edit_Search.setVisibility(View.VISIBLE);
                edit_Search.setEnabled(true);
                // Clearing the field while isSearch is already true fires the watcher with "",
                // which shows the full list before any typing.
                edit_Search.setText("");
                showKeyboard();
            }
        });
        edit_Search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Both callbacks filter, so each keystroke runs the filter twice with the same
                // text; while isSearch is false, resetting the field to the title does not filter
                // by it.
                if (isSearch) {
                    adapterCollection.filter(charSequence.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (isSearch) {
                    adapterCollection.filter(edit_Search.getText().toString());
                }
            }
        });
        // Must run before the adapter is created, since the adapter is given the items list that
        // this call fills.
        keysItems();
        collectionRecycle = findViewById(R.id.recycleCollectionList);
        collectionRecycle.setHasFixedSize(true);
        collectionRecycle.setLayoutManager(new LinearLayoutManager(this));
        // The adapter receives the activity as context plus the table name and key, so it can use
        // the same source that keysItems chose.
        adapterCollection = new AdapterCollection(this, items, nameTable, key);
        collectionRecycle.setAdapter(adapterCollection);
        callBackAdapter = this;
        collectionRecycle.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Any scroll hides the row layout last handed over through Layout, closing an open
                // speaking panel.
                if (relativeLayout != null) {
                    relativeLayout.setVisibility(View.GONE);
                }
            }
        });
        // Speech
        speech = SpeechRecognizer.createSpeechRecognizer(this);
        speech.setRecognitionListener(this);
        recognizerIntent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        recognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.US.toString());
        recognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_PREFERENCE, Locale.US.toString());
        recognizerIntent.putExtra(RecognizerIntent.EXTRA_ONLY_RETURN_LANGUAGE_PREFERENCE,
                Locale.US.toString());

        recognizerIntent.putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE,
                this.getPackageName());
        recognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        // Up to six candidate transcriptions come back, and onResults accepts the word if any one
        // of them matches.
        recognizerIntent.putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 6);
    }

    /**
     * The ad is always requested; the view is only hidden when Constants.CheckInternet reports no
     * connection.
     */
    private void ads() {
        AdView adView = findViewById(R.id.adView);
        adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        if (!Constants.CheckInternet(ListCollection.this)) {
            adView.setVisibility(View.GONE);
        }
    }

    /**
     * Resets the static search flag before leaving, since the next instance would otherwise start
     * with filtering switched on.
     */
    private void backActivity() {
        isSearch = false;
        // Keys without a case start nothing and only close this screen. word_conversation
        // returns to the "conversation" list.
        switch (key) {
            case "words":
                startActivity(new Intent(ListCollection.this, ListType.class).putExtra("list", "words"));
                break;
            case "word_conversation":
                startActivity(new Intent(ListCollection.this, ListType.class).putExtra("list", "conversation"));
                break;
            case "sentence":
                startActivity(new Intent(ListCollection.this, ListType.class).putExtra("list", "sentence"));
                break;
            case "mind":
                startActivity(new Intent(ListCollection.this, ListType.class).putExtra("list", "mind"));
                break;
            case "words_tweet_delete":
                startActivity(new Intent(ListCollection.this, Tweetes.class));
                break;
            case "words_tweet":
                startActivity(new Intent(ListCollection.this, Tweetes.class));
                break;
            case "add_you_word":
                startActivity(new Intent(ListCollection.this, AddYou.class));
                break;
            case "remove_you_word":
                startActivity(new Intent(ListCollection.this, AddYou.class));
                break;
            case "add_you_sentence":
                startActivity(new Intent(ListCollection.this, AddYou.class));
                break;
            case "remove_you_sentence":
                startActivity(new Intent(ListCollection.this, AddYou.class));
                break;
        }
        finish();
    }

    /**
     * Each case records the key as a Firebase user property and fills items from a different
     * source: an SQLite asset database, a conversation JSON asset, or values saved in StoreKey.
     */
    public void keysItems() {
        switch (key) {
            case "words":
                firebaseAnalytics = FirebaseAnalytics.getInstance(this);
                firebaseAnalytics.setUserProperty("words", nameTable);
                myDatabase = new MyDatabase(ListCollection.this, "EnglishWords.sqlite");
                // For "words" and "sentence" the nameTable extra picks a table inside the named
                // database file.
                items = myDatabase.GetAllCollectionWord(nameTable);
                break;
            case "sentence":
                firebaseAnalytics = FirebaseAnalytics.getInstance(this);
                firebaseAnalytics.setUserProperty("sentence", nameTable);
                myDatabase = new MyDatabase(ListCollection.this, "sentence_english.sqlite");
                items = myDatabase.GetAllCollectionSentence(nameTable);
                break;
            case "word_conversation":
                firebaseAnalytics = FirebaseAnalytics.getInstance(this);
                firebaseAnalytics.setUserProperty("word_conversation", nameTable);
                // The JSON is read before getWord returns because runOnUiThread runs its action at
                // once when called on the UI thread, as it is from onCreate.
                items = getWord(nameTable);
                break;
            case "mind":
                firebaseAnalytics = FirebaseAnalytics.getInstance(this);
                firebaseAnalytics.setUserProperty("mind", nameTable);
                myDatabase = new MyDatabase(ListCollection.this, "brain.sqlite");
                // For "mind" nameTable must hold a decimal integer; any other text makes parseInt
                // throw a NumberFormatException.
                items = myDatabase.getBrainWord(Integer.parseInt(nameTable));
                break;
            case "words_tweet":
                firebaseAnalytics = FirebaseAnalytics.getInstance(this);
                firebaseAnalytics.setUserProperty("words_tweet", "wordTweet");
                // Saved words become rows numbered by array index; a null or empty array leaves
                // items as a fresh empty list, so the screen shows nothing.
                WordModel[] arr = storeKey.getWords();
                items = new ArrayList<>();
                if (arr != null) {
                    if (arr.length > 0) {
                        for (int i = 0; i < arr.length; i++) {
                            items.add(new CollectionModel(arr[i].getAr(), arr[i].getEn(), i));
                        }
                    }
                }
                break;
            case "words_tweet_delete":
                firebaseAnalytics = FirebaseAnalytics.getInstance(this);
                firebaseAnalytics.setUserProperty("words_tweet_delete", "words_tweet_delete");
                WordModel[] arrTemp = storeKey.getWords();
                items = new ArrayList<>();
                if (arrTemp != null) {
                    if (arrTemp.length > 0) {
                        for (int i = 0; i < arrTemp.length; i++) {
                            items.add(new CollectionModel(arrTemp[i].getAr(), arrTemp[i].getEn(), i));
                        }
                    }
                }
                break;
            case "add_you_word":
                firebaseAnalytics = FirebaseAnalytics.getInstance(this);
                firebaseAnalytics.setUserProperty("add_you_word", "add_you_word");
                // The add and remove word keys read the same stored "add_you_word" list, so both
                // screens show identical rows and differ only in what the adapter does with the
                // key.
                if (storeKey.getWord("add_you_word") != null) {
                    collectionModels.addAll(storeKey.getWord("add_you_word"));
                    if (collectionModels != null) {
                        items = collectionModels;
                    }
                }
                break;
            case "remove_you_word":
                firebaseAnalytics = FirebaseAnalytics.getInstance(this);
                firebaseAnalytics.setUserProperty("remove_you_word", "remove_you_word");
                if (storeKey.getWord("add_you_word") != null) {
                    collectionModels.addAll(storeKey.getWord("add_you_word"));
                    if (collectionModels != null) {
                        items = collectionModels;
                    }
                }
                break;
            case "add_you_sentence":
                firebaseAnalytics = FirebaseAnalytics.getInstance(this);
                firebaseAnalytics.setUserProperty("add_you_sentence", "add_you_sentence");
                // The sentence keys likewise share the "add_you_sentence" list; getWord is called
                // twice, once to test for null and once to copy.
                if (storeKey.getWord("add_you_sentence") != null) {
                    collectionModels.addAll(storeKey.getWord("add_you_sentence"));
                    if (collectionModels != null) {
                        items = collectionModels;
                    }
                }
                break;
            case "remove_you_sentence":
                firebaseAnalytics = FirebaseAnalytics.getInstance(this);
                firebaseAnalytics.setUserProperty("remove_you_sentence", "remove_you_sentence");
                if (storeKey.getWord("add_you_sentence") != null) {
                    collectionModels.addAll(storeKey.getWord("add_you_sentence"));
                    if (collectionModels != null) {
                        items = collectionModels;
                    }
                }
                break;
        }
    }

    /**
     * The action bar title is blanked so only the custom TextView shows the title, in the loaded
     * font.
     */
    private void initToolBar(String title) {
        textView = findViewById(R.id.word_t);
        Toolbar tBar = findViewById(R.id.app_bary);
        Typeface typeface = Typeface.createFromAsset(getAssets(), "hacen saudi.ttf");
        textView.setTypeface(typeface);
        textView.setText(title);
        setSupportActionBar(tBar);
        getSupportActionBar().setTitle("");
        tBar.setNavigationIcon(R.drawable.btn_back);
        // The toolbar back arrow takes the same route as the hardware back button.
        tBar.setNavigationOnClickListener(view -> backActivity());
    }

    @Override
    public void onReadyForSpeech(Bundle bundle) {
        Log.d("Speaker Ready", "onReady");
    }

    @Override
    public void onBeginningOfSpeech() {
        Log.d("Speaker Beginning", "onBeginning");
    }

    /**
     * The recognizer's RMS level is cast straight to an int progress value, so 6.7 shows as 6;
     * progressBar must already have been handed over through Progress.
     */
    @Override
    public void onRmsChanged(float v) {
        progressBar.setProgress((int) v);
    }

    @Override
    public void onBufferReceived(byte[] bytes) {

    }

    @Override
    public void onEndOfSpeech() {
        Log.d("Speaker EndOfSpeech", "onEndOfSpeech");
        // Switching to indeterminate shows that speech has ended and the result is pending.
        progressBar.setIndeterminate(true);
    }

    /**
     * Every recognition error closes the row panel and shows the text Constants.getErrorText maps
     * the code to.
     */
    @Override
    public void onError(int i) {
        String errorMessage = Constants.getErrorText(this, i);
        relativeLayout.setVisibility(View.GONE);
        Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show();
        Log.d("SpeakerFAILED ", errorMessage);
    }

    @Override
    public void onResults(Bundle bundle) {
        // The results bundle is expected to hold RESULTS_RECOGNITION; its list is both checked and
        // logged below.
        ArrayList<String> matches = bundle
                .getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
        // An empty list leaves matched untouched, and the logging below still runs.
        if (matches.size() == 0) {
            speechActions.say("Heard nothing");
            Toast.makeText(this, getResources().getString(R.string.heard_nothing), Toast.LENGTH_SHORT).show();
        } else {
            // The target is cleaned before comparing: for word "Hello, world!" the class strips
            // "," and "!", trim leaves "Hello world", and lowercasing gives "hello world".
            String expected = word.replaceAll("[\\.()?!@,&$%#]", "").trim();
            expected = expected.toLowerCase();
            for (String result : matches) {
                // The loop does not stop at the first hit, so two matching candidates repeat the
                // spoken and toast feedback.
                if (result.equalsIgnoreCase(expected)) {
                    speechActions.say("You said correct");
                    relativeLayout.setVisibility(View.GONE);
                    Log.d("speak", "you said correct");
                    Toast.makeText(this, getResources().getString(R.string.said_correct), Toast.LENGTH_SHORT).show();
                    // It is reset below so the next utterance starts unmatched.
                    matched = true;
                }
            }
            if (!matched) {
                relativeLayout.setVisibility(View.GONE);
                Log.d("speak", "you said wrong try again");
                speechActions.say("You said wrong try again");
                Toast.makeText(this, getResources().getString(R.string.said_wrong), Toast.LENGTH_SHORT).show();
            } else {
                matched = false;
            }
        }

        // All candidates are joined one per line into a single log entry, which runs whether or
        // not anything matched.
        String text = "";
        for (String result : matches) {
            text += result + "\n";
        }
        Log.d("result", text);
    }

    @Override
    public void onPartialResults(Bundle bundle) {
        Log.d("Speaker onPartial", "onPartialResults");
    }

    @Override
    public void onEvent(int i, Bundle bundle) {
        Log.d("Speaker onEvent", "onEvent");
    }

    /**
     * Stores the text to be checked before listening starts, because onResults compares against
     * word; the row must already have sent its progress bar through Progress.
     */
    @Override
    public void getTextValue(int position, String value) {
        word = value;
        progressBar.setIndeterminate(true);
        speech.startListening(recognizerIntent);
    }

    /**
     * Plays the row's text at the current SPEED with pitch 1, so a slider change applies from the
     * next tap.
     */
    @Override
    public void listen(int position, String value) {
        speechActions.say(value, SPEED, 1f);
    }

    /**
     * Progress, Viewing and Layout only keep the views a row hands over, for the speech callbacks
     * to update later.
     */
    @Override
    public void Progress(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    @Override
    public void Viewing(View v) {
        this.view = v;
    }

    @Override
    public void Layout(RelativeLayout v) {
        this.relativeLayout = v;
    }

    /**
     * Reads conversation/<nameFile>.json from assets and turns each object of its "Word" array
     * into a row with word_ar, word_en and its index.
     */
    private List<CollectionModel> getWord(String nameFile) {
        List<CollectionModel> models = new ArrayList<>();
        // From a background thread this would only post the work, and the caller would get the
        // list back before it is filled.
        runOnUiThread(() -> {
            try {
                sb = new StringBuilder();
                br = new BufferedReader(new InputStreamReader(getAssets().open("conversation/" + nameFile + ".json")));
                while ((temp = br.readLine()) != null) sb.append(temp);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // If the asset fails to open, br may still be null or left from an earlier call;
                // the close here is inside its own catch.
                try {
                    br.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // Parsing uses whatever the StringBuilder gathered; a JSON error stops the loop, and
            // rows added before it stay in the list.
            try {
                JSONObject jsonObject = new JSONObject(sb.toString());
                JSONArray jsonArray = jsonObject.getJSONArray("Word");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject object = jsonArray.getJSONObject(i);
                    // Objects missing "word_ar" or "word_en" throw a JSONException and end the
                    // loop at that point.
                    models.add(new CollectionModel(object.getString("word_ar"), object.getString("word_en"), i));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
        return models;
    }

    /**
     * Builds the speed control as a separate window over the screen, with a toggle button that
     * opens or collapses the slider panel.
     */
    @SuppressLint("InflateParams")
    public void windowsPopShow() {
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        LayoutInflater inflater = (LayoutInflater)
                getSystemService(LAYOUT_INFLATER_SERVICE);
        // The inflated view is kept in viewPop so the lifecycle methods can remove the same view
        // they added.
        viewPop = inflater != null ? inflater.inflate(R.layout.pop_up_setting, null) : null;
        ImageButton btnOpen = viewPop.findViewById(R.id.btn_dialog_pop);
        RelativeLayout group_pop = viewPop.findViewById(R.id.group_pop);
        SeekBar seekBar = viewPop.findViewById(R.id.seekBar);
        seekBar.getProgressDrawable().setColorFilter(getResources().getColor(R.color.colorMain), android.graphics.PorterDuff.Mode.SRC_IN);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            seekBar.getThumb().setColorFilter(getResources().getColor(R.color.colorMain), android.graphics.PorterDuff.Mode.SRC_IN);
        }
        int layoutFlag;
        // Android O and later require TYPE_APPLICATION_OVERLAY for app overlays; older versions
        // use TYPE_PHONE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            layoutFlag = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            layoutFlag = WindowManager.LayoutParams.TYPE_PHONE;
        }
        // FLAG_NOT_FOCUSABLE keeps key input with the activity, so the search field and keyboard
        // keep working under the overlay.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, layoutFlag, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN, PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
        // Adding the view here is what makes windowManager non-null, which the lifecycle methods
        // read as the overlay being shown.
        windowManager.addView(viewPop, params);
        btnOpen.setOnClickListener((View v) -> {
            // isShown decides the toggle, and the arrow icon flips to point the way the panel will
            // move next.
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
                // Speed is set only on release, in bands: 45 gives 0.5, 35 gives 0.4, 20 gives
                // 0.1, 75 gives 0.6.
                if (seekBar.getProgress() <= 50 && seekBar.getProgress() > 40) {
                    SPEED = 0.5f;
                } else if (seekBar.getProgress() <= 40 && seekBar.getProgress() > 30) {
                    SPEED = 0.4f;
                } else if (seekBar.getProgress() <= 30 && seekBar.getProgress() > 10) {
                    SPEED = 0.1f;
                } else if (seekBar.getProgress() <= 99 && seekBar.getProgress() > 50) {
                    SPEED = 0.6f;
                } else {
                    // Values outside those bands scale directly: 10 gives 0.1, 5 gives 0.05, 100
                    // gives 1.0 and 0 gives 0.
                    SPEED = (float) seekBar.getProgress() / 100;
                }
            }
        });

    }

    /**
     * Stopping shuts the speech engine down and removes the overlay if onPause has not already
     * done so.
     */
    @Override
    protected void onStop() {
        speechActions.shutdown();
        if (windowManager != null) {
            // Nulling windowManager after removal keeps later pause, stop or destroy calls from
            // removing the same view a second time.
            windowManager.removeViewImmediate(viewPop);
            windowManager = null;
        }
        super.onStop();
    }

    /**
     * The overlay is removed on pause so it does not float over other apps while this screen is
     * not in front.
     */
    @Override
    protected void onPause() {
        if (windowManager != null) {
            windowManager.removeViewImmediate(viewPop);
            windowManager = null;
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onPause and onStop remove the speed overlay and onStop shuts speech down, so both come
        // back here.
        speechActions.init(this);
        // Rebuilds the overlay only when it was removed, so a resume after onCreate does not add a
        // second copy.
        if (windowManager == null) {
            windowsPopShow();
        }
    }

    @Override
    protected void onDestroy() {
        // Destroy also releases the recognizer created in onCreate, besides the same overlay
        // cleanup as onStop.
        speechActions.shutdown();
        speech.destroy();
        if (windowManager != null) {
            windowManager.removeViewImmediate(viewPop);
            windowManager = null;
        }
        super.onDestroy();
    }

    /**
     * Back always goes through backActivity, which may open a parent screen and then always
     * finishes this one.
     */
    @Override
    public void onBackPressed() {
        backActivity();
    }


    /**
     * Hides the keyboard using the search field's window token; the field must already be found,
     * which onCreate does before the first call.
     */
    private void dismissKeyboard() {
        inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(edit_Search.getWindowToken(), 0);
    }

    /**
     * SHOW_IMPLICIT asks for the keyboard on the search field just enabled by the toggle.
     */
    private void showKeyboard() {
        inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInput(edit_Search, InputMethodManager.SHOW_IMPLICIT);
    }
}
