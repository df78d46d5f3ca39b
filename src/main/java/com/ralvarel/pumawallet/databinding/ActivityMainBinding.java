/*
 * Binds the activity_main layout: a drawer root holding the main content, a fragment container, a
 * bottom navigation view with divider, a QR code button, a navigation view and the tutorial views.
 * Two included layouts are exposed as their own bindings rather than as views. One bindable int,
 * the bottom navigation divider's bottom margin, is read here and set by a concrete subclass. The
 * inflate and bind overloads follow the usual pattern: each one ends in inflateInternal or bind
 * with R.layout.activity_main, and DataBindingUtil's default component is used when none is given.
 */
package com.ralvarel.pumawallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.widgets.CurvedBottomNavigationView;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final CurvedBottomNavigationView bottomNavigation;

  @NonNull
  public final View bottomNavigationDivider;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView hideDrawerBtn;

  @NonNull
  public final ConstraintLayout mainLayout;

  /**
   * Binding of an included layout, so its inner views are reached through this object.
   */
  @NonNull
  public final MrCryptoBottomNavigationBinding mrCryptoBottomNavigation;

  /**
   * Binding of the included tutorial layout. It sits apart from mrCryptoTutorialContainer, which
   * is a plain ConstraintLayout.
   */
  @NonNull
  public final LayoutMrCryptoTutorialBinding mrCryptoTutorial;

  @NonNull
  public final ConstraintLayout mrCryptoTutorialContainer;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final ImageView qrCodeClickView;

  @NonNull
  public final CardView qrcodeButton;

  @NonNull
  public final DrawerLayout rootLayout;

  @NonNull
  public final View shadowView;

  /**
   * Bindable layout variable that holds the divider's bottom margin. Only the subclass setter
   * writes it.
   */
  @Bindable
  protected int mBottomNavigationDividerBottomMargin;

  /**
   * Each argument is stored in the field of the same name. _localFieldCount is passed to the base
   * class unchanged.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CurvedBottomNavigationView bottomNavigation, View bottomNavigationDivider,
      FrameLayout fragmentContainer, ImageView hideDrawerBtn, ConstraintLayout mainLayout,
      MrCryptoBottomNavigationBinding mrCryptoBottomNavigation,
      LayoutMrCryptoTutorialBinding mrCryptoTutorial, ConstraintLayout mrCryptoTutorialContainer,
      NavigationView navigationView, ImageView qrCodeClickView, CardView qrcodeButton,
      DrawerLayout rootLayout, View shadowView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigation = bottomNavigation;
    this.bottomNavigationDivider = bottomNavigationDivider;
    this.fragmentContainer = fragmentContainer;
    this.hideDrawerBtn = hideDrawerBtn;
    this.mainLayout = mainLayout;
    this.mrCryptoBottomNavigation = mrCryptoBottomNavigation;
    this.mrCryptoTutorial = mrCryptoTutorial;
    this.mrCryptoTutorialContainer = mrCryptoTutorialContainer;
    this.navigationView = navigationView;
    this.qrCodeClickView = qrCodeClickView;
    this.qrcodeButton = qrcodeButton;
    this.rootLayout = rootLayout;
    this.shadowView = shadowView;
  }

  /**
   * Implemented by the concrete subclass, which stores the value and schedules a rebind.
   */
  public abstract void setBottomNavigationDividerBottomMargin(
      int bottomNavigationDividerBottomMargin);

  /**
   * Returns the last value set, or 0 before any set.
   */
  public int getBottomNavigationDividerBottomMargin() {
    return mBottomNavigationDividerBottomMargin;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view must come from activity_main.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
