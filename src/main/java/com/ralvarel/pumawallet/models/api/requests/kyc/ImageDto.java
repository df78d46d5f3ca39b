/*
 * Wraps one private string under the JSON key "image", which Gson reaches reflectively.
 */
package com.ralvarel.pumawallet.models.api.requests.kyc;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ImageDto {

    // Variables.
    @Expose
    @SerializedName("image")
    private String image;
}
