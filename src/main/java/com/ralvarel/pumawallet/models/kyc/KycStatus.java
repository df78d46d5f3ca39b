/*
 * Lists KYC verification states; each constant's name() returns it exactly as written.
 */
package com.ralvarel.pumawallet.models.kyc;

public enum KycStatus {

    notStarted,
    started,
    retry,

    pending,
    rejected,
    approved,
    inContact,
    submitted,
    timeout
}
