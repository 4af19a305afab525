package com.lanvevik.popular.ui.CustomViews;

import android.content.Context;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * Surface that shows the live preview of a camera opened by the activity. The preview starts
 * when the surface is created and restarts when it changes size. A null camera, as when none
 * could be opened, shows nothing. Releasing the camera is left to the activity.
 */
public class Camerapreview extends SurfaceView implements SurfaceHolder.Callback {

    private Camera mCamera;

    public Camerapreview(Context context) {
        // The cast picks the Camera constructor; a bare null would be ambiguous with the
        // AttributeSet one.
        this(context, (Camera) null);
    }

    /**
     * When inflated from XML, mCamera stays null and nothing in this class sets it, so no preview
     * shows.
     */
    public Camerapreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        getHolder().addCallback(this);
    }

    public Camerapreview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getHolder().addCallback(this);
    }

    public Camerapreview(Context context, Camera camera) {
        super(context);
        mCamera = camera;
        getHolder().addCallback(this);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        startPreview(holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // The surface can be gone by the time a change arrives; restarting then would fail.
        if (mCamera == null || holder.getSurface() == null) {
            return;
        }
        // The preview has to be stopped before the surface is set again.
        try {
            mCamera.stopPreview();
        } catch (Exception e) {
            // The preview was not running.
        }
        startPreview(holder);
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The activity owns the camera and releases it.
    }

    private void startPreview(SurfaceHolder holder) {
        if (mCamera == null) {
            return;
        }
        try {
            // The display must be set before startPreview. On failure the error is only logged and
            // the surface stays blank.
            mCamera.setPreviewDisplay(holder);
            mCamera.startPreview();
        } catch (Exception e) {
            Log.e("Camerapreview", "Error starting camera preview: " + e.getMessage());
        }
    }
}
