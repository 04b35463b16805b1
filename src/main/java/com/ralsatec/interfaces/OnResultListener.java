/*
 * A callback with a success path carrying a result string and an error path carrying an error
 * string.
 */
package com.ralsatec.interfaces;

public interface OnResultListener {
    void onSuccess(String result);

    void onError(String error);
}
