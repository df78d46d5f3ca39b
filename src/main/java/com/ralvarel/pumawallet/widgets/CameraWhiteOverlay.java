/*
 * Covers the view with opaque white and then cuts a transparent hole in it, either a rectangle
 * matching a given ImageView's bounds or a circle centred in the view. The white fill uses ADD
 * mode, and the hole uses a CLEAR paint that erases pixels already drawn on this view's software
 * layer. Bounds are cached in fields and rebuilt only after a setter nulls outerRectangle and
 * calls invalidate.
 */
package com.ralvarel.pumawallet.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.ralvarel.pumawallet.R;

/**
 * View type Rectangle is used by default.
 */

public class CameraWhiteOverlay extends View {

    /**
     * Values for mViewType; any other value, such as VIEW_TYPE_NONE, draws white with no hole.
     */
    public static final int VIEW_TYPE_RECTANGLE = 0;
    public static final int VIEW_TYPE_CIRCLE = 1;
    private static final int VIEW_TYPE_NONE= 2;
    public int mViewType;
    RectF outerRectangle;
    RectF rectangleFrame;
    Paint outerPaint;
    Paint innerPaint;
    float centerX;
    float centerY;
    float radius;
    int width;
    int height;
    ImageView rectangleOnPreview;

    /**
     * Only this constructor reads the view type; the three-argument one keeps the rectangle default.
     */
    public CameraWhiteOverlay(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CameraWhiteOverlay, 0, 0);
        // Reads the first attribute of the styleable; a missing value gives 0, the rectangle type.
        mViewType = typedArray.getInt(0, 0);
        init();
    }

    public CameraWhiteOverlay(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init(){
        try {
            // A software layer makes CLEAR erase this view's own pixels, so what lies behind the
            // view shows through the hole.
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            outerPaint = new Paint();
            outerPaint.setColor(Color.WHITE);
            outerPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.ADD));
            outerPaint.setAntiAlias(true);

            innerPaint = new Paint();
            innerPaint.setColor(Color.TRANSPARENT);
            innerPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            innerPaint.setAntiAlias(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The white fill and the rectangle hole bounds are computed only once per reset; the setters
        // null these fields and invalidate to force a recompute.
        if(outerRectangle == null){
            this.width = getWidth();
            this.height = getHeight();
            outerRectangle = new RectF(0, 0, width, height);
        }
        canvas.drawRect(outerRectangle, outerPaint);
        if(innerPaint != null) {
            if (mViewType == VIEW_TYPE_RECTANGLE) {
                // The ImageView's left, top, right and bottom are positions within its own parent,
                // so the hole only lines up when that parent shares this overlay's origin.
                if (rectangleFrame == null && rectangleOnPreview != null) {
                    rectangleFrame = new RectF(
                            rectangleOnPreview.getLeft(),
                            rectangleOnPreview.getTop(),
                            rectangleOnPreview.getRight(),
                            rectangleOnPreview.getBottom());
                }
                if (rectangleFrame != null) {
                    canvas.drawRect(rectangleFrame, innerPaint);
                }
            } else if (mViewType == VIEW_TYPE_CIRCLE) {
                // Centres on the cached width and height, which refresh only when outerRectangle
                // is rebuilt.
                this.centerX = width / 2.0F;
                this.centerY = height / 2.0F;
                radius = getResources().getDimensionPixelSize(R.dimen.radius);
                canvas.drawCircle(centerX, centerY, radius, innerPaint);
            }
        }
    }

    /**
     * Clearing outerRectangle makes the next draw recompute the bounds.
     */
    public void setCircleFrameOnPreview(){
        outerRectangle = null;
        invalidate();
    }

    /**
     * A null ImageView is ignored and leaves the current frame unchanged.
     */
    public void setRectangleFrameOnPreview(ImageView rectangleOnPreview) {
        if(rectangleOnPreview!= null) {
            this.rectangleFrame = null;
            this.rectangleOnPreview = rectangleOnPreview;
            this.outerRectangle = null;
            invalidate();
        }
    }

    /**
     * Only stores the type; nothing is redrawn until something else invalidates the view.
     */
    public void setViewType(int viewType){
        mViewType = viewType;
    }
}
