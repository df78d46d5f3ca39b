/*
 * Signs in to home, checks that the drawer's chat item is visible, triggers it, and checks that
 * the next activity started is Intercom's messenger.
 */
package com.ralvarel.pumawallet.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.android.material.navigation.NavigationView;
import com.ralvarel.pumawallet.AppHost;
import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.activities.MainActivity;
import com.ralvarel.pumawallet.fragments.home.HomeFragment;
import com.ralvarel.pumawallet.utils.preferences.OnboardingPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The wallet sets up Intercom with the keys from remote config at sign-in, and "Chat with us"
 * in the drawer opens Intercom's messenger.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatWithUsTest {

    @Test
    public void chatWithUsOpensTheMessenger() throws Exception {
        Wallets.setUp(Wallets.MNEMONIC, Wallets.PASSWORD);
        OnboardingPreferences.setHasPassedTutorial(true);
        MainActivity main = Wallets.signIn(Wallets.PASSWORD);
        AppHost.waitFor("home", () -> Wallets.current() instanceof HomeFragment);
        NavigationView drawer = main.findViewById(R.id.navigation_view);
        assertTrue(drawer.getMenu().findItem(R.id.CHAT_WITH_US).isVisible());

        // performIdentifierAction returns true only when the menu handled the item.
        assertTrue(drawer.getMenu().performIdentifierAction(R.id.CHAT_WITH_US, 0));
        // Idling lets the launch run before the queue of started activities is read.
        AppHost.idle();
        Intent messenger = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("io.intercom.android.sdk.activities.IntercomMessengerActivity", messenger.getComponent().getClassName());
    }
}
