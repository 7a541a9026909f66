/*
 * Walks every entry of Home's grid and of its slide-out menu, checking which screen each opens and
 * the value of the extra it passes. The menu is reached by opening the SlidingPaneLayout with the
 * button beside the title. Rows are tapped through Screens.tap and the started intents are read
 * back by assertOpened. Two entries open no screen: grid position 9 shows a toast, and menu
 * position 8 shows a dialog holding a WebView, which the test then closes with its accept button.
 */
package com.welriren.learnenglish;

import android.app.Dialog;
import android.support.v4.widget.SlidingPaneLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.welriren.learnenglish.Activities.ActivityDictionaryDetails;
import com.welriren.learnenglish.Activities.Activity_Spelling;
import com.welriren.learnenglish.Activities.AddYou;
import com.welriren.learnenglish.Activities.Home;
import com.welriren.learnenglish.Activities.ListType;
import com.welriren.learnenglish.Activities.Speaker;
import com.welriren.learnenglish.Activities.Tweetes;
import com.welriren.learnenglish.Activities.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void everyGridAndMenuEntryOpensItsScreen() {
        // Set before Home is created, as Screens.fromHome also does for each Home it builds.
        ShadowSettings.setCanDrawOverlays(true);
        Home home = Screens.start(Home.class, null);
        RecyclerView grid = home.findViewById(R.id.recycleView);
        RecyclerView menu = home.findViewById(R.id.MenuList);
        SlidingPaneLayout panel = home.findViewById(R.id.SlidingPanel);
        // The menu button has no id of its own: it is the first child of the view two levels above
        // the title.
        View menuButton = ((ViewGroup) home.findViewById(R.id.titleApp).getParent().getParent()).getChildAt(0);
        // Runs the pending main-looper work first, so the panel is laid out and closed before the
        // click.
        ShadowLooper.idleMainLooper();
        assertFalse(panel.isOpen());
        menuButton.performClick();
        // The panel slides as frames are drawn; a second on, one frame finishes the slide.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        panel.computeScroll();
        assertTrue(panel.isOpen());
        // Twelve grid entries, positions 0 to 11, and nine menu entries, 0 to 8. The tables below
        // cover every grid position except 9, which is checked separately, and every menu position
        // except 0 and 8.
        assertEquals(12, grid.getAdapter().getItemCount());
        assertEquals(9, menu.getAdapter().getItemCount());

        // Each row holds a position, the activity the tap must start and the value of its extra.
        // The ListType rows differ only in that value.
        Object[][] gridScreens = {{0, Activity_Spelling.class, "spelling"}, {1, ListType.class, "grammar"},
                {2, ListType.class, "read"}, {3, ListType.class, "words"}, {4, ListType.class, "sentence"},
                {5, ListType.class, "conversation"}, {6, ListType.class, "story"}, {7, ListType.class, "mind"},
                {8, Speaker.class, "speech"}, {10, ActivityDictionaryDetails.class, "dictionary"},
                {11, AddYou.class, "add_you"}};
        // Screens.opened drains Home's queue of started intents up to the first one for the wanted
        // screen, so each tap is checked against what it started.
        for (Object[] entry : gridScreens) {
            Screens.tap(grid, (Integer) entry[0]);
            assertOpened(home, (Class<?>) entry[1], (String) entry[2]);
        }
        // Position 9 starts no activity; the toast showing the _trans string is its only visible
        // effect.
        Screens.tap(grid, 9);
        assertEquals(home.getString(R.string._trans), ShadowToast.getTextOfLatestToast());

        Object[][] menuScreens = {{1, ListType.class, "choice_grammar"}, {2, ListType.class, "choice_words"},
                {3, ListType.class, "listen_words"}, {4, ListType.class, "complete_words"}, {5, ListType.class, "say"},
                {6, Tweetes.class, "tweet"}, {7, WelcomeActivity.class, "list"}};
        for (Object[] entry : menuScreens) {
            Screens.tap(menu, (Integer) entry[0]);
            assertOpened(home, (Class<?>) entry[1], (String) entry[2]);
        }
        Screens.tap(menu, 8);
        Dialog privacy = ShadowDialog.getLatestDialog();
        WebView page = privacy.findViewById(R.id.webView2);
        // The dialog's WebView has already loaded the privacy policy page by the time it is shown.
        assertEquals("https://cdn.example/appdev/privacypolicy.html", shadowOf(page).getLastLoadedUrl());
        privacy.findViewById(R.id.accept).performClick();
        // The accept button closes the dialog.
        assertEquals(false, privacy.isShowing());
    }

    /**
     * Reads only the first key in the intent's extras, whatever its name, so the check works
     * without knowing the key. With more than one extra, which key comes first depends on Bundle,
     * not on this code. The screen's simple name and the expected value label the failure when no
     * intent was found.
     */
    private static void assertOpened(Home home, Class<?> screen, String value) {
        android.content.Intent intent = Screens.opened(home, screen);
        assertNotNull(screen.getSimpleName() + " " + value, intent);
        assertEquals(value, intent.getExtras().getString(intent.getExtras().keySet().iterator().next()));
    }
}
