/*
 * A ViewPager that ignores any drag moving right of the touch-down point, so only leftward drags
 * reach the pager. It ignores all touches while scrolling is disabled.
 */
package com.ralvarel.pumawallet.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class RightViewPager extends ViewPager {

    private boolean scrollEnabled = true;
    private float initialXValue;

    public RightViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Records x on ACTION_DOWN; on ACTION_MOVE it returns false if the finger is right of that
     * point. Example: down at 300 and a move to 320 give 20, which is blocked; a move to 250 gives
     * -50, which is allowed.
     */
    private boolean IsSwipeAllowed(MotionEvent event) {

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            this.initialXValue = event.getX();
            return true;
        }

        if (event.getAction() == MotionEvent.ACTION_MOVE) {

            try {

                float diffX = event.getX() - this.initialXValue;

                if (diffX > 0) {
                    return false;
                }
            } catch (Exception e) {

                e.printStackTrace();
            }
        }

        return true;
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {

        // Both touch paths share initialXValue, and each resets it on ACTION_DOWN.
        if (this.scrollEnabled && this.IsSwipeAllowed(event)) {

            return super.onInterceptTouchEvent(event);
        }

        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        if (this.scrollEnabled && this.IsSwipeAllowed(event)) {
            return super.onTouchEvent(event);
        }
        return false;
    }

    /**
     * False makes the pager ignore every touch, so pages change only from code.
     */
    public void setScrollEnabled(boolean scrollEnabled) {
        this.scrollEnabled = scrollEnabled;
    }
}
