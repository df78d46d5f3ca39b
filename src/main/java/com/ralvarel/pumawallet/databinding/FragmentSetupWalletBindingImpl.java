/*
 * Maps the inflated fragment_setup_wallet tree into thirteen slots and passes them to the abstract
 * parent in the order its constructor expects. The root ConstraintLayout is kept privately. The
 * only binding work is the included ralvarelTitle layout: this binding forwards invalidation and
 * the lifecycle owner to it, and counts its pending bindings as its own. executeBindings clears
 * the local dirty bits, then runs the include's bindings. The include's change notices arrive
 * through onFieldChange as local field 0.
 */
package com.ralvarel.pumawallet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ralvarel.pumawallet.BR;

public class FragmentSetupWalletBindingImpl extends FragmentSetupWalletBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Thirteen slots: 0 is the root, 1 is the layout_ralvarel_title include, and 2 through 12 are
    // the id-tagged views registered below.
    sIncludes = new ViewDataBinding.IncludedLayouts(13);
    sIncludes.setIncludes(0, 
        new String[] {"layout_ralvarel_title"},
        new int[] {1},
        new int[] {com.ralvarel.pumawallet.R.layout.layout_ralvarel_title});
    sViewsWithIds = new SparseIntArray();
    // Each put ties a view id to its slot. For example, arrow_1 goes to slot 8, which the
    // constructor casts to ImageView and passes as arrow1.
    sViewsWithIds.put(com.ralvarel.pumawallet.R.id.background_image_on_boarding, 2);
    sViewsWithIds.put(com.ralvarel.pumawallet.R.id.scroll_view, 3);
    sViewsWithIds.put(com.ralvarel.pumawallet.R.id.setup_wallet_title, 4);
    sViewsWithIds.put(com.ralvarel.pumawallet.R.id.description_1, 5);
    sViewsWithIds.put(com.ralvarel.pumawallet.R.id.description_2, 6);
    sViewsWithIds.put(com.ralvarel.pumawallet.R.id.wallet_create_card, 7);
    sViewsWithIds.put(com.ralvarel.pumawallet.R.id.arrow_1, 8);
    sViewsWithIds.put(com.ralvarel.pumawallet.R.id.wallet_create_text, 9);
    sViewsWithIds.put(com.ralvarel.pumawallet.R.id.wallet_import_card, 10);
    sViewsWithIds.put(com.ralvarel.pumawallet.R.id.arrow_2, 11);
    sViewsWithIds.put(com.ralvarel.pumawallet.R.id.wallet_import_text, 12);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Bit 0x1 records a ralvarelTitle change and bit 0x2 a full invalidation; -1 has every bit set
   * until the constructor's invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public FragmentSetupWalletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The slot count of 13 must equal the size given to IncludedLayouts, or a mapped index could
    // fall outside the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private FragmentSetupWalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments are pulled out of slot order; for example, arrow2 comes from slot 11 and
    // backgroundImageOnBoarding from slot 2. Changing a slot number above requires changing the
    // matching index here.
    super(bindingComponent, root, 1
      , (android.widget.ImageView) bindings[8]
      , (android.widget.ImageView) bindings[11]
      , (android.widget.ImageView) bindings[2]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[6]
      , (com.ralvarel.pumawallet.databinding.LayoutRalvarelTitleBinding) bindings[1]
      , (android.widget.ScrollView) bindings[3]
      , (android.widget.TextView) bindings[4]
      , (androidx.cardview.widget.CardView) bindings[7]
      , (android.widget.TextView) bindings[9]
      , (androidx.cardview.widget.CardView) bindings[10]
      , (android.widget.TextView) bindings[12]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag the root carried during mapping.
    this.mboundView0.setTag(null);
    // Registers this binding as ralvarelTitle's container so that the include's rebind requests go
    // through here.
    setContainedBinding(this.ralvarelTitle);
    // Attaches this binding to the root view so the view can be mapped back to it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    // The include must be invalidated too; otherwise its bindings would not rerun when this one
    // does.
    ralvarelTitle.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in ralvarelTitle counts as pending here, even when the local flags are zero.
    if (ralvarelTitle.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables exist in this layout, so any id is accepted, nothing is stored, and true is
    // returned.
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The include observes against the same lifecycle owner as this binding.
    ralvarelTitle.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeRalvarelTitle((com.ralvarel.pumawallet.databinding.LayoutRalvarelTitleBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeRalvarelTitle(com.ralvarel.pumawallet.databinding.LayoutRalvarelTitleBinding RalvarelTitle, int fieldId) {
    // Only a BR._all notice marks this binding dirty. From 0, it yields 0x1, so hasPendingBindings
    // stays true until the next executeBindings.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing first means a change raised while the include binds sets the flags again instead
      // of being dropped.
      mDirtyFlags = 0;
    }
    executeBindingsOn(ralvarelTitle);
  }
}
