// Stand-in for CameraX's CameraView (camera-view 1.0.0-alpha): no camera device here; it shows a placeholder and a capture saves that placeholder as a JPEG.
package androidx.camera.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.camera.core.CameraX;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.Executor;

public class CameraView extends FrameLayout {

    /**
     * Only IMAGE here; CameraX's CameraView also has VIDEO and MIXED.
     */
    public enum CaptureMode { IMAGE }

    private final PreviewView previewView;
    private LifecycleOwner lifecycleOwner;

    public CameraView(Context context) {
        this(context, null);
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        previewView = new PreviewView(context);
        addView(previewView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void bindToLifecycle(LifecycleOwner owner) {
        lifecycleOwner = owner;
        CameraX.bind(this);
    }

    /** 0 front, 1 back. */
    public void setCameraLensFacing(Integer lensFacing) {
        previewView.setLabel(lensFacing != null && lensFacing == 0 ? "Front camera" : "Back camera");
    }

    // Nothing to scale, zoom or light without a camera; the settings are taken and have no effect.
    public void setScaleType(PreviewView.ScaleType scaleType) {
    }

    public void setCaptureMode(CaptureMode captureMode) {
    }

    public void setPinchToZoomEnabled(boolean enabled) {
    }

    public void setFlash(int flashMode) {
    }

    /** Writes the placeholder frame to the options' file; fails when not bound to a live lifecycle. */
    public void takePicture(ImageCapture.OutputFileOptions options, Executor executor, ImageCapture.OnImageSavedCallback callback) {
        if (lifecycleOwner == null || !CameraX.isBound(this)
                || lifecycleOwner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            executor.execute(() -> callback.onError(new ImageCaptureException("Not bound to a camera", null)));
            return;
        }
        // The view's size, or 480 by 640 before layout; CameraX saves a camera image instead.
        Bitmap frame = Bitmap.createBitmap(getWidth() > 0 ? getWidth() : 480, getHeight() > 0 ? getHeight() : 640, Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.DKGRAY);
        try (OutputStream out = new FileOutputStream(options.getFile())) {
            if (!frame.compress(Bitmap.CompressFormat.JPEG, 90, out)) throw new IOException("JPEG encoding failed");
            executor.execute(() -> callback.onImageSaved(new ImageCapture.OutputFileResults()));
        } catch (IOException | RuntimeException e) {
            executor.execute(() -> callback.onError(new ImageCaptureException("Saving the image failed", e)));
        } finally {
            frame.recycle();
        }
    }
}
