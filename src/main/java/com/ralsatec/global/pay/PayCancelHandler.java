/*
 * Turns a third-party payment callback into calls on the game's OnPayResultListener, and puts a
 * retention dialog in front of a cancel. Failures and successes are passed straight through. On a
 * cancel, the handler either shows PayCancelTipDialog on the main thread, whose continue and exit
 * buttons become onPayContinue or onPayCancel, or, if the dialog reports it is suspended for the
 * activity, reports the cancel at once and closes open dialogs shortly after. The listener may be
 * null, and then every event is dropped.
 */
package com.ralsatec.global.pay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.ralsatec.global.third.ThirdChannel;
import com.ralsatec.global.third.domain.PayResult;
import com.ralsatec.global.third.interfaces.OnPayExitListener;
import com.ralsatec.global.third.interfaces.OnPayListener;
import com.ralsatec.global.third.interfaces.OnPayResultListener;
import com.ralsatec.global.ui.dialog.PayCancelTipDialog;
import com.ralsatec.global.ui.dialog.manger.DialogManager;
import com.ralsatec.global.utils.CommonUtils;
import com.ralsatec.global.utils.Logger;

public class PayCancelHandler implements OnPayListener {
    /**
     * May be null; every forwarding path checks it before use.
     */
    private OnPayResultListener resultListener;
    private Activity activity;

    public PayCancelHandler(Activity activity, OnPayResultListener listener) {
        this.resultListener = listener;
        this.activity = activity;
    }

    @Override
    public void onPayCancel(final ThirdChannel channel) {
        // When the tip dialog is suspended for this activity, the user is not asked and the cancel
        // is final at once.
        boolean suspended = PayCancelTipDialog.isSuspended(activity);
        if (!suspended) {
            try {
                // Building and showing the dialog is handed to the main thread; if this call
                // throws, the catch below reports the cancel directly, so the result is not lost.
                CommonUtils.runOnMainThread(activity, new Runnable() {
                    @Override
                    public void run() {
                        DialogManager.DialogParams<String, Object> dialogParams = DialogManager.builder()
                                .put("key_overlay", true)
                                .put("onPayExitListener", new OnPayExitListener() {
                                    @Override
                                    public void onPayContinue() {
                                        // Continue is forwarded with the same channel, so the
                                        // caller can resume that payment instead of treating it as
                                        // cancelled.
                                        if (resultListener != null) {
                                            resultListener.onPayContinue(channel);
                                        }
                                    }

                                    @Override
                                    public void onPayExit() {
                                        if (resultListener != null) {
                                            resultListener.onPayCancel(channel);
                                        }
                                    }
                                });
                        DialogManager.showDialog(activity, PayCancelTipDialog.class, dialogParams, true);
                    }
                });
            } catch (Throwable tr) {
                tr.printStackTrace();

                if (resultListener != null) {
                    resultListener.onPayCancel(channel);
                }
            }
        } else {
            Logger.d("不展示支付挽留弹窗...");
            // Dialogs are closed 500 ms later on the main looper, while the cancel below is
            // reported immediately on the current thread.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    DialogManager.closeDialogs(activity);
                }
            }, 500L);

            if (resultListener != null) {
                resultListener.onPayCancel(channel);
                return;
            }
        }
    }

    @Override
    public void onPayFailed(ThirdChannel channel, String payNote) {
        if (resultListener != null) {
            resultListener.onPayFailed(channel, payNote);
        }
    }

    @Override
    public void onPaySucceed(ThirdChannel channel, PayResult result) {
        if (resultListener != null) {
            resultListener.onPaySucceed(channel, result);
        }
    }
}
