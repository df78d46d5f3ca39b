/*
 * Lists identity document image kinds, with separate entries for back sides.
 */
package com.ralvarel.pumawallet.enums.kyc;

public enum KycDocumentType {
  ID,
  ID_BACK,
  SELFIE,
  DRIVING_LICENCE,
  DRIVING_LICENCE_BACK,
  PASSPORT,
  PASSPORT_BACK,
  UTILITY_BILL
}
