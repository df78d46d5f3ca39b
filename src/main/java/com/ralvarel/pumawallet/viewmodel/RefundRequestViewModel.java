/*
 * Backs a refund request form. setInputsForValidation stores the email, full name and reason
 * inputs, and adjustValidators attaches validators to the email and reason inputs.
 * isValidationSuccessful then runs InputLayoutValidator over this view model: it either focuses
 * the invalid fields or locks the inputs and copies their text into public fields. Separately, a
 * transaction JSON string given to deserializeJsonRefundModelSingle is parsed into a
 * ContractTxHistoryUiModel, and txDate and amountPMA are derived from it. Strings accepted on the
 * public policy relay feed refundPolicyText. setInputsForValidation has to run before
 * adjustValidators, isValidationSuccessful and onDestroy, because they dereference the stored
 * inputs.
 */
package com.ralvarel.pumawallet.viewmodel;

import android.app.Application;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.jakewharton.rxrelay3.BehaviorRelay;
import com.ralvarel.pumawallet.activities.MainActivity;
import com.ralvarel.pumawallet.blockchain.models.smartcontracts.ContractTxHistoryUiModel;
import com.ralvarel.pumawallet.databinding.FragmentRequestRefundBinding;
import com.ralvarel.pumawallet.enums.UserInformationEnum;
import com.ralvarel.pumawallet.helpers.ContractHelper;
import com.ralvarel.pumawallet.interfaces.AutoValidatedUserInputComponent;
import com.ralvarel.pumawallet.interfaces.ValidEditTextComponent;
import com.ralvarel.pumawallet.models.refunds.RefundsModel;
import com.ralvarel.pumawallet.utils.ExtensionUtils;
import com.ralvarel.pumawallet.utils.binding.BinderLayoutUtils;
import com.ralvarel.pumawallet.validators.InputLayoutValidator;
import com.ralvarel.pumawallet.validators.RefundFieldsValidator;
import com.ralvarel.pumawallet.validators.ValidatorsHandler;
import com.ralvarel.pumawallet.widgets.CustomValidatedTextInputEditText;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class RefundRequestViewModel extends AndroidViewModel {

    /**
     * email and reason, like fullName, are filled by lockValues only after a successful validation
     * and cleared by onDestroy.
     */
    public String email;
    public String userName;
    public String reason;
    /**
     * Public so any caller can push policy text, which subscribeToGetRefundPolicy forwards to
     * refundPolicyMutableLiveData on the main thread.
     */
    public final BehaviorRelay<String> refundPolicyModelBehaviorRelay = BehaviorRelay.create();
    public final BehaviorRelay<RefundsModel> refundRequestOnSuccessModelBehaviorRelay = BehaviorRelay.create();
    private final BehaviorRelay<String> refundsModelBehaviorRelay = BehaviorRelay.create();

    private final List<Disposable> disposableList = new ArrayList<>();
    private final MainActivity mainActivity;
    private final BinderLayoutUtils binderLayoutUtils;

    @ValidEditTextComponent
    public CustomValidatedTextInputEditText emailEditText;

    @ValidEditTextComponent
    public CustomValidatedTextInputEditText reasonEditText;

    private CustomValidatedTextInputEditText fullNameEditText;
    /**
     * Every validator created by attachDefaultFieldValidator is kept here so onDestroy can call
     * onDestroy on each one.
     */
    private final List<RefundFieldsValidator> listOfValidators = new ArrayList<>();
    private final MutableLiveData<String> refundPolicyMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<ContractTxHistoryUiModel> refundsModelMutableLiveData = new MutableLiveData<>();
    public String fullName;

    /**
     * A null model, which onDestroy sets, yields an empty string; otherwise the unix timestamp is
     * formatted by ContractHelper.
     */
    public LiveData<String> txDate = Transformations.map(refundsModelMutableLiveData, model -> {
        if (null == model) {
            return ExtensionUtils.emptyString();
        }

        return ContractHelper.getInstance().setFullDateTime(model.getTransactionTimeStampUnix());
    });

    /**
     * Drops the first character and trims the rest, for example "X 12.50" becomes "12.50". Null,
     * empty or one-character amounts give an empty string because nothing would remain, and any
     * exception also falls back to an empty string.
     */
    public LiveData<String> amountPMA = Transformations.map(refundsModelMutableLiveData,model -> {
        try {
            if (model == null || ExtensionUtils.isEmpty(model.getTransactionAmount())
                    || (model.getTransactionAmount().length() <= 1)) {
                return ExtensionUtils.emptyString();
            }
            return model.getTransactionAmount().substring(1).trim();

        } catch (Exception e) {
            e.printStackTrace();
            return ExtensionUtils.emptyString();
        }
    });

    /**
     * Passes the policy text through unchanged, except that values ExtensionUtils.isEmpty rejects
     * become the empty string.
     */
    public LiveData<String> refundPolicyText = Transformations.map(refundPolicyMutableLiveData, s -> {
        try {
            if (ExtensionUtils.isEmpty(s)) {
                return ExtensionUtils.emptyString();
            }
            return s;
        } catch (Exception e) {
            e.printStackTrace();
            return ExtensionUtils.emptyString();
        }
    });

    /**
     * Both relay subscriptions are created here so strings accepted later are delivered.
     */
    public RefundRequestViewModel(@NonNull Application application, MainActivity mainActivity, BinderLayoutUtils binderLayoutUtils) {
        super(application);
        this.mainActivity = mainActivity;
        this.binderLayoutUtils = binderLayoutUtils;

        subscribeToDeserialization();
        subscribeToGetRefundPolicy();
    }

    /**
     * Called on the main thread through observeOn, where setValue is allowed.
     */
    @MainThread
    private void accept(ContractTxHistoryUiModel model) {
        if (model != null) {
            refundsModelMutableLiveData.setValue(model);
        }
    }

    /**
     * to add the default validator for the input field
     *
     * @param customValidatedTextInputEditText the input component
     * @param userInformationEnum              the definition of the input type
     * @param textInputLayout                  the validation state layout component
     */
    private synchronized void attachDefaultFieldValidator(
            CustomValidatedTextInputEditText customValidatedTextInputEditText,
            final UserInformationEnum userInformationEnum,
            TextInputLayout textInputLayout) {
        // Each call creates a new validator and keeps it, so calling adjustValidators twice
        // attaches a second validator to each field and lists both. The error display starts
        // turned off and the input's enabled flag is set.
        RefundFieldsValidator refundFieldsValidator;
        refundFieldsValidator = new RefundFieldsValidator(mainActivity, binderLayoutUtils, userInformationEnum, textInputLayout);

        listOfValidators.add(refundFieldsValidator);
        customValidatedTextInputEditText.addValidator(refundFieldsValidator);
        textInputLayout.setErrorEnabled(false);
        customValidatedTextInputEditText.enabled = true;
    }

    /**
     * Disables all three inputs so their text cannot change after a successful check, then copies
     * the text. A null text leaves the earlier field value in place.
     */
    private void lockValues() {
        emailEditText.setEnabled(false);
        fullNameEditText.setEnabled(false);
        reasonEditText.setEnabled(false);
        if (emailEditText.getText() != null)
            email = emailEditText.getText().toString();

        if (fullNameEditText.getText() != null)
            fullName = fullNameEditText.getText().toString();

        if (reasonEditText.getText() != null)
            reason = reasonEditText.getText().toString();
    }

    /**
     * Gson failures are caught and turned into Observable.error. So is the case where Gson returns
     * null, for example for the JSON "null", since Observable.just rejects null inside the try.
     * Either way the error reaches printStackTrace and ends the subscription, so later strings are
     * not parsed.
     */
    private void subscribeToDeserialization() {
        disposableList.add(
                refundsModelBehaviorRelay
                        .subscribeOn(Schedulers.io())
                        .flatMap(
                                jsonIn -> {
                                    try {
                                        return Observable.just(new Gson().fromJson(jsonIn, ContractTxHistoryUiModel.class));
                                    } catch (Throwable e) {
                                        return Observable.error(e);
                                    }
                                })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                this::accept,
                                Throwable::printStackTrace));
    }

    /**
     * No transformation is applied. Values are only moved onto the main thread before setValue.
     */
    private void subscribeToGetRefundPolicy() {
        disposableList.add(
                refundPolicyModelBehaviorRelay
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                refundPolicyMutableLiveData::setValue,
                                Throwable::printStackTrace));
    }

    /**
     * Only the email and reason inputs get handlers, so the full name input receives no validator
     * here. Both handlers use defaultValidator, so each one passes the isAssignableFrom check
     * whenever that class is non-null. An exception, such as a missing input, is printed and can
     * leave the first input with a validator and the second without.
     */
    public void adjustValidators(FragmentRequestRefundBinding binding) {
        try {
            List<ValidatorsHandler> validatorsHandlerList = new ArrayList<>();

            validatorsHandlerList.add(new ValidatorsHandler(ValidatorsHandler.defaultValidator
                    , emailEditText
                    , UserInformationEnum.EmailAddress
                    , binding.emailInputLayout));

            validatorsHandlerList.add(new ValidatorsHandler(ValidatorsHandler.defaultValidator
                    , reasonEditText
                    , UserInformationEnum.ReasonOfRefund
                    , binding.reasonTextInputLayout));

            for (ValidatorsHandler validatorsHandler : validatorsHandlerList) {
                if (validatorsHandler.getValidator() != null
                        && validatorsHandler.getValidator().isAssignableFrom(ValidatorsHandler.defaultValidator)) {
                    attachDefaultFieldValidator(validatorsHandler.getCustomValidatedTextInputEditText()
                            , validatorsHandler.getUserInformationEnum()
                            , validatorsHandler.getTextInputLayout());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    public void deserializeJsonRefundModelSingle(String transactionModelJson) {
        // Strings that ExtensionUtils.isEmpty rejects never reach the relay.
        if (ExtensionUtils.isEmpty(transactionModelJson))
            return;

        refundsModelBehaviorRelay.accept(transactionModelJson);
    }

    /**
     * Returns ValidSuccess after lockValues both when the response is valid and when validateCheck
     * returns null. It returns null when the input is invalid, after requesting focus on each
     * component without valid input, and also when an exception occurs. Callers therefore treat
     * null as not valid.
     */
    public UserInformationEnum isValidationSuccessful() {

        try {
            InputLayoutValidator inputLayoutValidator = new InputLayoutValidator();

            InputLayoutValidator.Response response = inputLayoutValidator.validateCheck(this);
            if (null != response) {

                if (response.isValid()) {
                    lockValues();
                    return UserInformationEnum.ValidSuccess;

                } else {
                    for (AutoValidatedUserInputComponent autoValidatedUserInputComponent : response.getComponents()) {
                        if (!autoValidatedUserInputComponent.hasValidInput()) {
                            autoValidatedUserInputComponent.requestFocus();
                        }
                    }

                    return null;
                }
            } else {
                lockValues();
                return UserInformationEnum.ValidSuccess;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;

    }

    public void setInputsForValidation(CustomValidatedTextInputEditText email
            , CustomValidatedTextInputEditText fullName
            , CustomValidatedTextInputEditText reason) {

        emailEditText = email;
        fullNameEditText = fullName;
        reasonEditText = reason;
        // Marks the full name input as optional.
        fullNameEditText.isOptional(true);


    }

    @Override
    protected void onCleared() {
        super.onCleared();
    }

    /**
     * Because setValue(null) is called, this has to run on the main thread. Disposing first stops
     * any parsed model still queued for the main thread from being set after the reset. A null
     * model makes txDate and amountPMA empty, and each kept validator gets its own onDestroy call.
     */
    public void onDestroy() {
        if (disposableList != null) {
            for (Disposable disposable : disposableList) {
                if (disposable != null && !disposable.isDisposed()) {
                    disposable.dispose();
                }
            }
        }

        email = null;
        userName = null;
        reason = null;

        emailEditText.setText(ExtensionUtils.emptyString());
        fullNameEditText.setText(ExtensionUtils.emptyString());
        reasonEditText.setText(ExtensionUtils.emptyString());

        if (refundsModelMutableLiveData != null) {
            refundsModelMutableLiveData.setValue(null);
        }
        if (listOfValidators != null) {
            for (RefundFieldsValidator refundFieldsValidator : listOfValidators) {
                if (refundFieldsValidator != null) {
                    refundFieldsValidator.onDestroy();
                }
            }
        }
    }
}
