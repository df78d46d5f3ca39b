/*
 * Builds the fragment_settings_theme binding by mapping the inflated tree into three slots: root,
 * included navbar and theme list. Those slots go to the abstract parent's constructor. A long of
 * dirty bits tracks pending work. No variables exist in this layout, so rebinding only clears
 * those bits and runs the navbar binding. Invalidation, the lifecycle owner and pending checks are
 * passed through to navbar, and navbar's change notices come back through onFieldChange as local
 * field 0.
 */
package com.ralvarel.pumawallet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ralvarel.pumawallet.BR;

public class FragmentSettingsThemeBindingImpl extends FragmentSettingsThemeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 1 holds the navbar include placed under root slot 0; slot 2 is filled from the view
    // whose id is registered in sViewsWithIds.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
        new String[] {"layout_custom_navbar"},
        new int[] {1},
        new int[] {com.ralvarel.pumawallet.R.layout.layout_custom_navbar});
    sViewsWithIds = new SparseIntArray();
    // The id R.id.themeTypeList is mapped to slot 2, which the constructor casts to RecyclerView.
    sViewsWithIds.put(com.ralvarel.pumawallet.R.id.themeTypeList, 2);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Starting at -1 sets every bit; invalidateAll then leaves only 0x2, and a navbar change adds
   * 0x1.
   */
  private long mDirtyFlags = -1L;

  public FragmentSettingsThemeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentSettingsThemeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field is reserved, matching the single case in onFieldChange.
    super(bindingComponent, root, 1
      , (com.ralvarel.pumawallet.databinding.LayoutCustomNavbarBinding) bindings[1]
      , (androidx.recyclerview.widget.RecyclerView) bindings[2]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Removes the tag the root carried during mapping.
    this.mboundView0.setTag(null);
    // Makes this binding navbar's container, so navbar's rebind requests go through this binding.
    setContainedBinding(this.navbar);
    setRootTag(root);
    // Forces a first binding pass for both this binding and navbar.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    navbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // The lock guards mDirtyFlags, which onChangeNavbar and executeBindings also change under the
    // same monitor.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A pending change inside navbar also counts, even when this binding's own flags are zero.
    if (navbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for every id without storing anything, since there are no variables to set.
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    navbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // The object is cast to the navbar binding because local field 0 is only ever registered
        // for it.
        return onChangeNavbar((com.ralvarel.pumawallet.databinding.LayoutCustomNavbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeNavbar(com.ralvarel.pumawallet.databinding.LayoutCustomNavbarBinding Navbar, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          // Example: starting from 0, a BR._all notice gives 0x1, so hasPendingBindings returns
          // true until executeBindings resets the flags.
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Resetting before executeBindingsOn lets any change raised while navbar binds set the flags
      // again instead of being lost.
      mDirtyFlags = 0;
    }
    executeBindingsOn(navbar);
  }
}
