/*
 * Loads one URL into a WebView with JavaScript enabled. The title and the URL come from two hook
 * methods that subclasses override to read other extras or to return fixed values.
 */
package com.taldetec.melon.sixtynine.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.taldetec.melon.sixtynine.R;
import com.taldetec.melon.sixtynine.base.BaseActivity;

/**
 * A web page under a title bar: the "Content" extra is the title, "adv_url" the page.
 */
public class AdvOpenActivity extends BaseActivity {

    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        initTitle(getPageTitle());
        webView = findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an external browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getPageUrl());
    }

    protected String getPageTitle() {
        return getIntent().getStringExtra("Content");
    }

    protected String getPageUrl() {
        return getIntent().getStringExtra("adv_url");
    }
}
