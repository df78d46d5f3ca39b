/*
 * Follows the same flow as the other no-network popup but inflates the retry layout. A
 * full-screen, dimmed popup slides up from the bottom, and a tap on its dismiss view goes to the
 * listener. The Builder collects the activity and the listener, and build() stores one dialog. The
 * Builder's show(), dismiss() and isShowing() pass through to that dialog, showing it only when
 * hidden and hiding it only when visible. The dialog keeps the PopupWindow created by its latest
 * show(), which hide() and isShowing() check for null.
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

public class NoInternetConnectivityAlertWithActionDialog implements View.OnClickListener {

    protected Activity activity;

    private final OnDismissClickListener onDismissClickListener;

    private final int rootBackgroundColor;

    protected PopupWindow popup;


    public NoInternetConnectivityAlertWithActionDialog(Builder builder) {
        this.activity = builder.activity;
        // The listener is copied once at construction, so it must be set on the Builder before
        // build().
        this.onDismissClickListener = builder.onDismissClickListener;
        this.rootBackgroundColor = builder.rootBackgroundColor;
    }

    protected void handleChildViews(View view, PopupWindow popup) {
        // Only the dismiss view is wired. Its click reaches onClick, which passes it to the
        // listener, so whatever the tap should do, including closing, is the listener's job.
        View onDismissView = view.findViewById(R.id.dismiss);
        onDismissView.setOnClickListener(this);
    }

    public void hide() {
        if (popup == null) {
            return;
        }
        popup.dismiss();
    }

    public boolean isShowing() {
        // popup is null until the first show(), so this reports false before then.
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
            // Skips showing for a missing, finishing or destroyed activity, where attaching a
            // window would fail.
            if (activity == null)
                return;
            else if (activity.isFinishing() || activity.isDestroyed())
                return;

            // Dismisses a visible earlier popup before the reference is overwritten, so only one
            // stays on screen.
            if (popup != null && popup.isShowing())
                popup.dismiss();

            LayoutInflater inflater = LayoutInflater.from(activity);
            View popupView = inflater.inflate(R.layout.dialog_no_network_retry, null);
            popup = new PopupWindow(activity);
            popup.setContentView(popupView);
            handleChildViews(popupView, popup);
            Animation animation = AnimationUtils.loadAnimation(activity, R.anim.bottom_up);
            popupView.setAnimation(animation);
            // -1 is MATCH_PARENT, so the popup covers the whole window.
            popup.setHeight(-1);
            popup.setWidth(-1);
            popup.setOutsideTouchable(true);
            ColorDrawable colorDrawable = new ColorDrawable(Color.parseColor("#50000000"));
            popup.setBackgroundDrawable(colorDrawable);
            // Focusable, so the popup receives key events such as Back.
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

        private NoInternetConnectivityAlertWithActionDialog noInternetConnectivityAlertWithActionDialog;

        private int rootBackgroundColor = 0x00000000;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public NoInternetConnectivityAlertWithActionDialog build() {
            // Stores the dialog. Until this runs, Builder.show() and dismiss() do nothing and
            // isShowing() is false.
            return noInternetConnectivityAlertWithActionDialog = new NoInternetConnectivityAlertWithActionDialog(this);
        }

        public void dismiss() {
            // Checks visibility first, so a repeated dismiss() or one made before show() has no
            // effect.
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
            // Not called while already showing, which keeps an open popup from being torn down and
            // rebuilt.
            if (noInternetConnectivityAlertWithActionDialog != null && !noInternetConnectivityAlertWithActionDialog.isShowing()) {
                noInternetConnectivityAlertWithActionDialog.show();
            }
        }
    }
}
