package com.evrivel.ue4;

import android.util.Log;

/**
 * A tagged logger: each line goes to android.util.Log under the tag, prefixed with the category.
 */
public class Logger {

    private final String tag;
    private final String category;

    public Logger(String tag, String category) {
        this.tag = tag;
        this.category = category;
    }

    public void debug(String msg) {
        Log.d(tag, "[" + category + "] " + msg);
    }
}
