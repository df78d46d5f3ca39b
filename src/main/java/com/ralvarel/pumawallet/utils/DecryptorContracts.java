package com.ralvarel.pumawallet.utils;

import com.ralvarel.pumawallet.models.contracts.Contracts;

/**
 * A contract together with its decrypted payment details, as emitted on the contracts view
 * model's decrypt relay.
 */
public class DecryptorContracts {

    /**
     * The fields are public and mutable, so any holder can change them.
     */
    public int viewType;
    public String decryptedPaymentDetailInStr;
    public Contracts contract;
    public boolean isFromDecrypt;
    public boolean isCancelled;

    /**
     * Leaves every field at its default: viewType 0, strings and contract null, both flags false.
     */
    public DecryptorContracts() {
    }

    public DecryptorContracts(int viewType, String decryptedPaymentDetailInStr, Contracts contract, boolean isFromDecrypt, boolean isCancelled) {
        this.viewType = viewType;
        this.decryptedPaymentDetailInStr = decryptedPaymentDetailInStr;
        this.contract = contract;
        this.isFromDecrypt = isFromDecrypt;
        this.isCancelled = isCancelled;
    }
}
