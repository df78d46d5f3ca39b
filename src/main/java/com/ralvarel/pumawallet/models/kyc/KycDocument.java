/*
 * Models one photographed KYC document as an observable object that data-bound views read through
 * its @Bindable getters, with each setter notifying the matching BR property. The constructor
 * fixes the type, starts on the front side and picks a display name. Once setFile has supplied the
 * captured image, updateDocumentDetail builds a content Uri for it. It then has rotateImage redraw
 * the photo upright onto a fixed-size canvas, and overwriteFile writes that result back over the
 * same file as JPEG.
 */
package com.ralvarel.pumawallet.models.kyc;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.net.Uri;

import androidx.core.content.FileProvider;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.exifinterface.media.ExifInterface;

import com.ralvarel.pumawallet.BR;
import com.ralvarel.pumawallet.R;
import com.ralvarel.pumawallet.enums.kyc.KycDocumentType;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

public class KycDocument extends BaseObservable {

    private Bitmap bitmap;
    private KycDocumentType documentType;
    private String name;
    private boolean isFrontSide;
    private Uri uri;
    private File file;

    //kyc document sizes
    private static final int DOCUMENT_HEIGHT = 1080;
    private static final int DOCUMENT_WIDTH = 1920;
    /**
     * Utility bills use a square canvas; other documents use a landscape 1920 by 1080 one.
     */
    private static final int UTILITY_BILL_HEIGHT = 1600;
    private static final int UTILITY_BILL_WIDTH = 1600;

    public KycDocument(KycDocumentType documentType) {
        this.documentType = documentType;
        this.isFrontSide = true;
        setDocumentName();
    }

    /**
     * Writes the bitmap field, so it must run after rotateImage has set it. Errors are printed and
     * are not passed on to the caller.
     */
    private void overwriteFile(KycDocumentType type) {
        try {
            OutputStream fOut = new FileOutputStream(file);

            if (type.equals(KycDocumentType.UTILITY_BILL)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fOut);
            } else {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
            }

            fOut.flush();
            fOut.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private Bitmap rotateImage(KycDocumentType type) {
        try {
            int width;
            int height;
            if (type.equals(KycDocumentType.UTILITY_BILL)) {
                width = UTILITY_BILL_WIDTH;
                height = UTILITY_BILL_HEIGHT;
            } else {
                width = DOCUMENT_WIDTH;
                height = DOCUMENT_HEIGHT;
            }
            // decodeFile returns null for an unreadable file; the getWidth call below then throws,
            // and the catch turns that into a null result.
            Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
            ExifInterface exif = new ExifInterface(file.getPath());
            int rotation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            int rotationInDegrees = 0;
            // Only the three pure rotations are handled; flipped or transposed orientations fall
            // through with 0 degrees.
            switch (rotation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotationInDegrees = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotationInDegrees = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotationInDegrees = 270;
                    break;
            }


            Matrix matrix = new Matrix();
            matrix.postRotate(rotationInDegrees);

            Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
            Bitmap resultBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            // Image sizes
            float originalWidth = rotatedBitmap.getWidth();
            float originalHeight = rotatedBitmap.getHeight();

            Canvas canvas = new Canvas(resultBitmap);
            // Scaling is by width only: the image fills the canvas width and is centred
            // vertically. For example, a 4000 by 3000 photo on the 1920 by 1080 canvas gives scale
            // 0.48 and height 1440, so yTranslation is -180 and 180 pixels are cut off at the top
            // and bottom. The same photo on the 1600 square gives scale 0.4, height 1200 and
            // yTranslation 200, leaving empty bands.
            float scale = width / originalWidth;

            float xTranslation = 0.0f;
            float yTranslation = (height - originalHeight * scale) / 2.0f;

            Matrix transformation = new Matrix();
            transformation.postTranslate(xTranslation, yTranslation);
            // Calling preScale after postTranslate makes the scale apply first and the translation
            // second, so the offsets are in canvas pixels.
            transformation.preScale(scale, scale);
            Paint paint = new Paint();
            paint.setFilterBitmap(true);
            canvas.drawBitmap(rotatedBitmap, transformation, paint);
            return resultBitmap;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private void setDocumentName() {
        String name;
        // ID and ID_BACK share one name; any other type returns early, leaving name null.
        switch (documentType) {
            case UTILITY_BILL:
                name = "Utility bill";
                break;
            case DRIVING_LICENCE:
                name = "Driving licence";
                break;
            case PASSPORT:
                name = "Passport";
                break;
            case ID:
            case ID_BACK:
                name = "Identity Card";
                break;
            case SELFIE:
                name = "Selfie";
                break;
            default:
                return;
        }
        setName(name);
    }

    @Bindable
    public Bitmap getBitmap() {
        return bitmap;
    }

    @Bindable
    public KycDocumentType getDocumentType() {
        return documentType;
    }

    @Bindable
    public File getFile() {
        return file;
    }

    @Bindable
    public String getName() {
        return name;
    }

    @Bindable
    public Uri getUri() {
        return uri;
    }

    @Bindable
    public boolean isFrontSide() {
        return isFrontSide;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        notifyPropertyChanged(BR.bitmap);
    }

    public void setDocumentType(KycDocumentType type) {
        this.documentType = type;
        notifyPropertyChanged(BR.documentType);
    }

    public void setFile(File file) {
        this.file = file;
        notifyPropertyChanged(BR.file);
    }

    public void setFrontSide(boolean frontSide) {
        isFrontSide = frontSide;
        notifyPropertyChanged(BR.frontSide);
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(BR.name);
    }

    public void setUri(Uri uri) {
        this.uri = uri;
        notifyPropertyChanged(BR.uri);
    }

    /**
     * Returns false, leaving the file as it is, when the image cannot be read.
     */
    public boolean updateDocumentDetail(Activity activity, KycDocumentType type) {
        // Requires file to be set. Assigns uri and bitmap directly rather than through their
        // setters, so no property change is notified for them.
        uri = FileProvider.getUriForFile(activity.getApplicationContext(), activity.getString(R.string.FILE_PROVIDER), file);
        // Order matters: rotateImage reads the original file, then overwriteFile replaces it with
        // the result.
        bitmap = rotateImage(type);
        if (bitmap == null) {
            return false;
        }
        overwriteFile(type);
        return true;
    }
}
