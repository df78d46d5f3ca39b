/*
 * Holds typed references to the views of the custom navbar layout and offers static factories that
 * either inflate that layout or attach to a view that is already inflated. Each inflate overload
 * without a component argument fills in DataBindingUtil's default component and forwards to an
 * overload that calls inflateInternal with R.layout.layout_custom_navbar. The bind pair does the
 * same through ViewDataBinding.bind. The view fields are set once in the constructor, so a
 * subclass must pass them in that fixed order, and the one bindable int can be read here while its
 * setter is left to the subclass.
 */
package com.ralvarel.pumawallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.ralvarel.pumawallet.R;

public abstract class LayoutCustomNavbarBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icAppLogo;

    @NonNull
    public final ImageView icNavLeft;

    @NonNull
    public final ImageView icNavRight;

    @NonNull
    public final MaterialButton navEditButton;

    @NonNull
    public final LinearLayout navLeftContainer;

    @NonNull
    public final LinearLayout navRightContainer;

    @NonNull
    public final SearchView navSearch;

    @NonNull
    public final TextView navTitle;

    @NonNull
    public final ConstraintLayout navbar;

    @NonNull
    public final View navbarDivider;

    /**
     * Backing value for the bindable int; only the subclass setter writes it, and
     * getNavBarHashCode returns it unchanged.
     */
    @Bindable
    protected int mNavBarHashCode;

    protected LayoutCustomNavbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView icAppLogo, ImageView icNavLeft, ImageView icNavRight,
            MaterialButton navEditButton, LinearLayout navLeftContainer,
            LinearLayout navRightContainer, SearchView navSearch, TextView navTitle,
            ConstraintLayout navbar, View navbarDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icAppLogo = icAppLogo;
        this.icNavLeft = icNavLeft;
        this.icNavRight = icNavRight;
        this.navEditButton = navEditButton;
        this.navLeftContainer = navLeftContainer;
        this.navRightContainer = navRightContainer;
        this.navSearch = navSearch;
        this.navTitle = navTitle;
        this.navbar = navbar;
        this.navbarDivider = navbarDivider;
    }

    /**
     * Subclasses decide what a new value triggers; the implementation shown only stores it.
     */
    public abstract void setNavBarHashCode(int navBarHashCode);

    public int getNavBarHashCode() {
        return mNavBarHashCode;
    }

    @NonNull
    public static LayoutCustomNavbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutCustomNavbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the inflated tree is added to root; root may be null only when
     * attachToRoot is false.
     */
    @NonNull
    @Deprecated
    public static LayoutCustomNavbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutCustomNavbarBinding>inflateInternal(inflater, R.layout.layout_custom_navbar, root, attachToRoot, component);
    }

    /**
     * Passes a null parent and false, so the returned root is detached and the caller must add it
     * to a container.
     */
    @NonNull
    @Deprecated
    public static LayoutCustomNavbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<LayoutCustomNavbarBinding>inflateInternal(inflater, R.layout.layout_custom_navbar, null, false, component);
    }

    public static LayoutCustomNavbarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view is expected to be the root of layout_custom_navbar, because that layout id is what
     * ViewDataBinding.bind receives before the cast.
     */
    @Deprecated
    public static LayoutCustomNavbarBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutCustomNavbarBinding)bind(component, view, R.layout.layout_custom_navbar);
    }
}
