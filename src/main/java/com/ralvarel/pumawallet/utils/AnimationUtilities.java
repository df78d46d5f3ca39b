/*
 * Runs short fade and zoom animations on views through one lazily created shared instance. Each
 * method returns without effect for a null view. The fade-ins start from fully transparent and
 * differ in duration and in whether they use a view animation or an animator on the view's real
 * alpha property.
 */
package com.ralvarel.pumawallet.utils;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;

import androidx.cardview.widget.CardView;

import com.ralvarel.pumawallet.R;

public class AnimationUtilities {

    private static AnimationUtilities instance = null;
    /**
     * Holds the zoom animation last loaded by setFadeProgress; it is shared by every caller of the
     * singleton.
     */
    private Animation animZoomIn;

    private AnimationUtilities() {
    }

    /**
     * Synchronized so that two threads calling it first cannot each build their own instance.
     */
    public static synchronized AnimationUtilities getInstance() {
        if (instance == null) {
            instance = new AnimationUtilities();
        }
        return instance;
    }

    public void setFade(View viewToAnimate) {
        if (null == viewToAnimate) return;
        Animation fadeIn = new AlphaAnimation(0, 1);
        fadeIn.setDuration(250);
        viewToAnimate.startAnimation(fadeIn);
    }

    public void setFadeInDecelerator(View viewToAnimate, int duration) {
        if (null == viewToAnimate) return;
        // A zero or negative duration skips the animation entirely. ObjectAnimator changes the
        // view's actual alpha, which stays at 1 once the animation ends.
        if (duration > 0) {
            final ObjectAnimator fade = ObjectAnimator.ofFloat(viewToAnimate, View.ALPHA, 0, 1);
            fade.setInterpolator(new DecelerateInterpolator());
            fade.setDuration(duration);
            fade.start();
        }
    }

    public void setFadeLonger(CardView card) {
        if (null == card) return;
        Animation fadeIn = new AlphaAnimation(0, 1);
        fadeIn.setDuration(1000);
        card.startAnimation(fadeIn);
    }

    public void setFadeOut(final View viewToAnimate) {
        if (null == viewToAnimate) return;
        Animation fadeOut = new AlphaAnimation(1, 0);
        fadeOut.setDuration(400);
        viewToAnimate.startAnimation(fadeOut);
        // Visibility is set to GONE right after the animation starts, not when it ends.
        viewToAnimate.setVisibility(View.GONE);
    }

    public void setFadeProgress(View viewToAnimate) {
        if (null == viewToAnimate) return;
        try {
            Animation fadeIn = new AlphaAnimation(0.0f, 1.0f);
            fadeIn.setDuration(1000);
            viewToAnimate.startAnimation(fadeIn);
            animZoomIn = AnimationUtils.loadAnimation(viewToAnimate.getContext(), R.anim.zoom_in);
            animZoomIn.startNow();
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }
}
