/*
 * Binds one FeatureViewModel to a layout whose root is a ConstraintLayout, copying the model's
 * release date and version into two TextViews. The constructor maps the inflated view tree into a
 * seven-slot array, hands six of those views to the superclass, clears the tags on the bound views
 * and calls invalidateAll, so a first bind is always scheduled. setFeature, or setVariable with
 * the matching id, stores the model and raises dirty bit 0x1. executeBindings then takes and
 * clears the flags under the object's lock and, if either bit is set, reads the model outside the
 * lock and pushes both strings into the views.
 */
package com.ralvarel.pumawallet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvarel.pumawallet.R;

public class LayoutAboutAppFeatureBindingImpl extends LayoutAboutAppFeatureBinding {

    /**
     * No nested layouts are included, so mapBindings has nothing extra to wire.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views found by resource id get slots 3 to 6; slot 0 is the root and slots 1 and 2 are
        // the two views that receive bound text.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.version_text, 3);
        sViewsWithIds.put(R.id.release_date_text, 4);
        sViewsWithIds.put(R.id.features_text, 5);
        sViewsWithIds.put(R.id.features, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutAboutAppFeatureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the slot count: the root, the two bound TextViews and the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutAboutAppFeatureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root and the two text targets were located through their tags, so the tags are
        // cleared once mapping is done.
        this.mboundView0.setTag(null);
        this.releaseDate.setTag(null);
        this.version.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 belongs to no variable; setting it alone still passes the 0x3 mask in
                // executeBindings, so both texts are refreshed even before a model is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 34, the same id setFeature reports to notifyPropertyChanged, is accepted; any
        // other id leaves the state alone and returns false.
        if (34 == variableId) {
            setFeature((com.ralvarel.pumawallet.models.aboutapp.FeatureViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeature(@Nullable com.ralvarel.pumawallet.models.aboutapp.FeatureViewModel Feature) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.mFeature = Feature;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change notification never triggers a rebind
        // from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear together, so a setter that runs during the bind raises a fresh
            // bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralvarel.pumawallet.models.aboutapp.FeatureViewModel feature = mFeature;
        java.lang.String featureReleaseDate = null;
        java.lang.String featureVersion = null;

        // With a null model both strings stay null and the TextViews are given null text. Example:
        // setFeature(f) leaves flags at 0x1, 0x1 & 0x3 is nonzero, so f's release date and version
        // are read and shown.
        if ((dirtyFlags & 0x3L) != 0) {
                if (feature != null) {
                    // read feature.releaseDate
                    featureReleaseDate = feature.getReleaseDate();
                    // read feature.version
                    featureVersion = feature.getVersion();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.releaseDate, featureReleaseDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.version, featureVersion);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): feature
        flag 1 (0x2L): null
    flag mapping end*/
}
