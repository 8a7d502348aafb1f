/*
 * Builds VideoAdapter, VpAdapter and ThirdAdapter for tests by writing their package-private
 * fields directly, which works because this class shares their package. Fields not set here keep
 * their defaults.
 */
package com.taldetec.melon.sixtynine.adapter;

import android.content.Context;

import com.taldetec.melon.sixtynine.bean.NewsBean;

import java.util.List;

/** Sets up the adapters the way a host in their package would (their fields are package-private). */
public class Adapters {

    public static VideoAdapter video(Context context, List<NewsBean> newsList, String layoutType) {
        VideoAdapter adapter = new VideoAdapter();
        adapter.context = context;
        adapter.newsList = newsList;
        // The tests pass "1" here for title rows and "2" for image rows.
        adapter.layoutType = layoutType;
        return adapter;
    }

    public static VpAdapter vp(List<NewsBean> newsList) {
        VpAdapter adapter = new VpAdapter();
        adapter.newsList = newsList;
        return adapter;
    }

    /**
     * Only the context is set; the cards' data arrives later through updateData, once a stack has
     * attached the adapter.
     */
    public static ThirdAdapter third(Context context) {
        ThirdAdapter adapter = new ThirdAdapter();
        adapter.context = context;
        return adapter;
    }
}
