/*
 * Bottom navigation bar drawn as a filled shape whose top edge dips into a rounded notch at its
 * horizontal centre. onSizeChanged rebuilds the path from the new width and height: a straight top
 * edge, two cubic curves forming the notch, then the right, bottom and left edges. onDraw fills
 * that path in the theme's colorSurface over a transparent background. The remaining methods read,
 * check or click menu items by position.
 */
package com.ralvarel.pumawallet.widgets;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.AttrRes;
import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ralvarel.pumawallet.R;

public class CurvedBottomNavigationView extends BottomNavigationView {

    private Path mPath;
    private Paint mPaint;

    // radius of the circular cut-out in the middle of the bar
    private int CURVE_CIRCLE_RADIUS;

    private final Point mFirstCurveStartPoint = new Point();
    private final Point mFirstCurveEndPoint = new Point();
    private final Point mFirstCurveControlPoint1 = new Point();
    private final Point mFirstCurveControlPoint2 = new Point();

    private final Point mSecondCurveEndPoint = new Point();
    private final Point mSecondCurveControlPoint1 = new Point();
    private final Point mSecondCurveControlPoint2 = new Point();
    /**
     * After onSizeChanged this is the same Point object as mFirstCurveEndPoint, not a copy.
     */
    private Point mSecondCurveStartPoint = new Point();

    private int mNavigationBarWidth;
    private int mNavigationBarHeight;

    public CurvedBottomNavigationView(Context context) {
        super(context);
        init(null);
    }

    public CurvedBottomNavigationView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public CurvedBottomNavigationView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(@Nullable AttributeSet attrs) {
        mPath = new Path();
        mPaint = new Paint();
        mPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        setBackgroundColor(Color.TRANSPARENT);
        // Without attributes the paint keeps Paint's default color and the radius stays 0.
        if (attrs == null) return;

        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.CurveBottomBar);

        // Reads the dimension at styleable index 1, or 100 px when it is absent.
        CURVE_CIRCLE_RADIUS = ta.getDimensionPixelSize(1, 100);
        mPaint.setColor(resolveColorAttr(R.attr.colorSurface));
        ta.recycle();
    }


    private TypedValue resolveThemeAttr(Context context, @AttrRes int attrRes) {
        Resources.Theme theme = context.getTheme();
        TypedValue typedValue = new TypedValue();
        // Passing true follows references, so a color that points at a resource comes back with
        // its resourceId set.
        theme.resolveAttribute(attrRes, typedValue, true);
        return typedValue;
    }

    public int getCurrentItem() {
        // Returns the index of the first checked item, or 0 when none is checked or the menu is
        // empty.
        for(int i = 0; i < getMenu().size(); i++) {
            if(getMenu().getItem(i).isChecked())
                return i;
        }
        return 0;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawPath(mPath, mPaint);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldW, int oldH) {
        super.onSizeChanged(w, h, oldW, oldH);

        mNavigationBarWidth = getWidth();
        mNavigationBarHeight = getHeight();

        // the coordinates (x,y) of the start point before curve
        mFirstCurveStartPoint.set((mNavigationBarWidth / 2) - CURVE_CIRCLE_RADIUS * 2 - (CURVE_CIRCLE_RADIUS / 3), 0);

        // the coordinates (x,y) of the end point of the first curve
        mFirstCurveEndPoint.set((mNavigationBarWidth / 2), CURVE_CIRCLE_RADIUS + (CURVE_CIRCLE_RADIUS / 4));

        // same thing for the second curve
        mSecondCurveStartPoint = mFirstCurveEndPoint;
        // Mirrors the start point: 540 + 120 + 20 gives 680, so the notch spans 280 px for the
        // example.
        mSecondCurveEndPoint.set((mNavigationBarWidth / 2) + CURVE_CIRCLE_RADIUS * 2 + (CURVE_CIRCLE_RADIUS / 3), 0);

        // the coordinates (x,y)  of the 1st control point on a cubic curve
        mFirstCurveControlPoint1.set(mFirstCurveStartPoint.x + CURVE_CIRCLE_RADIUS + (CURVE_CIRCLE_RADIUS / 4), mFirstCurveStartPoint.y);
        // the coordinates (x,y)  of the 2nd control point on a cubic curve
        mFirstCurveControlPoint2.set(mFirstCurveEndPoint.x - CURVE_CIRCLE_RADIUS * 2 + CURVE_CIRCLE_RADIUS, mFirstCurveEndPoint.y);

        // For the example these are (600, 75) and (605, 0), mirroring the left curve.
        mSecondCurveControlPoint1.set(mSecondCurveStartPoint.x + CURVE_CIRCLE_RADIUS * 2 - CURVE_CIRCLE_RADIUS, mSecondCurveStartPoint.y);
        mSecondCurveControlPoint2.set(mSecondCurveEndPoint.x - (CURVE_CIRCLE_RADIUS + CURVE_CIRCLE_RADIUS / 4), mSecondCurveEndPoint.y);

        // Reset first, because each size change would otherwise add a second outline to the old
        // path.
        mPath.reset();
        mPath.moveTo(0, 0);
        mPath.lineTo(mFirstCurveStartPoint.x, mFirstCurveStartPoint.y);

        mPath.cubicTo(mFirstCurveControlPoint1.x, mFirstCurveControlPoint1.y,
                mFirstCurveControlPoint2.x, mFirstCurveControlPoint2.y,
                mFirstCurveEndPoint.x, mFirstCurveEndPoint.y);

        mPath.cubicTo(mSecondCurveControlPoint1.x, mSecondCurveControlPoint1.y,
                mSecondCurveControlPoint2.x, mSecondCurveControlPoint2.y,
                mSecondCurveEndPoint.x, mSecondCurveEndPoint.y);

        mPath.lineTo(mNavigationBarWidth, 0);
        mPath.lineTo(mNavigationBarWidth, mNavigationBarHeight);
        mPath.lineTo(0, mNavigationBarHeight);
        mPath.close();
    }

    @ColorInt
    public int resolveColorAttr(@AttrRes int colorAttr) {
        Context context = getContext();
        TypedValue colorTypedValue = resolveThemeAttr(context, colorAttr);
        int colorRes = colorTypedValue.resourceId;
        if (colorRes == 0) {
            // the attribute holds a literal color, not a resource reference
            return colorTypedValue.data;
        }
        return ContextCompat.getColor(context, colorRes);
    }


    public void setChecked(int position) {
        // -1 unchecks whatever is current, then makes the group checkable again with single
        // selection, which allows no item to appear selected.
        if(position == -1) {
            this.getMenu().getItem(getCurrentItem()).setChecked(false);
            this.getMenu().setGroupCheckable(R.id.bottom_navigation, true, true);
        }else
            this.getMenu().getItem(position).setChecked(true);
    }

    public void setCurrentItem(int position) {
        try {
            // Clicking the item's view sends the selection through the bar's own listeners. A bad
            // position or any other exception is printed and ignored.
            View v = findViewById(this.getMenu().getItem(position).getItemId());
            if (v != null)
                v.performClick();
        }catch(Exception e) {
            e.printStackTrace();
        }
    }

}
