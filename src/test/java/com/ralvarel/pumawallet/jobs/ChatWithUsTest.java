package com.ralvarel.pumawallet.jobs;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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
 * J24: with no Intercom keys in remote config Intercom is never set up, so "Chat with us" opens
 * nothing; the messenger call's failure is swallowed and the wallet stays usable.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatWithUsTest {

    @Test
    public void chatWithUsWithoutIntercomKeysOpensNothingAndKeepsTheWallet() throws Exception {
        Wallets.setUp(Wallets.MNEMONIC, Wallets.PASSWORD);
        OnboardingPreferences.setHasPassedTutorial(true);
        MainActivity main = Wallets.signIn(Wallets.PASSWORD);
        AppHost.waitFor("home", () -> Wallets.current() instanceof HomeFragment);
        NavigationView drawer = main.findViewById(R.id.navigation_view);
        assertTrue(drawer.getMenu().findItem(R.id.CHAT_WITH_US).isVisible());

        assertTrue(drawer.getMenu().performIdentifierAction(R.id.CHAT_WITH_US, 0));
        AppHost.idle();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertSame(main, AppHost.top());
        assertTrue(!main.isFinishing() && Wallets.current() instanceof HomeFragment);
    }

}
