/*
 * Shows a full-screen password prompt in a popup that opens from the top, and checks the typed
 * password by trying to decrypt the encrypted mnemonic kept in preferences. The Builder collects
 * the activity, listener, position and title. Its build creates the dialog, and its show and
 * dismiss forward to that dialog, so they do nothing until build has run. On show the layout is
 * inflated and handleChildViews wires the views. Tapping the login button runs
 * authenticatePassword, which either stores the password, notifies the listener and closes, or
 * marks the field as wrong and keeps the popup open.
 */
package com.ralvarel.pumawallet.widgets.dialogs;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.google.android.material.button.MaterialButton;
import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.keystore.KeychainStore;
import com.ralvarel.pumawallet.utils.AESCrypt;
import com.ralvarel.pumawallet.utils.KeyboardUtils;
import com.ralvarel.pumawallet.utils.LoggerUtils;
import com.ralvarel.pumawallet.utils.PreferencesManagerUtils;

public class AddPasswordAlertDialog extends BasePopupWindowDialog {

    /**
     * Receives both callbacks after a successful decryption. It is called without a null check, so
     * the Builder must set it before the login button can be tapped.
     */
    private final OnPositiveClickListener onPositiveClickListener;
    /**
     * Handed back unchanged as the first argument of onClick(int, boolean).
     */
    private final int position;
    private final int rootBackgroundColor;
    private final String titleText;
    private boolean isSuccess;

    private TextView tv_titleText;
    private ImageView icClose;
    /**
     * Assigned only in handleChildViews, so authenticatePassword depends on show having run first.
     */
    private EditText edPassword;
    private TextView wrongPassword;

    public AddPasswordAlertDialog(final Builder builder) {
        super(builder.activity, R.layout.dialog_add_password);

        position = builder.position;
        onPositiveClickListener = builder.onPositiveClickListener;
        rootBackgroundColor = builder.rootBackgroundColor;
        titleText = builder.titleText;
    }

    // Authenticate the password with preference
    private void authenticatePassword() {
        try {
            // Surrounding whitespace is trimmed, so "  secret " is checked as "secret".
            String inputPassword = edPassword.getText().toString().trim();
            String encryptedMnemonic = PreferencesManagerUtils.getEncryptedMnemonic();

            // When no encrypted mnemonic is stored, nothing is decrypted and the popup stays open.
            if (!TextUtils.isEmpty(encryptedMnemonic)) {
                // Throws when the password is wrong
                AESCrypt.decrypt(encryptedMnemonic, inputPassword);

                // Store values for keystore process

                storeValuesForFingerprint(encryptedMnemonic, inputPassword);
                // Both callbacks fire in this order: first the position with true, then the plain
                // password; the popup closes only after both return.
                isSuccess = true;
                onPositiveClickListener.onClick(position, true);
                onPositiveClickListener.onClick(inputPassword);
                hide();
            } else
                isSuccess = true;

        } catch (Exception ex) {
            // Any exception from the steps above, a failed decryption included, lands here and
            // leaves the popup open so the user can try again.
            ex.printStackTrace();
            isSuccess = false;
            LoggerUtils.d("authenticatePassword: decryption failed :" + ex.getLocalizedMessage());

            wrongPassword.setVisibility(View.VISIBLE);
            wrongPassword.setText(context.getString(R.string.wrong_password));

            // The warning color tints the field's background so the wrong entry stands out next to
            // the error text.
            ColorStateList colorStateList = ColorStateList.valueOf(context.getResources().getColor(R.color.colorWarning));

            ViewCompat.setBackgroundTintList(edPassword, colorStateList);
        }

    }

    private void storeValuesForFingerprint(String encryptedMnemonic, String inputPassword) {
        // A new KeychainStore is made on each call, and the password is saved under the fixed name
        // FINGERPRINT_ENCRYPT_PASSWORD.
        KeychainStore keychainStore = new KeychainStore(context);
        keychainStore.setData("FINGERPRINT_ENCRYPT_PASSWORD", inputPassword);

    }

    @Override
    protected void handleChildViews(View view, PopupWindow popupWindow) {
        // Taps on the field and on the error text also reach onClick, where they fall to the
        // default case and do nothing.
        view.findViewById(R.id.loginButton).setOnClickListener(this);
        view.findViewById(R.id.description).setOnClickListener(this);
        view.findViewById(R.id.error).setOnClickListener(this);

        MaterialButton loginButton = view.findViewById(R.id.loginButton);
        wrongPassword = view.findViewById(R.id.error);
        edPassword = view.findViewById(R.id.description);
        tv_titleText = view.findViewById(R.id.title);
        icClose = view.findViewById(R.id.ic_close);
        // Closing from the icon skips authentication and calls no listener.
        icClose.setOnClickListener(v -> {
            KeyboardUtils.hideKeyboard(v, context);
            hide();
        });
        tv_titleText.setText(titleText);
        loginButton.setOnClickListener(this);
    }

    /**
     * popup is assigned only in show, so calling this before show throws a NullPointerException.
     */
    public void hide() {
        closePopup();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.loginButton:
                KeyboardUtils.hideKeyboard(view, context);
                authenticatePassword();
                break;
            default:
                break;
        }
    }

    /**
     * Same steps as the base show, but the popup uses the notification animation and is anchored
     * to the top instead of the bottom.
     */
    @Override
    public void show() {
        try {
            View view = LayoutInflater.from(context).inflate(layout, null);
            popup = new PopupWindow(context);
            popup.setContentView(view);

            handleChildViews(view, popup);

            popup.setAnimationStyle(R.style.notificationAlertDialogAnimation);
            popup.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            popup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            // Focusable so the password field can take keyboard input.
            popup.setFocusable(true);

            // Gravity TOP with zero offsets pins the full-screen popup to the top edge of the
            // window that holds view.
            popup.showAtLocation(view, Gravity.TOP, 0, 0);

        } catch (Exception ex) {
            // A failure to inflate or show is only printed, and nothing appears on screen.
            ex.printStackTrace();
        }
    }

    public interface OnNegativeClickListener {
        void onClick();
    }

    public interface OnPositiveClickListener {
        void onClick(int position, boolean isSuccess);

        void onClick(String password);
    }

    /**
     * Setters return void, so they cannot be chained. build keeps the dialog it creates so that
     * dismiss and show can reach it.
     */
    public static class Builder {

        private OnPositiveClickListener onPositiveClickListener;
        private AddPasswordAlertDialog addPasswordAlertDialog = null;
        private int position;
        Activity activity;
        private int rootBackgroundColor = 0;
        private String titleText;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public AddPasswordAlertDialog build() {
            // Each call replaces the kept dialog, so dismiss and show then act only on the newest
            // one.
            addPasswordAlertDialog = new AddPasswordAlertDialog(this);
            return addPasswordAlertDialog;
        }

        public void dismiss() {
            if (addPasswordAlertDialog != null) {
                addPasswordAlertDialog.hide();
            }
        }

        public void setOnPositiveClickListener(String title, OnPositiveClickListener onPositiveClickListener) {
            this.onPositiveClickListener = onPositiveClickListener;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public void setRootBackgroundColor(int rootBackgroundColor) {
            this.rootBackgroundColor = rootBackgroundColor;
        }

        public void setTitle(String titleText) {
            this.titleText = titleText;
        }

        public void show() {
            if (addPasswordAlertDialog != null) {
                addPasswordAlertDialog.show();
            }
        }
    }
}
