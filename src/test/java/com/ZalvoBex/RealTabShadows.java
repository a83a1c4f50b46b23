/*
 * Each nested class only names its @Implements target and adds no shadow methods. Robolectric
 * therefore lets every call reach the framework's own tab code, and the tab tests see real
 * TabWidget children and layout params.
 */
package com.ZalvoBex;

import android.app.TabActivity;
import android.widget.TabHost;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivityGroup;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Test host only: replacement shadows, named in robolectric.properties, that hold no
 * implementation so that Android's own TabActivity, TabHost and TabSpec code runs, as on a device.
 */
public class RealTabShadows {

    @Implements(TabActivity.class)
    public static class RealTabActivity extends ShadowActivityGroup {
    }

    @Implements(TabHost.class)
    public static class RealTabHost extends ShadowViewGroup {
    }

    @Implements(TabHost.TabSpec.class)
    public static class RealTabSpec {
    }
}
