/*
 * Implements the row binding. It maps ten view slots, holds the binder and the UI model in fields,
 * and tracks refresh needs in a dirty-bit long: 0x1 for the binder, 0x2 for the model and 0x4 for
 * a full pass. executeBindings copies three strings from the model into date, otherAmt and txnAmt
 * when the model bit or the full bit is set. It attaches one click listener to
 * mainConstraintLayout only on a full pass. A click returns through _internalCallbackOnClick and
 * is passed, with the current model, to binder.openEtherScan.
 */
package com.ralvarel.pumawallet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentContractsTransactionHistoryRowBindingImpl extends FragmentContractsTransactionHistoryRowBinding implements com.ralvarel.pumawallet.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This row layout has no included sub-layouts.
        sIncludes = null;
        // Slots 5 to 9 are views found only by id. Slots 0 to 4 are the views that carry binding
        // expressions or a listener.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralvarel.pumawallet.R.id.swipe_layout, 5);
        sViewsWithIds.put(com.ralvarel.pumawallet.R.id.delete_layout, 6);
        sViewsWithIds.put(com.ralvarel.pumawallet.R.id.swipe_title, 7);
        sViewsWithIds.put(com.ralvarel.pumawallet.R.id.mode, 8);
        sViewsWithIds.put(com.ralvarel.pumawallet.R.id.txHash, 9);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentContractsTransactionHistoryRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots are mapped, indices 0 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentContractsTransactionHistoryRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields means nothing is watched, which is why onFieldChange simply
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.chauthai.swipereveallayout.SwipeRevealLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            );
        // These five views are located by their tags during mapping, so the tags are cleared once
        // the views are held in fields.
        this.date.setTag(null);
        this.mainConstraintLayout.setTag(null);
        this.otherAmt.setTag(null);
        this.rootView.setTag(null);
        this.txnAmt.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralvarel.pumawallet.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-pass bit, which both tests in executeBindings accept.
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
        // 14 and 19 are the generated ids of the binder and contractTxHistoryUiModel variables
        if (14 == variableId) {
            setBinder((com.ralvarel.pumawallet.adapters.DataBindingAdapters) variable);
        }
        else if (19 == variableId) {
            setContractTxHistoryUiModel((com.ralvarel.pumawallet.blockchain.models.smartcontracts.ContractTxHistoryUiModel) variable);
        }
        else {
            // An unknown id returns false, which tells the caller that this layout does not
            // declare that variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBinder(@Nullable com.ralvarel.pumawallet.adapters.DataBindingAdapters Binder) {
        // Bit 0x1 is set, but executeBindings only tests 0x6 and 0x4, so changing the binder alone
        // redraws nothing. The click handler reads mBinder at the moment of the click instead.
        mBinder = Binder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setContractTxHistoryUiModel(@Nullable com.ralvarel.pumawallet.blockchain.models.smartcontracts.ContractTxHistoryUiModel ContractTxHistoryUiModel) {
        // Bit 0x2 makes the next pass reread the three strings. For example, 0x2 & 0x6 = 0x2,
        // which is non-zero.
        mContractTxHistoryUiModel = ContractTxHistoryUiModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so no change callback reaches this method.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock. A setter called during the pass then
            // sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String transactionAmount = null;
        com.ralvarel.pumawallet.blockchain.models.smartcontracts.ContractTxHistoryUiModel contractTxHistoryUiModel = mContractTxHistoryUiModel;
        java.lang.String transactionTimeStamp = null;
        java.lang.String transactionFiatAmount = null;

        // 0x6 covers the model bit 0x2 and the full bit 0x4. A binder-only change with dirty 0x1
        // gives 0x1 & 0x6 = 0, so the text work is skipped.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null model leaves all three strings null. setText then clears the texts
                // instead of leaving values from an earlier model.
                if (contractTxHistoryUiModel != null) {
                    // read contractTxHistoryUiModel.transactionAmount
                    transactionAmount = contractTxHistoryUiModel.getTransactionAmount();
                    // read contractTxHistoryUiModel.transactionTimeStamp
                    transactionTimeStamp = contractTxHistoryUiModel.getTransactionTimeStamp();
                    // read contractTxHistoryUiModel.transactionFiatAmount
                    transactionFiatAmount = contractTxHistoryUiModel.getTransactionFiatAmount();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, transactionTimeStamp);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.otherAmt, transactionFiatAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txnAmt, transactionAmount);
        }
        // The listener object never changes, so it is attached only on a full pass.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mainConstraintLayout.setOnClickListener(mCallback1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.ralvarel.pumawallet.adapters.DataBindingAdapters binder = mBinder;
        com.ralvarel.pumawallet.blockchain.models.smartcontracts.ContractTxHistoryUiModel contractTxHistoryUiModel = mContractTxHistoryUiModel;
        // binder != null
        boolean binderJavaLangObjectNull = false;



        // With no binder the click is dropped. The model is passed on as it is, even when it is
        // null.
        binderJavaLangObjectNull = (binder) != (null);
        if (binderJavaLangObjectNull) {



            binder.openEtherScan(callbackArg_0, contractTxHistoryUiModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
