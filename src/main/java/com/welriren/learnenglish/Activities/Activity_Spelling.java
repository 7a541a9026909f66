/*
 * Lists the spelling lessons: getTutorials reads the asset spelling/spelling.json with Gson into
 * Tutorial objects, and AdapterSpelling shows them in a vertical RecyclerView. A read error is
 * printed and yields an empty list, so the screen opens with no rows instead of failing. Back,
 * from the toolbar arrow or the device key, starts Home and finishes this screen.
 */
package com.welriren.learnenglish.Activities;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import com.google.gson.Gson;
import com.welriren.learnenglish.Adapteration.AdapterSpelling;
import com.welriren.learnenglish.Modelation.POJO.Spelling.Tutorial;
import com.welriren.learnenglish.R;
import com.welriren.learnenglish.Utils.Constants;

import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The spelling lessons of the asset spelling/spelling.json: tutorials, their details and words.
 */
public class Activity_Spelling extends AppCompatActivity {
    RecyclerView recycleSpelling;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spelling);
        Constants.darkenStatusBar(this, R.color.colorMain);
        // The heading is entry 0 of grid_menu.
        initToolBar(getResources().getStringArray(R.array.grid_menu)[0]);
        recycleSpelling = findViewById(R.id.recycleSpelling);
        recycleSpelling.setLayoutManager(new LinearLayoutManager(this));
        recycleSpelling.setAdapter(new AdapterSpelling(this, getTutorials()));
    }

    private List<Tutorial> getTutorials() {
        // try-with-resources closes the reader on both the success and the error path; UTF-8 keeps
        // non-ASCII text intact.
        try (InputStreamReader reader = new InputStreamReader(getAssets().open("spelling/spelling.json"), "UTF-8")) {
            // Arrays.asList gives a fixed-size list backed by the array, so adding or removing
            // items throws.
            return Arrays.asList(new Gson().fromJson(reader, Tutorial[].class));
        } catch (IOException e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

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
        // Home is started explicitly instead of returning through the back stack.
        startActivity(new Intent(this, Home.class));
        finish();
    }
}
