/*
 * Delivers a push intent straight to the messaging service and checks the single notification it
 * posts and the intent behind it. That intent is then started as a tap would start it, and the
 * test signs in until the notified coin's wallet is shown. A second test checks that a token
 * passed to the service's onNewToken replaces the one cached in the auth service.
 */
package com.ralvarel.pumawallet.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.ralvarel.pumawallet.AppHost;
import com.ralvarel.pumawallet.activities.MainActivity;
import com.ralvarel.pumawallet.activities.SplashScreenActivity;
import com.ralvarel.pumawallet.fragments.WalletDetailFragment;
import com.ralvarel.pumawallet.services.firebase.FirebaseAuthService;
import com.ralvarel.pumawallet.services.firebase.FirebaseCustomMessagingService;
import com.ralvarel.pumawallet.services.wallet.interfaces.CryptoCurrency;
import com.ralvarel.pumawallet.utils.preferences.OnboardingPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * A push message for the locked wallet posts a notification; tapping it opens the splash, and
 * after sign-in the wallet of the notified coin is shown.
 */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest {

    @Test
    public void tappingAFundsNotificationLeadsToThatWalletAfterSignIn() throws Exception {
        Wallets.setUp(Wallets.MNEMONIC, Wallets.PASSWORD);
        OnboardingPreferences.setHasPassedTutorial(true);
        // Nothing goes through AppHost.launch here, so the local server is started directly.
        StubServer.start();

        Context app = RuntimeEnvironment.getApplication();
        Intent push = new Intent("com.google.firebase.MESSAGING_EVENT")
                .putExtra("messageType", "receiveFunds")
                .putExtra("data", "{\"messageType\":\"receiveFunds\",\"amount\":\"0.5\",\"token\":\"BTC\"}")
                .putExtra("gcm.notification.title", "Funds received")
                .putExtra("gcm.notification.body", "You received 0.5 BTC");
        // Runs the service as the platform would for one delivered message: created, then started
        // with no flags and start ID 1.
        Robolectric.buildService(FirebaseCustomMessagingService.class, push).create().startCommand(0, 1);

        List<Notification> posted = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals("You received 0.5 BTC", shadowOf(posted.get(0)).getContentText().toString());
        // The saved intent is what the notification's PendingIntent opens, so it can be checked
        // and started without a real tap.
        Intent tap = shadowOf(posted.get(0).contentIntent).getSavedIntent();
        assertEquals(SplashScreenActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("receiveFunds", tap.getStringExtra("messageType"));
        assertTrue(tap.getStringExtra("data").contains("\"token\":\"BTC\""));

        // AppHost.start follows the splash into the screens it starts, here ending at the password
        // sign-in.
        AppHost.start(tap);
        AppHost.waitFor("the sign-in screen", () -> AppHost.view("password_edit_text") != null);
        AppHost.type("password_edit_text", Wallets.PASSWORD);
        AppHost.click("sign_in_button");
        // the wallet acts on the next balance poll (every 30 s)
        BooleanSupplier walletShown = () -> AppHost.top() instanceof MainActivity && Wallets.current() instanceof WalletDetailFragment;
        // One waitFor gives up after 30 s, the same length as the poll interval. A wait that
        // begins just after a poll can time out before the next one, so a single retry adds a
        // second 30 s window.
        try {
            AppHost.waitFor("the notified wallet", walletShown);
        } catch (AssertionError notYet) {
            AppHost.waitFor("the notified wallet", walletShown);
        }
        // The wallet fragment receives its coin as a Parcelable argument under WALLET_DATA, and
        // its symbol must match the token in the push data.
        CryptoCurrency shown = Wallets.current().getArguments().getParcelable("WALLET_DATA");
        assertTrue(AppHost.opaque(Wallets.current().getView()));
        assertEquals("BTC", shown.getSymbol());
    }

    @Test
    public void aRefreshedTokenReplacesTheCachedOne() {
        FirebaseAuthService.getInstance().setFcmToken("first-token");
        Robolectric.buildService(FirebaseCustomMessagingService.class).create().get().onNewToken("second-token");
        assertEquals("second-token", FirebaseAuthService.getInstance().getFcmToken());
    }
}
