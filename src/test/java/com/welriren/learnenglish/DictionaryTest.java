/*
 * Tests the dictionary screen against a local DictionaryServer. Before each test the server is
 * started and the screen's static url is pointed at it. The tests type a prefix or ask for a word,
 * then use Screens.waitFor to poll until the asynchronous reply shows in the suggestions or the
 * entry text. Afterwards the server is stopped and the VM name restored.
 */
package com.welriren.learnenglish;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ListPopupWindow;
import android.widget.ListView;
import android.widget.TextView;

import com.welriren.learnenglish.Activities.ActivityDictionaryDetails;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;

import standin.DictionaryServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DictionaryTest {
    DictionaryServer server;
    String vmName;

    @Before
    public void startStandIn() throws IOException {
        // Retrofit answers on the main looper, as on a phone, when it finds Android's VM.
        vmName = System.setProperty("java.vm.name", "Dalvik");
        server = new DictionaryServer(0);
        // The URL takes whatever port getPort reports, and it is set on the static field before
        // the screen opens.
        ActivityDictionaryDetails.url = "http://127.0.0.1:" + server.getPort() + "/api/v1/";
    }

    @After
    public void stopStandIn() {
        server.stop();
        System.setProperty("java.vm.name", vmName);
    }

    @Test
    public void typedWordShowsSuggestionsAndThePickedEntry() throws InterruptedException {
        ActivityDictionaryDetails dictionary = Screens.fromHome(10, ActivityDictionaryDetails.class);
        AutoCompleteTextView search = dictionary.findViewById(R.id.autoSearch);
        search.setText("hel");
        // Suggestions arrive asynchronously, so the count is polled. "hel" gives three
        // suggestions, the first being "hello".
        Screens.waitFor(() -> assertEquals(3, search.getAdapter().getCount()));
        assertEquals("hello", search.getAdapter().getItem(0));

        search.showDropDown();
        // The suggestion list lives in the private mPopup field. Measuring and laying it out
        // creates the child rows that performItemClick needs.
        ListView suggestions = ((ListPopupWindow) ReflectionHelpers.getField(search, "mPopup")).getListView();
        suggestions.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        suggestions.layout(0, 0, 1080, 1000);
        suggestions.performItemClick(suggestions.getChildAt(0), 0, 0);
        TextView entry = dictionary.findViewById(R.id.textDictionary);
        // The entry is written only once the second reply arrives, so the test waits for the "1.1
        // Definition :-" heading before reading the other parts.
        Screens.waitFor(() -> assertTrue(entry.getText().toString().contains("1.1 Definition :-")));
        String shown = entry.getText().toString();
        assertTrue(shown, shown.contains("Used as a greeting.") && shown.contains("(British)")
                && shown.contains("1- Hello, who is speaking?"));
    }

    @Test
    public void unknownWordShowsNoEntry() throws InterruptedException {
        ActivityDictionaryDetails dictionary = Screens.fromHome(10, ActivityDictionaryDetails.class);
        // Asks for the word directly, without the suggestion list. A word the server does not know
        // ends in the no_entry text.
        dictionary.getDictionary("qwzx");
        TextView entry = dictionary.findViewById(R.id.textDictionary);
        Screens.waitFor(() -> assertEquals(dictionary.getString(R.string.no_entry), entry.getText().toString()));
    }
}
