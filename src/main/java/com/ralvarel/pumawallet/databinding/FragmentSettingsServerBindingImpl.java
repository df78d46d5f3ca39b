/*
 * Builds the fragment_settings_server binding by mapping the inflated tree into a three-slot array
 * and handing those slots to the abstract parent. A dirty-flag word records whether a rebind is
 * pending. The layout declares no variables, so all binding work is delegated to the included
 * navbar binding: invalidation, the lifecycle owner and pending checks are forwarded to it, and
 * executeBindings clears the flags and runs navbar's bindings. Changes that navbar reports arrive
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

public class FragmentSettingsServerBindingImpl extends FragmentSettingsServerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Three slots: 0 is the root, 1 is the navbar layout included under slot 0, and 2 is the
    // id-tagged list registered below.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
        new String[] {"layout_custom_navbar"},
        new int[] {1},
        new int[] {com.ralvarel.pumawallet.R.layout.layout_custom_navbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.ralvarel.pumawallet.R.id.network_type_list, 2);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Bit 0x1 marks a change reported by navbar and bit 0x2 a full invalidation. The value -1 starts
   * with every bit set until the constructor's invalidateAll narrows it to 0x2.
   */
  private long mDirtyFlags = -1L;

  public FragmentSettingsServerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentSettingsServerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 reserves a single observable local field, id 0, which onFieldChange routes to navbar.
    super(bindingComponent, root, 1
      , (com.ralvarel.pumawallet.databinding.LayoutCustomNavbarBinding) bindings[1]
      , (androidx.recyclerview.widget.RecyclerView) bindings[2]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag that the root carried while the bindings were mapped.
    this.mboundView0.setTag(null);
    // Records this binding as navbar's container so that navbar's rebind requests go through this
    // binding.
    setContainedBinding(this.navbar);
    // Stores this binding on the root view so the view can later be mapped back to it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    // navbar is invalidated as well; otherwise its own bindings would not rerun on the next pass.
    navbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (navbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The layout has no variables, so any id is accepted, the value is not stored, and the method
    // returns true.
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The owner is forwarded so that navbar observes against the same lifecycle as this binding.
    navbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeNavbar((com.ralvarel.pumawallet.databinding.LayoutCustomNavbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeNavbar(com.ralvarel.pumawallet.databinding.LayoutCustomNavbarBinding Navbar, int fieldId) {
    // Only a whole-binding change (BR._all) sets bit 0x1; any other field id returns false and
    // leaves the flags alone.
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
      // Flags are cleared under the lock before navbar runs, so a change reported during the run
      // sets bits again and is caught by the next hasPendingBindings.
      mDirtyFlags = 0;
    }
    executeBindingsOn(navbar);
  }
}
