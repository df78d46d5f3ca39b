/*
 * Holds typed references to the deal-details layout's images and claim button, plus the
 * affiliation value it displays, and builds instances by inflating fragment_best_deals_details or
 * by wrapping a view already inflated from it. Each overload without a component argument passes
 * DataBindingUtil's default component to its sibling. Inflation ends in
 * ViewDataBinding.inflateInternal and wrapping ends in ViewDataBinding.bind, both with the same
 * layout id. The concrete subclass supplies setAffiliation, and getAffiliation only reads the
 * field that setter writes.
 */
package com.ralvarel.pumawallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.models.api.responses.buycrypto.Affiliation;

/**
 * Binding for fragment_best_deals_details; the affiliation variable fills the offer texts,
 * the images are loaded by the fragment.
 */
public abstract class FragmentBestDealsDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final MaterialButton claimDeal;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView companyLogo;

  /**
   * Last value passed to setAffiliation, null until then; getAffiliation returns this same
   * reference.
   */
  @Bindable
  protected Affiliation mAffiliation;

  /**
   * Takes views the subclass has already looked up. _localFieldCount is how many observed objects
   * the base class tracks, and the details subclass passes 0.
   */
  protected FragmentBestDealsDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backgroundImage,
      MaterialButton claimDeal,
      ImageView close,
      ImageView companyLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImage = backgroundImage;
    this.claimDeal = claimDeal;
    this.close = close;
    this.companyLogo = companyLogo;
  }

  /**
   * The subclass stores the value, marks it dirty and schedules a rebind; a null value clears the
   * three bound texts.
   */
  public abstract void setAffiliation(@Nullable Affiliation affiliation);

  @Nullable
  public Affiliation getAffiliation() {
    return mAffiliation;
  }

  @NonNull
  public static FragmentBestDealsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is not attached and gets no layout parameters from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBestDealsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBestDealsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the caller must add the
    // view itself.
    return ViewDataBinding.<FragmentBestDealsDetailsBinding>inflateInternal(inflater, R.layout.fragment_best_deals_details, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentBestDealsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBestDealsDetailsBinding>inflateInternal(inflater, R.layout.fragment_best_deals_details, null, false, component);
  }

  public static FragmentBestDealsDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBestDealsDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that was inflated from fragment_best_deals_details.
    return (FragmentBestDealsDetailsBinding)bind(component, view, R.layout.fragment_best_deals_details);
  }
}
