/*
 * Offers verifying identity now or skipping it for the account cached in UserService. Verify opens
 * KycPersonalInformationStep1Fragment with this screen's own arguments; skip calls skipKyc with
 * the cached user id, stores any returned user, then picks the next screen by whether an encrypted
 * mnemonic is saved. The learn-more dialog is built with the view and dismissed in onDestroyView.
 */
package com.ralvarel.pumawallet.fragments.setupAccount;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.base.BaseActivityInjectedFragment;
import com.ralvarel.pumawallet.databinding.FragmentVerifyUserIdentityBinding;
import com.ralvarel.pumawallet.fragments.auth.SignInFragment;
import com.ralvarel.pumawallet.fragments.kyc.KycPersonalInformationStep1Fragment;
import com.ralvarel.pumawallet.fragments.setupWallet.SetupWalletFragment;
import com.ralvarel.pumawallet.helpers.FragmentHelper;
import com.ralvarel.pumawallet.models.GenericHttpResponse;
import com.ralvarel.pumawallet.models.api.responses.account.RalvaRelUserDto;
import com.ralvarel.pumawallet.services.UserService;
import com.ralvarel.pumawallet.utils.PreferencesManagerUtils;
import com.ralvarel.pumawallet.widgets.dialogs.IdentityVerificationLearnMoreDialog;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Asks a new account to verify its identity (KYC) now or to skip it. Verifying starts the personal
 * information steps; skipping is recorded on the server and leads on to the wallet.
 */
public class VerifyUserIdentityFragment extends BaseActivityInjectedFragment {

    private FragmentVerifyUserIdentityBinding binder;

    /**
     * Built anew in each initView and kept so that onDestroyView can dismiss it.
     */
    private IdentityVerificationLearnMoreDialog.Builder learnMoreDialog;

    @LayoutRes
    private int layoutRes() {
        return R.layout.fragment_verify_user_identity;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binder = DataBindingUtil.inflate(inflater, layoutRes(), container, false);
        binder.setLifecycleOwner(this);
        initView(binder.getRoot());
        return binder.getRoot();
    }

    @Override
    protected void initView(View view) {
        learnMoreDialog = new IdentityVerificationLearnMoreDialog.Builder(getBaseActivity());
        learnMoreDialog.setOnDismissClickListener(() -> learnMoreDialog.dismiss());
        // build() is called here, before any show() from the description click.
        learnMoreDialog.build();
        binder.verifyDescription.setOnClickListener(v -> learnMoreDialog.show());

        binder.verifyButton.setOnClickListener(v -> {
            // The arguments (the typed password, when sign-in sent one) go along with the flow.
            Fragment fragment = new KycPersonalInformationStep1Fragment();
            // The same Bundle, or null when none was given, becomes the arguments of the first KYC
            // step.
            fragment.setArguments(getArguments());
            FragmentHelper.replaceAndInitFragmentWithBackStack(fragment, getFragmentContainerViewId(),
                    getBaseActivity().getSupportFragmentManager());
        });
        binder.skip.setOnClickListener(this::onSkip);
    }

    private void onSkip(View v) {
        // The dialog is hidden first in both onNext and onError; the request runs on io and the
        // callbacks on the main thread for the UI work.
        showProgressDialog();
        apiService.getWalletApiService().getUserApis()
                .skipKyc(UserService.getInstance().getRalvaRelUserDto().getUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<GenericHttpResponse<RalvaRelUserDto>>() {
                    @Override
                    public void onNext(@NonNull GenericHttpResponse<RalvaRelUserDto> response) {
                        hideProgressDialog();
                        // A reply without data keeps the cached user but still moves on.
                        if (response.getData() != null) {
                            UserService.getInstance().setRalvaRelUserDto(response.getData());
                        }
                        navigateToWallet();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        hideProgressDialog();
                        // Always the generic text here; the server's message is not read.
                        showToast(getString(R.string.something_went_wrong));
                    }

                    @Override
                    public void onComplete() {
                        // Disposes the observer once the reply has completed.
                        dispose();
                    }
                });
    }

    /**
     * Without a wallet on the device the wallet is set up next; with one, sign-in opens it.
     */
    private void navigateToWallet() {
        // TextUtils.isEmpty counts null and "" alike, so with no saved mnemonic
        // SetupWalletFragment follows; any stored value sends the user to SignInFragment.
        Fragment fragment = TextUtils.isEmpty(PreferencesManagerUtils.getEncryptedMnemonic())
                ? new SetupWalletFragment() : new SignInFragment();
        // Uses the back-stack-clearing variant, unlike the verify button, which adds to the back
        // stack.
        FragmentHelper.replaceAndInitFragmentWithBackStackClearing(fragment, getFragmentContainerViewId(),
                getBaseActivity().getSupportFragmentManager());
    }

    @Override
    public void onDestroyView() {
        // Null when initView never ran; dismissed before super so the dialog does not outlive the
        // view it was built for.
        if (learnMoreDialog != null) learnMoreDialog.dismiss();
        super.onDestroyView();
    }
}
