package com.belneria.hierarchy.util;

import android.os.SystemClock;

import java.util.EnumMap;
import java.util.Map;

/**
 * Drops a click that follows the last kept click on the same key too soon.
 */
public class ClickGuard {
    private static final long MIN_INTERVAL_MS = 500;
    private static final Map<ClickKey, Long> lastClicks = new EnumMap<>(ClickKey.class);

    public enum ClickKey {
        EMAIL_LOGIN
    }

    /**
     * True when this click comes less than 500 ms after the last kept one on the key; otherwise
     * the click is kept and its time remembered.
     */
    public static boolean isTooFrequent(ClickKey key) {
        long now = SystemClock.elapsedRealtime();
        Long last = lastClicks.get(key);
        if (last != null && now - last < MIN_INTERVAL_MS) {
            return true;
        }
        lastClicks.put(key, now);
        return false;
    }
}
