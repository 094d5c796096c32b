package com.garrimex.kuailai.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.garrimex.kuailai.databinding.WidgetRedpackageBinding;

/**
 * 首页漂浮红包
 */
public class RedPackage extends RelativeLayout {

    private WidgetRedpackageBinding binding;

    public RedPackage(Context context) {
        this(context, null);
    }

    public RedPackage(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RedPackage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = WidgetRedpackageBinding.inflate(LayoutInflater.from(context), this, true);
    }

    /**
     * 设置红包文字
     */
    public void setTipContent(String content) {
        binding.tvRedpackage.setText(content);
    }
}
