package com.ralsatec.listener;

/**
 * Told when the SDK puts the player out of the game, with the reason's code and message.
 */
public interface IKickListener {
    void onKick(int code, String msg);
}
