/*
 * Concrete binding for the fragment_verify_seed_phrase_new layout: the constructor has mapBindings
 * fill twelve slots (the root, the included nav bar and ten views by id) and passes them to the
 * parent in the parent's parameter order. It has no variables, so the bind cycle only tracks the
 * nested nav bar. A bit mask records pending work: invalidateAll sets bit 1 and nav bar change
 * events set bit 0. hasPendingBindings checks the mask and then the nav bar, and executeBindings
 * clears the mask and rebinds the nav bar.
 */
package com.ralvarel.pumawallet.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.widgets.CustomValidatedTextInputEditText;

public class FragmentVerifySeedPhraseNewBindingImpl extends FragmentVerifySeedPhraseNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Twelve slots: 0 is the root, 1 the nav bar include, and 2 through 11 the ids below; the
        // same count is passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0,
                new String[]{"layout_nav_bar_simple"},
                new int[]{1},
                new int[]{R.layout.layout_nav_bar_simple});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.verify_mnemonic_title, 2);
        sViewsWithIds.put(R.id.description, 3);
        sViewsWithIds.put(R.id.mnemonic_recyclerview_selector, 4);
        sViewsWithIds.put(R.id.highlighted_word_text, 5);
        sViewsWithIds.put(R.id.mnemonic_words_input_layout, 6);
        sViewsWithIds.put(R.id.mnemonic_words_edit_text, 7);
        sViewsWithIds.put(R.id.card_as_checkbox, 8);
        sViewsWithIds.put(R.id.checkBox_image_view, 9);
        sViewsWithIds.put(R.id.store_mnemonic_warning, 10);
        sViewsWithIds.put(R.id.confirm, 11);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentVerifySeedPhraseNewBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                                  @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes,
                sViewsWithIds));
    }

    private FragmentVerifySeedPhraseNewBindingImpl(DataBindingComponent bindingComponent,
                                                   View root, Object[] bindings) {
        // Parent argument order differs from slot order; for example, cardAsCheckbox comes from
        // slot 8 and verifyMnemonicTitle from slot 2. The leading 1 is the single observed local
        // field, the nav bar.
        super(bindingComponent, root, 1
                , (CardView) bindings[8]
                , (ImageView) bindings[9]
                , (MaterialButton) bindings[11]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
                , (RecyclerView) bindings[4]
                , (CustomValidatedTextInputEditText) bindings[7]
                , (TextInputLayout) bindings[6]
                , (LayoutNavBarSimpleBinding) bindings[1]
                , (TextView) bindings[10]
                , (TextView) bindings[2]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // mapBindings has already read the root's tag, so it is cleared here; setRootTag then
        // associates this binding with root.
        this.mboundView0.setTag(null);
        setContainedBinding(this.navBar);
        setRootTag(root);
        // Marks this binding dirty and requests the first rebind as the last step, after every
        // field has been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        navBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even with a clean mask, a pending change inside the nav bar still counts as pending for
        // this binding.
        if (navBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the nested nav bar observes the same lifecycle as this binding.
        navBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeNavBar((LayoutNavBarSimpleBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeNavBar(LayoutNavBarSimpleBinding navBar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(navBar);
    }
}
