/*
 * Feeds link strings to DeepLinkService and reads back what it leaves in preferences: the action,
 * its data and the business id. The first test shows tran taking priority over defaultQR even
 * after a semicolon, and defaultQR values coming back URL-decoded. The second shows that links
 * with no known parameter store nothing.
 */
package com.ralvarel.pumawallet.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.ralvarel.pumawallet.utils.PreferencesManagerUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Which action, data and merchant id a link leaves for after sign-in. */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkServiceTest {

    @Test
    public void tranWinsOverTheQrFormsEvenInItsSemicolonForm() {
        DeepLinkService.getInstance().handleDeepLink("drcrypto://pay;tran=VHJhbg&defaultQR=plain&businessID=B-1");
        assertEquals("PUSH_PAYMENT_ACTION", PreferencesManagerUtils.getDeepLinkAction());
        assertEquals("VHJhbg", PreferencesManagerUtils.getDeepLinkData());
        assertEquals("B-1", PreferencesManagerUtils.getBusinessIdForAssociation());

        // This link has no businessID, and the earlier B-1 is still there afterwards.
        DeepLinkService.getInstance().handleDeepLink("drcrypto://pay?defaultQR=a%2Fb%3D1");
        assertEquals("PULL_PAYMENT_ACTION", PreferencesManagerUtils.getDeepLinkAction());
        // %2F and %3D decode to / and =, and below %2B and %26 become + and & rather than a space
        // or a split.
        assertEquals("a/b=1", PreferencesManagerUtils.getDeepLinkData());
        DeepLinkService.getInstance().handleDeepLink("drcrypto://pay?defaultQR=a%2Bb%26c");
        assertEquals("a+b&c", PreferencesManagerUtils.getDeepLinkData());
        assertEquals("B-1", PreferencesManagerUtils.getBusinessIdForAssociation());
    }

    @Test
    public void aLinkWithoutParametersOrActionChangesNothing() {
        DeepLinkService.getInstance().handleDeepLink("https://pay.drcrypto.example/open");
        DeepLinkService.getInstance().handleDeepLink("https://pay.drcrypto.example/open?utm=mail");
        assertNull(PreferencesManagerUtils.getDeepLinkAction());
        assertNull(PreferencesManagerUtils.getDeepLinkData());
        assertNull(PreferencesManagerUtils.getBusinessIdForAssociation());
    }
}
