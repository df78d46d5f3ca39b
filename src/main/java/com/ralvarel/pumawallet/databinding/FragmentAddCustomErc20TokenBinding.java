/*
 * Collects typed references to the eight views of fragment_add_custom_erc20_token so callers can
 * read and wire them directly. The inflate and bind factories hand the layout to ViewDataBinding,
 * which returns the subclass built for it. That subclass sets every final field once through the
 * protected constructor.
 */
package com.ralvarel.pumawallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.widgets.CustomValidatedTextInputEditText;

/**
 * Binding for fragment_add_custom_erc20_token: the contract address with its scanner,
 * the token details it fills in, a warning line and the two buttons.
 */
public abstract class FragmentAddCustomErc20TokenBinding extends ViewDataBinding {
  /**
   * Cancel button, bound from slot 7 of the mapped views.
   */
  @NonNull
  public final Button btnCancel;

  /**
   * Submit button, bound from slot 8.
   */
  @NonNull
  public final Button btnSubmit;

  /**
   * Contract address input of the custom CustomValidatedTextInputEditText type, slot 1, laid out
   * beside the scanner image in slot 2.
   */
  @NonNull
  public final CustomValidatedTextInputEditText contractAddress;

  /**
   * Validated input taken from slot 5.
   */
  @NonNull
  public final CustomValidatedTextInputEditText decimalsMaximum;

  /**
   * Validated input taken from slot 3.
   */
  @NonNull
  public final CustomValidatedTextInputEditText name;

  /**
   * ImageView from slot 2.
   */
  @NonNull
  public final ImageView qrScannerButton;

  /**
   * Validated input taken from slot 4.
   */
  @NonNull
  public final CustomValidatedTextInputEditText tokenSymbol;

  /**
   * TextView from slot 6.
   */
  @NonNull
  public final TextView warning;

  /**
   * Parameters come in alphabetical field order, not layout order, so the subclass passes slots as
   * 7, 8, 1, 5, 3, 2, 4, 6.
   */
  protected FragmentAddCustomErc20TokenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel,
      Button btnSubmit,
      CustomValidatedTextInputEditText contractAddress,
      CustomValidatedTextInputEditText decimalsMaximum,
      CustomValidatedTextInputEditText name,
      ImageView qrScannerButton,
      CustomValidatedTextInputEditText tokenSymbol,
      TextView warning) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.contractAddress = contractAddress;
    this.decimalsMaximum = decimalsMaximum;
    this.name = name;
    this.qrScannerButton = qrScannerButton;
    this.tokenSymbol = tokenSymbol;
    this.warning = warning;
  }

  @NonNull
  public static FragmentAddCustomErc20TokenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with the default component and no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAddCustomErc20TokenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddCustomErc20TokenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only contributes layout parameters and the inflated view is
    // returned detached.
    return ViewDataBinding.<FragmentAddCustomErc20TokenBinding>inflateInternal(inflater, R.layout.fragment_add_custom_erc20_token, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAddCustomErc20TokenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means no layout parameters from a parent are applied.
    return ViewDataBinding.<FragmentAddCustomErc20TokenBinding>inflateInternal(inflater, R.layout.fragment_add_custom_erc20_token, null, false, component);
  }

  public static FragmentAddCustomErc20TokenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddCustomErc20TokenBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a tree inflated from this layout; the layout id selects the class the cast expects.
    return (FragmentAddCustomErc20TokenBinding)bind(component, view, R.layout.fragment_add_custom_erc20_token);
  }
}
