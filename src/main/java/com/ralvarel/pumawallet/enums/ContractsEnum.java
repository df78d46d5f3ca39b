/*
 * Eight contract kinds, from push and single payments through subscription variants to top-up.
 */
package com.ralvarel.pumawallet.enums;

public enum ContractsEnum {

    PUSH,
    SINGLE,
    SUBSCRIPTION,
    SUBSCRIPTION_WITH_INITIAL,
    SUBSCRIPTION_WITH_TRIAL,
    SUBSCRIPTION_WITH_TRIAL_AND_INITIAL,
    SINGLE_DYNAMIC,
    TOP_UP

}
