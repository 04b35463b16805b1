/*
 * The login answer from the SDK server: Result's fields are parsed first, then the account fields,
 * with absent keys giving "" for strings and 0 for numbers through optString and optInt.
 */
package com.belneria.hierarchy.model;

import com.ralsatec.global.domain.Result;
import com.ralsatec.global.third.domain.LoginResult;

import org.json.JSONObject;

/**
 * The server's login result: the signed-in account and its session token. Sign-ins, binds and
 * unbinds answer with it.
 */
public class AccountLoginInfo extends Result {
    public String suid;
    public String nickName;
    public int loginType;
    private String accessToken;
    private int pwdStatus;
    private String email;
    /**
     * Filled only by applyLoginResult and never from JSON, so a freshly parsed login holds null
     * here.
     */
    private LoginResult thirdResult;

    @Override
    public void parseJson(JSONObject json) {
        super.parseJson(json);
        // A null body leaves every account field at its default (null or 0) after the base parse.
        if (json == null) {
            return;
        }
        suid = json.optString("suid");
        nickName = json.optString("nickName");
        loginType = json.optInt("loginType");
        accessToken = json.optString("accessToken");
        pwdStatus = json.optInt("pwdStatus");
        email = json.optString("email");
    }

    public String getSuid() {
        return suid;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public int getPwdStatus() {
        return pwdStatus;
    }

    public void setPwdStatus(int pwdStatus) {
        this.pwdStatus = pwdStatus;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * Keeps the third-party sign-in this login came from.
     */
    public void applyLoginResult(LoginResult thirdResult) {
        this.thirdResult = thirdResult;
    }
}
