/*
 * Provides the affiliation variable holder and the factories for the affiliation row layout. The
 * inflate overloads go through ViewDataBinding.inflateInternal with
 * R.layout.layout_affiliation_row, and the bind overloads attach to an existing view of that
 * layout. The shorter forms use DataBindingUtil.getDefaultComponent(). The subclass implements
 * setAffiliation and reads mAffiliation when it binds.
 */
package com.ralvarel.pumawallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.models.api.responses.buycrypto.Affiliation;

/**
 * Binding for one best-deals card; the views are filled only from the affiliation
 * variable, so no view is exposed.
 */
public abstract class LayoutAffiliationRowBinding extends ViewDataBinding {
  /**
   * May be null; the subclass then writes a null image URL and null texts rather than failing.
   */
  @Bindable
  protected Affiliation mAffiliation;

  /**
   * No view fields are passed up; the subclass keeps its own private view references.
   */
  protected LayoutAffiliationRowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation stores the value and requests a rebind, so the views change on the next
   * pass.
   */
  public abstract void setAffiliation(@Nullable Affiliation affiliation);

  @Nullable
  public Affiliation getAffiliation() {
    // Returns the stored reference as it is, null included.
    return mAffiliation;
  }

  @NonNull
  public static LayoutAffiliationRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached root because no parent is given; the caller must add it to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutAffiliationRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAffiliationRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate form ends here with R.layout.layout_affiliation_row.
    return ViewDataBinding.<LayoutAffiliationRowBinding>inflateInternal(inflater, R.layout.layout_affiliation_row, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutAffiliationRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutAffiliationRowBinding>inflateInternal(inflater, R.layout.layout_affiliation_row, null, false, component);
  }

  public static LayoutAffiliationRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAffiliationRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from layout_affiliation_row.
    return (LayoutAffiliationRowBinding)bind(component, view, R.layout.layout_affiliation_row);
  }
}
