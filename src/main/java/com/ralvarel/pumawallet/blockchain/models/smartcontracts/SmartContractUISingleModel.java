/*
 * Builds the display model for a single-payment contract by passing its values to the base class
 * setters; the trial, cycle, date, initial-payment and top-up fields are left null.
 */
package com.ralvarel.pumawallet.blockchain.models.smartcontracts;

import com.ralvarel.pumawallet.enums.ContractsEnum;
import com.ralvarel.pumawallet.enums.ContractsStatusType;

public class SmartContractUISingleModel extends SmartContractUiModel {

    public SmartContractUISingleModel(int contractType, ContractsStatusType contractStatusType, String title, Integer resourceId, Double amountInFiat, String amountInFiatToString, String currentFiatCurrencySymbol, Double pmaInSingleFiatCurrency, Double totalPmaContractAmount) {

        setContractType(contractType);
        setContractStatusType(contractStatusType);
        setTitle(title);
        setResourceId(resourceId);
        setAmountInFiat(amountInFiat);
        setAmountInFiatToString(amountInFiatToString);
        setCurrentFiatCurrencySymbol(currentFiatCurrencySymbol);
        setPmaInSingleFiatCurrency(pmaInSingleFiatCurrency);
        setTotalPmaContractAmount(totalPmaContractAmount);
    }

    /**
     * Only delegates to the base getter, so the result is the enum mapped from the int code, or
     * null for an unknown code.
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
