package com.taldetec.melon.sixtynine.activity;

/**
 * Changing the password is the register form in reset mode.
 */
public class ChangePwdActivity extends RegisterActivity {

    @Override
    protected String getFormType() {
        return "4";
    }
}
