// Stand-in for the MVP framework's BaseImageLoaderStrategy: only what this app calls, written from its callers.
package com.jess.arms.http.imageloader;

import android.content.Context;

/**
 * Does the loading for ImageLoader; the app sets one in GlobalConfiguration.
 */
public interface BaseImageLoaderStrategy<T extends ImageConfig> {

    void loadImage(Context ctx, T config);

    void clear(Context ctx, T config);
}
