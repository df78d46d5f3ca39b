package com.ralvarel.pumawallet.utils.preferences;

import com.ralvarel.pumawallet.utils.LoggerUtils;
import com.ralvarel.pumawallet.utils.PreferencesManagerUtils;

/**
 * Class that stores onboarding and account state in the preferences for fast access
 */
public class OnboardingPreferences {
    /**
     * Method to get the onboarding slides state from the preferences
     *
     * @return whether the user has passed the onboarding slides
     */
    public static Boolean getHasPassedOnboardingSlides () {
        // Defaults to false, so a fresh install or cleared preferences starts at the onboarding
        // slides.
        return PreferencesManagerUtils.getBoolean("HAS_PASSED_ONBOARDING_SLIDES", false);
    }

    /**
     * Method to get the tutorial state from the preferences
     *
     * @return whether the user has passed the tutorial
     */
    public static Boolean getHasPassedTutorial () {
        return PreferencesManagerUtils.getBoolean("HAS_PASSED_TUTORIAL", false);
    }
    /**
     * Method to get the has pay account state from the preferences
     *
     * @return whether the user has a pay account
     */
    public static Boolean getHasRalvaRelAccount() {
        return PreferencesManagerUtils.getBoolean("HAS_RALVAREL_ACCOUNT", false);
    }

    /**
     * Method to get has verified seed phrase from the preferences
     *
     * @return whether the user has verified the seed phrase
     */
    public static Boolean getHasVerifiedSeedPhrase() {
        return PreferencesManagerUtils.getBoolean("HAS_VERIFIED_SEED_PHRASE", false);
    }

    /**
     * Method to get email address from the preferences
     *
     * @return string with user email address
     */
    public static String getRalvaRelAccountEmailAddress() {
        // Defaults to null when no address is stored, and stays null after logout, so callers must
        // handle a null result.
        return PreferencesManagerUtils.getString("RALVAREL_ACCOUNT_EMAIL_ADDRESS", null);
    }

    /**
     * Method to get user logged in status from the preferences
     *
     * @return whether the user is logged in
     */
    public static Boolean isRalvaRelAccountLoggedIn() {
        return PreferencesManagerUtils.getBoolean("RALVAREL_ACCOUNT_LOGGED_IN", false);
    }

    /**
     * Method to clear user information on user logout
     */
    public static void logout(){
        // Clears account, login, email and tutorial state; the onboarding slides flag and the seed
        // phrase flags are kept, so a later session skips the slides.
        setHasRalvaRelAccount(false);
        setRalvaRelAccountLoggedIn(false);
        // Stores null as the email, which getRalvaRelAccountEmailAddress then returns in place of
        // an address.
        setRalvaRelAccountEmailAddress(null);
        setHasPassedTutorial(false);
    }

    /**
     * Method to store the onboarding slides state to the preferences
     *
     * @param onboardingSlides to be passed
     */
    public static void setHasPassedOnboardingSlides(Boolean onboardingSlides) {
        try {
            // This key is written with the synchronous put, unlike the other setters, so the flag
            // is stored before the method returns.
            PreferencesManagerUtils.putBooleanSynchronously("HAS_PASSED_ONBOARDING_SLIDES", onboardingSlides);
        } catch (Exception e) {
            // A failed write is only logged and the caller is not told, so the stored value may
            // stay unchanged.
            e.printStackTrace();
            LoggerUtils.e(e.getMessage());
        }
    }

    /**
     * Method to store the tutorial state to the preferences
     *
     * @param tutorial to be passed
     */
    public static void setHasPassedTutorial(Boolean tutorial) {
        try {
            PreferencesManagerUtils.putBoolean("HAS_PASSED_TUTORIAL", tutorial);
        } catch (Exception e) {
            e.printStackTrace();
            LoggerUtils.e(e.getMessage());
        }
    }

    /**
     * Method to store the has pay account state to the preferences
     *
     * @param hasPayAccount info
     */
    public static void setHasRalvaRelAccount(Boolean hasPayAccount) {
        try {
            PreferencesManagerUtils.putBoolean("HAS_RALVAREL_ACCOUNT", hasPayAccount);
        } catch (Exception e) {
            e.printStackTrace();
            LoggerUtils.e(e.getMessage());
        }
    }
    /**
     * Method to store the verified seed phrase state to the preferences
     *
     * @param isVerified info
     */
    public static void setHasVerifiedSeedPhrase(Boolean isVerified) {
        try {
            PreferencesManagerUtils.putBoolean("HAS_VERIFIED_SEED_PHRASE", isVerified);
        } catch (Exception e) {
            e.printStackTrace();
            LoggerUtils.e(e.getMessage());
        }
    }
    /**
     * Method to store the user email address to the preferences
     *
     * @param emailAddress email address
     */
    public static void setRalvaRelAccountEmailAddress(String emailAddress) {
        try {
            PreferencesManagerUtils.putString("RALVAREL_ACCOUNT_EMAIL_ADDRESS", emailAddress);
        } catch (Exception e) {
            e.printStackTrace();
            LoggerUtils.e(e.getMessage());
        }
    }

    /**
     * Method to store the user logged in state to the preferences
     *
     * @param isLoggedIn is user logged in
     */
    public static void setRalvaRelAccountLoggedIn(Boolean isLoggedIn) {
        try {
            PreferencesManagerUtils.putBoolean("RALVAREL_ACCOUNT_LOGGED_IN", isLoggedIn);
        } catch (Exception e) {
            e.printStackTrace();
            LoggerUtils.e(e.getMessage());
        }
    }

    /**
     * Method to store if user has already been shown the seed phrase verification warning alert dialog
     *
     * @param wasSeedPhraseVerificationWarningShown warning had been already displayed or not
     */
    public static void setWasSeedPhraseVerificationWarningShown(Boolean wasSeedPhraseVerificationWarningShown) {
        try {
            PreferencesManagerUtils.putBoolean("SEED_PHRASE_VERIFICATION_WARNING_SHOWN", wasSeedPhraseVerificationWarningShown);
        } catch (Exception e) {
            e.printStackTrace();
            LoggerUtils.e(e.getMessage());
        }
    }

    /**
     * Method to get the seed phrase verification warning state from the preferences
     *
     * @return true or false based if already displayed or not
     */
    public static Boolean wasSeedPhraseVerificationWarningShown () {
        // Defaults to false, so the warning counts as not shown until
        // setWasSeedPhraseVerificationWarningShown stores true.
        return PreferencesManagerUtils.getBoolean("SEED_PHRASE_VERIFICATION_WARNING_SHOWN", false);
    }
}
