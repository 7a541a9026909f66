/*
 * Shows one grammar lesson or reading passage from a local HTML asset in a WebView, chosen by the
 * "list" extra ("grammar", "read" or "open_again") and the "nameTable" extra. The index of the
 * current table in Constants.grammarDB links a grammar lesson to its test (through TestChoice) and
 * to its paired reading, which reopens this activity in "open_again" mode. The key field set in
 * onCreate is read again by backActivity, so both the toolbar back arrow and the system back
 * button return to the matching ListType list and finish this screen.
 */
package com.welriren.learnenglish.Activities;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import com.welriren.learnenglish.R;
import com.welriren.learnenglish.Utils.Constants;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GrammarActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Displays the lesson HTML loaded from android_asset according to key.
     */
    WebView webView;
    String nameTable;
    String nameTitle;
    /**
     * Mode read from the "list" extra; it picks the asset folder and button visibility in onCreate
     * and the list returned to in backActivity.
     */
    String key;
    Bundle bundle;
    ImageButton btnRead, btnTest;
    AdRequest adRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gammer);

        Constants.darkenStatusBar(this, R.color.colorMain);

        bundle = getIntent().getExtras();
        nameTable = bundle.getString("nameTable");
        nameTitle = bundle.getString("nameTitle");
        key = bundle.getString("list");
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        ads();

        webView = findViewById(R.id.webView);
        btnTest = findViewById(R.id.testGrammar);
        btnRead = findViewById(R.id.readGrammar);

        // The settings object is fetched and not changed, so WebView defaults apply.
        webView.getSettings();

        // Setting a client keeps page loads inside this WebView instead of handing links to
        // another app.
        webView.setWebViewClient(new WebViewClient());

        switch (key) {
            case "grammar":
                initToolBar(getResources().getString(R.string.grammar));

                FirebaseAnalytics mFirebaseAnalytics2 = FirebaseAnalytics.getInstance(this);
                mFirebaseAnalytics2.setUserProperty("Grammar", nameTable);

                webView.loadUrl("file:///android_asset/grammar/" + nameTable + ".html");

                // These two grammar tables get no test button; every other grammar table shows
                // both buttons.
                if (nameTable.equalsIgnoreCase("rule1") || nameTable.equalsIgnoreCase("rule37"))
                    btnTest.setVisibility(View.GONE);
                break;
            case "read":
                initToolBar(getResources().getString(R.string.reading));

                FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
                mFirebaseAnalytics.setUserProperty("Reading", nameTable.toLowerCase());

                btnTest.setVisibility(View.GONE);
                btnRead.setVisibility(View.GONE);

                // Reading asset names are lowercased, while grammar assets use nameTable
                // unchanged.
                webView.loadUrl("file:///android_asset/read/" + nameTable.toLowerCase() + ".html");

                break;
            case "open_again":
                initToolBar(getResources().getString(R.string.reading));

                // INVISIBLE, not GONE, keeps the buttons' space in the layout while hiding them
                // for the reopened reading.
                btnTest.setVisibility(View.INVISIBLE);
                btnRead.setVisibility(View.INVISIBLE);

                webView.loadUrl("file:///android_asset/read/" + nameTable.toLowerCase() + ".html");

                break;
        }

        btnRead.setOnClickListener(this);
        btnTest.setOnClickListener(this);

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        backActivity();
    }

    private class WebViewClient extends android.webkit.WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return super.shouldOverrideUrlLoading(view, url);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.testGrammar:
                List<String> testTitles = new ArrayList<String>
                        (Arrays.asList(getResources().getStringArray(R.array.grammarList)));
                // Dropping the first and last titles shifts every entry down by one, hence the "-
                // 1" below. If nameTable matches grammarDB[3], the test uses testDB[2], and its
                // title nameGrammar[2] is grammarList[3].
                testTitles.remove(0);
                testTitles.remove(testTitles.size() - 1);
                String[] nameGrammar = testTitles.toArray(new String[testTitles.size()]);

                Intent i = new Intent(GrammarActivity.this, TestChoice.class);
                i.putExtra("list", "choice_grammar");
                i.putExtra("nameTable", Constants.testDB[getPosition(nameTable) - 1]);
                i.putExtra("nameTitle", nameGrammar[getPosition(nameTable) - 1]);
                i.putExtra("again_grammar", nameTable);
                i.putExtra("type_test", "choice_grammar");

                startActivity(i);
                break;
            case R.id.readGrammar:
                String[] nameReading = getResources().getStringArray(R.array.readList);
                Intent intent = new Intent(GrammarActivity.this, GrammarActivity.class);
                intent.putExtra("list", "open_again");
                // The reading shares the grammar table's index, so grammarDB[3] opens readingDB[3]
                // with title readList[3].
                intent.putExtra("nameTable", Constants.readingDB[getPosition(nameTable)]);
                intent.putExtra("nameTitle", nameReading[getPosition(nameTable)]);

                startActivity(intent);
                break;
        }
    }

    /**
     * Linear, case-insensitive search of Constants.grammarDB that returns the index of the first
     * match. It returns 0 when nothing matches, the same value as a match at index 0.
     */
    public int getPosition(String nameTable) {
        int position = 0;

        for (int i = 0; i < Constants.grammarDB.length; i++) {
            if (nameTable.equalsIgnoreCase(Constants.grammarDB[i])) {
                position = i;
                break;
            }
        }
        return position;
    }

    private void initToolBar(String nameTitle) {
        TextView word_t = findViewById(R.id.word_t);
        Toolbar toolbar = findViewById(R.id.app_bary);
        // The toolbar text uses a custom font loaded from assets, and the action bar's own title
        // is blanked so only this TextView shows the title.
        Typeface font = Typeface.createFromAsset(getAssets(), "hacen saudi.ttf");

        word_t.setTypeface(font);
        word_t.setText(nameTitle);

        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        toolbar.setNavigationIcon(R.drawable.btn_back);
        toolbar.setNavigationOnClickListener(v -> backActivity());
    }

    private void ads() {
        AdView adView = findViewById(R.id.adView);
        adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        // The ad request is sent first and the view is hidden only when Constants.CheckInternet
        // reports no connection.
        if (!Constants.CheckInternet(this)) {
            adView.setVisibility(View.GONE);
        }
    }

    private void backActivity() {
        // A reading reopened from a grammar lesson counts as grammar, so "open_again" returns to
        // the grammar list.
        if (key.equals("grammar") || key.equals("open_again"))
            startActivity(new Intent(this, ListType.class).putExtra("list", "grammar"));
        else
            startActivity(new Intent(this, ListType.class).putExtra("list", "read"));
        // Finishing keeps this screen off the back stack after the list is started.
        finish();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }
}
