package com.ralvarel.pumawallet.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * Draws a shadow circle into an off-screen bitmap that is never drawn to the view's canvas, so
 * only the normal image shows.
 */
public class CustomImageView extends AppCompatImageView {

    int parentWidth;
    int parentHeight;

    Bitmap bitmap;
    public CustomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomImageView(Context context, AttributeSet attrs, int defStyle){
        super(context, attrs, defStyle);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Paint that clears pixels to transparent
        Paint clearPaint = new Paint();
        clearPaint.setColor(Color.TRANSPARENT);
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        Paint shadow = new Paint();
        shadow.setColor(Color.BLACK);
        shadow.setAlpha(70);

        // Create a new Bitmap; fill a canvas with it
        bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.RGB_565);
        Canvas smallCanvas = new Canvas(bitmap);

        // Draw the "transparent" rectangle to the smallCanvas
        smallCanvas.drawRect(0, 0, smallCanvas.getWidth(), smallCanvas.getHeight(), clearPaint);


        // Draw a translucent black circle to the smallCanvas-- Let the radius be 100px
        smallCanvas.drawCircle(getWidth()/4, getHeight()/4, 100, shadow);

        // Draw the bitmap onto its own smallCanvas
        smallCanvas.drawBitmap(bitmap, 0, 0, new Paint());
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        super.setImageBitmap(bitmap);
    }

    @Override
    public void setImageDrawable(@Nullable Drawable drawable) {
        super.setImageDrawable(drawable);
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
    }

    @Override
    public void setImageURI(@Nullable Uri uri) {
        super.setImageURI(uri);
    }

}
