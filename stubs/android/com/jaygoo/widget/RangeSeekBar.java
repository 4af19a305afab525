// Stand-in for com.jaygoo.widget:RangeSeekBar (not served by any registry): only the members this app calls.
package com.jaygoo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.text.DecimalFormat;

/**
 * A bar holding a range [left, right] inside [min, max], drawn as a track with the selected span
 * and two draggable thumbs labelled with their values. The two values stay at least minInterval
 * apart; with a tick count above 1 they snap to that many equal steps. Changes are reported to the
 * OnRangeChangedListener. Laid out left to right; VerticalRangeSeekBar runs bottom to top.
 */
public class RangeSeekBar extends View {

    private static final int NONE = -1;
    private static final int LEFT = 0;
    private static final int RIGHT = 1;

    private final boolean vertical;
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint rangePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbEdgePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private final float thumbRadius;

    private float min = 0;
    private float max = 100;
    private float minInterval = 0;
    private int tickCount = 0;
    private float leftValue = 0;
    private float rightValue = 100;
    private DecimalFormat format = new DecimalFormat("0.##");
    private OnRangeChangedListener listener;
    private int dragging = NONE;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, false);
    }

    protected RangeSeekBar(Context context, AttributeSet attrs, boolean vertical) {
        // Layout attributes reach only View: the library's bar reads its own XML attributes
        // (bounds, mode, colours, tick marks), which this stub ignores, using fixed sizes and
        // colours instead.
        super(context, attrs);
        this.vertical = vertical;
        density = context.getResources().getDisplayMetrics().density;
        thumbRadius = 10 * density;
        trackPaint.setColor(0xFFD7D7D7);
        trackPaint.setStrokeWidth(3 * density);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        rangePaint.setColor(0xFF17AFB4);
        rangePaint.setStrokeWidth(3 * density);
        rangePaint.setStrokeCap(Paint.Cap.ROUND);
        thumbPaint.setColor(0xFFFFFFFF);
        thumbEdgePaint.setColor(0xFF17AFB4);
        thumbEdgePaint.setStyle(Paint.Style.STROKE);
        thumbEdgePaint.setStrokeWidth(2 * density);
        textPaint.setColor(0xFF333333);
        textPaint.setTextSize(12 * density);
    }

    /** Sets the bounds, the least gap between the two values and the step count; shows the full span. */
    public void setRangeRules(float min, float max, float minInterval, int tickCount) {
        this.min = Math.min(min, max);
        this.max = Math.max(min, max);
        this.minInterval = Math.max(0, Math.min(minInterval, this.max - this.min));
        this.tickCount = tickCount;
        leftValue = this.min;
        rightValue = this.max;
        invalidate();
    }

    /** Moves both thumbs (clamped to the bounds and the least gap) and reports it as not from the user. */
    public void setValue(float left, float right) {
        float low = clamp(Math.min(left, right));
        float high = clamp(Math.max(left, right));
        if (high - low < minInterval) {
            high = Math.min(max, low + minInterval);
            low = Math.max(min, high - minInterval);
        }
        leftValue = low;
        rightValue = high;
        invalidate();
        if (listener != null) {
            listener.onRangeChanged(this, leftValue, rightValue, false);
        }
    }

    /** The pattern used for the values drawn beside the thumbs, as for java.text.DecimalFormat. */
    public void setIndicatorTextDecimalFormat(String pattern) {
        format = new DecimalFormat(pattern);
        invalidate();
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        this.listener = listener;
    }

    private float clamp(float value) {
        return Math.max(min, Math.min(max, value));
    }

    private float axisStart() {
        return thumbRadius + 2 * density;
    }

    private float axisEnd() {
        return (vertical ? getHeight() : getWidth()) - thumbRadius - 2 * density;
    }

    /** Distance along the bar, from its start, of the given value. */
    private float axisOf(float value) {
        float span = max - min;
        float fraction = span <= 0 ? 0 : (value - min) / span;
        return axisStart() + fraction * (axisEnd() - axisStart());
    }

    private float valueAt(float axis) {
        float length = axisEnd() - axisStart();
        float fraction = length <= 0 ? 0 : (axis - axisStart()) / length;
        float value = clamp(min + fraction * (max - min));
        if (tickCount > 1) {
            float step = (max - min) / tickCount;
            value = min + Math.round((value - min) / step) * step;
        }
        return clamp(value);
    }

    /** Screen x of a point on the bar. */
    private float xOf(float axis) {
        return vertical ? thumbRadius + 4 * density : axis;
    }

    /** Screen y of a point on the bar. */
    private float yOf(float axis) {
        return vertical ? getHeight() - axis : getHeight() - thumbRadius - 4 * density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int thick = (int) (2 * thumbRadius + 8 * density);
        int wantedWidth = vertical ? thick + (int) (textPaint.measureText(format.format(max)) + 12 * density) : (int) (200 * density);
        int wantedHeight = vertical ? (int) (200 * density) : thick + (int) (textPaint.getTextSize() + 6 * density);
        setMeasuredDimension(resolveSize(wantedWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(wantedHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float start = axisStart();
        float end = axisEnd();
        float left = axisOf(leftValue);
        float right = axisOf(rightValue);
        canvas.drawLine(xOf(start), yOf(start), xOf(end), yOf(end), trackPaint);
        canvas.drawLine(xOf(left), yOf(left), xOf(right), yOf(right), rangePaint);
        drawThumb(canvas, left, leftValue);
        drawThumb(canvas, right, rightValue);
    }

    private void drawThumb(Canvas canvas, float axis, float value) {
        float x = xOf(axis);
        float y = yOf(axis);
        canvas.drawCircle(x, y, thumbRadius, thumbPaint);
        canvas.drawCircle(x, y, thumbRadius, thumbEdgePaint);
        String text = format.format(value);
        if (vertical) {
            canvas.drawText(text, x + thumbRadius + 4 * density, y + textPaint.getTextSize() / 3, textPaint);
        } else {
            canvas.drawText(text, x - textPaint.measureText(text) / 2, y - thumbRadius - 4 * density, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        float axis = vertical ? getHeight() - event.getY() : event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float toLeft = Math.abs(axis - axisOf(leftValue));
                float toRight = Math.abs(axis - axisOf(rightValue));
                if (toLeft == toRight) {
                    dragging = axis < axisOf(leftValue) ? LEFT : RIGHT;
                } else {
                    dragging = toLeft < toRight ? LEFT : RIGHT;
                }
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (listener != null) {
                    listener.onStartTrackingTouch(this, dragging == LEFT);
                }
                moveTo(axis);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging != NONE) {
                    moveTo(axis);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging != NONE) {
                    if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                        moveTo(axis);
                    }
                    boolean wasLeft = dragging == LEFT;
                    dragging = NONE;
                    if (getParent() != null) {
                        getParent().requestDisallowInterceptTouchEvent(false);
                    }
                    if (listener != null) {
                        listener.onStopTrackingTouch(this, wasLeft);
                    }
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void moveTo(float axis) {
        float value = valueAt(axis);
        if (dragging == LEFT) {
            value = Math.max(min, Math.min(value, rightValue - minInterval));
            if (value == leftValue) {
                return;
            }
            leftValue = value;
        } else {
            value = Math.min(max, Math.max(value, leftValue + minInterval));
            if (value == rightValue) {
                return;
            }
            rightValue = value;
        }
        invalidate();
        if (listener != null) {
            listener.onRangeChanged(this, leftValue, rightValue, true);
        }
    }
}
