/*
 * Gives typed access to the single CheckBox in layout_affiliation_category_row and the static
 * factories that inflate or bind that layout. It holds no bindable variable. Inflate overloads
 * lead to ViewDataBinding.inflateInternal and bind overloads to the inherited bind lookup, both
 * with R.layout.layout_affiliation_category_row, and each casts the result to this type.
 */
package com.ralvarel.pumawallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvarel.pumawallet.R;

public abstract class LayoutAffiliationCategoryRowBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox checkbox;

    /**
     * _localFieldCount goes to the superclass for observable-field tracking, and the checkbox is
     * assigned once into a final field.
     */
    protected LayoutAffiliationCategoryRowBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox checkbox) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkbox = checkbox;
    }

    @NonNull
    public static LayoutAffiliationCategoryRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutAffiliationCategoryRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutAffiliationCategoryRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (LayoutAffiliationCategoryRowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_affiliation_category_row, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static LayoutAffiliationCategoryRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (LayoutAffiliationCategoryRowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_affiliation_category_row, root, attachToRoot, bindingComponent);
    }
    /**
     * Wraps a view already inflated from this layout, using the default component.
     */
    public static LayoutAffiliationCategoryRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutAffiliationCategoryRowBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (LayoutAffiliationCategoryRowBinding)bind(bindingComponent, view, R.layout.layout_affiliation_category_row);
    }
}
