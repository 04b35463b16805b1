/*
 * Shows a two-button prompt whose title and body come either from a game name or from
 * caller-supplied text, depending on the "type" argument. setArguments must run before initView,
 * because initView branches on dialogType and reads the stored strings. Both buttons dismiss the
 * dialog and then report to the optional BindRoleCallback. Sizes are derived from the screen's
 * short edge and cached in static fields, while show() applies its own window size and logs an
 * analytics event.
 */
package com.ralsatec.dialog;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.ralsatec.global.analyze.DataAnalyzeUtils;
import com.ralsatec.utils.ResUtils;

import java.util.Map;

public class BindRoleDialog extends SdkDialog {

    /**
     * These are the values of the "type" argument. Any other value leaves the title and body as
     * the layout defines them.
     */
    public static final int TYPE_GAME_NAME = 0, TYPE_CUSTOM = 1;

    private TextView titleView, contentView;

    private String title, content;
    private String gameName;
    /**
     * These are static, so the first computed size is reused by every later instance, even one
     * that sees different displayMetrics.
     */
    private static int cachedWidth, cachedHeight;
    /**
     * This is divided by the device densityDpi and capped at 1. At 480 dpi the scale is 1; at 960
     * dpi it is 0.75.
     */
    private static final float REFERENCE_DENSITY_DPI = 720;
    private static final float MAX_WIDTH_DP = 410;
    private static final float MAX_HEIGHT_DP = 300;
    private int dialogType = TYPE_GAME_NAME;
    private BindRoleCallback callback;
    private Activity hostActivity;

    public BindRoleDialog(Activity activity) {
        this(activity, ResUtils.getStyleId(activity, "HuThemeCustomDialog"));
    }

    public BindRoleDialog(Activity activity, int themeResId) {
        super(activity, themeResId);
    }

    /**
     * 获取界面布局
     */
    @Override
    public int getLayoutId() {
        return ResUtils.getLayoutResId(activity, "hu_dialog_bind_role_tip");
    }

    @Override
    public void setArguments(Map<String, Object> arguments) {
        super.setArguments(arguments);
        // A missing "type" falls back to TYPE_GAME_NAME. Only the strings for the chosen type are
        // read, so the others stay null.
        dialogType = getArgumentOrDefault("type", TYPE_GAME_NAME);
        callback = getArgumentOrDefault("callback", null);
        if (dialogType == TYPE_GAME_NAME) {
            gameName = getArgumentOrDefault("game_name", null);
        } else if (dialogType == TYPE_CUSTOM) {
            title = getArgumentOrDefault("title", null);
            content = getArgumentOrDefault("content", null);
        }
    }

    /**
     * 实例化view
     */
    @Override
    public void initView() {
        setBackButtonVisible(false);
        setCloseButtonVisible(false);
        setLogoVisible(false);
        titleView = findViewById(ResUtils.getViewId(activity, "hu_auth_title"));
        contentView = findViewById(ResUtils.getViewId(activity, "hu_bind_content"));
        if (dialogType == TYPE_GAME_NAME) {
            titleView.setText(activity.getString(ResUtils.getStringId(activity, "hu_bind_role_tip_title_txt")));
            // A null or empty game name falls back to the app label, which is itself empty when
            // the label can't be read.
            contentView.setText(String.format(activity.getString(ResUtils.getStringId(activity, "hu_bind_role_tip_txt")), TextUtils.isEmpty(gameName) ? getAppName() : gameName));
        } else if (dialogType == TYPE_CUSTOM) {
            titleView.setText(TextUtils.isEmpty(title) ? activity.getString(ResUtils.getStringId(activity, "hu_bind_role_tip_title_txt")) : title);
            // Title and body fall back independently: the title to the default title, and the body
            // to the default text filled with the app label rather than a game name.
            contentView.setText(TextUtils.isEmpty(content) ? String.format(activity.getString(ResUtils.getStringId(activity, "hu_bind_role_tip_txt")), getAppName()) : content);
        }
        findViewById(ResUtils.getViewId(activity, "hu_btn_cancel")).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Dismissing first means the callback runs after the dialog is gone. A null
                // callback just closes it.
                dismissDialog();
                if (callback != null) {
                    callback.cancel();
                }
            }
        });
        findViewById(ResUtils.getViewId(activity, "hu_btn_sure")).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismissDialog();
                if (callback != null) {
                    // Passing dialogType lets one callback tell which kind of prompt was
                    // confirmed.
                    callback.sure(dialogType);
                }
            }
        });
    }

    @Override
    public int getLayoutWidth() {
        // Zero means the width has not been computed yet. Once set, the value is never recomputed
        // for the life of the process.
        if (cachedWidth > 0) {
            return cachedWidth;
        }
        float dpiScale = REFERENCE_DENSITY_DPI / displayMetrics.densityDpi;
        if (dpiScale > 1.0f) {
            dpiScale = 1.0f;
        }

        int shortEdge = Math.min(displayMetrics.widthPixels, displayMetrics.heightPixels);

        // Example: on a 1080 x 2340 screen at 480 dpi the scale is 1, so 1080 * 0.9 = 972. That
        // value is then capped by dp2px(410) and finally by the short edge.
        cachedWidth = (int) (shortEdge * dpiScale * 0.9);
        cachedWidth = Math.min(cachedWidth, dp2px(MAX_WIDTH_DP));
        if (cachedWidth > shortEdge) {
            cachedWidth = shortEdge;
        }
        return cachedWidth;
    }

    @Override
    public int getLayoutHeight() {
        if (cachedHeight > 0) {
            return cachedHeight;
        }
        float dpiScale = REFERENCE_DENSITY_DPI / displayMetrics.densityDpi;
        if (dpiScale > 1.0f) {
            dpiScale = 1.0f;
        }
        int shortEdge = Math.min(displayMetrics.widthPixels, displayMetrics.heightPixels);
        // Same steps as the width but with a 0.8 factor: a 1080-pixel short edge at scale 1 gives
        // 864 before the 300 dp cap.
        cachedHeight = (int) (shortEdge * dpiScale * 0.8);
        cachedHeight = Math.min(cachedHeight, dp2px(MAX_HEIGHT_DP));
        if (cachedHeight > shortEdge) {
            cachedHeight = shortEdge;
        }
        return cachedHeight;
    }

    public String getAppName() {
        try {
            PackageManager packageManager = activity.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(activity.getPackageName(), 0);
            int labelRes = packageInfo.applicationInfo.labelRes;
            // Exceptions are printed and turn into an empty name. One example is a lookup failure
            // when the label is not a string resource and labelRes is 0.
            return activity.getResources().getString(labelRes);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 加载布局完成
     */
    @Override
    public void onDetached() {
        super.onDetached();
    }

    @Override
    public void show() {
        super.show();
        DataAnalyzeUtils.permissionPop(activity, "u_limit_start");
        // 设置dialog大小
        if (!isLandscape()) {
            // In portrait the width is 95% of getLayoutWidth and the height is a fixed 240 dp
            // (MAX_HEIGHT_DP - 60). Landscape uses the fixed 410 x 300 dp caps.
            getWindow().setLayout((int) (getLayoutWidth() * 0.95), dp2px(MAX_HEIGHT_DP - 60));
        } else {
            getWindow().setLayout(dp2px(MAX_WIDTH_DP), dp2px(MAX_HEIGHT_DP));
        }
    }

    /**
     * 回收的时候
     */
    @Override
    public void onRecycle() {
        super.onRecycle();
    }

    public static BindRoleCallback getCallback(BindRoleDialog dialog) {
        return dialog.callback;
    }

    public static int getDialogType(BindRoleDialog dialog) {
        return dialog.dialogType;
    }

    public interface BindRoleCallback {

        void cancel();

        void sure(int type);

    }

}
