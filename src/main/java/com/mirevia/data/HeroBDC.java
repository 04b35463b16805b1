/*
 * Gives an event-reporting SDK a single public entry point, created lazily, that hands almost
 * every call on to HeroBDCimpl. Two flags decide whether a call is handed on. Once closeBDC sets
 * the close flag, gated calls only log. The init flag is set through the callback that init passes
 * to HeroBDCimpl.init. Callers must call init with a non-null Activity and wait for that callback
 * before tracking, attribute, login or getter calls take effect. setInitValue, setChannelInfo,
 * setSdkType, setActivity and the plugin-callback methods skip both flags, while setDebug is
 * refused once init has completed.
 */
package com.mirevia.data;

import android.app.Activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.mirevia.data.callback.DynamicPublicAttribute;
import com.mirevia.data.callback.DynamicPublicAttributeValue;
import com.mirevia.data.callback.InitCallBack;
import com.mirevia.data.callback.PluginCallBack;
import com.mirevia.data.config.BDCConfig;
import com.mirevia.data.impl.HeroBDCimpl;
import com.mirevia.data.util.MLog;
import com.mirevia.data.util.PluginHandle;
import com.mirevia.data.util.SaveData;
import com.mirevia.data.util.Utils;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Holds no reporting data itself; its only state is the two gating flags, and all real work
 * happens in HeroBDCimpl and the util singletons.
 */
public class HeroBDC {

    /**
     * The one shared facade; volatile so a thread that sees a non-null reference also sees the
     * constructed object.
     */
    private static volatile HeroBDC mInstance;

    /**
     * Set only by closeBDC and never cleared anywhere in this class, so after closeBDC every gated
     * method stays log-only for the life of the instance.
     */
    private boolean closeBDCSDK = false;
    /**
     * Mirrors whatever boolean HeroBDCimpl reports through the init callback. A false report keeps
     * or returns gated calls to the not-initialized branch, and setDebug is allowed only while
     * this is false.
     */
    private boolean initComplete = false;



    /**
     * Creates the instance on the first call and returns that same object afterwards. The method
     * is synchronized, so callers are serialized before the null checks run.
     */
    public static synchronized HeroBDC getInstance() {
        if (mInstance == null) {
            synchronized (HeroBDC.class) {
                if (mInstance == null) {
                    mInstance = new HeroBDC();
                }
            }
        }
        return mInstance;
    }


    /**
     * 日志上报接口1
     */
    public void uploadTrackLog(String eventName, Map<String, Object> event_property) {
        // Every gated method follows this shape: the close flag wins first, then the init flag,
        // and only then is the call handed on. Any exception is caught and logged, so the caller
        // never learns of a failure.
        try {
            if (!closeBDCSDK) {
                // Calls made before the init callback reports true are dropped, not queued, so
                // events tracked too early are lost.
                if (initComplete) {
                    HeroBDCimpl.getInstance().uploadTrackLog(eventName, event_property);
                } else {
                    MLog.error("BDCSDK初始化未完成", "请等待BDCSDK初始化完成后再调用 uploadTrackLog 接口");
                }
            } else {
                MLog.info("当前BDCSDK已关闭", "uploadTrackLog 接口调用未生效");
            }
        } catch (Exception e) {
            // Failures inside HeroBDCimpl end here and are only logged; the event is not retried.
            MLog.error("uploadTrackLog接口错误", e.getMessage());
        }
    }

    /**
     * Same gating as the two-argument form, but passes an extra property map through to the
     * matching three-argument HeroBDCimpl.uploadTrackLog.
     */
    public void uploadTrackLog(String eventName, Map<String, Object> event_property, Map<String, Object> extraProperty) {
        try {
            if (!closeBDCSDK) {
                if (initComplete) {
                    HeroBDCimpl.getInstance().uploadTrackLog(eventName, event_property, extraProperty);
                } else {
                    MLog.error("BDCSDK初始化未完成", "请等待BDCSDK初始化完成后再调用 uploadTrackLog 接口");
                }
            } else {
                MLog.info("当前BDCSDK已关闭", "uploadTrackLog 接口调用未生效");
            }
        } catch (Exception e) {
            MLog.error("uploadTrackLog接口错误", e.getMessage());
        }
    }

    /**
     * String form of uploadTrackLog: the properties arrive as JSON object text and are parsed with
     * fastjson into a map before being handed on.
     */
    public void uploadTrackLogValue(String eventName, String event_property) {
        try {
            if (!closeBDCSDK) {
                if (initComplete) {
                    // Parsing happens inside the try, so malformed JSON raises a fastjson
                    // exception that the catch below logs, and no event is sent.
                    HeroBDCimpl.getInstance().uploadTrackLog(eventName, JSON.parseObject(event_property));
                } else {
                    MLog.error("BDCSDK初始化未完成", "请等待BDCSDK初始化完成后再调用 uploadTrackLog 接口");
                }
            } else {
                MLog.info("当前BDCSDK已关闭", "uploadTrackLog 接口调用未生效");
            }
        } catch (Exception e) {
            MLog.error("uploadTrackLogValue接口错误", e.getMessage());
        }
    }

    /**
     * 日志上报接口2
     */
    public void uploadUserLog(String userEventName, Map<String, Object> userEventProperty, String distinctID, Map<String, Object> user_property) {
        // Reports a user-level event along with a distinct id and an optional map of user
        // properties, using the same close-then-init gating.
        try {
            if (!closeBDCSDK) {
                if (initComplete) {
                    HeroBDCimpl.getInstance().uploadUserLog(userEventName, userEventProperty, distinctID, user_property);
                } else {
                    MLog.error("BDCSDK初始化未完成", "请等待BDCSDK初始化完成后再调用 uploadUserLog 接口");
                }
            } else {
                MLog.info("当前BDCSDK已关闭", "uploadUserLog 接口调用未生效");
            }
        } catch (Exception e) {
            MLog.error("uploadUserLog接口错误", e.getMessage());
        }
    }

    /**
     * Three-argument overload that always hands on null for the user property map.
     */
    public void uploadUserLog(String userEventName, Map<String, Object> userEventProperty, String distinctID) {
        try {
            if (!closeBDCSDK) {
                if (initComplete) {
                    HeroBDCimpl.getInstance().uploadUserLog(userEventName, userEventProperty, distinctID, null);
                } else {
                    MLog.error("BDCSDK初始化未完成", "请等待BDCSDK初始化完成后再调用 uploadUserLog 接口");
                }
            } else {
                MLog.info("当前BDCSDK已关闭", "uploadUserLog 接口调用未生效");
            }
        } catch (Exception e) {
            MLog.error("uploadUserLog接口错误", e.getMessage());
        }
    }

    /**
     * JSON-text form of the three-argument uploadUserLog. The event properties are parsed from a
     * JSON object string, and user properties are again null.
     */
    public void uploadUserLogValue(String userEventName, String userEventProperty, String distinctID) {
        try {
            if (!closeBDCSDK) {
                if (initComplete) {
                    // A parse failure here is caught by the surrounding catch, so nothing reaches
                    // HeroBDCimpl for that call.
                    HeroBDCimpl.getInstance().uploadUserLog(userEventName, JSON.parseObject(userEventProperty), distinctID, null);
                } else {
                    MLog.error("BDCSDK初始化未完成", "请等待BDCSDK初始化完成后再调用 uploadUserLog 接口");
                }
            } else {
                MLog.info("当前BDCSDK已关闭", "uploadUserLog 接口调用未生效");
            }
        } catch (Exception e) {
            MLog.error("uploadUserLogValue接口错误", e.getMessage());
        }
    }


    /**
     * 初始化，失败信息通过回调返回
     */
    public void init(Activity activity, InitCallBack initCallback) {
        // Unlike the gated calls, init reports failure to the caller through initCallback.bdcFail
        // instead of only logging it.
        try {
            if (!closeBDCSDK) {
                // A null Activity ends initialization at once: plugin listeners are told through
                // pluginInit(false), and the callback receives a failure message built by
                // Utils.initFailMSG.
                if (activity == null) {
                    PluginHandle.getInstance().pluginInit(false);
                    initCallback.bdcFail(Utils.initFailMSG("初始化接口传入的Activity不允许为null"));
                } else {
                    // SaveData and BDCConfig receive the Activity first, so both are set up before
                    // HeroBDCimpl.init starts and before it can report completion.
                    SaveData.getInstance().init(activity);
                    BDCConfig.getInstance().init(activity);
                    // The lambda is the only place in this class that writes initComplete, so the
                    // gated methods open only after HeroBDCimpl invokes it.
                    HeroBDCimpl.getInstance().init(activity, initCallback, complete -> {
                        // Stores the reported value as is. A later call with false closes the gate
                        // again for every method that checks initComplete.
                        initComplete = complete;
                    });
                }
            } else {
                MLog.info("当前BDCSDK已关闭", "init接口调用未生效");
                // A closed SDK still answers init through bdcFail, so a caller waiting on the
                // callback is not left waiting.
                initCallback.bdcFail(Utils.initFailMSG("当前BDCSDK已关闭-init接口调用未生效"));
            }
        } catch (Exception e) {
            // Exceptions thrown after the branch was chosen are only logged here. initCallback is
            // not called from this catch, so a failure here never produces a bdcFail.
            MLog.error("init接口错误", e.getMessage());
        }
    }

    /**
     * 设置新的Activity
     */
    public void setActivity(Activity activity) {
        // Swaps the Activity in the same order as init but checks neither flag, so it runs even
        // when the SDK is closed or not yet initialized.
        try {
            SaveData.getInstance().init(activity);
            BDCConfig.getInstance().init(activity);
            HeroBDCimpl.getInstance().setActivity(activity);
        } catch (Exception e) {
            MLog.error("setActivity接口错误", e.getMessage());
        }
    }

    /**
     * Stores a plugin callback under pluginTag in PluginHandle. It has no gate, so callbacks can
     * be registered before init and still receive the pluginInit result.
     */
    public void registerPluginCallback(String pluginTag, PluginCallBack callback) {
        try {
            PluginHandle.getInstance().setPluginCallback(pluginTag, callback);
        } catch (Exception e) {
            MLog.error("registerPluginCallback接口错误", e.getMessage());
        }
    }

    /**
     * Removes only the callback stored under this tag and leaves the others in place.
     */
    public void removePluginCallback(String pluginTag) {
        try {
            PluginHandle.getInstance().removePluginCallback(pluginTag);
        } catch (Exception e) {
            MLog.error("removePluginCallback接口错误", e.getMessage());
        }
    }

    /**
     * Drops every registered plugin callback at once, for example before the host tears down.
     */
    public void removeAllPluginCallback() {
        try {
            PluginHandle.getInstance().removeAllPluginCallback();
        } catch (Exception e) {
            MLog.error("removeAllPluginCallback接口错误", e.getMessage());
        }
    }

    /**
     * 设置DEBUG模式
     * 只能在初始化完成前调用
     */
    public void setDebug() {
        // Only the init flag is checked, not the close flag, so debug mode can still be switched
        // on after closeBDC as long as init has not completed.
        if (initComplete) {
            MLog.error("DEBUG接口", "DEBUG接口设置失败，请在BDCSDK初始化接口前调用");
        } else {
            try {
                HeroBDCimpl.getInstance().setDebug();
            } catch (Exception e) {
                MLog.error("setDebug接口错误", e.getMessage());
            }
        }
    }


    /**
     * 关闭SDK
     */
    public void closeBDC() {
        // One-way switch: there is no method here that sets the flag back to false. It does not
        // undo work HeroBDCimpl has already started.
        closeBDCSDK = true;
    }



    /**
     * 设置广告json
     */
    public void setAdsJson(String json){
        // Hands the ad configuration JSON text to HeroBDCimpl unparsed. getAdsJson reads it back
        // under the same gates.
        try {
            if (!closeBDCSDK) {
                if (initComplete) {
                    HeroBDCimpl.getInstance().setAdsJson(json);
                } else {
                    MLog.error("BDCSDK初始化未完成", "请等待BDCSDK初始化完成后再调用 setAdsJson 接口");
                }
            } else {
                MLog.info("当前BDCSDK已关闭", "setAdsJson接口调用未生效");
            }
        } catch (Exception e) {
            MLog.error("setAdsJson接口错误", e.getMessage());
        }
    }


    /**
     * 登录接口
     */
    public void onLogin(String userId, String loginType) {
        // Records a login with the user id and login type; ignored when closed or before the init
        // callback has reported true.
        try {
            if (!closeBDCSDK) {
                if (initComplete) {
                    HeroBDCimpl.getInstance().onLogin(userId, loginType);
                } else {
                    MLog.error("BDCSDK初始化未完成", "请等待BDCSDK初始化完成后再调用 setLogin 接口");
                }
            } else {
                MLog.info("当前BDCSDK已关闭", "onLogin接口调用未生效");
            }
        } catch (Exception e) {
            MLog.error("onLogin接口错误", e.getMessage());
        }
    }




    /**
     * 登出接口
     */
    public void onLogout() {
        // Counterpart of onLogin; it takes no arguments, so the implementation must already hold
        // whatever session it clears.
        try {
            if (!closeBDCSDK) {
                if (initComplete) {
                    HeroBDCimpl.getInstance().onLogout();
                } else {
                    MLog.error("BDCSDK初始化未完成", "请等待BDCSDK初始化完成后再调用 setLogout 接口");
                }
            } else {
                MLog.info("当前BDCSDK已关闭", "onLogout接口调用未生效");
            }
        } catch (Exception e) {
            MLog.error("onLogout接口错误", e.getMessage());
        }
    }




    /**
     * 设置公共属性
     */
    public void setPublicAttribute(Map<String, Object> properties) {
        // Hands properties to HeroBDCimpl as attributes shared across events; how they merge with
        // earlier ones is decided there.
        try {
            if (!closeBDCSDK) {
                if (initComplete) {
                    HeroBDCimpl.getInstance().setPublicAttribute(properties);
                } else {
                    MLog.error("BDCSDK初始化未完成", "请等待BDCSDK初始化完成后再调用 setPublicAttribute 接口");
                }
            } else {
                MLog.info("当前BDCSDK已关闭", "setPublicAttribute 接口调用未生效");
            }
        } catch (Exception e) {
            MLog.error("setPublicAttribute接口错误", e.getMessage());
        }
    }

    /**
     * JSON-object-text form of setPublicAttribute. A parse error is caught by the outer catch and
     * no attributes change.
     */
    public void setPublicAttributeValue(String properties) {
        try {
            if (!closeBDCSDK) {
                if (initComplete) {
                    HeroBDCimpl.getInstance().setPublicAttribute(JSON.parseObject(properties));
                } else {
                    MLog.error("BDCSDK初始化未完成", "请等待BDCSDK初始化完成后再调用 setPublicAttribute 接口");
                }
            } else {
                MLog.info("当前BDCSDK已关闭", "setPublicAttribute 接口调用未生效");
            }
        } catch (Exception e) {
            MLog.error("setPublicAttributeValue接口错误", e.getMessage());
        }
    }


    /**
     * 设置初始化的值
     */
    public void setInitValue(String appId, String appKey, String channelId, String imgChannelId, String sdkType, String sdkPlatform){
        // No gate: the app id, key, channel and type values can be set before init, and even after
        // closeBDC.
        try {
            HeroBDCimpl.getInstance().setInitValue(appId, appKey, channelId, imgChannelId, sdkType, sdkPlatform);
        } catch (Exception e) {
            MLog.error("setInitValue接口错误", e.getMessage());
        }
    }

    /**
     * 删除公通用属性
     */
    public void deletePublicAttribute(Set<String> keySet) {
        // Removes the named public attributes. The set is passed as given, so null or empty
        // handling is left to HeroBDCimpl.
        try {
            if (!closeBDCSDK) {
                if (initComplete) {
                    HeroBDCimpl.getInstance().deletePublicAttribute(keySet);
                } else {
                    MLog.error("BDCSDK初始化未完成", "请等待BDCSDK初始化完成后再调用 deletePublicAttribute 接口");
                }
            } else {
                MLog.info("当前BDCSDK已关闭", "deletePublicAttribute 接口调用未生效");
            }
        } catch (Exception e) {
            MLog.error("deletePublicAttribute接口错误", e.getMessage());
        }
    }

    /**
     * String form of deletePublicAttribute. It takes a bracketed list whose items are joined by
     * the separator ",herobdcsdk,", so keys may contain plain commas.
     */
    public void deletePublicAttributeValue(String key) {
        try {
            if (!closeBDCSDK) {
                if (initComplete) {
                    // Built before parsing, so a parse failure still leads to a delete call with
                    // an empty set, not to a skipped call.
                    Set<String> keySet = new HashSet<>();
                    try {
                        // Drops the first and last characters, the enclosing brackets. For
                        // "[a,herobdcsdk,b]" this leaves "a,herobdcsdk,b". A null key or one
                        // shorter than two characters throws here and is caught just below.
                        String keys = key.substring(1, key.length() - 1);
                        // Splitting "a,herobdcsdk,b" yields "a" and "b". A repeated key collapses
                        // into one entry because the target is a HashSet.
                        for (String str : keys.split(",herobdcsdk,")) {
                            keySet.add(str);
                        }
                    } catch (Exception e) {
                        // This inner catch keeps a malformed key list from skipping the delete
                        // call; the call that follows still runs with whatever keys were
                        // collected.
                        MLog.error("deletePublicAttributeValue接口错误", e.getMessage());
                    }
                    // Runs whether or not parsing succeeded, so the call always reaches
                    // HeroBDCimpl while the SDK is open and initialized.
                    HeroBDCimpl.getInstance().deletePublicAttribute(keySet);
                } else {
                    MLog.error("BDCSDK初始化未完成", "请等待BDCSDK初始化完成后再调用 deletePublicAttribute 接口");
                }
            } else {
                MLog.info("当前BDCSDK已关闭", "deletePublicAttribute 接口调用未生效");
            }
        } catch (Exception e) {
            MLog.error("deletePublicAttributeValue接口错误", e.getMessage());
        }
    }

    /**
     * 清除公通用属性
     */
    public void clearPublicAttribute() {
        // Removes every public attribute at once, under the same close-then-init gating.
        try {
            if (!closeBDCSDK) {
                if (initComplete) {
                    HeroBDCimpl.getInstance().clearPublicAttribute();
                } else {
                    MLog.error("BDCSDK初始化未完成", "请等待BDCSDK初始化完成后再调用 clearPublicAttribute 接口");
                }
            } else {
                MLog.info("当前BDCSDK已关闭", "clearPublicAttribute 接口调用未生效");
            }
        } catch (Exception e) {
            MLog.error("clearPublicAttribute接口错误", e.getMessage());
        }
    }


    /**
     * 动态公通属性
     */
    public void dynamicPublicAttribute(DynamicPublicAttribute dynamicPublicAttribute) {
        // Registers a provider object whose attributes HeroBDCimpl can fetch when it needs them,
        // unlike the fixed map of setPublicAttribute.
        try {
            if (!closeBDCSDK) {
                if (initComplete) {
                    HeroBDCimpl.getInstance().dynamicPublicAttribute(dynamicPublicAttribute);
                } else {
                    MLog.error("BDCSDK初始化未完成", "请等待BDCSDK初始化完成后再调用 dynamicPublicAttribute 接口");
                }
            } else {
                MLog.info("当前BDCSDK已关闭", "dynamicPublicAttribute 接口调用未生效");
            }
        } catch (Exception e) {
            MLog.error("dynamicPublicAttribute接口错误", e.getMessage());
        }
    }


    /**
     * Same registration for the DynamicPublicAttributeValue provider type, handed to its own
     * HeroBDCimpl method.
     */
    public void dynamicPublicAttributeValue(DynamicPublicAttributeValue dynamicPublicAttribute) {
        try {
            if (!closeBDCSDK) {
                if (initComplete) {
                    HeroBDCimpl.getInstance().dynamicPublicAttributeValue(dynamicPublicAttribute);
                } else {
                    MLog.error("BDCSDK初始化未完成", "请等待BDCSDK初始化完成后再调用 dynamicPublicAttributeValue 接口");
                }
            } else {
                MLog.info("当前BDCSDK已关闭", "dynamicPublicAttributeValue 接口调用未生效");
            }
        } catch (Exception e) {
            MLog.error("dynamicPublicAttributeValue接口错误", e.getMessage());
        }
    }


    /**
     * 获取当前SDK的渠道值
     */
    public String getChannelId() {
        // String getters signal state through sentinel strings: "sdk-close" when closed,
        // "not-init" before init completes, otherwise the HeroBDCimpl value. Unlike the setters,
        // they have no try/catch, so an exception from HeroBDCimpl reaches the caller.
        if (!closeBDCSDK) {
            if (initComplete) {
                return HeroBDCimpl.getInstance().getChannelId();
            } else {
                MLog.error("BDCSDK初始化未完成", "请等待BDCSDK初始化完成后再调用 getChannelId 接口");
                // Callers that compare this result must check for the sentinel strings before
                // treating it as a channel id.
                return "not-init";
            }
        } else {
            MLog.info("当前BDCSDK已关闭", "getChannelId 接口调用未生效");
            return "sdk-close";
        }
    }

    /**
     * Returns the text stored by setAdsJson through HeroBDCimpl.getAds_json, with the same
     * sentinels.
     */
    public String getAdsJson() {
        if (!closeBDCSDK) {
            if (initComplete) {
                return HeroBDCimpl.getInstance().getAds_json();
            } else {
                MLog.error("BDCSDK初始化未完成", "请等待BDCSDK初始化完成后再调用 getAdsJson 接口");
                return "not-init";
            }
        } else {
            MLog.info("当前BDCSDK已关闭", "getAdsJson 接口调用未生效");
            return "sdk-close";
        }
    }

    /**
     * 设置当前SDK的渠道id
     * <p>
     * appChannelId 应用程序渠道分包里的渠道id值
     * imgChannelId 广告渠道号
     */
    public void setChannelInfo(String channelId, String appChannelId, String imgChannelId) {
        // Takes three ids: the SDK channel, the app's packaged channel and the ad channel. It has
        // no gate and no try/catch, so it runs before init and after close, and its exceptions
        // propagate.
        HeroBDCimpl.getInstance().setChannelInfo(channelId, appChannelId, imgChannelId);
    }

    /**
     * 获取当前SDK的应用渠道值
     */
    public String getAppChannelId() {
        // Same sentinel pattern as getChannelId, returning the packaged-app channel set through
        // setChannelInfo or setInitValue.
        if (!closeBDCSDK) {
            if (initComplete) {
                return HeroBDCimpl.getInstance().getAppChannelId();
            } else {
                MLog.error("BDCSDK初始化未完成", "请等待BDCSDK初始化完成后再调用 getAppChannelId 接口");
                return "not-init";
            }
        } else {
            MLog.info("当前BDCSDK已关闭", "getAppChannelId 接口调用未生效");
            return "sdk-close";
        }
    }


    /**
     * Returns the ad channel id with the same closed and not-init sentinels.
     */
    public String getImgChannelId() {
        if (!closeBDCSDK) {
            if (initComplete) {
                return HeroBDCimpl.getInstance().getImgChannelId();
            } else {
                MLog.error("BDCSDK初始化未完成", "请等待BDCSDK初始化完成后再调用 getImgChannelId 接口");
                return "not-init";
            }
        } else {
            MLog.info("当前BDCSDK已关闭", "getImgChannelId 接口调用未生效");
            return "sdk-close";
        }
    }

    public String getSDKVersion() {
        if (!closeBDCSDK) {
            if (initComplete) {
                return HeroBDCimpl.getInstance().getSDKVersion();
            } else {
                MLog.error("BDCSDK初始化未完成", "请等待BDCSDK初始化完成后再调用 getSDKVersion 接口");
                return "not-init";
            }
        } else {
            MLog.info("当前BDCSDK已关闭", "getSDKVersion 接口调用未生效");
            return "sdk-close";
        }
    }

    /**
     * Returns HeroBDCimpl's session id; before init this is "not-init", not an empty id.
     */
    public String getSessionId() {
        if (!closeBDCSDK) {
            if (initComplete) {
                return HeroBDCimpl.getInstance().getSessionId();
            } else {
                MLog.error("BDCSDK初始化未完成", "请等待BDCSDK初始化完成后再调用 getSessionId 接口");
                return "not-init";
            }
        } else {
            MLog.info("当前BDCSDK已关闭", "getSessionId 接口调用未生效");
            return "sdk-close";
        }
    }

    public String getClientVersion() {
        if (!closeBDCSDK) {
            if (initComplete) {
                return HeroBDCimpl.getInstance().getClientVersion();
            } else {
                MLog.error("BDCSDK初始化未完成", "请等待BDCSDK初始化完成后再调用 getClientVersion 接口");
                return "not-init";
            }
        } else {
            MLog.info("当前BDCSDK已关闭", "getClientVersion 接口调用未生效");
            return "sdk-close";
        }
    }

    public String getInstallTime() {
        if (!closeBDCSDK) {
            if (initComplete) {
                return HeroBDCimpl.getInstance().getInstallTime();
            } else {
                MLog.error("BDCSDK初始化未完成", "请等待BDCSDK初始化完成后再调用 getInstallTime 接口");
                return "not-init";
            }
        } else {
            MLog.info("当前BDCSDK已关闭", "getInstallTime 接口调用未生效");
            return "sdk-close";
        }
    }

    public String getDataSource() {
        if (!closeBDCSDK) {
            if (initComplete) {
                return HeroBDCimpl.getInstance().getDataSource();
            } else {
                MLog.error("BDCSDK初始化未完成", "请等待BDCSDK初始化完成后再调用 getDataSource 接口");
                return "not-init";
            }
        } else {
            MLog.info("当前BDCSDK已关闭", "getDataSource 接口调用未生效");
            return "sdk-close";
        }
    }

    public String getNetworkType() {
        if (!closeBDCSDK) {
            if (initComplete) {
                return HeroBDCimpl.getInstance().getNetworkType();
            } else {
                MLog.error("BDCSDK初始化未完成", "请等待BDCSDK初始化完成后再调用 getNetworkType 接口");
                return "not-init";
            }
        } else {
            MLog.info("当前BDCSDK已关闭", "getNetworkType 接口调用未生效");
            return "sdk-close";
        }
    }

    /**
     * Returns the advertising id held by HeroBDCimpl, which setGaid can overwrite once init has
     * completed.
     */
    public String getGAID() {
        if (!closeBDCSDK) {
            if (initComplete) {
                return HeroBDCimpl.getInstance().getGAID();
            } else {
                MLog.error("BDCSDK初始化未完成", "请等待BDCSDK初始化完成后再调用 getGAID 接口");
                return "not-init";
            }
        } else {
            MLog.info("当前BDCSDK已关闭", "getGAID 接口调用未生效");
            return "sdk-close";
        }
    }

    public String getOAID() {
        if (!closeBDCSDK) {
            if (initComplete) {
                return HeroBDCimpl.getInstance().getOAID();
            } else {
                MLog.error("BDCSDK初始化未完成", "请等待BDCSDK初始化完成后再调用 getOAID 接口");
                return "not-init";
            }
        } else {
            MLog.info("当前BDCSDK已关闭", "getOAID 接口调用未生效");
            return "sdk-close";
        }
    }

    /**
     * The map getter signals closed, not-initialized and failure all with null, so callers cannot
     * tell those cases apart from the result alone.
     */
    public Map<String, Object> getPublicAttribute() {
        try {
            if (!closeBDCSDK) {
                if (initComplete) {
                    return HeroBDCimpl.getInstance().getPublicAttribute();
                } else {
                    MLog.error("BDCSDK初始化未完成", "请等待BDCSDK初始化完成后再调用 getPublicAttribute 接口");
                    return null;
                }
            } else {
                MLog.info("当前BDCSDK已关闭", "getPublicAttribute 接口调用未生效");
                return null;
            }
        } catch (Exception e) {
            MLog.error("getPublicAttribute接口错误", e.getMessage());
            return null;
        }
    }

    public String getPublicAttributeValue() {
        try {
            if (!closeBDCSDK) {
                if (initComplete) {
                    // Reuses getPublicAttribute, so the flags are checked again inside it.
                    // WriteMapNullValue keeps keys whose value is null in the JSON output, where
                    // default fastjson serialization would drop them.
                    return JSON.toJSONString(getPublicAttribute(),SerializerFeature.WriteMapNullValue);
                } else {
                    MLog.error("BDCSDK初始化未完成", "请等待BDCSDK初始化完成后再调用 getPublicAttribute 接口");
                    return null;
                }
            } else {
                MLog.info("当前BDCSDK已关闭", "getPublicAttribute 接口调用未生效");
                return null;
            }
        } catch (Exception e) {
            MLog.error("getPublicAttributeValue接口错误", e.getMessage());
            return null;
        }
    }

    /**
     * Ungated and without try/catch, like setChannelInfo, so the SDK type can be set before init.
     */
    public void setSdkType(String sdkType) {
        HeroBDCimpl.getInstance().setSdkType(sdkType);
    }

    /**
     * Reads back the SDK type with the usual "sdk-close" and "not-init" sentinels.
     */
    public String getSdkType() {
        if (!closeBDCSDK) {
            if (initComplete) {
                return HeroBDCimpl.getInstance().getSdkType();
            } else {
                MLog.error("BDCSDK初始化未完成", "请等待BDCSDK初始化完成后再调用 getSdkType 接口");
                return "not-init";
            }
        } else {
            MLog.info("当前BDCSDK已关闭", "getSdkType 接口调用未生效");
            return "sdk-close";
        }
    }

    /**
     * 设置Gaid
     */
    public void setGaid(String gaid) {
        // Overwrites the advertising id in HeroBDCimpl; only accepted after init, so a value
        // supplied earlier is dropped.
        try {
            if (!closeBDCSDK) {
                if (initComplete) {
                    HeroBDCimpl.getInstance().setGAID(gaid);
                } else {
                    MLog.error("BDCSDK初始化未完成", "请等待BDCSDK初始化完成后再调用 setGaid 接口");
                }
            } else {
                MLog.info("当前BDCSDK已关闭", "setGaid接口调用未生效");
            }
        } catch (Exception e) {
            MLog.error("setGaid接口错误", e.getMessage());
        }
    }

    /**
     * 设置Oaid
     */
    public void setOaid(String oaid) {
        // Same rule for the OAID: it is dropped when closed or not initialized, and logged on
        // failure.
        try {
            if (!closeBDCSDK) {
                if (initComplete) {
                    HeroBDCimpl.getInstance().setOAID(oaid);
                } else {
                    MLog.error("BDCSDK初始化未完成", "请等待BDCSDK初始化完成后再调用 setOaid 接口");
                }
            } else {
                MLog.info("当前BDCSDK已关闭", "setOaid接口调用未生效");
            }
        } catch (Exception e) {
            MLog.error("setOaid接口错误", e.getMessage());
        }
    }

    /**
     * This getter and every one after it repeat the sentinel pattern for one device or app
     * property each. All of them rethrow HeroBDCimpl exceptions, since none has a try/catch.
     */
    public String getDeviceId() {
        if (!closeBDCSDK) {
            if (initComplete) {
                return HeroBDCimpl.getInstance().getDeviceId();
            } else {
                MLog.error("BDCSDK初始化未完成", "请等待BDCSDK初始化完成后再调用 getDeviceId 接口");
                return "not-init";
            }
        } else {
            MLog.info("当前BDCSDK已关闭", "getDeviceId 接口调用未生效");
            return "sdk-close";
        }
    }

    public String getDeviceKey() {
        if (!closeBDCSDK) {
            if (initComplete) {
                return HeroBDCimpl.getInstance().getDeviceKey();
            } else {
                MLog.error("BDCSDK初始化未完成", "请等待BDCSDK初始化完成后再调用 getDeviceKey 接口");
                return "not-init";
            }
        } else {
            MLog.info("当前BDCSDK已关闭", "getDeviceKey 接口调用未生效");
            return "sdk-close";
        }
    }

    public String getAndroidId() {
        if (!closeBDCSDK) {
            if (initComplete) {
                return HeroBDCimpl.getInstance().getAndroidId();
            } else {
                MLog.error("BDCSDK初始化未完成", "请等待BDCSDK初始化完成后再调用 getAndroidId 接口");
                return "not-init";
            }
        } else {
            MLog.info("当前BDCSDK已关闭", "getAndroidId 接口调用未生效");
            return "sdk-close";
        }
    }

    public String getDeviceModel() {
        if (!closeBDCSDK) {
            if (initComplete) {
                return HeroBDCimpl.getInstance().getDeviceModel();
            } else {
                MLog.error("BDCSDK初始化未完成", "请等待BDCSDK初始化完成后再调用 getDeviceModel 接口");
                return "not-init";
            }
        } else {
            MLog.info("当前BDCSDK已关闭", "getDeviceModel 接口调用未生效");
            return "sdk-close";
        }
    }

    public String getSystemVersion() {
        if (!closeBDCSDK) {
            if (initComplete) {
                return HeroBDCimpl.getInstance().getSystemVersion();
            } else {
                MLog.error("BDCSDK初始化未完成", "请等待BDCSDK初始化完成后再调用 getSystemVersion 接口");
                return "not-init";
            }
        } else {
            MLog.info("当前BDCSDK已关闭", "getSystemVersion 接口调用未生效");
            return "sdk-close";
        }
    }

    public String getPlatform() {
        if (!closeBDCSDK) {
            if (initComplete) {
                return HeroBDCimpl.getInstance().getPlatform();
            } else {
                MLog.error("BDCSDK初始化未完成", "请等待BDCSDK初始化完成后再调用 getPlatform 接口");
                return "not-init";
            }
        } else {
            MLog.info("当前BDCSDK已关闭", "getPlatform 接口调用未生效");
            return "sdk-close";
        }
    }

    public String getNetWorkCarrier() {
        if (!closeBDCSDK) {
            if (initComplete) {
                return HeroBDCimpl.getInstance().getNetWorkCarrier();
            } else {
                MLog.error("BDCSDK初始化未完成", "请等待BDCSDK初始化完成后再调用 getNetWorkCarrier 接口");
                return "not-init";
            }
        } else {
            MLog.info("当前BDCSDK已关闭", "getNetWorkCarrier 接口调用未生效");
            return "sdk-close";
        }
    }

    /**
     * Storage, memory, screen size and similar values come back as strings from HeroBDCimpl, so
     * numeric callers must parse them and handle the sentinels.
     */
    public String getDisk() {
        if (!closeBDCSDK) {
            if (initComplete) {
                return HeroBDCimpl.getInstance().getDisk();
            } else {
                MLog.error("BDCSDK初始化未完成", "请等待BDCSDK初始化完成后再调用 getDisk 接口");
                return "not-init";
            }
        } else {
            MLog.info("当前BDCSDK已关闭", "getDisk 接口调用未生效");
            return "sdk-close";
        }
    }

    public String getRam() {
        if (!closeBDCSDK) {
            if (initComplete) {
                return HeroBDCimpl.getInstance().getRam();
            } else {
                MLog.error("BDCSDK初始化未完成", "请等待BDCSDK初始化完成后再调用 getRam 接口");
                return "not-init";
            }
        } else {
            MLog.info("当前BDCSDK已关闭", "getRam 接口调用未生效");
            return "sdk-close";
        }
    }

    public String getManufacturer() {
        if (!closeBDCSDK) {
            if (initComplete) {
                return HeroBDCimpl.getInstance().getManufacturer();
            } else {
                MLog.error("BDCSDK初始化未完成", "请等待BDCSDK初始化完成后再调用 getManufacturer 接口");
                return "not-init";
            }
        } else {
            MLog.info("当前BDCSDK已关闭", "getManufacturer 接口调用未生效");
            return "sdk-close";
        }
    }

    public String getScreenWidth() {
        if (!closeBDCSDK) {
            if (initComplete) {
                return HeroBDCimpl.getInstance().getScreenWidth();
            } else {
                MLog.error("BDCSDK初始化未完成", "请等待BDCSDK初始化完成后再调用 getScreenWidth 接口");
                return "not-init";
            }
        } else {
            MLog.info("当前BDCSDK已关闭", "getScreenWidth 接口调用未生效");
            return "sdk-close";
        }
    }

    public String getScreenHeight() {
        if (!closeBDCSDK) {
            if (initComplete) {
                return HeroBDCimpl.getInstance().getScreenHeight();
            } else {
                MLog.error("BDCSDK初始化未完成", "请等待BDCSDK初始化完成后再调用 getScreenHeight 接口");
                return "not-init";
            }
        } else {
            MLog.info("当前BDCSDK已关闭", "getScreenHeight 接口调用未生效");
            return "sdk-close";
        }
    }

    public String getBundleId() {
        if (!closeBDCSDK) {
            if (initComplete) {
                return HeroBDCimpl.getInstance().getBundleId();
            } else {
                MLog.error("BDCSDK初始化未完成", "请等待BDCSDK初始化完成后再调用 getBundleId 接口");
                return "not-init";
            }
        } else {
            MLog.info("当前BDCSDK已关闭", "getBundleId 接口调用未生效");
            return "sdk-close";
        }
    }

    public String getOS() {
        if (!closeBDCSDK) {
            if (initComplete) {
                return HeroBDCimpl.getInstance().getOS();
            } else {
                MLog.error("BDCSDK初始化未完成", "请等待BDCSDK初始化完成后再调用 getOS 接口");
                return "not-init";
            }
        } else {
            MLog.info("当前BDCSDK已关闭", "getOS 接口调用未生效");
            return "sdk-close";
        }
    }

    public String getSystemLanguage() {
        if (!closeBDCSDK) {
            if (initComplete) {
                return HeroBDCimpl.getInstance().getSystemLanguage();
            } else {
                MLog.error("BDCSDK初始化未完成", "请等待BDCSDK初始化完成后再调用 getSystemLanguage 接口");
                return "not-init";
            }
        } else {
            MLog.info("当前BDCSDK已关闭", "getSystemLanguage 接口调用未生效");
            return "sdk-close";
        }
    }

    /**
     * Last of the device getters; it returns the user agent HeroBDCimpl holds, or a sentinel.
     */
    public String getUA() {
        if (!closeBDCSDK) {
            if (initComplete) {
                return HeroBDCimpl.getInstance().getUA();
            } else {
                MLog.error("BDCSDK初始化未完成", "请等待BDCSDK初始化完成后再调用 getUA 接口");
                return "not-init";
            }
        } else {
            MLog.info("当前BDCSDK已关闭", "getUA 接口调用未生效");
            return "sdk-close";
        }
    }
}
