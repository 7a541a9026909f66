/*
 * Steps through the welcome_pages string array, one page per tap of btnNext, with page as the
 * index shown. showPage sets the text and labels the button next on every page but the last, where
 * it reads start. A tap on the last page records the first start through StoreKey, opens Home and
 * finishes this screen.
 */
package com.welriren.learnenglish.Activities;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.TextView;

import com.welriren.learnenglish.R;
import com.welriren.learnenglish.Utils.Constants;
import com.welriren.learnenglish.Utils.StoreKey;

/**
 * Shows the welcome pages one after another; the last one ends the first start and opens Home.
 * Home's help entry opens it again.
 */
public class WelcomeActivity extends AppCompatActivity {
    TextView welcomeText;
    Button btnNext;
    String[] pages;
    /**
     * Stays within 0 to pages.length - 1, because it grows only while below the last index.
     */
    int page = 0;
    StoreKey storeKey;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        Constants.darkenStatusBar(this, R.color.colorMain);
        storeKey = new StoreKey(this);
        pages = getResources().getStringArray(R.array.welcome_pages);
        welcomeText = findViewById(R.id.welcomeText);
        btnNext = findViewById(R.id.welcomeNext);
        Typeface typeface = Typeface.createFromAsset(getAssets(), "hacen saudi.ttf");
        welcomeText.setTypeface(typeface);
        btnNext.setTypeface(typeface);
        showPage();
        btnNext.setOnClickListener(v -> {
            // With three pages, taps on pages 0 and 1 move on, and the tap on page 2 leaves.
            if (page < pages.length - 1) {
                page++;
                showPage();
            } else {
                storeKey.setFirstStart(true);
                startActivity(new Intent(this, Home.class));
                finish();
            }
        });
    }

    private void showPage() {
        welcomeText.setText(pages[page]);
        btnNext.setText(page < pages.length - 1 ? R.string.next : R.string.start);
    }
}
