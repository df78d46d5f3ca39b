package com.ralvarel.pumawallet.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body carrying the encrypted QR payload to be decrypted by the merchant backend.
 */
public class EncryptedQr {
    /**
     * Write-only: it is set before sending and nothing reads it back.
     */
    @SerializedName("data")
    @Expose
    private String data;

    public void setData(String data) {
        this.data = data;
    }
}
