package com.ralsatec.testutil;

import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowLooper;

/** Waits for work that a background thread posts to the main thread (e.g. HttpRequestHelper's answers). */
public final class MainLooper {
    private MainLooper() {
    }

    /** Idles the main looper until done holds, for at most about 5 s. */
    public static void awaitMain(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            ShadowLooper.idleMainLooper();
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the main thread");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
