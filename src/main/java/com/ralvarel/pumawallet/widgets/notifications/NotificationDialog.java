/*
 * Shows a top-anchored, full-screen popup from layout_notification_alert_popup that reports a
 * currency balance change. It displays a title, a circle-cropped icon loaded from a URL with
 * Glide, the change amount, the current amount and the currency name. A Builder collects these
 * strings and an optional click listener; build() copies them into final fields and passes the
 * activity and layout id to BasePopupWindowDialog, whose context, layout, popup and closePopup()
 * this class uses. show() inflates the layout, binds it through handleChildViews, sets
 * notificationAlertDialogAnimation and displays it. Tapping the card runs the listener, and
 * tapping root_view hides the popup.
 */
package com.ralvarel.pumawallet.widgets.notifications;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.widgets.dialogs.BasePopupWindowDialog;

public class NotificationDialog extends BasePopupWindowDialog implements View.OnClickListener {

    private final String title;
    private final String iconURL;
    private final String changeAmount;
    private final String currentAmount;
    private final String currencyName;
    private final NotificationDialog.OnNotificationClickListner onNotificationClickListner;

    public NotificationDialog(Builder builder) {
        super(builder.activity, R.layout.layout_notification_alert_popup);
        this.title = builder.title;
        this.iconURL = builder.iconURL;
        this.changeAmount = builder.changeAmount;
        this.currentAmount = builder.currentAmount;
        this.currencyName = builder.currencyName;
        this.onNotificationClickListner = builder.onNotificationClickListner;
    }

    /**
     * Both the root and the card route their clicks to onClick, which tells them apart by id.
     */
    @Override
    protected void handleChildViews(View layout, PopupWindow popup) {
        LinearLayout rootView = (LinearLayout) layout.findViewById(R.id.root_view);
        ConstraintLayout notificationDialogView = (ConstraintLayout) layout.findViewById(R.id.notification_dialog_view);
        notificationDialogView.setOnClickListener(this);
        rootView.setOnClickListener(this);
        TextView titleText = (TextView) layout.findViewById(R.id.title);
        titleText.setText(this.title);
        ImageView currencyIcon = (ImageView) layout.findViewById(R.id.currency_icon);
        // Glide loads the icon asynchronously, crops it to a circle and, with
        // DiskCacheStrategy.ALL, caches both the source and the transformed image on disk, so
        // repeated notifications for the same URL can reuse them.
        Glide.with(context)
                .load(this.iconURL)
                .transform(new CircleCrop())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(currencyIcon);
        TextView changeAmountText = (TextView) layout.findViewById(R.id.change_amount);
        changeAmountText.setText(this.changeAmount);
        TextView currentAmountText = (TextView) layout.findViewById(R.id.current_amount);
        currentAmountText.setText(this.currentAmount);
        TextView currencyNameText = (TextView) layout.findViewById(R.id.currency_name);
        currencyNameText.setText(this.currencyName);
    }

    public void hide() {
        closePopup();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.notification_dialog_view:
                // The popup stays open after the callback.
                if (onNotificationClickListner != null) {
                    onNotificationClickListner.onClick();
                }
                break;
            case R.id.root_view:
                // Closes through closePopup() from the base class.
                hide();
        }
    }

    /**
     * Uses the same steps as InAppNotification but with notificationAlertDialogAnimation, set
     * before showAtLocation so it applies to this showing.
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
            popup.setAnimationStyle(R.style.notificationAlertDialogAnimation);

            this.popup.setHeight(ConstraintLayout.LayoutParams.MATCH_PARENT);
            this.popup.setWidth(ConstraintLayout.LayoutParams.MATCH_PARENT);
            this.popup.setFocusable(true);
            // display the popup at the top
            this.popup.showAtLocation(layout, Gravity.TOP, 0, 0);

        } catch (Exception e) {
            // Failures, including a view missing from the layout in handleChildViews, are printed
            // and not rethrown.
            e.printStackTrace();
        }

    }


    public static class Builder {

        Activity activity;
        private String title;
        private String iconURL;
        private String changeAmount;
        private String currentAmount;
        private String currencyName;
        NotificationDialog.OnNotificationClickListner onNotificationClickListner;
        private NotificationDialog notificationDialog = null;
        private int rootBackgroundColor = 0;


        public Builder(Activity activity) {
            this.activity = activity;
        }

        /**
         * Creates a new dialog on each call and makes it the one that show() and dismiss() act on.
         */
        public NotificationDialog build() {
            this.notificationDialog = new NotificationDialog(this);
            return this.notificationDialog;
        }

        /**
         * A no-op until build() has run.
         */
        public void dismiss() {
            if (this.notificationDialog != null) {
                this.notificationDialog.hide();
            }
        }

        public void setChangeAmount(String changeAmount) {
            this.changeAmount = changeAmount;
        }

        public void setCurrencyName(String currencyName) {
            this.currencyName = currencyName;
        }

        public void setCurrentAmount(String currentAmount) {
            this.currentAmount = currentAmount;
        }

        public void setIconURL(String iconURL) {
            this.iconURL = iconURL;
        }

        /**
         * Optional; with a null listener, taps on the card are ignored.
         */
        public void setOnNotificationClickListner( NotificationDialog.OnNotificationClickListner onNotificationClickListner) {
            this.onNotificationClickListner = onNotificationClickListner;
        }

        public void setRootBackgroundColor(int color) {
            this.rootBackgroundColor = 0;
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

    public interface OnNotificationClickListner {
        public void onClick();
    }

}
