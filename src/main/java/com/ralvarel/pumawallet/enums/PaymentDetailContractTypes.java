/*
 * Payment detail contract kinds; NULL is an ordinary constant, distinct from a null reference.
 */
package com.ralvarel.pumawallet.enums;

public enum PaymentDetailContractTypes {

    SINGLE,
    SUBCRIPTION,
    SINGLE_PLUS_SUBSCRIPTION,
    TOPUP,
    NULL

}
