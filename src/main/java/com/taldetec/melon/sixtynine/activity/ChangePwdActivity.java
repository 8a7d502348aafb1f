package com.taldetec.melon.sixtynine.activity;

import android.os.Bundle;

import com.taldetec.melon.sixtynine.R;
import com.taldetec.melon.sixtynine.base.BaseActivity;
import com.taldetec.melon.sixtynine.fragment.RegisterFragment;

/**
 * Changing the password is the register form in reset mode.
 */
public class ChangePwdActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, RegisterFragment.newInstance("4"))
                    .commit();
        }
    }
}
