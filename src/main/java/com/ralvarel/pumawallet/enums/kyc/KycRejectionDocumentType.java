/*
 * Lists three lowercase categories, so name() returns lowercase strings.
 */
package com.ralvarel.pumawallet.enums.kyc;

public enum KycRejectionDocumentType {
  face,
  document,
  address
}
