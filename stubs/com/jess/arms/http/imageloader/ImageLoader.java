// Stand-in for the MVP framework's ImageLoader: only what this app calls, written from its callers.
package com.jess.arms.http.imageloader;

import android.content.Context;

/**
 * Hands every load to the configured strategy.
 */
public final class ImageLoader {
    private final BaseImageLoaderStrategy mStrategy;

    public ImageLoader(BaseImageLoaderStrategy strategy) {
        this.mStrategy = strategy;
    }

    @SuppressWarnings("unchecked")
    public <T extends ImageConfig> void loadImage(Context context, T config) {
        if (mStrategy == null) {
            throw new IllegalStateException("No image loader strategy is configured");
        }
        mStrategy.loadImage(context, config);
    }
}
