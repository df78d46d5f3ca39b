/*
 * Walks from home to the ETH detail and into receive, then checks what a payer would see. The test
 * checks the address text, and it decodes the QR image on screen with ZXing's reader to compare
 * its content. It does so before and after an amount is typed, and checks that the fiat field
 * updates from the crypto amount.
 */
package com.ralvarel.pumawallet.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.ralvarel.pumawallet.AppHost;
import com.ralvarel.pumawallet.fragments.ReceiveFundsFragment;
import com.ralvarel.pumawallet.fragments.home.HomeFragment;
import com.ralvarel.pumawallet.utils.preferences.OnboardingPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Receive shows the wallet's own address and a QR code of "<name>:<address>[?amount=x]". */
@RunWith(RobolectricTestRunner.class)
public class ReceiveTest {
    /**
     * Kept in lower case because the screen and the QR content show the address in lower case.
     */
    private static final String ETH_ADDRESS = "0x9858effd232b4033e47d90003d41ec34ecaeda94";

    @Test
    public void receiveShowsTheAddressAndItsQrCodeWithTheAmount() throws Exception {
        Wallets.setUp(Wallets.MNEMONIC, Wallets.PASSWORD);
        OnboardingPreferences.setHasPassedTutorial(true);
        Wallets.signIn(Wallets.PASSWORD);
        AppHost.waitFor("home", () -> Wallets.current() instanceof HomeFragment);
        // Dialogs of finished activities are dismissed so the home list can be reached.
        closeDialogsOfFinishedActivities();
        AppHost.waitFor("the ETH row", () -> AppHost.text("ETH") != null);

        ((View) AppHost.text("ETH").getParent()).performClick();
        AppHost.waitFor("the ETH detail", () -> AppHost.view("receive_btn") != null);
        AppHost.click("receive_btn");
        AppHost.waitFor("receive", () -> Wallets.current() instanceof ReceiveFundsFragment);

        assertEquals(ETH_ADDRESS, ((TextView) AppHost.view("wallet_address")).getText().toString());
        // With no amount typed, the QR holds the bare URI with no query.
        assertEquals("ethereum:" + ETH_ADDRESS, qrContent());

        AppHost.type("et_crypto_currency_amount", "0.25");
        // Typing 0.25 appends "?amount=0.25" to the same URI.
        assertEquals("ethereum:" + ETH_ADDRESS + "?amount=0.25", qrContent());
        // startsWith accepts any decimal tail, such as "500" or "500.00".
        assertTrue(((TextView) AppHost.view("et_fiat_currency_amount")).getText().toString().startsWith("500"));
    }

    /** What a scanner reads from the QR code on screen. */
    private static String qrContent() throws Exception {
        // The QR image must be a BitmapDrawable, or the cast fails.
        Bitmap bitmap = ((BitmapDrawable) ((ImageView) AppHost.view("qrcode")).getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        // Copies the ARGB pixels row by row, with the bitmap width as the stride, as
        // RGBLuminanceSource expects.
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        // decode throws if no QR code can be found, which fails the test.
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
    }

    /** What onDestroy does on a device for an activity that finished (the host keeps it alive). */
    private static void closeDialogsOfFinishedActivities() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // A dialog with no owner activity is dismissed too.
            if (dialog.getOwnerActivity() == null || dialog.getOwnerActivity().isFinishing()) dialog.dismiss();
        }
    }
}
