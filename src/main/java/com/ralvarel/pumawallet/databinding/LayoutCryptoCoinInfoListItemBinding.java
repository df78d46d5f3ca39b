/*
 * Declares the binding for a swipeable list row that shows a CryptoCoinInfo. It holds nine view
 * references and the bindable mCryptoCoinInfo, and leaves setCryptoCoinInfo to the subclass. The
 * static inflate and bind overloads all resolve to layout_crypto_coin_info_list_item, using
 * DataBindingUtil's default component when none is given.
 */
package com.ralvarel.pumawallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.services.wallet.models.CryptoCoinInfo;

public abstract class LayoutCryptoCoinInfoListItemBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.ImageView buttonPlaceholder;

  @NonNull
  public final android.widget.TextView cryptoCurrencyAbbreviation;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout cryptoCurrencyContainer;

  @NonNull
  public final android.widget.ImageView cryptoCurrencyIcon;

  @NonNull
  public final android.widget.TextView cryptoCurrencyName;

  @NonNull
  public final android.view.View cryptoCurrencySeparator;

  @NonNull
  public final android.widget.FrameLayout deleteLayout;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mainConstraintLayout;

  /**
   * A SwipeRevealLayout from the swipereveallayout library. It is typed as that class, so the row
   * layout must use it at this position.
   */
  @NonNull
  public final com.chauthai.swipereveallayout.SwipeRevealLayout swipeLayout;

  /**
   * Written only by the subclass setter; getCryptoCoinInfo returns it without any copying.
   */
  @Bindable
  protected CryptoCoinInfo mCryptoCoinInfo;

  /**
   * Parameters follow alphabetical field order, not layout order. The subclass passes matching
   * array slots, for example bindings[7] for buttonPlaceholder and bindings[4] for swipeLayout.
   */
  protected LayoutCryptoCoinInfoListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, android.widget.ImageView buttonPlaceholder,
      android.widget.TextView cryptoCurrencyAbbreviation,
      androidx.constraintlayout.widget.ConstraintLayout cryptoCurrencyContainer,
      android.widget.ImageView cryptoCurrencyIcon, android.widget.TextView cryptoCurrencyName,
      android.view.View cryptoCurrencySeparator, android.widget.FrameLayout deleteLayout,
      androidx.constraintlayout.widget.ConstraintLayout mainConstraintLayout,
      com.chauthai.swipereveallayout.SwipeRevealLayout swipeLayout) {
    // The local field count passed on here sets how many observable slots the base class allots.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonPlaceholder = buttonPlaceholder;
    this.cryptoCurrencyAbbreviation = cryptoCurrencyAbbreviation;
    this.cryptoCurrencyContainer = cryptoCurrencyContainer;
    this.cryptoCurrencyIcon = cryptoCurrencyIcon;
    this.cryptoCurrencyName = cryptoCurrencyName;
    this.cryptoCurrencySeparator = cryptoCurrencySeparator;
    this.deleteLayout = deleteLayout;
    this.mainConstraintLayout = mainConstraintLayout;
    this.swipeLayout = swipeLayout;
  }

  public abstract void setCryptoCoinInfo(@Nullable CryptoCoinInfo cryptoCoinInfo);

  @Nullable
  public CryptoCoinInfo getCryptoCoinInfo() {
    return mCryptoCoinInfo;
  }

  @NonNull
  public static LayoutCryptoCoinInfoListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutCryptoCoinInfoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCryptoCoinInfoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The given component is passed to inflateInternal together with this layout's resource id.
    return ViewDataBinding.<LayoutCryptoCoinInfoListItemBinding>inflateInternal(inflater, R.layout.layout_crypto_coin_info_list_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutCryptoCoinInfoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCryptoCoinInfoListItemBinding>inflateInternal(inflater, R.layout.layout_crypto_coin_info_list_item, null, false, component);
  }

  public static LayoutCryptoCoinInfoListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCryptoCoinInfoListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_crypto_coin_info_list_item.
    return (LayoutCryptoCoinInfoListItemBinding)bind(component, view, R.layout.layout_crypto_coin_info_list_item);
  }
}
