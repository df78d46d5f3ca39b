/*
 * Holds typed references to the ten views of the mr_crypto_bottom_navigation layout and offers
 * static ways to create a binding for it or attach one to it. Every inflate and bind overload ends
 * in a call that passes R.layout.mr_crypto_bottom_navigation to the data binding library and casts
 * what comes back. The overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent(). The view fields are final and set once in the
 * constructor, so a subclass must locate every view before it calls that constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvarel.pumawallet.R;

public abstract class MrCryptoBottomNavigationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bestDealsContainer;

  @NonNull
  public final ImageView bestDealsImg;

  @NonNull
  public final TextView bestDealsText;

  @NonNull
  public final CardView bottomNavigation;

  /**
   * Root view of the layout: the implementing subclass passes slot 0 of its bindings array here.
   */
  @NonNull
  public final ConstraintLayout bottomNavigationContainer;

  @NonNull
  public final View bottomNavigationDivider;

  @NonNull
  public final CardView bottomNavigationWrapper;

  @NonNull
  public final ConstraintLayout buyCryptoContainer;

  @NonNull
  public final ImageView buyCryptoImg;

  @NonNull
  public final TextView buyCryptoText;

  /**
   * _localFieldCount is forwarded unchanged to ViewDataBinding. The view arguments follow the
   * order the fields are declared in, not the order the views appear in the layout, so a subclass
   * must pass them in exactly this order.
   */
  protected MrCryptoBottomNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bestDealsContainer, ImageView bestDealsImg, TextView bestDealsText,
      CardView bottomNavigation, ConstraintLayout bottomNavigationContainer,
      View bottomNavigationDivider, CardView bottomNavigationWrapper,
      ConstraintLayout buyCryptoContainer, ImageView buyCryptoImg, TextView buyCryptoText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bestDealsContainer = bestDealsContainer;
    this.bestDealsImg = bestDealsImg;
    this.bestDealsText = bestDealsText;
    this.bottomNavigation = bottomNavigation;
    this.bottomNavigationContainer = bottomNavigationContainer;
    this.bottomNavigationDivider = bottomNavigationDivider;
    this.bottomNavigationWrapper = bottomNavigationWrapper;
    this.buyCryptoContainer = buyCryptoContainer;
    this.buyCryptoImg = buyCryptoImg;
    this.buyCryptoText = buyCryptoText;
  }

  @NonNull
  public static MrCryptoBottomNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MrCryptoBottomNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned view is detached and gets no layout parameters from
    // a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MrCryptoBottomNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only because inflateInternal is given this class's own layout id.
    return (MrCryptoBottomNavigationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.mr_crypto_bottom_navigation, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MrCryptoBottomNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (MrCryptoBottomNavigationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.mr_crypto_bottom_navigation, null, false, component);
  }

  public static MrCryptoBottomNavigationBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MrCryptoBottomNavigationBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing this layout id lets the library build the matching binding, which makes the cast
    // valid.
    return (MrCryptoBottomNavigationBinding)bind(component, view, R.layout.mr_crypto_bottom_navigation);
  }
}
