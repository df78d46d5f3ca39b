/*
 * Turns an incoming deep link into values saved in preferences for other code to read later: a
 * businessID for association, and one payment action with its payload. Both public methods are
 * synchronized on the singleton.
 */
package com.ralvarel.pumawallet.services;

import android.net.Uri;

import com.ralvarel.pumawallet.utils.PreferencesManagerUtils;


public class DeepLinkService {
    private static DeepLinkService instance = null;

    private DeepLinkService() {

    }

    public static synchronized DeepLinkService getInstance() {
        if (instance == null) {
            instance = new DeepLinkService();
        }
        return instance;
    }

    public synchronized void handleDeepLink(String deepLink) {
        try {
            if (deepLink.contains(";") && deepLink.contains("tran")) {
                deepLink = deepLink.replace(";", "?");
            }
            // The link is parsed as received; query values are decoded once when read.
            Uri deepLinkUri = Uri.parse(deepLink);
            // A link without a query stores nothing. A null link, or one whose query Uri cannot
            // read, throws and is printed.
            if (deepLinkUri.getQueryParameterNames() == null || deepLinkUri.getQueryParameterNames().isEmpty()) {
                return;
            }
            if (deepLink.contains("businessID")) {
                PreferencesManagerUtils.setBusinessIdForAssociation(deepLinkUri.getQueryParameter("businessID"));
            }
            // Precedence is tran, then defaultQR, then encryptedQR. Only tran is matched as a
            // parameter name; the others are matched by substring anywhere in the link.
            if (deepLinkUri.getQueryParameterNames().contains("tran")) {
                setDeepLinkAction("PUSH_PAYMENT_ACTION", deepLinkUri.getQueryParameter("tran"));
            } else if (deepLink.contains("defaultQR")) {
                setDeepLinkAction("PULL_PAYMENT_ACTION", deepLinkUri.getQueryParameter("defaultQR"));
            } else if (deepLink.contains("encryptedQR")) {
                setDeepLinkAction("ENCRYPTED_PULL_PAYMENT_ACTION", deepLinkUri.getQueryParameter("encryptedQR"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores the action name and its payload as separate preference entries.
     */
    public synchronized void setDeepLinkAction(String action, String data) {
        PreferencesManagerUtils.setDeepLinkAction(action);
        PreferencesManagerUtils.setDeepLinkData(data);
    }
}
