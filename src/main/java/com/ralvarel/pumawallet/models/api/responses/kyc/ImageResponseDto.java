package com.ralvarel.pumawallet.models.api.responses.kyc;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Payload of a KYC image upload reply; for a document front side it tells whether the back side
 * must be captured as well.
 */
public class ImageResponseDto {

    /**
     * A primitive, so a reply without the key reads as "no back side needed".
     */
    @SerializedName("backDocumentRequired")
    @Expose
    private boolean backDocumentRequired;

    /**
     * Also reads false for replies that are not about a front side, because the field just keeps
     * its default.
     */
    public boolean isBackDocumentRequired() {
        return backDocumentRequired;
    }
}
