package com.ralsatec.global.domain;

import org.json.JSONObject;

/**
 * Base of the SDK's response beans: parseJson reads the fields every answer of the server has.
 */
public class Result {
    protected int code = -1;
    protected String msg;

    public void parseJson(JSONObject json) {
        if (json == null) {
            return;
        }
        code = json.optInt("code", -1);
        msg = json.optString("msg");
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
