package com.ralsatec.global.utils;

import android.content.Context;
import android.content.res.Resources;

public class ResUtils {

    /**
     * The id under which the running application holds the SDK's resource resId (same type and
     * name), so that a host's resource of that name wins.
     */
    public static int id(Context context, int resId) {
        Resources res = context.getResources();
        return res.getIdentifier(res.getResourceEntryName(resId), res.getResourceTypeName(resId), context.getPackageName());
    }
}
