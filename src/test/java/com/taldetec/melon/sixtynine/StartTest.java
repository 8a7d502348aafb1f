/*
 * Checks the splash screen and the main screen's bottom tabs. The splash starts NewMainActivity
 * and finishes itself once the main looper has advanced 1500 ms, and a splash destroyed before
 * then starts nothing. The main screen is then built from the captured Intent, and its four tabs
 * are clicked to check the pager page, the fragment that was created, and whether the search bar
 * and title bar are shown.
 */
package com.taldetec.melon.sixtynine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.flyco.tablayout.CommonTabLayout;
import com.taldetec.melon.sixtynine.activity.NewMainActivity;
import com.taldetec.melon.sixtynine.activity.startActivity;
import com.taldetec.melon.sixtynine.fragment.FiveFragment;
import com.taldetec.melon.sixtynine.fragment.SecondFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void splashOpensTheMainScreenWhoseTabsSwitchPagesAndTitleBar() {
        startActivity splash = Robolectric.buildActivity(startActivity.class).setup().get();
        // The start_tv view is hidden right after setup.
        assertEquals(View.GONE, splash.findViewById(R.id.start_tv).getVisibility());
        assertNull(shadowOf(splash).getNextStartedActivity());
        // No activity is started before the delay; advancing the clock by 1500 ms runs the delayed
        // launch.
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(NewMainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // Destroying the splash before the delay ends means nothing is started once the clock is
        // advanced.
        startActivity left = Robolectric.buildActivity(startActivity.class).setup().pause().stop().destroy().get();
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        assertNull(shadowOf(left).getNextStartedActivity());

        NewMainActivity main = Robolectric.buildActivity(NewMainActivity.class, next).setup().get();
        CommonTabLayout tabs = main.findViewById(R.id.activity_main_tb);
        ViewPager pager = main.findViewById(R.id.activity_main_vp);
        View search = main.findViewById(R.id.activity_main_ss);
        View titleBar = main.findViewById(R.id.main_title);
        // The bottom bar has four tab views, one for each pager page.
        assertEquals(4, tabs.getChildCount());

        // Selecting a tab moves the pager to the same index, and the SecondFragment is found among
        // the fragments once its page is selected.
        tabs.getChildAt(1).performClick();
        assertEquals(1, pager.getCurrentItem());
        assertTrue(main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof SecondFragment));
        assertEquals(View.GONE, search.getVisibility());
        assertEquals(View.VISIBLE, titleBar.getVisibility());

        // The fourth tab hides the title bar, and the FiveFragment is found among the fragments.
        tabs.getChildAt(3).performClick();
        assertEquals(3, pager.getCurrentItem());
        assertTrue(main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof FiveFragment));
        assertEquals(View.GONE, titleBar.getVisibility());

        // Returning to the first tab shows both the search bar and the title bar again.
        tabs.getChildAt(0).performClick();
        assertEquals(0, pager.getCurrentItem());
        assertEquals(View.VISIBLE, search.getVisibility());
        assertEquals(View.VISIBLE, titleBar.getVisibility());
    }
}
