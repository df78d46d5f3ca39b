/*
 * Lets the user start a wallet by creating a new seed phrase or importing one. Creating shows a
 * progress dialog, generates a random mnemonic, fetches the FCM token and asks the server to
 * associate the wallet with the user, then stores the mnemonic encrypted with the saved password.
 * Some build flavours also link the user with a merchant before continuing. navigateToWallet then
 * gates on another token fetch, records analytics, updates the wallet configuration and opens
 * MainActivity while finishing the current activity. Every failure branch hides the progress
 * dialog, and importing replaces this screen with the restoration fragment on the back stack.
 */
package com.ralvarel.pumawallet.fragments.setupWallet;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.ralvarel.pumawallet.BuildConfig;
import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.activities.MainActivity;
import com.ralvarel.pumawallet.base.BaseActivityInjectedFragment;
import com.ralvarel.pumawallet.databinding.FragmentSetupWalletBinding;
import com.ralvarel.pumawallet.enums.AppFlavors;
import com.ralvarel.pumawallet.helpers.FragmentHelper;
import com.ralvarel.pumawallet.models.Callback;
import com.ralvarel.pumawallet.models.api.ResponseCallback;
import com.ralvarel.pumawallet.services.UserService;
import com.ralvarel.pumawallet.services.firebase.FirebaseAnalyticsService;
import com.ralvarel.pumawallet.services.firebase.FirebaseAuthService;
import com.ralvarel.pumawallet.services.wallet.helpers.MnemonicHelper;
import com.ralvarel.pumawallet.utils.AESCrypt;
import com.ralvarel.pumawallet.utils.AnimationUtilities;
import com.ralvarel.pumawallet.utils.CommonUtils;
import com.ralvarel.pumawallet.utils.ExtensionUtils;
import com.ralvarel.pumawallet.utils.LoggerUtils;
import com.ralvarel.pumawallet.utils.PreferencesManagerUtils;

public class SetupWalletFragment extends BaseActivityInjectedFragment {

    private FragmentSetupWalletBinding binder;


    /**
     * Colours the leading word of the create and import captions, makes the learn-more text
     * clickable for some flavours, then fades both cards in.
     */
    private void attachFragmentLayout() {

        SpannableString createWallet = new SpannableString(getString(R.string.wallet_create));

        if (createWallet.toString().contains(getString(R.string.create))) {
            // The span always starts at index 0, so it matches the create word only when the
            // caption begins with it. With "Create a new wallet" and "Create" it covers 0 to 6.
            // The contains check only guards against the word being absent.
            createWallet.setSpan(new ForegroundColorSpan(resolveColorAttr(getBaseActivity(), android.R.attr.textColorPrimary)), 0, getString(R.string.create).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        binder.walletCreateText.setText(createWallet, TextView.BufferType.SPANNABLE);


        SpannableString importWallet = new SpannableString(getString(R.string.wallet_import));

        if (importWallet.toString().contains(getString(R.string.import_text))) {
            // Follows the same prefix rule as the create caption, but uses the tertiary text
            // colour for the import caption.
            importWallet.setSpan(new ForegroundColorSpan(resolveColorAttr(getBaseActivity(), android.R.attr.textColorTertiary)), 0, getString(R.string.import_text).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        binder.walletImportText.setText(importWallet, TextView.BufferType.SPANNABLE);


        // The build's flavour is drCrypto here, so this switch takes the drCrypto branch and
        // the learn more link below is not set up.
        AppFlavors appFlavors = AppFlavors.valueOf(BuildConfig.FLAVOR);
        // valueOf throws IllegalArgumentException if FLAVOR names no AppFlavors constant. drCrypto
        // and mrCrypto leave description2 as inflated, and every other flavour gets the clickable
        // learn-more text.
        switch (appFlavors) {
            case drCrypto:
            case mrCrypto:
                break;
            default:
                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View textView) {
                        // Redraws the tapped view, then opens the seed phrase info screen.
                        textView.invalidate();
                        onLearnMore(textView);
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        // ClickableSpan underlines by default; turning that off here keeps only
                        // the colour change.
                        ds.setUnderlineText(false);
                    }
                };

                String text = getString(R.string.setup_wallet_dsc_2);

                SpannableString spannableString = new SpannableString(text);

                // learn_more_1 must occur in the description. The colour and click spans both run
                // from its first occurrence to the end of the text, so any text after it becomes
                // part of the link.
                int startIndex = text.indexOf(getString(R.string.learn_more_1));

                spannableString.setSpan(new ForegroundColorSpan(resolveColorAttr(getBaseActivity(), android.R.attr.textColorTertiary)),
                        startIndex, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                spannableString.setSpan(clickableSpan, startIndex, text.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


                // A ClickableSpan only receives taps when the TextView uses LinkMovementMethod.
                binder.description2.setMovementMethod(LinkMovementMethod.getInstance());
                binder.description2.setText(spannableString, TextView.BufferType.SPANNABLE);
                break;
        }

        AnimationUtilities.getInstance().setFadeInDecelerator(binder.walletCreateCard, 1000);
        AnimationUtilities.getInstance().setFadeInDecelerator(binder.walletImportCard, 1250);
    }

    /**
     * Joins the random words with single spaces, so ["a","b","c"] gives "a b c". If generation
     * throws, the trace is printed and null is returned.
     */
    private String createSeedPhrase() {
        java.util.List<String> mnemonicArray;
        try {
            mnemonicArray = MnemonicHelper.getRandomMnemonicArray();
            return TextUtils.join(" ", mnemonicArray);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;

    }

    /**
     * Runs wallet creation as nested callbacks: token fetch, then wallet association, then local
     * storage and an optional merchant link. The mnemonic is encrypted and saved only after the
     * server accepts the association.
     */
    private void linkWalletWithUser(String mnemonic) {
        FirebaseAuthService.getInstance().getFcmToken(this.mainApplication, new ResponseCallback<String>() {
            @Override
            public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {
                e.printStackTrace();
                // Without a token no association is attempted; the user sees a generic error and
                // the dialog closes.
                showToast(getString(R.string.something_went_wrong));
                hideProgressDialog();
            }

            @Override
            public void onSuccess(String fcmToken) {
                UserService.getInstance().associateWalletWithUser(apiService, fcmToken, mnemonic, new Callback() {
                    @Override
                    public void onError() {
                        showToast(getString(R.string.something_went_wrong));
                        hideProgressDialog();
                    }

                    @Override
                    public void onSuccess() {
                        try {
                            // The trimmed mnemonic is encrypted under the decrypted saved
                            // password, while navigateToWallet still receives the untrimmed value.
                            PreferencesManagerUtils.setEncryptedMnemonic(AESCrypt.encrypt(mnemonic.trim(),
                                    PreferencesManagerUtils.getDecryptedPassword(mainApplication.getApplicationContext())));
                            // The build's flavour (drCrypto here) selects the merchant link
                            // branch, so navigation waits for linkUserWithMerchant.
                            switch (AppFlavors.valueOf(BuildConfig.FLAVOR)) {
                                case drCrypto:
                                case mrCrypto:
                                case dok:
                                case magnito:
                                case aWallet:
                                    // For these flavours navigation waits for the merchant link.
                                    // If that link fails, a log line is written and the dialog
                                    // closes, so the user stays on this screen with the mnemonic
                                    // already saved.
                                    UserService.getInstance().linkUserWithMerchant(apiService, new Callback() {
                                        @Override
                                        public void onError() {
                                            LoggerUtils.e("Failed to associate user with merchant");
                                            hideProgressDialog();
                                        }

                                        @Override
                                        public void onSuccess() {
                                            navigateToWallet(mnemonic);
                                            hideProgressDialog();
                                        }
                                    });
                                    break;
                                default:
                                    // The dialog is not hidden on this branch; only
                                    // navigateToWallet's failure branches hide it.
                                    navigateToWallet(mnemonic);
                                    break;
                            }
                        } catch (Exception e) {
                            // Catches failures from encryption, preferences or the flavour lookup,
                            // then records a failed creation event and shows a toast.
                            FirebaseAnalyticsService.getInstance().submitEvent(getBaseActivity(), "failed_wallet_creation");
                            e.printStackTrace();
                            CommonUtils.getInstance().showToast(getBaseActivity(), getString(R.string.something_went_wrong));
                            hideProgressDialog();
                        }
                    }
                });
            }
        });

    }

    private void listeners() {
        binder.walletCreateCard.setOnClickListener(this::onCreateWallet);
        binder.walletImportCard.setOnClickListener(this::onImportWallet);
    }

    /**
     * The token fetched here is ignored, and its success only gates the rest. A token failure logs
     * the message and closes the dialog without navigating.
     */
    final void navigateToWallet(String mnemonic) {
        FirebaseAuthService.getInstance().getFcmToken(this.mainApplication, new ResponseCallback<String>() {
            @Override
            public void onError(Throwable e) {
                LoggerUtils.e(e.getMessage());
                hideProgressDialog();
            }

            @Override
            public void onSuccess(String result) {
                try {
                    // Rejects an empty mnemonic before any completion event is recorded.
                    if (ExtensionUtils.isEmpty(mnemonic)) {
                        FirebaseAnalyticsService.getInstance().submitEvent(getBaseActivity(), "failed_wallet_creation");
                        CommonUtils.getInstance().showToast(getBaseActivity(), "Error. Seed phrase is empty");
                        hideProgressDialog();
                        return;
                    }

                    FirebaseAnalyticsService.getInstance().submitEvent(getBaseActivity(), "completed_wallet_creation");
                    // Tells walletManager whether the internet is reachable at this moment.
                    walletManager.setMnemonicInConfig(CommonUtils.getInstance().isInternetAvailable(getBaseActivity()));

                    Intent intent = new Intent(getBaseActivity().getApplication(), MainActivity.class);
                    // CLEAR_TOP removes any activities above an existing MainActivity in the task.
                    // Finishing the current activity afterwards keeps back navigation from
                    // returning to setup.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    getBaseActivity().startActivity(intent);

                    //close the current BaseActivity
                    getBaseActivity().finish();
                } catch (Exception e) {
                    FirebaseAnalyticsService.getInstance().submitEvent(getBaseActivity(), "failed_wallet_creation");
                    e.printStackTrace();
                    hideProgressDialog();
                }
            }
        });

    }

    /**
     * The dialog shown here is hidden by whichever callback ends the chain. The mnemonic is passed
     * on even when generation returned null.
     */
    private void onCreateWallet(View v) {
        showProgressDialog();
        String mnemonic = createSeedPhrase();
        linkWalletWithUser(mnemonic);

    }

    private void onImportWallet(View view) {
        // Adding to the back stack lets the back action return to this screen.
        FragmentHelper.replaceAndInitFragmentWithBackStack(new WalletMnemonicRestorationFragment(), this.getFragmentContainerViewId(), this.getBaseActivity().getSupportFragmentManager());
    }

    private void onLearnMore(View v) {
        FragmentHelper.replaceAndInitFragmentWithBackStack(new SeedPhraseInfoFragment(), getFragmentContainerViewId(), this.getBaseActivity().getSupportFragmentManager());
    }

    @Override
    protected void initView(View view) {
        attachFragmentLayout();
        listeners();
    }

    @LayoutRes
    public int layoutRes() {
        return R.layout.fragment_setup_wallet;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Clears any progress dialog still showing when the fragment is created.
        hideProgressDialog();

        // Requests the FCM token and discards both the result and any error.
        FirebaseAuthService.getInstance().getFcmToken(this.mainApplication, new ResponseCallback<String>() {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onSuccess(String result) {

            }
        });
    }

    @Override
    public @Nullable
    View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binder = DataBindingUtil.inflate(inflater, layoutRes(), container, false);
        // binder must be set before initView, because both helpers it calls read it.
        initView(binder.getRoot());
        return binder.getRoot();
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // binder is null until onCreateView has run. Once it is set, the create card is re-enabled
        // on every hidden-state change, whether the fragment is being hidden or shown.
        if (binder != null) {
            binder.walletCreateCard.setEnabled(true);
        }

    }
}
