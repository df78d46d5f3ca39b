/*
 * Carries a captured picture file and a request code, and turns the file into a content Uri
 * through a FileProvider whose authority is read from string resources.
 */
package com.ralvarel.pumawallet.eventbus;

import android.app.Activity;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.ralvarel.pumawallet.R;

import java.io.File;

public class CaptureImageEvent {

  private File takenPicture;
  public int requestCode;

  public CaptureImageEvent() {
  }

  /**
   * Returns null when no picture is set; getUriForFile throws IllegalArgumentException if the file
   * lies outside the provider's configured paths.
   */
  public Uri getDecodedUri(Activity activity) {
    if (this.getTakenPicture() != null) {
      return FileProvider.getUriForFile(activity.getApplicationContext(),
        activity.getString(R.string.FILE_PROVIDER), this.getTakenPicture());
    }
    return null;
  }

  public int getRequestCode() {
    return requestCode;
  }

  public File getTakenPicture() {
    return takenPicture;
  }

  public void setRequestCode(int requestCode) {
    this.requestCode = requestCode;
  }

  public void setTakenPicture(File takenPicture) {
    this.takenPicture = takenPicture;
  }
}
