/*
 * Declares the view handles and adapter properties of the favourite-tokens manager screen, plus
 * the static entry points that create its binding. A concrete subclass passes in views already
 * resolved from the layout, so each public view field is final and set once in the constructor.
 * The three adapter properties are read through the getters here but written only through abstract
 * setters, which the subclass implements. The inflate and bind overloads without a component fill
 * in the default one and delegate to the deprecated overloads that take it explicitly.
 */
package com.ralvarel.pumawallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.adapters.CryptoCoinInfoListAdapter;

public abstract class FragmentFavoriteTokensManagerBinding extends ViewDataBinding {
  @NonNull
  public final TextView addMoreTitle;

  @NonNull
  public final TextView bottomGoToStart;

  @NonNull
  public final LinearLayout bottomGoToStartLayout;

  @NonNull
  public final RelativeLayout erc20Title;

  /**
   * This is the binding of an included layout, not a view; that layout's own views and properties
   * are reached through it.
   */
  @NonNull
  public final LayoutCryptoCoinInfoFavoriteListBinding favoriteCryptoCurrencies;

  @NonNull
  public final TextView noCurrenciesLabel;

  @NonNull
  public final SearchView searchBar;

  /**
   * supportedBlockchains and supportedErc20 are two separate inclusions of the same list layout,
   * so they share a type but are distinct objects.
   */
  @NonNull
  public final LayoutCryptoCoinInfoListBinding supportedBlockchains;

  @NonNull
  public final LayoutCryptoCoinInfoListBinding supportedErc20;

  @NonNull
  public final TextView tvText;

  /**
   * Null until the matching setter runs; each getter returns whatever was last set, null included.
   */
  @Bindable
  protected CryptoCoinInfoListAdapter mFavoriteCryptoCurrenciesAdapter;

  @Bindable
  protected CryptoCoinInfoListAdapter mSupportedBlockchainsAdapter;

  @Bindable
  protected CryptoCoinInfoListAdapter mSupportedErc20TokensAdapter;

  /**
   * _localFieldCount is handed straight to ViewDataBinding; each view argument is stored
   * unchanged, with no null check here.
   */
  protected FragmentFavoriteTokensManagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addMoreTitle, TextView bottomGoToStart,
      LinearLayout bottomGoToStartLayout, RelativeLayout erc20Title,
      LayoutCryptoCoinInfoFavoriteListBinding favoriteCryptoCurrencies, TextView noCurrenciesLabel,
      SearchView searchBar, LayoutCryptoCoinInfoListBinding supportedBlockchains,
      LayoutCryptoCoinInfoListBinding supportedErc20, TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addMoreTitle = addMoreTitle;
    this.bottomGoToStart = bottomGoToStart;
    this.bottomGoToStartLayout = bottomGoToStartLayout;
    this.erc20Title = erc20Title;
    this.favoriteCryptoCurrencies = favoriteCryptoCurrencies;
    this.noCurrenciesLabel = noCurrenciesLabel;
    this.searchBar = searchBar;
    this.supportedBlockchains = supportedBlockchains;
    this.supportedErc20 = supportedErc20;
    this.tvText = tvText;
  }

  /**
   * The concrete subclass supplies the storing, dirty marking and rebind scheduling.
   */
  public abstract void setFavoriteCryptoCurrenciesAdapter(
      @Nullable CryptoCoinInfoListAdapter favoriteCryptoCurrenciesAdapter);

  @Nullable
  public CryptoCoinInfoListAdapter getFavoriteCryptoCurrenciesAdapter() {
    return mFavoriteCryptoCurrenciesAdapter;
  }

  public abstract void setSupportedBlockchainsAdapter(
      @Nullable CryptoCoinInfoListAdapter supportedBlockchainsAdapter);

  @Nullable
  public CryptoCoinInfoListAdapter getSupportedBlockchainsAdapter() {
    return mSupportedBlockchainsAdapter;
  }

  public abstract void setSupportedErc20TokensAdapter(
      @Nullable CryptoCoinInfoListAdapter supportedErc20TokensAdapter);

  @Nullable
  public CryptoCoinInfoListAdapter getSupportedErc20TokensAdapter() {
    return mSupportedErc20TokensAdapter;
  }

  @NonNull
  public static FragmentFavoriteTokensManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFavoriteTokensManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; otherwise root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFavoriteTokensManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_favorite_tokens_manager and returns the binding built for
    // it, typed as this class.
    return ViewDataBinding.<FragmentFavoriteTokensManagerBinding>inflateInternal(inflater, R.layout.fragment_favorite_tokens_manager, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentFavoriteTokensManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFavoriteTokensManagerBinding>inflateInternal(inflater, R.layout.fragment_favorite_tokens_manager, null, false, component);
  }

  /**
   * Attaches a binding to a view tree already inflated from this layout, using the default
   * component.
   */
  public static FragmentFavoriteTokensManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFavoriteTokensManagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base call resolves the binding for this layout id, and the cast narrows it to this type.
    return (FragmentFavoriteTokensManagerBinding)bind(component, view, R.layout.fragment_favorite_tokens_manager);
  }
}
