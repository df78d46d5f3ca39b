/*
 * Immutable holder for one image URL, used as the Glide model.
 */
package com.ralvarel.pumawallet.utils.glide;

public class CustomImageModel {

    private final String imageUrl;

    public CustomImageModel(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImageUrl() {
        return this.imageUrl;
    }
}
