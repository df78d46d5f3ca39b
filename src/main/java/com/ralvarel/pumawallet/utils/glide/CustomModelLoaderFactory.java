/*
 * Factory that Glide calls to obtain the loader from CustomImageModel to InputStream; each build
 * returns a new CustomImageStreamLoader around the OkHttpClient given to the constructor, and
 * teardown releases nothing.
 */
package com.ralvarel.pumawallet.utils.glide;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.InputStream;

import okhttp3.OkHttpClient;

public class CustomModelLoaderFactory implements ModelLoaderFactory<CustomImageModel, InputStream> {

    private final OkHttpClient client;

    public CustomModelLoaderFactory(OkHttpClient client){
        this.client = client;
    }

    @NonNull
    @Override
    public ModelLoader<CustomImageModel, InputStream> build(@NonNull MultiModelLoaderFactory multiFactory) {
        // The multiFactory argument is not used, since this loader delegates to no other loaders.
        return new CustomImageStreamLoader(client);
    }

    @Override
    public void teardown() {

    }

}
