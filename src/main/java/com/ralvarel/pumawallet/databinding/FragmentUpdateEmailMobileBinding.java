/*
 * Declares the view handles and factory methods for the fragment_update_email_mobile layout,
 * leaving the view-model setter to a concrete subclass. The static inflate and bind overloads
 * resolve the layout resource and, when no component is given, fall back to the default binding
 * component before delegating to the base class. The view fields are final and filled once in the
 * constructor.
 */
package com.ralvarel.pumawallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.viewmodel.onBoarding.UpdateUserEmailMobileViewModel;
import com.ralvarel.pumawallet.widgets.CustomValidatedTextInputEditText;

public abstract class FragmentUpdateEmailMobileBinding extends ViewDataBinding {

    @NonNull
    public final LayoutNavBarSimpleBinding navBar;

    @NonNull
    public final MaterialButton submit;

    @NonNull
    public final TextView title;

    @NonNull
    public final CustomValidatedTextInputEditText userInputEditText;

    @NonNull
    public final TextInputLayout userInputLayout;

    /**
     * Holds whatever setViewModel last stored; it may be null, and getViewModel returns it as is.
     */
    @Bindable
    protected UpdateUserEmailMobileViewModel mViewModel;

    protected FragmentUpdateEmailMobileBinding(Object _bindingComponent, View _root,
                                               int _localFieldCount, LayoutNavBarSimpleBinding navBar, MaterialButton submit,
                                               TextView title, CustomValidatedTextInputEditText userInputEditText,
                                               TextInputLayout userInputLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.navBar = navBar;
        this.submit = submit;
        this.title = title;
        this.userInputEditText = userInputEditText;
        this.userInputLayout = userInputLayout;
    }

    /**
     * Implemented by the subclass and accepts null.
     */
    public abstract void setViewModel(@Nullable UpdateUserEmailMobileViewModel viewModel);

    @Nullable
    public UpdateUserEmailMobileViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentUpdateEmailMobileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The three-argument form fills in the default component and calls the deprecated
        // four-argument overload, which does the inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentUpdateEmailMobileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentUpdateEmailMobileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                           @Nullable Object component) {
        // inflateInternal inflates fragment_update_email_mobile into root, attaching only when
        // attachToRoot is true, and returns its binding typed as this class.
        return ViewDataBinding.<FragmentUpdateEmailMobileBinding>inflateInternal(inflater, R.layout.fragment_update_email_mobile, root,
                attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentUpdateEmailMobileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attachment, so the caller must add the returned root view to a
        // hierarchy itself.
        return ViewDataBinding.<FragmentUpdateEmailMobileBinding>inflateInternal(inflater, R.layout.fragment_update_email_mobile, null,
                false, component);
    }

    public static FragmentUpdateEmailMobileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentUpdateEmailMobileBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already-inflated view; the cast holds only if view came from
        // fragment_update_email_mobile.
        return (FragmentUpdateEmailMobileBinding) bind(component, view, R.layout.fragment_update_email_mobile);
    }
}
