/*
 * Public-field pair of a Contracts object and an isTokenBased flag.
 */
package com.ralvarel.pumawallet.models;

import com.ralvarel.pumawallet.models.contracts.Contracts;

public class SmactContractEncrypt {
    public Contracts contractAfterEncryptedKey;
    public boolean isTokenBased;
}
