// Stand-in for com.zl.reik:dilatingdotsprogressbar (not served by any registry): only the members this app calls.
package com.zl.reik.dilatingdotsprogressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

/** Three dots that grow and shrink one after another while the view is shown. */
public class DilatingDotsProgressBar extends View {

    private static final int DOTS = 3;
    private static final long CYCLE_MS = 1200;
    private static final long FRAME_MS = 50;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private final long startTime = SystemClock.uptimeMillis();

    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            invalidate();
            if (isShown()) {
                postDelayed(this, FRAME_MS);
            }
        }
    };

    public DilatingDotsProgressBar(Context context) {
        this(context, null);
    }

    public DilatingDotsProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The attribute set only reaches View: the dot radius and colour are fixed here, whereas
        // the library reads its own XML attributes, such as dot colour, dot count and spacing.
        radius = 4 * context.getResources().getDisplayMetrics().density;
        paint.setColor(0xFF17AFB4);
    }

    /** Makes the view visible and starts the dots at once. */
    public void showNow() {
        setVisibility(VISIBLE);
        removeCallbacks(frame);
        post(frame);
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        removeCallbacks(frame);
        if (isShown()) {
            post(frame);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(frame);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) (radius * 1.5f * 2 * DOTS + radius * 2 * (DOTS - 1)) + getPaddingLeft() + getPaddingRight();
        int height = (int) (radius * 1.5f * 2) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float phase = ((SystemClock.uptimeMillis() - startTime) % CYCLE_MS) / (float) CYCLE_MS;
        float gap = getWidth() / (float) DOTS;
        float cy = getHeight() / 2f;
        for (int i = 0; i < DOTS; i++) {
            // Each dot swells during its own third of the cycle, up to 1.5 times its radius.
            float local = (phase - i / (float) DOTS + 1f) % 1f;
            float swell = local < 1f / DOTS ? (float) Math.sin(local * DOTS * Math.PI) : 0f;
            canvas.drawCircle(gap * (i + 0.5f), cy, radius * (1f + 0.5f * swell), paint);
        }
    }
}
