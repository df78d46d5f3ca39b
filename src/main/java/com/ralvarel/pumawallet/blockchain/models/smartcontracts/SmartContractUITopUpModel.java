/*
 * Builds the display model for a top-up contract: the subscription and initial-payment values plus
 * the threshold, its currency, the suggested total limit and the threshold currency type.
 */
package com.ralvarel.pumawallet.blockchain.models.smartcontracts;

import com.ralvarel.pumawallet.enums.ContractsEnum;
import com.ralvarel.pumawallet.enums.ContractsStatusType;

public class SmartContractUITopUpModel extends SmartContractUiModel {

    /**
     * Unlike the base class's public constructor, this one also sets topUpThresholdCurrencyType.
     * When that value is not empty by ExtensionUtils.isEmpty, getTopUpThresholdType passes it to
     * TopUpThresholdEnum.valueOf. That call throws IllegalArgumentException unless the value
     * exactly matches a constant name, so callers must pass either a valid name or an empty value.
     */
    public SmartContractUITopUpModel(int contractType, ContractsStatusType contractStatusType, String title, String trialPeriod, String trialPeriodFormatted, String cycle, String duration, Integer resourceId, Double amountInFiat, String amountInFiatToString, String currentFiatCurrencySymbol, Double pmaInSingleFiatCurrency, Double totalPmaContractAmount, Double initialPaymentAmount, Double totalPmaInitialPaymentAmount, Double initialAmountInFiat, String dateModel, String nextSettlement, String subscribedSince, String introductoryPeriodEnds, String topUpThreshold, String topUpThresholdCurrency, Double topUpSuggestedTotalLimit, String currencyType) {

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
        setTopUpThreshold(topUpThreshold);
        setTopUpThresholdCurrency(topUpThresholdCurrency);
        setTopUpSuggestedTotalLimit(topUpSuggestedTotalLimit);
        // The parameter is named currencyType, but it feeds topUpThresholdCurrencyType, not the
        // topUpThresholdCurrency set two lines above.
        setTopUpThresholdCurrencyType(currencyType);
    }

    @Override
    public ContractsEnum getContractType() {
        return super.getContractType();
    }

    @Override
    public void setContractType(int contractType) {
        super.setContractType(contractType);
    }
}
