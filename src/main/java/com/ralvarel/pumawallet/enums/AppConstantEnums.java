/*
 * Constants for user account, mnemonic verification, onboarding, document image and terms states.
 */
package com.ralvarel.pumawallet.enums;

import androidx.annotation.NonNull;

public enum AppConstantEnums {

    /**
     * These toString overrides return super.toString(), the plain constant name, like every other
     * constant. The bodies only make USER_ACCOUNT and USER_ACCOUNT_CONTROLLER anonymous
     * subclasses, so use getDeclaringClass() for their enum type.
     */
    USER_ACCOUNT() {
        @NonNull
        @Override
        public String toString() {
            return super.toString();
        }
    },
    USER_ACCOUNT_CONTROLLER() {
        @NonNull
        @Override
        public String toString() {
            return super.toString();
        }
    },
    MNEMONIC_VERIFY_SELECTED,
    MNEMONIC_VERIFY_HIGHLIGHTED,
    MNEMONIC_VERIFY_CHECKED,
    MNEMONIC_VERIFY_FAILED,
    ON_BOARDING_PROVIDER,
    ON_BOARDING_PROVIDER_SIGN_IN,
    USER_ACCOUNT_CONTROLLER_EMAIL,
    USER_ACCOUNT_CONTROLLER_SMS,
    PASSPORT_IMAGE,
    DOCUMENTS_ID,
    DOCUMENTS_ID_SIDE,
    TERMS_CONDITIONS_STATE,
    MNEMONIC_VERIFY_VALID
}
