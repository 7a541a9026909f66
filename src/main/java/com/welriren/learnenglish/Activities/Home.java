/*
 * Runs the home screen: a 12-tile grid and a 9-item sliding side menu both call back into onGo,
 * which maps the tapped position to a target screen and may show an interstitial ad before opening
 * it. onCreate builds both lists, wires the settings and rating dialogs, and checks the overlay
 * permission to decide whether to schedule or fire the Brodcasts receiver for the popup. Static
 * counters survive activity recreation, so the rating, auto-start, battery-whitelist and location
 * prompts appear only on some creations. Persistent choices such as language, spelling, rating
 * status and popup timestamps live in StoreKey, which the dialogs and the scheduling code read and
 * write.
 */
package com.welriren.learnenglish.Activities;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.provider.Settings;
import android.support.v4.widget.SlidingPaneLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import com.welriren.learnenglish.Adapteration.GridAdapter;
import com.welriren.learnenglish.Modelation.GridModel;
import com.welriren.learnenglish.Modelation.WordModel;
import com.welriren.learnenglish.R;
import com.welriren.learnenglish.Services.Brodcasts;
import com.welriren.learnenglish.Services.Popup;
import com.welriren.learnenglish.Services.ServiceCopy;
import com.welriren.learnenglish.Utils.Constants;
import com.welriren.learnenglish.Utils.DefaultExceptionHandler;
import com.welriren.learnenglish.Utils.PermissionUtil;
import com.welriren.learnenglish.Utils.StoreKey;
import com.welriren.learnenglish.Utils.WordList;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.listener.single.DialogOnDeniedPermissionListener;
import com.karumi.dexter.listener.single.PermissionListener;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Acts as the GridAdapter callback: taps arrive in onGo, and onAdapter runs the overlay check that
 * gates some entries.
 */
public class Home extends AppCompatActivity implements GridAdapter.callbackAdapter {
    /**
     * Set to the newest Home in onCreate, so onGo's calls to onAdapter run checkOver on that
     * instance.
     */
    public static GridAdapter.callbackAdapter callbackAdapter;
    /**
     * Counts onCreate calls in this process, including recreations after a language change.
     * ratingAction uses multiples of 4, enableAutoStart multiples of 2 and addAppInWhiteList
     * multiples of 3, so creation 12 triggers all three.
     */
    static int count = 0;
    /**
     * Becomes true once checkOver reports the overlay permission as granted, and nothing shown
     * here resets it. Until then the gated list entries in onGo do not navigate.
     */
    static boolean check = false;
    /**
     * Incremented on every creation, and the location request runs when it is even, so on
     * creations 2, 4, 6 and so on.
     */
    static int loc = 0;
    RecyclerView recyclerView;
    RecyclerView menuList;
    TextView titleApp;
    TextView userName;
    StoreKey storeKey;
    InterstitialAd mInterstitialAd;
    /**
     * Set to true only when an interstitial closes. After that, goActivity on this instance always
     * starts the target directly and shows no further ads.
     */
    boolean isEnded = false;
    ImageButton btnRating;
    ImageButton btnSettings;
    GridAdapter gridAdapter;
    SlidingPaneLayout slidingPaneLayout;
    AdRequest adRequest;
    ProgressDialog progressDialog;
    Typeface typeface;
    /**
     * Holds one entry per tile, pairing image[i] with the i-th string of the grid_menu array.
     */
    List<GridModel> model = new ArrayList<>();
    List<GridModel> menuModel = new ArrayList<>();
    /**
     * Holds the last tapped list and position, so that onAdClosed can replay the navigation that
     * the ad interrupted. Both stay at -1 until the first tap.
     */
    int key = -1, position = -1;

    /**
     * Holds 12 icons for grid positions 0 to 11. The grid_menu string array needs at least 12
     * entries, or onCreate throws an index error.
     */
    int[] image = {R.drawable.talk64, R.drawable.teach64, R.drawable.reading64,
            R.drawable.gword, R.drawable.gsentence,
            R.drawable.speech64, R.drawable.story64, R.drawable.min64,
            R.drawable.gspeechman, R.drawable.translation64,
            R.drawable.big_dic64, R.drawable.cart64};


    /**
     * Holds 9 icons for menu positions 0 to 8. onGo handles positions 1 to 8, so tapping position
     * 0 does nothing.
     */
    int[] imageMenu = {R.drawable.diamond64a,
            R.drawable.tgchoice, R.drawable.tchoice,
            R.drawable.theadphones, R.drawable.tcomplete,
            R.drawable.tsay, R.drawable.bird64, R.drawable.ghelp, R.drawable.open64};

    @Override
    public void onBackPressed() {
        // Back navigation is disabled on the home screen.
    }

    /**
     * Shows the rating dialog, which cannot be dismissed by tapping outside, either from the
     * rating button or from ratingAction. Either button writes the rating fields that ratingAction
     * reads.
     */
    public void rating() {
        StoreKey storeKey = new StoreKey(this);
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_dialog_message);
        dialog.show();
        dialog.setCancelable(false);
        Typeface typeface = Typeface.createFromAsset(getAssets(), "hacen saudi.ttf");
        TextView titleView = dialog.findViewById(R.id.title);
        TextView messageView = dialog.findViewById(R.id.message);
        titleView.setTypeface(typeface);
        messageView.setTypeface(typeface);
        Button btnNegative = dialog.findViewById(R.id.btnNegative);
        Button btnPositive = dialog.findViewById(R.id.btnPositive);
        btnNegative.setText(getResources().getString(R.string.later));
        btnPositive.setText(getResources().getString(R.string.rate_now));
        titleView.setText(getResources().getString(R.string.rating));
        messageView.setText(getResources().getString(R.string.rating_message));
        btnNegative.setTypeface(typeface);
        btnPositive.setTypeface(typeface);
        btnNegative.setOnClickListener(view -> {
            // Pushes the next automatic prompt 4 days ahead, which is 345,600,000 ms after now.
            // ratingStatus stays false, so ratingAction offers the dialog again after that time.
            Timestamp timestamp = new Timestamp(System.currentTimeMillis() + TimeUnit.MILLISECONDS.convert(4, TimeUnit.DAYS));
            storeKey.setRatingStatus(false);
            storeKey.setRatingStamp(timestamp.getTime());
            dialog.dismiss();
        });
        // Opens the store app's page and marks the app as rated, so ratingAction never shows the
        // dialog again.
        btnPositive.setOnClickListener(v -> {
            try {
                startActivity(new Intent
                        (Intent.ACTION_VIEW, Uri.parse("market://details?id=com.welriren.learnenglish")));
                storeKey.setRatingStatus(true);
            } catch (ActivityNotFoundException e) {
                // Used only when no app handles the market scheme. It opens the web store page
                // instead and still records the app as rated.
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/details?id=com.welriren.learnenglish")));
                storeKey.setRatingStatus(true);
            }
            dialog.dismiss();
        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        storeKey = new StoreKey(this);
        setContentView(R.layout.activity_home);
        // Loads the interstitial during creation, so goActivity can show it if it is ready by the
        // time the first tile is tapped.
        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");
        ads();
        // Replaces the process-wide default handler, so uncaught exceptions on any thread go to
        // DefaultExceptionHandler from here on.
        Thread.setDefaultUncaughtExceptionHandler(
                new DefaultExceptionHandler(
                        this));
        Constants.darkenStatusBar(this, R.color.colorMain);
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle(getResources().getString(R.string.title_progress));
        progressDialog.setMessage(getResources().getString(R.string.message_progress));
        progressDialog.setCancelable(false);
        progressDialog.setOnCancelListener(DialogInterface::dismiss);

        recyclerView = findViewById(R.id.recycleView);

        titleApp = findViewById(R.id.titleApp);
        userName = findViewById(R.id.username);
        typeface = Typeface.createFromAsset(getAssets(), "hacen saudi.ttf");
        titleApp.setTypeface(typeface);
        userName.setTypeface(typeface);
        userName.setText(storeKey.getUsername());
        btnSettings = findViewById(R.id.setting);
        btnRating = findViewById(R.id.rating);
        btnSettings.setOnClickListener(v -> openSettings());
        btnRating.setOnClickListener(v -> rating());
        startService(new Intent(this, ServiceCopy.class));
        menuList = findViewById(R.id.MenuList);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));

        menuList.setHasFixedSize(true);
        menuList.setLayoutManager(new LinearLayoutManager(this));

        // Pairs icons and titles by index, so each title array must be at least as long as its
        // icon array.
        String[] title = getResources().getStringArray(R.array.grid_menu);
        for (int i = 0; i < image.length; i++) {
            model.add(new GridModel(image[i], title[i]));
        }

        // Creates the grid adapter with 0 as its third argument and the menu adapter with 1. The
        // gridAdapter field ends up holding the menu adapter, while the grid's adapter is
        // referenced only by recyclerView.
        gridAdapter = new GridAdapter(this, model, 0);
        recyclerView.setAdapter(gridAdapter);

        String[] title_menu = getResources().getStringArray(R.array.item_menu);
        for (int i = 0; i < imageMenu.length; i++) {
            menuModel.add(new GridModel(imageMenu[i], title_menu[i]));
        }
        gridAdapter = new GridAdapter(this, menuModel, 1);
        menuList.setAdapter(gridAdapter);

        // Seeds the popup word list before any popup scheduling below, so the receiver has words
        // on a first run.
        addTweetWordDefault();
        // Must be set before any tap reaches onGo, which calls onAdapter through this static
        // reference.
        callbackAdapter = this;
        slidingPaneLayout = findViewById(R.id.SlidingPanel);
        SlidingPaneLayout.PanelSlideListener panelSlideListener = new SlidingPaneLayout.PanelSlideListener() {
            @Override
            public void onPanelSlide(View panel, float slideOffset) {
                // Not implemented.
            }

            @Override
            public void onPanelOpened(View panel) {
                // Not implemented.
            }

            @Override
            public void onPanelClosed(View panel) {
                // Not implemented.
            }
        };
        slidingPaneLayout.setPanelSlideListener(panelSlideListener);
        slidingPaneLayout.setParallaxDistance(200);

        // Increments before the test, so the first creation (loc 1) skips the location request and
        // the second asks for it.
        loc++;
        if (loc % 2 == 0)
            allowLocation();

        // Decides how the popup is driven. Without the overlay permission it asks the user to open
        // the system overlay settings; with the permission it schedules or fires the popup
        // according to the tweet flag and the stored stamps.
        PermissionUtil.canDrawOverlay(this, new PermissionUtil.PermissionAskListener() {
            @Override
            @TargetApi(Build.VERSION_CODES.M)
            public void onNeedPermission() {
                Dialog dialog = new Dialog(Home.this);
                Constants.customMessageDialog(Home.this, dialog, getResources().getString(R.string.attention),
                        getResources().getString(R.string.messageCanOverlayDraw),
                        getResources().getString(R.string.accept),
                        getResources().getString(R.string.cancel),
                        view -> {
                            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                                    Uri.parse("package:" + getPackageName()));
                            startActivityForResult(intent, 5469);
                            dialog.dismiss();
                        });
            }

            @Override
            public void onPermissionPreviouslyDenied() {
            }

            @Override
            public void onPermissionDisabled() {
            }

            @Override
            public void onPermissionGranted() {
                // When the tweet flag is off, the alarm is set if the Popup service is not
                // running. If the service is running, the alarm is set only when checkStamp allows
                // it.
                if (!storeKey.getCheckTweet()) {
                    if (!PermissionUtil.isServiceRunning(Popup.class, Home.this)) {
                        setAlarm();
                    } else {
                        if (checkStamp())
                            setAlarm();
                    }
                } else {
                    // When the tweet flag is on, the receiver is fired directly if Popup is not
                    // running. check() then clears the flag and sets the alarm once 5 days have
                    // passed since the stored timestamp.
                    if (!PermissionUtil.isServiceRunning(Popup.class, Home.this)) {
                        Intent intent = new Intent(Home.this, Brodcasts.class);
                        sendBroadcast(intent);
                    }
                    check();
                }
            }
        });
        // Incremented after the overlay handling and before the three counter-based prompts, so
        // they test the value that includes this creation.
        count++;
        ratingAction();
        enableAutoStart();
        addAppInWhiteList();
    }

    /**
     * Requests fine location through Dexter. If the user denies, the builder's listener shows an
     * explanatory dialog with the app icon and an OK button.
     */
    private void allowLocation() {
        PermissionListener dialogPermissionListener =
                DialogOnDeniedPermissionListener.Builder
                        .withContext(this)
                        .withTitle(R.string._location)
                        .withMessage(R.string.locationmsg)
                        .withButtonText(android.R.string.ok)
                        .withIcon(R.mipmap.iconapp)
                        .build();
        Dexter.withActivity(this)
                .withPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                .withListener(dialogPermissionListener)
                .check();
    }

    public void ratingAction() {
        Timestamp now = new Timestamp(System.currentTimeMillis());
        Timestamp ratingStamp = new Timestamp(storeKey.getRatingStamp());
        // Shown only on every fourth creation, only after the stored rating stamp has passed and
        // only until the user has rated.
        if (count % 4 == 0) {
            if (now.after(ratingStamp) && !storeKey.getRatingStatus()) {
                rating();
            }
        }
    }

    /**
     * On even creations, while the auto-start flag is unset, offers the first power-manager screen
     * in Constants.POWERMANAGER_INTENTS that resolves on this device. No dialog appears if none
     * resolves.
     */
    private void enableAutoStart() {
        if (count % 2 == 0) {
            if (!storeKey.isAutoStart()) {
                for (Intent intent : Constants.POWERMANAGER_INTENTS)
                    if (getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                        Dialog dialog = new Dialog(this);
                        Constants.customMessageDialog(this, dialog, getResources().getString(R.string.auto_start),
                                getResources().getString(R.string.message_auto_start),
                                getResources().getString(R.string.auto_start),
                                getResources().getString(R.string.cancel), v -> {
                                    try {
                                        dialog.dismiss();
                                        // Sets the flag before launching, so the prompt never
                                        // returns even if startActivity throws and the exception
                                        // is only printed.
                                        storeKey.setAutoStart(true);
                                        startActivity(intent);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                });
                        // Stops at the first resolvable intent, so at most one dialog is shown per
                        // creation.
                        break;
                    }
            }
        }
    }

    /**
     * On every third creation, on API 23 and above, opens the system request to ignore battery
     * optimizations, unless the app is already exempt.
     */
    private void addAppInWhiteList() {
        if (count % 3 == 0) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Intent intent = new Intent();
                String packageName = getPackageName();
                PowerManager pm = (PowerManager) getSystemService(POWER_SERVICE);
                if (!pm.isIgnoringBatteryOptimizations(packageName)) {
                    intent.setAction(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
                    intent.setData(Uri.parse("package:" + packageName));
                    startActivity(intent);
                }
            }
        }
    }

    /**
     * Toggles the side menu pane between open and closed.
     */
    public void open(View view) {
        if (slidingPaneLayout.isOpen())
            slidingPaneLayout.closePane();
        else
            slidingPaneLayout.openPane();
    }

    /**
     * Writes the built-in WordList only when nothing is stored or the stored array is empty, so
     * user changes are not overwritten.
     */
    private void addTweetWordDefault() {
        WordModel[] wordModel = storeKey.getWords();
        if (wordModel == null || wordModel.length <= 0)
            storeKey.setWords(WordList.wordArray);
    }

    /**
     * Builds the settings dialog. The controls reflect the stored values, and each change is
     * written to StoreKey at once, with no save step.
     */
    private void openSettings() {

        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_settings);
        dialog.show();
        dialog.setCancelable(false);
        Button btnCancel = dialog.findViewById(R.id.cancel_settings);
        Button btnRest = dialog.findViewById(R.id.rest_test_word);
        TextView uk = dialog.findViewById(R.id.uk);
        TextView us = dialog.findViewById(R.id.us);
        TextView ar = dialog.findViewById(R.id.ar);
        TextView en = dialog.findViewById(R.id.en);
        TextView spelling = dialog.findViewById(R.id.spelling);
        TextView languages = dialog.findViewById(R.id.languages);
        TextView title = dialog.findViewById(R.id.title_settings);

        Switch switch_spelling = dialog.findViewById
                (R.id.switch1);
        Switch switch_languages = dialog.findViewById
                (R.id.switch2);
        CheckBox checkServiceTranslate = dialog.findViewById(R.id.checkBox);
        Typeface typeface = Typeface.createFromAsset(getAssets(), "hacen saudi.ttf");
        btnCancel.setTypeface(typeface);
        btnRest.setTypeface(typeface);
        uk.setTypeface(typeface);
        us.setTypeface(typeface);
        ar.setTypeface(typeface);
        en.setTypeface(typeface);
        spelling.setTypeface(typeface);
        languages.setTypeface(typeface);
        title.setTypeface(typeface);
        checkServiceTranslate.setTypeface(typeface);

        btnCancel.setOnClickListener(v -> dialog.dismiss());
        // The initial checked states are set before the listeners are attached, so opening the
        // dialog does not fire them. Only "en" shows as checked; any other stored language shows
        // unchecked.
        if (storeKey.getAppLanguage().equals("en")) {
            switch_languages.setChecked(true);
        } else
            switch_languages.setChecked(false);

        if (storeKey.getEnglishSpelling().equals("us")) {
            switch_spelling.setChecked(true);
        } else
            switch_spelling.setChecked(false);

        if (storeKey.getCheckServiceTranslate()) {
            checkServiceTranslate.setChecked(true);
        } else
            checkServiceTranslate.setChecked(false);


        // Either direction stores the code, applies it to the resources, and restarts this
        // activity with its own intent so the layouts reload in the new language. The restart runs
        // onCreate again, which advances count and loc.
        switch_languages.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                storeKey.setAppLanguage("en");
                setLocale();
                dialog.dismiss();
                finish();
                startActivity(getIntent());
            } else {
                storeKey.setAppLanguage("ar");
                setLocale();
                dialog.dismiss();
                finish();
                startActivity(getIntent());
            }
        });

        // Only "us" shows as checked. Turning the switch off stores "uk" whatever value was stored
        // before.
        switch_spelling.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                storeKey.setEnglishSpelling("us");
            } else {
                storeKey.setEnglishSpelling("uk");
            }
        });

        checkServiceTranslate.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                storeKey.setCheckServiceTranslate(true);
            } else
                storeKey.setCheckServiceTranslate(false);

        });

        // Clears the saved test positions. For example, with table "t1", type "testWhole" and kind
        // "say" the key is "t1testWholesay", and the user's own words use "add_you_wordsay".
        btnRest.setOnClickListener(v -> {

            progressDialog.show();
            String[] nameTable = Constants.wordDB;
            String keys[] = {"choice_words", "complete_words", "listen_words", "say"};
            String type_key[] = {"testFavorite", "testWhole"};
            String key = "add_you_word";
            // Resets the user-word test of each kind plus one key per non-empty table, test type
            // and kind. Keys are table + type + kind (the user's words have a blank table), so N
            // tables give 8N + 4 resets; blank table names are skipped.
            // Reset the saved test position of every table, test type and test kind
            for (String key_loop : keys) {
                storeKey.setPositionTest(key + key_loop, 0);
                for (String type : type_key) {
                    for (String name_table : nameTable) {
                        if (!TextUtils.isEmpty(name_table))
                            storeKey.setPositionTest(name_table + type + key_loop, 0);
                    }
                }

            }
            progressDialog.dismiss();
            Toast.makeText(this, getResources().getString(R.string.message_rest), Toast.LENGTH_SHORT).show();
        });
    }

    /**
     * Builds a Locale from the stored language code and pushes it into this activity's resource
     * configuration. Strings loaded after this call, such as in the restarted activity, use that
     * locale.
     */
    public void setLocale() {
        StoreKey storeKey = new StoreKey(this);
        Locale myLocale = new Locale(storeKey.getAppLanguage());
        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        conf.locale = myLocale;
        res.updateConfiguration(conf, dm);
    }

    /**
     * Records now as the popup timestamp and schedules the Brodcasts receiver for that same
     * instant, so it fires almost at once.
     */
    public void setAlarm() {
        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(this, Brodcasts.class);
        // Uses a fixed request code of 10 with the same intent each time, so the system matches
        // the same PendingIntent and a new call replaces any pending alarm instead of adding one.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 10, intent, 0);
        Timestamp nw = new Timestamp(System.currentTimeMillis());
        storeKey.setPopupTimestamp(nw.getTime());
        assert alarmManager != null;
        // Uses the most exact call each API level offers: on API 23 and above it fires even in
        // idle mode, on API 19 to 22 it uses setExact, and below that set is already exact.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP,
                    nw.getTime(), pendingIntent);
        } else if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, nw.getTime(), pendingIntent);
        } else {
            alarmManager.set(AlarmManager.RTC_WAKEUP, nw.getTime(), pendingIntent);
        }
    }

    /**
     * The minutes are truncated toward zero. For example, a stamp 90 s ahead gives 1, which passes
     * when getTimeService is 1 but fails when it is 2. A stamp at or before now always gives
     * false.
     */
    public boolean checkStamp() {
        Timestamp nt = new Timestamp(System.currentTimeMillis());
        Timestamp nw = new Timestamp(storeKey.getPopupTimestamp());
        // True only while the stored popup time lies after the current time, among the other
        // conditions. The gap is counted in whole elapsed minutes.
        return TimeUnit.MILLISECONDS.toMinutes(nw.getTime() - nt.getTime()) >= storeKey.getTimeService() && nw.after(nt);
    }


    /**
     * Returns true once the current time passes the stored timestamp plus 5 days (432,000,000 ms).
     * At that point it turns the tweet flag off, restamps the popup time and reschedules the
     * alarm. Before that it changes nothing.
     */
    public void check() {
        Timestamp timestampServer = new Timestamp(storeKey.getTimestamp() + TimeUnit.MILLISECONDS.convert(5, TimeUnit.DAYS));
        Timestamp now = new Timestamp(System.currentTimeMillis());
        if (now.after(timestampServer)) {
            storeKey.setCheckTweet(false);
            storeKey.setPopupTimestamp(now.getTime());
            setAlarm();
        }
    }

    /**
     * Runs the same overlay check as onCreate, but a grant only sets the static check flag, which
     * onGo reads to let the gated entries navigate.
     */
    public void checkOver() {
        PermissionUtil.canDrawOverlay(this, new PermissionUtil.PermissionAskListener() {
            @Override
            @TargetApi(Build.VERSION_CODES.M)
            public void onNeedPermission() {
                Dialog dialog = new Dialog(Home.this);
                Constants.customMessageDialog(Home.this, dialog, getResources().getString(R.string.attention),
                        getResources().getString(R.string.messageCanOverlayDraw),
                        getResources().getString(R.string.accept),
                        getResources().getString(R.string.cancel),
                        view -> {
                            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                                    Uri.parse("package:" + getPackageName()));
                            startActivityForResult(intent, 5469);
                            dialog.dismiss();
                        });
            }

            @Override
            public void onPermissionPreviouslyDenied() {
            }

            @Override
            public void onPermissionDisabled() {
            }

            @Override
            public void onPermissionGranted() {
                // Stays true for the rest of the process once set.
                check = true;
            }
        });
    }

    /**
     * Routes a tap: key 1 is the side menu, and any other key is the grid. Positions that match no
     * case do nothing.
     */
    @Override
    public void onGo(int key, int position) {
        // Saved first, so the ad-close listener can call onGo again with the same values.
        this.key = key;
        this.position = position;
        if (key == 1) {
            switch (position) {
                case 1:
                    goActivity("list", "choice_grammar", ListType.class);
                    break;
                case 2:
                    goActivity("list", "choice_words", ListType.class);
                    break;
                case 3:
                    // Runs the overlay check and then navigates only if check is already true.
                    // Until the permission has been reported as granted, the tap only triggers the
                    // permission flow.
                    callbackAdapter.onAdapter();
                    if (check)
                        goActivity("list", "listen_words", ListType.class);
                    break;
                case 4:
                    goActivity("list", "complete_words", ListType.class);
                    break;
                case 5:
                    goActivity("list", "say", ListType.class);
                    break;
                case 6:
                    goActivity("tweet", "tweet", Tweetes.class);
                    break;
                case 7:
                    goActivity("list", "list", WelcomeActivity.class);
                    break;
                case 8:
                    // Opens the privacy dialog directly, with no ad shown.
                    openPrivacy(this);
                    break;
            }
        } else {
            switch (position) {
                case 0:
                    goActivity("spelling", "spelling", Activity_Spelling.class);
                    break;
                case 1:
                    goActivity("list", "grammar", ListType.class);
                    break;
                case 2:
                    goActivity("list", "read", ListType.class);
                    break;
                case 3:
                    callbackAdapter.onAdapter();
                    if (check)
                        goActivity("list", "words", ListType.class);
                    break;
                case 4:
                    callbackAdapter.onAdapter();
                    if (check)
                        goActivity("list", "sentence", ListType.class);
                    break;
                case 5:
                    callbackAdapter.onAdapter();
                    if (check)
                        goActivity("list", "conversation", ListType.class);
                    break;
                case 6:
                    callbackAdapter.onAdapter();
                    if (check)
                        goActivity("list", "story", ListType.class);
                    break;
                case 7:
                    callbackAdapter.onAdapter();
                    if (check)
                        goActivity("list", "mind", ListType.class);
                    break;
                case 8:
                    goActivity("speech", "speech", Speaker.class);
                    break;
                case 9:
                    // Only shows a message; this tile opens no screen.
                    Toast.makeText(this, R.string._trans, Toast.LENGTH_SHORT).show();
                    break;
                case 10:
                    goActivity("dictionary", "dictionary", ActivityDictionaryDetails.class);
                    break;
                case 11:
                    goActivity("add_you", "add_you", AddYou.class);
                    break;
            }
        }
    }

    /**
     * Creates and loads the interstitial. When it closes, it reloads for later use, sets isEnded,
     * and replays the pending tap so the user reaches the screen they chose.
     */
    private void ads() {

        mInterstitialAd = new InterstitialAd(this);
        adRequest = new AdRequest.Builder().build();
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.mInterstitialId));
        mInterstitialAd.loadAd(adRequest);
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                mInterstitialAd.loadAd(adRequest);
                isEnded = true;
                onGo(key, position);
            }
        });
    }

    /**
     * Shows the interstitial instead of navigating when an ad is loaded and none has closed yet on
     * this instance. Otherwise it starts the target class with a single string extra. The key
     * parameter here hides the field of the same name.
     */
    public void goActivity(String key, String value, Class c) {
        if (mInterstitialAd.isLoaded() && !isEnded) {
            mInterstitialAd.show();
        } else {
            Intent intent = new Intent(this, c);
            intent.putExtra(key, value);
            startActivity(intent);
        }
    }

    /**
     * Shows a non-cancelable dialog with the privacy policy loaded in a WebView. Only its accept
     * button closes it.
     */
    private void openPrivacy(Context context) {

        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.customdialogprivacy);
        dialog.setCancelable(false);
        dialog.show();
        Typeface t = Typeface.createFromAsset(context.getAssets(), "hacen saudi.ttf");
        Button btnCancel = dialog.findViewById(R.id.accept);
        TextView title = dialog.findViewById(R.id.titlePrivacy);
        WebView webView = dialog.findViewById(R.id.webView2);
        btnCancel.setTypeface(t);
        title.setTypeface(t);
        btnCancel.setOnClickListener(v -> dialog.dismiss());
        webView.loadUrl("https://cdn.example/appdev/privacypolicy.html");
    }

    @Override
    public void onAdapter() {
        checkOver();
    }


}
