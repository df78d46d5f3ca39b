/*
 * Camera helpers for KYC photos, reached through a lazily created singleton. One path decodes a
 * document image from its content URI and runs face detection off the main thread in an AsyncTask,
 * then publishes the detected faces to a BehaviorRelay the caller supplies. The other reserves a
 * timestamped JPEG path in the app cache.
 */
package com.ralvarel.pumawallet.utils.camera;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.provider.MediaStore;
import android.util.SparseArray;

import com.google.android.gms.vision.Frame;
import com.google.android.gms.vision.face.Face;
import com.google.android.gms.vision.face.FaceDetector;
import com.jakewharton.rxrelay3.BehaviorRelay;
import com.ralvarel.pumawallet.base.BaseActivity;
import com.ralvarel.pumawallet.models.kyc.KycDocument;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class CameraUtils {

    private static CameraUtils instance;

    private CameraUtils() {
    }

    public static synchronized CameraUtils getInstance() {
        if (instance == null)
            instance = new CameraUtils();
        return instance;
    }

    private void setFaceDetectorAndProceedToSubmit(BaseActivity baseActivity, BehaviorRelay<SparseArray<Face>> sparseArrayBehaviorRelay, KycDocument kycData) {
        try {
            // The bitmap is decoded on the calling thread before the task starts; if it throws an
            // IOException, the stack trace is printed, detection never runs and the relay receives
            // nothing.
            Bitmap imageBitmap = MediaStore.Images.Media.getBitmap(baseActivity.getApplicationContext().getContentResolver(), kycData.getUri());
            new FaceRecognition(baseActivity, sparseArrayBehaviorRelay, imageBitmap).execute();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public File getOutputFile(Activity activity) {
        try {
            File photoFiles = new File(activity.getCacheDir(), "images");
            // The "images" folder in the cache directory is created on demand, and null is
            // returned if it cannot be made.
            if (!photoFiles.exists() && !photoFiles.mkdirs()) {
                return null;
            }
            // Names follow yyyyMMdd_HHmmss in the default locale, so two calls within the same
            // second produce the same name; only a File object is returned and nothing is written
            // here.
            String timestamp = new SimpleDateFormat(
                    "yyyyMMdd_HHmmss",
                    Locale.getDefault()).format(new Date());
            String photoFileName = timestamp + ".jpg";
            return new File(photoFiles, photoFileName);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private class FaceRecognition extends AsyncTask<String, String, SparseArray<Face>> {

        private final BaseActivity activity;
        private final BehaviorRelay<SparseArray<Face>> sparseArrayBehaviorRelay;
        private final Bitmap imageBitmap;

        FaceRecognition(BaseActivity activity, BehaviorRelay<SparseArray<Face>> sparseArrayBehaviorRelay, Bitmap imageBitmap) {
            this.activity = activity;
            this.sparseArrayBehaviorRelay = sparseArrayBehaviorRelay;
            this.imageBitmap = imageBitmap;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected SparseArray<Face> doInBackground(String... strings) {
            try {
                FaceDetector detector = new FaceDetector.Builder(activity.getApplicationContext())
                        .setTrackingEnabled(false)
                        .setMode(FaceDetector.ACCURATE_MODE)
                        .build();
                // isOperational() is false while the detector's dependencies are unavailable, and
                // the task then yields null.
                if (!detector.isOperational()) {
                    return null;
                } else {
                    Frame frame = new Frame.Builder().setBitmap(imageBitmap).build();
                    // Cancellation is checked once, after the frame is built and before the costly
                    // detect call.
                    if (isCancelled()) {
                        return null;
                    }

                    // The result maps face IDs to Face objects, and an empty array means no faces
                    // were found.
                    return detector.detect(frame);
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
        }

        @Override
        protected void onPostExecute(SparseArray<Face> faceSparseArray) {
            super.onPostExecute(faceSparseArray);
            // Runs on the main thread: with no relay the result is dropped, and otherwise
            // subscribers receive it as the relay's latest value.
            if (sparseArrayBehaviorRelay == null) return;
            sparseArrayBehaviorRelay.accept(faceSparseArray);
        }
    }
}
