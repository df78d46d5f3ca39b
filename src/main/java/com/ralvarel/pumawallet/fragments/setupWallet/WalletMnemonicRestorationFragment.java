/*
 * Restores a wallet from a recovery phrase typed by the user. A click on the action button checks
 * the phrase, fetches an FCM token, then asks UserService to associate the wallet with the user.
 * For some build flavors it also links the user with a merchant before moving on. navigateToWallet
 * stores the phrase encrypted, updates the wallet config and marks the phrase as verified. It then
 * restarts MainActivity. The field enteredSeed is captured on click and read later by these
 * asynchronous callbacks, and every failure path hides the progress dialog shown before the
 * network work.
 */
package com.ralvarel.pumawallet.fragments.setupWallet;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.ralvarel.pumawallet.BuildConfig;
import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.activities.MainActivity;
import com.ralvarel.pumawallet.base.BaseActivityInjectedFragment;
import com.ralvarel.pumawallet.databinding.FragmentRestoreSeedBinding;
import com.ralvarel.pumawallet.enums.AppFlavors;
import com.ralvarel.pumawallet.helpers.FragmentHelper;
import com.ralvarel.pumawallet.models.Callback;
import com.ralvarel.pumawallet.models.api.ResponseCallback;
import com.ralvarel.pumawallet.services.UserService;
import com.ralvarel.pumawallet.services.firebase.FirebaseAnalyticsService;
import com.ralvarel.pumawallet.services.firebase.FirebaseAuthService;
import com.ralvarel.pumawallet.services.wallet.helpers.MnemonicHelper;
import com.ralvarel.pumawallet.utils.AESCrypt;
import com.ralvarel.pumawallet.utils.CommonUtils;
import com.ralvarel.pumawallet.utils.LoggerUtils;
import com.ralvarel.pumawallet.utils.PreferencesManagerUtils;
import com.ralvarel.pumawallet.utils.ValidationUtils;
import com.ralvarel.pumawallet.utils.preferences.OnboardingPreferences;

import io.reactivex.rxjava3.annotations.NonNull;

public class WalletMnemonicRestorationFragment extends BaseActivityInjectedFragment {
    /**
     * Set in onCreateView, so listeners and updateMnemonicValidationUi may only run once the view
     * exists.
     */
    private FragmentRestoreSeedBinding binder;
    /**
     * Trimmed phrase captured at click time; the nested callbacks and navigateToWallet read this
     * field rather than the live text box.
     */
    private String enteredSeed;

    @Nullable
    @Override
    public View onCreateView(@androidx.annotation.NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root is not attached to the container here because the fragment manager attaches the
        // returned view itself.
        binder = DataBindingUtil.inflate(inflater, layoutRes(), container, Boolean.FALSE);
        binder.setLifecycleOwner(this);
        initView(binder.getRoot());
        return binder.getRoot();
    }

    @LayoutRes
    public int layoutRes() {
        return R.layout.fragment_restore_seed;
    }

    @Override
    protected void initView(View view) {
        listeners();
        attachFrameLayout();
    }

    private void attachFrameLayout() {
        binder.navBar.navBarTitle.setText(getString(R.string.import_text));
    }

    private void listeners() {
        binder.navBar.navLeft.setOnClickListener(v -> getBaseActivity().onBackPressed());
        binder.actionButton.setOnClickListener(v -> {
            FirebaseAnalyticsService.getInstance().submitEvent(getBaseActivity(), "clicked_import_wallet");
            // A null Editable shows the error and stops, so the toString call below never runs on
            // null.
            if(binder.seedPhrase.getText() == null){
                updateMnemonicValidationUi(Boolean.FALSE);
                return;
            }
            enteredSeed = binder.seedPhrase.getText().toString().trim();
            // Both checks must pass, and because of short-circuiting MnemonicHelper is only
            // consulted after the view-level check succeeds.
            if(ValidationUtils.isMnemonicValid(binder.seedPhrase) && MnemonicHelper.isValidMnemonic(enteredSeed)) {
                showProgressDialog();
                // The token is needed first because associateWalletWithUser takes it as an
                // argument.
                FirebaseAuthService.getInstance().getFcmToken(mainApplication, new ResponseCallback<String>() {
                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        throwable.printStackTrace();
                        showToast(getString(R.string.something_went_wrong));
                        hideProgressDialog();
                    }

                    @Override
                    public void onSuccess(String fcmToken) {
                        UserService.getInstance().associateWalletWithUser(apiService, fcmToken, enteredSeed, new Callback() {
                            @Override
                            public void onError() {
                                // A failed association shows the same error text as an invalid
                                // phrase.
                                updateMnemonicValidationUi(Boolean.FALSE);
                                hideProgressDialog();
                            }

                            @Override
                            public void onSuccess() {
                                updateMnemonicValidationUi(Boolean.TRUE);
                                // BuildConfig.FLAVOR is turned into the enum by name; valueOf
                                // throws IllegalArgumentException if no constant has that exact
                                // name.
                                switch (AppFlavors.valueOf(BuildConfig.FLAVOR)) {
                                    case dok:
                                    case magnito:
                                    case drCrypto:
                                    case mrCrypto:
                                    case aWallet:
                                        // The five flavors above must link the user with a
                                        // merchant before navigating; on failure the error is only
                                        // logged and the user stays on this screen.
                                        UserService.getInstance().linkUserWithMerchant(apiService, new Callback() {
                                            @Override
                                            public void onError() {
                                                LoggerUtils.e("Failed to associate user with merchant");
                                                hideProgressDialog();
                                            }

                                            @Override
                                            public void onSuccess() {
                                                navigateToWallet();
                                                hideProgressDialog();
                                            }
                                        });
                                        break;
                                    // Any other flavor goes straight to navigation without
                                    // merchant linking.
                                    default:
                                        navigateToWallet();
                                }
                            }
                        });
                    }
                });
            }else{
                updateMnemonicValidationUi(Boolean.FALSE);
            }
        });
    }

    /**
     * Finishes the import: fetches a token, saves the encrypted phrase, updates the wallet config,
     * then replaces the task with MainActivity. Any exception in those steps is caught, so the
     * user stays here with the dialog hidden.
     */
    private void navigateToWallet() {
        showProgressDialog();
        FirebaseAuthService.getInstance().getFcmToken(mainApplication, new ResponseCallback<String>() {
            @Override
            public void onError(Throwable e) {
                FirebaseAnalyticsService.getInstance().submitEvent(getBaseActivity(), "failed_wallet_import");
                LoggerUtils.e(e.getMessage());
                hideProgressDialog();
            }

            @Override
            public void onSuccess(String fcmToken) {
                try {

                    // Guards against an empty phrase reaching encryption; an empty phrase shows a
                    // toast and stops.
                    if (TextUtils.isEmpty(enteredSeed)) {
                        FirebaseAnalyticsService.getInstance().submitEvent(getBaseActivity(), "failed_wallet_import");
                        CommonUtils.getInstance().showToast(getBaseActivity(), getString(R.string.empty_seed_phrase));
                        hideProgressDialog();
                        return;
                    }

                    // The trimmed phrase is encrypted with the password read from preferences, and
                    // only the ciphertext is stored; any exception from this step is handled by
                    // the catch below.
                    PreferencesManagerUtils.setEncryptedMnemonic(AESCrypt.encrypt(enteredSeed.trim(),PreferencesManagerUtils.getDecryptedPassword(mainApplication.getApplicationContext())));
                    FirebaseAnalyticsService.getInstance().submitEvent(getBaseActivity(), "completed_wallet_import");
                    // Passes whether the device is online so the wallet manager can decide how to
                    // apply the new phrase.
                    walletManager.setMnemonicInConfig(CommonUtils.getInstance().isInternetAvailable(getBaseActivity()));
                    OnboardingPreferences.setHasVerifiedSeedPhrase(true);
                    Intent intent = new Intent(getBaseActivity().getApplication(), MainActivity.class);
                    // NEW_TASK with CLEAR_TOP, followed by finish(), leaves no back path into this
                    // setup screen.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    getBaseActivity().startActivity(intent);
                    getBaseActivity().finish();
                }catch (Exception e){
                    // The verified flag may already have been set to true before a later step
                    // failed, so it is reset here.
                    OnboardingPreferences.setHasVerifiedSeedPhrase(false);
                    FirebaseAnalyticsService.getInstance().submitEvent(getBaseActivity(), "failed_wallet_import");
                    e.printStackTrace();
                    hideProgressDialog();
                }
            }
        });
    }

    @Override
    public boolean onBackPressed() {
        try {
            // Returns true to report the back press as handled; if popping throws, false lets the
            // caller fall back to its own handling.
            FragmentHelper.popBackStackToRoot(getParentFragmentManager(),getContext());
            return Boolean.TRUE;
        } catch (Exception e) {
            e.printStackTrace();
            return  Boolean.FALSE;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * True hides the error with INVISIBLE, which keeps its layout space so the form does not
     * shift; false shows it.
     */
    private void updateMnemonicValidationUi(boolean isEnable) {
        binder.errorMsg.setVisibility(isEnable ?  View.INVISIBLE: View.VISIBLE);
    }
}
