/*
 * Typed view holder for the layout_about_app_feature layout: a linear layout named features, plus
 * text views named for features, release date and version. The bindable variable is a
 * FeatureViewModel. Its getter returns the stored value, and a concrete subclass implements the
 * abstract setter. Instances come from the static bind and inflate factories, which go through
 * ViewDataBinding with this layout id; the public overloads also pass the default binding
 * component.
 */
package com.ralvarel.pumawallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.models.aboutapp.FeatureViewModel;

/**
 * Abstract, because storing the feature and scheduling a refresh are left to the subclass.
 */
public abstract class LayoutAboutAppFeatureBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout features;

    @NonNull
    public final TextView featuresText;

    @NonNull
    public final TextView releaseDate;

    @NonNull
    public final TextView releaseDateText;

    @NonNull
    public final TextView version;

    @NonNull
    public final TextView versionText;

    /**
     * The feature currently bound; it stays null until setFeature is called.
     */
    @Bindable
    protected FeatureViewModel mFeature;

    /**
     * Stores views already located by the subclass; _localFieldCount sets how many observed slots
     * the base class tracks.
     */
    protected LayoutAboutAppFeatureBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout features, TextView featuresText, TextView releaseDate,
            TextView releaseDateText, TextView version, TextView versionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.features = features;
        this.featuresText = featuresText;
        this.releaseDate = releaseDate;
        this.releaseDateText = releaseDateText;
        this.version = version;
        this.versionText = versionText;
    }

    public static LayoutAboutAppFeatureBinding bind(@NonNull View view) {
        // Uses the default component registered with DataBindingUtil, or null if none was set.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps an already inflated view; the layout id tells ViewDataBinding which binding to create.
     */
    @Deprecated
    public static LayoutAboutAppFeatureBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutAboutAppFeatureBinding)ViewDataBinding.bind(component, view, R.layout.layout_about_app_feature);
    }

    @NonNull
    public static LayoutAboutAppFeatureBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the view is not attached anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutAboutAppFeatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the new view is added to root immediately.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutAboutAppFeatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here, with the layout id fixed to layout_about_app_feature.
        return (LayoutAboutAppFeatureBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_about_app_feature, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LayoutAboutAppFeatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with a null parent and attachToRoot false.
        return (LayoutAboutAppFeatureBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_about_app_feature, null, false, component);
    }

    /**
     * Returns the last value passed to setFeature, or null.
     */
    @Nullable
    public FeatureViewModel getFeature() {
        return this.mFeature;
    }

    /**
     * The implementation receives the new feature, which may be null.
     */
    public abstract void setFeature(@Nullable FeatureViewModel featureViewModel);
}
