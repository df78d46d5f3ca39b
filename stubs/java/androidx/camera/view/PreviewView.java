// Stand-in for CameraX's PreviewView (androidx.camera.view): no camera device here, so it shows a plain placeholder.
package androidx.camera.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class PreviewView extends View {

    /**
     * Only FILL_CENTER exists here; CameraX's PreviewView also has FILL and FIT start, center and
     * end.
     */
    public enum ScaleType { FILL_CENTER }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String label = "Camera";

    public PreviewView(Context context) {
        this(context, null);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.DKGRAY);
        paint.setColor(Color.WHITE);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(16 * getResources().getDisplayMetrics().scaledDensity);
    }

    void setLabel(String label) {
        this.label = label;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawText(label, getWidth() / 2f, (getHeight() - paint.ascent() - paint.descent()) / 2f, paint);
    }
}
