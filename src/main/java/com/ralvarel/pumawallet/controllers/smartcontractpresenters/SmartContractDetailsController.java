/*
 * Turns a Contracts record into a UI model for its contract type and writes the resulting amounts
 * onto a contract-details screen. currentContractType must run first. It resets the cached fields,
 * refills them through ContractHelper, builds the matching model and stores it as both model and
 * contractDetails. getBillingModel then passes that model to the injected presenter for its type
 * to get the visible rows. updateAmountPerSocket recomputes the PMA totals when a new fiat
 * multiplier arrives, and updateUiViaController writes the cached totals into the view binding and
 * reports the summed total to the listener.
 */
package com.ralvarel.pumawallet.controllers.smartcontractpresenters;

import android.content.Context;
import android.view.View;

import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.blockchain.controllers.smartcontracts.SinglePullPaymentUI;
import com.ralvarel.pumawallet.blockchain.controllers.smartcontracts.SingleSubscriptionPullPaymentUI;
import com.ralvarel.pumawallet.blockchain.controllers.smartcontracts.SubscriptionPullPaymentUI;
import com.ralvarel.pumawallet.blockchain.controllers.smartcontracts.TopUpPullPaymentUI;
import com.ralvarel.pumawallet.blockchain.models.smartcontracts.SmartContractUISingleModel;
import com.ralvarel.pumawallet.blockchain.models.smartcontracts.SmartContractUISubscriptionInitialModel;
import com.ralvarel.pumawallet.blockchain.models.smartcontracts.SmartContractUISubscriptionModel;
import com.ralvarel.pumawallet.blockchain.models.smartcontracts.SmartContractUITopUpModel;
import com.ralvarel.pumawallet.blockchain.models.smartcontracts.SmartContractUiModel;
import com.ralvarel.pumawallet.databinding.FragmentContractDetailsBinding;
import com.ralvarel.pumawallet.enums.ContractsEnum;
import com.ralvarel.pumawallet.enums.ContractsStatusType;
import com.ralvarel.pumawallet.helpers.ContractHelper;
import com.ralvarel.pumawallet.interfaces.ISmartContractsExtender;
import com.ralvarel.pumawallet.models.SmartContractItem;
import com.ralvarel.pumawallet.models.contracts.Contracts;
import com.ralvarel.pumawallet.services.wallet.managers.CurrencyConversionManager;
import com.ralvarel.pumawallet.utils.CommonUtils;
import com.ralvarel.pumawallet.utils.ExtensionUtils;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The injected fields below are set by field injection, so they are null until injection has run;
 * dispose clears contract state but keeps these dependencies.
 */
public class SmartContractDetailsController implements Disposable {
    @Inject
    TopUpPullPaymentUI topUpPullPaymentUI;

    @Inject
    ContractHelper contractHelper;

    @Inject
    SinglePullPaymentUI singlePullPaymentUI;

    @Inject
    SingleSubscriptionPullPaymentUI singleSubscriptionPullPaymentUI;

    @Inject
    SubscriptionPullPaymentUI subscriptionPullPaymentUI;

    /**
     * Of these, only contracts and contractDetails are read here; the encrypted-key and
     * transaction contracts are only stored by their setters and cleared in dispose.
     */
    public Contracts contractWithEncryptedKey;
    public Contracts contractAfterEncryptedKey;
    public Contracts contracts;
    public Contracts contractTransactions;
    public SmartContractUiModel contractDetails;

    /**
     * These hold the results of the last performModelCalculations run. The model builders and both
     * update methods read these fields rather than the model, so they always describe whichever
     * contract was calculated last.
     */
    private Integer contractType;
    private String currency;
    private String title;
    private Double amountInFiat;
    private String amountInFiatToString;
    private Double initialAmountInFiat;
    private Double multiplierFiatResult;
    private Double totalPmaContract;
    private Double totalInitialAmount;

    private String trialPeriod;
    private String trialPeriodFormatted;
    private String cycle;
    private String date;
    private String duration;
    private String nextSettlement;
    private String subscribedSince;
    private String introductoryPeriodEnds;

    private String topUpThreshold;
    private String topUpThresholdCurrency;

    private Double topUpSuggestedTotalLimit;
    private String topUpThresholdCurrencyType;
    /**
     * updateUiViaController sets this back to 0.0 on every call before deciding which totals to
     * add.
     */
    private  Double totalContractAmount = 0.0;
    /**
     * This is the last list returned by getBillingModel. dispose sets it to null, and it is
     * replaced the next time a presenter returns rows.
     */
    private List<SmartContractItem> billingModel = new ArrayList<>();

    /**
     * getBillingModel works from this model, while updateUiViaController works from
     * contractDetails, which currentContractType sets to the same object.
     */
    private SmartContractUiModel model;

    /**
     * This is the contract kind, not the status that currentContractType receives under the same
     * parameter name.
     */
    private ContractsEnum type;

    /**
     * Returns 0.0 instead of throwing when the helper is not injected or either input is null,
     * e.g. a null initial fiat amount makes totalInitialAmount 0.0.
     */
    private double getToPmaAmount(Double value, Double multiplier){
        if(contractHelper == null || value == null || multiplier == null) return 0.0;
        return contractHelper.totalPmaContractAmount(value, multiplier);
    }

    /**
     * The multiplier and fiat amounts must be computed before the two PMA totals, which are
     * derived from them. Any exception is printed and swallowed. Fields after the failing step
     * then keep their reset values, or the previous contract's values for fields resetValues does
     * not touch, such as title, currency and trialPeriod.
     */
    private void performModelCalculations(Contracts contracts, ContractsStatusType pmaStatusType ) {
        try{
            resetValues();
            setContracts(contracts);
            contractType = contractHelper.setContractType(contracts);
            currency = contractHelper.setCurrency(contracts);
            title = contractHelper.setTitle(contracts);
            // An empty currency gives 1 without calling the helper's rate lookup.
            multiplierFiatResult = getRateMultiplierResult(contracts.getCurrency());
            amountInFiat = contractHelper.setFiatAmountPerCase(contracts);
            amountInFiatToString = contractHelper.stringParseAmount(amountInFiat);
            initialAmountInFiat = contractHelper.setFiatInitialAmountPerCase(contracts);
            nextSettlement = CommonUtils.getInstance().getDateVariable(contracts, contractHelper.getContractType(contracts), pmaStatusType);
            totalPmaContract = getToPmaAmount(amountInFiat, multiplierFiatResult);
            totalInitialAmount = getToPmaAmount(initialAmountInFiat, multiplierFiatResult);
            subscribedSince = contractHelper.setSubscribeSince(contracts);
            introductoryPeriodEnds = contractHelper.parseTrialType(contracts);
            trialPeriod = contracts.getTrialPeriod();
            trialPeriodFormatted = contracts.getTrialPeriodFormatted();
            cycle = contractHelper.setCycle(contracts);
            date = contractHelper.setDate(contracts);
            duration = contractHelper.setDuration(contracts);
            topUpThreshold = contractHelper.setTopUpThreshold(contracts);
            topUpThresholdCurrency = contractHelper.setTopUpThresholdCurrency(contracts);
            topUpSuggestedTotalLimit = contracts.getTopUpSuggestedToTalLimit();
            topUpThresholdCurrencyType = contracts.getTopUpThresholdCurrencyType();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Zeroes the amounts and empties the display strings so a partial calculation cannot show the
     * previous contract's figures; topUpThreshold becomes null rather than empty.
     */
    private void resetValues(){
        amountInFiat = 0.0;
        initialAmountInFiat = 0.0;
        multiplierFiatResult = 0.0 ;
        initialAmountInFiat = 0.0;
        totalPmaContract = 0.0;
        totalInitialAmount = 0.0;
        cycle = ExtensionUtils.emptyString();
        date = ExtensionUtils.emptyString();
        duration = ExtensionUtils.emptyString();
        nextSettlement = ExtensionUtils.emptyString();
        subscribedSince = ExtensionUtils.emptyString();
        amountInFiatToString = ExtensionUtils.emptyString();
        trialPeriodFormatted = ExtensionUtils.emptyString();
        introductoryPeriodEnds = ExtensionUtils.emptyString();
        topUpThresholdCurrency = ExtensionUtils.emptyString();
        topUpThreshold = null;
    }

    private void setContractDetails(SmartContractUiModel contractDetails) {
        this.contractDetails = contractDetails;
    }

    /**
     * The tilde prefix marks the PMA figure as approximate. Nothing happens when the binding or
     * the amount is null.
     */
    private void setPullPaymentAmountPMA(FragmentContractDetailsBinding binding, Double amountPMA){
        if(binding == null || amountPMA == null) return;
        binding.pullPaymentAmount.setText(String.format("~%s", ContractHelper.getInstance().setTextPMA(amountPMA)));
    }

    public void setContractAfterEncryptedKey(Contracts contractAfterEncryptedKey) {
        this.contractAfterEncryptedKey = contractAfterEncryptedKey;
    }

    public void setContractWithEncryptedKey(Contracts contractWithEncryptedKey) {
        this.contractWithEncryptedKey = contractWithEncryptedKey;
    }

    public void setContracts(Contracts contracts) {
        this.contracts = contracts;
    }

    public void setTxsContracts(Contracts contractTransactions) {
        this.contractTransactions = contractTransactions;
    }

    private void setTotalContractAmount(Double totalContractAmount) {
        this.totalContractAmount = totalContractAmount;
    }

    /**
     * Returns null for a null contract or status, a PUSH contract, an unlisted type or any
     * exception; otherwise it returns the freshly built model. Each pair of cases shares one model
     * class, and the classes differ in which cached fields they carry and which string resource id
     * they receive.
     */
    public SmartContractUiModel currentContractType(Contracts contracts, ContractsStatusType type) {
        if(contracts == null || type == null) return null;
        try{
            // Cleared before calculating so that an exception in the calculation or the type
            // lookup leaves no stale kind behind.
            this.type = null;
            performModelCalculations(contracts, type);
            this.type = contractHelper.getContractType(contracts);
            switch (this.type){
                case SINGLE_DYNAMIC:
                case SINGLE:
                    // The argument named type here is the status passed in, not this.type.
                    this.model = new SmartContractUISingleModel(contractType,
                            type,
                            title,
                            R.string.single_pull,
                            amountInFiat,
                            amountInFiatToString,
                            currency,
                            multiplierFiatResult,
                            totalPmaContract);
                    break;
                case SUBSCRIPTION:
                case SUBSCRIPTION_WITH_TRIAL:
                    this.model = new SmartContractUISubscriptionModel(contractType,
                            type,
                            title,
                            trialPeriod,
                            trialPeriodFormatted,
                            cycle,
                            duration,
                            R.string.renewal_charge,
                            amountInFiat,
                            amountInFiatToString,
                            currency,
                            multiplierFiatResult,
                            totalPmaContract,
                            date,
                            subscribedSince);
                    break;
                case SUBSCRIPTION_WITH_INITIAL:
                case SUBSCRIPTION_WITH_TRIAL_AND_INITIAL:
                    this.model = new SmartContractUISubscriptionInitialModel(contractType,
                            type,
                            title,
                            trialPeriod,
                            trialPeriodFormatted,
                            cycle,
                            duration,
                            R.string.payup_front,
                            amountInFiat,
                            amountInFiatToString,
                            currency,
                            multiplierFiatResult,
                            totalPmaContract,
                            totalInitialAmount,
                            totalInitialAmount,
                            initialAmountInFiat,
                            date,
                            nextSettlement,
                            subscribedSince,
                            introductoryPeriodEnds);
                    break;
                case TOP_UP:
                    this.model = new SmartContractUITopUpModel(contractType,
                            type,
                            title,
                            trialPeriod,
                            trialPeriodFormatted,
                            cycle,
                            duration,
                            R.string.charge,
                            amountInFiat,
                            amountInFiatToString,
                            currency,
                            multiplierFiatResult,
                            totalPmaContract,
                            totalInitialAmount,
                            totalInitialAmount,
                            initialAmountInFiat,
                            "top-up",
                            nextSettlement,
                            subscribedSince,
                            introductoryPeriodEnds,
                            topUpThreshold,
                            topUpThresholdCurrency,
                            topUpSuggestedTotalLimit,
                            topUpThresholdCurrencyType);

                    break;
                // Returns before setContractDetails, so model and contractDetails still hold
                // whatever the previous contract produced.
                case PUSH:
                    return null;
                default:
                    this.model = null;
            }
            // updateUiViaController reads the model through this field.
            setContractDetails(this.model);
            return this.model;
        }catch (Exception e){
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Dependencies stay injected, so the controller can take a new contract afterwards, but
     * billingModel remains null until a presenter fills it again.
     */
    @Override
    public void dispose() {
        resetValues();
        contractAfterEncryptedKey = null;
        contractWithEncryptedKey = null;
        contractTransactions = null;
        contractDetails = null;
        contracts = null;
        billingModel = null;
        model = null;
        type = null;
    }

    /**
     * Returns false on every call, including after dispose.
     */
    @Override
    public boolean isDisposed() {
        return false;
    }

    /**
     * Missing context or model gives a new empty list without storing it. A null presenter result
     * or an exception becomes a stored empty list. For PUSH no case matches, so the previous list
     * is returned unchanged.
     */
    public List<SmartContractItem> getBillingModel(Context context) {
        try{
            if(context == null || model == null){
                return new ArrayList<>();
            }

            // Falls back to the model's own type when the field was left null, as happens when
            // currentContractType throws after clearing it.
            if(type == null){
                type = model.getContractType();
            }

            switch (type){
                case SINGLE_DYNAMIC:
                case SINGLE:
                    billingModel = singlePullPaymentUI.getSmartContractVisibleItems(context, model);
                    break;
                case SUBSCRIPTION:
                case SUBSCRIPTION_WITH_TRIAL:
                    billingModel = subscriptionPullPaymentUI.getSmartContractVisibleItems(context, model);
                    break;
                case SUBSCRIPTION_WITH_INITIAL:
                case SUBSCRIPTION_WITH_TRIAL_AND_INITIAL:
                    billingModel = singleSubscriptionPullPaymentUI.getSmartContractVisibleItems(context, model);
                    break;
                case TOP_UP:
                    billingModel = topUpPullPaymentUI.getSmartContractVisibleItems(context, model);
                    break;
            }

            if(billingModel == null) {
                billingModel = new ArrayList<>();
            }
        }catch (Exception e){
            e.printStackTrace();
            billingModel = new ArrayList<>();
        }

        return billingModel;
    }

    /**
     * Returns true only when the supplied multiplier differs from the helper's current rate, after
     * recomputing both PMA totals from the cached fiat amounts. Example: an incoming 2.5 against a
     * current rate of 2.0 recomputes the totals with 2.5 and returns true, while
     * multiplierFiatResult stays 2.0. It returns false when the values match or when the contract
     * or multiplier is null.
     */
    public boolean updateAmountPerSocket(Double fiatMultiplier){
        if(contracts == null || fiatMultiplier == null) return false;
        // The stored multiplier is refreshed from the current rate before comparing
        multiplierFiatResult = contractHelper.conversionRateDivision(contracts.getCurrency());
        // Double.equals compares exact values, so even a tiny rounding difference counts as a
        // change.
        boolean isEqual = fiatMultiplier.equals(multiplierFiatResult);
        if(!isEqual){
            totalPmaContract = contractHelper.totalPmaContractAmount(amountInFiat, fiatMultiplier);
            totalInitialAmount = contractHelper.totalPmaContractAmount(initialAmountInFiat, fiatMultiplier);
        }
        return !isEqual;
    }

    /**
     * Exceptions are printed and swallowed, so a null binding, listener or flag leaves the view
     * only partly updated.
     */
    public void updateUiViaController(ISmartContractsExtender iSmartContractsExtender,
                                      ContractsEnum type,
                                      FragmentContractDetailsBinding binding,
                                      Boolean isOnlyIntialPayment){
        try{
            setTotalContractAmount(0.0);
            if(contractDetails == null){
                binding.pullPaymentAmount.setText(ExtensionUtils.emptyString());
                return;
            }
            binding.contractMainlayout.setVisibility(View.VISIBLE);
            // The model's total only gates this step. The amount itself comes from the cached
            // field, which updateAmountPerSocket may have recomputed since the model was built.
            if(contractDetails.getTotalPmaContractAmount() != null){
                setTotalContractAmount(totalPmaContract);
            }

            if(!ExtensionUtils.isEmpty(contractDetails.getAmountInFiatToString())){
                binding.fiatPrice.setText(ContractHelper.getInstance().setFormattedDecimalsDouble(contractDetails.getAmountInFiatToString()));
            }

            if(contractDetails.getInitialAmountInFiat() != null){
                binding.initialFiatPrice.setText(ContractHelper.getInstance().setFormattedDecimalsDouble(contractDetails.getInitialAmountInFiat().toString()));
            }

            // The fiat prices above are shown for any type; a null type stops before the PMA
            // amount and the listener call.
            if(type == null) return;

            switch (type){
                case SINGLE:
                case SINGLE_DYNAMIC:
                case SUBSCRIPTION:
                case SUBSCRIPTION_WITH_TRIAL:
                    ContractHelper.getInstance();
                    // For these types the reported total is 0.0, or totalPmaContract when the
                    // model carried a PMA total.
                    setPullPaymentAmountPMA(binding, totalContractAmount);
                    iSmartContractsExtender.updateUIForTotalPMAContractAmount(totalContractAmount);
                    break;
                case SUBSCRIPTION_WITH_INITIAL:
                case SUBSCRIPTION_WITH_TRIAL_AND_INITIAL:

                    binding.dateModel.setVisibility(View.VISIBLE);
                    // For contracts with an initial payment, the pull-payment field shows the
                    // initial PMA amount, not the recurring one.
                    setPullPaymentAmountPMA(binding, totalInitialAmount);
                    // Both branches report the recurring plus the initial amount; the else branch
                    // also requires a fiat amount. Example: totalPmaContract 10.0 and
                    // totalInitialAmount 4.0 report 14.0.
                    if(isOnlyIntialPayment){
                        if(contractDetails.getInitialPaymentAmount() != null
                                && contractDetails.getTotalPmaInitialPaymentAmount() != null){
                            setTotalContractAmount(totalPmaContract+  totalInitialAmount);
                            iSmartContractsExtender.updateUIForTotalPMAContractAmount(totalContractAmount);
                        }
                    }else {
                        if(contractDetails.getTotalPmaInitialPaymentAmount() != null
                                && contractDetails.getInitialPaymentAmount() != null
                                && contractDetails.getAmountInFiat() != null){
                            setTotalContractAmount(totalPmaContract + totalInitialAmount);
                            iSmartContractsExtender.updateUIForTotalPMAContractAmount(totalContractAmount);
                        }
                    }
                    break;
                case TOP_UP:
                    // Top-up shows the recurring PMA amount in its own field and the initial
                    // amount in the pull-payment field.
                    binding.includedTopUpLayout.amountTopUp.setText(String.format("~%s", ContractHelper.getInstance().setTextPMA(totalPmaContract)));
                    setPullPaymentAmountPMA(binding, totalInitialAmount);
                    if(contractDetails.getInitialPaymentAmount() != null
                            && contractDetails.getAmountInFiat() != null){
                        setTotalContractAmount(totalPmaContract+  totalInitialAmount);
                        iSmartContractsExtender.updateUIForTotalPMAContractAmount(totalContractAmount);
                    }
                    break;
            }

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * A null or empty currency gives a neutral multiplier of 1; any other currency gets the
     * helper's conversion rate.
     */
    public double getRateMultiplierResult(String currency){
        if(ExtensionUtils.isEmpty(currency)) return 1d;
        return contractHelper.conversionRateDivision(currency);
    }

    /**
     * The answer depends only on state held by the CurrencyConversionManager singleton, not on
     * this controller.
     */
    public Boolean isBalanceSufficient(Double totalFiatValue){
        return CurrencyConversionManager.getInstance().isPMABalanceSufficient(totalFiatValue);
    }
}
