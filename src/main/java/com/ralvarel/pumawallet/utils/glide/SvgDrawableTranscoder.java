/*
 * Glide transcoder that converts a decoded SVG into a PictureDrawable: the SVG is rendered once
 * into an Android Picture, wrapped in a drawable and returned as a SimpleResource.
 */
package com.ralvarel.pumawallet.utils.glide;

import android.graphics.Picture;
import android.graphics.drawable.PictureDrawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.SimpleResource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.caverock.androidsvg.SVG;

public class SvgDrawableTranscoder implements ResourceTranscoder<SVG, PictureDrawable> {

    @Nullable
    @Override
    public Resource<PictureDrawable> transcode(@NonNull Resource<SVG> toTranscode, @NonNull Options options) {

        final SVG svg = toTranscode.get();
        // Neither the options nor any target size are consulted; the picture keeps the size that
        // renderToPicture gives it.
        final Picture picture = svg.renderToPicture();
        final PictureDrawable drawable = new PictureDrawable(picture);
        return new SimpleResource<>(drawable);

    }
}
