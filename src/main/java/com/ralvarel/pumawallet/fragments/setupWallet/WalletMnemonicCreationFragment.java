/*
 * Displays a seed phrase in a three-column grid and passes it on to VerifyMnemonicFragment for
 * checking. The phrase comes from the arguments as a word list or, when there are no arguments at
 * all, is freshly generated by MnemonicHelper. It is kept both as that list and as one
 * space-joined string. In developer mode the description gets a tappable copy link that puts the
 * joined phrase on the clipboard and shows an info dialog. onCreate prepares the phrase, clipboard
 * manager and dialog, which initView and the copy action then read.
 */
package com.ralvarel.pumawallet.fragments.setupWallet;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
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
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.adapters.MnemonicGenerationAdapter;
import com.ralvarel.pumawallet.base.BaseActivityInjectedFragment;
import com.ralvarel.pumawallet.databinding.FragmentWalletCreationBinding;
import com.ralvarel.pumawallet.helpers.FragmentHelper;
import com.ralvarel.pumawallet.services.firebase.FirebaseAnalyticsService;
import com.ralvarel.pumawallet.services.wallet.helpers.MnemonicHelper;
import com.ralvarel.pumawallet.utils.PreferencesManagerUtils;
import com.ralvarel.pumawallet.widgets.dialogs.MnemonicInfoAlertDialog;

import java.util.List;

/**
 * Create new wallet using Mnemonic seed.
 **/
public class WalletMnemonicCreationFragment extends BaseActivityInjectedFragment {

    private FragmentWalletCreationBinding binder;

    private MnemonicGenerationAdapter mnemonicGenerationAdapter;

    /**
     * Space-joined phrase: the form copied to the clipboard and sent to verification, which splits
     * it on single spaces.
     */
    private String mnemonic;
    /**
     * Word list shown by the grid adapter.
     */
    private List<String> seedPhrase;

    private ClipboardManager clipboardManager;
    /**
     * Built once in onCreate and reused for every copy tap.
     */
    private MnemonicInfoAlertDialog.Builder mnemonicInfoAlertDialog;

    /**
     * Created in listeners() and attached to the description by attachFrameLayouts, so listeners
     * must run first, as initView does.
     */
    private ClickableSpan onCopySpan;

    @Override
    public boolean onBackPressed() {
        return false;
    }

    /**
     * Copies the full phrase as plain text, then shows the info dialog.
     */
    private void onCopy() {
        clipboardManager.setPrimaryClip(
                ClipData.newPlainText("RALVAREL_SEED", mnemonic)
        );
        mnemonicInfoAlertDialog.show();
    }

    private void listeners() {
        binder.navBar.navLeft.setOnClickListener(v ->
                getBaseActivity().onBackPressed());

        onCopySpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                view.invalidate();
                onCopy();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint textPaint) {
                super.updateDrawState(textPaint);
                textPaint.setUnderlineText(false);
            }
        };

        binder.createSeedPhraseButton.setOnClickListener(this::navigateToVerifyMnemonic);
    }

    /**
     * The verification screen receives the phrase under the same "MNEMONIC_BUNDLE" key it reads in
     * onCreate; it is added on top with a back stack entry, so this fragment stays beneath it.
     */
    private void navigateToVerifyMnemonic(View view) {
        FirebaseAnalyticsService.getInstance().submitEvent(getBaseActivity(), "clicked_new_wallet");
        Fragment verifyMnemonicFragment = new VerifyMnemonicFragment();
        Bundle bundle = new Bundle();
        bundle.putString("MNEMONIC_BUNDLE", mnemonic);
        verifyMnemonicFragment.setArguments(bundle);

        FragmentHelper.addAndInitFragmentWithBackStackAllowingStateLoss(
                verifyMnemonicFragment,
                getFragmentContainerViewId(),
                getBaseActivity().getSupportFragmentManager()
        );
    }

    private void attachFrameLayouts() {
        try {
            binder.navBar.navBarTitle.setText(getString(R.string.create));
            binder.createSeedPhraseButton.setVisibility(View.VISIBLE);
            // Only developer mode gets the copy link; otherwise the description is plain text with
            // no span.
            if (PreferencesManagerUtils.getDeveloperMode()) {
                String textOriginal = getString(R.string.create_dsc_dev);
                SpannableString spannableString = new SpannableString(textOriginal);

                String substring = getString(R.string.copy).toLowerCase();
                // The lowercase copy label is found inside the developer description, and both a
                // color span and onCopySpan cover it; with the label at index 20 and length 4,
                // characters 20 through 23 become the link. The description must contain that
                // lowercase label for the offsets to be valid.
                int indexOfCharSequence = spannableString.toString().indexOf(substring);
                spannableString.setSpan(
                        new ForegroundColorSpan(resolveColorAttr(getBaseActivity(), android.R.attr.textColorTertiary)),
                        indexOfCharSequence, indexOfCharSequence + substring.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(onCopySpan,
                        indexOfCharSequence, indexOfCharSequence + substring.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                binder.description.setMovementMethod(LinkMovementMethod.getInstance());
                binder.description.setText(spannableString, TextView.BufferType.SPANNABLE);
            } else {
                binder.description.setText(getString(R.string.create_dsc));
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Called from both onDestroyView and onDestroy, so the adapter's onDestroy can run twice for
     * one instance.
     */
    private void deallocateResources() {
        if (mnemonicGenerationAdapter != null)
            mnemonicGenerationAdapter.onDestroy();
    }

    @LayoutRes
    private int layoutRes() {
        return R.layout.fragment_wallet_creation;
    }

    /**
     * Generates a random word list and joins it with single spaces; on failure the exception is
     * printed and both fields keep their previous values.
     */
    private void createSeedPhrase() {
        try {
            seedPhrase = MnemonicHelper.getRandomMnemonicArray();
            mnemonic = TextUtils.join(" ", seedPhrase);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        deallocateResources();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        deallocateResources();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mnemonicInfoAlertDialog = new MnemonicInfoAlertDialog.Builder(getBaseActivity());
        mnemonicInfoAlertDialog.setOnPositiveClickListener(() -> {
            if (mnemonicInfoAlertDialog != null) {
                mnemonicInfoAlertDialog.dismiss();
            }
        });
        // build() runs once here; later copy taps only call show().
        mnemonicInfoAlertDialog.build();

        // Arguments that carry the key supply an existing word list. Arguments without the key
        // leave seedPhrase and mnemonic null, and only a missing Bundle triggers generation.
        Bundle arguments = getArguments();
        if (arguments != null) {
            if (arguments.containsKey("MNEMONIC_BUNDLE")) {
                seedPhrase = arguments.getStringArrayList("MNEMONIC_BUNDLE");
                mnemonic = TextUtils.join(" ", seedPhrase);
            }
        } else {
            //generate a new mnemonic
            createSeedPhrase();
        }

        clipboardManager =
                (ClipboardManager) getBaseActivity().getSystemService(Context.CLIPBOARD_SERVICE);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup parent, @Nullable Bundle savedInstanceState) {
        binder = DataBindingUtil.inflate(inflater, layoutRes(), parent, false);
        initView(binder.getRoot());
        return binder.getRoot();
    }

    @Override
    protected void initView(View v) {
        listeners(); // Binding listeners.
        attachFrameLayouts(); // Initializing the layout views.

        // Three columns per row; the adapter gets the same list that mnemonic was joined from.
        mnemonicGenerationAdapter = new MnemonicGenerationAdapter(seedPhrase);
        binder.mnemonicRecyclerview.setLayoutManager(new GridLayoutManager(getBaseActivity(), 3));
        binder.mnemonicRecyclerview.setAdapter(mnemonicGenerationAdapter);
    }
}
