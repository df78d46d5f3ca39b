/*
 * Shows the KYC result screen with one button that continues to sign-in, wallet setup or home. The
 * layout is inflated with data binding in onCreateView, and initView then wires the button and
 * adjusts the texts depending on whether an encrypted mnemonic is stored. The button uses the same
 * routing as the personal information step: a logged-out user goes to sign-in, a logged-in user
 * with no stored mnemonic goes to wallet setup, and anyone else goes home.
 */
package com.ralvarel.pumawallet.fragments.kyc;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.application.MainApplication;
import com.ralvarel.pumawallet.base.BaseActivityInjectedFragment;
import com.ralvarel.pumawallet.databinding.FragmentKycResultBinding;
import com.ralvarel.pumawallet.enums.IntentFlags;
import com.ralvarel.pumawallet.fragments.auth.SignInFragment;
import com.ralvarel.pumawallet.fragments.home.HomeFragment;
import com.ralvarel.pumawallet.fragments.setupWallet.SetupWalletFragment;
import com.ralvarel.pumawallet.helpers.FragmentHelper;
import com.ralvarel.pumawallet.utils.PreferencesManagerUtils;

/**
 * This {@link KycResultFragment} is responsible to show UI
 * for the KYC result and to continue to sign in, wallet setup or home.
 */
public class KycResultFragment extends BaseActivityInjectedFragment {
    /**
     * Data binder class associated with this fragment layout
     */
    private FragmentKycResultBinding binder;

    /**
     * Flag to know from where user is loading this screen
     */
    private IntentFlags callingFrom;

    /**
     * Sets appropriate layout to UI according to
     * whether a wallet has already been set up.
     */
    private void attachLayouts() {
        String encMnemonic = PreferencesManagerUtils.getEncryptedMnemonic();
        // TextUtils.isEmpty treats null and empty alike, matching the null-or-empty check in the
        // button handler.
        if (TextUtils.isEmpty(encMnemonic)) {
            binder.button.setText(getString(R.string.setup_wallet));
        } else {
            // With a mnemonic stored, the heading switches to the exchange result text and the
            // account texts are hidden; the button keeps the text from its layout.
            binder.mainText.setText(R.string.exchange_result_heading);
            binder.createWalletAccount.setVisibility(View.GONE);
            binder.subText.setVisibility(View.GONE);
        }
    }

    @LayoutRes
    private int layoutRes() {
        return R.layout.fragment_kyc_result;
    }

    /**
     * Returns false without forwarding to the activity, unlike the personal information step.
     */
    @Override
    public boolean onBackPressed() {
        return false;
    }

    /**
     * Setup listeners
     */
    private void listeners() {
        // Login and mnemonic state are read when the button is clicked, not when the screen was
        // built, so the target reflects the state at that moment.
        binder.button.setOnClickListener(view -> {
            if (!MainApplication.getInstance().isLoggedIn()) {
                FragmentHelper.replaceAndInitFragmentWithBackStackClearingAsync(new SignInFragment(),
                        getFragmentContainerViewId(), getBaseActivity().getSupportFragmentManager());
            } else {
                String encMnemonic = PreferencesManagerUtils.getEncryptedMnemonic();
                if (encMnemonic == null || encMnemonic.isEmpty())
                    FragmentHelper.replaceAndInitFragmentWithBackStackClearingAsync(new SetupWalletFragment(),
                            getFragmentContainerViewId(), getBaseActivity().getSupportFragmentManager());
                else
                    FragmentHelper.replaceAndInitFragmentWithBackStackClearingAsync(new HomeFragment(),
                            getFragmentContainerViewId(), getBaseActivity().getSupportFragmentManager());
            }
        });
    }

    /**
     * Both calls use binder, which onCreateView assigns just before calling this.
     */
    @Override
    protected void initView(View view) {
        // call listeners
        listeners();

        // set views
        attachLayouts();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binder = DataBindingUtil.inflate(inflater, layoutRes(), container, false);
        binder.setLifecycleOwner(this);
        initView(binder.getRoot());
        return binder.getRoot();
    }
}
