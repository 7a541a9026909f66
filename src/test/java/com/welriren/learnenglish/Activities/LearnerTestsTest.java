/*
 * Drives the learner tests through the real screens under Robolectric. Each test starts Home, taps
 * a menu row and then a list row to reach a test screen, and answers by clicking choices, pressing
 * on-screen letter keys or feeding speech results. It then checks the sound played, the question
 * shown next and the position saved through StoreKey. Word lists a test depends on are written
 * with storeWords before the screen opens. Every MediaPlayer data source is recorded through a
 * provider installed before each test, which is how right and wrong answers are told apart.
 */
package com.welriren.learnenglish.Activities;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.media.MediaPlayer;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.welriren.learnenglish.Modelation.CollectionModel;
import com.welriren.learnenglish.R;
import com.welriren.learnenglish.Screens;
import com.welriren.learnenglish.Utils.StoreKey;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LearnerTestsTest {
    /**
     * Holds the data sources in the order players received them. JUnit builds a new instance for
     * each test method, so the list starts empty every time.
     */
    final List<DataSource> played = new ArrayList<>();
    /**
     * Opens the same preferences file the screens use, so words seeded here reach the screens and
     * positions the screens save can be read back.
     */
    StoreKey storeKey = new StoreKey(RuntimeEnvironment.getApplication());

    @Before
    public void recordSounds() {
        // ShadowMediaPlayer asks this provider for media info whenever a player is given a data
        // source. Returning an empty MediaInfo lets the player go on without real audio, while the
        // source is recorded.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            played.add(source);
            return new ShadowMediaPlayer.MediaInfo();
        });
    }

    static DataSource sound(int raw) {
        // Compares equal only if the screen plays the raw sound through a URI of exactly this
        // form: the package name followed by the numeric resource id.
        return DataSource.toDataSource("android.resource://com.welriren.learnenglish/" + raw);
    }

    DataSource lastSound() {
        // Fails with an index error if no sound has been played yet.
        return played.get(played.size() - 1);
    }

    static ListType menu(int menuPosition) {
        // Grants overlay drawing before Home starts, so the overlay check in
        // PermissionUtil.canDrawOverlay reports it as granted.
        ShadowSettings.setCanDrawOverlays(true);
        Home home = Screens.start(Home.class, null);
        Screens.tap(home.findViewById(R.id.MenuList), menuPosition);
        return Screens.next(home, ListType.class);
    }

    static <T extends Activity> T fromMenu(int menuPosition, int row, Class<T> screen) {
        ListType list = menu(menuPosition);
        // Taps a second level: the given row of the list screen that the menu opened.
        Screens.tap(list.findViewById(R.id.recycleList), row);
        return Screens.next(list, screen);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static void type(Activity test, String word) {
        for (char letter : word.toCharArray()) {
            // Each letter is clicked as the view whose id name is that letter, found with
            // getIdentifier. Every character in word therefore needs a key view with that id name.
            test.findViewById(test.getResources().getIdentifier(String.valueOf(letter), "id", test.getPackageName())).performClick();
        }
    }

    static int circle(Activity test, int position) {
        View circle = Screens.row(test.findViewById(R.id.recycleTest), position);
        // Returns the drawable resource that the circle's background was inflated from, so it can
        // be compared with R.drawable ids.
        return shadowOf(circle.getBackground()).getCreatedFromResId();
    }

    void storeWords(String key, int count) {
        List<CollectionModel> words = new ArrayList<>();
        // There are only six pairs, so a count above 6 runs past the table. The third constructor
        // argument is the word's index.
        String[][] pairs = {{"قطة", "cat"}, {"كلب", "dog"}, {"بيت", "house"}, {"شمس", "sun"}, {"ماء", "water"}, {"باب", "door"}};
        for (int i = 0; i < count; i++) {
            words.add(new CollectionModel(pairs[i][0], pairs[i][1], i));
        }
        storeKey.setWord(words, key);
    }

    @Test
    public void grammarChoiceScoresWrongAndRightAndEndsWithSuccess() {
        // Menu row 1, list row 1 is a grammar choice test whose first question shows only two
        // choices.
        TestChoice test = fromMenu(1, 1, TestChoice.class);
        assertEquals("He ___ football every day.", text(test, R.id.textQuestion));
        assertEquals(View.GONE, test.findViewById(R.id.threeChoice).getVisibility());

        // A wrong answer plays the wrong sound and keeps the same question.
        test.findViewById(R.id.twoChoice).performClick();
        assertEquals(sound(R.raw.wrong_answer), lastSound());
        assertEquals("He ___ football every day.", text(test, R.id.textQuestion));
        // The player used for the wrong sound is kept, to check it has been released (state END)
        // once the right answer plays a new one.
        MediaPlayer wrong = test.mediaPlayer;
        test.findViewById(R.id.oneChoice).performClick();
        assertEquals(sound(R.raw.right_answer), lastSound());
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(wrong).getState());
        assertEquals("We ___ English.", text(test, R.id.textQuestion));
        // After one right answer the first progress circle is comcircle and the second is
        // decircle.
        assertEquals(R.drawable.comcircle, circle(test, 0));
        assertEquals(R.drawable.decircle, circle(test, 1));

        // Answering the last question shows the success toast and returns to ListType with the
        // extra list set to "choice_grammar".
        test.findViewById(R.id.twoChoice).performClick();
        assertEquals(test.getString(R.string.test_successful), ShadowToast.getTextOfLatestToast());
        assertEquals("choice_grammar", Screens.opened(test, ListType.class).getStringExtra("list"));
    }

    @Test
    public void wordChoiceOnOwnWordsAdvancesAndSaves() {
        // Own words need at least four entries. Here the question shows the English word and the
        // choices show the Arabic ones.
        storeWords("add_you_word", 4);
        TestChoice test = fromMenu(2, 0, TestChoice.class);
        assertEquals("cat", text(test, R.id.textQuestion));
        for (int id : test.choiceViewIds) {
            if (text(test, id).equals("عميل")) {
                test.findViewById(id).performClick();
            }
        }
        assertEquals(sound(R.raw.wrong_answer), lastSound());
        for (int id : test.choiceViewIds) {
            if (text(test, id).equals("قطة")) {
                test.findViewById(id).performClick();
                break;
            }
        }
        assertEquals(sound(R.raw.right_answer), lastSound());
        assertEquals("dog", text(test, R.id.textQuestion));
        // The position key joins the list key and the test name: "add_you_word" + "choice_words".
        // One right answer stores 1.
        assertEquals(1, storeKey.getPositionTest("add_you_wordchoice_words"));
    }

    @Test
    public void wordTestsNeedEnoughWordsAndOfferWholeOrFavourites() {
        // Reading the rows from these steps: row 0 (own words) refuses three words, row 1 refuses
        // two words but opens with three, row 3 opens a whole test, and row 2 with six words first
        // asks through a list dialog.
        ListType list = menu(2);
        RecyclerView rows = list.findViewById(R.id.recycleList);
        storeWords("add_you_word", 3);
        Screens.tap(rows, 0);
        assertEquals(list.getString(R.string.myword_message), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        storeWords("animalswords", 2);
        Screens.tap(rows, 1);
        assertEquals(list.getString(R.string.general_message), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // Neither refused tap starts TestChoice; each only shows a message dialog.
        assertNull(Screens.opened(list, TestChoice.class));

        storeWords("animalswords", 3);
        Screens.tap(rows, 1);
        assertEquals("testFavorite", Screens.opened(list, TestChoice.class).getStringExtra("type_test"));
        Screens.tap(rows, 3);
        assertEquals("testWhole", Screens.opened(list, TestChoice.class).getStringExtra("type_test"));

        storeWords("colorswords", 6);
        Screens.tap(rows, 2);
        Dialog choice = ShadowDialog.getLatestDialog();
        ListView options = choice.findViewById(R.id.listView);
        // Option 1 in the dialog opens the favourites test on the colors table.
        options.getAdapter().getView(1, null, options).performClick();
        android.content.Intent intent = Screens.opened(list, TestChoice.class);
        assertEquals("testFavorite", intent.getStringExtra("type_test"));
        assertEquals("colors", intent.getStringExtra("nameTable"));
    }

    @Test
    public void listenSpeaksTheWordAndAcceptsItTypedOnTheKeys() {
        // Menu row 3, list row 2 is the listening test on colors. Idling the main looper first
        // lets posted start-up work run before listen is pressed.
        TestComplete test = fromMenu(3, 2, TestComplete.class);
        assertEquals("listen_words", test.key);
        ShadowLooper.idleMainLooper();
        test.findViewById(R.id.btnListen).performClick();
        assertEquals("red", shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText());
        type(test, "red");
        assertEquals(sound(R.raw.right_answer), lastSound());
        // The key is "colors" + "testWhole" + "listen_words", and one correct typed word saves
        // position 1.
        assertEquals(1, storeKey.getPositionTest("colorstestWholelisten_words"));
    }

    @Test
    public void listenSpeaksAndKeepsItsSpeedControlAfterTheUserReturns() {
        ListType list = menu(3);
        Screens.tap(list.findViewById(R.id.recycleList), 2);
        // Pausing, stopping, restarting and resuming imitates the user leaving and coming back.
        // viewPop must still be attached to a parent afterwards.
        TestComplete test = Screens.shown(list, TestComplete.class).pause().stop().restart().resume().get();
        assertNotNull(test.viewPop.getParent());
        test.findViewById(R.id.btnListen).performClick();
        assertEquals("red", shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText());
    }

    @Test
    public void completeShowsArabicChecksTheTypedEnglishAndResumes() {
        // The completion test shows the Arabic word, here "أحمر", and expects its English spelling
        // typed on the keys.
        TestComplete test = fromMenu(4, 2, TestComplete.class);
        assertEquals("أحمر", text(test, R.id.textQuestion));
        // "rad" is one letter off, which is enough to play the wrong sound.
        type(test, "rad");
        assertEquals(sound(R.raw.wrong_answer), lastSound());
        type(test, "red");
        assertEquals(sound(R.raw.right_answer), lastSound());
        assertEquals("أزرق", text(test, R.id.textQuestion));
        assertEquals(1, storeKey.getPositionTest("colorstestWholecomplete_words"));

        // Opening the same test again resumes at the saved position 1, so "أزرق" shows instead of
        // the first word.
        TestComplete again = fromMenu(4, 2, TestComplete.class);
        assertEquals("أزرق", text(again, R.id.textQuestion));
    }

    @Test
    public void sayAcceptsTheMatchingResultAndRefusesAnother() {
        // RECORD_AUDIO is granted so that pressing say goes on to speech recognition.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        TestSay test = fromMenu(5, 2, TestSay.class);
        assertEquals("red", text(test, R.id.textQuestion));
        test.findViewById(R.id.btnSay).performClick();
        // One matching result among several is enough, and case is ignored: "Red" matches "red"
        // even though "bread" comes first.
        Screens.recognizerHears("bread", "Red");
        assertEquals("blue", text(test, R.id.textQuestion));
        assertEquals(1, storeKey.getPositionTest("colorstestWholesay"));

        test.findViewById(R.id.btnSay).performClick();
        // A non-matching result shows said_wrong in the answer field and leaves the question
        // unchanged.
        Screens.recognizerHears("green");
        assertEquals(test.getString(R.string.said_wrong), text(test, R.id.editQuestion));
        assertEquals("blue", text(test, R.id.textQuestion));
    }

    @Test
    public void sayCountsOneUtteranceOnceThoughTwoResultsMatch() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        TestSay test = fromMenu(5, 2, TestSay.class);
        test.findViewById(R.id.btnSay).performClick();
        // Both results match, but the position still moves by only one: one question advanced and
        // position 1 saved.
        Screens.recognizerHears("red", "Red");
        assertEquals(sound(R.raw.right_answer), lastSound());
        assertEquals("blue", text(test, R.id.textQuestion));
        assertEquals(1, storeKey.getPositionTest("colorstestWholesay"));
    }

    @Test
    public void sayMatchesAQuestionWithPunctuationAndBackLeaves() {
        storeWords("add_you_word", 4);
        List<CollectionModel> words = storeKey.getWord("add_you_word");
        // Replaces the first own word with "Hello!", so the spoken "hello" has to match despite
        // case and the trailing "!".
        words.set(0, new CollectionModel("مرحبا", "Hello!", 0));
        storeKey.setWord(words, "add_you_word");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        TestSay test = fromMenu(5, 0, TestSay.class);
        test.findViewById(R.id.btnSay).performClick();
        Screens.recognizerHears("hello");
        assertEquals(sound(R.raw.right_answer), lastSound());
        assertEquals("dog", text(test, R.id.textQuestion));

        // Back goes to ListType with the extra list set to "say" and finishes the test screen.
        test.onBackPressed();
        assertEquals("say", Screens.opened(test, ListType.class).getStringExtra("list"));
        assertTrue(test.isFinishing());
    }
}
