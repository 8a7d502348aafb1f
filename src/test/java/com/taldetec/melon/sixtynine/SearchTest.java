/*
 * Covers the search flow. The third bottom tab's search icon opens SearchActivity, which rejects
 * blank input, opens SearchResultActivity with the trimmed keyword and keeps a history of keywords
 * that can be clicked again. SearchResultActivity queries the search endpoint, shows a retry view
 * on failure, and opens AllNewsDetailsActivity for a clicked row. Started activities are only
 * recorded by Robolectric and not launched, so the next screen is built separately from the
 * captured Intent.
 */
package com.taldetec.melon.sixtynine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.flyco.tablayout.CommonTabLayout;
import com.taldetec.melon.sixtynine.activity.AllNewsDetailsActivity;
import com.taldetec.melon.sixtynine.activity.NewMainActivity;
import com.taldetec.melon.sixtynine.activity.SearchActivity;
import com.taldetec.melon.sixtynine.activity.SearchResultActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    @Before
    public void enableClicks() {
        TestApiServer.enableClicks();
    }

    /**
     * Idling the main looper lets pending layout finish; getChildAt counts visible children, so
     * the index matches the adapter position only while the list is unscrolled.
     */
    private static String rowText(RecyclerView list, int position, int id) {
        ShadowLooper.idleMainLooper();
        return ((TextView) list.getChildAt(position).findViewById(id)).getText().toString();
    }

    @Test
    public void searchIconOpensSearchWhichSavesKeywordsAndOpensResults() throws Exception {
        try (TestApiServer server = new TestApiServer()) {
            NewMainActivity main = Robolectric.buildActivity(NewMainActivity.class).setup().get();
            ((CommonTabLayout) main.findViewById(R.id.activity_main_tb)).getChildAt(2).performClick();
            main.findViewById(R.id.three_search).performClick();
            Intent toSearch = shadowOf(main).getNextStartedActivity();
            assertEquals(SearchActivity.class.getName(), toSearch.getComponent().getClassName());

            ActivityController<SearchActivity> controller = Robolectric.buildActivity(SearchActivity.class, toSearch).setup();
            SearchActivity search = controller.get();
            EditText keyword = search.findViewById(R.id.search_edit);
            RecyclerView history = search.findViewById(R.id.search_recycler);

            // Input made only of spaces is treated as empty after trimming, so a toast appears and
            // no screen opens.
            keyword.setText("   ");
            search.findViewById(R.id.search_btn).performClick();
            assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(search).getNextStartedActivity());

            // The first keyword has surrounding spaces that must be trimmed, and the third repeats
            // the first.
            for (String text : new String[]{" 黄金 ", "白银", "黄金"}) {
                keyword.setText(text);
                search.findViewById(R.id.search_btn).performClick();
                Intent toResult = shadowOf(search).getNextStartedActivity();
                assertEquals(SearchResultActivity.class.getName(), toResult.getComponent().getClassName());
                assertEquals(text.trim(), toResult.getStringExtra("searchTitle"));
            }

            // Pausing and resuming makes the history list show the saved keywords; the repeated
            // keyword is listed only once, so two rows remain.
            controller.pause().resume();
            assertEquals(2, history.getAdapter().getItemCount());
            assertEquals("黄金", rowText(history, 0, R.id.history_item));
            assertEquals("白银", rowText(history, 1, R.id.history_item));

            // A history row opens the results screen with that row's keyword.
            history.getChildAt(1).performClick();
            Intent fromRow = shadowOf(search).getNextStartedActivity();
            assertEquals(SearchResultActivity.class.getName(), fromRow.getComponent().getClassName());
            assertEquals("白银", fromRow.getStringExtra("searchTitle"));

            search.findViewById(R.id.search_back).performClick();
            assertTrue(search.isFinishing());
        }
    }

    @Test
    public void resultsListTheFoundItemsAndRetryAfterAFailure() throws Exception {
        try (TestApiServer server = new TestApiServer()) {
            // The keyword contains spaces and an ampersand to show how it is encoded in the query.
            Intent intent = new Intent().putExtra("searchTitle", "黄金 & ETF");
            SearchResultActivity result = Robolectric.buildActivity(SearchResultActivity.class, intent).setup().get();
            assertEquals("黄金 & ETF", ((TextView) result.findViewById(R.id.title_name)).getText().toString());
            View fail = result.findViewById(R.id.all_load_fail_rl);
            // No answer is registered yet, so the first request fails, the failure view appears
            // and the progress view is hidden.
            TestApiServer.await(() -> fail.getVisibility() == View.VISIBLE);
            assertEquals(View.GONE, result.findViewById(R.id.all_progress).getVisibility());
            // In this query the spaces become %20, unlike the + used in the form body that
            // HttpClientTest checks, and the other characters are UTF-8 percent-escaped.
            assertEquals("http://api.example/api/mixed/search?keyword=%E9%BB%84%E9%87%91%20%26%20ETF", server.requests.get(0));

            server.answer("/api/mixed/search", 200, "ok",
                    "[{\"id\":7,\"title\":\"黄金ETF周报\",\"time\":\"2024-05-01\",\"channel\":\"研究\"}]");
            // The retry hides the failure view at once and sends a second request, which this time
            // gets the one-item answer.
            result.findViewById(R.id.all_load_fail).performClick();
            assertEquals(View.GONE, fail.getVisibility());
            RecyclerView list = result.findViewById(R.id.news_detail_recycle);
            TestApiServer.await(() -> list.getAdapter().getItemCount() == 1);
            assertEquals(2, server.requests.size());
            assertEquals("黄金ETF周报", rowText(list, 0, R.id.item_first_three_rl1_title));
            assertEquals("研究", rowText(list, 0, R.id.item_first_three_rl1_content));

            // Clicking a result builds the detail URL from the item's id, here 7, on the news
            // host.
            list.getChildAt(0).performClick();
            Intent toDetail = shadowOf(result).getNextStartedActivity();
            assertEquals(AllNewsDetailsActivity.class.getName(), toDetail.getComponent().getClassName());
            assertEquals("http://news.example/api/mixed/art?id=7", toDetail.getStringExtra("news_detail"));
        }
    }
}
