/*
 * Six smart contract kinds, including pull-payment V1 to V3, cancel and top-up.
 */
package com.ralvarel.pumawallet.enums;

public enum EnumSmartContractTypes {

    pmaPullPayment,
    pullPaymentV1,
    pullPaymentV2,
    pullPaymentV3,
    cancelPullPayment,
    topUpPull

}
