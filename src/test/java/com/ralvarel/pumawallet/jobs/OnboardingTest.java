/*
 * Runs a first launch, with no stored onboarding progress, through the slides to the sign-up
 * screen. It checks that the slides survive a rotation and that reaching the last slide sets the
 * onboarding flag.
 */
package com.ralvarel.pumawallet.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.ralvarel.pumawallet.AppHost;
import com.ralvarel.pumawallet.activities.AuthActivity;
import com.ralvarel.pumawallet.activities.OnBoardingActivity;
import com.ralvarel.pumawallet.fragments.setupAccount.SetupWhiteLabelAccount;
import com.ralvarel.pumawallet.utils.preferences.OnboardingPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A first run shows the onboarding slides; skipping to the last one and starting leads on. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {

    @Test
    public void aFirstRunGoesThroughTheSlidesToThePasswordSetUp() throws Exception {
        // AppHost.launch follows each activity the app starts, so this is the screen the app
        // settles on.
        assertTrue(AppHost.launch() instanceof OnBoardingActivity);
        assertNotNull(AppHost.view("next"));
        // turning the phone keeps the slides
        assertTrue(AppHost.rotate() instanceof OnBoardingActivity);
        assertNotNull(AppHost.view("next"));

        AppHost.click("skip");
        // Skip only moves the pager, so the wait lets it reach the last slide before get_started
        // is looked up.
        AppHost.waitFor("the last slide", () -> AppHost.view("get_started") != null);
        assertTrue(OnboardingPreferences.getHasPassedOnboardingSlides());

        AppHost.click("get_started");
        AppHost.waitFor("the sign-up screen", () -> AppHost.top() instanceof AuthActivity);
        // The sign-up step is identified by the fragment class in the activity's container, not by
        // what that fragment shows.
        assertEquals(SetupWhiteLabelAccount.class, ((AuthActivity) AppHost.top()).getSupportFragmentManager()
                .findFragmentById(((AuthActivity) AppHost.top()).getFragmentContainerViewId()).getClass());
    }
}
