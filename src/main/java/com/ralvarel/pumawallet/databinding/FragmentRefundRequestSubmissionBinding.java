/*
 * Abstract binding for the refund request submission layout. It holds final references to five of
 * the layout's views and offers static inflate and bind factories. Each factory passes
 * DataBindingUtil's default component, or the one supplied, to ViewDataBinding with
 * R.layout.fragment_refund_request_submission and returns the binding created for that layout,
 * such as FragmentRefundRequestSubmissionBindingImpl.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.ralvarel.pumawallet.R;

public abstract class FragmentRefundRequestSubmissionBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageRefundDone;
    @NonNull
    public final TextView refundRequestId;
    @NonNull
    public final TextView refundRequestPolicy;
    @NonNull
    public final MaterialButton submitButtonDetails;
    @NonNull
    public final LinearLayout trackRequestLayout;

    /**
     * _localFieldCount sets how many observable fields the subclass tracks; the shown
     * implementation passes 0.
     */
    protected FragmentRefundRequestSubmissionBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView imageRefundDone, TextView refundRequestId,
        TextView refundRequestPolicy, MaterialButton submitButtonDetails,
        LinearLayout trackRequestLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageRefundDone = imageRefundDone;
        this.refundRequestId = refundRequestId;
        this.refundRequestPolicy = refundRequestPolicy;
        this.submitButtonDetails = submitButtonDetails;
        this.trackRequestLayout = trackRequestLayout;
    }

    /**
     * Attaches the inflated view to root only when attachToRoot is true; otherwise root only
     * supplies layout parameters.
     */
    @NonNull
    public static FragmentRefundRequestSubmissionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRefundRequestSubmissionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentRefundRequestSubmissionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding created for it. The generic
        // cast relies on this layout being bound to this class.
        return ViewDataBinding.<FragmentRefundRequestSubmissionBinding>inflateInternal(inflater, R.layout.fragment_refund_request_submission, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentRefundRequestSubmissionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent and false produce a detached view tree, as in the single-inflater
        // overload.
        return ViewDataBinding.<FragmentRefundRequestSubmissionBinding>inflateInternal(inflater, R.layout.fragment_refund_request_submission, null, false, component);
    }

    /**
     * Binds a view tree that is already inflated from this layout, using the default component.
     */
    public static FragmentRefundRequestSubmissionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRefundRequestSubmissionBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Returns the binding for a view of this layout; the cast fails if the view comes from a
        // different layout.
        return (FragmentRefundRequestSubmissionBinding)bind(component, view, R.layout.fragment_refund_request_submission);
    }
}
