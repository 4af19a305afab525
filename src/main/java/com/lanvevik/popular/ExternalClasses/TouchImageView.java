package com.lanvevik.popular.ExternalClasses;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView that fits its image to the view, zooms it with a pinch or a double tap and pans it
 * with a drag while zoomed. A double tap on a zoomed image fits it again.
 */
public class TouchImageView extends AppCompatImageView {

    /**
     * Zoom is relative to the fitted size: 1 is fitted, 3 is three times that.
     */
    private static final float MAX_ZOOM = 3f;
    private static final float DOUBLE_TAP_ZOOM = 2f;

    private Matrix imageMatrix;
    /**
     * Must match the matrix scale relative to the fit: fitImage sets it to 1, and zoomTo keeps it
     * between 1 and MAX_ZOOM.
     */
    private float zoom = 1f;
    private final PointF last = new PointF();
    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;

    public TouchImageView(Context context) {
        super(context);
        init(context);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TouchImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        imageMatrix = new Matrix();
        // Only the MATRIX scale type draws with the matrix given to setImageMatrix; any other type
        // ignores it.
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomTo(zoom * detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (zoom > 1f) {
                    fitImage();
                } else {
                    zoomTo(DOUBLE_TAP_ZOOM, e.getX(), e.getY());
                }
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return performClick();
            }
        });
        fitImage();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        fitImage();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitImage();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Both detectors see every event before the switch, so pinch and double tap are recognised
        // alongside the pan.
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                last.set(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                // Panning only while zoomed and not pinching; a fitted image leaves the drag to
                // the parent pager.
                if (!scaleDetector.isInProgress() && zoom > 1f) {
                    imageMatrix.postTranslate(event.getX() - last.x, event.getY() - last.y);
                    keepInBounds();
                }
                // Updated even when not panning, so a pan that starts mid-gesture does not jump by
                // the distance moved earlier.
                last.set(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // Carry on the drag from the finger that stays down.
                int index = event.getActionIndex() == 0 ? 1 : 0;
                last.set(event.getX(index), event.getY(index));
                break;
        }
        // Every touch is consumed here; single taps reach click listeners only through
        // performClick.
        return true;
    }

    /**
     * True when the zoomed image has more to show in that direction, so a pager should let it pan.
     */
    @Override
    public boolean canScrollHorizontally(int direction) {
        RectF rect = imageRect();
        if (rect == null || zoom <= 1f) {
            return false;
        }
        if (direction < 0) {
            // The one-pixel slack keeps float rounding at an edge from blocking the pager's page
            // turn.
            return rect.left < -1f;
        }
        return rect.right > getWidth() + 1f;
    }

    /**
     * Scales the image to fit inside the view and centres it.
     */
    private void fitImage() {
        // setImageDrawable runs from the super constructor, before init.
        if (imageMatrix == null) {
            return;
        }
        Drawable drawable = getDrawable();
        // Reset before the size checks, so zoom is 1 even when no matrix can be built yet; the
        // call repeats on a size or drawable change.
        zoom = 1f;
        if (drawable == null || getWidth() == 0 || getHeight() == 0
                || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return;
        }
        // E.g. a 2000×1000 image in a 1000×1000 view: scale = min(0.5, 1) = 0.5, drawn 1000×500
        // and moved down by 250.
        float scale = Math.min((float) getWidth() / drawable.getIntrinsicWidth(),
                (float) getHeight() / drawable.getIntrinsicHeight());
        imageMatrix.setScale(scale, scale);
        imageMatrix.postTranslate((getWidth() - scale * drawable.getIntrinsicWidth()) / 2f,
                (getHeight() - scale * drawable.getIntrinsicHeight()) / 2f);
        setImageMatrix(imageMatrix);
    }

    /**
     * Zooms to the given level, kept between the fitted size and MAX_ZOOM, around a focus point.
     */
    private void zoomTo(float newZoom, float focusX, float focusY) {
        if (getDrawable() == null) {
            return;
        }
        // A pinch past either limit is clamped, so the factor below becomes 1 and the image stops
        // scaling.
        newZoom = Math.max(1f, Math.min(newZoom, MAX_ZOOM));
        // The matrix already holds the current zoom, so only the ratio is applied: going from 2 to
        // 3 scales by 1.5.
        float factor = newZoom / zoom;
        zoom = newZoom;
        imageMatrix.postScale(factor, factor, focusX, focusY);
        keepInBounds();
    }

    /**
     * Centres an image smaller than the view and stops a larger one from leaving a gap at an edge.
     */
    private void keepInBounds() {
        RectF rect = imageRect();
        if (rect == null) {
            return;
        }
        imageMatrix.postTranslate(offset(rect.left, rect.right, getWidth()), offset(rect.top, rect.bottom, getHeight()));
        setImageMatrix(imageMatrix);
    }

    private static float offset(float start, float end, int viewSize) {
        // Fits on this axis: centre it. E.g. 500 wide in 1000 starting at 100 moves by
        // (1000−500)/2 − 100 = 150.
        if (end - start <= viewSize) {
            return (viewSize - (end - start)) / 2f - start;
        }
        // Larger than the view: pull back an edge that has left a gap; otherwise leave it.
        if (start > 0) {
            return -start;
        }
        if (end < viewSize) {
            return viewSize - end;
        }
        return 0;
    }

    /**
     * The image's bounds in view coordinates, or null without a sized image.
     */
    private RectF imageRect() {
        Drawable drawable = getDrawable();
        if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return null;
        }
        RectF rect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        // The drawable's own bounds are mapped through the matrix, so the result includes both
        // zoom and pan.
        imageMatrix.mapRect(rect);
        return rect;
    }
}
