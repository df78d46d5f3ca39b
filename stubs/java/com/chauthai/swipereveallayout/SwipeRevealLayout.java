// Stand-in for SwipeRevealLayout (com.chauthai.swipereveallayout): a horizontal swipe that reveals a view behind the main one.
package com.chauthai.swipereveallayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * The first child is the view revealed at the right edge; the last child is the main view, which
 * slides left by the revealed view's width when opened. A drag past half that width opens it.
 */
public class SwipeRevealLayout extends ViewGroup {

    private final int touchSlop;
    private boolean opened;
    private boolean lockDrag;
    private float downX;
    private float startTranslation;
    private boolean dragging;
    /** Set by ViewBinderHelper to remember this row's state. */
    ViewBinderHelper.StateListener stateListener;

    public SwipeRevealLayout(Context context) {
        this(context, null);
    }

    /**
     * Beyond what ViewGroup reads, attributes are ignored. The library's dragEdge and mode are not
     * honoured, and the revealed view is always at the right.
     */
    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public boolean isOpened() {
        return opened;
    }

    public void setLockDrag(boolean lock) {
        this.lockDrag = lock;
    }

    public void open(boolean animation) {
        moveTo(true, animation);
    }

    public void close(boolean animation) {
        moveTo(false, animation);
    }

    private void moveTo(boolean open, boolean animation) {
        View main = mainView();
        float target = open ? -revealWidth() : 0;
        if (main != null) {
            main.animate().cancel();
            if (animation) main.animate().translationX(target).setDuration(200).start();
            else main.setTranslationX(target);
        }
        if (opened != open) {
            opened = open;
            if (stateListener != null) stateListener.onStateChanged(this, open);
        }
    }

    private View mainView() {
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    private int revealWidth() {
        return getChildCount() < 2 ? 0 : getChildAt(0).getMeasuredWidth();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0, height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            width = Math.max(width, child.getMeasuredWidth());
            height = Math.max(height, child.getMeasuredHeight());
        }
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l, height = b - t;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            boolean revealed = i == 0 && getChildCount() > 1;
            int childWidth = revealed ? child.getMeasuredWidth() : width;
            child.layout(width - childWidth, 0, width, height);
        }
        View main = mainView();
        if (main != null && !dragging) main.setTranslationX(opened ? -revealWidth() : 0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (lockDrag) return false;
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            dragging = false;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(event.getX() - downX) > touchSlop) {
            dragging = true;
            View main = mainView();
            startTranslation = main == null ? 0 : main.getTranslationX();
            downX = event.getX();
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        View main = mainView();
        if (lockDrag || main == null) return super.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                startTranslation = main.getTranslationX();
                return true;
            case MotionEvent.ACTION_MOVE:
                float x = startTranslation + event.getX() - downX;
                main.setTranslationX(Math.max(-revealWidth(), Math.min(0, x)));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                // Settles by position alone, at half the revealed width; the library also opens or
                // closes on a fast enough fling.
                moveTo(-main.getTranslationX() > revealWidth() / 2f, true);
                return true;
            default:
                return true;
        }
    }
}
