/*
 * Declares the typed view holder for the fragment_kyc_document_confirmation layout. It holds final
 * references to the front and back image panels with their frames and images, the scroll
 * container, the title, the error and retake texts, a Material button and the included navbar
 * binding, plus two bindable models: a KYC document and a nav bar model. The setters are abstract
 * and a subclass implements them. The static inflate and bind overloads create or attach an
 * instance through ViewDataBinding, and the shorter ones fall back to DataBindingUtil's default
 * component.
 */
package com.ralvarel.pumawallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.models.kyc.KycDocument;
import com.ralvarel.pumawallet.models.onboarding.kyc.KycNavigationBarModel;

/**
 * Abstract, so instances come only from inflate or bind, which return the subclass registered for
 * this layout id.
 */
public abstract class FragmentKycDocumentConfirmationBinding extends ViewDataBinding {
  /**
   * Each side is a RelativeLayout container that holds its own frame and image views, which are
   * exposed separately below.
   */
  @NonNull
  public final RelativeLayout backSide;

  @NonNull
  public final ImageView backSideFrame;

  @NonNull
  public final ImageView backSideImage;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final TextView error;

  @NonNull
  public final RelativeLayout frontSide;

  @NonNull
  public final ImageView frontSideFrame;

  @NonNull
  public final ImageView frontSideImage;

  /**
   * Binding of the included navbar layout, so the navbar's views and model are reached through
   * this object, not as plain views.
   */
  @NonNull
  public final LayoutKycNavbarBinding navbar;

  @NonNull
  public final TextView retakeImage;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView title;

  /**
   * Backing field read by getKycDocument; only the subclass setter writes it, so the getter
   * returns null until a document is set.
   */
  @Bindable
  protected KycDocument mKycDocument;

  @Bindable
  protected KycNavigationBarModel mKycNavBarModel;

  /**
   * Receives views already resolved by the subclass; the local field count sizes the base class's
   * table of observed slots.
   */
  protected FragmentKycDocumentConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout backSide, ImageView backSideFrame, ImageView backSideImage,
      MaterialButton button, TextView error, RelativeLayout frontSide, ImageView frontSideFrame,
      ImageView frontSideImage, LayoutKycNavbarBinding navbar, TextView retakeImage,
      ScrollView scrollView, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backSide = backSide;
    this.backSideFrame = backSideFrame;
    this.backSideImage = backSideImage;
    this.button = button;
    this.error = error;
    this.frontSide = frontSide;
    this.frontSideFrame = frontSideFrame;
    this.frontSideImage = frontSideImage;
    this.navbar = navbar;
    this.retakeImage = retakeImage;
    this.scrollView = scrollView;
    this.title = title;
  }

  /**
   * Implementations must update the backing field and schedule a rebind, because the getter only
   * returns the stored reference.
   */
  public abstract void setKycDocument(@Nullable KycDocument kycDocument);

  @Nullable
  public KycDocument getKycDocument() {
    return mKycDocument;
  }

  /**
   * The stored nav bar model is expected to reach the included navbar binding; the getter returns
   * the last value set, or null.
   */
  public abstract void setKycNavBarModel(@Nullable KycNavigationBarModel kycNavBarModel);

  @Nullable
  public KycNavigationBarModel getKycNavBarModel() {
    return mKycNavBarModel;
  }

  @NonNull
  public static FragmentKycDocumentConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentKycDocumentConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKycDocumentConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentKycDocumentConfirmationBinding>inflateInternal(inflater, R.layout.fragment_kyc_document_confirmation, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentKycDocumentConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentKycDocumentConfirmationBinding>inflateInternal(inflater, R.layout.fragment_kyc_document_confirmation, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout; a view from another layout fails the cast in
   * the overload below.
   */
  public static FragmentKycDocumentConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentKycDocumentConfirmationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentKycDocumentConfirmationBinding)bind(component, view, R.layout.fragment_kyc_document_confirmation);
  }
}
