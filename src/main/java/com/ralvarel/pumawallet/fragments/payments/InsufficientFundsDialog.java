/*
 * Shows an alert saying the user's funds are insufficient, offering to buy crypto or dismiss. Each
 * call builds a new Dialog on the given activity and wires its two controls; the buy control swaps
 * the activity's fragment container to a buy screen chosen by a remote config flag, then closes
 * the dialog.
 */
package com.ralvarel.pumawallet.fragments.payments;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.base.BaseActivity;
import com.ralvarel.pumawallet.fragments.buyCrypto.BuyCryptoMethodSelectionFragment;
import com.ralvarel.pumawallet.fragments.buyCrypto.BuyCryptoViaCreditCardFragment;
import com.ralvarel.pumawallet.helpers.FragmentHelper;
import com.ralvarel.pumawallet.services.firebase.FirebaseRemoteConfigService;

public class InsufficientFundsDialog {
    public void showInsufficientFundsDialog(BaseActivity context) {

        Dialog insufficientFundsDialog = new Dialog(context);

        insufficientFundsDialog.setContentView(R.layout.dialog_insufficient_funds_alert);

        // This removes default Dialog background
        insufficientFundsDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The window spans the full screen width but is only as tall as the layout needs.
        insufficientFundsDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        final Button btnBuy = (Button) insufficientFundsDialog.findViewById(R.id.insufficientFundsAlertBuyButton);
        btnBuy.setOnClickListener(view -> {
            // When the flag is on, the user picks a purchase method first; otherwise they go
            // straight to the credit card screen.
            if (FirebaseRemoteConfigService.getInstance().isBuyCryptoMethodEnabled()) {
                FragmentHelper.replaceAndInitFragmentWithBackStack(new BuyCryptoMethodSelectionFragment(), context.getFragmentContainerViewId(), context.getSupportFragmentManager());
            } else {
                FragmentHelper.replaceAndInitFragmentWithBackStack(new BuyCryptoViaCreditCardFragment(), context.getFragmentContainerViewId(), context.getSupportFragmentManager());
            }
            // Closing comes after the fragment swap in both branches, so the dialog does not stay
            // over the new screen.
            insufficientFundsDialog.dismiss();
        });

        final TextView txtNotNow = (TextView) insufficientFundsDialog.findViewById(R.id.insufficientFundsAlertNotNow);
        txtNotNow.setOnClickListener(view -> insufficientFundsDialog.dismiss());

        insufficientFundsDialog.create();
        insufficientFundsDialog.show();
    }
}
