/*
 * Maps the inflated exchange info web view tree into three slots: the root ConstraintLayout, the
 * included navbar and the WebView. It links the navbar as a child binding and tracks pending work
 * with two dirty bits. Invalidation and lifecycle-owner calls are forwarded to the navbar so both
 * rebind together. executeBindings only clears the flags and runs the navbar's bindings, because
 * this layout sets no expressions of its own.
 */
package com.ralvarel.pumawallet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvarel.pumawallet.R;

public class FragmentExchangeInfoWebViewBindingImpl extends FragmentExchangeInfoWebViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are three slots in total. The include at root index 0 puts the layout_custom_navbar
    // binding into slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
            new String[] {"layout_custom_navbar"},
            new int[] {1},
            new int[] {com.ralvarel.pumawallet.R.layout.layout_custom_navbar});
    sViewsWithIds = new SparseIntArray();
    // The WebView has an id but is not an include, so it goes to slot 2.
    sViewsWithIds.put(R.id.web_view, 2);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentExchangeInfoWebViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentExchangeInfoWebViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field is observed, and it is the navbar binding, tracked as local field 0.
    super(bindingComponent, root, 1
      , (com.ralvarel.pumawallet.databinding.LayoutCustomNavbarBinding) bindings[1]
      , (android.webkit.WebView) bindings[2]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registering navbar as a contained binding is what routes its changes to onFieldChange as
    // local field 0.
    setContainedBinding(this.navbar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets bit 1, the full-rebind flag. Bit 0 is set only when onChangeNavbar reports a navbar
        // change.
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
    if (navbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Stores nothing and returns true for any id, since the layout declares no variables.
      return variableSet;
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
            return onChangeNavbar((com.ralvarel.pumawallet.databinding.LayoutCustomNavbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeNavbar(com.ralvarel.pumawallet.databinding.LayoutCustomNavbarBinding Navbar, int fieldId) {
    // field id 0 means the whole included binding changed
    if (fieldId == 0) {
        synchronized(this) {
                // The OR keeps any pending bit 1. Returning true tells ViewDataBinding that the
                // change needs a rebind.
                mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // The flags are cleared under the lock before rebinding, so a change that arrives during
        // executeBindingsOn sets them again and is not lost.
        mDirtyFlags = 0;
    }
        executeBindingsOn(navbar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): navbar
      flag 1 (0x2L): null
    flag mapping end*/
}
