/*
 * Drives the main screen's home, investor and channel tabs, plus MoreVideoActivity and
 * NewsDetailActivity, against TestApiServer, checking both what each list shows and which URLs
 * were requested. The helpers wait for rows to be bound, read TextViews, spot the app-icon
 * placeholder image, scroll to the end of a list and trigger pull-to-refresh. Each paging test
 * walks through a fixed order of steps that depend on one another: first page, load more, an empty
 * page, a failed page, a retry of the same page, a refresh that replaces the list, and a failed
 * refresh recovered through the retry button.
 */
package com.taldetec.melon.sixtynine;

import static com.taldetec.melon.sixtynine.TestApiServer.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.flyco.tablayout.CommonTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.taldetec.melon.sixtynine.activity.MoreVideoActivity;
import com.taldetec.melon.sixtynine.activity.NewMainActivity;
import com.taldetec.melon.sixtynine.activity.NewsDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;


@RunWith(RobolectricTestRunner.class)
public class ListsTest {

    /**
     * MoreVideoActivity reads F2 only when opened with channel zprc; every other screen here reads
     * LIST.
     */
    private static final String LIST = "/api/mixed/getList", F2 = "/api/mixed/f2";

    @Before
    public void enableClicks() {
        TestApiServer.enableClicks();
    }

    /** n items titled prefix1..n, with time ti and channel ci. */
    private static String items(String prefix, int n) {
        // Builds a JSON array whose fields all end in the item's index, for example items("N", 2)
        // gives two objects with ids 1 and 2, titles N1 and N2, times t1 and t2, and channels c1
        // and c2. Each object is written with a leading comma that substring(1) strips, so n must
        // be at least 1, because an empty builder would make substring throw.
        StringBuilder sb = new StringBuilder();
        for (int i = 1; i <= n; i++) {
            sb.append(String.format(",{\"id\":%d,\"title\":\"%s%d\",\"time\":\"t%d\",\"channel\":\"c%d\",\"content\":\"x\"}", i, prefix, i, i, i));
        }
        return "[" + sb.substring(1) + "]";
    }

    private static View row(RecyclerView list, int position) {
        // A holder exists only once the row has been bound and laid out, so the helper waits
        // before dereferencing it.
        await(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static int count(RecyclerView list) {
        return list.getAdapter().getItemCount();
    }

    private static boolean placeholder(View image) {
        // True while the ImageView still shows the drawable created from R.mipmap.ic_app, meaning
        // no downloaded image has replaced it yet.
        return shadowOf(((ImageView) image).getDrawable()).getCreatedFromResId() == R.mipmap.ic_app;
    }

    private static View page(ViewPager pager, int position) {
        // Returns the root view of the fragment the pager's adapter gives for the position, so
        // callers can search inside that page.
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(position).getView();
    }

    private static boolean toasted(String text) {
        // Comparing in this order makes "no toast yet" (a null latest text) simply false.
        return text.equals(ShadowToast.getTextOfLatestToast());
    }

    /** Scrolls back a little and down to the end, where the stand-in loads more. */
    private static void reachEnd(RecyclerView list) {
        // The one-pixel upward scroll makes sure the list actually moves even when it already sits
        // at the bottom, so the following scroll to the end registers again.
        list.scrollBy(0, -1);
        list.scrollBy(0, 100000);
    }

    /** Pull down: the stand-in hands it to the listener the activity registered. */
    private static void pullDown(SmartRefreshLayout layout) throws Exception {
        // The listener is held in a private field, so it is read by reflection and called
        // directly.
        Field listener = SmartRefreshLayout.class.getDeclaredField("refreshListener");
        listener.setAccessible(true);
        // Refreshing is switched on first, as a real pull would do, so the tests can check that
        // the activity switches it off when the load ends.
        layout.setRefreshing(true);
        ((OnRefreshListener) listener.get(layout)).onRefresh(layout);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void homePageShowsProductTabsNewsAndPartnersOrToastsAFailure() throws Exception {
        try (TestApiServer server = new TestApiServer()) {
            // Two products, of which only the first has an image, one news item and two partner
            // logos.
            server.answer("/api/getnews/getHome", 200, "ok", "{\"product\":[{\"atitle\":\"A1\",\"title\":\"T1\",\"img\":\"http://api.example/a.png\"},"
                    + "{\"atitle\":\"A2\",\"title\":\"T2\"}],\"news\":[{\"atitle\":\"NA\",\"title\":\"NT\",\"time\":\"12-02\"}],"
                    + "\"partners\":[{\"img\":\"http://api.example/p1.png\"},{\"img\":\"http://api.example/p2.png\"}]}");
            // Building the activity sends the home request at once, and a loading dialog stays up
            // until the answer arrives.
            NewMainActivity main = Robolectric.buildActivity(NewMainActivity.class).setup().get();
            Dialog loading = ShadowDialog.getLatestDialog();
            assertTrue(ShadowDialog.getShownDialogs().contains(loading));
            await(() -> !loading.isShowing());

            TabLayout tabs = main.findViewById(R.id.first_item_tb);
            // Tab labels come from each product's atitle, and the page content comes from its
            // title.
            assertEquals(2, tabs.getTabCount());
            assertEquals("A2", tabs.getTabAt(1).getText());
            ViewPager products = main.findViewById(R.id.first_item_vp);
            assertEquals("T1", text(page(products, 0), R.id.show_content));
            assertEquals("T2", text(page(products, 1), R.id.show_content));
            // Right after the data arrives the product image is still the placeholder, and its
            // download is only confirmed by the request awaited below.
            assertTrue(placeholder(page(products, 0).findViewById(R.id.show_img)));

            View news = row(main.findViewById(R.id.first_item_recycler), 0);
            assertEquals("12-02", text(news, R.id.item_rl1_time));
            assertEquals("NA", text(news, R.id.item_rl1_title));
            assertEquals("NT", text(news, R.id.item_rl1_content));

            RecyclerView partners = main.findViewById(R.id.first_item_hz_recycler);
            assertEquals(2, count(partners));
            // The second partner cell is visible and still shows the placeholder until its logo is
            // fetched.
            View partner = row(partners, 1).findViewById(R.id.item_img);
            assertEquals(View.VISIBLE, partner.getVisibility());
            assertTrue(placeholder(partner));
            // Image URLs point at the same test host, so their downloads appear in
            // server.requests.
            await(() -> server.requests.contains("http://api.example/a.png") && server.requests.contains("http://api.example/p2.png"));

            // With an unparsable home answer, a new activity shows its own dialog, closes it, and
            // reports the failure as a toast.
            server.answerRaw("/api/getnews/getHome", "<html>busy</html>");
            Robolectric.buildActivity(NewMainActivity.class).setup();
            Dialog failed = ShadowDialog.getLatestDialog();
            assertTrue(failed != loading);
            await(() -> !failed.isShowing());
            assertTrue(toasted("网络开小差了,请稍后重试！"));
        }
    }

    @Test
    public void investorsTabListsAnnouncementsAndReports() throws Exception {
        try (TestApiServer server = new TestApiServer()) {
            server.answer("/api/getnews/getFinance", 200, "ok",
                    "{\"zxgg\":[{\"title\":\"G1\",\"time\":\"12-03\"}],\"gsnb\":[{\"title\":\"S1\",\"time\":\"04-20\"}]}");
            NewMainActivity main = Robolectric.buildActivity(NewMainActivity.class).setup().get();
            ((ViewGroup) ((TabLayout) main.findViewById(R.id.first_tb)).getChildAt(0)).getChildAt(1).performClick();
            assertEquals(1, ((ViewPager) main.findViewById(R.id.first_vp)).getCurrentItem());
            // Both lists fill from a single getFinance answer: zxgg feeds the announcements and
            // gsnb feeds the reports.
            View notice = row(main.findViewById(R.id.first_item2_gg_recycler), 0);
            assertEquals("G1", text(notice, R.id.item_first_three_ll2_name));
            assertEquals("12-03", text(notice, R.id.item_first_three_ll2_time));
            assertEquals("S1", text(row(main.findViewById(R.id.first_item2_gs_recycler), 0), R.id.item_first_three_ll2_name));
        }
    }

    @Test
    public void secondTabListsItsChannelsAndLabelsSwitchPages() throws Exception {
        try (TestApiServer server = new TestApiServer()) {
            server.answer(LIST, 200, "ok", items("N", 2));
            NewMainActivity main = Robolectric.buildActivity(NewMainActivity.class).setup().get();
            ((CommonTabLayout) main.findViewById(R.id.activity_main_tb)).getChildAt(1).performClick();
            ViewPager pager = main.findViewById(R.id.two_vp);
            View gs = main.findViewById(R.id.two_gs), mt = main.findViewById(R.id.two_mt), jy = main.findViewById(R.id.two_jy);
            // The first label is selected from the start, matching page 0.
            assertTrue(gs.isSelected());
            View item = row(page(pager, 0).findViewById(R.id.test_fragment_recycler), 1);
            assertEquals("N2", text(item, R.id.item_first_three_rl1_title));
            assertEquals("t2", text(item, R.id.item_first_three_rl1_time));
            assertEquals("c2", text(item, R.id.item_first_three_rl1_content));

            // Clicking a label moves the pager to its page and leaves only that label selected.
            jy.performClick();
            assertEquals(2, pager.getCurrentItem());
            assertTrue(jy.isSelected());
            assertFalse(gs.isSelected());
            // Waiting for a row of page 2 makes sure that page has loaded before switching again.
            row(page(pager, 2).findViewById(R.id.test_fragment_recycler), 0);
            mt.performClick();
            assertEquals(1, pager.getCurrentItem());
            assertTrue(mt.isSelected());
            assertFalse(jy.isSelected());
            // Each label page made its own request with its channel and no page parameter, which
            // the exact string match confirms.
            for (String channel : new String[]{"news", "media", "education"}) {
                await(() -> server.requests.contains("http://api.example" + LIST + "?by=demo&channel=" + channel));
            }
        }
    }

    @Test
    public void moreVideoLoadsRefreshesLoadsMoreAndRetries() throws Exception {
        try (TestApiServer server = new TestApiServer()) {
            // The default screen and the zprc screen read different paths, so both are answered up
            // front.
            server.answer(LIST, 200, "ok", items("D", 8)).answer(F2, 200, "ok", items("M", 8));
            // With no extras the screen requests tdjs under its own by value, starting at page 1,
            // and fills the item_rl1 layout while hiding item_rl2.
            MoreVideoActivity teams = Robolectric.buildActivity(MoreVideoActivity.class).setup().get();
            View team = row(teams.findViewById(R.id.news_detail_recycle), 0);
            assertEquals("D1", text(team, R.id.item_rl1_title));
            assertEquals(View.GONE, team.findViewById(R.id.item_rl2).getVisibility());
            assertEquals("http://api.example" + LIST + "?by=www_example_com&channel=tdjs&page=1", server.requests.get(0));

            // With channel zprc the screen switches to F2 and to the item_rl2 layout.
            MoreVideoActivity a = Robolectric.buildActivity(MoreVideoActivity.class, new Intent().putExtra("channel", "zprc")).setup().get();
            RecyclerView list = a.findViewById(R.id.news_detail_recycle);
            SmartRefreshLayout refresh = a.findViewById(R.id.news_detail_refresh);
            View progress = a.findViewById(R.id.all_progress), fail = a.findViewById(R.id.all_load_fail_rl);
            View member = row(list, 0);
            assertEquals("M1", text(member, R.id.item_rl2_title));
            assertEquals("t1", text(member, R.id.item_rl2_time));

            // The second page adds 8 rows to the first 8, giving 16.
            reachEnd(list);
            await(() -> count(list) == 16);
            // An empty page leaves the count unchanged, shows the no-more toast, and has requested
            // page 3.
            server.answer(F2, 200, "ok", "[]");
            reachEnd(list);
            await(() -> toasted("暂无更多数据！"));
            assertEquals(16, count(list));
            assertTrue(server.requests.get(server.requests.size() - 1).endsWith("/f2?page=3"));
            // A failed load-more only shows a toast; the full-screen failure view stays hidden
            // because rows are already on screen.
            server.answerRaw(F2, "busy");
            reachEnd(list);
            await(() -> toasted("网络有点问题，请检查后重试"));
            assertEquals(View.GONE, fail.getVisibility());
            // the failed page 3 was undone and the load-more finished, so the next one asks again
            server.answer(F2, 200, "ok", items("L", 8));
            // The page counter was not advanced by the failure, so this load asks for page 3 again
            // and brings the total to 24.
            reachEnd(list);
            await(() -> count(list) == 24);
            assertTrue(server.requests.get(server.requests.size() - 1).endsWith("/f2?page=3"));

            server.answer(F2, 200, "ok", items("R", 8));
            // The list is scrolled back to the top before pulling, as a user would be.
            list.scrollToPosition(0);
            pullDown(refresh);
            // A refresh replaces all rows with the first page instead of appending, so the count
            // drops to 8 and refreshing ends.
            await(() -> count(list) == 8);
            assertEquals("R1", text(row(list, 0), R.id.item_rl2_title));
            assertFalse(refresh.isRefreshing());

            // A failed refresh shows the full-screen failure view and clears the refreshing state.
            server.answerRaw(F2, "busy");
            pullDown(refresh);
            await(() -> fail.getVisibility() == View.VISIBLE);
            assertFalse(refresh.isRefreshing());
            server.answer(F2, 200, "ok", items("F", 8));
            // Retrying shows the progress view and hides the failure view at once, and hides the
            // progress view again once the new rows are shown.
            a.findViewById(R.id.all_load_fail).performClick();
            assertEquals(View.VISIBLE, progress.getVisibility());
            assertEquals(View.GONE, fail.getVisibility());
            await(() -> "F1".equals(text(row(list, 0), R.id.item_rl2_title)));
            assertEquals(View.GONE, progress.getVisibility());
        }
    }

    @Test
    public void newsDetailListsItsChannelLoadsMoreAndRecovers() throws Exception {
        try (TestApiServer server = new TestApiServer()) {
            server.answer(LIST, 200, "ok", items("M", 3));
            // The title text comes from titleName and the requested channel comes from channelId.
            Intent intent = new Intent().putExtra("titleName", "Media").putExtra("channelId", "media");
            NewsDetailActivity a = Robolectric.buildActivity(NewsDetailActivity.class, intent).setup().get();
            RecyclerView list = a.findViewById(R.id.news_detail_recycle);
            View progress = a.findViewById(R.id.all_progress), fail = a.findViewById(R.id.all_load_fail_rl);
            assertEquals("Media", text(a.getWindow().getDecorView(), R.id.title_name));
            View first = row(list, 0);
            assertEquals("M1", text(first, R.id.item_first_three_ll2_name));
            assertEquals("t1", text(first, R.id.item_first_three_ll2_time));
            assertEquals("http://api.example" + LIST + "?by=demo&channel=media&page=1", server.requests.get(0));

            // Three first-page rows plus three more give 6.
            reachEnd(list);
            await(() -> count(list) == 6);
            server.answer(LIST, 200, "ok", "[]");
            reachEnd(list);
            // This screen's no-more toast differs from MoreVideoActivity's.
            await(() -> toasted("没有更多数据"));
            server.answerRaw(LIST, "busy");
            reachEnd(list);
            await(() -> toasted("网络有点问题，请检查后重试"));
            // the empty page 3 was undone, so the next load asked for page 3 again
            assertTrue(server.requests.get(server.requests.size() - 1).endsWith("&page=3"));
            assertEquals(6, count(list));
            assertEquals(View.GONE, fail.getVisibility());

            // The server still answers busy here, so the refresh fails and the failure view
            // appears even though rows are listed.
            list.scrollToPosition(0);
            pullDown(a.findViewById(R.id.news_detail_refresh));
            await(() -> fail.getVisibility() == View.VISIBLE);
            server.answer(LIST, 200, "ok", items("R", 3));
            // The retry reloads from the first page, so the three R rows replace the previous six.
            a.findViewById(R.id.all_load_fail).performClick();
            assertEquals(View.VISIBLE, progress.getVisibility());
            await(() -> "R1".equals(text(row(list, 0), R.id.item_first_three_ll2_name)));
            assertEquals(3, count(list));
            assertEquals(View.GONE, progress.getVisibility());
            assertEquals(View.GONE, fail.getVisibility());
        }
    }
}
