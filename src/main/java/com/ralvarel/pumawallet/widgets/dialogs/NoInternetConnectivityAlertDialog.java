/*
 * Presents the no-network layout as a full-screen, dimmed popup that slides up from the bottom,
 * and reports taps on its dismiss view to a listener. Callers normally work through the Builder:
 * build() creates one dialog and keeps it. The Builder's show(), dismiss() and isShowing() pass
 * through to that dialog after checking its state. Each show() on the dialog checks the activity,
 * closes any earlier popup and builds a new PopupWindow, which hide() and isShowing() then read.
 */
package com.ralvarel.pumawallet.widgets.dialogs;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.PopupWindow;

import com.ralvarel.pumawallet.R;

public class NoInternetConnectivityAlertDialog implements View.OnClickListener {

    protected Activity activity;

    private final OnDismissClickListener onDismissClickListener;

    private final int rootBackgroundColor;

    protected PopupWindow popup;


    public NoInternetConnectivityAlertDialog(Builder builder) {
        this.activity = builder.activity;
        // The listener is read once here, so set it on the Builder before build().
        this.onDismissClickListener = builder.onDismissClickListener;
        this.rootBackgroundColor = builder.rootBackgroundColor;
    }

    protected void handleChildViews(View view, PopupWindow popup) {
        // A tap on dismiss only calls the listener; closing the popup is up to the listener, for
        // example through Builder.dismiss().
        View onDismissView = view.findViewById(R.id.dismiss);
        onDismissView.setOnClickListener(this);
    }

    public void hide() {
        // Returns quietly when show() has not yet created a popup.
        if (popup == null) {
            return;
        }
        popup.dismiss();
    }

    public boolean isShowing() {
        if (popup == null) {
            return false;
        }
        return popup.isShowing();
    }


    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.dismiss) {
            onDismissClickListener.onClick();
        }
    }

    public void show() {
        try {
            // Stops without a usable activity, because the popup window needs a live activity
            // window to attach to.
            if (activity == null)
                return;
            else if (activity.isFinishing() || activity.isDestroyed())
                return;

            // Prevents two stacked popups when show() runs again while one is visible.
            if (popup != null && popup.isShowing())
                popup.dismiss();

            LayoutInflater inflater = LayoutInflater.from(activity);
            View popupView = inflater.inflate(R.layout.dialog_no_network, null);
            popup = new PopupWindow(activity);
            popup.setContentView(popupView);
            handleChildViews(popupView, popup);
            // The bottom_up animation is set on the content before showing, so it plays on first
            // draw.
            Animation animation = AnimationUtils.loadAnimation(activity, R.anim.bottom_up);
            popupView.setAnimation(animation);
            popup.setHeight(-1);
            popup.setWidth(-1);
            popup.setOutsideTouchable(true);
            // A translucent black fill behind the content; with outside touches on, it also lets
            // the popup close on outside taps.
            ColorDrawable colorDrawable = new ColorDrawable(Color.parseColor("#50000000"));
            popup.setBackgroundDrawable(colorDrawable);
            popup.setFocusable(true);
            popup.showAtLocation(popupView, Gravity.CENTER, 0, 0);
        } catch (Exception e) {
            // Errors are printed and otherwise ignored.
            e.printStackTrace();
        }
    }

    public interface OnDismissClickListener {
        void onClick();
    }

    public static class Builder {


        Activity activity;

        OnDismissClickListener onDismissClickListener;

        private NoInternetConnectivityAlertDialog noInternetConnectivityAlertDialog = null;

        private int rootBackgroundColor = 0x00000000;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public NoInternetConnectivityAlertDialog build() {
            return noInternetConnectivityAlertDialog = new NoInternetConnectivityAlertDialog(this);
        }

        public void dismiss() {
            // Hides only a visible dialog, so calling dismiss() twice or before show() does
            // nothing.
            if (noInternetConnectivityAlertDialog != null && noInternetConnectivityAlertDialog.isShowing())
                noInternetConnectivityAlertDialog.hide();
        }

        public boolean isShowing() {
            // Returns false until build() has created the dialog.
            if (noInternetConnectivityAlertDialog == null) {
                return false;
            }
            return noInternetConnectivityAlertDialog.isShowing();
        }


        public void setOnDismissClickListener(OnDismissClickListener onDismissClickListener) {
            this.onDismissClickListener = onDismissClickListener;
        }

        public void setRootBackgroundColor(int rootBackgroundColor) {
            this.rootBackgroundColor = rootBackgroundColor;
        }

        public void show() {
            // Show is skipped while the dialog is visible, so repeated calls leave the open popup
            // as it is.
            if (noInternetConnectivityAlertDialog != null && !noInternetConnectivityAlertDialog.isShowing()) {
                noInternetConnectivityAlertDialog.show();
            }
        }
    }
}
