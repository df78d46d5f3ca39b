/*
 * Routes the app's Intercom use through one lazily created instance: initialization and identity
 * registration, opening the messenger, logout, push token delivery, location events and user
 * attribute updates. Every public method first returns without effect when the build flavor is
 * dok. Each also catches any exception and only prints its stack trace, so callers never see a
 * failure. initialize configures the Intercom client before the other calls use it; it registers
 * the wallet address as user id and then pushes attributes built from the user service and the
 * per-currency wallet addresses.
 */
package com.ralvarel.pumawallet.utils.intercom;

import android.app.Application;

import com.ralvarel.pumawallet.BuildConfig;
import com.ralvarel.pumawallet.enums.AppFlavors;
import com.ralvarel.pumawallet.enums.IntercomAttributes;
import com.ralvarel.pumawallet.models.intercom.Event;
import com.ralvarel.pumawallet.services.UserService;
import com.ralvarel.pumawallet.services.wallet.helpers.CryptoCurrencyHelper;
import com.ralvarel.pumawallet.services.wallet.helpers.WalletManagerHelper;
import com.ralvarel.pumawallet.utils.LoggerUtils;

import io.intercom.android.sdk.Intercom;
import io.intercom.android.sdk.UserAttributes;
import io.intercom.android.sdk.identity.Registration;
import io.intercom.android.sdk.push.IntercomPushClient;

import java.util.HashMap;
import java.util.Map;

public class IntercomUtils {

    /**
     * Created on the first getInstance call, which is synchronized so that concurrent first calls
     * still create only one instance.
     */
    private static IntercomUtils instance;

    /**
     * Push client used only by sendFcmToken to forward the device token.
     */
    private final IntercomPushClient intercomPushClient;

    private IntercomUtils() {
        this.intercomPushClient = new IntercomPushClient();
    }

    public synchronized static IntercomUtils getInstance() {
        if (instance == null) {
            instance = new IntercomUtils();
        }
        return instance;
    }

    /**
     * Builds the custom attribute map sent with each user update, keyed by the IntercomAttributes
     * names.
     */
    private Map<String, String> getIntercomCustomAttributes() {

        Map<String, String> intercomCustomAttributes = new HashMap<>();
        // AppFlavors.valueOf throws if the flavor string is not an enum constant; that exception
        // reaches the caller's catch.
        intercomCustomAttributes.put(IntercomAttributes.app_name.toString(), AppFlavors.valueOf(BuildConfig.FLAVOR).toString());

        // kyc_status is added only when the user DTO, its wallet controls and the status are all
        // present; otherwise the key is absent.
        if (UserService.getInstance().getRalvaRelUserDto() != null &&
                UserService.getInstance().getRalvaRelUserDto().getWalletControls() != null &&
                UserService.getInstance().getRalvaRelUserDto().getWalletControls().getKycStatus() != null) {
            intercomCustomAttributes.put(IntercomAttributes.kyc_status.toString(), UserService.getInstance().getRalvaRelUserDto().getWalletControls().getKycStatus());
        }

        // Addresses are stored unconditionally, and HashMap accepts null values, so a missing
        // address becomes a null entry.
        intercomCustomAttributes.put(IntercomAttributes.eth_address.toString(), CryptoCurrencyHelper.getInstance().getEthereumAddress());
        intercomCustomAttributes.put(IntercomAttributes.btc_address.toString(), CryptoCurrencyHelper.getInstance().getBtcAddress());
        intercomCustomAttributes.put(IntercomAttributes.ltc_address.toString(), CryptoCurrencyHelper.getInstance().getLtcAddress());
        intercomCustomAttributes.put(IntercomAttributes.bch_address.toString(), CryptoCurrencyHelper.getInstance().getBchAddress());
        intercomCustomAttributes.put(IntercomAttributes.dash_address.toString(), CryptoCurrencyHelper.getInstance().getDashAddress());
        intercomCustomAttributes.put(IntercomAttributes.xrp_address.toString(), CryptoCurrencyHelper.getInstance().getXrpAddress());
        intercomCustomAttributes.put(IntercomAttributes.xlm_address.toString(), CryptoCurrencyHelper.getInstance().getXlmAddress());
        intercomCustomAttributes.put(IntercomAttributes.bnb_address.toString(),
                CryptoCurrencyHelper.getInstance().getBNBBinanceChainAddress());

        return intercomCustomAttributes;

    }

    public void displayMessenger() {

        try {

            // Intercom is not used in the DOK product flavor
            if (AppFlavors.valueOf(BuildConfig.FLAVOR) == AppFlavors.dok) {
                return;
            }

            Intercom.client().displayMessenger();

        } catch (Exception e) {

            e.printStackTrace();

        }

    }

    public void initialize(Application application, String walletAddress) {

        try {

            // Intercom is not used in the DOK product flavor
            if (AppFlavors.valueOf(BuildConfig.FLAVOR) == AppFlavors.dok) {
                return;
            }

            // The API key and app id are read from the remote config manager at call time.
            Intercom.initialize(application, WalletManagerHelper.getInstance().getRemoteConfigManager().getIntercomApiKey(), WalletManagerHelper.getInstance().getRemoteConfigManager().getIntercomAppId());
            // The wallet address becomes the Intercom user id for the identified registration.
            Registration registration = Registration.create().withUserId(walletAddress);
            Intercom.client().registerIdentifiedUser(registration);

            // this method just sends the user attributes to Intercom
            sendUserAttributes();

        } catch (Exception e) {

            e.printStackTrace();

        }

    }

    public void logout() {

        try {

            // Intercom is not used in the DOK product flavor
            if (AppFlavors.valueOf(BuildConfig.FLAVOR) == AppFlavors.dok) {
                return;
            }

            Intercom.client().logout();

        } catch (Exception e) {

            e.printStackTrace();

        }

    }

    public void sendFcmToken(Application application, String token) {

        try {

            // Intercom is not used in the DOK product flavor
            if (AppFlavors.valueOf(BuildConfig.FLAVOR) == AppFlavors.dok) {
                return;
            }

            intercomPushClient.sendTokenToIntercom(application, token);

        } catch (Exception e) {

            e.printStackTrace();

        }

    }

    public void sendInAppLocationEvent(String location) {

        try {

            // Intercom is not used in the DOK product flavor
            if (AppFlavors.valueOf(BuildConfig.FLAVOR) == AppFlavors.dok) {
                return;
            }

            // A missing event map, a missing APP_LOCATION_EVENT entry or a null entry each end in
            // the info log below instead of an event.
            if (WalletManagerHelper.getInstance().getRemoteConfigManager().getIntercomEvents().getEventMap() == null) {

                LoggerUtils.i("Failed to log Intercom event");
                return;

            }

            if (WalletManagerHelper.getInstance().getRemoteConfigManager().getIntercomEvents().getEventMap().containsKey("APP_LOCATION_EVENT")) {

                // The stored value is cast to Event; a value of another type throws and is caught
                // below.
                Event event = (Event) WalletManagerHelper.getInstance().getRemoteConfigManager().getIntercomEvents().getEventMap().get("APP_LOCATION_EVENT");

                if (event != null) {

                    Map<String, String> eventMap = new HashMap<>();
                    // The event's configured name is the key and the location is the value, so a
                    // name of screen with location home sends {screen: home}.
                    eventMap.put(event.getEventName(), location);

                    Intercom.client().logEvent("APP_LOCATION_EVENT", eventMap);

                    return;

                }

            }

            LoggerUtils.i("Failed to log Intercom event");

        } catch (Exception e) {

            e.printStackTrace();

        }

    }

    public void sendUserAttributes() {

        try {

            // Intercom is not used in the DOK product flavor
            if (AppFlavors.valueOf(BuildConfig.FLAVOR) == AppFlavors.dok) {
                return;
            }

            UserAttributes.Builder builder = new UserAttributes.Builder();

            // If the user DTO is null this throws, the catch prints it and no update is sent;
            // email and user id are set only when they are not null.
            if (UserService.getInstance().getRalvaRelUserDto().getEmail() != null) {
                builder.withEmail(UserService.getInstance().getRalvaRelUserDto().getEmail());
            }

            if (UserService.getInstance().getRalvaRelUserDto().getUserId() != null) {
                builder.withUserId(UserService.getInstance().getRalvaRelUserDto().getUserId());
            }

            // Custom attributes hold the flavor name, the optional KYC status and the wallet
            // addresses.
            builder.withCustomAttributes(getIntercomCustomAttributes());

            Intercom.client().updateUser(builder.build());

        } catch (Exception e) {

            e.printStackTrace();

        }

    }

}
