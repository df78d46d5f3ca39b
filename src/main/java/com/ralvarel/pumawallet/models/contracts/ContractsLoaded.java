/*
 * In-app carrier with no JSON annotations that bundles a Contracts value with a
 * ContractsStatusType and a ContractsEnum so that the three travel together.
 */
package com.ralvarel.pumawallet.models.contracts;

import com.ralvarel.pumawallet.enums.ContractsEnum;
import com.ralvarel.pumawallet.enums.ContractsStatusType;

public class ContractsLoaded {
    private Contracts contracts;
    private ContractsEnum contractsEnum;
    private ContractsStatusType contractsStatusType;

    /**
     * Takes the status type before the enum, unlike the field order, and routes each value through
     * its setter; none is checked for null.
     */
    public ContractsLoaded(Contracts contracts, ContractsStatusType contractsStatusType, ContractsEnum contractsEnum) {
        setContracts(contracts);
        setContractsStatusType(contractsStatusType);
        setContractsEnum(contractsEnum);
    }

    public Contracts getContracts() {
        return contracts;
    }

    public ContractsEnum getContractsEnum() {
        return contractsEnum;
    }

    public ContractsStatusType getContractsStatusType() {
        return contractsStatusType;
    }

    public void setContracts(Contracts contracts) {
        this.contracts = contracts;
    }

    public void setContractsEnum(ContractsEnum contractsEnum) {
        this.contractsEnum = contractsEnum;
    }

    public void setContractsStatusType(ContractsStatusType contractsStatusType) {
        this.contractsStatusType = contractsStatusType;
    }
}
