package com.garrimex.lib.common.utils;

public class TimeToolsUtils {

    /**
     * 当前时间（毫秒）
     */
    public static long getCurrentTime() {
        return System.currentTimeMillis();
    }
}
