/*
 * Holds one channel's bind state. fillFromJson sets platId, nickName and hasBind from the server
 * object. It leaves bindAction untouched, so bindAction only changes through its setter and starts
 * as false.
 */
package com.ralsatec.global.bean;

import org.json.JSONObject;

/**
 * One channel of the bind query's list. bindAction marks a channel whose last bind attempt
 * failed.
 */
public class PlatBindInfo {
    private int platId;
    private String nickName;
    private boolean hasBind;
    private boolean bindAction;

    /**
     * Missing keys fall back to the opt defaults: platId 0, nickName "" and hasBind false.
     */
    public void fillFromJson(JSONObject object) {
        platId = object.optInt("platId");
        nickName = object.optString("nickName");
        hasBind = object.optBoolean("hasBind");
    }

    public int getPlatId() {
        return platId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public boolean isHasBind() {
        return hasBind;
    }

    public void setHasBind(boolean hasBind) {
        this.hasBind = hasBind;
    }

    public boolean isBindAction() {
        return bindAction;
    }

    public void setBindAction(boolean bindAction) {
        this.bindAction = bindAction;
    }
}
