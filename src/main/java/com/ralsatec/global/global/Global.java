package com.ralsatec.global.global;

import android.app.Activity;
import android.content.Context;

import com.belneria.hierarchy.api.ApiEndpoints;
import com.belneria.hierarchy.model.AccountLoginInfo;
import com.belneria.hierarchy.util.UserStore;
import com.ralsatec.RalsaTec;
import com.ralsatec.global.R;
import com.ralsatec.global.listener.IStatusListener;
import com.ralsatec.global.utils.ConfigUtil;
import com.ralsatec.listener.IKickListener;

/**
 * The SDK's state: its settings (read from the resources once the game calls init), the
 * signed-in account, the game's status listener and the last bind outcome.
 */
public class Global {
    private static final Global INSTANCE = new Global();
    private static final String PREFS = "hg_sdk_global";

    private Context context;
    private AccountLoginInfo loginResult;
    private IStatusListener statusListener;

    public static Global getInstance() {
        return INSTANCE;
    }

    /**
     * The game calls this once at start, before opening any SDK screen.
     */
    public void init(Context context) {
        this.context = context.getApplicationContext();
        ApiEndpoints.init(this.context);
    }

    public String getGameId() {
        return context.getString(R.string.hg_sdk_game_id);
    }

    public boolean isShowGp() {
        return context.getResources().getBoolean(R.bool.hg_sdk_show_gp);
    }

    public boolean isShowFb() {
        return context.getResources().getBoolean(R.bool.hg_sdk_show_fb);
    }

    public boolean isShowTwitter() {
        return context.getResources().getBoolean(R.bool.hg_sdk_show_twitter);
    }

    public boolean isShowLine() {
        return context.getResources().getBoolean(R.bool.hg_sdk_show_line);
    }

    public boolean isEnableUnbind() {
        return context.getResources().getBoolean(R.bool.hg_sdk_enable_unbind);
    }

    public AccountLoginInfo getLoginResult() {
        return loginResult;
    }

    public AccountLoginInfo getOurLoginResult() {
        return loginResult;
    }

    /**
     * Keeps the signed-in account, its SUID in the per-game config, and it as UserStore's current
     * user; null clears the login.
     */
    public void setLoginResult(AccountLoginInfo loginResult) {
        this.loginResult = loginResult;
        if (loginResult != null) {
            ConfigUtil.saveLoginSuid(context, getGameId(), loginResult.getSuid());
        }
        UserStore.setUser(context, loginResult);
    }

    /**
     * Clears the login and tells the game through the kick listener it handed to RalsaTec.
     */
    public void noticeLogout(int code, String msg) {
        setLoginResult(null);
        IKickListener listener = RalsaTec.getInstance().getKickListener();
        if (listener != null) {
            listener.onKick(code, msg);
        }
    }

    /**
     * Takes the login the server gave back after a bind; extraJson is the third-party extras it
     * was bound with.
     */
    public void updateLoginResult(AccountLoginInfo loginResult, String extraJson) {
        setLoginResult(loginResult);
    }

    /**
     * Keeps the signed-in account, as it is now, as UserStore's current user.
     */
    public void updateLoginUserCache() {
        UserStore.setUser(context, loginResult);
    }

    public IStatusListener getStatusListener() {
        return statusListener;
    }

    public void setStatusListener(IStatusListener statusListener) {
        this.statusListener = statusListener;
    }

    /**
     * Keeps the last bind outcome: code 0 success, -1 cancel, -2 failure; type is the channel's
     * value (22 for setting the password).
     */
    public void saveBindResult(int code, String msg, int type) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putInt("bind_code", code)
                .putString("bind_msg", msg)
                .putInt("bind_type", type)
                .apply();
    }

    /**
     * The signed-in account's e-mail changed from oldEmail to newEmail.
     */
    public void updateNewEmail(Activity activity, String oldEmail, String newEmail) {
        if (loginResult != null && oldEmail.equals(loginResult.getEmail())) {
            loginResult.setEmail(newEmail);
        }
    }
}
