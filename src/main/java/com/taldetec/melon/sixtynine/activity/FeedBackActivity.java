/*
 * Checks the typed feedback and posts it through HttpClient.send with request code 10040, then
 * reacts on the main thread. Every server answer toasts its message, and the screen closes only
 * when success is true. A network or parse failure shows a fixed toast and keeps the text for
 * another try.
 */
package com.taldetec.melon.sixtynine.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.taldetec.melon.sixtynine.R;
import com.taldetec.melon.sixtynine.base.BaseActivity;
import com.taldetec.melon.sixtynine.callback.ConfigCallback;
import com.taldetec.melon.sixtynine.net.ApiResponse;
import com.taldetec.melon.sixtynine.net.HttpClient;
import com.taldetec.melon.sixtynine.net.ParamBuilder;
import com.taldetec.melon.sixtynine.utils.ToastUtils;

/**
 * Sends the user's feedback of the "type" extra to the account API.
 */
public class FeedBackActivity extends BaseActivity implements ConfigCallback {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        initTitle("意见反馈");
        final EditText content = findViewById(R.id.feedback_content);
        findViewById(R.id.feedback_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = content.getText().toString().trim();
                // The input is trimmed first, so whitespace-only text also stops here without
                // sending a request.
                if (text.length() == 0) {
                    ToastUtils.show("请输入反馈内容");
                    return;
                }
                // Code 10040 has no case in HttpClient.parse, so data stays the raw JSON value,
                // which this screen never reads.
                HttpClient.getInstance().send(FeedBackActivity.this,
                        ParamBuilder.buildFeedback(text, getIntent().getStringExtra("type")),
                        FeedBackActivity.this, 10040, HttpClient.POST, 0);
            }
        });
    }

    @Override
    public void onResponse(ApiResponse response) {
        ToastUtils.show(response.message);
        if (response.success) {
            finish();
        }
    }

    @Override
    public void onError(ApiResponse response) {
        ToastUtils.show("网络好像有点问题，请检查！");
    }
}
