/*
 * Decides which fragments need feature authorization, either by fragment type alone or by a
 * feature name matched against EnumFeature constants. The buy-crypto rule depends on a remote
 * config flag that is read on every call. The helper also maps a KYC status to a user type and is
 * reached through a lazily created singleton.
 */
package com.ralvarel.pumawallet.helpers;

import com.ralvarel.pumawallet.BuildConfig;
import com.ralvarel.pumawallet.base.BaseFragment;
import com.ralvarel.pumawallet.enums.AppFlavors;
import com.ralvarel.pumawallet.fragments.bestdeals.BestDealsFragment;
import com.ralvarel.pumawallet.fragments.buyCrypto.BuyCryptoMethodSelectionFragment;
import com.ralvarel.pumawallet.fragments.buyCrypto.BuyCryptoViaCreditCardFragment;
import com.ralvarel.pumawallet.fragments.exchange.ExchangeFragment;
import com.ralvarel.pumawallet.fragments.payments.PaymentDetailsQrFragment;
import com.ralvarel.pumawallet.fragments.sendFunds.SendFundsFragment;
import com.ralvarel.pumawallet.models.kyc.KycStatus;
import com.ralvarel.pumawallet.models.whitelabel.EnumFeature;
import com.ralvarel.pumawallet.models.whitelabel.UserTypes;
import com.ralvarel.pumawallet.services.firebase.FirebaseRemoteConfigService;

public class AuthServiceHelper {
    private static AuthServiceHelper instance;

    /**
     * Synchronized, so concurrent first calls still create and share a single instance.
     */
    public synchronized static AuthServiceHelper getInstance() {
        if (instance == null) {
            instance = new AuthServiceHelper();
        }
        return instance;
    }

    /**
     * Which buy-crypto fragment counts depends on the remote flag: method selection when it is
     * enabled, the credit card screen otherwise.
     */
    public boolean featureAuthorizationNeeded(BaseFragment fragment) {
        return fragment instanceof SendFundsFragment ||
                (FirebaseRemoteConfigService.getInstance().isBuyCryptoMethodEnabled() ?
                        fragment instanceof BuyCryptoMethodSelectionFragment : fragment instanceof BuyCryptoViaCreditCardFragment) ||
                fragment instanceof ExchangeFragment
                || fragment instanceof PaymentDetailsQrFragment;
    }

    /**
     * Matches featureName against EnumFeature constant names, so featureName must be non-null;
     * unknown names return false.
     */
    public boolean featureAuthorizationNeeded(String featureName, BaseFragment fragment) {
        if (featureName.equals(EnumFeature.BUY_CRYPTO.name())) {
            // With method selection off, the credit card fragment needs authorization only outside
            // the ralvarel flavor. AppFlavors.valueOf throws if FLAVOR is not an AppFlavors
            // constant.
            if (FirebaseRemoteConfigService.getInstance().isBuyCryptoMethodEnabled())
                return fragment instanceof BuyCryptoMethodSelectionFragment;
            else
                return AppFlavors.valueOf(BuildConfig.FLAVOR) != AppFlavors.ralvarel && fragment instanceof BuyCryptoViaCreditCardFragment;
        } else if (featureName.equals(EnumFeature.PUSH_PAYMENTS.name())) {
            return fragment instanceof SendFundsFragment;
        } else if (featureName.equals(EnumFeature.EXCHANGE.name())) {
            return fragment instanceof ExchangeFragment;
        } else if (featureName.equals(EnumFeature.PULL_PAYMENTS.name())) {
            return fragment instanceof PaymentDetailsQrFragment;
        } else if (featureName.equals(EnumFeature.SPEND_CRYPTO.name())) {
            return fragment instanceof BestDealsFragment;
        } else {
            return false;
        }
    }

    /**
     * Only an approved status counts as onboarded; null and every other status map to
     * NON_ONBOARDED.
     */
    public UserTypes getUserType(KycStatus kycStatus){
        if (kycStatus==null){
            return UserTypes.NON_ONBOARDED;
        }
        switch (kycStatus){
            case approved:
                return UserTypes.ONBOARDED;
            default:
                return UserTypes.NON_ONBOARDED;
        }
    }
}
