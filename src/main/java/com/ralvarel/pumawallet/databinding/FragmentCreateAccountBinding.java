/*
 * Declares the typed view handles for the create-account screen. These cover the email, mobile,
 * password and retype-password inputs with their layouts, a card used as a checkbox, the create
 * button, a scroll view and an included title binding, plus one bindable boolean,
 * isMobileRequired. A subclass passes the views into the constructor in a fixed order and
 * implements the setter, while the getter returns the field. The static inflate and bind overloads
 * resolve fragment_create_account and fall back to DataBindingUtil's default component.
 */
package com.ralvarel.pumawallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.widgets.CustomValidatedTextInputEditText;

public abstract class FragmentCreateAccountBinding extends ViewDataBinding {

    /**
     * Every view field is final and set exactly once by the constructor.
     */
    @NonNull
    public final TextView alreadyAccount;
    @NonNull
    public final CardView cardAsCheckbox;
    @NonNull
    public final ImageView checkBoxImageView;
    @NonNull
    public final MaterialButton createAccountButton;
    @NonNull
    public final TextView description;
    /**
     * The four text fields share the type CustomValidatedTextInputEditText, and each is paired
     * with the TextInputLayout that follows it.
     */
    @NonNull
    public final CustomValidatedTextInputEditText emailEditText;
    @NonNull
    public final TextInputLayout emailInputLayout;
    @NonNull
    public final CustomValidatedTextInputEditText mobileEditText;
    @NonNull
    public final TextInputLayout mobileInputLayout;
    @NonNull
    public final CustomValidatedTextInputEditText passwordEditText;
    @NonNull
    public final TextInputLayout passwordInputLayout;
    /**
     * This holds the binding of an included layout rather than a view, and the title's own views
     * are reached through it.
     */
    @NonNull
    public final LayoutRalvarelTitleBinding ralvarelTitle;
    @NonNull
    public final CustomValidatedTextInputEditText retypePasswordEditText;
    @NonNull
    public final TextInputLayout retypePasswordInputLayout;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final ConstraintLayout termsAndConditionsLayout;
    @NonNull
    public final TextView termsUseDsc;
    @NonNull
    public final TextView title;

    /**
     * Being a primitive, this is false until setIsMobileRequired is called and is never null.
     */
    @Bindable
    protected boolean mIsMobileRequired;

    /**
     * The parameters follow the field order. Several of them share a type, such as four edit texts
     * and four input layouts, so passing them out of order still compiles but wires the wrong view
     * to each field.
     */
    protected FragmentCreateAccountBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView alreadyAccount, CardView cardAsCheckbox,
            ImageView checkBoxImageView, MaterialButton createAccountButton, TextView description,
            CustomValidatedTextInputEditText emailEditText, TextInputLayout emailInputLayout,
            CustomValidatedTextInputEditText mobileEditText, TextInputLayout mobileInputLayout,
            CustomValidatedTextInputEditText passwordEditText, TextInputLayout passwordInputLayout,
            LayoutRalvarelTitleBinding ralvarelTitle,
            CustomValidatedTextInputEditText retypePasswordEditText,
            TextInputLayout retypePasswordInputLayout, ScrollView scrollView,
            ConstraintLayout termsAndConditionsLayout, TextView termsUseDsc, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alreadyAccount = alreadyAccount;
        this.cardAsCheckbox = cardAsCheckbox;
        this.checkBoxImageView = checkBoxImageView;
        this.createAccountButton = createAccountButton;
        this.description = description;
        this.emailEditText = emailEditText;
        this.emailInputLayout = emailInputLayout;
        this.mobileEditText = mobileEditText;
        this.mobileInputLayout = mobileInputLayout;
        this.passwordEditText = passwordEditText;
        this.passwordInputLayout = passwordInputLayout;
        this.ralvarelTitle = ralvarelTitle;
        this.retypePasswordEditText = retypePasswordEditText;
        this.retypePasswordInputLayout = retypePasswordInputLayout;
        this.scrollView = scrollView;
        this.termsAndConditionsLayout = termsAndConditionsLayout;
        this.termsUseDsc = termsUseDsc;
        this.title = title;
    }

    /**
     * Implementations store the flag and request a rebind. The getter only reads the field.
     */
    public abstract void setIsMobileRequired(boolean isMobileRequired);
    public boolean getIsMobileRequired() {
        return mIsMobileRequired;
    }

    @NonNull
    public static FragmentCreateAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This is the short form: it forwards to the four-argument overload with the default
        // binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCreateAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * When attachToRoot is true, the inflated screen is added to root. The cast holds only if this
     * layout's binding class is this type.
     */
    @NonNull
    @Deprecated
    public static FragmentCreateAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentCreateAccountBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_create_account, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static FragmentCreateAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passing a null root with attachToRoot false leaves the view detached, so no parent
        // layout params are applied to it.
        return (FragmentCreateAccountBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_create_account, null, false, bindingComponent);
    }
    /**
     * Wraps a view of this layout that is already inflated, instead of inflating a new one.
     */
    public static FragmentCreateAccountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCreateAccountBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (FragmentCreateAccountBinding)bind(bindingComponent, view, R.layout.fragment_create_account);
    }
}
