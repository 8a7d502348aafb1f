/*
 * Robolectric tests that host app fragments and adapters in a bare FragmentActivity and check
 * their views, clicks, started intents and network requests. The helpers build an activity, set
 * its content or add a fragment with arguments, and then idle the main looper, so work posted
 * during setup runs before any assertion. Network tests open a TestApiServer, register answers,
 * and wait with TestApiServer.await, because replies arrive asynchronously. Received collects
 * EventBus RefreshBean sources, and @Before re-enables ButterKnife clicks so that the first click
 * of each test registers.
 */
package com.taldetec.melon.sixtynine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.loopeer.cardstack.CardStackView;
import com.taldetec.melon.sixtynine.activity.ContentActivity;
import com.taldetec.melon.sixtynine.activity.LoginActivity;
import com.taldetec.melon.sixtynine.activity.NewsDetailActivity;
import com.taldetec.melon.sixtynine.activity.SearchActivity;
import com.taldetec.melon.sixtynine.adapter.Adapters;
import com.taldetec.melon.sixtynine.adapter.ThirdAdapter;
import com.taldetec.melon.sixtynine.bean.DcBean;
import com.taldetec.melon.sixtynine.bean.JFBBean;
import com.taldetec.melon.sixtynine.bean.NewsBean;
import com.taldetec.melon.sixtynine.bean.RefreshBean;
import com.taldetec.melon.sixtynine.fragment.BDItemFragment;
import com.taldetec.melon.sixtynine.fragment.FourFragment;
import com.taldetec.melon.sixtynine.fragment.SixFragment;
import com.taldetec.melon.sixtynine.fragment.TestFragment;
import com.taldetec.melon.sixtynine.utils.PrefsManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UnhostedPartsTest {

    /**
     * Runs before every test: ButterKnife's debounce flag is static, so a click left pending by an
     * earlier test could otherwise swallow this test's first click.
     */
    @Before
    public void enableClicks() {
        TestApiServer.enableClicks();
    }

    /**
     * These are the digit text colours assertScore expects: RED for the side the score tests call
     * the winner, GREY for the other side.
     */
    private static final int RED = 0xFFDC0C3D;
    private static final int GREY = 0xFFBBBBBB;

    /**
     * EventBus subscriber that records each posted RefreshBean's source in arrival order. The
     * default bus is shared, so whoever registers it must unregister it in a finally block.
     */
    public static class Received {
        public final List<String> sources = new ArrayList<>();

        @Subscribe
        public void onEvent(RefreshBean bean) {
            sources.add(bean.getSource());
        }
    }

    /**
     * setup() takes the activity through create, start and resume, so fragments can be added at
     * once; it has no layout until show sets one.
     */
    private static FragmentActivity activity() {
        return Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    private static void show(FragmentActivity activity, View content) {
        activity.setContentView(content);
        idle();
    }

    /**
     * The frame must carry R.id.container because the transaction looks that id up. commitNow adds
     * the fragment synchronously, so its views exist when this returns. args may be null, as
     * FourFragment is hosted without arguments.
     */
    private static FragmentActivity host(Fragment fragment, Bundle args) {
        FragmentActivity activity = activity();
        FrameLayout frame = new FrameLayout(activity);
        frame.setId(R.id.container);
        show(activity, frame);
        fragment.setArguments(args);
        activity.getSupportFragmentManager().beginTransaction().add(R.id.container, fragment).commitNow();
        idle();
        return activity;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * performClick runs the listener at once. The idle then runs what it posted, including
     * ButterKnife's re-enable post, so a second click in the same test is not dropped as a double
     * tap.
     */
    private static void click(View view) {
        view.performClick();
        idle();
    }

    /**
     * Content wraps the title, so a test can tell which row's content reached an intent: "Lee"
     * gives "<p>Lee</p>".
     */
    private static NewsBean news(String title) {
        NewsBean bean = new NewsBean();
        bean.setTitle(title);
        bean.setContent("<p>" + title + "</p>");
        return bean;
    }

    private static Bundle args(String key, Serializable value) {
        Bundle args = new Bundle();
        args.putSerializable(key, value);
        return args;
    }

    /**
     * The layout manager is set before the adapter, and show lays the list out, so getChildAt
     * finds bound rows right away.
     */
    private static RecyclerView list(FragmentActivity activity, RecyclerView.Adapter adapter) {
        RecyclerView recycler = new RecyclerView(activity);
        recycler.setLayoutManager(new LinearLayoutManager(activity));
        recycler.setAdapter(adapter);
        show(activity, recycler);
        return recycler;
    }

    @Test
    public void newsPageShowsTheBannerChannelAndOpensItsScreens() throws Exception {
        // try-with-resources stops the server and clears the proxy properties even when an
        // assertion fails, so later tests do not go through a dead proxy.
        try (TestApiServer server = new TestApiServer()) {
            // Two banner items are answered here. Their image URLs also go through the proxy; they
            // get 404s but are still recorded in requests.
            server.answer("/api/mixed/getList", 200, "ok",
                    "[{\"img\":\"http://api.example/img/a.png\"},{\"img\":\"http://api.example/img/b.png\"}]");
            FragmentActivity activity = host(new FourFragment(), null);
            // The pager is taken as the banner view's first child, so this cast depends on that
            // view's internal layout.
            ViewPager pager = (ViewPager) ((ViewGroup) activity.findViewById(R.id.four_banner)).getChildAt(0);
            // Two pages, one per answered item, show the reply was parsed and bound.
            TestApiServer.await(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 2);
            // The recorded request is an absolute URI because it arrived through the proxy. It
            // shows the list call's query, with the banner channel and page 1.
            assertEquals("http://api.example/api/mixed/getList?by=xiaopi&channel=zqnbabanner&page=1", server.requests.get(0));
            TestApiServer.await(() -> server.requests.contains("http://api.example/img/a.png")
                    && server.requests.contains("http://api.example/img/b.png"));

            // The news tile should start NewsDetailActivity, carrying its title and channel id as
            // extras.
            click(activity.findViewById(R.id.four_xw));
            Intent list = shadowOf(activity).getNextStartedActivity();
            assertEquals(NewsDetailActivity.class.getName(), list.getComponent().getClassName());
            assertEquals("新闻", list.getStringExtra("titleName"));
            assertEquals("zqnbaxinwen", list.getStringExtra("channelId"));

            click(activity.findViewById(R.id.xw_search));
            assertEquals(SearchActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void personalCentreJumpsToMeWhenLoggedInElseOpensLogin() throws Exception {
        Received received = new Received();
        try (TestApiServer server = new TestApiServer()) {
            FragmentActivity activity = host(new FourFragment(), null);
            // Waits until the fragment's startup request has gone out before the clicks are
            // tested.
            TestApiServer.await(() -> !server.requests.isEmpty());
            EventBus.getDefault().register(received);
            // With no login state stored, the click counts as logged out. It must open
            // LoginActivity and post no event.
            PrefsManager.getInstance().remove(PrefsManager.PrefKey.LOGINSTATE);
            click(activity.findViewById(R.id.xw_grzx));
            assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            assertTrue(received.sources.isEmpty());

            // The stored string "true" counts as logged in. The same click then posts one
            // RefreshBean with source "jump_me" and starts no activity.
            PrefsManager.getInstance().put(PrefsManager.PrefKey.LOGINSTATE, "true");
            click(activity.findViewById(R.id.xw_grzx));
            assertEquals(Arrays.asList("jump_me"), received.sources);
            assertNull(shadowOf(activity).getNextStartedActivity());
        } finally {
            PrefsManager.getInstance().remove(PrefsManager.PrefKey.LOGINSTATE);
            EventBus.getDefault().unregister(received);
        }
    }

    @Test
    public void sixSelectsOneItemImageAtATimeAndGoesBack() {
        // SixFragment reads a "bean" and a "res" argument; any drawable serves for res.
        Bundle args = args("bean", new DcBean());
        args.putInt("res", R.mipmap.ic_app);
        FragmentActivity activity = host(new SixFragment(), args);
        View img1 = activity.findViewById(R.id.fragment_six_item_img1);
        View img2 = activity.findViewById(R.id.fragment_six_item_img2);
        View img3 = activity.findViewById(R.id.fragment_six_item_img3);
        click(img1);
        assertTrue(img1.isSelected());
        // Selecting img3 must clear img1, and img2 stays unselected, so at most one image is
        // selected at a time.
        click(img3);
        assertFalse(img1.isSelected());
        assertFalse(img2.isSelected());
        assertTrue(img3.isSelected());

        // Back finishes the host activity itself.
        click(activity.findViewById(R.id.fragment_six_back));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void testFragmentListsTitleRows() {
        ArrayList<NewsBean> items = new ArrayList<>(Arrays.asList(news("A"), news("B")));
        // The list argument must be Serializable, which ArrayList is and Arrays.asList's list is
        // not guaranteed to be.
        FragmentActivity activity = host(new TestFragment(), args("list", items));
        RecyclerView recycler = activity.findViewById(R.id.test_fragment_recycler);
        assertEquals(2, recycler.getChildCount());
        View row = recycler.getChildAt(1);
        // Each title row shows the rl5 section and hides rl1, with the item's title in rl5_title.
        assertEquals(View.VISIBLE, row.findViewById(R.id.item_first_three_rl5).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.item_first_three_rl1).getVisibility());
        assertEquals("B", ((TextView) row.findViewById(R.id.item_first_three_rl5_title)).getText().toString());
    }

    /**
     * Builds a match item with fixed teams and time and the two scores as strings, then hosts
     * BDItemFragment with it.
     */
    private static FragmentActivity match(String score1, String score2) {
        NewsBean bean = news("match");
        bean.setZhudui("Lions");
        bean.setKedui("Bears");
        bean.setShijian("2019-05-01 19:30");
        bean.setZhuduiscore(score1);
        bean.setKeduiscore(score2);
        return host(new BDItemFragment(), args("bean", bean));
    }

    /**
     * Expects one TextView per character, in order, each in the given colour: "102" gives three
     * children "1", "0" and "2".
     */
    private static void assertScore(FragmentActivity activity, int id, String digits, int color) {
        ViewGroup score = activity.findViewById(id);
        assertEquals(digits.length(), score.getChildCount());
        for (int i = 0; i < digits.length(); i++) {
            TextView digit = (TextView) score.getChildAt(i);
            assertEquals(String.valueOf(digits.charAt(i)), digit.getText().toString());
            assertEquals(color, digit.getCurrentTextColor());
        }
    }

    @Test
    public void matchShowsTeamsTimeAndScoresDigitByDigit() {
        FragmentActivity activity = match("102", "98");
        assertEquals("Lions", ((TextView) activity.findViewById(R.id.ss_team1_name)).getText().toString());
        assertEquals("Bears", ((TextView) activity.findViewById(R.id.ss_team2_name)).getText().toString());
        assertEquals("2019-05-01 19:30", ((TextView) activity.findViewById(R.id.ss_time)).getText().toString());
        // 102 beats 98, so team one's digits are red and team two's grey; the digit counts differ
        // (3 against 2).
        assertScore(activity, R.id.ss_team1_ll, "102", RED);
        assertScore(activity, R.id.ss_team2_ll, "98", GREY);
    }

    @Test
    public void higherScoreIsRedComparedAsNumbersAndATieIsRedForTeamOne() {
        // "9" against "10" catches a string comparison, which would rank "9" higher. The asserted
        // colours require numeric order, so team two is red.
        FragmentActivity won = match("9", "10");
        assertScore(won, R.id.ss_team1_ll, "9", GREY);
        assertScore(won, R.id.ss_team2_ll, "10", RED);
        // In a tie, team one gets red and team two grey.
        FragmentActivity tie = match("7", "7");
        assertScore(tie, R.id.ss_team1_ll, "7", RED);
        assertScore(tie, R.id.ss_team2_ll, "7", GREY);
    }

    @Test
    public void videoTitleRowsOpenThePlayerIntroAndImageRowsShowTitles() {
        List<NewsBean> items = Arrays.asList(news("Kim"), news("Lee"));
        FragmentActivity titles = activity();
        // Layout type "1" builds title rows, with rl2 hidden.
        RecyclerView titleList = list(titles, Adapters.video(titles, items, "1"));
        View row = titleList.getChildAt(1);
        assertEquals(View.GONE, row.findViewById(R.id.item_video_rl2).getVisibility());
        // Tapping the second row's title opens ContentActivity with that row's content
        // ("<p>Lee</p>") and a fixed title extra.
        click(row.findViewById(R.id.video_item_title));
        Intent intro = shadowOf(titles).getNextStartedActivity();
        assertEquals(ContentActivity.class.getName(), intro.getComponent().getClassName());
        assertEquals("<p>Lee</p>", intro.getStringExtra("content"));
        assertEquals("队员介绍", intro.getStringExtra("title"));

        FragmentActivity images = activity();
        // Layout type "2" builds image rows: rl2 shows the item's title and rl1 is hidden.
        RecyclerView imageList = list(images, Adapters.video(images, items, "2"));
        row = imageList.getChildAt(0);
        assertEquals(View.VISIBLE, row.findViewById(R.id.item_video_rl2).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.item_video_rl1).getVisibility());
        assertEquals("Kim", ((TextView) row.findViewById(R.id.item_video_rl2_title)).getText().toString());
    }

    @Test
    public void vpRowsHoldTheirFourSections() {
        // Builds one row per item; the second row must show its ll4_jf section.
        RecyclerView recycler = list(activity(), Adapters.vp(Arrays.asList(news("A"), news("B"))));
        assertEquals(2, recycler.getChildCount());
        assertEquals(View.VISIBLE, recycler.getChildAt(1).findViewById(R.id.item_vp_ll4_jf).getVisibility());
    }

    @Test
    public void cardsExpandToShowTheirListAndCollapseOnASecondTap() {
        FragmentActivity activity = activity();
        CardStackView stack = new CardStackView(activity);
        show(activity, stack);
        ThirdAdapter adapter = Adapters.third(activity);
        // The adapter is attached before updateData, so updateData triggers the rebuild that adds
        // one card per bean.
        stack.setAdapter(adapter);
        adapter.updateData(Arrays.asList(new JFBBean(), new JFBBean()));
        assertEquals(2, stack.getChildCount());
        View card = stack.getChildAt(0);
        View cardList = card.findViewById(R.id.item_card_recycler);
        assertEquals(View.GONE, cardList.getVisibility());
        // The first tap expands the card and shows its list; the second tap on the same card
        // collapses it again.
        click(card);
        assertEquals(View.VISIBLE, cardList.getVisibility());
        click(card);
        assertEquals(View.GONE, cardList.getVisibility());
    }
}
