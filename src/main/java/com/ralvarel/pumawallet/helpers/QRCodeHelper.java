package com.ralvarel.pumawallet.helpers;

import android.app.Activity;
import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.integration.android.IntentIntegrator;
import com.journeyapps.barcodescanner.BarcodeEncoder;

public class QRCodeHelper {

    /**
     * Get a QR Code bitmap image for a given string.
     *
     * @param code string for which qr code needs to be generated
     * @return bitmap
     */
    public static Bitmap generateQRCode(final String code) {
        MultiFormatWriter multiFormatWriter = new MultiFormatWriter();
        Bitmap bitmap = null;
        try {
            // Size is 262x262 pixels. If encoding fails, the method returns null, so callers must
            // handle a null bitmap.
            BitMatrix bitMatrix = multiFormatWriter.encode(code, BarcodeFormat.QR_CODE, 262, 262);
            BarcodeEncoder barcodeEncoder = new BarcodeEncoder();
            bitmap = barcodeEncoder.createBitmap(bitMatrix);
        } catch (WriterException ex) {
            ex.printStackTrace();
        }
        return bitmap;
    }

    /**
     * Scanning qr code using zxing external library
     * <p>
     * Define a new {@code IntentIntegrator< >} by passing the instance of active context of component
     * and configure the camera prompts or messages, type of bar code, custom camera id if any other
     * than default and others attributes.
     * <p>
     * *****************************************************************************************
     * -To customize your scan results, you could use the {@code onActivityResult}'s result content in
     * which you could define a custom data object and parse the JSON response or multiple if else conditions
     * -body view (circular arc edges) or rectangular box to fit in the full screen view or to keep
     * body view similar to status bar by configuring the theme
     * - explore more attributes and functionalities - {@link <a href="https://github.com/journeyapps/zxing-android-embedded">...</a>}
     * *****************************************************************************************
     *
     * @param context required for integrator as a reference.
     */
    public static void scanQRCode(final Activity context) {
        IntentIntegrator intentIntegrator = new IntentIntegrator(context);
        intentIntegrator.setDesiredBarcodeFormats(IntentIntegrator.QR_CODE);
        // An empty prompt hides the scanner's default text.
        intentIntegrator.setPrompt("");
        intentIntegrator.setCameraId(0);
        intentIntegrator.setBeepEnabled(true);
        intentIntegrator.setBarcodeImageEnabled(false);
        intentIntegrator.setOrientationLocked(false);
        // The result arrives in the activity's onActivityResult, where MainActivityHelper.request
        // parses it.
        intentIntegrator.initiateScan();
    }
}
