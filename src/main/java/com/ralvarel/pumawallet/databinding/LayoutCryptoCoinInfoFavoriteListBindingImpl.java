/*
 * Implements the favorite-list binding. The RecyclerView is the only view and fills the single
 * binding slot, and a rebind hands the current adapter to
 * CustomViewBindings.bindRecyclerViewAdapter. setAdapter sets dirty bit 0x1 and invalidateAll sets
 * 0x2. executeBindings takes and clears the mask and makes the call when either bit is set.
 */
package com.ralvarel.pumawallet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvarel.pumawallet.adapters.CryptoCoinInfoListAdapter;
import com.ralvarel.pumawallet.bindings.CustomViewBindings;

public class LayoutCryptoCoinInfoFavoriteListBindingImpl extends LayoutCryptoCoinInfoFavoriteListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public LayoutCryptoCoinInfoFavoriteListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // One slot, holding the root RecyclerView located by its binding tag.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private LayoutCryptoCoinInfoFavoriteListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[0]
        );
    this.cryptoCurrencyList.setTag(null);
    setRootTag(root);
    // Replaces the all-ones starting mask with 0x2 and schedules the first bind. The adapter call
    // therefore runs once even if setAdapter is never used, and it passes null in that case.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 3 is the library's variable id for adapter; any other id returns false.
    if (3 == variableId) {
      setAdapter((CryptoCoinInfoListAdapter) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setAdapter(@Nullable CryptoCoinInfoListAdapter Adapter) {
    this.mAdapter = Adapter;
    synchronized(this) {
      // Shares the lock with executeBindings, so this bit survives a concurrent clear.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    // No observable fields exist, so every field change is reported as unhandled.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CryptoCoinInfoListAdapter adapter = mAdapter;
    // Example: after setAdapter the mask is 0x1, and 0x1 & 0x3 is nonzero, so the adapter, which
    // may be null, is passed on.
    if ((dirtyFlags & 0x3L) != 0) {
      CustomViewBindings.bindRecyclerViewAdapter(this.cryptoCurrencyList, adapter);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): adapter
      flag 1 (0x2L): null
    flag mapping end*/
}
