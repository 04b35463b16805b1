/*
 * Parses the bind query answer into this instance's token and status plus static channel state.
 * The Google, Facebook, Twitter and LINE getters go through the static list, so they reflect the
 * last successful parse by any instance, not necessarily this one.
 */
package com.belneria.hierarchy.model;

import com.ralsatec.global.bean.PlatBindInfo;
import com.ralsatec.global.domain.Result;
import com.ralsatec.global.third.ThirdChannel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The bind query's answer. The channel list is static and its entries are live: screens change
 * them in place and later reads see the change. A successful answer refills it; a refusal leaves
 * the last state.
 */
public class BindStatusResponse extends Result {
    public static List<PlatBindInfo> bindInfoList = new ArrayList<>();
    private static boolean hideTourist;

    private String accessToken;
    // password-login bind status, 1 = bound
    private int status;

    @Override
    public void parseJson(JSONObject json) {
        super.parseJson(json);
        // A refusal (non-zero code) returns before any static state is touched, so hideTourist and
        // bindInfoList keep the previous success's values while this instance's accessToken and
        // status stay unset.
        if (json == null || code != 0) {
            return;
        }
        accessToken = json.optString("accessToken");
        status = json.optInt("status");
        hideTourist = json.optBoolean("hideTourist");
        // Cleared before refilling so channels the server no longer lists disappear; a missing
        // bindList leaves the list empty.
        bindInfoList.clear();
        JSONArray list = json.optJSONArray("bindList");
        for (int i = 0; list != null && i < list.length(); i++) {
            PlatBindInfo info = new PlatBindInfo();
            info.fillFromJson(list.optJSONObject(i));
            bindInfoList.add(info);
        }
    }

    /**
     * Linear search that returns the first entry with the platform id, or null when none matches.
     */
    public static PlatBindInfo findBindInfo(int platId) {
        for (PlatBindInfo info : bindInfoList) {
            if (info.getPlatId() == platId) {
                return info;
            }
        }
        return null;
    }

    public static boolean shouldHideTourist() {
        return hideTourist;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public int getStatus() {
        return status;
    }

    public int getGoogleBind() {
        return bindOf(ThirdChannel.GOOGLE.getValueInt());
    }

    public int getFbBind() {
        return bindOf(ThirdChannel.FB.getValueInt());
    }

    public int getTwitterBind() {
        return bindOf(ThirdChannel.TWITTER.getValueInt());
    }

    public int getLineBind() {
        return bindOf(ThirdChannel.LINE.getValueInt());
    }

    // 1 = bound
    private static int bindOf(int platId) {
        PlatBindInfo info = findBindInfo(platId);
        // A channel absent from the list counts as unbound: no GOOGLE entry gives 0, and an entry
        // whose isHasBind is true gives 1.
        return info != null && info.isHasBind() ? 1 : 0;
    }
}
