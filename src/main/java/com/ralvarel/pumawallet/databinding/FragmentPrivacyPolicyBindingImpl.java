/*
 * Ties the privacy policy layout's root, its included navigation bar and its web view to the
 * fields declared by its abstract parent. mapBindings fills three slots from the static tables.
 * The private constructor casts them, registers the navigation bar as a contained binding and
 * marks the binding dirty. The layout binds no expressions, so dirty flags only track whether the
 * navigation bar or a full refresh is pending, and executeBindings just clears them and runs the
 * navigation bar's bindings.
 */
package com.ralvarel.pumawallet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvarel.pumawallet.BR;

public class FragmentPrivacyPolicyBindingImpl extends FragmentPrivacyPolicyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root, slot 1 the included navigation bar, slot 2 the web view.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
        new String[] {"layout_nav_bar_simple"},
        new int[] {1},
        new int[] {com.ralvarel.pumawallet.R.layout.layout_nav_bar_simple});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.ralvarel.pumawallet.R.id.web_view, 2);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentPrivacyPolicyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentPrivacyPolicyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // One observed local field: the navigation bar, handled as local field 0 in onFieldChange.
    super(bindingComponent, root, 1
        , (com.ralvarel.pumawallet.databinding.LayoutNavBarSimpleBinding) bindings[1]
        , (com.ralvarel.pumawallet.widgets.ObservableWebView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Makes the navigation bar report its changes to this binding.
    setContainedBinding(this.navbar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the general flag for this layout; the navbar is invalidated as well before a
        // rebind is requested.
        mDirtyFlags = 0x2L;
    }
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
    // Pending work in the navigation bar counts as pending here, even when this binding's own
    // flags are zero.
    if (navbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables are declared for this layout, so any id returns true and nothing is stored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeNavbar((com.ralvarel.pumawallet.databinding.LayoutNavBarSimpleBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeNavbar(
      com.ralvarel.pumawallet.databinding.LayoutNavBarSimpleBinding Navbar, int fieldId) {
    // Only a whole-binding change of the navigation bar sets flag 0x1 and returns true to request
    // a rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    navbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Cleared before the navbar's bindings run, so changes raised meanwhile stay pending.
      mDirtyFlags = 0;
    }
    executeBindingsOn(navbar);
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): navbar
      flag 1 (0x2L): null
  flag mapping end*/
}
