/*
 * Shows a full-screen alert anchored to the top, with a merchant name, an optional subscription
 * line and an optional icon. Tapping the close view or the root layout dismisses it. The Builder
 * collects these values and the background color. Its build creates the dialog, and its show,
 * dismiss and isShowing forward to that dialog. The dialog keeps its own isShowing flag, which is
 * set after the popup is displayed and cleared in hide.
 */
package com.ralvarel.pumawallet.widgets.dialogs;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ralvarel.pumawallet.R;

public class ContractApprovedAlertDialog extends BasePopupWindowDialog {

    private final String merchant;
    private final int rootBackgroundColor;
    private final int drawableIcon;
    private final String subscriptionText;
    /**
     * Read by Builder.isShowing; it is true only between a successful show and the next hide.
     */
    private boolean isShowing = false;

    public ContractApprovedAlertDialog(final Builder builder) {
        super(builder.context, R.layout.dialog_contract_approved_alert);

        merchant = builder.merchant;
        rootBackgroundColor = builder.rootBackgroundColor;
        drawableIcon = builder.drawableIcon;
        subscriptionText = builder.subscriptionText;
    }

    @Override
    protected void handleChildViews(final View view, final PopupWindow popupWindow) {
        // The close view and the root layout share one onClick case, so a tap on either dismisses
        // the alert.
        view.findViewById(R.id.close).setOnClickListener(this);

        LinearLayout rootView = view.findViewById(R.id.root_view);
        rootView.setOnClickListener(this);

        // With the Builder's default of 0 the ColorDrawable is fully transparent.
        popupWindow.setBackgroundDrawable(new ColorDrawable(rootBackgroundColor));

        TextView message = view.findViewById(R.id.merchant);
        TextView subscription = view.findViewById(R.id.subscription);
        ImageView alertIcon = view.findViewById(R.id.alert_icon);

        message.setText(merchant);

        // A null or empty text leaves whatever the layout itself holds in that view.
        if (!TextUtils.isEmpty(subscriptionText)){
            subscription.setText(subscriptionText);
        }

        // 0 is the Builder's default and is never a valid resource id, so it keeps the layout's
        // own icon.
        if (drawableIcon != 0){
            alertIcon.setImageResource(drawableIcon);
        }
    }

    public void hide() {
        // Skips closing when show never created the popup.
        if (popup != null) {
            closePopup();
        }
        // Cleared even when no popup was ever created, so the flag reads false after any hide.
        isShowing = false;
    }

    @Override
    public void onClick(View view) {
        // close falls through to root_view, so both taps run hide.
        switch (view.getId()) {
            case R.id.close:
            case R.id.root_view:
                hide();
                break;
            default:
                break;
        }
    }

    @Override
    public void show() {
        try {
            View view = LayoutInflater.from(context).inflate(layout, null);
            popup = new PopupWindow(context);
            popup.setContentView(view);

            handleChildViews(view, popup);

            // Unlike the base show, this uses the notification animation and pins the popup to the
            // top edge.
            popup.setAnimationStyle(R.style.notificationAlertDialogAnimation);
            popup.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            popup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            popup.setFocusable(true);

            popup.showAtLocation(view, Gravity.TOP, 0, 0);
            // Set only after showAtLocation returns. If an earlier step throws, the flag stays
            // false.
            isShowing = true;

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static class Builder {

        /**
         * Assigned by build and used by dismiss, isShowing and show; it is null until build runs.
         */
        private ContractApprovedAlertDialog contractApprovedAlertDialog = null;
        private String merchant;
        private int rootBackgroundColor = 0;
        private int drawableIcon = 0;
        private String subscriptionText = null;
        Activity context;

        public Builder(Activity context) {
            this.context = context;
        }

        public ContractApprovedAlertDialog build() {
            contractApprovedAlertDialog = new ContractApprovedAlertDialog(this);
            return contractApprovedAlertDialog;
        }

        public void dismiss() {
            if (contractApprovedAlertDialog != null){
                contractApprovedAlertDialog.hide();
            }
        }

        /**
         * Reports false before build has been called, and otherwise mirrors the dialog's flag.
         */
        public boolean isShowing() {
            boolean isShowing = false;
            if (contractApprovedAlertDialog != null){
                isShowing = contractApprovedAlertDialog.isShowing;
            }
            return isShowing;
        }

        public void setDrawableIcon(int drawableIcon) {
            this.drawableIcon = drawableIcon;
        }

        public void setMerchant(String merchant) {
            this.merchant = merchant;
        }

        public void setRootBackgroundColor(int rootBackgroundColor) {
            this.rootBackgroundColor = rootBackgroundColor;
        }

        public void setSubscriptionText(String subscriptionText) {
            this.subscriptionText = subscriptionText;
        }

        public void show() {
            if(contractApprovedAlertDialog != null){
                // Shows the dialog made by the last build call; before build this does nothing.
                contractApprovedAlertDialog.show();
            }
        }
    }
}
