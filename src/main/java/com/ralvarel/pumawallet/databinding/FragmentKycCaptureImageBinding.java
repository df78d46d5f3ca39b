/*
 * Declares the typed view holder for the fragment_kyc_capture_image layout. It holds final
 * references to the camera preview, its container and frame, the selfie overlay, the titles, the
 * capture image and the two included sub-layout bindings, plus two bindable models: a KYC document
 * and a nav bar model. The setters are abstract and a concrete subclass supplies them. The static
 * inflate and bind overloads build or attach an instance through ViewDataBinding, and the shorter
 * ones fall back to DataBindingUtil's default component.
 */
package com.ralvarel.pumawallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.CameraView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.models.kyc.KycDocument;
import com.ralvarel.pumawallet.models.onboarding.kyc.KycNavigationBarModel;
import com.ralvarel.pumawallet.widgets.CameraWhiteOverlay;

/**
 * Abstract, so callers only get instances through inflate or bind, which return the concrete
 * subclass registered for this layout.
 */
public abstract class FragmentKycCaptureImageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cameraConstraintLayout;

  @NonNull
  public final ImageView capture;

  /**
   * Binding of an included layout rather than a plain view, so its own views and variables are
   * reached through this object.
   */
  @NonNull
  public final LayoutKycImageInstructionsBinding kycImageInstructions;

  @NonNull
  public final TextView mainTitle;

  @NonNull
  public final LayoutKycNavbarBinding navbar;

  @NonNull
  public final CameraView preview;

  @NonNull
  public final RelativeLayout previewContainer;

  @NonNull
  public final ImageView previewFrame;

  @NonNull
  public final CameraWhiteOverlay selfieOverlay;

  @NonNull
  public final TextView subTitle;

  /**
   * Backing field for getKycDocument; only the subclass setter writes it, so the getter returns
   * whatever was last set, or null before any set.
   */
  @Bindable
  protected KycDocument mKycDocument;

  @Bindable
  protected KycNavigationBarModel mKycNavBarModel;

  /**
   * The local field count tells the base class how many observable slots the subclass registers;
   * the view arguments are already resolved, so the constructor only stores them.
   */
  protected FragmentKycCaptureImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cameraConstraintLayout, ImageView capture,
      LayoutKycImageInstructionsBinding kycImageInstructions, TextView mainTitle,
      LayoutKycNavbarBinding navbar, CameraView preview, RelativeLayout previewContainer,
      ImageView previewFrame, CameraWhiteOverlay selfieOverlay, TextView subTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraConstraintLayout = cameraConstraintLayout;
    this.capture = capture;
    this.kycImageInstructions = kycImageInstructions;
    this.mainTitle = mainTitle;
    this.navbar = navbar;
    this.preview = preview;
    this.previewContainer = previewContainer;
    this.previewFrame = previewFrame;
    this.selfieOverlay = selfieOverlay;
    this.subTitle = subTitle;
  }

  /**
   * Implementations must store the value, observe it and schedule a rebind, since the getter only
   * reads the field.
   */
  public abstract void setKycDocument(@Nullable KycDocument kycDocument);

  @Nullable
  public KycDocument getKycDocument() {
    return mKycDocument;
  }

  public abstract void setKycNavBarModel(@Nullable KycNavigationBarModel kycNavBarModel);

  @Nullable
  public KycNavigationBarModel getKycNavBarModel() {
    return mKycNavBarModel;
  }

  @NonNull
  public static FragmentKycCaptureImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use this when inflating into a parent such as a fragment container; the parent only supplies
   * layout params unless attachToRoot is true.
   */
  @NonNull
  public static FragmentKycCaptureImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflate overloads end here or in the next one, which both call inflateInternal with this
   * layout id and cast to this binding type.
   */
  @NonNull
  @Deprecated
  public static FragmentKycCaptureImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentKycCaptureImageBinding>inflateInternal(inflater, R.layout.fragment_kyc_capture_image, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentKycCaptureImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentKycCaptureImageBinding>inflateInternal(inflater, R.layout.fragment_kyc_capture_image, null, false, component);
  }

  /**
   * Binds an already inflated view; the view must come from this same layout, or the cast in the
   * overload below fails.
   */
  public static FragmentKycCaptureImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentKycCaptureImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentKycCaptureImageBinding)bind(component, view, R.layout.fragment_kyc_capture_image);
  }
}
