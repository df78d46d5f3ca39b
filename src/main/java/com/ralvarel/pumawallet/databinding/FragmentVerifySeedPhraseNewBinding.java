/*
 * Declares the view handles and factory methods for the fragment_verify_seed_phrase_new layout.
 * Its eleven public final fields hold text views, a RecyclerView, a validated edit text inside a
 * TextInputLayout, a CardView with an ImageView, a button and the nested nav bar binding. It
 * declares no bindable variable, so callers work only through these handles. The static inflate
 * and bind overloads resolve the layout resource and fill in the default component when none is
 * given.
 */
package com.ralvarel.pumawallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.widgets.CustomValidatedTextInputEditText;

public abstract class FragmentVerifySeedPhraseNewBinding extends ViewDataBinding {

    @NonNull
    public final CardView cardAsCheckbox;

    @NonNull
    public final ImageView checkBoxImageView;

    @NonNull
    public final MaterialButton confirm;

    @NonNull
    public final TextView description;

    @NonNull
    public final TextView highlightedWordText;

    /**
     * Only the RecyclerView handle is held here; no adapter or layout manager is set by this
     * class.
     */
    @NonNull
    public final RecyclerView mnemonicRecyclerviewSelector;

    /**
     * The subclass casts the mapped view to this exact type, so the layout must declare
     * CustomValidatedTextInputEditText at mnemonic_words_edit_text.
     */
    @NonNull
    public final CustomValidatedTextInputEditText mnemonicWordsEditText;

    @NonNull
    public final TextInputLayout mnemonicWordsInputLayout;

    @NonNull
    public final LayoutNavBarSimpleBinding navBar;

    @NonNull
    public final TextView storeMnemonicWarning;

    @NonNull
    public final TextView verifyMnemonicTitle;

    protected FragmentVerifySeedPhraseNewBinding(Object _bindingComponent, View _root,
                                                 int _localFieldCount, CardView cardAsCheckbox, ImageView checkBoxImageView,
                                                 MaterialButton confirm, TextView description, TextView highlightedWordText,
                                                 RecyclerView mnemonicRecyclerviewSelector,
                                                 CustomValidatedTextInputEditText mnemonicWordsEditText,
                                                 TextInputLayout mnemonicWordsInputLayout,
                                                 LayoutNavBarSimpleBinding navBar, TextView storeMnemonicWarning,
                                                 TextView verifyMnemonicTitle) {
        // _localFieldCount sizes the base class's table of observed fields; the subclass passes 1,
        // for the nav bar.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardAsCheckbox = cardAsCheckbox;
        this.checkBoxImageView = checkBoxImageView;
        this.confirm = confirm;
        this.description = description;
        this.highlightedWordText = highlightedWordText;
        this.mnemonicRecyclerviewSelector = mnemonicRecyclerviewSelector;
        this.mnemonicWordsEditText = mnemonicWordsEditText;
        this.mnemonicWordsInputLayout = mnemonicWordsInputLayout;
        this.navBar = navBar;
        this.storeMnemonicWarning = storeMnemonicWarning;
        this.verifyMnemonicTitle = verifyMnemonicTitle;
    }

    @NonNull
    public static FragmentVerifySeedPhraseNewBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and delegates to the deprecated overload that does the
        // inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentVerifySeedPhraseNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentVerifySeedPhraseNewBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_verify_seed_phrase_new into root, attaching only when attachToRoot is
        // true.
        return ViewDataBinding.<FragmentVerifySeedPhraseNewBinding>inflateInternal(inflater,
                R.layout.fragment_verify_seed_phrase_new, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentVerifySeedPhraseNewBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable Object component) {
        return ViewDataBinding.<FragmentVerifySeedPhraseNewBinding>inflateInternal(inflater,
                R.layout.fragment_verify_seed_phrase_new, null, false, component);
    }

    public static FragmentVerifySeedPhraseNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentVerifySeedPhraseNewBinding bind(@NonNull View view,
                                                          @Nullable Object component) {
        // Binds an already-inflated view; the cast holds only if the view came from
        // fragment_verify_seed_phrase_new.
        return (FragmentVerifySeedPhraseNewBinding) bind(component, view,
                R.layout.fragment_verify_seed_phrase_new);
    }
}
