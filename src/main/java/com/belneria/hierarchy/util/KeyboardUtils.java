package com.belneria.hierarchy.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class KeyboardUtils {

    /**
     * A time in milliseconds as local date and time, e.g. "2024-05-01 14:03".
     */
    public static CharSequence formatTime(long timeMillis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(new Date(timeMillis));
    }
}
