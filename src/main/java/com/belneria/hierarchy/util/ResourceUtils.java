/*
 * Looks resources up by name through Resources.getIdentifier in the context's package, with each
 * getter fixing the resource type.
 */
package com.belneria.hierarchy.util;

import android.content.Context;

/**
 * The SDK's lookups of its resources by name, in the host application's package; 0 when absent.
 */
public class ResourceUtils {

    private static int get(Context context, String name, String type) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    public static int getLayoutId(Context context, String name) {
        return get(context, name, "layout");
    }

    public static int getViewId(Context context, String name) {
        return get(context, name, "id");
    }

    /**
     * Same lookup as getViewId.
     */
    public static int getId(Context context, String name) {
        return get(context, name, "id");
    }

    public static int getStringId(Context context, String name) {
        return get(context, name, "string");
    }

    public static String getString(Context context, String name) {
        // A name with no string resource gives id 0, and getString(0) throws
        // Resources.NotFoundException instead of returning null.
        return context.getString(getStringId(context, name));
    }

    public static int getColorId(Context context, String name) {
        return get(context, name, "color");
    }

    public static int getDrawableId(Context context, String name) {
        return get(context, name, "drawable");
    }
}
