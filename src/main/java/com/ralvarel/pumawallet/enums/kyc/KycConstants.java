/*
 * Holds one shared string constant whose value matches its name.
 */
package com.ralvarel.pumawallet.enums.kyc;

public class KycConstants {

  public static final String KYC_DOCUMENT_TYPE = "KYC_DOCUMENT_TYPE";
}
