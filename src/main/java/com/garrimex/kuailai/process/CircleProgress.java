package com.garrimex.kuailai.process;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 步数圆环进度
 * 以圆环显示当天步数占最大值的比例，中间显示步数
 */
public class CircleProgress extends View {

    /** 圆环满格对应的步数 */
    private static final long MAX_VALUE = 10000;

    private final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    private long value = 0;

    public CircleProgress(Context context) {
        this(context, null);
    }

    public CircleProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        bgPaint.setStyle(Paint.Style.STROKE);
        bgPaint.setStrokeWidth(10 * density);
        bgPaint.setColor(Color.parseColor("#EEEEEE"));
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(10 * density);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setColor(Color.parseColor("#FF5A36"));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(Color.parseColor("#333333"));
        textPaint.setFakeBoldText(true);
    }

    /**
     * 设置当前步数并重绘
     */
    public void setValue(long value) {
        this.value = value;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth(), getHeight());
        if (size <= 0) {
            return;
        }
        float half = bgPaint.getStrokeWidth() / 2;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        rect.set(cx - size / 2 + half, cy - size / 2 + half, cx + size / 2 - half, cy + size / 2 - half);
        canvas.drawArc(rect, 0, 360, false, bgPaint);
        float sweep = 360f * Math.min(Math.max(value, 0), MAX_VALUE) / MAX_VALUE;
        canvas.drawArc(rect, -90, sweep, false, arcPaint);

        textPaint.setTextSize(size / 5);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float baseline = cy - (fm.ascent + fm.descent) / 2;
        canvas.drawText(String.valueOf(value), cx, baseline, textPaint);
    }
}
