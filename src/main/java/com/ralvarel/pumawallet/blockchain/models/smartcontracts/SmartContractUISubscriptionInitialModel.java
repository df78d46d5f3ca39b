/*
 * Builds the display model for a subscription with an initial payment, filling the base class
 * through its setters.
 */
package com.ralvarel.pumawallet.blockchain.models.smartcontracts;

import com.ralvarel.pumawallet.enums.ContractsEnum;
import com.ralvarel.pumawallet.enums.ContractsStatusType;

public class SmartContractUISubscriptionInitialModel extends SmartContractUiModel {

    /**
     * Sets the subscription fields plus the initial-payment amounts, next settlement and
     * introductory-period end. currencySymbol and all four top-up fields stay null, so
     * getTopUpCurrency returns an empty string for this model.
     */
    public SmartContractUISubscriptionInitialModel(int contractType, ContractsStatusType contractStatusType, String title, String trialPeriod, String trialPeriodFormatted, String cycle, String duration, Integer resourceId, Double amountInFiat, String amountInFiatToString, String currentFiatCurrencySymbol, Double pmaInSingleFiatCurrency, Double totalPmaContractAmount, Double initialPaymentAmount, Double totalPmaInitialPaymentAmount, Double initialAmountInFiat, String dateModel, String nextSettlement, String subscribedSince, String introductoryPeriodEnds) {

        setContractType(contractType);
        setContractStatusType(contractStatusType);
        setTitle(title);
        setTrialPeriod(trialPeriod);
        setTrialPeriodFormatted(trialPeriodFormatted);
        setCycle(cycle);
        setDuration(duration);
        setResourceId(resourceId);
        setAmountInFiat(amountInFiat);
        setAmountInFiatToString(amountInFiatToString);
        setCurrentFiatCurrencySymbol(currentFiatCurrencySymbol);
        setPmaInSingleFiatCurrency(pmaInSingleFiatCurrency);
        setTotalPmaContractAmount(totalPmaContractAmount);
        setInitialPaymentAmount(initialPaymentAmount);
        setTotalPmaInitialPaymentAmount(totalPmaInitialPaymentAmount);
        setInitialAmountInFiat(initialAmountInFiat);
        setDateModel(dateModel);
        setNextSettlement(nextSettlement);
        setSubscribedSince(subscribedSince);
        setIntroductoryPeriodEnds(introductoryPeriodEnds);
    }

    /**
     * Pure delegation; overriding here changes nothing about the int-to-enum mapping done in the
     * base class.
     */
    @Override
    public ContractsEnum getContractType() {
        return super.getContractType();
    }

    /**
     * Also called from this class's constructor; it forwards to the base mapping, so codes outside
     * 1 to 8 leave the type null.
     */
    @Override
    public void setContractType(int contractType) {
        super.setContractType(contractType);
    }
}
