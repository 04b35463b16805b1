package com.ralsatec.global.third;

import android.content.Context;

import com.ralsatec.global.global.Global;
import com.ralsatec.global.third.signin.SignInService;

import java.util.ArrayList;
import java.util.List;

/**
 * The ways to sign in, with the value the server knows each by, and the names of its label and
 * icon resources.
 */
public enum ThirdChannel {
    TOURIST(0, "hg_str_tourist", "hg_sdk_icon_tourist"),
    GOOGLE(1, "hg_sdk_login_google", "hg_sdk_icon_google"),
    FB(2, "hg_sdk_login_facebook", "hg_sdk_icon_facebook"),
    TWITTER(3, "hg_sdk_login_twitter", "hg_sdk_icon_twitter"),
    LINE(4, "hg_sdk_login_line", "hg_sdk_icon_line"),
    EMAIL_LOGIN(5, "hg_sdk_login_email", "hg_sdk_icon_email"),
    SUID_PSD_LOGIN(22, "hg_sdk_login_suid", "hg_sdk_icon_suid");

    private final int value;
    private final String loginName;
    private final String drawableIdName;

    ThirdChannel(int value, String loginName, String drawableIdName) {
        this.value = value;
        this.loginName = loginName;
        this.drawableIdName = drawableIdName;
    }

    public int getValueInt() {
        return value;
    }

    public String getLoginName() {
        return loginName;
    }

    public String getDrawableIdName() {
        return drawableIdName;
    }

    /**
     * The SDK's own ways are always there; a third-party one when its sign-in service is.
     */
    public boolean isSupport() {
        return !isThirdParty() || SignInService.isAvailable(this);
    }

    private boolean isThirdParty() {
        return this == GOOGLE || this == FB || this == TWITTER || this == LINE;
    }

    private boolean isShown() {
        Global global = Global.getInstance();
        switch (this) {
            case GOOGLE:
                return global.isShowGp();
            case FB:
                return global.isShowFb();
            case TWITTER:
                return global.isShowTwitter();
            case LINE:
                return global.isShowLine();
            default:
                return true;
        }
    }

    public static ThirdChannel findLoginPlat(Context context, int value) {
        for (ThirdChannel channel : values()) {
            if (channel.value == value) {
                return channel;
            }
        }
        return null;
    }

    /**
     * The channels an account can be bound to, shown and supported, always in the same order.
     */
    public static List<ThirdChannel> availableBindPlat(Context context) {
        List<ThirdChannel> list = new ArrayList<>();
        for (ThirdChannel channel : values()) {
            if (channel != TOURIST && channel.isShown() && channel.isSupport()) {
                list.add(channel);
            }
        }
        return list;
    }
}
