package com.garrimex.lib.common.utils;

public class StringToolsUtils {

    /**
     * 字符串是否为空（null 或 ""）
     */
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }
}
