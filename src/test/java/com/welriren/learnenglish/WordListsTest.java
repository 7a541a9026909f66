/*
 * Exercises the word-list screens under Robolectric. Each test opens a ListCollection or AddYou
 * screen through Screens helpers and clicks row buttons, the search button and the add, view and
 * delete buttons. It then checks the rows shown, the lists stored through StoreKey, and what the
 * text-to-speech, toast and window-manager shadows recorded. StoreKey is built on the screen's own
 * context, so it reads the same stored lists the screens write. Within a test the order of clicks
 * matters, because star buttons toggle and the search button alternates between opening and
 * closing the search.
 */
package com.welriren.learnenglish;

import android.Manifest;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.welriren.learnenglish.Activities.AddYou;
import com.welriren.learnenglish.Activities.ListCollection;
import com.welriren.learnenglish.Modelation.CollectionModel;
import com.welriren.learnenglish.Utils.StoreKey;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WordListsTest {

    /**
     * Finds the view with the given id inside one row and returns its text as a String; the cast
     * throws ClassCastException if that id is not a TextView.
     */
    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void wordsComeFromTheDatabaseAndCanBeStarredSearchedHeardAndSpoken() {
        // The list opened with 3 and 1 is expected to hold seven rows, cat first with its Arabic
        // text.
        ListCollection words = Screens.fromList(3, 1, ListCollection.class);
        RecyclerView rows = words.findViewById(R.id.recycleCollectionList);
        assertEquals(7, rows.getAdapter().getItemCount());
        View cat = Screens.row(rows, 0);
        assertEquals("cat", text(cat, R.id.textEn));
        assertEquals("قطة", text(cat, R.id.textAr));

        StoreKey storeKey = new StoreKey(words);
        // The favorite button toggles: the first click stores cat under "animalswords", and the
        // second removes it again, leaving an empty list rather than null.
        cat.findViewById(R.id.favorite).performClick();
        assertEquals("cat", storeKey.getWord("animalswords").get(0).getEn());
        cat.findViewById(R.id.favorite).performClick();
        assertEquals(0, storeKey.getWord("animalswords").size());

        // Runs the main-thread tasks that are still pending before listen is clicked, so work the
        // screen posted while starting has already happened.
        ShadowLooper.idleMainLooper();
        cat.findViewById(R.id.listen).performClick();
        assertEquals("cat", shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText());

        // Speak needs the RECORD_AUDIO grant before it reaches recognition. With results "hat" and
        // "Cat", a match on "Cat" against cat must give the said_correct toast. A later "dog"
        // alone gives said_wrong.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        cat.findViewById(R.id.speak).performClick();
        Screens.recognizerHears("hat", "Cat");
        assertEquals(words.getString(R.string.said_correct), ShadowToast.getTextOfLatestToast());
        cat.findViewById(R.id.speak).performClick();
        Screens.recognizerHears("dog");
        assertEquals(words.getString(R.string.said_wrong), ShadowToast.getTextOfLatestToast());

        // The first click opens the search box, and typing "do" must narrow the seven rows to dog
        // alone.
        words.findViewById(R.id.btn_Search).performClick();
        ((EditText) words.findViewById(R.id.edit_Search)).setText("do");
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("dog", text(Screens.row(rows, 0), R.id.textEn));
    }

    @Test
    public void wordsSpeakAndKeepTheSpeedControlAfterTheUserReturns() {
        // Pausing, stopping, restarting and resuming the activity before the checks proves that
        // the speed control survives the user leaving and coming back.
        ListCollection words = Screens.listed(3, 1, ListCollection.class).pause().stop().restart().resume().get();
        boolean speedControl = false;
        // A seekBar counts only if its window view still has a parent, that is, if it is still
        // attached and shown, not merely held by the window manager.
        for (View window : ((ShadowWindowManagerImpl) Shadow.extract(words.getSystemService(Context.WINDOW_SERVICE))).getViews()) {
            speedControl |= window.findViewById(R.id.seekBar) != null && window.getParent() != null;
        }
        assertTrue(speedControl);
        ShadowLooper.idleMainLooper();
        Screens.row(words.findViewById(R.id.recycleCollectionList), 0).findViewById(R.id.listen).performClick();
        assertEquals("cat", shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText());
    }

    @Test
    public void cancelledSearchShowsTheWholeListAndTheNextSearchFiltersIt() {
        ListCollection colours = Screens.fromList(3, 2, ListCollection.class);
        RecyclerView rows = colours.findViewById(R.id.recycleCollectionList);
        EditText search = colours.findViewById(R.id.edit_Search);
        // The first click opens search, and "bl" keeps 2 of the 6 colours. The second click
        // cancels and restores all 6. The third opens search again, and "re" must filter the full
        // list, not the earlier result, which gives red and then green.
        colours.findViewById(R.id.btn_Search).performClick();
        search.setText("bl");
        assertEquals(2, rows.getAdapter().getItemCount());
        colours.findViewById(R.id.btn_Search).performClick();
        assertEquals(6, rows.getAdapter().getItemCount());
        colours.findViewById(R.id.btn_Search).performClick();
        search.setText("re");
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals("red", text(Screens.row(rows, 0), R.id.textEn));
        assertEquals("green", text(Screens.row(rows, 1), R.id.textEn));
    }

    @Test
    public void filteredRowsStarAndDeleteTheirOwnWord() {
        ListCollection colours = Screens.fromList(3, 2, ListCollection.class);
        RecyclerView rows = colours.findViewById(R.id.recycleCollectionList);
        StoreKey storeKey = new StoreKey(colours);
        colours.findViewById(R.id.btn_Search).performClick();
        ((EditText) colours.findViewById(R.id.edit_Search)).setText("bl");
        // Starring filtered row 0 must store blue. After search closes, blue sits at full-list row
        // 1, and starring it there empties "colorswords". So the star acts on the row's word, not
        // on its position in the full list.
        Screens.row(rows, 0).findViewById(R.id.favorite).performClick();
        colours.findViewById(R.id.btn_Search).performClick();
        assertEquals("blue", text(Screens.row(rows, 1), R.id.textEn));
        Screens.row(rows, 1).findViewById(R.id.favorite).performClick();
        assertEquals(0, storeKey.getWord("colorswords").size());

        // Seeds three own words straight through StoreKey, so the delete screen opened from AddYou
        // has cat, dog and house to show.
        List<CollectionModel> own = new ArrayList<>();
        own.add(new CollectionModel("قطة", "cat", 0));
        own.add(new CollectionModel("كلب", "dog", 1));
        own.add(new CollectionModel("بيت", "house", 2));
        storeKey.setWord(own, "add_you_word");
        AddYou addYou = Screens.fromHome(11, AddYou.class);
        // In the list that delete opens, the star button deletes. With "ho" typed, row 0 is house,
        // and clicking it must remove house, not cat, which is row 0 of the whole list. That
        // leaves cat then dog.
        addYou.findViewById(R.id.deleteBtn).performClick();
        ListCollection remove = Screens.next(addYou, ListCollection.class);
        rows = remove.findViewById(R.id.recycleCollectionList);
        remove.findViewById(R.id.btn_Search).performClick();
        ((EditText) remove.findViewById(R.id.edit_Search)).setText("ho");
        Screens.row(rows, 0).findViewById(R.id.favorite).performClick();
        List<CollectionModel> left = storeKey.getWord("add_you_word");
        assertEquals(2, left.size());
        assertEquals("dog", left.get(1).getEn());
        // Closing the search shows the two words that are left.
        remove.findViewById(R.id.btn_Search).performClick();
        assertEquals(2, rows.getAdapter().getItemCount());
    }

    @Test
    public void sentencesShowEnglishAboveArabic() {
        // The list opened with 4 and 0 is expected to show the English sentence in textEn and the
        // Arabic in textAr.
        View first = Screens.row(Screens.fromList(4, 0, ListCollection.class).findViewById(R.id.recycleCollectionList), 0);
        assertEquals("Good morning.", text(first, R.id.textEn));
        assertEquals("صباح الخير.", text(first, R.id.textAr));
    }

    @Test
    public void mindMapShowsTheRowsWithItsId() {
        // The list opened with 7 and 1 is expected to hold four rows, kitchen first.
        RecyclerView rows = Screens.fromList(7, 1, ListCollection.class).findViewById(R.id.recycleCollectionList);
        assertEquals(4, rows.getAdapter().getItemCount());
        assertEquals("kitchen", text(Screens.row(rows, 0), R.id.textEn));
    }

    @Test
    public void myWordsAreAddedViewedAndDeleted() {
        AddYou addYou = Screens.fromHome(11, AddYou.class);
        StoreKey storeKey = new StoreKey(addYou);
        EditText own = addYou.findViewById(R.id.edit_own);
        EditText english = addYou.findViewById(R.id.edit_english);
        // With only the Arabic field filled, add stores nothing, and the key stays null, not an
        // empty list.
        own.setText("بيت");
        addYou.findViewById(R.id.addBtn).performClick();
        assertNull(storeKey.getWord("add_you_word"));

        // Adding again with English filled stores house under "add_you_word". With spinner
        // position 1 selected, the next pair goes to "add_you_sentence" instead.
        english.setText("house");
        addYou.findViewById(R.id.addBtn).performClick();
        ((Spinner) addYou.findViewById(R.id.spinner_select)).setSelection(1);
        own.setText("صباح الخير");
        english.setText("Good morning");
        addYou.findViewById(R.id.addBtn).performClick();
        assertEquals("Good morning", storeKey.getWord("add_you_sentence").get(0).getEn());

        ((Spinner) addYou.findViewById(R.id.spinner_select)).setSelection(0);
        // Back on spinner position 0, view opens a ListCollection whose first row is house.
        addYou.findViewById(R.id.viewBtn).performClick();
        ListCollection view = Screens.next(addYou, ListCollection.class);
        assertEquals("house", text(Screens.row(view.findViewById(R.id.recycleCollectionList), 0), R.id.textEn));

        // In the delete list, starring house removes the only own word, leaving an empty list
        // rather than null.
        addYou.findViewById(R.id.deleteBtn).performClick();
        ListCollection remove = Screens.next(addYou, ListCollection.class);
        Screens.row(remove.findViewById(R.id.recycleCollectionList), 0).findViewById(R.id.favorite).performClick();
        List<CollectionModel> left = storeKey.getWord("add_you_word");
        assertEquals(0, left.size());
    }
}
