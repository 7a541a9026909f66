/*
 * Speaks text typed by the user through a ToolSpeech engine, with pitch and speed taken from two
 * sliders and a US or UK accent chosen by two buttons. Slider values are computed only when a
 * slider is released and written to StoreKey just before each utterance. An accent change is
 * written to StoreKey, and the engine is then shut down and initialised again. The engine is shut
 * down on destroy and also in backActivity, which starts Home.
 */
package com.welriren.learnenglish.Activities;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import com.welriren.learnenglish.R;
import com.welriren.learnenglish.Utils.Constants;
import com.welriren.learnenglish.Utils.StoreKey;
import com.welriren.learnenglish.Utils.ToolSpeech;
import com.google.firebase.analytics.FirebaseAnalytics;

public class Speaker extends AppCompatActivity implements View.OnClickListener {
    ImageButton btnSpeak;
    TextView btnUs, btnUk;
    EditText editText;
    SeekBar seekPitch, seekSpeed;
    /**
     * Static, so the last chosen accent is shared by every Speaker instance in the process.
     */
    static String accent = "us";
    /**
     * Both are 1, the sliders' starting value, until their slider is first released.
     */
    float pitch = 1f, speed = 1f;
    ToolSpeech speechActions;
    AlertDialog dialog;
    StoreKey storeKey;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.speakerman);
        Constants.darkenStatusBar(this, R.color.colorMain);
        storeKey = new StoreKey(this);
        speechActions = new ToolSpeech();
        if (speechActions != null) {
            speechActions.init(this);
        }

        initToolBar("Speech English");
        FirebaseAnalytics.getInstance(this).setUserProperty("SpeechEnglish", "SpeechEnglish");

        btnSpeak = findViewById(R.id.playSpeak);
        btnUs = findViewById(R.id.us);
        btnUk = findViewById(R.id.uk);

        Typeface typeface = Typeface.createFromAsset(this.getAssets(), "hacen saudi.ttf");
        btnUk.setTypeface(typeface);
        btnUs.setTypeface(typeface);
        // The US button starts in the selected style, and UK keeps its layout style until one of
        // the two is clicked.
        btnUs.setBackgroundResource(R.drawable.conbtnw);
        btnUs.setTextColor(getResources().getColor(R.color.white));

        seekPitch = findViewById(R.id.seekPitch);
        seekSpeed = findViewById(R.id.seekSpeed);

        editText = findViewById(R.id.editSpeak);

        btnUk.setOnClickListener(this);
        btnUs.setOnClickListener(this);
        btnSpeak.setOnClickListener(this);


        seekPitch.setThumbOffset(5);
        seekPitch.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Progress is divided by 50, so 50 gives 1.0 and 100 gives 2.0; progress below 5
                // gives less than 0.1 and is raised to 0.1, so 0 maps to 0.1.
                pitch = seekPitch.getProgress() / 50f;
                if (pitch < 0.1) pitch = 0.1f;
            }
        });


        seekSpeed.setThumbOffset(5);
        seekSpeed.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Same mapping as pitch: progress 75 gives a speed of 1.5, and 0 gives 0.1.
                speed = seekSpeed.getProgress() / 50f;
                if (speed < 0.1) speed = 0.1f;
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the engine created in onCreate; after a backActivity exit it has already been
        // shut down once before this runs.
        speechActions.shutdown();
    }

    @Override
    public void onBackPressed() {
        backActivity();
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.playSpeak:
                String text = editText.getText().toString();
                // Empty input is ignored. pitch and speed are saved before say() so StoreKey holds
                // the slider values current at the moment of the tap.
                if (!TextUtils.isEmpty(text)) {
                    storeKey.setPitch(pitch);
                    storeKey.setSpeed(speed);
                    speechActions.say(text);
                }

                break;
            case R.id.uk:
                // The accent is stored and speech restarts in it. The selected button gets the
                // filled white style and the other gets the outlined style.
                accent = "uk";
                storeKey.setEnglishSpelling(accent);
                speechActions.shutdown();
                speechActions.init(this);
                btnUk.setBackgroundResource(R.drawable.conbtnw);
                btnUk.setTextColor(getResources().getColor(R.color.white));
                btnUs.setBackgroundResource(R.drawable.conbtn);
                btnUs.setTextColor(getResources().getColor(R.color.colorMain));
                break;

            case R.id.us:
                // Same steps as the UK case, with the roles of the two buttons swapped.
                accent = "us";
                storeKey.setEnglishSpelling(accent);
                speechActions.shutdown();
                speechActions.init(this);
                btnUs.setBackgroundResource(R.drawable.conbtnw);
                btnUs.setTextColor(getResources().getColor(R.color.white));
                btnUk.setBackgroundResource(R.drawable.conbtn);
                btnUk.setTextColor(getResources().getColor(R.color.colorMain));
                break;
        }


    }

    private void initToolBar(String s) {
        TextView textView = findViewById(R.id.word_t);
        Toolbar tBar = findViewById(R.id.app_bary);

        Typeface typeface = Typeface.createFromAsset(getAssets(), "hacen saudi.ttf");

        textView.setTypeface(typeface);
        textView.setText(s);

        setSupportActionBar(tBar);
        getSupportActionBar().setTitle("");
        tBar.setNavigationIcon(R.drawable.btn_back);
        tBar.setNavigationOnClickListener(view -> backActivity());
    }

    /**
     * Shuts the engine down before starting Home, so speech stops as this screen is left.
     */
    private void backActivity() {
        speechActions.shutdown();
        startActivity(new Intent(Speaker.this, Home.class));
        finish();
    }


}
