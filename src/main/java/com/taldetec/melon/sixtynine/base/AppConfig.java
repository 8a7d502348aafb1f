package com.taldetec.melon.sixtynine.base;

public class AppConfig {

    public static final String BMOB_APP_ID = "";

    /**
     * HttpClient.send posts every account operation here; the params name the operation.
     */
    public static final String ACCOUNT_URL = "http://api.example/api/user/account";
}
