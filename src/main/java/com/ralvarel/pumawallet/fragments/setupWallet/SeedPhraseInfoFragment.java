/*
 * Shows an explanation of seed phrases. The navigation bar title is parsed from an HTML-formatted
 * string, and the description joins two string resources, with the second one set in a bold font
 * and then faded in. onCreateView stores the binding before initView wires the back button and
 * fills the text. All of the text setup runs inside one try block, so an exception only prints a
 * stack trace and leaves the views with whatever had been set before it.
 */
package com.ralvarel.pumawallet.fragments.setupWallet;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;

import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.base.BaseActivityInjectedFragment;
import com.ralvarel.pumawallet.databinding.FragmentSeedPhraseInfoBinding;
import com.ralvarel.pumawallet.utils.AnimationUtilities;
import com.ralvarel.pumawallet.utils.CustomTypefaceSpan;
import com.ralvarel.pumawallet.utils.ExtensionUtils;

public class SeedPhraseInfoFragment extends BaseActivityInjectedFragment {
    private FragmentSeedPhraseInfoBinding binder;

    private void attachFrameLayouts() {
        try {
            // Without LinkMovementMethod, link spans in seedPhraseLink are drawn but do not
            // respond to taps.
            binder.seedPhraseLink.setMovementMethod(LinkMovementMethod.getInstance());
            binder.navBar.navBarTitle.setText(Html.fromHtml(getString(R.string.what_is_seed_phrase)));
            String info = getString(R.string.seed_phrase_info_text) + getString(R.string.seed_phrase_info_text_2);

            SpannableString spannableInfoString = new SpannableString(info);

            // With no context the fragment is detached, so the font lookup is skipped and the
            // description is shown without bold.
            if (getContext() != null && spannableInfoString.toString().contains(getString(R.string.seed_phrase_info_text_2))) {
                //bold fonts
                Typeface fontBold = ResourcesCompat.getFont(getBaseActivity(), R.font.sfbold);
                // The bold range starts at the first occurrence of the second string. For example,
                // with a first part "Keep it safe. " (14 chars) and a second part "Never share
                // it." (15 chars), the span covers 14 to 29. If the second string also appears
                // inside the first part, that earlier copy is bolded.
                spannableInfoString.setSpan(new CustomTypefaceSpan(ExtensionUtils.emptyString(), fontBold), spannableInfoString.toString().indexOf(getString(R.string.seed_phrase_info_text_2)),
                        (spannableInfoString.toString().indexOf(getString(R.string.seed_phrase_info_text_2))) + getString(R.string.seed_phrase_info_text_2).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }


            // SPANNABLE keeps the typeface span attached to the text instead of flattening it.
            binder.description.setText(spannableInfoString, TextView.BufferType.SPANNABLE);
            AnimationUtilities.getInstance().setFade(binder.description);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void listeners() {
        binder.navBar.navLeft.setOnClickListener(v -> {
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
        return R.layout.fragment_seed_phrase_info;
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
        binder = DataBindingUtil.inflate(inflater, layoutRes(), container, false);
        initView(binder.getRoot());
        return binder.getRoot();
    }
}
