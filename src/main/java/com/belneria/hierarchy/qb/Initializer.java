/*
 * A start step that reports its result through a ResultCallback and may throw.
 */
package com.belneria.hierarchy.qb;

import android.content.Context;

import org.jetbrains.annotations.NotNull;

public interface Initializer {

    void start(@NotNull Context context, @NotNull ResultCallback callback) throws Throwable;
}
