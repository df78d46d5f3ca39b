/*
 * Checks and requests the camera and storage permissions needed before scanning, through a lazily
 * created shared instance. hasCameraPermissions is the entry point: it returns true only when all
 * three permissions are granted. Otherwise it starts the system request and returns false, so
 * callers must act again once the user answers.
 */
package com.ralvarel.pumawallet.helpers;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.ralvarel.pumawallet.base.BaseActivity;

public class PermissionHelper {

    private static PermissionHelper instance;

    /**
     * All three are checked and requested together, so a missing storage permission also blocks
     * scanning.
     */
    private final String[] CAMERA_PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private PermissionHelper() {
        // empty constructor implementation
    }

    public static synchronized PermissionHelper getInstance() {
        if (instance == null) {
            instance = new PermissionHelper();
        }
        return instance;
    }

    private void requestCameraPermissions(final BaseActivity activity) {
        // The request runs asynchronously; the user's answer reaches the activity's
        // permission-result callback with request code 1.
        ActivityCompat.requestPermissions(activity, CAMERA_PERMISSIONS, 1);
    }

    /**
     * Stops at the first permission that is not granted.
     */
    public boolean hasAllPermissionsGranted(final BaseActivity activity) {
        for (String permission : CAMERA_PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public boolean hasCameraPermissions(final BaseActivity activity) {
        if (!hasAllPermissionsGranted(activity)) {
            requestCameraPermissions(activity);
            return false;
        }
        return true;
    }
}
