/*
 * Runs the screen that controls word pop-ups and edits the stored word array that feeds them. On
 * first open it seeds that array from WordList. A dialog appends new word pairs, and two buttons
 * open ListCollection to view or delete words. A checkbox and four radio buttons keep an on/off
 * flag, an interval value and the chosen radio id in StoreKey. Picking an interval arms an alarm
 * that broadcasts to Brodcasts, and while the stored flag is true the radios are disabled and that
 * alarm is cancelled. setAlarm and canceled build equal PendingIntents, so a cancel matches the
 * alarm that setAlarm armed.
 */
package com.welriren.learnenglish.Activities;

import android.app.AlarmManager;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.welriren.learnenglish.Modelation.WordModel;
import com.welriren.learnenglish.R;
import com.welriren.learnenglish.Services.Brodcasts;
import com.welriren.learnenglish.Utils.Constants;
import com.welriren.learnenglish.Utils.StoreKey;
import com.welriren.learnenglish.Utils.WordList;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;

public class Tweetes extends AppCompatActivity{
    CheckBox check_tweet;
    RadioGroup group;
    RadioButton r1,r2,r3,r4;
    StoreKey storeKey;
    Button add,remove,view;
    /**
     * Current copy of the stored word array; addWordDialog replaces it after each save, so a
     * second addition in the same dialog builds on the first.
     */
    WordModel[]words;
    /**
     * Assigned only when seeding or inside addWordDialog, and rebuilt from words before use there.
     */
    ArrayList<WordModel> arrayList;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tweetes);
        Constants.darkenStatusBar(this,R.color.colorMain);
        storeKey=new StoreKey(Tweetes.this);
        words=storeKey.getWords();
        // Seed the stored words with the built-in list when nothing is stored yet
        if (words == null || words.length <= 0) {
            storeKey.setWords(WordList.wordArray);
            words = storeKey.getWords();
            arrayList = new ArrayList<>(Arrays.asList(words));
        }
        add=findViewById(R.id.tweet_add);
        remove=findViewById(R.id.tweet_remove);
        view=findViewById(R.id.tweet_view);
        initToolBar(getResources().getString(R.string.tweet_words));
        FirebaseAnalytics firebaseAnalytics= FirebaseAnalytics.getInstance(this);
        firebaseAnalytics.setUserProperty("Tweets","Tweets");
        check_tweet=findViewById(R.id.check_tweet);
        group=findViewById(R.id.radiogroup);
        r1=findViewById(R.id.radioButton);
        r2=findViewById(R.id.radioButton2);
        r3=findViewById(R.id.radioButton3);
        r4=findViewById(R.id.radioButton4);
        // Restores widget state before any listener is attached, so setChecked and check here do
        // not trigger the handlers below.
        check_tweet();
        add.setOnClickListener(v -> {
            addWordDialog();
        });
        view.setOnClickListener(v -> {
            Intent intent=new Intent(Tweetes.this,ListCollection.class);
            // The same string goes in as list and as nameTable; the extras differ between the two
            // buttons only in this key and the title.
            intent.putExtra("list","words_tweet");
            intent.putExtra("nameTable","words_tweet");
            intent.putExtra("nameTitle","Tweet Words");
            startActivity(intent);
        });
        remove.setOnClickListener(v -> {
            Intent intent=new Intent(Tweetes.this,ListCollection.class);
            // words_tweet_delete is the key AdapterCollection handles by deleting the tapped row
            // from StoreKey's word array.
            intent.putExtra("list","words_tweet_delete");
            intent.putExtra("nameTable","words_tweet_delete");
            intent.putExtra("nameTitle","Tweet Remove Words");
            startActivity(intent);
        });
        // Each radio maps to a stored interval value (8, 15, 25 or 60) and saves its own id for
        // check_tweet. When getRemove is true, nothing is stored and only the banner message
        // shows. clearCheck passes -1, which matches no case, so clearing stores nothing.
        group.setOnCheckedChangeListener((radioGroup, i) -> {
            switch (i)
            {
                case R.id.radioButton:
                    if(!storeKey.getRemove()){
                        storeKey.setRadioCheck(i);
                        storeKey.setTimeService(8);
                        setAlarm();
                    } else {
                        setMessage();
                    }
                    break;
                case R.id.radioButton2:
                    if(!storeKey.getRemove()){
                        storeKey.setRadioCheck(i);
                        storeKey.setTimeService(15);
                        setAlarm();
                    } else {
                        setMessage();
                    }
                    break;
                case R.id.radioButton3:
                    if(!storeKey.getRemove()){
                        storeKey.setRadioCheck(i);
                        storeKey.setTimeService(25);
                        setAlarm();
                    } else {
                        setMessage();
                    }
                    break;
                case R.id.radioButton4:
                    if(!storeKey.getRemove()){
                        storeKey.setRadioCheck(i);
                        storeKey.setTimeService(60);
                        setAlarm();
                    } else {
                        setMessage();
                    }
                    break;
            }

        });
        // Branches on the stored flag, not on the new checked value b, so each toggle flips the
        // flag. From false it becomes true: radios cleared and disabled, current time stored, a
        // mode 0 broadcast sent and the alarm cancelled. From true it becomes false: interval 10
        // is stored and the alarm armed.
        check_tweet.setOnCheckedChangeListener((compoundButton, b) -> {
            if (!storeKey.getCheckTweet()) {
                group.clearCheck();
                r1.setEnabled(false);
                r2.setEnabled(false);
                r3.setEnabled(false);
                r4.setEnabled(false);
                storeKey.setCheckTweet(true);
                final Timestamp timestamp=new Timestamp(System.currentTimeMillis());
                storeKey.setTimestamp(timestamp.getTime());
                Intent intent=new Intent(Tweetes.this,Brodcasts.class);
                intent.putExtra("mode",0);
                sendBroadcast(intent);
                canceled();
            } else {
                storeKey.setCheckTweet(false);
                storeKey.setTimeService(10);
                setAlarm();
                // Checking the first radio also runs the radio listener above. Unless getRemove is
                // true, that listener stores 8 and arms the alarm again.
                group.check(R.id.radioButton);
                storeKey.setRadioCheck(R.id.radioButton);
                r1.setEnabled(true);
                r2.setEnabled(true);
                r3.setEnabled(true);
                r4.setEnabled(true);
            }
        });
    }
    /**
     * Checks the saved radio first, then, if the flag is set, clears and disables the radios and
     * cancels the alarm. Every opening of the screen therefore cancels any pending alarm while the
     * flag is set.
     */
    public void check_tweet(){
        check_tweet.setChecked(storeKey.getCheckTweet());
        group.check(storeKey.getRadioCheck());
        if(storeKey.getCheckTweet()){
            group.clearCheck();
            r1.setEnabled(false);
            r2.setEnabled(false);
            r3.setEnabled(false);
            r4.setEnabled(false);
            canceled();
        }
    }
    /**
     * Arms a one-shot RTC_WAKEUP alarm at the current time, so it is due at once, and records that
     * time as the popup timestamp. The stored interval is not read here.
     */
    public void setAlarm()
    {
        AlarmManager alarmManager=(AlarmManager)getSystemService(ALARM_SERVICE);
        final Intent intent = new Intent(Tweetes.this,Brodcasts.class);
        final PendingIntent action=PendingIntent.getBroadcast(Tweetes.this,10,intent,0);
        final Timestamp timestamp=new Timestamp(System.currentTimeMillis());
        storeKey.setPopupTimestamp(timestamp.getTime());
        assert alarmManager != null;
        // API 23 and up uses setExactAndAllowWhileIdle so the alarm can fire in Doze. API 19 to 22
        // uses setExact. Below 19, plain set is exact by platform behaviour.
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.M){
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP,timestamp.getTime(),action);
        }
        else if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.KITKAT){
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, timestamp.getTime(), action);
        } else{
            alarmManager.set(AlarmManager.RTC_WAKEUP, timestamp.getTime(), action);
        }
    }
    public void canceled(){
        AlarmManager alarmManager=(AlarmManager) getSystemService(ALARM_SERVICE);
        final Intent intent = new Intent(Tweetes.this,Brodcasts.class);
        // Same target class, request code 10 and flags as in setAlarm, so getBroadcast yields a
        // matching PendingIntent and cancel removes the alarm setAlarm armed.
        final PendingIntent action=PendingIntent.getBroadcast(Tweetes.this,10,intent,0);
        alarmManager.cancel(action);

    }
    public void setMessage(){
        Toast.makeText(this, getResources().getString(R.string.message_Banner), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onBackPressed() {
        backActivity();
    }

    /**
     * The dialog ignores back and outside touches and only the cancel button closes it. A save
     * keeps it open and empties both fields so more pairs can be entered.
     */
    private void addWordDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_dialgo_addword_service);
        dialog.setCancelable(false);
        Typeface hacen = Typeface.createFromAsset(this.getAssets(), "hacen saudi.ttf");
        Button cancel = dialog.findViewById(R.id.btnCancelDialog);
        Button add = dialog.findViewById(R.id.btnAddDialog);
        final EditText own_word = dialog.findViewById(R.id.edit_own_word);
        final EditText own_worden = dialog.findViewById(R.id.edit_own_worden);
        own_worden.setTypeface(hacen);
        own_word.setTypeface(hacen);
        add.setTypeface(hacen);
        cancel.setTypeface(hacen);
        add.setOnClickListener(view -> {
            // Both fields must be non-empty; otherwise the click does nothing and the typed text
            // stays.
            if (!TextUtils.isEmpty(own_word.getText().toString()) && !TextUtils.isEmpty(own_worden.getText().toString())) {
                    // Rebuilds the list from words so that words and the stored array stay equal.
                    // The new pair is appended last.
                    arrayList = new ArrayList<>(Arrays.asList(words));
                    // The WordModel constructor gets the edit_own_worden text first and the
                    // edit_own_word text second.
                    WordModel wordModel=new WordModel(own_worden.getText().toString(),own_word.getText().toString());
                    arrayList.add(wordModel);
                    WordModel[] updated = new WordModel[arrayList.size()];
                    arrayList.toArray(updated);
                    storeKey.setWords(updated);
                    words = updated;
                own_worden.setText("");
                own_word.setText("");
               }

        });
        cancel.setOnClickListener(view -> dialog.dismiss());
        dialog.show();
    }


    /**
     * Shows the title in a custom TextView and sets the built-in action bar title to empty so it
     * does not show twice. The navigation arrow leads to backActivity.
     */
    private void initToolBar(String titleTool)
    {
        TextView title;
        Typeface hacen;
        Toolbar toolbar = findViewById(R.id.app_bary);
        title=findViewById(R.id.word_t);
        hacen=Typeface.createFromAsset(getAssets(), "hacen saudi.ttf");
        title.setTypeface(hacen);
        title.setText(titleTool);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        toolbar.setNavigationIcon(R.drawable.btn_back);
        toolbar.setNavigationOnClickListener(view -> backActivity());
    }
    /**
     * Both system back and the toolbar arrow start Home and close this screen.
     */
    private void backActivity() {
        startActivity(new Intent(Tweetes.this, Home.class));
        finish();
    }
}
