// Stand-in for com.shuhart.stepview:stepview (no registry serves it): a step indicator that draws numbered circles joined by lines and marks the steps up to the current one.
package com.shuhart.stepview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class StepView extends View {

    /**
     * Three steps are fixed here; the library takes the count from its sv_stepsNumber attribute or
     * state builder and can draw a label under each step.
     */
    private static final int STEP_COUNT = 3;
    private static final int DONE_COLOR = Color.rgb(21, 101, 192);
    private static final int TODO_COLOR = Color.rgb(189, 189, 189);

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int currentStep = 0;

    public StepView(Context context) {
        this(context, null);
    }

    public StepView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    /** Moves the indicator to the given zero-based step; the animate flag is accepted but the change is drawn at once. */
    public void go(int step, boolean animate) {
        if (step >= 0 && step < STEP_COUNT) {
            currentStep = step;
            invalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (40 * getResources().getDisplayMetrics().density) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float density = getResources().getDisplayMetrics().density;
        float radius = 12 * density;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float left = getPaddingLeft() + radius;
        float span = (getWidth() - getPaddingRight() - radius - left) / (STEP_COUNT - 1);
        paint.setStrokeWidth(2 * density);
        paint.setTextSize(12 * density);
        for (int i = 0; i < STEP_COUNT; i++) {
            float cx = left + i * span;
            if (i < STEP_COUNT - 1) {
                paint.setColor(i < currentStep ? DONE_COLOR : TODO_COLOR);
                canvas.drawLine(cx + radius, cy, cx + span - radius, cy, paint);
            }
            paint.setColor(i <= currentStep ? DONE_COLOR : TODO_COLOR);
            canvas.drawCircle(cx, cy, radius, paint);
            paint.setColor(Color.WHITE);
            canvas.drawText(String.valueOf(i + 1), cx, cy - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }
}
