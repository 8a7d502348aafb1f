/*
 * Builds the form fields for each account request as a map. build puts the operation name under
 * "op", and every other method starts from it and adds the fields of one operation, so each map
 * holds "op" plus that operation's keys. The maps are HashMaps, so field order is not kept and
 * null values are stored as given.
 */
package com.taldetec.melon.sixtynine.net;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds the params of the account API; "op" names the operation.
 */
public class ParamBuilder {

    public static Map<String, String> build(String op) {
        Map<String, String> params = new HashMap<>();
        params.put("op", op);
        return params;
    }

    public static Map<String, String> buildCode(String phone, String type) {
        // buildCode(p, t) yields exactly three entries: op=code, phone=p and type=t.
        Map<String, String> params = build("code");
        params.put("phone", phone);
        params.put("type", type);
        return params;
    }

    public static Map<String, String> buildRegister(String name, String phone, String code, String password) {
        Map<String, String> params = build("register");
        params.put("name", name);
        params.put("phone", phone);
        params.put("code", code);
        params.put("password", password);
        return params;
    }

    public static Map<String, String> buildReset(String phone, String code, String password) {
        Map<String, String> params = build("reset");
        params.put("phone", phone);
        params.put("code", code);
        params.put("password", password);
        return params;
    }

    public static Map<String, String> buildLogin(String name, String password) {
        // Login carries no phone or code, only name and password beside op.
        Map<String, String> params = build("login");
        params.put("name", name);
        params.put("password", password);
        return params;
    }

    public static Map<String, String> buildFeedback(String content, String type) {
        Map<String, String> params = build("feedback");
        params.put("content", content);
        params.put("type", type);
        return params;
    }
}
