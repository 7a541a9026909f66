/*
 * A first-run screen that asks for a user name and the app language, then moves on to
 * WelcomeActivity; when StoreKey.isFirstStart() is true it goes straight to Home instead. The
 * language switch stores "en" or "ar", applies the choice to the resources through setLocale and
 * restarts the activity so the layout is inflated again in that language. Back presses are ignored
 * on this screen.
 */
package com.welriren.learnenglish.Activities;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import com.welriren.learnenglish.R;
import com.welriren.learnenglish.Utils.Constants;
import com.welriren.learnenglish.Utils.StoreKey;

import java.util.Locale;

public class Splash extends AppCompatActivity {
    Button get_start;
    EditText editName;
    TextView titleSplash;
    Switch language;
    StoreKey storeKey;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        storeKey = new StoreKey(this);
        // When isFirstStart() returns true, Home is started and the splash is closed.
        if (storeKey.isFirstStart()) {
            Intent i = new Intent(this, Home.class);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(i);
            finish();
            return;
        }
        setContentView(R.layout.activity_splash);
        Constants.darkenStatusBar(this, R.color.colorMain);
        Typeface typeface = Typeface.createFromAsset(this.getAssets(), "hacen saudi.ttf");

        editName = findViewById(R.id.editSplash);
        titleSplash = findViewById(R.id.titleSplash);
        language = findViewById(R.id.switch3);
        get_start = findViewById(R.id.button2);

        editName.setTypeface(typeface);
        titleSplash.setTypeface(typeface);
        language.setTypeface(typeface);
        get_start.setTypeface(typeface);

        get_start.setOnClickListener(v -> {
            // A non-empty name is stored before WelcomeActivity starts, and this screen is not
            // finished. An empty name shows an attention dialog and nothing is stored.
            if (!TextUtils.isEmpty(editName.getText().toString())) {
                storeKey.setUsername(editName.getText().toString());
                startActivity(new Intent(Splash.this, WelcomeActivity.class));
            } else {
                Constants.messageDialog(Splash.this,
                        getResources().getString(R.string.attention),
                        getResources().getString(R.string.message_toast_splash));
            }
        });
        // The switch is set before its listener is attached, so this initial setChecked does not
        // trigger a language change and restart.
        if (storeKey.getAppLanguage().equals("en")) {
            language.setChecked(true);
        } else {
            language.setChecked(false);
        }

        language.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                storeKey.setAppLanguage("en");
                setLocale();
                // finish() followed by startActivity(getIntent()) recreates the screen with the
                // same intent, so its text is loaded again under the new locale.
                finish();
                startActivity(getIntent());

            } else {
                storeKey.setAppLanguage("ar");
                setLocale();
                finish();
                startActivity(getIntent());
            }
        });
    }

    public void setLocale() {
        // Reads the language back from StoreKey, so it must be called after setAppLanguage; the
        // locale is applied to this activity's Resources configuration.
        StoreKey prefsData = new StoreKey(this);
        Locale myLocale = new Locale(prefsData.getAppLanguage());
        Resources res = this.getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        conf.locale = myLocale;
        res.updateConfiguration(conf, dm);
    }

    /**
     * Left empty, so the back key does nothing on this screen.
     */
    @Override
    public void onBackPressed() {
    }
}
