/*
 * Declares the view handles and factory methods for the fragment_verify_user_identity layout: an
 * ImageView, five TextViews, a button and the nested binding of an included title layout, all set
 * once in the constructor. It declares no bindable variable. The static inflate and bind overloads
 * resolve the layout resource, use the default binding component when none is passed, and delegate
 * to the base class.
 */
package com.ralvarel.pumawallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.ralvarel.pumawallet.R;

public abstract class FragmentVerifyUserIdentityBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backgroundImageOnBoarding;

    /**
     * A nested binding for the included layout, not a View; its root view is reached through
     * getRoot().
     */
    @NonNull
    public final LayoutRalvarelTitleBinding ralvarelTitle;

    /**
     * A TextView, not a button; any click handling must be attached by the caller.
     */
    @NonNull
    public final TextView skip;

    @NonNull
    public final MaterialButton verifyButton;

    @NonNull
    public final TextView verifyDescription;

    @NonNull
    public final TextView verifyDescriptionSkip;

    @NonNull
    public final TextView verifyLaterText;

    @NonNull
    public final TextView verifyTitle;

    protected FragmentVerifyUserIdentityBinding(Object _bindingComponent, View _root,
                                                int _localFieldCount, ImageView backgroundImageOnBoarding,
                                                LayoutRalvarelTitleBinding ralvarelTitle, TextView skip,
                                                MaterialButton verifyButton, TextView verifyDescription,
                                                TextView verifyDescriptionSkip, TextView verifyLaterText,
                                                TextView verifyTitle) {
        // _localFieldCount sizes the base class's table of observed fields and is supplied by the
        // concrete subclass.
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundImageOnBoarding = backgroundImageOnBoarding;
        this.ralvarelTitle = ralvarelTitle;
        this.skip = skip;
        this.verifyButton = verifyButton;
        this.verifyDescription = verifyDescription;
        this.verifyDescriptionSkip = verifyDescriptionSkip;
        this.verifyLaterText = verifyLaterText;
        this.verifyTitle = verifyTitle;
    }

    @NonNull
    public static FragmentVerifyUserIdentityBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and delegates to the deprecated four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentVerifyUserIdentityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentVerifyUserIdentityBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_verify_user_identity into root, attaching only when attachToRoot is
        // true, and returns its binding typed as this class.
        return ViewDataBinding.<FragmentVerifyUserIdentityBinding>inflateInternal(inflater,
                R.layout.fragment_verify_user_identity, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentVerifyUserIdentityBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable Object component) {
        // Passes a null parent with no attachment, so the caller must add the returned root view
        // to a hierarchy itself.
        return ViewDataBinding.<FragmentVerifyUserIdentityBinding>inflateInternal(inflater,
                R.layout.fragment_verify_user_identity, null, false, component);
    }

    public static FragmentVerifyUserIdentityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentVerifyUserIdentityBinding bind(@NonNull View view,
                                                         @Nullable Object component) {
        // The cast holds only if view was inflated from fragment_verify_user_identity.
        return (FragmentVerifyUserIdentityBinding) bind(component, view,
                R.layout.fragment_verify_user_identity);
    }
}
