/*
 * Lets the user type a keyword, saves it through DatabaseManager and opens SearchResultActivity
 * with the keyword as the "searchTitle" extra. The history list below the field is read from the
 * same DatabaseManager when the screen is built and again on every resume. That way a keyword
 * saved before leaving shows up when the user returns.
 */
package com.taldetec.melon.sixtynine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.taldetec.melon.sixtynine.R;
import com.taldetec.melon.sixtynine.adapter.HistoryAdapter;
import com.taldetec.melon.sixtynine.base.BaseActivity;
import com.taldetec.melon.sixtynine.database.DatabaseManager;
import com.taldetec.melon.sixtynine.utils.ToastUtils;

/**
 * A keyword search with the saved history below it; a search saves its keyword.
 */
public class SearchActivity extends BaseActivity {

    private DatabaseManager databaseManager;
    private HistoryAdapter historyAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        // Created before the click handler and the adapter, both of which use it.
        databaseManager = new DatabaseManager(this);
        final EditText keyword = findViewById(R.id.search_edit);
        findViewById(R.id.search_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.search_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = keyword.getText().toString().trim();
                // The input is trimmed, so blank input only shows a toast: nothing is saved and no
                // screen opens.
                if (text.length() == 0) {
                    ToastUtils.show("请输入搜索内容");
                    return;
                }
                // Saved before the result screen starts, so onResume can list it when the user
                // comes back.
                databaseManager.saveHistory(text);
                startActivity(new Intent(SearchActivity.this, SearchResultActivity.class).putExtra("searchTitle", text));
            }
        });
        RecyclerView historyRecycler = findViewById(R.id.search_recycler);
        historyRecycler.setLayoutManager(new LinearLayoutManager(this));
        historyAdapter = new HistoryAdapter(databaseManager.getHistories(), this);
        historyRecycler.setAdapter(historyAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, so the first showing reads the histories twice.
        historyAdapter.setHistories(databaseManager.getHistories());
    }
}
