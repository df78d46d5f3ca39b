/*
 * Two user categories, onboarded and non-onboarded, as plain enum constants.
 */
package com.ralvarel.pumawallet.models.whitelabel;

public enum UserTypes {
    ONBOARDED,
    NON_ONBOARDED
}
