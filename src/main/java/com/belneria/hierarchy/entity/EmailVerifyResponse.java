package com.belneria.hierarchy.entity;

import com.ralsatec.global.domain.Result;

import org.json.JSONObject;

/**
 * Answer of the e-mail code check: the verify token that proves the address to the next step.
 */
public class EmailVerifyResponse extends Result {
    private String token;

    @Override
    public void parseJson(JSONObject json) {
        super.parseJson(json);
        if (json != null) {
            token = json.optString("token");
        }
    }

    public String getToken() {
        return token;
    }
}
