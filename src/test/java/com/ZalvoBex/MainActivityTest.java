/*
 * Tests MainActivity as the launcher starts it, each test on a freshly launched screen. Clicks on
 * list rows choose a category range and switch to the reading tab. The next button and the display
 * width decide which entry is shown and how it is laid out. Key events drive the back-key dialog,
 * whose button clicks are processed by idling the main looper.
 */
package com.ZalvoBex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.ListView;
import android.widget.TabWidget;
import android.widget.TextView;

import java.util.HashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

/** MainActivity's categories, next button, display widths, title button, options menu and back key, as the launcher starts it. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity main;
    private ListView list;
    private TextView txt;

    @Before
    public void launch() {
        main = LaunchTest.launch();
        list = main.findViewById(R.id.classList);
        txt = main.findViewById(R.id.txtIntro);
    }

    private int shown() {
        return LaunchTest.shownIndex(txt, Content.entries, main::ToSBC);
    }

    @Test
    public void categoryRowNarrowsRangeAndOpensReadingTab_blankRowDoesNothing() {
        CharSequence before = txt.getText();
        // performItemClick takes (view, position, id). Row 0 is the blank row, so the tab and the
        // text must stay as they were.
        list.performItemClick(null, 0, 0);
        assertEquals(0, main.getTabHost().getCurrentTab());
        assertEquals(before, txt.getText());

        // Row 2 maps to the second range in Content, 1990..2469.
        list.performItemClick(null, 2, 2);
        assertEquals(1, main.getTabHost().getCurrentTab());
        int shown = shown();
        assertTrue(shown >= 1990 && shown <= 2469);
    }

    @Test
    public void nextButtonShowsEntriesOfTheCurrentRangeIncludingItsTopThroughTheWrap() {
        // Row 8 maps to the last range, 7170..7500.
        list.performItemClick(null, 8, 8);
        Set<Integer> seen = new HashSet<>();
        for (int i = 0; i < 40; i++) {
            main.findViewById(R.id.NEXT_BUTTON).performClick();
            int shown = shown();
            assertTrue(String.valueOf(shown), shown >= 7170 && shown <= 7500);
            seen.add(shown);
        }
        // Across 40 clicks every result stays in range, slot 7500 (the top of the range) appears
        // and more than one slot is seen.
        assertTrue(seen.toString(), seen.contains(7500) && seen.size() > 1);
    }

    private void assertTabHeights(int height) {
        TabWidget tabs = main.getTabHost().getTabWidget();
        for (int i = 0; i < tabs.getChildCount(); i++) {
            assertEquals(height, tabs.getChildAt(i).getLayoutParams().height);
        }
    }

    @Test
    public void narrowDisplayShowsFullWidthTextInLinesOf12Then14() {
        // At the default width each tab is 30 high.
        assertTabHeights(30);
        list.performItemClick(null, 7, 7);
        LaunchTest.assertNarrow(txt, Content.entries[shown()], main::ToSBC);
    }

    @Test
    @Config(qualifiers = "w480dp")
    public void wideDisplayShowsTheTextAsItIs() {
        assertTabHeights(60);
        main.findViewById(R.id.NEXT_BUTTON).performClick();
        assertEquals("\n\t\t" + Content.entries[shown()] + "\n", txt.getText().toString());
    }

    @Test
    public void jiongButtonOpensJiongScreenWithClearTop() {
        main.findViewById(R.id.jiong_btn).performClick();
        LaunchTest.assertStarted(main, JiongActivity.class);
    }

    @Test
    public void optionsMenu() {
        list.performItemClick(null, 7, 7);
        LaunchTest.assertMenu(main, txt);
    }

    private AlertDialog pressBack(int repeat) {
        // Arguments are (downTime, eventTime, action, code, repeat). A repeat count above 0 stands
        // for a held key.
        KeyEvent back = new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK, repeat);
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void backAsksBeforeQuitting() {
        // A repeated back event must not open the quit dialog.
        assertEquals(null, pressBack(1));

        AlertDialog dialog = pressBack(0);
        assertTrue(dialog.isShowing());
        assertEquals("确实要退出吗？", shadowOf(dialog).getTitle().toString());
        assertEquals("继续囧", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Idling the main looper lets the dismissal run before isShowing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(main.isFinishing());

        // After the second press, the buttons of the dialog returned by the first press are the
        // ones checked and clicked.
        pressBack(0);
        assertEquals("是的", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.isFinishing());
    }
}
