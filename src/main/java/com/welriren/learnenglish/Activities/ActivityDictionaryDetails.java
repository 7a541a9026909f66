/*
 * Looks up English words online: while isSearch is true the AutoCompleteTextView's adapter
 * supplies suggestions, and picking one runs getDictionary. getDictionary sends the lower-cased
 * word with app_id and app_key through Retrofit and Gson. A successful answer with a body is
 * rendered by toHtml into textDictionary; any other answer or a failed call shows the no_entry
 * string. backSearch is static, so code outside this screen can reach it, and a call with true
 * redraws the suggestion list. onBackPressed clears isSearch before returning to Home.
 */
package com.welriren.learnenglish.Activities;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import com.welriren.learnenglish.Adapteration.AdapterAutoSearch;
import com.welriren.learnenglish.Modelation.POJO.OxfordDictionary.Entry;
import com.welriren.learnenglish.Modelation.POJO.OxfordDictionary.Example_;
import com.welriren.learnenglish.Modelation.POJO.OxfordDictionary.LexicalEntry;
import com.welriren.learnenglish.Modelation.POJO.OxfordDictionary.OxfordDictionaryDetails;
import com.welriren.learnenglish.Modelation.POJO.OxfordDictionary.Result;
import com.welriren.learnenglish.Modelation.POJO.OxfordDictionary.Sense;
import com.welriren.learnenglish.Modelation.POJO.OxfordDictionary.Subsenses;
import com.welriren.learnenglish.R;
import com.welriren.learnenglish.Utils.CallBackAdapter;
import com.welriren.learnenglish.Utils.Constants;
import com.welriren.learnenglish.Utils.ServiceApi;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * English dictionary: typing shows the service's suggestions, and a picked word shows its senses.
 */
public class ActivityDictionaryDetails extends AppCompatActivity {
    /**
     * The dictionary service's base address; a run or a test may point it elsewhere.
     */
    public static String url = "https://od-api.oxforddictionaries.com/api/v1/";
    /**
     * Sent as the app_id argument of every getDictionary request, next to app_key below.
     */
    public static String app_id = "YOUR_APP_ID";
    public static String app_key = "YOUR_APP_KEY";
    /**
     * Suggestions are asked for only while this is true.
     */
    public static boolean isSearch = false;
    /**
     * Assigned in onCreate, so it is null until this screen has been created once.
     */
    public static CallBackAdapter.callBackSearch backSearch;
    AutoCompleteTextView autoSearch;
    /**
     * Receives either the rendered entry or the no_entry string, whichever callback runs last.
     */
    TextView textDictionary;
    AdapterAutoSearch adapterAutoSearch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dictionary);
        Constants.darkenStatusBar(this, R.color.colorMain);
        // The heading is entry 10 of grid_menu, so reordering that array changes this screen's
        // title.
        initToolBar(getResources().getStringArray(R.array.grid_menu)[10]);
        autoSearch = findViewById(R.id.autoSearch);
        textDictionary = findViewById(R.id.textDictionary);
        Typeface typeface = Typeface.createFromAsset(getAssets(), "hacen saudi.ttf");
        autoSearch.setTypeface(typeface);
        // Kept in a field because backSearch refreshes this same adapter later.
        adapterAutoSearch = new AdapterAutoSearch(this, R.layout.custom_auto_search, this);
        autoSearch.setAdapter(adapterAutoSearch);
        // Set before the listeners are attached; this screen clears it only in onBackPressed.
        isSearch = true;
        backSearch = isSearched -> {
            if (isSearched) {
                adapterAutoSearch.notifyDataSetChanged();
            }
        };
        // The cast expects the adapter's items to be Strings; the tapped suggestion is looked up
        // as is.
        autoSearch.setOnItemClickListener((parent, view, position, id) ->
                getDictionary((String) parent.getItemAtPosition(position)));
    }

    public void getDictionary(String word) {
        // A new client is built for each lookup, so a changed url takes effect from the next word.
        Retrofit retrofit = new Retrofit.Builder().baseUrl(url).addConverterFactory(GsonConverterFactory.create()).build();
        // Lower-casing makes "Apple" and "apple" the same request; toLowerCase uses the default
        // locale.
        Call<OxfordDictionaryDetails> call = retrofit.create(ServiceApi.class)
                .getDictionary("application/json", app_id, app_key, word.toLowerCase());
        // enqueue runs the request off the main thread, and Retrofit on Android delivers the
        // callbacks on the main thread, so setText is allowed inside them.
        call.enqueue(new Callback<OxfordDictionaryDetails>() {
            @Override
            public void onResponse(Call<OxfordDictionaryDetails> call, Response<OxfordDictionaryDetails> response) {
                // An error status such as 404, or a missing body, falls through to no_entry.
                if (response.isSuccessful() && response.body() != null) {
                    textDictionary.setText(Html.fromHtml(toHtml(response.body())));
                } else {
                    textDictionary.setText(getResources().getString(R.string.no_entry));
                }
            }

            @Override
            public void onFailure(Call<OxfordDictionaryDetails> call, Throwable t) {
                // Network errors and bodies Gson cannot parse both end here.
                textDictionary.setText(getResources().getString(R.string.no_entry));
            }
        });
    }

    /**
     * Numbers the senses 1, 2, … and their subsenses 1.1, 1.2, ….
     */
    private String toHtml(OxfordDictionaryDetails details) {
        StringBuilder sb = new StringBuilder();
        // num runs across every result, lexical entry and entry: a word with two entries of three
        // senses each is numbered 1 to 6, not 1 to 3 twice.
        int num = 1;
        for (Result result : details.getResults()) {
            sb.append("<h3>").append(result.getWord()).append("</h3>");
            for (LexicalEntry lexicalEntry : result.getLexicalEntries()) {
                sb.append("<b>").append(lexicalEntry.getLexicalCategory()).append("</b>");
                for (Entry entry : lexicalEntry.getEntries()) {
                    for (Sense sense : entry.getSenses()) {
                        // Each sense opens with its number, e.g. "3 Definition :-".
                        sb.append("<br>").append(num).append(" Definition :-<br>");
                        // A sense whose JSON has no definitions field keeps a null list, which is
                        // skipped here.
                        if (sense.getDefinitions() != null) {
                            for (String definition : sense.getDefinitions()) {
                                sb.append(definition).append("<br>");
                            }
                        }
                        if (sense.getExamples() != null) {
                            // The header is written only when the examples list exists.
                            sb.append("Example :- <br>");
                            for (Example_ example : sense.getExamples()) {
                                sb.append(example.getText()).append("<br>");
                            }
                        }
                        // Put back to 1 before every sense, even one without subsenses, so no
                        // value left by the previous sense carries over.
                        Subsenses.count = 1;
                        if (sense.getSubsenses() != null) {
                            for (Subsenses subsenses : sense.getSubsenses()) {
                                // The current sense number is passed as the prefix of each
                                // subsense's markup.
                                sb.append(subsenses.toString(String.valueOf(num)));
                            }
                        }
                        // Incremented after every sense, including one with no definitions or
                        // examples.
                        num++;
                    }
                }
            }
        }
        return sb.toString();
    }

    /**
     * The title goes into the custom word_t view and the action bar's own title is blanked so it
     * isn't shown twice; the arrow uses the same path as the device back key.
     */
    private void initToolBar(String title) {
        TextView textView = findViewById(R.id.word_t);
        Toolbar tBar = findViewById(R.id.app_bary);
        textView.setTypeface(Typeface.createFromAsset(getAssets(), "hacen saudi.ttf"));
        textView.setText(title);
        setSupportActionBar(tBar);
        getSupportActionBar().setTitle("");
        tBar.setNavigationIcon(R.drawable.btn_back);
        tBar.setNavigationOnClickListener(view -> onBackPressed());
    }

    @Override
    public void onBackPressed() {
        // Cleared first so suggestion lookups stop; Home is started explicitly and this screen
        // finished rather than popping the back stack.
        isSearch = false;
        startActivity(new Intent(this, Home.class));
        finish();
    }
}
