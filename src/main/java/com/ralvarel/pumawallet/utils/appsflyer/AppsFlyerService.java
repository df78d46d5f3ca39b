/*
 * Turns AppsFlyer install-conversion data into deep-link state for the app. One lazily created
 * instance hands out a single listener. When a conversion succeeds and is flagged as a first
 * launch, the data goes either to a direct deep link or to a stored business ID plus a pending
 * payment action in DeepLinkService. Failures are only logged.
 */
package com.ralvarel.pumawallet.utils.appsflyer;

import com.appsflyer.AppsFlyerConversionListener;
import com.ralvarel.pumawallet.services.DeepLinkService;
import com.ralvarel.pumawallet.utils.LoggerUtils;
import com.ralvarel.pumawallet.utils.PreferencesManagerUtils;

import java.util.Map;

public class AppsFlyerService {

    private static AppsFlyerService instance;
    private final AppsFlyerConversionListener conversionListener = new AppsFlyerConversionListener() {
        @Override
        public void onConversionDataSuccess(Map<String, Object> conversionData) {
            if (conversionData != null && !conversionData.isEmpty() && conversionData.containsKey("is_first_launch")) {
                // The "is_first_launch" value is unboxed as a Boolean, and only data from a first
                // launch is acted on.
                boolean isFirstLaunch = (boolean) conversionData.get("is_first_launch");
                if (isFirstLaunch) {
                    handleOnConversionDataSuccess(conversionData);
                }
            }
        }

        @Override
        public void onConversionDataFail(String s) {
            LoggerUtils.d("onConversionDataFail: " + s);
        }

        @Override
        public void onAppOpenAttribution(Map<String, String> map) {

        }

        @Override
        public void onAttributionFailure(String s) {
            LoggerUtils.d("error onAttributionFailure : " + s);
        }
    };

    private void handleOnConversionDataSuccess(Map<String, Object> conversionData) {
        if (conversionData == null && conversionData.isEmpty()) {
            return;
        }
        
        // A "link" entry takes priority: it goes to DeepLinkService, and no business ID or payment
        // action is recorded.
        if (conversionData.containsKey("link")) {
            DeepLinkService.getInstance().handleDeepLink(conversionData.get("link").toString());
            return;
        }

        // The business ID is stored regardless of which payment key, if any, follows.
        if (conversionData.containsKey("businessID")) {
            PreferencesManagerUtils.setBusinessIdForAssociation(conversionData.get("businessID").toString());
        }

        // At most one payment action is set, chosen in the order "tran", "defaultQR",
        // "encryptedQR"; data holding both "tran" and "encryptedQR" becomes PUSH_PAYMENT_ACTION.
        if (conversionData.containsKey("tran")) {
            DeepLinkService.getInstance().setDeepLinkAction("PUSH_PAYMENT_ACTION", conversionData.get("tran").toString());
        } else if(conversionData.containsKey("defaultQR")) {
            DeepLinkService.getInstance().setDeepLinkAction("PULL_PAYMENT_ACTION", conversionData.get("defaultQR").toString());
        } else if (conversionData.containsKey("encryptedQR")) {
            DeepLinkService.getInstance().setDeepLinkAction("ENCRYPTED_PULL_PAYMENT_ACTION", conversionData.get("encryptedQR").toString());
        }
    }

    private AppsFlyerService() {
    }

    /**
     * Synchronized so that concurrent first calls share one instance.
     */
    public static synchronized AppsFlyerService getInstance() {
        if (instance == null) {
            instance = new AppsFlyerService();
        }
        return instance;
    }

    public AppsFlyerConversionListener getAppsFlyerListener() {
        return conversionListener;
    }
}
