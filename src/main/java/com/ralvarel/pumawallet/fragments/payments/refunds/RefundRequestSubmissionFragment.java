/*
 * Confirms a submitted refund request and leads on to its details. onCreate reads three string
 * arguments: the reference number, the refund response as JSON and the merchant data built by
 * RefundCreationBundle. The view shows the reference number under a fading image. The button
 * forwards the two JSON strings to RefundDetailsFragment on the back stack.
 */
package com.ralvarel.pumawallet.fragments.payments.refunds;

import static com.ralvarel.pumawallet.utils.ExtensionUtils.emptyString;
import static com.ralvarel.pumawallet.utils.ExtensionUtils.isEmpty;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.base.MainActivityInjectedFragment;
import com.ralvarel.pumawallet.databinding.FragmentRefundRequestSubmissionBinding;
import com.ralvarel.pumawallet.helpers.FragmentHelper;
import com.ralvarel.pumawallet.utils.AnimationUtilities;

public class RefundRequestSubmissionFragment extends MainActivityInjectedFragment {
    private FragmentRefundRequestSubmissionBinding binder;
    /**
     * From REFUND_REQUEST_DATA and shown directly after its label.
     */
    private String refundReferenceNo;
    /**
     * Both are passed through unchanged to RefundDetailsFragment; jsonFromSubmission stays null
     * when FROM_REFUND_CREATION was not supplied, since the sender adds that key only when it is
     * non-empty.
     */
    private String jsonRefundsModel, jsonFromSubmission;

    public RefundRequestSubmissionFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            if (bundle.containsKey("REFUND_REQUEST_DATA")) {
                refundReferenceNo = bundle.getString("REFUND_REQUEST_DATA", emptyString());
            }

            if (bundle.containsKey("REFUND_MODEL_DATA")) {
                jsonRefundsModel = bundle.getString("REFUND_MODEL_DATA", emptyString());
            }

            if (bundle.containsKey("FROM_REFUND_CREATION")) {
                jsonFromSubmission = bundle.getString("FROM_REFUND_CREATION", emptyString());
            }
        }
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable Bundle savedInstanceState) {
        binder = DataBindingUtil.inflate(inflater, layoutRes(), container, false);
        binder.setLifecycleOwner(this);
        final View fragmentView = binder.getRoot();
        initView(fragmentView);
        return fragmentView;
    }

    @Override
    protected void initView(View view) {
        AnimationUtilities.getInstance().setFade(binder.imageRefundDone);
        binder.refundRequestId.setTypeface(null);
        binder.refundRequestPolicy.setTypeface(null);
        // Label and number are joined with no separator, so any spacing must be part of the label
        // string itself.
        binder.refundRequestId.setText(String.format("%s%s", getString(R.string.refund_request_no), refundReferenceNo));
        binder.submitButtonDetails.setOnClickListener((view1) -> onClick(view1));
    }

    @LayoutRes
    private int layoutRes() {
        return R.layout.fragment_refund_request_submission;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    private void onClick(View view) {
        try {
            // Without the activity there is no fragment manager to navigate with, so the tap is
            // ignored.
            if (mainActivity == null || view == null) {
                return;
            }

            // The details screen needs the refund JSON; when it is missing a toast is shown and
            // the user stays on this screen.
            if (isEmpty(jsonRefundsModel)) {
                mainActivity.showToast(getString(R.string.something_went_wrong_refund_model));
                return;
            }

            Fragment nextFragment = new RefundDetailsFragment();
            Bundle bundle = new Bundle();
            bundle.putString("REFUND_MODEL_DATA", jsonRefundsModel);
            // A null jsonFromSubmission is stored under this key as null.
            bundle.putString("FROM_REFUND_CREATION", jsonFromSubmission);
            nextFragment.setArguments(bundle);
            FragmentHelper.addAndInitFragmentWithBackStackExt(nextFragment, getFragmentContainerViewId(),
                    mainActivity.getSupportFragmentManager());

        } catch (Exception exception) {
            // Any exception while building or adding the next fragment is printed, not rethrown,
            // so a failed tap leaves this screen in place.
            exception.printStackTrace();
        }
    }
}
