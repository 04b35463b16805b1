package com.ralsatec.global;

import android.content.Intent;

/**
 * Receives an SDK call's outcome as an Intent with the extras "state" (0 for success) and "msg".
 */
public interface OnResultListener {

    void onResult(Intent data);
}
