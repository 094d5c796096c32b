package com.garrimex.kuailai.utils;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.cache.DiskCache;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Glide图片缓存工具
 */
public class GlideCacheUtil {

    private static volatile GlideCacheUtil instance;

    public static GlideCacheUtil getInstance() {
        if (null == instance) {
            synchronized (GlideCacheUtil.class) {
                if (null == instance) {
                    instance = new GlideCacheUtil();
                }
            }
        }
        return instance;
    }

    /**
     * 获取Glide磁盘缓存大小，如 "0B"、"1.5MB"
     */
    public String getCacheSize(Context context) {
        File dir = new File(context.getCacheDir(), DiskCache.Factory.DEFAULT_DISK_CACHE_DIR);
        return getFormatSize(getFolderSize(dir));
    }

    /**
     * 清除Glide内存缓存和磁盘缓存，在主线程调用；磁盘缓存在后台线程清除
     */
    public void clearImageAllCache(Context context) {
        final Glide glide = Glide.get(context);
        glide.clearMemory();
        new Thread(new Runnable() {
            @Override
            public void run() {
                glide.clearDiskCache();
            }
        }).start();
    }

    private long getFolderSize(File file) {
        long size = 0;
        File[] files = file.listFiles();
        if (files == null) {
            return file.isFile() ? file.length() : 0;
        }
        for (File f : files) {
            size += getFolderSize(f);
        }
        return size;
    }

    private String getFormatSize(long size) {
        String[] units = {"B", "KB", "MB", "GB"};
        double value = size;
        int unit = 0;
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return new BigDecimal(value).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString() + units[unit];
    }
}
