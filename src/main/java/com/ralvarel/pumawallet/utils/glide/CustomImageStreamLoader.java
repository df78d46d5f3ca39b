/*
 * Glide model loader that turns each CustomImageModel into a network fetch: the URL serves both as
 * the cache key, through ObjectKey, and as the address given to a new CustomImageStreamFetcher
 * that shares this loader's OkHttpClient.
 */
package com.ralvarel.pumawallet.utils.glide;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.signature.ObjectKey;

import java.io.InputStream;

import okhttp3.OkHttpClient;

public class CustomImageStreamLoader implements ModelLoader<CustomImageModel, InputStream> {
    private final OkHttpClient client;

    public CustomImageStreamLoader(OkHttpClient client){
        this.client = client;
    }

    @Override
    @Nullable
    public LoadData<InputStream> buildLoadData(@NonNull CustomImageModel customImageModel, int width, int height, @NonNull Options options) {
        return new LoadData<>(new ObjectKey(customImageModel.getImageUrl()), new CustomImageStreamFetcher(client, customImageModel.getImageUrl()));
    }

    @Override
    public boolean handles(@NonNull CustomImageModel customImageModel) {
        // Accepts every model, without looking at its URL.
        return true;
    }
}
