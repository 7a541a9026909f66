/*
 * Checks under Robolectric that conversations and stories are spoken aloud, highlighted and
 * listed. A conversation fills its conversations list on a background thread, so read() blocks
 * until four lines exist before anything is clicked. Assertions read what ShadowTextToSpeech
 * recorded as spoken, the adapter row counts, the coloured span on the story text, and whether the
 * speed pop-up is still attached after a leave-and-return cycle.
 */
package com.welriren.learnenglish.Activities;

import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.welriren.learnenglish.R;
import com.welriren.learnenglish.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * In the screens' package, to wait for the conversation that a background thread reads.
 */
@RunWith(RobolectricTestRunner.class)
public class ReadAloudTest {

    @Test
    public void conversationPlaysLineAfterLineSpeaksWordByWordAndListsItsWords() throws InterruptedException {
        // Playing first speaks one line and shows one row. Idling the main looper lets the
        // remaining lines follow, for four spoken lines and four rows in total, the last being
        // "Good luck, then.".
        ConversationActivity conversation = read(Screens.fromList(5, 0, ConversationActivity.class));
        conversation.findViewById(R.id.playCon).performClick();
        ShadowTextToSpeech tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        RecyclerView lines = conversation.findViewById(R.id.recycleConversation);
        assertEquals(Arrays.asList("Good morning, Sara."), tts.getSpokenTextList());
        assertEquals(1, lines.getAdapter().getItemCount());
        ShadowLooper.idleMainLooper();
        assertEquals("Good luck, then.", tts.getSpokenTextList().get(3));
        assertEquals(4, lines.getAdapter().getItemCount());

        // The shadow is fetched again after these clicks, so the spoken list below starts from the
        // word-mode instance.
        conversation.findViewById(R.id.playCon).performClick();
        conversation.findViewById(R.id.wordCon).performClick();
        tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        Screens.tap(lines, 0);
        ShadowLooper.idleMainLooper();
        // Word mode speaks one word at a time and drops punctuation: "Good morning, Sara." becomes
        // "Good", "morning", "Sara".
        assertEquals(Arrays.asList("Good", "morning", "Sara"), tts.getSpokenTextList());

        View pop = conversation.viewPop;
        // The pop-up's button makes group_pop visible.
        pop.findViewById(R.id.btn_dialog_pop).performClick();
        assertEquals(View.VISIBLE, pop.findViewById(R.id.group_pop).getVisibility());

        conversation.findViewById(R.id.textCon).performClick();
        // The text button opens ListCollection with the conversation's three words, the first
        // being "test".
        ListCollection words = Screens.next(conversation, ListCollection.class);
        RecyclerView rows = words.findViewById(R.id.recycleCollectionList);
        assertEquals(3, rows.getAdapter().getItemCount());
        assertEquals("test", ((TextView) Screens.row(rows, 0).findViewById(R.id.textEn)).getText().toString());
    }

    @Test
    public void storyComesFromTheDatabaseAndPlaySpeaksAndHighlightsTheFirstSentence() {
        Stories story = Screens.fromList(6, 1, Stories.class);
        TextView text = story.findViewById(R.id.story);
        assertTrue(text.getText().toString().startsWith("A hungry fox saw some grapes on a high vine."));

        story.findViewById(R.id.playStory).performClick();
        ShadowTextToSpeech tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        // Play speaks only the first sentence, without its closing period, and colours exactly
        // that range with a single ForegroundColorSpan.
        assertEquals(Arrays.asList("A hungry fox saw some grapes on a high vine"), tts.getSpokenTextList());
        Spanned shown = (Spanned) text.getText();
        ForegroundColorSpan[] spans = shown.getSpans(0, shown.length(), ForegroundColorSpan.class);
        assertEquals(1, spans.length);
        assertEquals("A hungry fox saw some grapes on a high vine",
                shown.subSequence(shown.getSpanStart(spans[0]), shown.getSpanEnd(spans[0])).toString());
    }

    @Test
    public void storyLeftWhilePlayingLetsTheNextOnePlayOnTheFirstTap() {
        // Leaving the lion story while it plays must not stop the fox story from speaking on its
        // first tap.
        Stories lion = Screens.fromList(6, 0, Stories.class);
        lion.findViewById(R.id.playStory).performClick();
        lion.onBackPressed();
        Stories fox = Screens.fromList(6, 1, Stories.class);
        fox.findViewById(R.id.playStory).performClick();
        assertEquals(Arrays.asList("A hungry fox saw some grapes on a high vine"),
                shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getSpokenTextList());
        fox.onBackPressed();
    }

    static ConversationActivity read(ConversationActivity conversation) throws InterruptedException {
        // Polls every 10 ms with no time limit, so a conversation that never reaches four lines
        // keeps the test waiting indefinitely.
        while (conversation.conversations.size() < 4) {
            Thread.sleep(10);
        }
        return conversation;
    }

    @Test
    public void wordModeStartsANewlyTappedLineAtItsFirstWord() throws InterruptedException {
        ConversationActivity conversation = read(Screens.fromList(5, 0, ConversationActivity.class));
        conversation.findViewById(R.id.wordCon).performClick();
        RecyclerView lines = conversation.findViewById(R.id.recycleConversation);
        Screens.tap(lines, 0);
        Screens.tap(lines, 2);
        assertEquals(Arrays.asList("Good", "Yes"),
                shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getSpokenTextList());
        conversation.onBackPressed();
    }

    @Test
    public void storyAndConversationSpeakAndKeepTheSpeedControlAfterTheUserReturns() throws InterruptedException {
        // listed returns the controller, so the story can be taken through pause, stop, restart
        // and resume.
        Stories story = Screens.listed(6, 1, Stories.class).pause().stop().restart().resume().get();
        assertNotNull(story.viewPop.getParent());
        SeekBar speed = story.viewPop.findViewById(R.id.seekBar);
        // Progress 5 should give a SPEED of 0.05, that is progress divided by 100. The value is
        // checked after an ACTION_UP touch is sent to the bar.
        speed.setProgress(5);
        speed.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        assertEquals(0.05f, Stories.SPEED, 0.001f);
        story.onBackPressed();
        assertTrue(story.isFinishing());

        ActivityController<ConversationActivity> screen = Screens.listed(5, 0, ConversationActivity.class);
        // The text button is clicked before the lifecycle cycle, so the conversation goes through
        // being covered by another screen and then returning.
        read(screen.get()).findViewById(R.id.textCon).performClick();
        ConversationActivity conversation = screen.pause().stop().restart().resume().get();
        assertNotNull(conversation.viewPop.getParent());
        conversation.findViewById(R.id.playCon).performClick();
        assertEquals(Arrays.asList("Good morning, Sara."),
                shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getSpokenTextList());
        conversation.onBackPressed();
        assertTrue(conversation.isFinishing());
    }
}
