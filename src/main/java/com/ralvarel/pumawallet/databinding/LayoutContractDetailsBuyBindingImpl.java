/*
 * Implements the buy-layout binding: it locates the views once, tracks pending work in a bit mask
 * of dirty flags, and writes the view model's two balance strings into text views when a rebind
 * runs. setPmaValues and invalidateAll set flag bits and request a rebind. executeBindings later
 * takes and clears the mask and updates the views only if bit 0x1 or 0x4 is set. The int hash-code
 * setter stores its value without touching the mask.
 */
package com.ralvarel.pumawallet.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.models.PmaBalanceViewModel;

public class LayoutContractDetailsBuyBindingImpl extends LayoutContractDetailsBuyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views that have an id but no binding expression are mapped from their R.id to fixed slots 3
    // to 5 of the six-slot array. Slots 0 to 2 are found through the binding tags on the views
    // that carry expressions.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.insufficientBalanceLayout, 3);
    sViewsWithIds.put(R.id.currency_icon_buyPMA, 4);
    sViewsWithIds.put(R.id.buy_pma_button, 5);
  }

  public LayoutContractDetailsBuyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root view and fills a six-element array; the private constructor then
    // casts each slot to the field it feeds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private LayoutContractDetailsBuyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (MaterialButton) bindings[5]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        , (ImageView) bindings[4]
        , (LinearLayout) bindings[0]
        , (LinearLayout) bindings[3]
        );
    // Clears the binding tags used for lookup once the views are held in fields.
    this.convertedAmountBuyPMA.setTag(null);
    this.currencyAmountBuyPMA.setTag(null);
    this.insufficientBalanceFrame.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial mask with 0x4 and schedules the first bind, so the views
    // receive the model's values even before setPmaValues is called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full-refresh bit; executeBindings tests mask 0x5, so this bit alone still
        // rewrites both texts.
        mDirtyFlags = 0x4L;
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
    // 61 and 17 are the library's variable ids for pmaValues and buyPmaHashCode. Any other id
    // returns false, telling the caller the variable does not belong to this layout.
    if (61 == variableId) {
      setPmaValues((PmaBalanceViewModel) variable);
    }
    else if (17 == variableId) {
      // The cast unboxes, so variable must be a non-null Integer; otherwise a NullPointerException
      // or ClassCastException follows.
      setBuyPmaHashCode((int) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setBuyPmaHashCode(int BuyPmaHashCode) {
    // Only stores the value: no dirty bit is set and executeBindings never reads it, so no view
    // changes.
    this.mBuyPmaHashCode = BuyPmaHashCode;
  }
  @Override
  public void setPmaValues(@Nullable PmaBalanceViewModel PmaValues) {
    this.mPmaValues = PmaValues;
    synchronized(this) {
      // Set under the same lock that executeBindings uses, so the bit is not lost if a bind is
      // clearing the mask at the same moment.
      mDirtyFlags |= 0x1L;
    }
    // Notifies property listeners before requesting the rebind that updates the views.
    notifyPropertyChanged(61);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so every field change is reported as not handled.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and then zeroing under the lock means a setter that runs during this pass marks a
      // fresh bit for the next pass instead of having it erased.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    PmaBalanceViewModel pmaValues = mPmaValues;
    String pmaValuesPmaBalance = null;
    String pmaValuesConvertedPmaBalance = null;

    // Example: after setPmaValues the mask is 0x1, and 0x1 & 0x5 is nonzero, so both strings are
    // read. With a null model both stay null and both text views are given null.
    if ((dirtyFlags & 0x5L) != 0) {

                if (pmaValues != null) {
                    // read pmaValues.pmaBalance
                    pmaValuesPmaBalance = pmaValues.pmaBalance;
                    // read pmaValues.convertedPmaBalance
                    pmaValuesConvertedPmaBalance = pmaValues.convertedPmaBalance;
                }
    }
    if ((dirtyFlags & 0x5L) != 0) {
      TextViewBindingAdapter.setText(this.convertedAmountBuyPMA, pmaValuesConvertedPmaBalance);
      TextViewBindingAdapter.setText(this.currencyAmountBuyPMA, pmaValuesPmaBalance);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): pmaValues
      flag 2 (0x4L): null
    flag mapping end*/
}
