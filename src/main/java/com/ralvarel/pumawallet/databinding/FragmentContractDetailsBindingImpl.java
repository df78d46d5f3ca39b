/*
 * Binds the contract-details fragment layout: it finds the layout's views and three included
 * sub-layouts by slot, then copies a balance model and two flags into those views. Each setter
 * stores its value, ORs a dirty bit into mDirtyFlags under the object's lock and requests a
 * rebind. executeBindings later takes and clears those bits in one step and updates only the views
 * whose bits are set. A full refresh (bit 0x40, set by invalidateAll) also pushes fixed numbers
 * into the included bindings. The three included bindings are invalidated, checked for pending
 * work, given the lifecycle owner and rebound together with this one.
 */
package com.ralvarel.pumawallet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvarel.pumawallet.R;

public class FragmentContractDetailsBindingImpl extends FragmentContractDetailsBinding  {

    /**
     * Records which slots hold included layouts: each setIncludes call names the parent slot, the
     * layout name, the slot the included binding takes and its layout resource.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 11 to 40 for views that are reached by id rather than by a binding
     * tag; a slot number changed here must also change in the constructor's bindings[] casts.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Size 41 must match the count passed to mapBindings, so slots run from 0 to 40; the root
        // (slot 0) hosts the navbar at slot 8, slot 1 hosts the buy layout at 9 and slot 4 hosts
        // the top-up layout at 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(41);
        sIncludes.setIncludes(0, 
            new String[] {"layout_custom_navbar"},
            new int[] {8},
            new int[] {R.layout.layout_custom_navbar});
        sIncludes.setIncludes(1, 
            new String[] {"layout_contract_details_buy"},
            new int[] {9},
            new int[] {R.layout.layout_contract_details_buy});
        sIncludes.setIncludes(4, 
            new String[] {"layout_top_up"},
            new int[] {10},
            new int[] {R.layout.layout_top_up});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 11);
        sViewsWithIds.put(R.id.collapsing_layout, 12);
        sViewsWithIds.put(R.id.currency_icon_mainlayout, 13);
        sViewsWithIds.put(R.id.currency_icon_layout, 14);
        sViewsWithIds.put(R.id.currency_icon, 15);
        sViewsWithIds.put(R.id.layout_amount, 16);
        sViewsWithIds.put(R.id.currency_name, 17);
        sViewsWithIds.put(R.id.pma_symbol, 18);
        sViewsWithIds.put(R.id.layout_fiat_details, 19);
        sViewsWithIds.put(R.id.contract_product_name, 20);
        sViewsWithIds.put(R.id.contract_title_name, 21);
        sViewsWithIds.put(R.id.layout_fiat_amounts, 22);
        sViewsWithIds.put(R.id.initial_fiat_price_currency, 23);
        sViewsWithIds.put(R.id.initial_fiat_price, 24);
        sViewsWithIds.put(R.id.operations_symbol, 25);
        sViewsWithIds.put(R.id.fiat_price_currency, 26);
        sViewsWithIds.put(R.id.fiat_price, 27);
        sViewsWithIds.put(R.id.date_model, 28);
        sViewsWithIds.put(R.id.pullPayment_container, 29);
        sViewsWithIds.put(R.id.container_progress, 30);
        sViewsWithIds.put(R.id.layout_amount_progress, 31);
        sViewsWithIds.put(R.id.contract_title, 32);
        sViewsWithIds.put(R.id.pull_payment_amount, 33);
        sViewsWithIds.put(R.id.progress_bar_amount, 34);
        sViewsWithIds.put(R.id.selected_recycler_list, 35);
        sViewsWithIds.put(R.id.confirm_button_details, 36);
        sViewsWithIds.put(R.id.transaction_main_layout, 37);
        sViewsWithIds.put(R.id.transanction_container_layout, 38);
        sViewsWithIds.put(R.id.transcaction_main_title, 39);
        sViewsWithIds.put(R.id.txn_history_container, 40);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks the root view tree once and fills a 41-element array indexed by slot,
     * which the private constructor then casts into typed fields.
     */
    public FragmentContractDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private FragmentContractDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observable fields, one per included binding, matching the
        // three cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[36]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (com.ralvarel.pumawallet.databinding.LayoutContractDetailsBuyBinding) bindings[9]
            , (com.ralvarel.pumawallet.databinding.LayoutCustomNavbarBinding) bindings[8]
            , (com.ralvarel.pumawallet.databinding.LayoutTopUpBinding) bindings[10]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ProgressBar) bindings[34]
            , (android.widget.TextView) bindings[33]
            , (androidx.cardview.widget.CardView) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (android.widget.LinearLayout) bindings[37]
            , (androidx.cardview.widget.CardView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.FrameLayout) bindings[40]
            );
        // Clearing the tags on views that were found by tag leaves their tag property free once
        // mapping is done.
        this.cardLayout.setTag(null);
        this.confirmLayout.setTag(null);
        // Registers each included binding as a child so that its changes reach onFieldChange.
        setContainedBinding(this.includedBuyPma);
        setContainedBinding(this.includedNavbar);
        setContainedBinding(this.includedTopUpLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.contractMainlayout.setTag(null);
        this.convertedAmount.setTag(null);
        this.currencyAmount.setTag(null);
        this.description.setTag(null);
        this.descriptionId.setTag(null);
        // Stores this binding on the root view so that the view can be mapped back to its binding.
        setRootTag(root);
        // Starts with every view stale so that the first executeBindings pass fills all of them.
        invalidateAll();
    }

    /**
     * Replaces the dirty bits with 0x40 alone; 0x40 is part of every mask in executeBindings
     * (0x48, 0x50, 0x60, 0x40), so all four blocks run on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        // The included bindings are invalidated too, so they also redraw fully when this one does.
        includedNavbar.invalidateAll();
        includedBuyPma.invalidateAll();
        includedTopUpLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true if this binding or any of the three included ones still has unapplied changes;
     * the check on its own bits takes the same lock the setters use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedNavbar.hasPendingBindings()) {
            return true;
        }
        if (includedBuyPma.hasPendingBindings()) {
            return true;
        }
        if (includedTopUpLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable by its numeric id: 61 to the balance model, 69 to the description flag and
     * 18 to the confirm flag. Any other id, for example 5, stores nothing and returns false. For
     * ids 69 and 18 the Boolean is unboxed into a boolean parameter, so passing null throws
     * NullPointerException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (61 == variableId) {
            setPmaValues((com.ralvarel.pumawallet.models.PmaBalanceViewModel) variable);
        }
        else if (69 == variableId) {
            setShouldExpandDescriptionText((java.lang.Boolean) variable);
        }
        else if (18 == variableId) {
            setConfirmBoolean((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPmaValues(@Nullable com.ralvarel.pumawallet.models.PmaBalanceViewModel PmaValues) {
        // The field is written outside the lock; only the dirty bit is set under it.
        this.mPmaValues = PmaValues;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that property 61 changed, then schedules executeBindings
        // instead of updating the views at once.
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    /**
     * Sets bit 0x10, so the next pass recomputes the description's end drawable and the visibility
     * of descriptionId.
     */
    @Override
    public void setShouldExpandDescriptionText(boolean ShouldExpandDescriptionText) {
        this.mShouldExpandDescriptionText = ShouldExpandDescriptionText;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    /**
     * Sets bit 0x20. For example, setConfirmBoolean(true) leaves dirtyFlags at 0x20, so in
     * executeBindings only the 0x60 block matches and confirmLayout becomes VISIBLE.
     */
    @Override
    public void setConfirmBoolean(boolean ConfirmBoolean) {
        this.mConfirmBoolean = ConfirmBoolean;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    /**
     * Passes the same owner down to the three included bindings so that they observe under the
     * same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedNavbar.setLifecycleOwner(lifecycleOwner);
        includedBuyPma.setLifecycleOwner(lifecycleOwner);
        includedTopUpLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches a change from one of the three included bindings by local field index: 0 is the
     * navbar, 1 the top-up layout and 2 the buy layout; any other index returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedNavbar((com.ralvarel.pumawallet.databinding.LayoutCustomNavbarBinding) object, fieldId);
            case 1 :
                return onChangeIncludedTopUpLayout((com.ralvarel.pumawallet.databinding.LayoutTopUpBinding) object, fieldId);
            case 2 :
                return onChangeIncludedBuyPma((com.ralvarel.pumawallet.databinding.LayoutContractDetailsBuyBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks this binding dirty (bit 0x1) and returns true; any other field id
     * returns false and changes nothing.
     */
    private boolean onChangeIncludedNavbar(com.ralvarel.pumawallet.databinding.LayoutCustomNavbarBinding IncludedNavbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludedTopUpLayout(com.ralvarel.pumawallet.databinding.LayoutTopUpBinding IncludedTopUpLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludedBuyPma(com.ralvarel.pumawallet.databinding.LayoutContractDetailsBuyBinding IncludedBuyPma, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the dirty bits in one locked step, so a setter that runs during this
        // pass sets its bit for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String pmaValuesPmaBalance = null;
        // The model and both flags are read once into locals, so every block below works from the
        // same snapshot.
        com.ralvarel.pumawallet.models.PmaBalanceViewModel pmaValues = mPmaValues;
        java.lang.String pmaValuesConvertedPmaBalance = null;
        int ShouldExpandDescriptionTextViewGONEViewVISIBLE = 0;
        boolean ShouldExpandDescriptionText = mShouldExpandDescriptionText;
        android.graphics.drawable.Drawable ShouldExpandDescriptionTextIcArrowDownNewIcArrowUpNew = null;
        int ConfirmBooleanViewVISIBLEViewGONE = 0;
        boolean ConfirmBoolean = mConfirmBoolean;

        // 0x48 is the model bit 0x8 plus the full-refresh bit 0x40.
        if ((dirtyFlags & 0x48L) != 0) {



                // With a null model both strings stay null and are still passed to setText below,
                // so both amount views receive null text.
                if (pmaValues != null) {
                    // read pmaValues.pmaBalance
                    pmaValuesPmaBalance = pmaValues.pmaBalance;
                    // read pmaValues.convertedPmaBalance
                    pmaValuesConvertedPmaBalance = pmaValues.convertedPmaBalance;
                }
        }
        // 0x50 is the description bit 0x10 plus 0x40.
        if ((dirtyFlags & 0x50L) != 0) {
            if((dirtyFlags & 0x50L) != 0) {
                // When the flag is true, description gets ic_arrow_down_new and descriptionId is
                // hidden with GONE; when it is false, description gets ic_arrow_up_new and
                // descriptionId is VISIBLE. Both drawables load through description's context.
                if(ShouldExpandDescriptionText) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }

                // read shouldExpandDescriptionText ? @drawable/ic_arrow_down_new : @drawable/ic_arrow_up_new
                ShouldExpandDescriptionTextIcArrowDownNewIcArrowUpNew = ShouldExpandDescriptionText ? androidx.appcompat.content.res.AppCompatResources.getDrawable(description.getContext(), R.drawable.ic_arrow_down_new) : androidx.appcompat.content.res.AppCompatResources.getDrawable(description.getContext(), R.drawable.ic_arrow_up_new);
                // read shouldExpandDescriptionText ? View.GONE : View.VISIBLE
                ShouldExpandDescriptionTextViewGONEViewVISIBLE = (ShouldExpandDescriptionText) ? (View.GONE) : (View.VISIBLE);
        }
        // 0x60 is the confirm bit 0x20 plus 0x40; true maps to VISIBLE and false to GONE, the
        // reverse of the description rule above.
        if ((dirtyFlags & 0x60L) != 0) {
            if((dirtyFlags & 0x60L) != 0) {
                if(ConfirmBoolean) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
                // read confirmBoolean ? View.VISIBLE : View.GONE
                ConfirmBooleanViewVISIBLEViewGONE = (ConfirmBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // batch finished
        if ((dirtyFlags & 0x48L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.convertedAmount, pmaValuesConvertedPmaBalance);
            // Both amount views update whenever the model is replaced or a full refresh runs. This
            // binding does not observe the model's fields, so a changed pmaBalance on the same
            // object shows only after setPmaValues is called again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currencyAmount, pmaValuesPmaBalance);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.description, ShouldExpandDescriptionTextIcArrowDownNewIcArrowUpNew);
                // The visibility is set directly on the view, without going through an adapter.
                this.descriptionId.setVisibility(ShouldExpandDescriptionTextViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // api target 1

            this.confirmLayout.setVisibility(ConfirmBooleanViewVISIBLEViewGONE);
        }
        // Runs only on a full refresh: it sends the fixed values 2, 1 and 3 to the included
        // bindings, and none of the other setters triggers this block.
        if ((dirtyFlags & 0x40L) != 0) {
            // api target 1

            this.includedBuyPma.setBuyPmaHashCode(2);
            this.includedNavbar.setNavBarHashCode(1);
            this.includedTopUpLayout.setTopup(3);
        }
        // The included bindings apply their own pending changes after this binding's views, in the
        // order navbar, buy layout, top-up layout.
        executeBindingsOn(includedNavbar);
        executeBindingsOn(includedBuyPma);
        executeBindingsOn(includedTopUpLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedNavbar
        flag 1 (0x2L): includedTopUpLayout
        flag 2 (0x4L): includedBuyPma
        flag 3 (0x8L): pmaValues
        flag 4 (0x10L): shouldExpandDescriptionText
        flag 5 (0x20L): confirmBoolean
        flag 6 (0x40L): null
        flag 7 (0x80L): shouldExpandDescriptionText is false
        flag 8 (0x100L): shouldExpandDescriptionText is true
        flag 9 (0x200L): shouldExpandDescriptionText is false
        flag 10 (0x400L): shouldExpandDescriptionText is true
        flag 11 (0x800L): confirmBoolean is false
        flag 12 (0x1000L): confirmBoolean is true
    flag mapping end*/
}
