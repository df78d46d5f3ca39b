/*
 * Shows a top-anchored, full-screen notification popup from layout_in_app_notification with a
 * title and a description. Tapping the notification body runs a callback, and tapping a view with
 * id root_view closes the popup. It extends BasePopupWindowDialog, using its context, layout id,
 * popup field and closePopup(), and overrides show() to add an entry animation and top gravity.
 * Instances come only from Builder.build() because the constructor is private. The Builder tracks
 * the last built notification for show() and dismiss().
 */
package com.ralvarel.pumawallet.widgets.notifications;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.widgets.dialogs.BasePopupWindowDialog;

public class InAppNotification extends BasePopupWindowDialog {

    private final String title;
    private final String description;
    private final OnNotificationClickListener onNotificationClickListener;

    private InAppNotification(Builder builder) {
        super(builder.activity, R.layout.layout_in_app_notification);
        this.title = builder.title;
        this.description = builder.description;
        this.onNotificationClickListener = builder.onNotificationClickListener;
    }

    /**
     * Registers this listener on the inflated root and on notification_dialog_view. onClick
     * dispatches by id, so a tap on the root closes the popup only if the root's id is root_view.
     */
    @Override
    protected void handleChildViews(View layout, PopupWindow popup) {
        layout.setOnClickListener(this);
        layout.findViewById(R.id.notification_dialog_view).setOnClickListener(this);
        TextView titleText = (TextView) layout.findViewById(R.id.title);
        titleText.setText(this.title);
        TextView descriptionText = (TextView) layout.findViewById(R.id.description);
        descriptionText.setText(this.description);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.notification_dialog_view:
                // The callback runs without closing the popup and needs a listener from
                // setOnNotificationClickListener.
                onNotificationClickListener.onClick();
                break;
            case R.id.root_view:
                closePopup();
                break;
            // Clicks from any other id are ignored.
            default:
        }
    }

    /**
     * Follows the same inflate-bind-show steps but sets primaryAlertDialogAnimation and anchors
     * the window at the top. The animation is set before showAtLocation so that it applies to this
     * showing.
     */
    @Override
    public void show() {
        try {
            // We need to get the instance of the LayoutInflater, use the context of this activity
            LayoutInflater inflater = (LayoutInflater) LayoutInflater.from(context);
            // Inflate the view from a predefined XML layout
            View layout = inflater.inflate(this.layout, null);
            this.popup = new PopupWindow(context);
            this.popup.setContentView(layout);

            handleChildViews(layout, popup);
            popup.setAnimationStyle(R.style.primaryAlertDialogAnimation);

            this.popup.setHeight(ConstraintLayout.LayoutParams.MATCH_PARENT);
            this.popup.setWidth(ConstraintLayout.LayoutParams.MATCH_PARENT);
            this.popup.setFocusable(true);
            // display the popup at the top
            this.popup.showAtLocation(layout, Gravity.TOP, 0, 0);

        } catch (Exception e) {
            // Failures are printed and swallowed.
            e.printStackTrace();
        }

    }


    public static class Builder {

        Activity activity;
        private String title;
        private String description;
        OnNotificationClickListener onNotificationClickListener;
        private InAppNotification notificationDialog = null;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        /**
         * Replaces the tracked notification, so earlier ones can no longer be dismissed through
         * this Builder.
         */
        public InAppNotification build() {
            this.notificationDialog = new InAppNotification(this);
            return this.notificationDialog;
        }

        public void dismiss() {
            if (this.notificationDialog != null) {
                this.notificationDialog.closePopup();
            }
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setOnNotificationClickListener(OnNotificationClickListener onNotificationClickListener) {
            this.onNotificationClickListener = onNotificationClickListener;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void show() {
            if (this.notificationDialog != null) {
                this.notificationDialog.show();
            }
        }
    }

    public interface OnNotificationClickListener {
        public void onClick();
    }
}
