/*
 * Scroll listener that shows a go-to-top view, and an optional companion view, only after the list
 * has been scrolled down past item 20. It hides them again near the top or when scrolling back up.
 * On each scroll it reads the first visible position from the LinearLayoutManager, and an optional
 * view is enabled only at the top of the list. isActivated, switched by disableFunction and
 * enableFunction, gates both scroll callbacks and the visibility change at the end of the
 * slide-down animation.
 */
package com.ralvarel.pumawallet.utils.recycler;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.activities.MainActivity;

/**
 * Scroll listener that animates the go to top item
 **/
public class RecyclerScrollListenerGoToTop extends RecyclerView.OnScrollListener {

    /**
     * Duration in milliseconds for both slide animations.
     */
    private static final int ANIMATION_DURATION = 500;
    /**
     * Flag passed to addAnimListeners: with it the animation ends with the view GONE, and with any
     * other value it ends VISIBLE.
     */
    private static final int ANIMATION_SLIDE_DOWN = 1;
    private final View itemToAnimate;
    private final MainActivity context;
    /**
     * Optional. It stays null with the two-argument constructor, and then no enabled state is
     * changed.
     */
    private View itemToDisable;
    private boolean isActivated = true;

    /**
     * Optional companion view, shown by slideUp and hidden together with itemToAnimate. It is null
     * with the two-argument constructor.
     */
    private View itemToAnimate2;


    /**
     * Starts a slide-down right away, so the view is hidden once the animation ends, provided the
     * listener is still active then.
     */
    public RecyclerScrollListenerGoToTop(MainActivity context, View itemToAnimate) {
        super();
        this.context = context;
        this.itemToAnimate = itemToAnimate;

        slideDown(itemToAnimate);
    }


    public RecyclerScrollListenerGoToTop(MainActivity context, View itemToDisable, View itemToAnimate, View itemToAnimate2) {
        super();
        this.context = context;
        this.itemToAnimate = itemToAnimate;
        this.itemToDisable = itemToDisable;

        this.itemToAnimate2 = itemToAnimate2;

        slideDown(itemToAnimate);
    }

    private void addAnimListeners(TranslateAnimation mHideAnimation, final int animationType) {
        mHideAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                //nothing to do here
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The flag is checked when the animation ends, so disabling the listener
                // mid-animation leaves the view's visibility untouched.
                if (isActivated)
                    itemToAnimate.setVisibility(animationType == ANIMATION_SLIDE_DOWN ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                //nothing to do here
            }
        });
    }

    /**
     * Assumes a LinearLayoutManager. With no layout manager it reports 0, and an empty list gives
     * findFirstVisibleItemPosition's -1, which onScrolled handles like the top.
     */
    private int getCurrentItemsPosition(@NonNull RecyclerView recyclerView) {
        int position = 0;

        if (recyclerView.getLayoutManager() != null)
            position = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
        return position;
    }

    /**
     * Makes the views visible first, then translates from one view height below back into place.
     * No end listener is attached, so visibility stays VISIBLE.
     */
    private void slideUp(View view) {
        view.setVisibility(View.VISIBLE);

        if (itemToAnimate2 != null) {
            itemToAnimate2.setVisibility(View.VISIBLE);
        }

        TranslateAnimation mHideAnimation = new TranslateAnimation(0, 0, view.getHeight(), 0);
        mHideAnimation.setDuration(ANIMATION_DURATION);
        mHideAnimation.setFillAfter(true); //view stays in the state: after animation
        view.startAnimation(mHideAnimation);
    }

    public void disableFunction() {
        isActivated = false;
    }

    public void enableFunction() {
        isActivated = true;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        if (!isActivated)
            return;

        // Dragging starts a fade-out and then falls into the settling case, so both states end
        // with the view GONE. An idle state changes nothing.
        switch (newState) {
            case RecyclerView.SCROLL_STATE_DRAGGING:
                itemToAnimate.startAnimation(AnimationUtils.loadAnimation(context, R.anim.fade_out));
            case RecyclerView.SCROLL_STATE_SETTLING:
                itemToAnimate.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        try {
            if (!isActivated)
                return;
            int position = getCurrentItemsPosition(recyclerView);
            if (position == 0) {
                slideDown(itemToAnimate);
                itemToAnimate.setVisibility(View.GONE);
                if (itemToAnimate2 != null) {
                    itemToAnimate2.setVisibility(View.GONE);
                }
            }
            // For example, scrolling down (dy 12) with item 25 first visible shows the view, while
            // the same position with dy -5 hides it again.
            if (dy > 0 && position > 20)
                slideUp(itemToAnimate);

            if (dy < 0) {
                itemToAnimate.setVisibility(View.GONE);
                if (itemToAnimate2 != null) {
                    itemToAnimate2.setVisibility(View.GONE);
                }
            }


            // This runs after the checks above, so at positions -1 through 20 the views end GONE
            // whatever the scroll direction.
            if (position <= 20) {
                itemToAnimate.setVisibility(View.GONE);
                if (itemToAnimate2 != null) {
                    itemToAnimate2.setVisibility(View.GONE);
                }
            }

            if (itemToDisable != null) {
                // Enabled only when the first visible position is 0 or -1, that is, at the top or
                // with an empty list.
                itemToDisable.setEnabled(position <= 0);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Public so callers can hide the view. The end listener sets it GONE only while the listener
     * is active.
     */
    public void slideDown(View view) {
        TranslateAnimation mHideAnimation = new TranslateAnimation(0, 0, 0, view.getHeight());
        mHideAnimation.setDuration(ANIMATION_DURATION);
        mHideAnimation.setFillAfter(true); //view stays in the state: after animation
        view.startAnimation(mHideAnimation);

        addAnimListeners(mHideAnimation, ANIMATION_SLIDE_DOWN);
    }

}
