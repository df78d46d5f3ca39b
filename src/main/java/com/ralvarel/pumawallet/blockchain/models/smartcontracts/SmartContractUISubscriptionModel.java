/*
 * Builds the display model for a plain subscription by filling the base class through its setters.
 */
package com.ralvarel.pumawallet.blockchain.models.smartcontracts;

import com.ralvarel.pumawallet.enums.ContractsEnum;
import com.ralvarel.pumawallet.enums.ContractsStatusType;

public class SmartContractUISubscriptionModel extends SmartContractUiModel {
    /**
     * Takes fewer values than the initial-payment variant. The initial-payment amounts, next
     * settlement, introductory-period end and every top-up field stay null, so their getters
     * return null.
     */
    public SmartContractUISubscriptionModel(int contractType, ContractsStatusType contractStatusType, String title, String trialPeriod, String trialPeriodFormatted, String cycle, String duration, Integer resourceId, Double amountInFiat, String amountInFiatToString, String currentFiatCurrencySymbol, Double pmaInSingleFiatCurrency, Double totalPmaContractAmount, String dateModel, String subscribedSince) {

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
        setDateModel(dateModel);
        setSubscribedSince(subscribedSince);
    }

    /**
     * Only delegates, so the enum comes from the base class's int mapping.
     */
    @Override
    public ContractsEnum getContractType() {
        return super.getContractType();
    }

    @Override
    public void setContractType(int contractType) {
        super.setContractType(contractType);
    }
}
