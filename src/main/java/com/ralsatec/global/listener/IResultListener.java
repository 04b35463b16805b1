package com.ralsatec.global.listener;

/**
 * Receives a screen's result as one string.
 */
public interface IResultListener {

    void onRet(String result);
}
