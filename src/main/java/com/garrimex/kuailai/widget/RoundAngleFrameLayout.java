package com.garrimex.kuailai.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 圆角布局
 */
public class RoundAngleFrameLayout extends FrameLayout {

    public RoundAngleFrameLayout(Context context) {
        super(context);
    }

    public RoundAngleFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundAngleFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
