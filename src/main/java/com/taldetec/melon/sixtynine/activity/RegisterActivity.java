/*
 * Puts one RegisterFragment into the container, with the form type taken from getFormType;
 * subclasses override that hook to fix the type.
 */
package com.taldetec.melon.sixtynine.activity;

import android.os.Bundle;

import com.taldetec.melon.sixtynine.R;
import com.taldetec.melon.sixtynine.base.BaseActivity;
import com.taldetec.melon.sixtynine.fragment.RegisterFragment;

/**
 * The register form in the mode of the "type" extra ("4": reset the password).
 */
public class RegisterActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container);
        // On recreation the fragment manager restores the existing fragment, so adding it again
        // would stack a second form.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, RegisterFragment.newInstance(getFormType()))
                    .commit();
        }
    }

    protected String getFormType() {
        return getIntent().getStringExtra("type");
    }
}
