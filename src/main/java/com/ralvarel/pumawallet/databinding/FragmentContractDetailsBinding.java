/*
 * Abstract binding for the contract details screen. It holds final references to the screen's
 * views, including three included layout bindings, and three bindable values (a
 * PmaBalanceViewModel and two booleans) whose setters a subclass supplies. A subclass constructor
 * casts its mapped views and hands them all to this base in parameter order, and the base stores
 * each once. Callers get an instance through the static inflate or bind methods, all of which end
 * in ViewDataBinding with R.layout.fragment_contract_details, using DataBindingUtil's default
 * component when none is given.
 */
package com.ralvarel.pumawallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.models.PmaBalanceViewModel;

/**
 * Every public view field is final and assigned once in the constructor, so references a caller
 * keeps stay the same for the life of this binding.
 */
public abstract class FragmentContractDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout cardLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingLayout;

  @NonNull
  public final MaterialButton confirmButtonDetails;

  @NonNull
  public final LinearLayout confirmLayout;

  @NonNull
  public final LinearLayout containerProgress;

  @NonNull
  public final LinearLayout contractMainlayout;

  @NonNull
  public final TextView contractProductName;

  @NonNull
  public final TextView contractTitle;

  @NonNull
  public final TextView contractTitleName;

  @NonNull
  public final TextView convertedAmount;

  @NonNull
  public final TextView currencyAmount;

  @NonNull
  public final ImageView currencyIcon;

  @NonNull
  public final LinearLayout currencyIconLayout;

  @NonNull
  public final RelativeLayout currencyIconMainlayout;

  @NonNull
  public final TextView currencyName;

  @NonNull
  public final TextView dateModel;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView descriptionId;

  @NonNull
  public final TextView fiatPrice;

  @NonNull
  public final TextView fiatPriceCurrency;

  /**
   * Typed as the included layouts' bindings rather than plain views, so that layout's children are
   * reached through this object's fields.
   */
  @NonNull
  public final LayoutContractDetailsBuyBinding includedBuyPma;

  @NonNull
  public final LayoutCustomNavbarBinding includedNavbar;

  @NonNull
  public final LayoutTopUpBinding includedTopUpLayout;

  @NonNull
  public final TextView initialFiatPrice;

  @NonNull
  public final TextView initialFiatPriceCurrency;

  @NonNull
  public final LinearLayout layoutAmount;

  @NonNull
  public final LinearLayout layoutAmountProgress;

  @NonNull
  public final LinearLayout layoutFiatAmounts;

  @NonNull
  public final LinearLayout layoutFiatDetails;

  @NonNull
  public final TextView operationsSymbol;

  @NonNull
  public final TextView pmaSymbol;

  @NonNull
  public final ProgressBar progressBarAmount;

  @NonNull
  public final TextView pullPaymentAmount;

  @NonNull
  public final CardView pullPaymentContainer;

  @NonNull
  public final RecyclerView selectedRecyclerList;

  @NonNull
  public final LinearLayout transactionMainLayout;

  @NonNull
  public final CardView transanctionContainerLayout;

  @NonNull
  public final TextView transcactionMainTitle;

  @NonNull
  public final FrameLayout txnHistoryContainer;

  /**
   * This bindable state is written only through the abstract setters; the getter returns whatever
   * a subclass setter last stored, or null before any call.
   */
  @Bindable
  protected PmaBalanceViewModel mPmaValues;

  /**
   * This is a plain boolean, so its getter returns false until a setter runs; the same holds for
   * mShouldExpandDescriptionText.
   */
  @Bindable
  protected boolean mConfirmBoolean;

  @Bindable
  protected boolean mShouldExpandDescriptionText;

  /**
   * Parameters follow the field order one for one. Many neighbours share a type, such as the runs
   * of TextView and LinearLayout, so two swapped arguments would still compile and would silently
   * bind the wrong views.
   */
  protected FragmentContractDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, LinearLayout cardLayout,
      CollapsingToolbarLayout collapsingLayout, MaterialButton confirmButtonDetails,
      LinearLayout confirmLayout, LinearLayout containerProgress, LinearLayout contractMainlayout,
      TextView contractProductName, TextView contractTitle, TextView contractTitleName,
      TextView convertedAmount, TextView currencyAmount, ImageView currencyIcon,
      LinearLayout currencyIconLayout, RelativeLayout currencyIconMainlayout,
      TextView currencyName, TextView dateModel, TextView description, TextView descriptionId,
      TextView fiatPrice, TextView fiatPriceCurrency, LayoutContractDetailsBuyBinding includedBuyPma,
      LayoutCustomNavbarBinding includedNavbar, LayoutTopUpBinding includedTopUpLayout,
      TextView initialFiatPrice, TextView initialFiatPriceCurrency, LinearLayout layoutAmount,
      LinearLayout layoutAmountProgress, LinearLayout layoutFiatAmounts,
      LinearLayout layoutFiatDetails, TextView operationsSymbol, TextView pmaSymbol,
      ProgressBar progressBarAmount, TextView pullPaymentAmount, CardView pullPaymentContainer,
      RecyclerView selectedRecyclerList, LinearLayout transactionMainLayout,
      CardView transanctionContainerLayout, TextView transcactionMainTitle,
      FrameLayout txnHistoryContainer) {
    // _localFieldCount is how many observable fields the subclass watches through the base class.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.cardLayout = cardLayout;
    this.collapsingLayout = collapsingLayout;
    this.confirmButtonDetails = confirmButtonDetails;
    this.confirmLayout = confirmLayout;
    this.containerProgress = containerProgress;
    this.contractMainlayout = contractMainlayout;
    this.contractProductName = contractProductName;
    this.contractTitle = contractTitle;
    this.contractTitleName = contractTitleName;
    this.convertedAmount = convertedAmount;
    this.currencyAmount = currencyAmount;
    this.currencyIcon = currencyIcon;
    this.currencyIconLayout = currencyIconLayout;
    this.currencyIconMainlayout = currencyIconMainlayout;
    this.currencyName = currencyName;
    this.dateModel = dateModel;
    this.description = description;
    this.descriptionId = descriptionId;
    this.fiatPrice = fiatPrice;
    this.fiatPriceCurrency = fiatPriceCurrency;
    this.includedBuyPma = includedBuyPma;
    this.includedNavbar = includedNavbar;
    this.includedTopUpLayout = includedTopUpLayout;
    this.initialFiatPrice = initialFiatPrice;
    this.initialFiatPriceCurrency = initialFiatPriceCurrency;
    this.layoutAmount = layoutAmount;
    this.layoutAmountProgress = layoutAmountProgress;
    this.layoutFiatAmounts = layoutFiatAmounts;
    this.layoutFiatDetails = layoutFiatDetails;
    this.operationsSymbol = operationsSymbol;
    this.pmaSymbol = pmaSymbol;
    this.progressBarAmount = progressBarAmount;
    this.pullPaymentAmount = pullPaymentAmount;
    this.pullPaymentContainer = pullPaymentContainer;
    this.selectedRecyclerList = selectedRecyclerList;
    this.transactionMainLayout = transactionMainLayout;
    this.transanctionContainerLayout = transanctionContainerLayout;
    this.transcactionMainTitle = transcactionMainTitle;
    this.txnHistoryContainer = txnHistoryContainer;
  }

  /**
   * Declared only; storing the value and any rebind are left to a subclass.
   */
  public abstract void setPmaValues(@Nullable PmaBalanceViewModel pmaValues);

  @Nullable
  public PmaBalanceViewModel getPmaValues() {
    return mPmaValues;
  }

  public abstract void setConfirmBoolean(boolean confirmBoolean);

  /**
   * Reads the field directly, with no check for pending bindings.
   */
  public boolean getConfirmBoolean() {
    return mConfirmBoolean;
  }

  public abstract void setShouldExpandDescriptionText(boolean shouldExpandDescriptionText);

  public boolean getShouldExpandDescriptionText() {
    return mShouldExpandDescriptionText;
  }

  @NonNull
  public static FragmentContractDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes to the parentless overload with the default component, so the result is not attached to
    // any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentContractDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContractDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflation path ends here or in the parentless overload, and each is tied to
    // fragment_contract_details.
    return ViewDataBinding.<FragmentContractDetailsBinding>inflateInternal(inflater, R.layout.fragment_contract_details, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentContractDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the inflated root has no parent until the caller adds it.
    return ViewDataBinding.<FragmentContractDetailsBinding>inflateInternal(inflater, R.layout.fragment_contract_details, null, false, component);
  }

  /**
   * Binds an already inflated view using the default component.
   */
  public static FragmentContractDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContractDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base lookup is keyed by fragment_contract_details, and its result is cast to this type.
    return (FragmentContractDetailsBinding)bind(component, view, R.layout.fragment_contract_details);
  }
}
