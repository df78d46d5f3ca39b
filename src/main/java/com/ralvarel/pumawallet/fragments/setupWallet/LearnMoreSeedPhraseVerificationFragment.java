/*
 * Shows a static learn-more screen whose navigation bar is titled from a string resource and whose
 * left button returns to the previous screen. onCreateView inflates the data binding and stores it
 * in binder before calling initView, which wires the back click and then sets the title. Both
 * helpers read binder, so it must be assigned before initView runs.
 */
package com.ralvarel.pumawallet.fragments.setupWallet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.base.BaseActivityInjectedFragment;
import com.ralvarel.pumawallet.databinding.FragmentLearnMoreSeedPhraseVerificationBinding;

public class LearnMoreSeedPhraseVerificationFragment extends BaseActivityInjectedFragment {

    private FragmentLearnMoreSeedPhraseVerificationBinding binder;

    private void attachFrameLayouts() {
        binder.navBar.navBarTitle.setText(R.string.learn_more_1);
    }

    private void listeners() {
        binder.navBar.navLeft.setOnClickListener(v -> {
            // A click can arrive after the fragment has lost its activity; this check turns such a
            // click into a no-op.
            if (this.getBaseActivity() == null) return;
            this.getBaseActivity().onBackPressed();
        });
    }

    @Override
    protected void initView(View view) {
        listeners();
        attachFrameLayouts();
    }

    @LayoutRes
    public int layoutRes() {
        return R.layout.fragment_learn_more_seed_phrase_verification;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public @Nullable
    View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passing false leaves attaching to the fragment manager, which adds the returned root to
        // container itself.
        binder = DataBindingUtil.inflate(inflater, layoutRes(), container, false);
        initView(binder.getRoot());
        return binder.getRoot();
    }
}
