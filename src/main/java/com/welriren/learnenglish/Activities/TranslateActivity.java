/*
 * Lets the user enter text, pick source and target languages, and shows a translation fetched from
 * a remote HTTP translator service through Retrofit with XML responses. When the source spinner is
 * on auto-detect, getDetection first asks the service for the language code, and its callback then
 * calls getTranslations with that code; otherwise getTranslations is called directly with the
 * chosen codes. The text watcher and the target spinner listener both drive this path, and a "copy
 * service" launch intent starts it once with the text it carries. The service key comes from
 * remote config in detailsRemoteConfig, before the layout is set, and is refreshed when a fetch
 * completes. Buttons around the result speak, copy, share, swap or enlarge it.
 */
package com.welriren.learnenglish.Activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.StrictMode;
import android.support.v7.app.AppCompatActivity;
import android.text.ClipboardManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.ScrollingMovementMethod;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.welriren.learnenglish.Modelation.POJO.GetTranslationsResponse;
import com.welriren.learnenglish.Modelation.POJO.Strings;
import com.welriren.learnenglish.R;
import com.welriren.learnenglish.Utils.Constants;
import com.welriren.learnenglish.Utils.ServiceApi;
import com.welriren.learnenglish.Utils.ToolSpeech;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.Locale;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.simplexml.SimpleXmlConverterFactory;

public class TranslateActivity extends AppCompatActivity implements View.OnClickListener {
    InterstitialAd mInterstitialAd;
    AdRequest adRequest;

    /**
     * Set to this activity in onCreate; being static, it stays reachable from outside until
     * another instance overwrites it.
     */
    public static Activity instance ;
    /**
     * True from onResume until onPause; onStop and onDestroy also clear it.
     */
    public static boolean active = false;
    ImageButton btnSound, btnCopy, btnShare, btnFullScreen;
     /**
      * Passed with every translate and detect request; detailsRemoteConfig replaces it with the
      * remote "translate_key" value.
      */
     public static String key="YOUR_TRANSLATOR_KEY";
    /**
     * The translator service's base address; a run or a test may point it elsewhere.
     */
    public static String url = "https://api.microsofttranslator.com/V2/Http.svc/";
    TextView  outputLanguage;
    ToolSpeech speechActions;
    /**
     * Receives the language code found by getDetection. It is called only when the response body
     * holds a non-empty string, so a failed or empty detection calls nothing.
     */
    public interface CallBackDetect {
        void onDetect(String detect);
    }

    ImageButton keyOpen, swapBtn;
    Spinner spFrom, spTo;
    InputMethodManager mgr ;
    String textService;

    String keys;
    Bundle bundle;
    /**
     * Set true when the copy button puts the result on the clipboard; onResume, onPause, onStop
     * and backActivity reset it to false.
     */
    public static boolean isCopyTranslate = false;
    EditText inputLanguage;
    TextView textFullSize;


    /**
     * Both arrays are indexed by spinner position, so their order must match the adapters built
     * from them. languagesFrom has AUTO_DETECT first, so the same language sits one index later
     * than in languagesTo: ENGLISH is position 1 in spFrom but position 0 in spTo.
     */
    Language[] languagesFrom = {Language.AUTO_DETECT,Language.ENGLISH, Language.FRENCH, Language.GERMAN, Language.ITALIAN, Language.ARABIC, Language.HINDI, Language.SPANISH, Language.JAPANESE, Language.KOREAN, Language.TURKISH, Language.RUSSIAN, Language.DUTCH};
    Language[] languagesTo = {Language.ENGLISH, Language.FRENCH, Language.GERMAN, Language.ITALIAN, Language.ARABIC, Language.HINDI,Language.SPANISH, Language.JAPANESE, Language.KOREAN, Language.TURKISH, Language.RUSSIAN, Language.DUTCH};

    Retrofit retrofit;

     /**
      * Tracks whether the keyboard was last shown (showKeyboard) or hidden (dismissKeyboard); the
      * keyboard button reads it through getEnable to choose between the two.
      */
     boolean enabled =false;
    String detectionLanguage;
    Locale localDefault =Locale.US;
    /**
     * True while textFullSize is visible; the full-screen button sets it and tapping the overlay
     * clears it, and dispatchKeyEvent checks it before leaving.
     */
    boolean fullSize=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before any request can be made, so key already holds the remote-config default by
        // the time the first translation is sent.
        detailsRemoteConfig();
        setContentView(R.layout.activity_main);

        Constants.darkenStatusBar(this, R.color.colorMain);
        /////////////////Speakers///////////////
        instance=TranslateActivity.this;
        speechActions = new ToolSpeech();
        speechActions.init(this);
         // The same font is applied to the input, output and full-size views so all three render
         // alike.
         Typeface typeface = Typeface.createFromAsset(getAssets(), "hacen saudi.ttf");

        inputLanguage = findViewById(R.id.editText);
        outputLanguage = findViewById(R.id.editText2);
        // Lets long texts scroll inside these views instead of being cut off.
        outputLanguage.setMovementMethod(new ScrollingMovementMethod());
        inputLanguage.setMovementMethod(new ScrollingMovementMethod());
        textFullSize=findViewById(R.id.textFullSize);
        btnFullScreen = findViewById(R.id.imageButton3);
        btnFullScreen.setOnClickListener(this);

        inputLanguage.setTypeface(typeface);
        outputLanguage.setTypeface(typeface);
        textFullSize.setTypeface(typeface);
        textFullSize.setOnClickListener(this);
        ////////////////////////////Setup Analytics Translate/////
        FirebaseAnalytics mFirebaseAnalytics;
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        mFirebaseAnalytics.setUserProperty("Translate", "Translate");
        ///////////Sound/////////////
        btnSound = findViewById(R.id.imageButton2);
        btnSound.setOnClickListener(this);
        //////////////////Copy////////
        btnCopy = findViewById(R.id.imageButton4);
        btnCopy.setOnClickListener(this);
        //////////////Share///////////
        btnShare = findViewById(R.id.imageButton5);
        btnShare.setOnClickListener(this);

        ////////////////Swap////////////////////
        swapBtn = findViewById(R.id.swap);
        swapBtn.setOnClickListener(this);
        keyOpen = findViewById(R.id.imageButton);
        spFrom = findViewById(R.id.spinner2);
        spTo = findViewById(R.id.spinner);
        // Each spinner row shows a Language through its toString; the sound logic later compares
        // that text against "english" and "ENGLISH".
        spFrom.setAdapter(new ArrayAdapter(this, R.layout.custom_spinner, languagesFrom));
        spTo.setAdapter(new ArrayAdapter(this, R.layout.custom_spinner, languagesTo));
        // Replaces this thread's StrictMode policy with one that permits every operation.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

        // Input starts disabled; only the keyboard button enables it.
        inputLanguage.setEnabled(false);
        bundle = getIntent().getExtras();
        // A launch carrying "key" = "copy service" puts the passed "text" into the field and
        // translates it. The text is set before the text watcher is attached further down, so the
        // watcher does not fire for it, which is why detection and translation are requested
        // explicitly here.
        if (bundle != null) {
            keys = bundle.getString("key");
            if (keys.equals("copy service")) {
                textService = bundle.getString("text");
                if (!TextUtils.isEmpty(textService)) {
                    inputLanguage.setText(textService);
                    try {
                         getDetection(textService, new CallBackDetect() {
                            @Override
                            public void onDetect(String detect) {
                                if (!TextUtils.isEmpty(detect)) {
                                    try {
                                        getTranslations(textService,detect, languagesTo[spTo.getSelectedItemPosition()].getName());
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        // Toggles editing. First tap: enabled is false, so the field is enabled, activated and the
        // keyboard shown. Second tap: enabled is true and the field is activated, so it is
        // disabled and the keyboard hidden. The activated flag is not cleared here, so after the
        // first tap the choice rests on enabled.
        keyOpen.setOnClickListener(v -> {
                    inputLanguage.requestFocus();
                    if (getEnable() && inputLanguage.isActivated()) {
                        inputLanguage.setEnabled(false);
                        dismissKeyboard();
                    } else {
                        inputLanguage.setEnabled(true);
                        inputLanguage.setActivated(true);
                        showKeyboard();
                    }
                }
        );

        spTo.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Only an English target shows the sound button, matching the one case in onClick
                // that speaks.
                if (spTo.getItemAtPosition(position).toString().equalsIgnoreCase("english")) {
                    btnSound.setVisibility(View.VISIBLE);
                } else
                    btnSound.setVisibility(View.GONE);

                try {
                    if (!TextUtils.isEmpty(inputLanguage.getText().toString())) {
                        // When the selected source entry's name is "auto", the language is
                        // detected first and the detected code is used as the source; otherwise
                        // the selected source code is used directly.
                        if (languagesFrom[spFrom.getSelectedItemPosition()].getName().equals("auto")) {

                            getDetection(inputLanguage.getText().toString(), new CallBackDetect() {
                                @Override
                                public void onDetect(String detect) {
                                    if (!TextUtils.isEmpty(detect)) {
                                        try {
                                            // The field is read again when the callback arrives,
                                            // so the request uses the text present at that moment
                                            // rather than the text sent for detection.
                                            getTranslations(inputLanguage.getText().toString(),detect,languagesTo[spTo.getSelectedItemPosition()].getName());
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            });
                        } else {
                            getTranslations(inputLanguage.getText().toString(), languagesFrom[spFrom.getSelectedItemPosition()].getName(), languagesTo[spTo.getSelectedItemPosition()].getName());
                        }

                    } else {
                        // Empty input clears the output without any request.
                        outputLanguage.setText("");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Every edit sends a request, two in auto mode: typing "hello" sends five translations.
        // Each response overwrites the output, so whichever is handled last is shown. The swap
        // button's setText also triggers this watcher.
        inputLanguage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    if (!TextUtils.isEmpty(inputLanguage.getText().toString())) {
                        if (languagesFrom[spFrom.getSelectedItemPosition()].getName().equals("auto")) {

                            getDetection(inputLanguage.getText().toString(), new CallBackDetect() {
                                @Override
                                public void onDetect(String detect) {
                                    if (!TextUtils.isEmpty(detect)) {
                                        try {
                                            getTranslations(inputLanguage.getText().toString(),detect,languagesTo[spTo.getSelectedItemPosition()].getName());
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            });
                        } else {
                            getTranslations(inputLanguage.getText().toString(), languagesFrom[spFrom.getSelectedItemPosition()].getName(), languagesTo[spTo.getSelectedItemPosition()].getName());
                        }

                    } else {
                        outputLanguage.setText("");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });


    }
    private void dismissKeyboard() {
        mgr = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Hides the keyboard for the input field's window and records that it is hidden.
        mgr.hideSoftInputFromWindow(inputLanguage.getWindowToken(), 0);
        enabled = false;
    }
    private void showKeyboard() {
        // ADJUST_PAN pans the window so the focused field stays visible above the keyboard.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        mgr = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        mgr.showSoftInput(inputLanguage, InputMethodManager.SHOW_IMPLICIT);
        enabled = true;
    }

    public boolean getEnable() {
        return enabled;

    }

    /**
     * Back is consumed here and true is returned, so the framework never handles it. In full-size
     * mode, back only hides the keyboard and stays on this screen. Otherwise the key's release
     * leaves it, so one press leaves once.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        boolean handled;
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            inputLanguage.setEnabled(false);
            enabled =false;
            dismissKeyboard();
             // Only the release (ACTION_UP) leaves, so the press and release of one back key do
             // not call onBackPressed twice.
             if (!fullSize && event.getAction() == KeyEvent.ACTION_UP)
                onBackPressed();
            handled = true;
        } else {
            handled = super.dispatchKeyEvent(event);
        }
        return handled;
    }

    /**
     * Starts Home and closes this screen.
     */
    private void backActivity() {
        // Reset here because the screen is closing; any later copy flag belongs to a new screen.
        isCopyTranslate = false;
        dismissKeyboard();
        Intent intent = new Intent(this, Home.class);
        startActivity(intent);
        finish();

    }

    @Override
    public void onBackPressed() {
        backActivity();
    }


    /**
     * Builds a fresh OkHttp client and Retrofit instance on each call, with the base url field and
     * a SimpleXML converter, then enqueues the request so it runs off the calling thread. The
     * callback writes the first translation's text into outputLanguage, or clears it when that
     * text is empty. Non-successful responses and failures leave the output unchanged.
     */
    public void getTranslations(String text,String from, String to) throws Exception {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        // With level NONE the interceptor logs nothing.
        logging.setLevel(HttpLoggingInterceptor.Level.NONE);
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(logging).build();
        retrofit = new Retrofit.Builder().baseUrl(url).client(client).addConverterFactory(SimpleXmlConverterFactory.create()).build();
        ServiceApi serviceApi = retrofit.create(ServiceApi.class);
        // Sends key, text, the source and target codes, and the literal 10 as the last argument of
        // ServiceApi.getTranslations.
        Call<GetTranslationsResponse> call = serviceApi.getTranslations(key,text , from, to, 10);
        call.enqueue(new Callback<GetTranslationsResponse>() {
            @Override
            public void onResponse(Call<GetTranslationsResponse> call, Response<GetTranslationsResponse> response) {
                try {
                    if (response.isSuccessful()) {
                        // If the response has no translations, get(0) throws; the catch below
                        // prints it and the output keeps its previous text.
                        if (!TextUtils.isEmpty(response.body().getTranslations().get(0).getTranslatedText().getString())) {
                            outputLanguage.setText(response.body().getTranslations().get(0).getTranslatedText().getString());
                        } else
                            outputLanguage.setText("");
                    }
                }  catch (Exception e) {
                    e.printStackTrace();
                }            }
            @Override
            public void onFailure(Call<GetTranslationsResponse> call, Throwable t) {
            }
        });
    }


    /**
     * Asks the service which language the text is in and passes the returned code to
     * callBackDetect. Like getTranslations it builds a new client per call and overwrites the
     * retrofit field.
     */
    public void getDetection(String text, CallBackDetect callBackDetect) throws Exception {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.NONE);
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(logging).build();
        retrofit = new Retrofit.Builder().baseUrl(url).client(client).addConverterFactory(SimpleXmlConverterFactory.create()).build();
        ServiceApi serviceApi = retrofit.create(ServiceApi.class);
        Call<Strings> call = serviceApi.detectLanguage(key, text);
        call.enqueue(new Callback<Strings>() {
            @Override
            public void onResponse(Call<Strings> call, Response<Strings> response) {
                // A non-successful response gives a null body, so this check keeps the callback
                // from running on it.
                if (response.body() != null && !TextUtils.isEmpty(response.body().getString()))
                    callBackDetect.onDetect(response.body().getString());

            }

            @Override
            public void onFailure(Call<Strings> call, Throwable t) {
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        active = true;
        // Each return to the screen starts with the copy flag cleared.
        isCopyTranslate = false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        active = false;
        isCopyTranslate = false;

    }

    @Override
    protected void onDestroy() {
        // Releases the speech engine; onStop has usually shut it down already.
        speechActions.shutdown();
        active = false;
        super.onDestroy();
    }

    /**
     * Speech is shut down here and again in onDestroy. onStart starts it again.
     */
    @Override
    protected void onStop() {
        speechActions.shutdown();
        isCopyTranslate = false;
        active = false;
        super.onStop();
    }

    @Override
    public void onClick(View view) {
        // Dispatches by view id; every button and the overlay registered this activity as their
        // listener in onCreate.
        switch (view.getId()) {
            case R.id.imageButton2:
                try {
                       // The detection runs asynchronously, so detectionLanguage is set only after
                       // the response arrives, after the speech below has already started.
                       getDetection(outputLanguage.getText().toString(), new CallBackDetect() {
                        @Override
                        public void onDetect(String detect) {
                            detectionLanguage=detect;
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Speech runs only when the first target entry's text equals "ENGLISH" exactly;
                // any other text matches no case and nothing is spoken.
                switch (spTo.getItemAtPosition(0).toString()) {
                    case "ENGLISH":
                        localDefault = Locale.US;
                        speechActions.say(outputLanguage.getText().toString());
                        break;
                }
                break;
            case R.id.imageButton4:
                // Before Honeycomb the legacy text ClipboardManager is used; later versions get a
                // plain-text ClipData with an empty label.
                if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.HONEYCOMB) {
                    ClipboardManager clipboard = (ClipboardManager) getSystemService(TranslateActivity.CLIPBOARD_SERVICE);
                    clipboard.setText(outputLanguage.getText().toString());
                    isCopyTranslate = true;
                } else {
                    android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(TranslateActivity.CLIPBOARD_SERVICE);
                    android.content.ClipData clip = android.content.ClipData.newPlainText("", outputLanguage.getText().toString());
                    clipboard.setPrimaryClip(clip);
                    isCopyTranslate = true;
                }
                Toast.makeText(this, "Yes Copy", Toast.LENGTH_SHORT).show();
                break;
            // Sharing is offered only for a non-empty result, as a plain-text ACTION_SEND to
            // whatever app the user picks.
            case R.id.imageButton5:
                if (!TextUtils.isEmpty(outputLanguage.getText().toString())) {
                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent.putExtra(Intent.EXTRA_TEXT, outputLanguage.getText().toString());
                    sendIntent.setType("text/plain");
                    startActivity(sendIntent);
                }
                break;
            // Only the texts are exchanged; the spinners keep their selections. Setting the input
            // fires the text watcher, which translates the former output with the current
            // languages.
            case R.id.swap:
                String input = inputLanguage.getText().toString();
                String out = outputLanguage.getText().toString();
                inputLanguage.setText(out);
                outputLanguage.setText(input);
                break;
            // The overlay opens only when there is a result to show.
            case R.id.imageButton3:
                if (!TextUtils.isEmpty(outputLanguage.getText().toString())) {
                    textFullSize.setVisibility(View.VISIBLE);
                    fullSize=true;
                    textFullSize.setText(outputLanguage.getText().toString());
                }
                break;
            // Tapping the overlay hides it and clears fullSize, so back leaves the screen again.
            case R.id.textFullSize:
                fullSize=false;
                textFullSize.setVisibility(View.GONE);
                break;

        }
    }

    @Override
    protected void onStart() {
        // Hides the keyboard, which also resets enabled, and re-creates speech that onStop shut
        // down.
        dismissKeyboard();
        speechActions.init(this);
        super.onStart();
    }


    //////////////////////////////Remote config///////////
    public void detailsRemoteConfig() {
        // Reads "translate_key" from the bundled defaults at once, so key is usable before any
        // fetch, then fetches remote values; on success it activates them and reads the key again.
        // Requests already sent keep the old key.
        final FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        mFirebaseRemoteConfig.setDefaults(R.xml.remote_config_defaults);
        key=mFirebaseRemoteConfig.getString("translate_key");
        // Cached values are reused for 3600 seconds (one hour); developer mode sets 0 so every
        // fetch goes to the server.
        long cacheExpiration = 3600;
        if (mFirebaseRemoteConfig.getInfo().getConfigSettings().isDeveloperModeEnabled()) {
            cacheExpiration = 0;
        }
        mFirebaseRemoteConfig.fetch(cacheExpiration).addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                mFirebaseRemoteConfig.activateFetched();
                key=mFirebaseRemoteConfig.getString("translate_key");
            }
        });
    }

}
