/*
 * Holds typed references to the views of the home-screen layout and five bindable values: a
 * total-assets string, two CryptoCurrency entries named Eth and Pma, and two list adapters. The
 * view fields are set once in the constructor from objects a subclass passes in. The abstract
 * setters leave it to that subclass to store each value and schedule a refresh, while the getters
 * only read what was stored. Static inflate and bind methods create an instance from
 * R.layout.fragment_home, and each overload without a component argument fills in
 * DataBindingUtil's default component.
 */
package com.ralvarel.pumawallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.adapters.CryptoCurrencyListAdapter;
import com.ralvarel.pumawallet.services.wallet.interfaces.CryptoCurrency;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bannerFragmentContainer;

  @NonNull
  public final CardView erc20CardView;

  @NonNull
  public final TextView ethBalance;

  @NonNull
  public final TextView ethFiatBalance;

  @NonNull
  public final ImageView ethIcon;

  @NonNull
  public final ConstraintLayout ethRow;

  /**
   * Binding of an included list layout rather than a plain view; favoriteErc20 below has the same
   * layout type, so the two are told apart only by which field holds them.
   */
  @NonNull
  public final LayoutCryptoCurrencyListBinding favoriteBlockchains;

  @NonNull
  public final LayoutCryptoCurrencyListBinding favoriteErc20;

  @NonNull
  public final Guideline guideline;

  /**
   * Binding of the included navigation bar layout, kept as its own binding object.
   */
  @NonNull
  public final LayoutCustomNavbarForHomeBinding navBarHome;

  @NonNull
  public final TextView pmaBalance;

  @NonNull
  public final TextView pmaFiatBalance;

  @NonNull
  public final ImageView pmaIcon;

  @NonNull
  public final ConstraintLayout pmaRow;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView tvBelowAddMoreCoins;

  @NonNull
  public final TextView tvTotalAsset;

  @NonNull
  public final TextView tvTotalAssetAmount;

  @NonNull
  public final View view2;

  /**
   * Last value handed to setTotalAssets, or null until that setter has run; like the other
   * bindable fields it is written only by the subclass setters.
   */
  @Bindable
  protected String mTotalAssets;

  @Bindable
  protected CryptoCurrency mEth;

  @Bindable
  protected CryptoCurrencyListAdapter mFavoriteErc20TokensAdapter;

  @Bindable
  protected CryptoCurrency mPma;

  @Bindable
  protected CryptoCurrencyListAdapter mFavoriteBlockchainsAdapter;

  /**
   * _localFieldCount is passed to ViewDataBinding as the number of observer slots the subclass
   * will use; each view argument is assigned once to its final field.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bannerFragmentContainer, CardView erc20CardView, TextView ethBalance,
      TextView ethFiatBalance, ImageView ethIcon, ConstraintLayout ethRow,
      LayoutCryptoCurrencyListBinding favoriteBlockchains,
      LayoutCryptoCurrencyListBinding favoriteErc20, Guideline guideline,
      LayoutCustomNavbarForHomeBinding navBarHome, TextView pmaBalance, TextView pmaFiatBalance,
      ImageView pmaIcon, ConstraintLayout pmaRow, NestedScrollView scrollView,
      SwipeRefreshLayout swipeContainer, TextView tvBelowAddMoreCoins, TextView tvTotalAsset,
      TextView tvTotalAssetAmount, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerFragmentContainer = bannerFragmentContainer;
    this.erc20CardView = erc20CardView;
    this.ethBalance = ethBalance;
    this.ethFiatBalance = ethFiatBalance;
    this.ethIcon = ethIcon;
    this.ethRow = ethRow;
    this.favoriteBlockchains = favoriteBlockchains;
    this.favoriteErc20 = favoriteErc20;
    this.guideline = guideline;
    this.navBarHome = navBarHome;
    this.pmaBalance = pmaBalance;
    this.pmaFiatBalance = pmaFiatBalance;
    this.pmaIcon = pmaIcon;
    this.pmaRow = pmaRow;
    this.scrollView = scrollView;
    this.swipeContainer = swipeContainer;
    this.tvBelowAddMoreCoins = tvBelowAddMoreCoins;
    this.tvTotalAsset = tvTotalAsset;
    this.tvTotalAssetAmount = tvTotalAssetAmount;
    this.view2 = view2;
  }

  /**
   * Abstract so the implementing class can both store the value and mark it for the next rebind;
   * getTotalAssets only returns the stored field.
   */
  public abstract void setTotalAssets(@Nullable String totalAssets);

  @Nullable
  public String getTotalAssets() {
    return mTotalAssets;
  }

  public abstract void setEth(@Nullable CryptoCurrency eth);

  @Nullable
  public CryptoCurrency getEth() {
    return mEth;
  }

  public abstract void setFavoriteErc20TokensAdapter(
      @Nullable CryptoCurrencyListAdapter favoriteErc20TokensAdapter);

  @Nullable
  public CryptoCurrencyListAdapter getFavoriteErc20TokensAdapter() {
    return mFavoriteErc20TokensAdapter;
  }

  public abstract void setPma(@Nullable CryptoCurrency pma);

  @Nullable
  public CryptoCurrency getPma() {
    return mPma;
  }

  public abstract void setFavoriteBlockchainsAdapter(
      @Nullable CryptoCurrencyListAdapter favoriteBlockchainsAdapter);

  @Nullable
  public CryptoCurrencyListAdapter getFavoriteBlockchainsAdapter() {
    return mFavoriteBlockchainsAdapter;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the caller attaches the
   * returned binding's root view itself.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, since the overload it calls passes null and
   * false.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from the home layout, looking up the default component on each
   * call.
   */
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  /**
   * Binds view against the fragment_home layout id and casts the result to this type.
   */
  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
