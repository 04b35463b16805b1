/*
 * Holds a sign-in outcome: the channel, fixed at construction, plus an open id, access token and
 * extras map filled in afterwards.
 */
package com.ralsatec.global.third.domain;

import com.ralsatec.global.third.ThirdChannel;

import java.util.HashMap;
import java.util.Map;

/**
 * The result of a third-party sign-in: the channel's open id and token, and its extras.
 */
public class LoginResult {
    private ThirdChannel channel;
    private String openId;
    private String accessToken;
    /**
     * getExtra returns this same map, so changes made through it show here; putExtra on an
     * existing key replaces its value.
     */
    private final Map<String, Object> extra = new HashMap<>();

    /**
     * Leaves channel null, and nothing else in the class sets it.
     */
    public LoginResult() {
    }

    public LoginResult(ThirdChannel channel) {
        this.channel = channel;
    }

    public ThirdChannel getChannel() {
        return channel;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public Map<String, Object> getExtra() {
        return extra;
    }

    public void putExtra(String key, Object value) {
        extra.put(key, value);
    }
}
