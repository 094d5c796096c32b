package com.garrimex.kuailai.utils;

import android.os.Environment;

/**
 * 文件工具
 */
public class FileUtils {

    /**
     * SD卡根目录，以"/"结尾
     */
    public static String getSdPath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath() + "/";
    }
}
