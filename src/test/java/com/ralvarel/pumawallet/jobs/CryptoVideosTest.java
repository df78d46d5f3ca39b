/*
 * Drives a signed-in wallet to the videos screen through the drawer menu, opens one video from its
 * row, then rotates the device. Each step waits on the current fragment and on visible views,
 * because lists and fragments appear only after the looper and background calls have run.
 */
package com.ralvarel.pumawallet.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.navigation.NavigationView;
import com.ralvarel.pumawallet.AppHost;
import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.activities.MainActivity;
import com.ralvarel.pumawallet.fragments.home.HomeFragment;
import com.ralvarel.pumawallet.fragments.videos.CryptoVideoSelectionFragment;
import com.ralvarel.pumawallet.fragments.videos.FragmentVideoPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The videos screen shows the server's categories with their videos; a video opens the player. */
@RunWith(RobolectricTestRunner.class)
public class CryptoVideosTest {

    @Test
    public void aUserOpensAVideoFromItsCategory() throws Exception {
        Wallets.setUp(Wallets.MNEMONIC, Wallets.PASSWORD);
        MainActivity main = Wallets.signIn(Wallets.PASSWORD);
        AppHost.waitFor("home", () -> Wallets.current() instanceof HomeFragment);

        ((NavigationView) main.findViewById(R.id.navigation_view)).getMenu().performIdentifierAction(R.id.VIDEOS, 0);
        // Waiting on the fragment alone could pass before any video row is shown, so a title on
        // screen is also required as proof that the list has loaded.
        AppHost.waitFor("the videos", () -> Wallets.current() instanceof CryptoVideoSelectionFragment
                && AppHost.text("Back up your seed phrase") != null);
        assertNotNull(AppHost.text("Basics"));
        assertNotNull(AppHost.text("Wallet"));

        ((View) AppHost.text("What is a blockchain").getParent()).performClick();
        AppHost.waitFor("the player", () -> Wallets.current() instanceof FragmentVideoPlayer && AppHost.view("video_player") != null);
        // The player must be a full covering screen, not one drawn over a see-through list that
        // could still take taps.
        assertTrue(AppHost.opaque(Wallets.current().getView()));

        // turning the phone recreates the wallet screen, which starts again at home with the
        // tutorial still turning its pages
        MainActivity turned = (MainActivity) AppHost.rotate();
        AppHost.waitFor("home again", () -> Wallets.current() instanceof HomeFragment);
        AppHost.click("show_me");
        // Index 1 is the second page, so the show_me click moved the recreated tutorial's pager on
        // from page 0.
        assertEquals(1, ((ViewPager2) turned.findViewById(R.id.mr_crypto_tutorial).findViewById(R.id.view_pager)).getCurrentItem());
    }
}
