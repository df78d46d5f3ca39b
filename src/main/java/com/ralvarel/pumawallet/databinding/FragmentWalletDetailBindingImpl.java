/*
 * Connects the wallet detail layout to a CryptoCurrency. The constructor maps the layout's views
 * into the base fields. Setters and change callbacks set bits in mDirtyFlags, and executeBindings
 * later reads and clears those bits so it refreshes only the affected views. The currency, its
 * coin info and its balance are observed in separate slots, so a change to one part re-reads just
 * that part. The icon comes from a resource string when coin info has an icon, and from a URL
 * otherwise. Invalidation, lifecycle owner and pending checks are forwarded to the included navbar
 * binding.
 */
package com.ralvarel.pumawallet.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;
import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.bindings.CustomViewBindings;
import com.ralvarel.pumawallet.services.wallet.interfaces.CryptoCurrency;
import com.ralvarel.pumawallet.services.wallet.models.CryptoBalance;
import com.ralvarel.pumawallet.services.wallet.models.CryptoCoinInfo;

public class FragmentWalletDetailBindingImpl extends FragmentWalletDetailBinding {
    /**
     * Describes one include inside the root (slot 0): the navbar layout occupies slot 4 of the 12
     * view slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(12);

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0, new String[]{"layout_custom_navbar"}, new int[]{4},
                new int[]{R.layout.layout_custom_navbar});
        // Views that have ids but no bound values get fixed slots 5 to 11, matching the casts in
        // the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.send_btn, 5);
        sViewsWithIds.put(R.id.receive_btn, 6);
        sViewsWithIds.put(R.id.wallet_address_title, 7);
        sViewsWithIds.put(R.id.wallet_address, 8);
        sViewsWithIds.put(R.id.copy_button, 9);
        sViewsWithIds.put(R.id.transactions_separator, 10);
        sViewsWithIds.put(R.id.txn_history_container, 11);
    }

    /**
     * Bits: 0x1 currency, 0x2 coin info, 0x4 balance, 0x8 navbar, 0x10 full invalidation. 0x20 and
     * 0x40 are set only on a local copy in executeBindings to pick the icon source. Updated under
     * synchronized (this) everywhere except the constructor.
     */
    private long mDirtyFlags;

    public FragmentWalletDetailBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // mapBindings fills a 12-element array, one entry per view slot; the navbar entry holds
        // its binding object.
        this(component, root, ViewDataBinding.mapBindings(component, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentWalletDetailBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Slot order is 0 root, 1 icon, 2 amount, 3 converted value, 4 navbar. Four observed
        // fields are tracked: currency, coin info, balance and navbar.
        super(component, root, 4, (TextView)bindings[3], (ImageView)bindings[9], (TextView)bindings[2], (ImageView)bindings[1], (LayoutCustomNavbarBinding)bindings[4], (MaterialButton)bindings[6], (ConstraintLayout)bindings[0], (MaterialButton)bindings[5], (View)bindings[10], (FrameLayout)bindings[11], (TextView)bindings[8], (TextView)bindings[7]);
        // Every bit is set here until invalidateAll below replaces the value with the
        // full-invalidate bit.
        this.mDirtyFlags = -1L;
        this.convertedCurrencyValue.setTag(null);
        this.currencyAmount.setTag(null);
        this.icon.setTag(null);
        // Registers navbar as a contained binding of this one.
        setContainedBinding(this.navbar);
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x10 alone passes every mask tested in executeBindings (0x17, 0x13 and 0x15), so the
            // next pass refreshes all views.
            this.mDirtyFlags = 16L;
        }
        // The navbar keeps its own dirty state, so it is invalidated separately.
        this.navbar.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the navbar binding observes with the same owner.
        this.navbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * True while either this binding or the navbar still has work pending.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L)
                return true;
        }
        if (this.navbar.hasPendingBindings())
            return true;
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        // 22 is the only variable id this binding accepts; any other id is reported as unhandled.
        if (22 == variableId) {
            setCryptoCurrency((CryptoCurrency)variable);
        } else {
            handled = false;
        }
        return handled;
    }

    public void setCryptoCurrency(@Nullable CryptoCurrency cryptoCurrency) {
        // Moves the slot-0 observer to the new object, so a replaced currency no longer marks this
        // binding dirty.
        updateRegistration(0, cryptoCurrency);
        this.mCryptoCurrency = cryptoCurrency;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding that bindable property 22 changed.
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    /**
     * localFieldId is the observed slot: 0 currency, 1 coin info, 2 balance, 3 navbar. A true
     * result means a rebind is needed.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int branch) {
        switch (localFieldId) {
            default:
                return false;
            case 3:
                return onChangeNavbar((LayoutCustomNavbarBinding)object, branch);
            case 2:
                return onChangeCryptoCurrencyBalance((CryptoBalance)object, branch);
            case 1:
                return onChangeCryptoCurrencyGetCoinInfo((CryptoCoinInfo)object, branch);
            case 0:
                break;
        }
        return onChangeCryptoCurrency((CryptoCurrency)object, branch);
    }

    private boolean onChangeCryptoCurrency(CryptoCurrency cryptoCurrency, int branch) {
        // Branch 0 means the whole currency changed. Branch 8 marks only the balance bit, so the
        // icon is left alone on the next pass.
        if (branch == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        if (branch == 8) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeCryptoCurrencyGetCoinInfo(CryptoCoinInfo coinInfo, int branch) {
        if (branch == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeNavbar(LayoutCustomNavbarBinding navbarBinding, int branch) {
        if (branch == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeCryptoCurrencyBalance(CryptoBalance balance, int branch) {
        if (branch == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        CryptoCurrency cryptoCurrency = this.mCryptoCurrency;
        CryptoCoinInfo coinInfo = null;
        String formattedDefaultFiatBalance = null;
        String formattedBalance = null;
        boolean hasIcon = false;
        // 0x17 covers currency, coin info, balance and full invalidation. A navbar-only change
        // (0x8) skips straight to the navbar.
        if ((0x17L & dirtyFlags) != 0L) {
            // Icon inputs are currency, coin info or full invalidation (0x13). A balance-only
            // change (0x4) fails this test, so coinInfo stays null and the icon is not touched.
            if ((dirtyFlags & 0x13L) != 0L) {
                if (cryptoCurrency != null) {
                    coinInfo = cryptoCurrency.getCoinInfo();
                }
                // Re-registers slot 1 so later changes to this coin info set 0x2. A null coin info
                // just drops the old observer.
                updateRegistration(1, coinInfo);
                hasIcon = (coinInfo != null ? coinInfo.getIcon() : null) != null;
                // Mark which icon source is needed below
                if (hasIcon) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            // Text inputs are currency, balance or full invalidation (0x15). For example, after
            // setCryptoCurrency dirtyFlags is 0x1, so both this block and the icon block run.
            if ((dirtyFlags & 0x15L) != 0L) {
                CryptoBalance balance = null;
                if (cryptoCurrency != null) {
                    balance = cryptoCurrency.getBalance();
                }
                // The balance in slot 2 follows the same slot-moving rule.
                updateRegistration(2, balance);
                // With no balance, both strings stay null and the two text views are cleared
                // below.
                if (balance != null) {
                    formattedDefaultFiatBalance = balance.getFormattedDefaultFiatBalance(true);
                    formattedBalance = balance.getFormattedBalance(Boolean.TRUE);
                }
            }
        }
        String iconResource = null;
        // 0x40 is set only when this pass found a non-null getIcon().
        if ((dirtyFlags & 0x40L) != 0L) {
            if (coinInfo != null) {
                iconResource = coinInfo.getIconResourceInString();
            }
        }
        String iconUrl = null;
        if ((0x20L & dirtyFlags) != 0L) {
            if (coinInfo != null) {
                iconUrl = coinInfo.getIconURL();
            }
        }
        // When none of the 0x13 bits is set, iconSource stays null and the icon view is not
        // updated.
        long iconDirty = dirtyFlags & 0x13L;
        String iconSource = null;
        if (iconDirty != 0L) {
            // For example, coin info with a non-null getIcon() yields its resource string.
            // Otherwise the source is its icon URL, or null when there is no coin info.
            iconSource = hasIcon ? iconResource : iconUrl;
        }
        if ((dirtyFlags & 0x15L) != 0L) {
            TextViewBindingAdapter.setText(this.convertedCurrencyValue, formattedDefaultFiatBalance);
            TextViewBindingAdapter.setText(this.currencyAmount, formattedBalance);
        }
        if (iconDirty != 0L)
            CustomViewBindings.bindRecyclerViewAdapter(this.icon, iconSource);
        // Runs the navbar's pending bindings as part of this pass.
        executeBindingsOn(this.navbar);
    }
}
