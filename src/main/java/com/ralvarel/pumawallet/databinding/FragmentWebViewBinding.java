/*
 * Typed view holder for the fragment_web_view layout: the included navbar binding, the root linear
 * layout, a subtitle text view and an ObservableWebView. It declares no bindable variables, so it
 * serves only as typed access to these views. The static bind and inflate factories go through
 * ViewDataBinding with this layout id, and the public overloads also pass the default binding
 * component. The subclass performs the view lookup and forwards work to the navbar.
 */
package com.ralvarel.pumawallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.widgets.ObservableWebView;

/**
 * Abstract; FragmentWebViewBindingImpl maps the views and drives the navbar's rebinding.
 */
public abstract class FragmentWebViewBinding extends ViewDataBinding {

    /**
     * The included layout is exposed as its own binding, which gives access to the navbar's views.
     */
    @NonNull
    public final LayoutCustomNavbarBinding navbar;

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final ObservableWebView webView;

    /**
     * Stores views already located by the subclass. The local field count the subclass passes
     * covers only the navbar.
     */
    protected FragmentWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LayoutCustomNavbarBinding navbar, LinearLayout rootView, TextView subtitle,
            ObservableWebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.navbar = navbar;
        this.rootView = rootView;
        this.subtitle = subtitle;
        this.webView = webView;
    }

    public static FragmentWebViewBinding bind(@NonNull View view) {
        // The default component is the one registered with DataBindingUtil, or null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentWebViewBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from fragment_web_view.
        return (FragmentWebViewBinding)ViewDataBinding.bind(component, view, R.layout.fragment_web_view);
    }

    @NonNull
    public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the view unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the view is added to root immediately.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here, with the layout id fixed to fragment_web_view.
        return (FragmentWebViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_web_view, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentWebViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_web_view, null, false, component);
    }
}
