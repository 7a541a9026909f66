/*
 * Lets the user store pairs of texts typed into two fields, kept through StoreKey in one of two
 * lists, "add_you_word" or "add_you_sentence", picked by spinner position 0 or 1. The add, view
 * and delete buttons all read that position. Add and view go through selected, which reloads the
 * chosen list into collectionModelList and, for add, appends the new pair and saves it. View then
 * opens ListCollection on the same key only when the reloaded list is non-empty. Delete opens
 * ListCollection on the matching "remove_" key without any check. Back always returns to Home.
 */
package com.welriren.learnenglish.Activities;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.welriren.learnenglish.Modelation.CollectionModel;
import com.welriren.learnenglish.R;
import com.welriren.learnenglish.Utils.Constants;
import com.welriren.learnenglish.Utils.StoreKey;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;

public class AddYou extends AppCompatActivity {
    EditText editOwn, editEnglish;
    Spinner spinner;
    Button addBtn, viewBtn, deleteBtn;
    StoreKey storeKey;
    /**
     * Working copy of whichever stored list the spinner selects. selected clears and refills it
     * from StoreKey on every call, so it never carries entries from one list into the other.
     */
    List<CollectionModel> collectionModelList;
    String[] item;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_you);

        Constants.darkenStatusBar(this, R.color.colorMain);

        storeKey = new StoreKey(this);

        // Must follow setContentView, because initToolBar finds the toolbar views in this layout.
        initToolBar(getResources().getString(R.string.add_you));
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        firebaseAnalytics.setUserProperty("AddYouActivity", "Add You");
        item = getResources().getStringArray(R.array.arrayAddyou);
        collectionModelList = new ArrayList<>();
        editOwn = findViewById(R.id.edit_own);
        editEnglish = findViewById(R.id.edit_english);
        spinner = findViewById(R.id.spinner_select);
        addBtn = findViewById(R.id.addBtn);
        viewBtn = findViewById(R.id.viewBtn);
        deleteBtn = findViewById(R.id.deleteBtn);

        // Custom Typeface
        Typeface typeface = Typeface.createFromAsset(getAssets(), "hacen saudi.ttf");
        editOwn.setTypeface(typeface);
        editEnglish.setTypeface(typeface);
        addBtn.setTypeface(typeface);
        viewBtn.setTypeface(typeface);
        deleteBtn.setTypeface(typeface);

        // Spinner entries come from the arrayAddyou resource. The button handlers act only on
        // positions 0 and 1; any further position makes them do nothing.
        spinner.setAdapter(new ArrayAdapter<>(this, R.layout.custom_spinner, item));

        // A non-null key makes selected store the pair. The toast follows every tap, including
        // taps where an empty field meant nothing was stored.
        addBtn.setOnClickListener(v -> {
            selected("add");
            Toast.makeText(this, getResources().getString(R.string.addMessageToastAddYou), Toast.LENGTH_SHORT).show();
        });

        // Unlike view, there is no emptiness check here: ListCollection is opened with the
        // "remove_" key for the selected list whatever that list holds.
        deleteBtn.setOnClickListener(v -> {
            if (spinner.getSelectedItemPosition() == 0) {
                Intent intent = new Intent(this, ListCollection.class);
                intent.putExtra("list", "remove_you_word");
                intent.putExtra("nameTable", "remove_you_word");
                intent.putExtra("nameTitle", "Add You");
                startActivity(intent);
            } else if (spinner.getSelectedItemPosition() == 1) {
                Intent intent = new Intent(this, ListCollection.class);
                intent.putExtra("list", "remove_you_sentence");
                intent.putExtra("nameTable", "remove_you_sentence");
                intent.putExtra("nameTitle", "Add You");
                startActivity(intent);
            }
        });

        viewBtn.setOnClickListener(v -> {
            // Passing null only reloads the stored list. The size checks below then reflect what
            // StoreKey holds for the selected position rather than an older copy.
            selected(null);
            if (spinner.getSelectedItemPosition() == 0) {
                if (collectionModelList != null && collectionModelList.size() > 0) {
                    Intent intent = new Intent(this, ListCollection.class);
                    intent.putExtra("list", "add_you_word");
                    intent.putExtra("nameTable", "add_you_word");
                    intent.putExtra("nameTitle", "Add You");
                    startActivity(intent);
                } else {
                    Toast.makeText(this, getResources().getString(R.string.viewMessageToastAddYou), Toast.LENGTH_SHORT).show();
                }

            } else if (spinner.getSelectedItemPosition() == 1) {
                if (collectionModelList != null && collectionModelList.size() > 0) {
                    Intent intent = new Intent(this, ListCollection.class);
                    intent.putExtra("list", "add_you_sentence");
                    intent.putExtra("nameTable", "add_you_sentence");
                    intent.putExtra("nameTitle", "Add You");
                    startActivity(intent);
                } else {
                    Toast.makeText(this, getResources().getString(R.string.viewMessageToastAddYou), Toast.LENGTH_SHORT).show();
                }
            }
        });


    }

    /**
     * Reloads the list for the current spinner position (0 word, 1 sentence) into
     * collectionModelList. If keys is non-empty and both fields hold text, it appends a
     * CollectionModel of the two texts with 0 as third argument, writes the whole list back under
     * the same key and clears the fields. Example: a stored list of 2 pairs, keys "add", fields
     * "x" and "y" gives 3 pairs saved; with keys null the list is only reloaded.
     */
    public void selected(String keys) {
        switch (spinner.getSelectedItemPosition()) {
            case 0:
                collectionModelList.clear();
                // A null result means nothing is stored under this key yet. The list then stays
                // empty, and a first add saves a one-item list.
                if (storeKey.getWord("add_you_word") != null) {
                    collectionModelList.addAll(storeKey.getWord("add_you_word"));
                }
                if (!TextUtils.isEmpty(keys) && !TextUtils.isEmpty(editOwn.getText().toString()) && !TextUtils.isEmpty(editEnglish.getText().toString())) {
                    collectionModelList.add(new CollectionModel(editOwn.getText().toString(), editEnglish.getText().toString(), 0));
                    // Saves the full list, not just the new pair, so the reload above is what
                    // keeps the earlier pairs.
                    storeKey.setWord(collectionModelList, "add_you_word");
                    editOwn.setText("");
                    editEnglish.setText("");
                }

                break;
            case 1:
                collectionModelList.clear();
                if (storeKey.getWord("add_you_sentence") != null) {
                    collectionModelList.addAll(storeKey.getWord("add_you_sentence"));
                }
                if (!TextUtils.isEmpty(keys) && !TextUtils.isEmpty(editOwn.getText().toString()) && !TextUtils.isEmpty(editEnglish.getText().toString())) {
                    collectionModelList.add(new CollectionModel(editOwn.getText().toString(), editEnglish.getText().toString(), 0));
                    storeKey.setWord(collectionModelList, "add_you_sentence");
                    editOwn.setText("");
                    editEnglish.setText("");
                }

                break;
        }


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
        tBar.setNavigationOnClickListener(view -> backActivity());
    }

    /**
     * Starts Home and closes this screen.
     */
    private void backActivity() {
        startActivity(new Intent(this, Home.class));
        finish();

    }

    /**
     * Back is routed to backActivity, so it starts Home instead of only popping this screen.
     */
    @Override
    public void onBackPressed() {
        backActivity();

    }
}
