/*
 * Shows the details of one refund request and lets the user cancel it while it is still pending.
 * onCreate passes JSON from the arguments to the view model, which publishes either a full refund
 * model or a just-submitted request through two LiveData fields. The view stays hidden behind a
 * progress dialog until one of those values reaches attachLayouts or attachLayoutSubmission. A
 * cancel tap sends the refund id to refundsApiProvider along with cancelledObserver; a matching
 * result is handled on the main thread, which switches the payments screen's tab and navigates
 * back.
 */
package com.ralvarel.pumawallet.fragments.payments.refunds;

import android.os.Bundle;
import android.text.InputFilter;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.TooltipCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.jakewharton.rxrelay3.BehaviorRelay;
import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.base.MainActivityInjectedFragment;
import com.ralvarel.pumawallet.databinding.FragmentRefundDetailsBinding;
import com.ralvarel.pumawallet.enums.RefundRequestStatuses;
import com.ralvarel.pumawallet.fragments.payments.PaymentsFragment;
import com.ralvarel.pumawallet.helpers.ContractHelper;
import com.ralvarel.pumawallet.models.refunds.RefundsModel;
import com.ralvarel.pumawallet.utils.CommonUtils;
import com.ralvarel.pumawallet.utils.ExtensionUtils;
import com.ralvarel.pumawallet.utils.RefundCreationBundle;
import com.ralvarel.pumawallet.viewmodel.RefundFragmentDetailsViewModel;
import com.ralvarel.pumawallet.viewmodel.factories.RefundDetailsModelFactory;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import static com.ralvarel.pumawallet.utils.ExtensionUtils.emptyString;
import static com.ralvarel.pumawallet.utils.ExtensionUtils.isEmpty;

public class RefundDetailsFragment extends MainActivityInjectedFragment {
    /**
     * Replaced on every onCreateView, so it refers only to the current view hierarchy.
     */
    private FragmentRefundDetailsBinding binder;
    private RefundFragmentDetailsViewModel refundFragmentDetailsViewModel;
    /**
     * Raw JSON from the "REFUND_MODEL_DATA" argument; stays null when that key is absent.
     */
    private String jsonRefundsModel = null;
    /**
     * Raw JSON from the "FROM_REFUND_CREATION" argument; both arguments can be present, and each
     * feeds a different LiveData.
     */
    private String jsonRefundsSubscription = null;
    /**
     * Filled by subscribeCancelledObserver. Disposed entries stay in the list after onDestroyView,
     * so a recreated view adds to it.
     */
    private final List<Disposable> disposableList = new ArrayList<>();
    /**
     * Carries cancellation results from refundsApiProvider. As a BehaviorRelay it replays its
     * latest value to each new subscriber, so a subscription made for a recreated view also
     * receives the last result.
     */
    private final BehaviorRelay<RefundsModel> cancelledObserver = BehaviorRelay.create();

    @LayoutRes
    public int layoutRes() {
        return R.layout.fragment_refund_details;
    }

    @Override
    protected void initView(View view) {
        listeners();
        observers();
        // The relay subscription is made with each view, so it exists whenever the cancel button
        // can be tapped; onDestroyView disposes it.
        subscribeCancelledObserver();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The factory is passed so the provider can build the view model; the same instance is
        // reused for this fragment's lifetime, across view recreation.
        refundFragmentDetailsViewModel = new ViewModelProvider(this, new RefundDetailsModelFactory()).get(RefundFragmentDetailsViewModel.class);

        final Bundle bundle = getArguments();
        if (bundle != null) {
            if (bundle.containsKey("REFUND_MODEL_DATA"))
                jsonRefundsModel = bundle.getString("REFUND_MODEL_DATA", emptyString());

            if (bundle.containsKey("FROM_REFUND_CREATION"))
                jsonRefundsSubscription = bundle.getString("FROM_REFUND_CREATION", emptyString());
        }

        if (refundFragmentDetailsViewModel != null) {
            // Empty or missing JSON skips deserialization, so the matching LiveData never emits
            // and the progress dialog stays up.
            if (!isEmpty(jsonRefundsModel))
                refundFragmentDetailsViewModel.deserializeJsonRefundModelSingle(jsonRefundsModel);

            if (!isEmpty(jsonRefundsSubscription))
                refundFragmentDetailsViewModel.deserializeJsonRefundModelFromSubmission(jsonRefundsSubscription);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binder = DataBindingUtil.inflate(inflater, layoutRes(), container, false);
        binder.setLifecycleOwner(this);
        binder.setViewmodel(refundFragmentDetailsViewModel);
        // The empty text uses the SPANNABLE buffer type, so later span-based changes to this view
        // start from a spannable buffer.
        binder.txHash.setText(emptyString(), TextView.BufferType.SPANNABLE);
        View v = binder.getRoot();

        // The content stays hidden, with the progress dialog shown, until an observer callback
        // fills it in.
        binder.refundDetailsMainLayout.setVisibility(View.GONE);

        showProgressDialog();

        // initView needs binder to be set, because listeners and observers read views from it.
        initView(v);

        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Every subscription collected in disposableList is disposed here, including the
        // cancellation relay subscription added in initView.
        if (disposableList != null) {
            for (Disposable disposable : disposableList) {
                if (disposable != null) {
                    if (!disposable.isDisposed())
                        disposable.dispose();
                }
            }
        }
    }

    private void listeners() {
        binder.includedNavbar.icAppLogo.setVisibility(View.GONE);

        // The navbar's left container acts as a back button by delegating to the activity.
        binder.includedNavbar.navLeftContainer.setOnClickListener(v -> {
            if (mainActivity != null)
                mainActivity.onBackPressed();
        });

        binder.cancelRequest.setOnClickListener(this::cancelRequestListener);
    }

    private void observers() {

        if (refundFragmentDetailsViewModel == null) return;

        CommonUtils.getInstance().setImageViaGlide(getContext(), R.drawable.ic_account_circle_24px, binder.userImg);

        // Using the view lifecycle removes these observers when the view is destroyed; LiveData
        // redelivers its latest value to a recreated view, which then fills itself again.
        refundFragmentDetailsViewModel.refundsModelMutableLiveData.observe(getViewLifecycleOwner(), this::attachLayouts);
        refundFragmentDetailsViewModel.refundsModelSubmissionMutableLiveData.observe(getViewLifecycleOwner(), this::attachLayoutSubmission);
    }

    private void attachLayouts(RefundsModel refundsModel) {

        // binder can be null before the first onCreateView.
        if (refundsModel == null || binder == null) return;

        try {

            hideProgressDialog();

            binder.refundDetailsMainLayout.setVisibility(View.VISIBLE);

            // Enum.valueOf needs the status string to match a constant name exactly, case
            // included; any other value or null throws. The catch below then hides the dialog,
            // leaving the main layout visible with the rest of the fields unset.
            final RefundRequestStatuses refundRequestStatuses = Enum.valueOf(RefundRequestStatuses.class, refundsModel.getStatus());

            binder.includedNavbar.navTitle.setVisibility(View.VISIBLE);
            binder.detailsRow.layoutRowId.setBackground(null);
            binder.detailsRow.separatorView.setVisibility(View.GONE);
            // The amount text is formatted by ContractHelper rather than placed as a raw number.
            binder.detailsRow.amountPma.setText(ContractHelper.getInstance().setTextPMA(refundsModel.getAmount()));

            // A missing business name falls back to the generic merchant string.
            binder.detailsRow.refundRequestName.setText((isEmpty(refundsModel.getBusinessName()) ? getResources().getString(R.string.merchant) :
                    refundsModel.getBusinessName()));

            // The tooltip gets the business name as given, even when the merchant fallback is
            // shown.
            TooltipCompat.setTooltipText(binder.detailsRow.refundRequestName, refundsModel.getBusinessName());

            int maxLength = 20;
            InputFilter[] FilterArray = new InputFilter[1];
            // A TextView runs its filters on text set after this call, so text set on this view
            // later is cut to 20 characters.
            FilterArray[0] = new InputFilter.LengthFilter(maxLength);
            binder.detailsRow.refundRequestName.setFilters(FilterArray);

            binder.detailsRow.amountPma.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            binder.detailsRow.refundRequestName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            // The label and reference number are joined with no separator, so a reference "R1" is
            // appended directly after the label text.
            binder.includedNavbar.navTitle.setText(String.format("%s%s", getResources().getString(R.string.refund_request_no),
                    isEmpty(refundsModel.getReferenceNo()) ? ExtensionUtils.emptyString() : refundsModel.getReferenceNo()));

            // Only the empty case is written here; a non-empty user name is not set by this
            // method.
            if (isEmpty(refundsModel.getUserName()))
                binder.username.setText(getString(R.string.user_name));

            binder.detailsRow.createdAt.setText(ContractHelper.getInstance().setFullDateTime(refundsModel.getTransactionCreatedAt()));

            // The label and the formatted creation date go on two lines, using the platform line
            // separator.
            final String refundCreatedDate = String.format("%s%s%s", getString(R.string.refund_requested_at),
                    System.getProperty("line.separator"), ContractHelper.getInstance().setFullDateTime(refundsModel.getCreatedAt()));
            binder.refundCreation.setText(refundCreatedDate);

            binder.detailsRow.merchantName.setText(isEmpty(refundsModel.getPaymentModelTitle()) ? ExtensionUtils.emptyString() :
                    refundsModel.getPaymentModelTitle());

            // Without a business name, the support text is left as it was.
            if (!isEmpty(refundsModel.getBusinessName())) {
                final String supportText = String.format("%s %s", refundsModel.getBusinessName(), getString(R.string.support_replies));
                binder.supportReplies.setText(supportText);
            }

            if (refundRequestStatuses == null) return;

            // The label text and the styling helper are chosen per status. For example, "Pending"
            // shows the in-progress label in upper case, colours it yellow and reveals the cancel
            // button.
            switch (refundRequestStatuses) {
                case Pending:
                    binder.status.setText(getString(R.string.inprogress).toUpperCase());
                    setPending();
                    break;
                case Approved:
                // Completed is shown exactly like Approved.
                case Completed:
                    binder.status.setText(getString(R.string.approved).toUpperCase());
                    setApproved();
                    break;
                case Rejected:
                    binder.status.setText(getString(R.string.rejected).toUpperCase());
                    setRejected(false);
                    break;
                case Cancelled:
                    binder.status.setText(getString(R.string.cancelled).toUpperCase());
                    // Cancelled reuses the red rejected styling, with the flag suppressing the
                    // rejected bottom section.
                    setRejected(true);
                    break;
            }

        } catch (Exception ex) {
            ex.printStackTrace();
            hideProgressDialog();
        }
    }

    /**
     * Each status helper sets the label colour and status circle and shows at most one of the
     * three bottom layouts, so a later status change never leaves another status's section
     * visible.
     */
    private void setApproved() {
        binder.status.setTextColor(ResourcesCompat.getColor(getResources(), R.color.colorLightGreen, getBaseActivity().getTheme()));
        CommonUtils.getInstance().setImageViaGlide(getContext(), R.drawable.background_greeen_circle, binder.detailsRow.imgStatus);
        binder.acceptRequestBottomLayout.setVisibility(View.VISIBLE);
        binder.cancelRequestLayout.setVisibility(View.GONE);
        binder.rejectedRequestBottomLayout.setVisibility(View.GONE);
    }

    /**
     * Pending is the only state that shows the cancel layout, matching the status check in
     * cancelRequestListener.
     */
    private void setPending() {
        binder.status.setTextColor(ResourcesCompat.getColor(getResources(), R.color.colorYellow, getBaseActivity().getTheme()));
        CommonUtils.getInstance().setImageViaGlide(getContext(), R.drawable.background_yellow_circle, binder.detailsRow.imgStatus);
        binder.cancelRequestLayout.setVisibility(View.VISIBLE);
        binder.acceptRequestBottomLayout.setVisibility(View.GONE);
        binder.rejectedRequestBottomLayout.setVisibility(View.GONE);
    }

    /**
     * When cancelled is true, all three bottom layouts end up hidden; when it is false, only the
     * rejected one is shown.
     */
    private void setRejected(boolean cancelled) {
        binder.status.setTextColor(ResourcesCompat.getColor(getResources(), R.color.colorRed, getBaseActivity().getTheme()));
        CommonUtils.getInstance().setImageViaGlide(getContext(), R.drawable.background_red_circle, binder.detailsRow.imgStatus);
        binder.acceptRequestBottomLayout.setVisibility(View.GONE);
        binder.cancelRequestLayout.setVisibility(View.GONE);

        if (!cancelled)
            binder.rejectedRequestBottomLayout.setVisibility(View.VISIBLE);
    }

    /**
     * For a request that was just submitted, only the merchant name and the request time are
     * filled in; binder is not null-checked, so a failure is caught below.
     */
    private void attachLayoutSubmission(RefundCreationBundle refundCreationBundle) {

        if (refundCreationBundle == null) return;

        try {

            hideProgressDialog();

            binder.refundDetailsMainLayout.setVisibility(View.VISIBLE);

            binder.detailsRow.refundRequestName.setText((isEmpty(refundCreationBundle.merchantName) ? getResources().getString(R.string.merchant) : refundCreationBundle.merchantName));

            final String refundRequestCreatedFormat = String.format("%s%s%s", getString(R.string.refund_requested_at),
                    System.getProperty("line.separator"), ContractHelper.getInstance().setFullDateTime(refundCreationBundle.dateTime));
            binder.refundCreation.setText(refundRequestCreatedFormat);

        } catch (Exception ex) {
            ex.printStackTrace();
            hideProgressDialog();
        }
    }

    /**
     * Reads the refund from the view model at tap time rather than keeping a copy, so the status
     * check uses the latest delivered model.
     */
    private void cancelRequestListener(View v) {
        if (v == null || refundFragmentDetailsViewModel == null
                || refundFragmentDetailsViewModel.refundsModelMutableLiveData == null
                || refundFragmentDetailsViewModel.refundsModelMutableLiveData.getValue() == null)
            return;

        try {
            final RefundRequestStatuses refundRequestStatuses = Enum.valueOf(RefundRequestStatuses.class, refundFragmentDetailsViewModel.refundsModelMutableLiveData.getValue().getStatus());

            // Only a Pending refund is sent for cancellation; any other status does nothing. The
            // result arrives later through cancelledObserver, not as a return value.
            if (refundRequestStatuses == RefundRequestStatuses.Pending && refundsApiProvider != null)
                refundsApiProvider.cancelRequestOnPending(refundFragmentDetailsViewModel.refundsModelMutableLiveData.getValue().getId(), cancelledObserver);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void subscribeCancelledObserver() {
        // The id check runs on the io scheduler, and the UI handling is moved back to the main
        // thread.
        disposableList.add(cancelledObserver.subscribeOn(Schedulers.io())
                // Only a result for the refund shown here is passed on
                .map(cancelledModel -> {
                    if (cancelledModel != null && refundFragmentDetailsViewModel != null && refundFragmentDetailsViewModel.refundsModelMutableLiveData != null
                            && refundFragmentDetailsViewModel.refundsModelMutableLiveData.getValue() != null && refundFragmentDetailsViewModel.refundsModelMutableLiveData.getValue().getId() != null) {

                        // Both ids must be non-null and equal. A result for another refund, or one
                        // that arrives when no model is loaded, is not handled as this refund's
                        // cancellation.
                        if (cancelledModel.getId().equals(refundFragmentDetailsViewModel.refundsModelMutableLiveData.getValue().getId()))
                            return cancelledModel;
                    }

                    return null;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::acceptCancellationResult, Throwable::printStackTrace));
    }

    private void acceptCancellationResult(RefundsModel refundsModel) {

        // mainActivity is needed both to find the payments fragment and to navigate back.
        if (refundsModel == null || mainActivity == null) return;

        // The payments fragment is looked up by its simple class name as the tag; if it is absent
        // or of another type, only the back navigation happens.
        final Fragment frag = mainActivity.getSupportFragmentManager().findFragmentByTag(PaymentsFragment.class.getSimpleName());

        if (frag instanceof PaymentsFragment) {
            final PaymentsFragment paymentsFragment = (PaymentsFragment) frag;
            // The tab is switched before navigating back, so the payments screen shows tab index 2
            // when this fragment is popped.
            paymentsFragment.changeTabOutsideTheFragment(2);
        }

        mainActivity.onBackPressed();
    }

    @Override
    public boolean onBackPressed() {
        // Returns false in every case; this fragment does no back-press handling of its own.
        return false;
    }
}
