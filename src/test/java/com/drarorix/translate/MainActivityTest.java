/*
 * Starts MainActivity and checks that HomeFragment is the one visible fragment. It then taps tabs
 * 2, 3, 4 and back to 1, checking after each tap that exactly the matching fragment is visible and
 * its tab view is selected.
 */
package com.drarorix.translate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.drarorix.translate.activty.MainActivity;
import com.drarorix.translate.fragment.HomeFragment;
import com.drarorix.translate.fragment.SettingFragment;
import com.drarorix.translate.fragment.Tab2Fragment;
import com.drarorix.translate.fragment.Tab3Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The launcher opens on 翻译, and a tap on each tab shows that tab alone. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void tabsShowTheirFragments() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        assertEquals(HomeFragment.class, visible(activity).getClass());
        // Ending on tab1 checks that returning to an already added, hidden fragment shows it
        // again.
        int[] tabs = {R.id.tab2, R.id.tab3, R.id.tab4, R.id.tab1};
        Class<?>[] shown = {Tab2Fragment.class, Tab3Fragment.class, SettingFragment.class, HomeFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            // A plain performClick is enough here, because showTab commits with commitNow and the
            // change is in place without running the looper.
            activity.findViewById(tabs[i]).performClick();
            assertEquals(shown[i], visible(activity).getClass());
            assertTrue(activity.findViewById(tabs[i]).isSelected());
        }
    }

    /**
     * Returns the single visible fragment, or null if none is visible; a second visible fragment
     * fails the assertEquals inside the loop.
     */
    private static Fragment visible(MainActivity activity) {
        Fragment shown = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible()) {
                assertEquals(null, shown);
                shown = fragment;
            }
        }
        return shown;
    }
}
