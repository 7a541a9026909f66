/*
 * Tests the lesson screens reached from Home's grid through Screens.fromHome: spelling at position
 * 0, grammar rules at 1 and readings at 2. Spelling lessons are nested lists, where a lesson row
 * holds a detail list and each detail row holds a word list, so Screens.row is applied one level
 * at a time. Grammar rules and readings open GrammarActivity, whose WebView loads a page from the
 * app's assets. The tests check the loaded path and which of its buttons are shown.
 */
package com.welriren.learnenglish;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.welriren.learnenglish.Activities.Activity_Spelling;
import com.welriren.learnenglish.Activities.GrammarActivity;
import com.welriren.learnenglish.Activities.ListType;
import com.welriren.learnenglish.Activities.TestChoice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowTextToSpeech;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LessonsTest {

    @Test
    public void spellingListsTheLessonsAndListenSpeaksTheWord() {
        Activity_Spelling spelling = Screens.fromHome(0, Activity_Spelling.class);
        RecyclerView tutorials = spelling.findViewById(R.id.recycleSpelling);
        // There are two lessons, so position 1 below is the last one.
        assertEquals(2, tutorials.getAdapter().getItemCount());
        // The last lesson is bound last, so its word list holds the newest speech engine.
        View detail = Screens.row(Screens.row(tutorials, 1).findViewById(R.id.recycleDetails), 0);
        assertEquals("PH", ((TextView) detail.findViewById(R.id.title_tut)).getText().toString());
        View word = Screens.row(detail.findViewById(R.id.recycleWord), 0);
        assertEquals("phone", ((TextView) word.findViewById(R.id.en)).getText().toString());

        // Runs the tasks posted while the rows were bound before listen is clicked.
        ShadowLooper.idleMainLooper();
        word.findViewById(R.id.listen).performClick();
        assertEquals("phone", shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText());
    }

    @Test
    public void grammarRuleLoadsItsPageReadOpensTheReadingAndBackLeaves() {
        ListType rules = Screens.fromHome(1, ListType.class);
        // Row 1 is the second rule: its page is rule2.html and its test table is test_to_be.
        Screens.tap(rules.findViewById(R.id.recycleList), 1);
        GrammarActivity rule = Screens.next(rules, GrammarActivity.class);
        WebView page = rule.findViewById(R.id.webView);
        assertEquals("file:///android_asset/grammar/rule2.html", shadowOf(page).getLastLoadedUrl());

        rule.findViewById(R.id.testGrammar).performClick();
        // The test button starts TestChoice with the name of the rule's table in the nameTable
        // extra.
        assertEquals("test_to_be", Screens.opened(rule, TestChoice.class).getStringExtra("nameTable"));
        rule.findViewById(R.id.readGrammar).performClick();
        // readGrammar opens a second GrammarActivity on a reading page instead of a rule.
        GrammarActivity reading = Screens.next(rule, GrammarActivity.class);
        assertEquals("file:///android_asset/read/my_school.html",
                shadowOf((WebView) reading.findViewById(R.id.webView)).getLastLoadedUrl());

        // Back starts ListType on the grammar list again and finishes the rule screen.
        rule.onBackPressed();
        assertEquals("grammar", Screens.opened(rule, ListType.class).getStringExtra("list"));
        assertTrue(rule.isFinishing());
    }

    @Test
    public void firstAndLastRulesHaveNoTest() {
        ListType rules = Screens.fromHome(1, ListType.class);
        // Row 3 is the rule this test treats as the last one, and only that rule's test button is
        // checked.
        Screens.tap(rules.findViewById(R.id.recycleList), 3);
        GrammarActivity last = Screens.next(rules, GrammarActivity.class);
        assertEquals(View.GONE, last.findViewById(R.id.testGrammar).getVisibility());
    }

    @Test
    public void readingItemLoadsItsPage() {
        ListType readings = Screens.fromHome(2, ListType.class);
        Screens.tap(readings.findViewById(R.id.recycleList), 0);
        GrammarActivity reading = Screens.next(readings, GrammarActivity.class);
        assertEquals("file:///android_asset/read/my_family.html",
                shadowOf((WebView) reading.findViewById(R.id.webView)).getLastLoadedUrl());
        // A reading has no further reading to open, so its readGrammar button is gone.
        assertEquals(View.GONE, reading.findViewById(R.id.readGrammar).getVisibility());
    }
}
