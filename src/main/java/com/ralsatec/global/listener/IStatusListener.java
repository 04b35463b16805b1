package com.ralsatec.global.listener;

/**
 * The game's listener for the outcome of an account change.
 */
public interface IStatusListener {

    void onSuccess();

    void onFailed(String msg);
}
