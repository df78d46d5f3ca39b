/*
 * Shows a full-screen popup whose content is a data-bound layout. Each setup method builds a
 * DialogModel with the texts for one situation and binds it, after which show() displays it. The
 * positive and negative buttons get their actions from the two listener setters. These act on the
 * binding directly, so they can be called before or after a setup. Each setup also sets the
 * all-caps style of the positive button, so the last setup called decides both the texts and that
 * style. Strings come from resources through the passed context, except in
 * showServiceUnavailableDialog and in the setups that take caller text.
 */
package com.ralvarel.pumawallet.widgets.dialogs;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.base.BaseActivity;
import com.ralvarel.pumawallet.databinding.DialogGenericLayoutBinding;
import com.ralvarel.pumawallet.models.DialogModel;

public class GenericDialog extends PopupWindow {

    private final DialogGenericLayoutBinding binder;

    private DialogModel dialogModel;

    public GenericDialog(Activity activity) {
        super(activity);

        final LayoutInflater inflater = activity.getLayoutInflater();
        // Inflated with no parent and without attaching; the popup window becomes its host once
        // shown.
        binder = DataBindingUtil.inflate(inflater, R.layout.dialog_generic_layout, null, false);

        setContentView(binder.getRoot());
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        // Not focusable, so the popup does not take key focus, and key events such as Back go to
        // the activity.
        setFocusable(false);

    }

    public void hide() {
        dismiss();
    }

    public void setNegativeButtonListener(@NonNull View.OnClickListener onClickListener) {
        binder.negative.setOnClickListener(onClickListener);
    }

    public void setPositiveButtonListener(@NonNull View.OnClickListener onClickListener) {
        binder.positive.setOnClickListener(onClickListener);
    }

    public void setupApplicationRestartDialog(Context context, String title, String subtitle, String negativeBtn) {
        // The texts come straight from the caller rather than from resources. The fourth text is
        // empty and the flags are true and false, as in the other setups that pass an empty fourth
        // text.
        dialogModel = new DialogModel(title, subtitle, negativeBtn, "", true, false);
        binder.setDialogModel(dialogModel);

        binder.positive.setAllCaps(false);
    }

    public void setupGeolocationRestrictedFeature(BaseActivity context) {
        dialogModel = new DialogModel(context.getString(R.string.feature_unavailable),
                context.getString(R.string.feature_unavailable_info),
                context.getString(R.string.ok),
                "",
                true,
                false);

        binder.setDialogModel(dialogModel);

        binder.positive.setAllCaps(false);
    }

    public void setupPositiveDialogModel(Context context, String title, String subtitle) {
        // Only the button label is read from resources; the title and subtitle are the caller's.
        dialogModel = new DialogModel(title, subtitle, context.getString(R.string.ok), "", true, false);

        binder.setDialogModel(dialogModel);
        binder.positive.setAllCaps(false);
    }

    public void setupRalvarelAccountCreationDialog(BaseActivity context) {
        // One of two setups that fill the fourth text slot and pass true as the last flag; the
        // other setups pass an empty string and false.
        dialogModel = new DialogModel(context.getString(R.string.dialog_setup_your_ralvarel_account_title),
                context.getString(R.string.dialog_setup_your_ralvarel_account_description),
                context.getString(R.string.dialog_setup_your_ralvarel_account_positive),
                context.getString(R.string.dialog_setup_your_ralvarel_account_negative),
                true,
                true);

        binder.setDialogModel(dialogModel);
        binder.positive.setAllCaps(false);
    }

    public void setupVerifyYourAccountDialog(BaseActivity context) {
        dialogModel = new DialogModel(context.getString(R.string.dialog_verify_your_account_and_identity_title),
                context.getString(R.string.dialog_verify_your_account_and_identity_description),
                context.getString(R.string.dialog_verify_your_account_and_identity_positive),
                context.getString(R.string.dialog_verify_your_account_and_identity_negative),
                true,
                true);

        binder.setDialogModel(dialogModel);
        // All caps here, unlike most setups. The style must be set every time because the binding
        // keeps whatever the previous setup chose.
        binder.positive.setAllCaps(true);
    }

    public void setupYourKycIsUnderReviewDialog(BaseActivity context) {
        dialogModel = new DialogModel(context.getString(R.string.dialog_kyc_pending_title),
                context.getString(R.string.dialog_kyc_pending_description),
                context.getString(R.string.dialog_kyc_pending_positive),
                "",
                true,
                false);

        binder.setDialogModel(dialogModel);
        binder.positive.setAllCaps(false);
    }

    public void setupYourKycWasRejectedDialog(BaseActivity context) {
        dialogModel = new DialogModel(context.getString(R.string.dialog_kyc_rejected_title),
                context.getString(R.string.dialog_kyc_rejected_description),
                context.getString(R.string.dialog_kyc_rejected_positive),
                "",
                true,
                false);

        binder.setDialogModel(dialogModel);
        binder.positive.setAllCaps(false);
    }

    public void show() {
        try {
            // Dismisses first because PopupWindow ignores showAtLocation while it is already
            // showing. This lets a second show() reopen the popup with the current model.
            hide();
            showAtLocation(binder.getRoot(), Gravity.CENTER, 0, 0);
        } catch (Exception ex) {
            // Failures while showing are printed and swallowed, and the caller gets no signal.
            ex.printStackTrace();
        }
    }

    public void showBuyCryptoThroughOtcSuccessDialog(BaseActivity context, String otcListingId) {
        dialogModel = new DialogModel(context.getString(R.string.otc_dialog_title),
                String.format(context.getString(R.string.otc_dialog_description), otcListingId),
                context.getString(R.string.ok),
                "",
                true,
                false);

        binder.setDialogModel(dialogModel);
        binder.positive.setAllCaps(true);
    }

    public void showServiceUnavailableDialog(BaseActivity context) {
        // The title and description are literals rather than resources, so they read the same in
        // every locale; only the button label comes from resources.
        dialogModel = new DialogModel("Service Unavailable",
                "Currently this service is unavailable. Please try again later.",
                context.getString(R.string.dialog_kyc_rejected_positive),
                "",
                true,
                false);

        binder.setDialogModel(dialogModel);
        binder.positive.setAllCaps(false);
    }
}
