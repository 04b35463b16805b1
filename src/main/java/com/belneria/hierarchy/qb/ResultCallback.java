/*
 * Receives a start outcome: an optional string with login info on success, or an optional error on
 * failure.
 */
package com.belneria.hierarchy.qb;

import com.belneria.hierarchy.model.AccountLoginInfo;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ResultCallback {

    void onSuccess(@Nullable String ret, @NotNull AccountLoginInfo result);

    void onFailure(@Nullable Throwable error);
}
