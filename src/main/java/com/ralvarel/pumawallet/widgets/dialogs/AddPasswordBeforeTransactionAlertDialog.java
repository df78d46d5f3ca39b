/*
 * Asks for the wallet password in a popup before a transaction and checks it by trying to decrypt
 * the encrypted mnemonic kept in preferences. The Builder gathers the activity, title and
 * listener. The constructor is private, so build is the only way to create the dialog. Show
 * inflates the layout, handleChildViews binds the title and the cancel and confirm buttons, and
 * onClick routes the taps. Confirm runs authenticatePassword. Cancel closes the popup and reports
 * an empty password with the flag set to true.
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
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.keystore.KeychainStore;
import com.ralvarel.pumawallet.utils.AESCrypt;
import com.ralvarel.pumawallet.utils.KeyboardUtils;
import com.ralvarel.pumawallet.utils.LoggerUtils;
import com.ralvarel.pumawallet.utils.PreferencesManagerUtils;

public class AddPasswordBeforeTransactionAlertDialog extends BasePopupWindowDialog {

    /**
     * Called without a null check on both cancel and a successful confirm, so it must be set
     * before either button can be tapped.
     */
    private final OnPostiveClickListener onPostiveClickListener;
    private final int position;
    private final String title;
    private boolean isSuccess;

    private TextView dialogTitle;
    private TextView dialogCancel;
    private TextView dialogConfirm;
    private EditText edPassword;
    private TextView wrongPassword;

    /**
     * Private, so instances come only from Builder.build, which passes the gathered values in.
     */
    private AddPasswordBeforeTransactionAlertDialog(final Builder builder) {
        super(builder.activity, R.layout.dialog_add_pwd_before_payment);

        position = builder.position;
        title = builder.title;
        onPostiveClickListener = builder.onPostiveClickListener;
    }

    // Authenticate the password with preference
    private void authenticatePassword() {
        try {
            // Surrounding whitespace is trimmed before checking, so " pass " is tried as "pass".
            String inputPassword = edPassword.getText().toString().trim();
            String encryptedMnemonic = PreferencesManagerUtils.getEncryptedMnemonic();

            // When no encrypted mnemonic is stored, nothing is decrypted, no callback runs and the
            // popup stays open.
            if (!TextUtils.isEmpty(encryptedMnemonic)) {
                // Throws when the password is wrong
                AESCrypt.decrypt(encryptedMnemonic, inputPassword);

                // Store values for keystore process

                storeValuesForFingerprint(encryptedMnemonic, inputPassword);
                isSuccess = true;
                // A confirmed password is reported with false, while cancel sends "" and true. The
                // listener can use the flag to tell the two cases apart.
                onPostiveClickListener.onClick(inputPassword, false);
                // Closes only after the listener has returned.
                hide();
            } else
                isSuccess = true;

        } catch (Exception ex) {
            // Any exception above, a failed decryption included, ends here. The popup stays open
            // with the error shown so the user can retry.
            ex.printStackTrace();
            isSuccess = false;
            LoggerUtils.d("authenticatePassword: decryption failed :" + ex.getLocalizedMessage());

            wrongPassword.setVisibility(View.VISIBLE);
            wrongPassword.setText(context.getString(R.string.wrong_password));

            ColorStateList colorStateList = ColorStateList.valueOf(context.getResources().getColor(R.color.colorWarning));

            // The warning color is applied as the field's background tint to mark the rejected
            // entry.
            ViewCompat.setBackgroundTintList(edPassword, colorStateList);
        }

    }

    private void storeValuesForFingerprint(String encryptedMnemonic, String inputPassword) {
        // The password is saved in a new KeychainStore under the fixed name
        // FINGERPRINT_ENCRYPT_PASSWORD.
        KeychainStore keychainStore = new KeychainStore(context);
        keychainStore.setData("FINGERPRINT_ENCRYPT_PASSWORD", inputPassword);

    }

    @Override
    protected void handleChildViews(View view, PopupWindow popupWindow) {
        // Taps on the field, title and error text also reach onClick, but they hit the default
        // case and do nothing.
        view.findViewById(R.id.description).setOnClickListener(this);
        view.findViewById(R.id.dialog_title).setOnClickListener(this);
        view.findViewById(R.id.error).setOnClickListener(this);
        view.findViewById(R.id.dialog_cancel).setOnClickListener(this);
        view.findViewById(R.id.dialog_confirm).setOnClickListener(this);

        wrongPassword = view.findViewById(R.id.error);
        dialogCancel = view.findViewById(R.id.dialog_cancel);
        dialogConfirm = view.findViewById(R.id.dialog_confirm);
        // Assigned only here, so authenticatePassword depends on show having run first.
        edPassword = view.findViewById(R.id.description);
        dialogTitle = view.findViewById(R.id.dialog_title);
        dialogTitle.setText(title);
        dialogCancel.setOnClickListener(this);
        dialogConfirm.setOnClickListener(this);
    }

    /**
     * popup exists only after show, so calling this earlier throws a NullPointerException.
     */
    public void hide() {
        closePopup();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.dialog_cancel:
                // On cancel the popup closes before the listener runs, the reverse of confirm,
                // where the listener runs first.
                closePopup();
                onPostiveClickListener.onClick("", true);
                break;
            case R.id.dialog_confirm:
                // Hides the keyboard before the check that may show the error text.
                KeyboardUtils.hideKeyboard(view, context);
                authenticatePassword();
                break;
            default:
                break;
        }
    }

    /**
     * Unlike the base show, this uses the notification animation and anchors the popup to the top
     * of the window.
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

            popup.showAtLocation(view, Gravity.TOP, 0, 0);

        } catch (Exception ex) {
            // Inflation or display errors are only printed, and no popup appears.
            ex.printStackTrace();
        }
    }

    public interface OnNegativeClickListener {
        void onClick();
    }

    public interface OnPostiveClickListener {
        void onClick(String password, boolean isOtherWalletsUsed);
    }

    /**
     * Setters return void and cannot be chained. build keeps the dialog so that dismiss and show
     * can forward to it.
     */
    public static class Builder {

        private OnPostiveClickListener onPostiveClickListener;
        private AddPasswordBeforeTransactionAlertDialog addPasswordAlertDialog = null;
        private int position;
        Activity activity;
        private int rootBackgroundColor = 0;
        private String title;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public AddPasswordBeforeTransactionAlertDialog build() {
            // A second build replaces the kept dialog, so later dismiss and show reach only the
            // newest one.
            addPasswordAlertDialog = new AddPasswordBeforeTransactionAlertDialog(this);
            return addPasswordAlertDialog;
        }

        public void dismiss() {
            if (addPasswordAlertDialog != null) {
                addPasswordAlertDialog.hide();
            }
        }

        public void setOnPostiveClickListener(String title, OnPostiveClickListener onPostiveClickListener) {
            this.onPostiveClickListener = onPostiveClickListener;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public void setRootBackgroundColor(int rootBackgroundColor) {
            this.rootBackgroundColor = rootBackgroundColor;
        }


        public void setTitle(String title) {
            this.title = title;
        }

        public void show() {
            if (addPasswordAlertDialog != null) {
                addPasswordAlertDialog.show();
            }
        }
    }
}
