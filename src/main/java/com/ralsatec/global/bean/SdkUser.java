package com.ralsatec.global.bean;

import com.belneria.hierarchy.model.AccountLoginInfo;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A signed-in user as the SDK keeps it between runs: the account's SUID and login type, and its
 * login. It is stored as the JSON of that login, the shape the server answers with.
 */
public class SdkUser {
    public String sdkUserId;
    public int loginType;
    private AccountLoginInfo loginResult;

    public SdkUser() {
    }

    public SdkUser(AccountLoginInfo loginResult) {
        this.sdkUserId = loginResult.suid;
        this.loginType = loginResult.loginType;
        this.loginResult = loginResult;
    }

    public AccountLoginInfo getLoginResult() {
        return loginResult;
    }

    public static SdkUser fromJson(JSONObject json) {
        AccountLoginInfo login = new AccountLoginInfo();
        login.parseJson(json);
        return new SdkUser(login);
    }

    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject().put("suid", sdkUserId).put("loginType", loginType);
        if (loginResult != null) {
            json.put("nickName", loginResult.nickName).put("accessToken", loginResult.getAccessToken())
                    .put("pwdStatus", loginResult.getPwdStatus()).put("email", loginResult.getEmail());
        }
        return json;
    }
}
