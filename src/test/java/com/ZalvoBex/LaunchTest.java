/*
 * Tests the app's launch and holds the shared helpers the other screen tests use. launch resolves
 * the launcher intent from the manifest and brings MainActivity through its full lifecycle.
 * shownIndex and assertNarrow read the displayed TextView back into an entry slot and check its
 * wrapping. assertStarted and assertMenu consume the started-activity queue in order, so each call
 * checks the next start the screen made.
 */
package com.ZalvoBex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.Menu;
import android.widget.ListView;
import android.widget.TabWidget;
import android.widget.TextView;

import java.util.function.UnaryOperator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;

/** The start of the app: the manifest's launcher intent brings up MainActivity with its title button, tabs, list and entry. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    static MainActivity launch() {
        // Resolving through the package manager relies on the manifest's launcher entry, so a
        // broken launcher declaration fails here.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.ZalvoBex");
        return Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
    }

    /** The slot of entries that the view shows, as it is or full-width and wrapped; -1 if none. */
    static int shownIndex(TextView view, String[] entries, UnaryOperator<String> toSBC) {
        // Removes the newlines and tabs that display formatting adds, so a wrapped entry compares
        // equal to its joined text.
        String shown = view.getText().toString().replace("\n", "").replace("\t", "");
        for (int i = 0; i < entries.length; i++) {
            // The entry is matched both as stored and converted to full width, because narrow
            // displays convert it and wide ones do not.
            if (entries[i] != null && (shown.equals(entries[i]) || shown.equals(toSBC.apply(entries[i])))) {
                return i;
            }
        }
        return -1;
    }

    /** At 320 px wide: the entry shows full-width, in lines of 12, then at most 14 chars. */
    static void assertNarrow(TextView view, String entry, UnaryOperator<String> toSBC) {
        // This pins the conversion: printable ASCII shifts into the full-width block ('a' 0x61
        // becomes U+FF41 'ａ'), space becomes U+3000, and DEL and CJK pass through unchanged.
        assertEquals("ａ\u3000１～\u007f中", toSBC.apply("a 1~\u007f中"));
        String text = view.getText().toString();
        assertTrue(text.startsWith("\n\t\t") && text.endsWith("\n\n"));
        // substring(3, length - 2) drops the 3-character prefix and the 2-character suffix. What
        // remains is only the wrapped body.
        String[] lines = text.substring(3, text.length() - 2).split("\n");
        for (int i = 0; i < lines.length; i++) {
            int full = i == 0 ? 12 : 14;
            // Every line but the last must be exactly full, and the last may be shorter. A
            // 30-character entry, for example, must split as 12, 14 and 4.
            assertTrue(text, i < lines.length - 1 ? lines[i].length() == full : lines[i].length() <= full);
        }
        // Joining the lines must give back the converted entry exactly, so wrapping can neither
        // drop nor add characters.
        assertEquals(toSBC.apply(entry), String.join("", lines));
    }

    /** The screen has just started target with FLAG_ACTIVITY_CLEAR_TOP. */
    static void assertStarted(Activity screen, Class<?> target) {
        // Each call takes the next queued start. Several assertStarted calls in a row must
        // therefore match the order in which the screen started activities.
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(target.getName(), started.getComponent().getClassName());
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    /** The options menu of either screen: its three items and the share intent of the shown text. */
    static void assertMenu(Activity screen, TextView shown) {
        // A RoboMenu filled by onCreateOptionsMenu gives direct access to the items by ids 1 to 3.
        Menu menu = new RoboMenu(screen);
        screen.onCreateOptionsMenu(menu);
        assertEquals("操蛋事", menu.findItem(1).getTitle());
        assertEquals("囧事/糗事", menu.findItem(2).getTitle());
        assertEquals("分享", menu.findItem(3).getTitle());
        // Each click queues one start, and the check right after consumes it. Clicking items 1 and
        // 2 back to back without checking would mis-pair them.
        shadowOf(screen).clickMenuItem(1);
        assertStarted(screen, MainActivity.class);
        shadowOf(screen).clickMenuItem(2);
        assertStarted(screen, JiongActivity.class);
        shadowOf(screen).clickMenuItem(3);
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // Sharing goes through a chooser that wraps the SEND intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("囧事分享", send.getStringExtra(Intent.EXTRA_SUBJECT));
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        assertEquals(shown.getText().toString().replace("\u3000", "").trim(), text);
        assertTrue(text, !text.contains("\u3000") && !text.startsWith("\n") && !text.endsWith("\n"));
    }

    @Test
    public void launcherStartsMainActivityWithTabsListAndEntry() {
        MainActivity main = launch();
        assertNotNull(main.findViewById(R.id.jiong_btn));
        TabWidget tabs = main.getTabHost().getTabWidget();
        assertEquals(2, tabs.getTabCount());
        assertEquals("分门别类", ((TextView) tabs.getChildTabViewAt(0).findViewById(android.R.id.title)).getText().toString());
        assertEquals("阅读欣赏", ((TextView) tabs.getChildTabViewAt(1).findViewById(android.R.id.title)).getText().toString());
        ListView list = main.findViewById(R.id.classList);
        // The list has ten rows: row 0 is blank and row 9 is "全部囧事".
        assertEquals(10, list.getAdapter().getCount());
        assertEquals("", list.getAdapter().getItem(0));
        assertEquals("全部囧事", list.getAdapter().getItem(9));
        // Each pair is a row position and the text colour that row must have.
        int[][] colours = {{1, Color.GREEN}, {3, Color.RED}, {5, Color.RED}, {6, Color.BLUE}, {8, Color.BLACK}};
        for (int[] row : colours) {
            assertEquals(row[1], ((TextView) list.getAdapter().getView(row[0], null, list)).getCurrentTextColor());
        }
        // A row view recycled from a coloured row for an uncoloured one shows the uncoloured row's colour.
        int plain = ((TextView) list.getAdapter().getView(2, null, list)).getCurrentTextColor();
        // Row 1's view is passed as convertView for row 2, so the adapter must reset the colour
        // and not keep row 1's.
        TextView recycled = (TextView) list.getAdapter().getView(2, list.getAdapter().getView(1, null, list), list);
        assertEquals(plain, recycled.getCurrentTextColor());
        // At launch the text already shows some filled Content slot, raw or converted.
        assertTrue(shownIndex(main.findViewById(R.id.txtIntro), Content.entries, main::ToSBC) >= 0);
    }
}
