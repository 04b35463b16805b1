package com.ralsatec.listener;

/**
 * The game's listener for a sign-out the SDK or its server caused.
 */
public interface IKickListener {
    void onKick(int code, String msg);
}
