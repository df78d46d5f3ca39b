/*
 * Typed view holder for a horizontal crypto-coin list item. It exposes the coin abbreviation text,
 * its container, its icon and a remove image, and holds one bindable CryptoCoinInfo. Static
 * inflate and bind factories build an instance from
 * R.layout.layout_crypto_coin_info_horizontal_list_item. setCryptoCoinInfo is abstract, so writing
 * the coin's data into the views is left to a concrete subclass.
 */
package com.ralvarel.pumawallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.services.wallet.models.CryptoCoinInfo;

public abstract class LayoutCryptoCoinInfoHorizontalListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView cryptoCurrencyAbbreviation;

  @NonNull
  public final ConstraintLayout cryptoCurrencyContainer;

  @NonNull
  public final ImageView cryptoCurrencyIcon;

  @NonNull
  public final ImageView remove;

  /**
   * Nullable; read by getCryptoCoinInfo and set through the abstract setter.
   */
  @Bindable
  protected CryptoCoinInfo mCryptoCoinInfo;

  /**
   * Receives the four views already located; _localFieldCount goes to ViewDataBinding as the
   * number of observed local fields.
   */
  protected LayoutCryptoCoinInfoHorizontalListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cryptoCurrencyAbbreviation,
      ConstraintLayout cryptoCurrencyContainer, ImageView cryptoCurrencyIcon, ImageView remove) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cryptoCurrencyAbbreviation = cryptoCurrencyAbbreviation;
    this.cryptoCurrencyContainer = cryptoCurrencyContainer;
    this.cryptoCurrencyIcon = cryptoCurrencyIcon;
    this.remove = remove;
  }

  public abstract void setCryptoCoinInfo(@Nullable CryptoCoinInfo cryptoCoinInfo);

  @Nullable
  public CryptoCoinInfo getCryptoCoinInfo() {
    return mCryptoCoinInfo;
  }

  @NonNull
  public static LayoutCryptoCoinInfoHorizontalListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component and ends in inflateInternal for this
    // layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutCryptoCoinInfoHorizontalListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Works like the overload above but with no parent, so the root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCryptoCoinInfoHorizontalListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCryptoCoinInfoHorizontalListItemBinding>inflateInternal(inflater, R.layout.layout_crypto_coin_info_horizontal_list_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutCryptoCoinInfoHorizontalListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so LayoutInflater applies no parent layout params, and the caller must
    // attach the root itself.
    return ViewDataBinding.<LayoutCryptoCoinInfoHorizontalListItemBinding>inflateInternal(inflater, R.layout.layout_crypto_coin_info_horizontal_list_item, null, false, component);
  }

  public static LayoutCryptoCoinInfoHorizontalListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCryptoCoinInfoHorizontalListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from
    // layout_crypto_coin_info_horizontal_list_item.
    return (LayoutCryptoCoinInfoHorizontalListItemBinding)bind(component, view, R.layout.layout_crypto_coin_info_horizontal_list_item);
  }
}
