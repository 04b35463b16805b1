package com.ralsatec;

import com.ralsatec.listener.IKickListener;

/**
 * The frame's entry point for the game; it holds the kick listener the game hands in.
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
