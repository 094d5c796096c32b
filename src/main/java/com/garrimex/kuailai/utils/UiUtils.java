package com.garrimex.kuailai.utils;

import android.graphics.Rect;
import android.view.TouchDelegate;
import android.view.View;

/**
 * 界面工具
 */
public class UiUtils {

    /**
     * 扩大View的点击区域（px），由父View代理触摸事件
     */
    public static void expandViewTouchDelegate(final View view, final int top, final int bottom, final int left, final int right) {
        final View parent = (View) view.getParent();
        parent.post(new Runnable() {
            @Override
            public void run() {
                Rect bounds = new Rect();
                view.getHitRect(bounds);
                bounds.top -= top;
                bounds.bottom += bottom;
                bounds.left -= left;
                bounds.right += right;
                parent.setTouchDelegate(new TouchDelegate(bounds, view));
            }
        });
    }
}
