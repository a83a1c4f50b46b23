package com.ZalvoBex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Color;
import android.widget.ListView;
import android.widget.TabWidget;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 1, and the start of the app: the manifest's launcher intent brings up MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    static MainActivity launch() {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.ZalvoBex");
        return Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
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
        assertEquals(10, list.getAdapter().getCount());
        assertEquals("全部囧事", list.getAdapter().getItem(9));
        TextView row1 = (TextView) list.getAdapter().getView(1, null, list);
        assertEquals(Color.GREEN, row1.getCurrentTextColor());
        String shown = ((TextView) main.findViewById(R.id.txtIntro)).getText().toString();
        assertTrue(shown, shown.trim().length() > 0);
    }
}
