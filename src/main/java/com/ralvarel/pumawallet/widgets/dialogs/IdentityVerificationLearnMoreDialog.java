/*
 * Shows a full-screen popup with a translucent backdrop and a bottom-up entry animation; clicks on
 * its close view are reported to a listener. A Builder takes the activity, the listener and a
 * color, and build() creates and keeps one dialog. Builder.show(), dismiss() and isShowing() pass
 * through to that dialog and skip the work when it is already in the wanted state. The dialog
 * builds a fresh PopupWindow on each show(), and hide() and isShowing() read it with a null check.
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

public class IdentityVerificationLearnMoreDialog implements View.OnClickListener {

    protected Activity activity;

    private final OnDismissClickListener onDismissClickListener;

    private final int rootBackgroundColor;

    protected PopupWindow popup;

    public IdentityVerificationLearnMoreDialog(Builder builder) {
        this.activity = builder.activity;
        this.onDismissClickListener = builder.onDismissClickListener;
        this.rootBackgroundColor = builder.rootBackgroundColor;
    }

    protected void handleChildViews(View view, PopupWindow popup) {
        // The close view only notifies the listener; the popup stays open until the listener or a
        // caller dismisses it.
        View onDismissView = view.findViewById(R.id.close);
        onDismissView.setOnClickListener(this);
    }

    public void hide() {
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
        if (view.getId() == R.id.close) {
            onDismissClickListener.onClick();
        }
    }

    public void show() {
        try {
            // Returns early when there is no live activity, because adding a window for a
            // finishing or destroyed activity fails.
            if (activity == null)
                return;
            else if (activity.isFinishing() || activity.isDestroyed())
                return;

            // Closes an earlier popup that is still showing before the reference is replaced, so
            // it is not left on screen with nothing able to dismiss it.
            if (popup != null && popup.isShowing())
                popup.dismiss();

            LayoutInflater inflater = LayoutInflater.from(activity);
            View popupView = inflater.inflate(R.layout.dialog_verify_identity_learn_more, null);
            popup = new PopupWindow(activity);
            popup.setContentView(popupView);
            handleChildViews(popupView, popup);
            // The animation is attached before showing so that it runs as the content first draws.
            Animation animation = AnimationUtils.loadAnimation(activity, R.anim.bottom_up);
            popupView.setAnimation(animation);
            popup.setHeight(-1);
            popup.setWidth(-1);
            // With outside touches allowed and a background drawable set, PopupWindow can close on
            // outside touches and Back; the drawable also tints the area behind the content.
            popup.setOutsideTouchable(true);
            ColorDrawable colorDrawable = new ColorDrawable(Color.parseColor("#50000000"));
            popup.setBackgroundDrawable(colorDrawable);
            popup.setFocusable(true);
            popup.showAtLocation(popupView, Gravity.CENTER, 0, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface OnDismissClickListener {
        void onClick();
    }

    public static class Builder {
        Activity activity;

        OnDismissClickListener onDismissClickListener;

        private IdentityVerificationLearnMoreDialog noInternetConnectivityAlertWithActionDialog;

        private int rootBackgroundColor = 0x00000000;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public IdentityVerificationLearnMoreDialog build() {
            // Keeps the instance. Before build(), every forwarding method does nothing and
            // isShowing() returns false.
            return noInternetConnectivityAlertWithActionDialog = new IdentityVerificationLearnMoreDialog(this);
        }

        public void dismiss() {
            // Hides only a visible dialog, so calling this twice or before show() does nothing.
            if (noInternetConnectivityAlertWithActionDialog != null && noInternetConnectivityAlertWithActionDialog.isShowing())
                noInternetConnectivityAlertWithActionDialog.hide();
        }

        public boolean isShowing() {
            if (noInternetConnectivityAlertWithActionDialog == null) {
                return false;
            }
            return noInternetConnectivityAlertWithActionDialog.isShowing();
        }


        public void setOnDismissClickListener(OnDismissClickListener onDismissClickListener) {
            this.onDismissClickListener = onDismissClickListener;
        }

        public void setRootBackgroundColor(int rootBackgroundColor) {
            this.rootBackgroundColor = rootBackgroundColor;
        }

        public void show() {
            // Skips the call while the dialog is showing, so repeated calls do not rebuild the
            // popup or replay the animation.
            if (noInternetConnectivityAlertWithActionDialog != null && !noInternetConnectivityAlertWithActionDialog.isShowing()) {
                noInternetConnectivityAlertWithActionDialog.show();
            }
        }
    }
}
