/*
 * Gives typed access to the five views of the home-screen navbar layout, without the search,
 * title, edit button or side containers of the regular navbar. Static inflate and bind methods
 * resolve to R.layout.layout_custom_navbar_for_home. The overloads that take no component fill in
 * DataBindingUtil's default component and forward to the deprecated variants that do the work. The
 * constructor takes the views in a fixed order and keeps them as final fields, and the bindable
 * int's setter is left to the subclass.
 */
package com.ralvarel.pumawallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvarel.pumawallet.R;

public abstract class LayoutCustomNavbarForHomeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icAppLogo;

    @NonNull
    public final ImageView icNavLeft;

    @NonNull
    public final ImageView icNavRight;

    @NonNull
    public final ConstraintLayout navbar;

    @NonNull
    public final View navbarDivider;

    /**
     * Written only by the subclass setter and returned unchanged by getNavBarHomeHashCode.
     */
    @Bindable
    protected int mNavBarHomeHashCode;

    /**
     * The parameter order must match the casts in the subclass constructor, or views would be
     * stored under the wrong field.
     */
    protected LayoutCustomNavbarForHomeBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView icAppLogo, ImageView icNavLeft, ImageView icNavRight,
            ConstraintLayout navbar, View navbarDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icAppLogo = icAppLogo;
        this.icNavLeft = icNavLeft;
        this.icNavRight = icNavRight;
        this.navbar = navbar;
        this.navbarDivider = navbarDivider;
    }

    public abstract void setNavBarHomeHashCode(int navBarHomeHashCode);

    public int getNavBarHomeHashCode() {
        return mNavBarHomeHashCode;
    }

    @NonNull
    public static LayoutCustomNavbarForHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutCustomNavbarForHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the inflated tree is added to root; a null root is valid only with
     * attachToRoot false.
     */
    @NonNull
    @Deprecated
    public static LayoutCustomNavbarForHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutCustomNavbarForHomeBinding>inflateInternal(inflater, R.layout.layout_custom_navbar_for_home, root, attachToRoot, component);
    }

    /**
     * A null parent and false produce a detached root that the caller must add to a container.
     */
    @NonNull
    @Deprecated
    public static LayoutCustomNavbarForHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<LayoutCustomNavbarForHomeBinding>inflateInternal(inflater, R.layout.layout_custom_navbar_for_home, null, false, component);
    }

    public static LayoutCustomNavbarForHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast relies on the view being the root of layout_custom_navbar_for_home, the layout id
     * passed to ViewDataBinding.bind.
     */
    @Deprecated
    public static LayoutCustomNavbarForHomeBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutCustomNavbarForHomeBinding)bind(component, view, R.layout.layout_custom_navbar_for_home);
    }
}
