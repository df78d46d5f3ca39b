/*
 * Declares the binding for one full currency row. Its views are a SwipeRevealLayout, a delete
 * FrameLayout, two ConstraintLayouts, an icon, a placeholder image, a separator, and text views
 * for the name, symbol, crypto balance and fiat balance. The view fields are final and set once by
 * the constructor. The CryptoCurrency variable changes only through the abstract
 * setCryptoCurrency. The static factories inflate or bind
 * R.layout.layout_crypto_currency_list_item and use DataBindingUtil.getDefaultComponent() when no
 * component is given.
 */
package com.ralvarel.pumawallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.services.wallet.interfaces.CryptoCurrency;

public abstract class LayoutCryptoCurrencyListItemBinding extends ViewDataBinding {
  /**
   * Each view field is non-null and assigned once in the constructor; the subclass decides which
   * bindings slot feeds each one.
   */
  @NonNull
  public final ImageView buttonPlaceholder;

  @NonNull
  public final TextView cryptoCurrencyAbbreviation;

  @NonNull
  public final TextView cryptoCurrencyBalance;

  @NonNull
  public final ConstraintLayout cryptoCurrencyContainer;

  @NonNull
  public final TextView cryptoCurrencyFiatBalance;

  @NonNull
  public final ImageView cryptoCurrencyIcon;

  @NonNull
  public final TextView cryptoCurrencyName;

  @NonNull
  public final View cryptoCurrencySeparator;

  @NonNull
  public final FrameLayout deleteLayout;

  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  @NonNull
  public final SwipeRevealLayout swipeLayout;

  /**
   * Read by the subclass's executeBindings; getCryptoCurrency returns the last value set, which is
   * null until then.
   */
  @Bindable
  protected CryptoCurrency mCryptoCurrency;

  /**
   * Views arrive in alphabetical field order, not layout order. Several share a type, so a
   * subclass that passes them in the wrong sequence would still compile but bind the wrong views.
   */
  protected LayoutCryptoCurrencyListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView buttonPlaceholder, TextView cryptoCurrencyAbbreviation,
      TextView cryptoCurrencyBalance, ConstraintLayout cryptoCurrencyContainer,
      TextView cryptoCurrencyFiatBalance, ImageView cryptoCurrencyIcon, TextView cryptoCurrencyName,
      View cryptoCurrencySeparator, FrameLayout deleteLayout,
      ConstraintLayout mainConstraintLayout, SwipeRevealLayout swipeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonPlaceholder = buttonPlaceholder;
    this.cryptoCurrencyAbbreviation = cryptoCurrencyAbbreviation;
    this.cryptoCurrencyBalance = cryptoCurrencyBalance;
    this.cryptoCurrencyContainer = cryptoCurrencyContainer;
    this.cryptoCurrencyFiatBalance = cryptoCurrencyFiatBalance;
    this.cryptoCurrencyIcon = cryptoCurrencyIcon;
    this.cryptoCurrencyName = cryptoCurrencyName;
    this.cryptoCurrencySeparator = cryptoCurrencySeparator;
    this.deleteLayout = deleteLayout;
    this.mainConstraintLayout = mainConstraintLayout;
    this.swipeLayout = swipeLayout;
  }

  /**
   * The subclass registers the new currency for change events, stores it and schedules a rebind.
   */
  public abstract void setCryptoCurrency(@Nullable CryptoCurrency cryptoCurrency);

  @Nullable
  public CryptoCurrency getCryptoCurrency() {
    return mCryptoCurrency;
  }

  @NonNull
  public static LayoutCryptoCurrencyListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutCryptoCurrencyListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCryptoCurrencyListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the row layout under root and attaches it only when attachToRoot is true. The
    // unchecked cast requires the layout to map to this binding type.
    return ViewDataBinding.<LayoutCryptoCurrencyListItemBinding>inflateInternal(inflater, R.layout.layout_crypto_currency_list_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutCryptoCurrencyListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached and with no parent, so the caller must place the root view itself.
    return ViewDataBinding.<LayoutCryptoCurrencyListItemBinding>inflateInternal(inflater, R.layout.layout_crypto_currency_list_item, null, false, component);
  }

  public static LayoutCryptoCurrencyListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCryptoCurrencyListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that was already inflated from the row layout; the cast assumes the view came
    // from there.
    return (LayoutCryptoCurrencyListItemBinding)bind(component, view, R.layout.layout_crypto_currency_list_item);
  }
}
