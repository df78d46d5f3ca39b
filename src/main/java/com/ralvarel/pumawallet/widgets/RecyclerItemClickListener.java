/*
 * Turns single taps on RecyclerView rows into onItemClick calls with the tapped child view and its
 * adapter position, without consuming any touch event.
 */
package com.ralvarel.pumawallet.widgets;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerItemClickListener implements RecyclerView.OnItemTouchListener {

    GestureDetector mGestureDetector;

    public interface OnItemClickListener {

        void onItemClick(View view, int position);
    }

    private final OnItemClickListener mListener;

    public RecyclerItemClickListener(Context context, OnItemClickListener listener) {

        mListener = listener;
        // Only onSingleTapUp returns true, so the detector reports true for a completed tap and
        // false for drags, flings and long presses.
        mGestureDetector = new GestureDetector(context,
                new GestureDetector.SimpleOnGestureListener() {
                    @Override
                    public boolean onSingleTapUp(MotionEvent e) {
                        return true;
                    }
                });
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean arg0) {

    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView view, MotionEvent e) {

        try {

            View childView = view.findChildViewUnder(e.getX(), e.getY());

            if (childView != null && mListener != null
                    && mGestureDetector.onTouchEvent(e)) {
                // The position may be RecyclerView.NO_POSITION when the child has no current
                // adapter position.
                mListener.onItemClick(childView, view.getChildAdapterPosition(childView));
            }

        } catch (Exception e1) {
            e1.printStackTrace();
        }
        // Always false, so scrolling and child clicks keep working and onTouchEvent below is never
        // called.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView arg0, MotionEvent arg1) {

    }
}
