/*
 * Pairs a wallet address with its PushNotificationSetting, so Gson reads or writes them as
 * walletAddress plus a nested settings object.
 */
package com.ralvarel.pumawallet.models.transactions;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PushNotification {
    @SerializedName("walletAddress")
    @Expose
    private String walletAddress;

    /**
     * A default Gson omits this key when writing if the value is null.
     */
    @SerializedName("settings")
    @Expose
    private PushNotificationSetting settings;

    public PushNotificationSetting getSettings() {
        return settings;
    }

    public String getWalletAddress() {
        return walletAddress;
    }

    public void setSettings(PushNotificationSetting settings) {
        this.settings = settings;
    }

    public void setWalletAddress(String walletAddress) {
        this.walletAddress = walletAddress;
    }
}
