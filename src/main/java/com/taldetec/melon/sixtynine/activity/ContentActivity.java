/*
 * Renders an HTML string from the intent into a TextView, with HtmlImageGetter supplying the
 * drawables for img tags.
 */
package com.taldetec.melon.sixtynine.activity;

import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import com.taldetec.melon.sixtynine.R;
import com.taldetec.melon.sixtynine.base.BaseActivity;
import com.taldetec.melon.sixtynine.utils.HtmlImageGetter;

/**
 * Shows the "content" HTML extra under a title bar holding the "title" extra.
 */
public class ContentActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_content);
        initTitle(getIntent().getStringExtra("title"));
        TextView content = findViewById(R.id.content_text);
        // The getter is given the TextView it fills. No tag handler is passed, so tags that Html
        // does not know are dropped.
        content.setText(Html.fromHtml(getIntent().getStringExtra("content"), new HtmlImageGetter(content, this), null));
    }
}
