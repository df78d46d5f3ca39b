/*
 * Carries an image Uri with a request code, and defines value equality over both, so two events
 * with the same code and Uri compare and hash as equal.
 */
package com.ralvarel.pumawallet.eventbus;

import android.net.Uri;

import java.util.Objects;

public class KycBitmapEvent {

  private Uri encodedUri;
  private int requestCode;

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof KycBitmapEvent)) {
      return false;
    }
    KycBitmapEvent that = (KycBitmapEvent) o;
    // Objects.equals treats two null Uris as equal, so events without a Uri match on request code
    // alone.
    return this.getRequestCode() == that.getRequestCode() && Objects.equals(
      encodedUri, that.encodedUri);
  }

  /**
   * Returns the Uri stored by setBitMapDecodedDatUri unchanged.
   */
  public Uri getDecodedUri() {
    return encodedUri;
  }

  public int getRequestCode() {
    return requestCode;
  }

  @Override
  public int hashCode() {
    return Objects.hash(encodedUri, getRequestCode());
  }

  public void setBitMapDecodedDatUri(Uri encodedDataUri) {
    this.encodedUri = encodedDataUri;
  }

  public void setRequestCode(int requestCode) {
    this.requestCode = requestCode;
  }
}
