package com.taldetec.melon.sixtynine.base;

import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.taldetec.melon.sixtynine.R;

public class BaseActivity extends AppCompatActivity {

    /**
     * Fills the included title bar: its title, and a back control that closes the screen.
     */
    protected void initTitle(CharSequence title) {
        ((TextView) findViewById(R.id.title_name)).setText(title);
        findViewById(R.id.title_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
