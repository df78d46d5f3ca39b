/*
 * Collects a refund request for one transaction and submits it. The arguments carry the
 * transaction as JSON and the merchant name, and the view model deserializes that JSON into
 * refundsModelMutableLiveData. The observer on that LiveData sets the title and asks
 * refundsApiProvider for the refund policy through refundPolicyModelBehaviorRelay. On submit,
 * validated input plus the transaction hash go to createRefundRequest together with
 * refundRequestOnSuccessModelBehaviorRelay. Responses arriving on that relay are serialized and
 * open RefundRequestSubmissionFragment. Teardown in both onDestroyView and onDetach disposes that
 * subscription and calls the view model's onDestroy.
 */
package com.ralvarel.pumawallet.fragments.payments.refunds;

import static com.ralvarel.pumawallet.utils.ExtensionUtils.emptyString;
import static com.ralvarel.pumawallet.utils.ExtensionUtils.isEmpty;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.base.MainActivityInjectedFragment;
import com.ralvarel.pumawallet.databinding.FragmentRequestRefundBinding;
import com.ralvarel.pumawallet.enums.UserInformationEnum;
import com.ralvarel.pumawallet.helpers.FragmentHelper;
import com.ralvarel.pumawallet.models.refunds.RefundRequestModel;
import com.ralvarel.pumawallet.services.UserService;
import com.ralvarel.pumawallet.utils.RefundCreationBundle;
import com.ralvarel.pumawallet.viewmodel.RefundRequestViewModel;
import com.ralvarel.pumawallet.viewmodel.factories.RefundRequestFragmentModelFactory;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class RefundRequestFragment extends MainActivityInjectedFragment {
    /**
     * Subscription to refundRequestOnSuccessModelBehaviorRelay, replaced each time the view is
     * built and disposed in onDetachView.
     */
    private Disposable disposable;
    private RefundRequestViewModel refundRequestViewModel;
    /**
     * Transaction JSON from the REFUND_REQUEST_DATA argument; it stays null when the key is
     * absent, and then no deserialization is started.
     */
    private String jsonContractTxHistoryUiModel;
    private FragmentRequestRefundBinding binder;
    /**
     * Gson form of the latest refund creation response, passed on to the next screen as
     * REFUND_MODEL_DATA.
     */
    private String jsonRefundsModel;
    /**
     * From REFUND_MERCHANT_NAME and may be null; attachFragmentLayout shows null as empty, and it
     * also seeds the RefundCreationBundle sent onward.
     */
    private String merchantName;

    public RefundRequestFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created in onCreate so it exists before onCreateView binds it to the layout; the
        // provider scoped to this fragment returns the same instance for this fragment's
        // ViewModelStore.
        refundRequestViewModel = new ViewModelProvider(this, new RefundRequestFragmentModelFactory())
                .get(RefundRequestViewModel.class);

        Bundle bundle = this.getArguments();
        if (bundle != null) {
            if (bundle.containsKey("REFUND_REQUEST_DATA")) {
                jsonContractTxHistoryUiModel = bundle.getString("REFUND_REQUEST_DATA", emptyString());
            }

            if (bundle.containsKey("REFUND_MERCHANT_NAME")) {
                merchantName = bundle.getString("REFUND_MERCHANT_NAME", emptyString());
            }
        }

        // Deserialization starts before any view exists; its result is read later through
        // refundsModelMutableLiveData, whose observer is registered in observers().
        if (refundRequestViewModel != null && !isEmpty(jsonContractTxHistoryUiModel)) {
            refundRequestViewModel.deserializeJsonRefundModelSingle(jsonContractTxHistoryUiModel);
        }
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable Bundle savedInstanceState) {
        binder = DataBindingUtil.inflate(inflater, layoutRes(), container, false);
        binder.setLifecycleOwner(this);
        final View fragmentView = binder.getRoot();
        // Binds the view model into the layout; setLifecycleOwner above lets LiveData-backed
        // expressions in the layout refresh themselves.
        binder.setModel(refundRequestViewModel);
        initView(fragmentView);
        return fragmentView;
    }

    @Override
    protected void initView(View view) {
        // Order matters: the field reset runs before setValidators hands the inputs to the view
        // model, and the signed-in user's details are written after that reset so they are not
        // cleared again.
        listeners();
        observers();
        unBindErrorValidatorsOnLifecycle();
        attachFragmentLayout();
        setValidators();
        // With a signed-in user, email and full name are prefilled from the profile and their
        // inputs hidden, so only the reason is typed; the name is first and last name joined by
        // one space.
        if (UserService.getInstance().getRalvaRelUserDto() != null) {
            binder.emailEditText.setText(UserService.getInstance().getRalvaRelUserDto().getEmail());

            binder.fullNameEditText.setText(UserService.getInstance().getRalvaRelUserDto().getFirstName() + " " + UserService.getInstance().getRalvaRelUserDto().getLastName());

            binder.emailTitle.setVisibility(View.GONE);
            binder.emailInputLayout.setVisibility(View.GONE);
            binder.fullNameTitle.setVisibility(View.GONE);
            binder.fullNameInputLayout.setVisibility(View.GONE);

            binder.reasonEditText.requestFocus();
        } else {
            binder.fullNameEditText.requestFocus();
        }
    }

    /**
     * attach the layout to fragment
     */
    private void attachFragmentLayout() {
        binder.invalidateAll();
        binder.includedNavbar.navbarDivider.setVisibility(View.VISIBLE);
        binder.includedNavbar.icAppLogo.setVisibility(View.GONE);
        binder.includedNavbar.navTitle.setVisibility(View.VISIBLE);

        String refundPolicyReview = getString(R.string.refund_policy_review);
        SpannableString spannableString = new SpannableString(refundPolicyReview);
        int start = spannableString.toString().indexOf("Refund");
        int end = start + 6;
        @ColorInt int titleTextColor = resolveColorAttr(getBaseActivity(), android.R.attr.textColorTertiary);
        spannableString.setSpan(new ForegroundColorSpan(titleTextColor), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Yields "label: name", for example "Merchant: Shop" when the label is "Merchant"; a null
        // or empty merchant name leaves "Merchant: ".
        String merchantNameText = String.format("%s: %s", getString(R.string.merchant), isEmpty(merchantName) ? emptyString() : merchantName);
        SpannableString spannableStringMerchantName = new SpannableString(merchantNameText);
        // The first span covers the label and colon, the second the rest: with an 8-character
        // label the spans are 0..9 and 9..end, both in the theme's tertiary text colour.
        spannableStringMerchantName.setSpan(new ForegroundColorSpan(resolveColorAttr(getBaseActivity(), android.R.attr.textColorTertiary)), 0,
                getString(R.string.merchant).length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringMerchantName.setSpan(new ForegroundColorSpan(resolveColorAttr(getBaseActivity(), android.R.attr.textColorTertiary)),
                getString(R.string.merchant).length() + 1, spannableStringMerchantName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Seeds the policy relay with the local review text; the same relay is later passed to
        // getRefundSinglePolicy once the transaction hash is known.
        refundRequestViewModel.refundPolicyModelBehaviorRelay.accept(refundPolicyReview);

        binder.refundPolicyPreview.setVisibility(View.VISIBLE);

        binder.merchantName.setText(spannableStringMerchantName, TextView.BufferType.SPANNABLE);
    }

    private void listeners() {
        // The navbar's back container delegates to the activity's own back handling.
        binder.includedNavbar.navLeftContainer.setOnClickListener((view) -> getBaseActivity().onBackPressed());

        binder.submitButtonDetail.setOnClickListener((view) -> onConfirm(view));
    }

    private void observers() {
        // Runs before the null check below because that method makes its own null check.
        subscribeOnRefundRequestSubmission();

        if (refundRequestViewModel == null) {
            return;
        }

        // Observed with the view lifecycle, so the callback stops when the view is destroyed and a
        // re-created view receives the current model again.
        refundRequestViewModel.refundsModelMutableLiveData.observe(getViewLifecycleOwner(), refundsModel -> {
            // A model without a transaction hash changes nothing, since the hash is the key for
            // the policy lookup; otherwise the title becomes "<transaction number label>
            // <reference no>".
            if (refundsModel != null && !isEmpty(refundsModel.getTransactionHash())) {
                binder.includedNavbar.navTitle.setText(String.format("%s %s", getString(R.string.transaction_number), refundsModel.getTransactionReferenceNo()));

                if (!isEmpty(refundsModel.getTransactionHash()) && refundsApiProvider != null) {
                    refundsApiProvider.getRefundSinglePolicy(refundsModel.getTransactionHash(), refundRequestViewModel.refundPolicyModelBehaviorRelay);
                }
            }
        });
    }

    private void onConfirm(View view) {
        if (view == null) {
            return;
        }

        if (refundRequestViewModel == null) {
            return;
        }

        // A null result ends the handler without touching the button.
        UserInformationEnum userInformationEnum = refundRequestViewModel.isValidationSuccessful();
        if (userInformationEnum == null) {
            return;
        }

        // From here the button stays disabled whatever the validation result; nothing in this
        // class enables it again.
        view.setEnabled(false);

        if (userInformationEnum.equals(UserInformationEnum.ValidSuccess)) {
            // The transaction hash comes from the deserialized model, so no request can be built
            // without it.
            if (refundRequestViewModel.refundsModelMutableLiveData.getValue() == null) {
                return;
            }

            // A missing user name or full name becomes an empty string; email and reason are
            // passed as the view model holds them.
            RefundRequestModel refundRequestModel = new RefundRequestModel(
                    refundRequestViewModel.refundsModelMutableLiveData
                            .getValue()
                            .getTransactionHash(),
                    refundRequestViewModel.email,
                    isEmpty(refundRequestViewModel.userName) ? emptyString() : refundRequestViewModel.userName,
                    isEmpty(refundRequestViewModel.fullName) ? emptyString() : refundRequestViewModel.fullName,
                    refundRequestViewModel.reason);

            if (refundsApiProvider != null) {
                // The relay passed here is the one subscribeOnRefundRequestSubmission listens to,
                // so a response placed on it leads to navigation.
                refundsApiProvider.createRefundRequest(refundRequestModel, refundRequestViewModel.refundRequestOnSuccessModelBehaviorRelay);
            }
        }
    }

    @LayoutRes
    private int layoutRes() {
        return R.layout.fragment_request_refund;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    /**
     * Runs from both onDestroyView and onDetach, so it can execute twice; the isDisposed check
     * skips a second disposal, while the view model's onDestroy is called each time.
     */
    private void onDetachView() {
        unBindErrorValidatorsOnLifecycle();

        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }

        if (refundRequestViewModel != null) {
            refundRequestViewModel.onDestroy();
        }
    }

    private void subscribeOnRefundRequestSubmission() {
        if (refundRequestViewModel == null) {
            return;
        }

        disposable = refundRequestViewModel.refundRequestOnSuccessModelBehaviorRelay
                .subscribeOn(Schedulers.io())
                .subscribe(refundCreatedResponseDTO -> {

                    // A response that lacks a transaction reference number, or one that arrives
                    // while mainActivity is null, is dropped without navigating.
                    if (mainActivity == null || refundCreatedResponseDTO == null || refundCreatedResponseDTO.getTransactionReferenceNo() == null) {
                        return;
                    }

                    try {
                        // Reset first so that a failed serialization leaves an empty value rather
                        // than the previous response's JSON, and the handler then stops.
                        jsonRefundsModel = emptyString();
                        Gson gson = new Gson();
                        jsonRefundsModel = gson.toJson(refundCreatedResponseDTO);
                    } catch (Exception exception) {
                        return;
                    }

                    Fragment nextFragment = new RefundRequestSubmissionFragment();
                    Bundle bundle = new Bundle();
                    // The next screen displays this value as the request number; it comes from
                    // getReferenceNo, not from the transaction reference checked above.
                    bundle.putString("REFUND_REQUEST_DATA", String.valueOf(refundCreatedResponseDTO.getReferenceNo()));
                    bundle.putString("REFUND_MODEL_DATA", jsonRefundsModel);

                    // Encodes the merchant name for later screens; the key is added only when the
                    // builder returns non-empty JSON, and the submission screen forwards it to
                    // RefundDetailsFragment.
                    String builtRefundCreationFrom = new RefundCreationBundle.Builder(merchantName)
                            .buildJson();
                    if (!isEmpty(builtRefundCreationFrom)) {
                        bundle.putString("FROM_REFUND_CREATION", builtRefundCreationFrom);
                    }
                    nextFragment.setArguments(bundle);
                    // Adds the screen with a back stack entry in this activity's fragment
                    // container.
                    FragmentHelper.addAndInitFragmentWithBackStackExt(nextFragment, getFragmentContainerViewId(),
                            mainActivity.getSupportFragmentManager());
                });
    }

    private void setValidators() {
        // Hands the three inputs to the view model and lets it configure validation against the
        // binding; it is skipped if either the view model or the binding is missing.
        if (refundRequestViewModel == null || binder == null) {
            return;
        }

        refundRequestViewModel.setInputsForValidation(binder.emailEditText, binder.fullNameEditText,
                binder.reasonEditText);
        refundRequestViewModel.adjustValidators(binder);
    }

    /**
     * Clears all three inputs, turns off their error states and disables them; it runs when the
     * view is built, before validators and prefill, and again on teardown.
     */
    private void unBindErrorValidatorsOnLifecycle() {
        if (binder == null) {
            return;
        }

        binder.fullNameEditText.setText(emptyString());
        binder.reasonEditText.setText(emptyString());
        binder.emailEditText.setText(emptyString());
        binder.emailInputLayout.setErrorEnabled(false);
        binder.reasonTextInputLayout.setErrorEnabled(false);
        binder.fullNameInputLayout.setErrorEnabled(false);
        binder.emailEditText.setEnabled(false);
        binder.reasonEditText.setEnabled(false);
        binder.fullNameEditText.setEnabled(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        onDetachView();

        // The binding is unbound only after onDetachView, because onDetachView still reads the
        // binding's views.
        if (binder != null) {
            binder.unbind();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        onDetachView();
    }
}
