/*
 * Tests JiongActivity on a screen reached the way a user reaches it. The setup launches
 * MainActivity, clicks its title button and builds JiongActivity from the exact intent that click
 * queued. Each test then drives that screen and checks the result with LaunchTest's helpers.
 */
package com.ZalvoBex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.TextView;

import java.util.HashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** JiongActivity's entries, options menu and back key, opened as MainActivity's title button opens it. */
@RunWith(RobolectricTestRunner.class)
public class JiongActivityTest {

    private JiongActivity jiong;
    private TextView txt;

    @Before
    public void open() {
        MainActivity main = LaunchTest.launch();
        main.findViewById(R.id.jiong_btn).performClick();
        // Building from the captured intent gives JiongActivity the same extras and flags
        // MainActivity sends, instead of a bare intent.
        Intent intent = shadowOf((Activity) main).getNextStartedActivity();
        jiong = Robolectric.buildActivity(JiongActivity.class, intent).setup().get();
        txt = jiong.findViewById(R.id.txtIntro_1);
    }

    @Test
    public void showsContentJEntriesNarrowAndGoesBackToMain() {
        Set<Integer> seen = new HashSet<>();
        // The loop makes 41 reads and 40 clicks. Each shown text must be the full-width, wrapped
        // form of a non-null ContentJ slot.
        for (int i = 0; i <= 40; i++) {
            int shown = LaunchTest.shownIndex(txt, ContentJ.entries, jiong::ToSBC);
            LaunchTest.assertNarrow(txt, ContentJ.entries[shown], jiong::ToSBC);
            seen.add(shown);
            jiong.findViewById(R.id.NEXT_BUTTON_1).performClick();
        }
        // Only the three filled slots may appear, and each must appear at least once within the
        // loop.
        assertEquals(Set.of(600, 1300, 1990), seen);

        // The caodan button must start MainActivity with FLAG_ACTIVITY_CLEAR_TOP, which
        // assertStarted checks on the next queued start.
        jiong.findViewById(R.id.caodan_btn).performClick();
        LaunchTest.assertStarted(jiong, MainActivity.class);
    }

    @Test
    public void optionsMenu() {
        LaunchTest.assertMenu(jiong, txt);
    }

    @Test
    public void backFinishesAtOnce() {
        // One back-key press is enough; no dialog is expected here, unlike MainActivity.
        jiong.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(jiong.isFinishing());
    }
}
