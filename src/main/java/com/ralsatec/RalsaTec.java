package com.ralsatec;

import com.ralsatec.listener.IKickListener;

/**
 * What the game hands to the SDK: the listener that hears when the player is signed out.
 */
public class RalsaTec {
    private static final RalsaTec INSTANCE = new RalsaTec();
    private IKickListener kickListener;

    public static RalsaTec getInstance() {
        return INSTANCE;
    }

    public IKickListener getKickListener() {
        return kickListener;
    }

    public void setKickListener(IKickListener kickListener) {
        this.kickListener = kickListener;
    }
}
