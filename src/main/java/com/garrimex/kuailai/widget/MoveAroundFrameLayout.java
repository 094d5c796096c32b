package com.garrimex.kuailai.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 广告外层布局
 */
public class MoveAroundFrameLayout extends FrameLayout {

    public MoveAroundFrameLayout(Context context) {
        super(context);
    }

    public MoveAroundFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MoveAroundFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
