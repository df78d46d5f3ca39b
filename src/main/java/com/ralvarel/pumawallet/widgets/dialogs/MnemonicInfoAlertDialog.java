/*
 * Shows a full-screen popup from the mnemonic info layout with a single done button that calls the
 * supplied listener. The Builder stores the activity and the listener, and build() copies them
 * into a dialog that the Builder keeps. The Builder's show() and dismiss() pass through to that
 * dialog.
 */
package com.ralvarel.pumawallet.widgets.dialogs;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import com.ralvarel.pumawallet.R;

public class MnemonicInfoAlertDialog implements View.OnClickListener {

    protected Activity activity;

    private final OnPositiveClickListener onPositiveClickListener;

    protected PopupWindow popup;


    /**
     * The listener is copied here, so setOnPositiveClickListener must be called before build().
     */
    private MnemonicInfoAlertDialog(Builder builder) {
        this.activity = builder.activity;
        this.onPositiveClickListener = builder.onPositiveClickListener;
    }

    protected void handleChildViews(View view) {
        View createWalletView = view.findViewById(R.id.done_button);
        createWalletView.setOnClickListener(this);
    }

    protected void hide() {
        // Dismisses without a null check; Builder.dismiss() checks first that show() has created
        // the popup.
        popup.dismiss();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.done_button) {
            onPositiveClickListener.onClick();
        }
    }

    public void show() {
        try {
            LayoutInflater inflater = LayoutInflater.from(activity);
            View popupView = inflater.inflate(R.layout.dialog_info_mnemonic, null);
            // A new PopupWindow is created on every call and replaces the reference, so hide()
            // reaches only the latest one.
            popup = new PopupWindow(activity);
            popup.setContentView(popupView);
            handleChildViews(popupView);
            // -1 is MATCH_PARENT for both sizes; the popup is focusable so it takes key input.
            popup.setHeight(-1);
            popup.setWidth(-1);
            popup.setFocusable(true);
            popup.showAtLocation(popupView, Gravity.CENTER, 0, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface OnPositiveClickListener {
        void onClick();
    }

    public static class Builder {

        Activity activity;

        OnPositiveClickListener onPositiveClickListener;

        public int visibility;

        private MnemonicInfoAlertDialog mnemonicInfoAlertDialog = null;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public MnemonicInfoAlertDialog build() {
            return mnemonicInfoAlertDialog = new MnemonicInfoAlertDialog(this);
        }

        public void dismiss() {
            // The popup check is needed because popup stays null until show() has run, and hide()
            // dereferences it directly.
            if (mnemonicInfoAlertDialog != null && mnemonicInfoAlertDialog.popup != null)
                mnemonicInfoAlertDialog.hide();
        }

        public void setOnPositiveClickListener(OnPositiveClickListener onPositiveClickListener) {
            this.onPositiveClickListener = onPositiveClickListener;
        }

        public void show() {
            // Does nothing before build().
            if (mnemonicInfoAlertDialog != null) {
                mnemonicInfoAlertDialog.show();
            }
        }
    }
}
