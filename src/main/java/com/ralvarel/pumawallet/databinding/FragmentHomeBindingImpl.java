/*
 * Implements the home-screen binding by recording which inputs changed as bits in mDirtyFlags and
 * copying only the changed values into the views on the next rebind pass. Setters and observer
 * callbacks just OR in bits and request a rebind. executeBindings later snapshots and clears the
 * bits, then updates the text views or nested bindings whose masks match. The three included
 * bindings are invalidated, checked for pending work, given the lifecycle owner and executed
 * together with this one.
 */
package com.ralvarel.pumawallet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ralvarel.pumawallet.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The mapped array has 22 slots: the root in slot 0 holds the navigation bar include in
        // slot 7, the view in slot 1 holds both list includes in slots 8 and 9, slots 2 to 6 are
        // the bound text views, and the ids below place the remaining views in slots 10 to 21.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, new String[]{"layout_custom_navbar_for_home"}, new int[]{7}, new int[]{R.layout.layout_custom_navbar_for_home});
        sIncludes.setIncludes(1, new String[]{"layout_crypto_currency_list", "layout_crypto_currency_list"}, new int[]{8, 9}, new int[]{R.layout.layout_crypto_currency_list, R.layout.layout_crypto_currency_list});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_container, 10);
        sViewsWithIds.put(R.id.scroll_view, 11);
        sViewsWithIds.put(R.id.tv_total_asset, 12);
        sViewsWithIds.put(R.id.erc20_card_view, 13);
        sViewsWithIds.put(R.id.pma_row, 14);
        sViewsWithIds.put(R.id.pma_icon, 15);
        sViewsWithIds.put(R.id.guideline, 16);
        sViewsWithIds.put(R.id.view2, 17);
        sViewsWithIds.put(R.id.eth_row, 18);
        sViewsWithIds.put(R.id.eth_icon, 19);
        sViewsWithIds.put(R.id.banner_fragment_container, 20);
        sViewsWithIds.put(R.id.tv_below_add_more_coins, 21);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;

    /**
     * mapBindings walks the inflated tree once and returns the 22-slot array that the private
     * constructor unpacks.
     */
    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 7 as the observer slot count, matching cases 0 to 6 in onFieldChange, and casts
        // each array slot to the type the base constructor expects, in its parameter order.
        super(bindingComponent, root, 7
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
                , (androidx.cardview.widget.CardView) bindings[13]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.ImageView) bindings[19]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
                , (com.ralvarel.pumawallet.databinding.LayoutCryptoCurrencyListBinding) bindings[8]
                , (com.ralvarel.pumawallet.databinding.LayoutCryptoCurrencyListBinding) bindings[9]
                , (androidx.constraintlayout.widget.Guideline) bindings[16]
                , (com.ralvarel.pumawallet.databinding.LayoutCustomNavbarForHomeBinding) bindings[7]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.ImageView) bindings[15]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
                , (androidx.core.widget.NestedScrollView) bindings[11]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[10]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[2]
                , (android.view.View) bindings[17]
        );
        // Resets the view tags used to find these views while mapping, before setRootTag tags the
        // root.
        this.ethBalance.setTag(null);
        this.ethFiatBalance.setTag(null);
        setContainedBinding(this.favoriteBlockchains);
        setContainedBinding(this.favoriteErc20);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.navBarHome);
        this.pmaBalance.setTag(null);
        this.pmaFiatBalance.setTag(null);
        this.tvTotalAssetAmount.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, replacing the all-ones starting value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Leaves 0x400 as the only pending bit; every mask in executeBindings includes it, so
            // the next pass refreshes every value.
            mDirtyFlags = 0x400L;
        }
        navBarHome.invalidateAll();
        favoriteBlockchains.invalidateAll();
        favoriteErc20.invalidateAll();
        requestRebind();
    }

    /**
     * Checks this binding's bits first and then each included binding in turn, returning true at
     * the first one with pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (navBarHome.hasPendingBindings()) {
            return true;
        }
        if (favoriteBlockchains.hasPendingBindings()) {
            return true;
        }
        if (favoriteErc20.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Maps a variable id to its typed setter, where a value of the wrong type throws
     * ClassCastException; any other id returns false so the caller can tell this layout has no
     * such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (79 == variableId) {
            setTotalAssets((String) variable);
        } else if (27 == variableId) {
            setEth((com.ralvarel.pumawallet.services.wallet.interfaces.CryptoCurrency) variable);
        } else if (33 == variableId) {
            setFavoriteErc20TokensAdapter((com.ralvarel.pumawallet.adapters.CryptoCurrencyListAdapter) variable);
        } else if (60 == variableId) {
            setPma((com.ralvarel.pumawallet.services.wallet.interfaces.CryptoCurrency) variable);
        } else if (31 == variableId) {
            setFavoriteBlockchainsAdapter((com.ralvarel.pumawallet.adapters.CryptoCurrencyListAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Hands the same owner down to all three included bindings.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        navBarHome.setLifecycleOwner(lifecycleOwner);
        favoriteBlockchains.setLifecycleOwner(lifecycleOwner);
        favoriteErc20.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes each observer slot to its handler; slots 0, 3, 4 and 6 match the updateRegistration
     * calls for Eth balance, Eth, Pma and Pma balance. A false result means nothing was marked
     * dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeEthBalance((com.ralvarel.pumawallet.services.wallet.models.CryptoBalance) object, fieldId);
            case 1:
                return onChangeFavoriteErc20((com.ralvarel.pumawallet.databinding.LayoutCryptoCurrencyListBinding) object, fieldId);
            case 2:
                return onChangeNavBarHome((com.ralvarel.pumawallet.databinding.LayoutCustomNavbarForHomeBinding) object, fieldId);
            case 3:
                return onChangeEth((com.ralvarel.pumawallet.services.wallet.interfaces.CryptoCurrency) object, fieldId);
            case 4:
                return onChangePma((com.ralvarel.pumawallet.services.wallet.interfaces.CryptoCurrency) object, fieldId);
            case 5:
                return onChangeFavoriteBlockchains((com.ralvarel.pumawallet.databinding.LayoutCryptoCurrencyListBinding) object, fieldId);
            case 6:
                return onChangePmaBalance((com.ralvarel.pumawallet.services.wallet.models.CryptoBalance) object, fieldId);
        }
        return false;
    }

    private boolean onChangeEthBalance(com.ralvarel.pumawallet.services.wallet.models.CryptoBalance EthBalance, int fieldId) {
        // Only field id 0 sets the Eth balance bit 0x1; any other field change on the balance
        // object returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFavoriteErc20(com.ralvarel.pumawallet.databinding.LayoutCryptoCurrencyListBinding FavoriteErc20, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNavBarHome(com.ralvarel.pumawallet.databinding.LayoutCustomNavbarForHomeBinding NavBarHome, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEth(com.ralvarel.pumawallet.services.wallet.interfaces.CryptoCurrency Eth, int fieldId) {
        // Field id 0 sets 0x8, as setEth does, while field id 8 sets only the balance bit 0x1;
        // both fall under mask 0x409, so either refreshes the two Eth text views.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 8) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePma(com.ralvarel.pumawallet.services.wallet.interfaces.CryptoCurrency Pma, int fieldId) {
        // Mirrors onChangeEth: field id 0 sets 0x10 and field id 8 sets the Pma balance bit 0x40,
        // both inside mask 0x450.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 8) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFavoriteBlockchains(com.ralvarel.pumawallet.databinding.LayoutCryptoCurrencyListBinding FavoriteBlockchains, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePmaBalance(com.ralvarel.pumawallet.services.wallet.models.CryptoBalance PmaBalance, int fieldId) {
        // Sets the same 0x40 bit as onChangePma's field id 8, so both paths refresh the Pma text
        // views alike.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setTotalAssets(@Nullable String TotalAssets) {
        // Nothing observes the string itself, so the amount text changes only through another call
        // here; bit 0x80 is tested by mask 0x480.
        this.mTotalAssets = TotalAssets;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    public void setEth(@Nullable com.ralvarel.pumawallet.services.wallet.interfaces.CryptoCurrency Eth) {
        // Moves observer slot 3 to the new currency before storing it, so changes on a replaced
        // object no longer mark this binding.
        updateRegistration(3, Eth);
        this.mEth = Eth;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setFavoriteErc20TokensAdapter(@Nullable com.ralvarel.pumawallet.adapters.CryptoCurrencyListAdapter FavoriteErc20TokensAdapter) {
        // Adapters are not observed; bit 0x100 alone makes the next pass hand this adapter to
        // favoriteErc20 under mask 0x500.
        this.mFavoriteErc20TokensAdapter = FavoriteErc20TokensAdapter;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public void setPma(@Nullable com.ralvarel.pumawallet.services.wallet.interfaces.CryptoCurrency Pma) {
        // Same sequence as setEth, using slot 4, bit 0x10 and property id 60.
        updateRegistration(4, Pma);
        this.mPma = Pma;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public void setFavoriteBlockchainsAdapter(@Nullable com.ralvarel.pumawallet.adapters.CryptoCurrencyListAdapter FavoriteBlockchainsAdapter) {
        // Bit 0x200 makes the next pass hand this adapter to favoriteBlockchains under mask 0x600.
        this.mFavoriteBlockchainsAdapter = FavoriteBlockchainsAdapter;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the bits in one locked step means a setter that runs during this
        // pass sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String totalAssets = mTotalAssets;
        com.ralvarel.pumawallet.services.wallet.interfaces.CryptoCurrency eth = mEth;
        com.ralvarel.pumawallet.adapters.CryptoCurrencyListAdapter favoriteErc20TokensAdapter = mFavoriteErc20TokensAdapter;
        com.ralvarel.pumawallet.services.wallet.interfaces.CryptoCurrency pma = mPma;
        com.ralvarel.pumawallet.adapters.CryptoCurrencyListAdapter favoriteBlockchainsAdapter = mFavoriteBlockchainsAdapter;
        java.lang.String pmaBalanceFormattedBalanceBoolean = null;
        java.lang.String pmaFormattedDefaultFiatBalanceBoolean = null;
        com.ralvarel.pumawallet.services.wallet.models.CryptoBalance ethBalance = null;
        java.lang.String ethFormattedDefaultFiatBalanceBoolean = null;
        com.ralvarel.pumawallet.services.wallet.models.CryptoBalance pmaBalance = null;
        java.lang.String ethBalanceFormattedBalanceBoolean = null;

        // Example: after setEth, dirtyFlags is 0x8; 0x8 & 0x409 is nonzero, so the Eth balance is
        // read and both Eth views are updated, while 0x8 & 0x450 is zero and the Pma views are
        // left alone.
        if ((dirtyFlags & 0x409L) != 0) {

            if (eth != null) {
                // read Eth.balance
                ethBalance = eth.getBalance();
            }
            // Re-points slot 0 at whatever balance Eth returns now, so a newly returned balance
            // object is watched from here on; a null Eth leaves ethBalance null.
            updateRegistration(0, ethBalance);


            // Without a balance both strings stay null and are passed as null to the text views
            // below.
            if (ethBalance != null) {
                // read Eth.balance.formattedDefaultFiatBalance(true)
                ethFormattedDefaultFiatBalanceBoolean = ethBalance.getFormattedDefaultFiatBalance(true);
                // read Eth.balance.formattedBalance(true)
                ethBalanceFormattedBalanceBoolean = ethBalance.getFormattedBalance(true);
            }
        }


        // Same steps for Pma under mask 0x450, watching its balance through slot 6.
        if ((dirtyFlags & 0x450L) != 0) {

            if (pma != null) {
                // read Pma.balance
                pmaBalance = pma.getBalance();
            }
            updateRegistration(6, pmaBalance);


            if (pmaBalance != null) {
                // read Pma.balance.formattedBalance(true)
                pmaBalanceFormattedBalanceBoolean = pmaBalance.getFormattedBalance(true);
                // read Pma.balance.formattedDefaultFiatBalance(true)
                pmaFormattedDefaultFiatBalanceBoolean = pmaBalance.getFormattedDefaultFiatBalance(true);
            }


        }
        if ((dirtyFlags & 0x409L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ethBalance, ethBalanceFormattedBalanceBoolean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ethFiatBalance, ethFormattedDefaultFiatBalanceBoolean);
        }
        if ((dirtyFlags & 0x600L) != 0) {

            this.favoriteBlockchains.setAdapter(favoriteBlockchainsAdapter);
        }
        if ((dirtyFlags & 0x500L) != 0) {

            this.favoriteErc20.setAdapter(favoriteErc20TokensAdapter);
        }
        // Runs only on a full refresh, since only invalidateAll sets 0x400, and passes the
        // constant 1 to the navigation bar binding.
        if ((dirtyFlags & 0x400L) != 0) {

            this.navBarHome.setNavBarHomeHashCode(1);
        }
        if ((dirtyFlags & 0x450L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pmaBalance, pmaBalanceFormattedBalanceBoolean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pmaFiatBalance, pmaFormattedDefaultFiatBalanceBoolean);
        }
        if ((dirtyFlags & 0x480L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalAssetAmount, totalAssets);
        }
        // Lets each included binding apply its own pending changes after this binding's views are
        // written.
        executeBindingsOn(navBarHome);
        executeBindingsOn(favoriteBlockchains);
        executeBindingsOn(favoriteErc20);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
