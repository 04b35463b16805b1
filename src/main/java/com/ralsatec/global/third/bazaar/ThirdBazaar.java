/*
 * Runs one in-app purchase through the Bazaar store via IabHelper. The flow is pay, then helper
 * setup, then an inventory query for the order's SKU. If the SKU is already owned, that purchase
 * is used. Otherwise the purchase flow is launched, and its result comes back through
 * onActivityResult. The purchase is then sent for receipt verification, and only a "success"
 * status leads to consumption and the success callback. The listener, order and helper are fields
 * shared by all of these asynchronous callbacks. Every failure after setup starts goes through
 * payFailed, which reports on the main thread.
 */
package com.ralsatec.global.third.bazaar;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.android.trivialdrive.util.IabHelper;
import com.android.trivialdrive.util.IabResult;
import com.android.trivialdrive.util.Inventory;
import com.android.trivialdrive.util.Purchase;
import com.android.trivialdrive.util.SkuDetails;
import com.ralsatec.global.analyze.DataAnalyzeUtils;
import com.ralsatec.global.common.ErrorCode;
import com.ralsatec.global.domain.OrderResult;
import com.ralsatec.global.listener.IResultListener;
import com.ralsatec.global.reflect.BazaarUtil;
import com.ralsatec.global.third.BaseThird;
import com.ralsatec.global.third.ThirdChannel;
import com.ralsatec.global.third.domain.PayResult;
import com.ralsatec.global.third.interfaces.OnLoginListener;
import com.ralsatec.global.third.interfaces.OnPayListener;
import com.ralsatec.global.utils.CommonUtils;
import com.ralsatec.global.utils.Logger;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ThirdBazaar extends BaseThird {
    private static final String TAG = "hgsdk.plugin." + ThirdBazaar.class.getSimpleName();

    /**
     * onActivityResult forwards only results carrying this request code to the helper, and tryPay
     * launches the purchase flow with the same code.
     */
    private static final int PAY_REQUEST_CODE = 2014;

    /**
     * This field is static, so the key from the most recent pay call is shared by all instances;
     * startSetup reads it when it builds the helper.
     */
    private static String mAppKey = "";

    /**
     * A new helper is created by every startSetup call, which disposes the previous one, and
     * onDestroy disposes it and sets it to null.
     */
    private IabHelper mHelper;

    /**
     * pay replaces this listener and the order below on every call, and the callbacks read these
     * fields instead of taking them as arguments.
     */
    private OnPayListener mOnPayListener;

    private OrderResult mOrderResult;

    public ThirdBazaar(Activity activity) {
        super(activity);
    }

    /**
     * Empty: the only configuration this channel uses comes with each order, through getP() in
     * pay.
     */
    @Override
    public void init(Map<String, Object> configs) {
    }

    @Override
    public void login(OnLoginListener onLoginListener) {
    }

    /**
     * Always false, and login does nothing, so this channel never holds a login session.
     */
    @Override
    public boolean isSessionValid() {
        return false;
    }

    @Override
    public void pay(OrderResult orderResult, OnPayListener onPayListener) {
        mOnPayListener = onPayListener;
        mOrderResult = orderResult;
        mAppKey = orderResult.getP();

        // A null or empty key stops the flow before any helper exists. This failure is reported
        // directly on the calling thread, not through payFailed like the later failures.
        if (TextUtils.isEmpty(mAppKey)) {
            Logger.e(TAG, "not config [bazaar publicKey]");

            if (mOnPayListener != null) {
                mOnPayListener.onPayFailed(getChannel(), "not config [bazaar publicKey]");
            }

            return;
        }

        startSetup();
    }

    @Override
    public ThirdChannel getChannel() {
        return ThirdChannel.BAZAAR;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only results for PAY_REQUEST_CODE reach the helper, which then calls the
        // purchase-finished listener registered in tryPay.
        if (requestCode == PAY_REQUEST_CODE) {
            if (mHelper != null) {
                mHelper.handleActivityResult(requestCode, resultCode, data);
            }
        }
    }

    private void startSetup() {
        // The helper is built with the key taken from the order, and its debug logging is always
        // enabled. A helper left from an earlier pay is disposed first, releasing its binding.
        if (mHelper != null) {
            mHelper.dispose();
        }
        mHelper = new IabHelper(mActivity, mAppKey);
        mHelper.enableDebugLogging(true);
        mHelper.startSetup(new IabHelper.OnIabSetupFinishedListener() {
            public void onIabSetupFinished(IabResult result) {
                Logger.d(TAG, "Setup finished.");
                // A null result is treated as a failed setup. Its message is reported when
                // present, otherwise the PAY_FAILED code and message.
                if (result == null || !result.isSuccess()) {
                    Logger.d(TAG, "Problem setting up in-app billing: " + result);
                    if (mOnPayListener != null) {
                        String defaultMsg = ErrorCode.PAY_FAILED.getCodeAndMessage(mActivity);
                        payFailed(result != null ? result.getMessage() : defaultMsg);
                    }
                } else {
                    // setupResult uses mHelper, so the inventory query starts only if the helper
                    // still exists when setup finishes, since onDestroy sets it to null.
                    if (mHelper != null) {
                        Logger.d(TAG, "startSetup SUCCESS");
                        setupResult();
                    } else {
                        String msg = "Null mHelper";
                        Log.e(TAG, msg);
                        if (mOnPayListener != null) {
                            payFailed(msg);
                        }
                    }
                }
            }
        });
    }

    private void setupResult() {
        try {
            // The list holds only the order's goods id, so the query covers that single SKU. The
            // true argument also requests its SKU details, which onQueryResult needs.
            List skuList = Arrays.asList(mOrderResult.getGoodsId());
            mHelper.queryInventoryAsync(true, skuList, new IabHelper.QueryInventoryFinishedListener() {
                public void onQueryInventoryFinished(IabResult result, Inventory inv) {
                    Log.d(TAG, "onQueryInventoryFinished");
                    onQueryResult(mOrderResult.getGoodsId(), result, inv);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Three outcomes: the SKU is already owned, so that purchase goes to verification without
     * buying again; details exist, so a purchase is launched; anything else is reported as a
     * failure.
     */
    private void onQueryResult(String skuId, IabResult result, Inventory inv) {
        // Is it a failure?
        if (result.isFailure()) {
            Log.d(TAG, "Failed to query inventory: " + result);

            if (mOnPayListener != null) {
                payFailed("Failed to query inventory");
            }

            return;
        }

        // Check whether this sku is already owned
        Purchase purchase = inv.getPurchase(skuId);
        // An owned purchase stays in the inventory until tryConsume consumes it. For example, one
        // whose verification did not return "success" is found here on the next pay for that SKU.
        if (purchase != null) {
            // We know this user have the purchase
            Log.d(TAG, "purchase owned: " + skuId);
            onPayResult(skuId, result, purchase);
            return;
        }

        Log.d(TAG, "Query inventory was successful.");
        if (inv != null) {
            SkuDetails sd = inv.getSkuDetails(skuId);
            // Details exist only when the store returned the SKU. Without them no purchase is
            // launched, and the flow falls through to the failure report below.
            if (sd != null) {
                Logger.d("---" + skuId + "---:" + sd);
                Logger.d("---" + skuId + "---:" + purchase);
                tryPay();
                return;
            } else {
                Logger.d("结果无效：sku=" + skuId + ", sd=" + sd + " purchase=" + purchase);
            }
        }
        if (mOnPayListener != null) {
            String defaultMsg = ErrorCode.PAY_FAILED.getCodeAndMessage(mActivity);
            payFailed(result != null ? result.getMessage() : defaultMsg);
        }
    }

    // launch the purchase flow
    private void tryPay() {
        try {
            IabHelper.OnIabPurchaseFinishedListener listener = new IabHelper.OnIabPurchaseFinishedListener() {
                public void onIabPurchaseFinished(IabResult result, Purchase purchase) {
                    onPayResult(mOrderResult.getGoodsId(), result, purchase);
                }
            };
            // The order's custom message becomes the purchase's developer payload, which
            // handleNotifyOrder sends back as hgOrderNum.
            mHelper.launchPurchaseFlow(mActivity, mOrderResult.getGoodsId(), PAY_REQUEST_CODE, listener, mOrderResult.getCustomMsg());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Both the owned-purchase path and the purchase-flow callback end here. The purchase counts
     * only when its SKU equals the ordered one; a null purchase reports the result's message, or
     * PAY_FAILED when the result is null too.
     */
    private void onPayResult(String skuId, IabResult result, Purchase purchase) {
        Logger.d("detail：" + purchase);
        if (purchase != null && purchase.getSku().equals(skuId)) {
            notifyOrder(mActivity, purchase);
        } else {
            if (mOnPayListener != null) {
                String defaultMsg = ErrorCode.PAY_FAILED.getCodeAndMessage(mActivity);
                payFailed(result != null ? result.getMessage() : defaultMsg);
            }
        }
    }

    /**
     * The purchase is logged for analytics first, then sent for verification. Consumption waits
     * for the verification status.
     */
    private void notifyOrder(final Context context, final Purchase purchase) {
        /* 与服务器进行验证*/
        DataAnalyzeUtils.getTicketFromSDK(
                mActivity,
                purchase.getOrderId(),
                purchase.getOriginalJson(),
                mOrderResult,
                null,
                "Bazaar");

        handleNotifyOrder(context, purchase, new IResultListener() {
            @Override
            public void onResult(String status) {
                // Only the exact string "success" counts. It is logged with "1" and "success", and
                // then the purchase is consumed.
                if (status.equals("success")) {
                    DataAnalyzeUtils.getTicketFromServer(
                            mActivity,
                            mOrderResult,
                            null,
                            purchase.getOrderId(),
                            purchase.getOriginalJson(),
                            "Bazaar",
                            "1",
                            "success"
                    );

                    tryConsume(purchase, purchase.getOrderId());
                } else {
                    // Any other status is logged with "0" and that status. The purchase is not
                    // consumed, so a later inventory query still finds it owned.
                    DataAnalyzeUtils.getTicketFromServer(
                            mActivity,
                            mOrderResult,
                            null,
                            purchase.getOrderId(),
                            purchase.getOriginalJson(),
                            "Bazaar",
                            "0",
                            status
                    );

                    payFailed("verify receipt fail: " + status);
                }
            }
        });
    }

    private void handleNotifyOrder(Context context, Purchase purchase, IResultListener listener) {
        // These fields come from the store purchase, except amount, which comes from the order.
        // The hgOrderNum field is the payload set in tryPay.
        HashMap<String, Object> params = new HashMap<>();
        params.put("status", purchase.getPurchaseState());
        params.put("signature", purchase.getSignature());
        params.put("data", purchase.getOriginalJson());
        params.put("amount", mOrderResult.getAmount());
        params.put("hgOrderNum", purchase.getDeveloperPayload());
        params.put("orderId", purchase.getOrderId());

        DataAnalyzeUtils.sendTicketToServer(
                context,
                null,
                null,
                purchase.getOrderId(),
                purchase.getOriginalJson(),
                "Bazaar");

        // The listener receives the status string that notifyOrder compares with "success".
        BazaarUtil.verifyBazaarReceipts(context, params, listener);
    }

    /**
     * orderId is used only in the log line after consumeAsync is started; the purchase itself
     * decides what is consumed.
     */
    private void tryConsume(Purchase purchase, String orderId) {
        try {
            // handles the consume result
            IabHelper.OnConsumeFinishedListener consumeFinishedListener = new IabHelper.OnConsumeFinishedListener() {
                public void onConsumeFinished(Purchase purchase, IabResult result) {
                    onPayConsumeResult(mOrderResult.getGoodsId(), purchase, result);
                }
            };

            // consume the purchase
            mHelper.consumeAsync(purchase, consumeFinishedListener);
            Logger.d("try consumption id:" + orderId);
        } catch (Exception e) {
            e.printStackTrace();
            // Left unconsumed, the purchase is found owned by the next inventory query.
            payFailed(ErrorCode.PAY_FAILED.getCodeAndMessage(mActivity));
        }
    }

    private void onPayConsumeResult(String skuId, Purchase purchase, IabResult result) {
        Logger.d("Consumption finished. Purchase: " + purchase + ", result: " + result);
        // Success needs a non-null, successful result and a consumed SKU equal to the ordered
        // goods id; anything else reports the result's message, or PAY_FAILED when the result is
        // null.
        if (result == null || !result.isSuccess() || !purchase.getSku().equals(skuId)) {
            Logger.e("消耗失败！");
            if (mOnPayListener != null) {
                String defaultMsg = ErrorCode.PAY_FAILED.getCodeAndMessage(mActivity);
                payFailed(result != null ? result.getMessage() : defaultMsg);
            }
        } else {
            // Store fields come from the consumed purchase, while amount and hgOrderNum come from
            // the order. The currency is always "USD".
            PayResult payResult = new PayResult();
            payResult.setStatus(purchase.getPurchaseState())
                    .setOrderId(purchase.getOrderId())
                    .setSignature(purchase.getSignature())
                    .setData(purchase.getOriginalJson())
                    .setAmount(mOrderResult.getAmount())
                    .setHgOrderNum(mOrderResult.getHgOrderNum())
                    .setCurrency("USD");

            Logger.e("消耗成功！");
            paySucceed(payResult);
        }
    }

    /**
     * The listener is checked only when the runnable runs on the main thread, not when it is
     * posted.
     */
    private void paySucceed(final PayResult result) {
        CommonUtils.runOnMainThread(mActivity, new Runnable() {
            @Override
            public void run() {
                if (mOnPayListener != null) {
                    mOnPayListener.onPaySucceed(getChannel(), result);
                }
            }
        });
    }

    /**
     * Same main-thread posting as paySucceed. Every failure reported after the key check goes
     * through here.
     */
    private void payFailed(final String msg) {
        CommonUtils.runOnMainThread(mActivity, new Runnable() {
            @Override
            public void run() {
                if (mOnPayListener != null) {
                    mOnPayListener.onPayFailed(getChannel(), msg);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (mHelper != null) {
            // Once mHelper is null, onActivityResult no longer forwards purchase results.
            mHelper.dispose();
        }
        mHelper = null;
    }
}
