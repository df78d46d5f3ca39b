/*
 * Declares the typed view holder for the contract-details buy layout. It exposes the layout's six
 * views as final fields and holds two bindable values: a PmaBalanceViewModel and an int. Static
 * inflate and bind factories build an instance from R.layout.layout_contract_details_buy. The
 * concrete subclass implements the two abstract setters that push values into the views. Callers
 * create an instance through a factory and then set values through the setters, not through the
 * protected fields.
 */
package com.ralvarel.pumawallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.models.PmaBalanceViewModel;

public abstract class LayoutContractDetailsBuyBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buyPmaButton;

  @NonNull
  public final TextView convertedAmountBuyPMA;

  @NonNull
  public final TextView currencyAmountBuyPMA;

  @NonNull
  public final ImageView currencyIconBuyPMA;

  @NonNull
  public final LinearLayout insufficientBalanceFrame;

  @NonNull
  public final LinearLayout insufficientBalanceLayout;

  /**
   * Read back by getBuyPmaHashCode and written only by the subclass setter.
   */
  @Bindable
  protected int mBuyPmaHashCode;

  /**
   * May be null; the subclass copies two of its balance strings into the text views.
   */
  @Bindable
  protected PmaBalanceViewModel mPmaValues;

  /**
   * Receives views that the subclass has already located; _localFieldCount is passed to
   * ViewDataBinding as the number of observed local fields.
   */
  protected LayoutContractDetailsBuyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buyPmaButton, TextView convertedAmountBuyPMA, TextView currencyAmountBuyPMA,
      ImageView currencyIconBuyPMA, LinearLayout insufficientBalanceFrame,
      LinearLayout insufficientBalanceLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyPmaButton = buyPmaButton;
    this.convertedAmountBuyPMA = convertedAmountBuyPMA;
    this.currencyAmountBuyPMA = currencyAmountBuyPMA;
    this.currencyIconBuyPMA = currencyIconBuyPMA;
    this.insufficientBalanceFrame = insufficientBalanceFrame;
    this.insufficientBalanceLayout = insufficientBalanceLayout;
  }

  public abstract void setBuyPmaHashCode(int buyPmaHashCode);

  public abstract void setPmaValues(@Nullable PmaBalanceViewModel pmaValues);

  public int getBuyPmaHashCode() {
    return mBuyPmaHashCode;
  }

  @Nullable
  public PmaBalanceViewModel getPmaValues() {
    return mPmaValues;
  }

  @NonNull
  public static LayoutContractDetailsBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Both non-deprecated inflate overloads delegate to the deprecated ones with DataBindingUtil's
    // default component, so all four end in inflateInternal on the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutContractDetailsBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutContractDetailsBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutContractDetailsBuyBinding>inflateInternal(inflater, R.layout.layout_contract_details_buy, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutContractDetailsBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<LayoutContractDetailsBuyBinding>inflateInternal(inflater, R.layout.layout_contract_details_buy, null, false, component);
  }

  public static LayoutContractDetailsBuyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutContractDetailsBuyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from layout_contract_details_buy.
    return (LayoutContractDetailsBuyBinding)bind(component, view, R.layout.layout_contract_details_buy);
  }
}
