package com.taldetec.melon.sixtynine.activity;

/**
 * An article page: the web page of the "news_detail" URL under a title bar.
 */
public class AllNewsDetailsActivity extends AdvOpenActivity {

    @Override
    protected String getPageTitle() {
        return "详情";
    }

    @Override
    protected String getPageUrl() {
        return getIntent().getStringExtra("news_detail");
    }
}
