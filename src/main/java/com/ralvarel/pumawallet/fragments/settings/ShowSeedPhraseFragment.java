/*
 * Shows the wallet's seed phrase as a two-column word grid. onCreate takes the key from the
 * PASSWORD_KEY argument, decrypts the stored encrypted mnemonic with it and hands the words to the
 * adapter. onCreateView sets up the clipboard and tooltip manager, and onActivityCreated attaches
 * the adapter and click listeners. The info button shows a tooltip, and the copy button copies the
 * whole phrase only in developer mode; otherwise it is hidden.
 */
package com.ralvarel.pumawallet.fragments.settings;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.adapters.MnemonicGenerationAdapter;
import com.ralvarel.pumawallet.base.MainActivityInjectedFragment;
import com.ralvarel.pumawallet.databinding.FragmentGenerateSeedPhraseBinding;
import com.ralvarel.pumawallet.utils.AESCrypt;
import com.ralvarel.pumawallet.utils.CommonUtils;
import com.ralvarel.pumawallet.utils.LoggerUtils;
import com.ralvarel.pumawallet.utils.PreferencesManagerUtils;
import com.tomergoldst.tooltips.ToolTip;
import com.tomergoldst.tooltips.ToolTipsManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ShowSeedPhraseFragment extends MainActivityInjectedFragment {

    public static final String TAG = com.ralvarel.pumawallet.fragments.settings.ShowSeedPhraseFragment.class.getSimpleName();
    private FragmentGenerateSeedPhraseBinding binder;

    private MnemonicGenerationAdapter mnemonicGenerationAdapter;
    private ToolTipsManager mToolTipsManager;
    private ClipData clipData;
    private ClipboardManager clipboardManager;
    private List<String> mWordList = new ArrayList<>();
    /**
     * The decrypted phrase as one string. It stays null when no mnemonic is stored or decryption
     * fails.
     */
    private String mRandomMnemonic;
    /**
     * Decryption key from the PASSWORD_KEY argument, null when the argument is absent.
     */
    private String key;

    /**
     * Returns the initial empty list when nothing is stored or any step throws. Splitting on a
     * single space turns "alpha beta" into two words, while "alpha  beta" yields an empty word
     * between them. Arrays.asList gives a fixed-size list.
     */
    private List<String> getSeedPhrase() {
        try {
            String encryptedData = PreferencesManagerUtils.getEncryptedMnemonic();
            if (!TextUtils.isEmpty(encryptedData)) {
                mRandomMnemonic = AESCrypt.decrypt(encryptedData, key);
                mWordList = Arrays.asList(mRandomMnemonic.split(" "));
            }
        } catch (Exception e) {
            // Logging is wrapped so that even a failure while logging cannot escape, and the
            // caller still gets a list.
            try {
                LoggerUtils.d(TAG + ": decryption failed :" + e.getLocalizedMessage());
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
        return mWordList;
    }

    private void showToolTip() {
        // Anchored to the info button inside the newId view. The manager comes from initView,
        // which runs in onCreateView before this click can happen.
        ToolTip.Builder builder = new ToolTip.Builder(
                mainActivity,
                binder.moreInfo,
                binder.newId,
                getResources().getString(R.string.label_your_seed_phrase_description_and_safety_and_instruction),
                1
        );
        builder.setAlign(2);
        builder.setBackgroundColor(getResources().getColor(R.color.simpletooltip_background, getBaseActivity().getTheme()));
        builder.setGravity(1);
        builder.setTextAppearance(R.style.tooltipTextAppearance);
        mToolTipsManager.show(builder.build());
    }

    @Override
    protected void initView(View mView) {
        clipboardManager = (ClipboardManager) mainActivity.getSystemService(Context.CLIPBOARD_SERVICE);
        mToolTipsManager = new ToolTipsManager();
        // A zero animation duration makes tooltips appear and vanish without animation.
        mToolTipsManager.setAnimationDuration(0);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        binder.mnemonicRecyclerview.setLayoutManager(new GridLayoutManager(mainActivity, 2));
        binder.mnemonicRecyclerview.setAdapter(mnemonicGenerationAdapter);

        binder.navbar.navLeftContainer.setOnClickListener(v -> mainActivity.onBackPressed());
        binder.moreInfo.setOnClickListener(v -> {
            showToolTip();
        });
        // The developer mode flag is read once, when the view's activity is created.
        if (PreferencesManagerUtils.getDeveloperMode()) {
            binder.copyLink.setOnClickListener(v -> {
                // Copies mRandomMnemonic, as last set by getSeedPhrase, under the label
                // RALVAREL_SEED.
                clipData = ClipData.newPlainText("RALVAREL_SEED", mRandomMnemonic);
                clipboardManager.setPrimaryClip(clipData);
                CommonUtils.getInstance().showToast(getContext(), getString(R.string.seed_copied));
            });
        } else {
            binder.copyLink.setVisibility(View.GONE);
        }
        // Tapping the container dismisses the tooltip anchored to the info button.
        binder.newId.setOnClickListener(v -> mToolTipsManager.findAndDismiss(binder.moreInfo));
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Without the argument, key stays null and is still passed to decryption in getSeedPhrase.
        if (bundle != null && bundle.containsKey("PASSWORD_KEY")) {
            key = bundle.getString("PASSWORD_KEY");
        }
        // Decryption runs here, before any view exists, so the adapter starts with its full word
        // list.
        mnemonicGenerationAdapter = new MnemonicGenerationAdapter(getSeedPhrase());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binder = DataBindingUtil.inflate(inflater, R.layout.fragment_generate_seed_phrase, container, false);
        View mView = binder.getRoot();
        initView(mView);
        return mView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onHiddenChanged(boolean isVisibleToUser) {
        super.onHiddenChanged(isVisibleToUser);
    }
}
