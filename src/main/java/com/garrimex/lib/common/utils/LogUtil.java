package com.garrimex.lib.common.utils;

import android.util.Log;

public class LogUtil {

    public static void e(String tag, String msg) {
        // Concatenating with an empty string means a null msg is logged as "null".
        Log.e(tag, "" + msg);
    }
}
