package com.ralvarel.pumawallet.models.contracts;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ralvarel.pumawallet.models.GenericHttpResponse;

/**
 * Reply to decrypting an encrypted QR: data is the stored pull payment model, decryptedData the
 * contract values the QR itself carried.
 */
public class EncryptedScannedContractResponse extends GenericHttpResponse<Contracts> {
    @SerializedName("decryptedData")
    @Expose
    private Contracts decryptedData;

    /**
     * The values the QR itself carried, separate from the stored model held in data.
     */
    public Contracts getDecryptedData() {
        return decryptedData;
    }
}
