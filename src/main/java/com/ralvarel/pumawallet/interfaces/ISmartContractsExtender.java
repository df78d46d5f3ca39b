/*
 * Contract for a smart-contract screen's implementer, covering adapter updates keyed by a
 * Contracts, a ContractsEnum and a ContractsStatusType, showing a Double allowance total, showing
 * gas fee text with a progress-bar flag, listener and layout setup, subscribing to the adapter,
 * and building a ContractsLoaded from a Contracts.
 */
package com.ralvarel.pumawallet.interfaces;

import com.ralvarel.pumawallet.enums.ContractsEnum;
import com.ralvarel.pumawallet.enums.ContractsStatusType;
import com.ralvarel.pumawallet.models.contracts.Contracts;
import com.ralvarel.pumawallet.models.contracts.ContractsLoaded;

public interface ISmartContractsExtender {

    void updateSmartContractAdapter(Contracts contract, ContractsEnum contractsEnum, ContractsStatusType verified);

    void updateUIForTotalPMAContractAmount(Double allowance);

    void setContractDetailType(Contracts contracts);

    void updateGASFees(String feesEthAmount, Boolean progressBarIsVisible);

    void listeners();

    void layoutAdjustments();

    void subscribeToSmartContractAdapter();

    ContractsLoaded setGeneralInfo(Contracts contract);
}
