/*
 * Turns an ImageConfig into Glide RequestOptions (placeholder, error and fallback images, plus a
 * list of bitmap transformations) and loads the url into the config's ImageView. clear cancels
 * Glide's work for that view.
 */
package com.solravo.commonsdk.imgaEngine.Strategy;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.solravo.commonsdk.imgaEngine.config.CommonImageConfigImpl;
import com.jess.arms.http.imageloader.BaseImageLoaderStrategy;
import com.jess.arms.http.imageloader.ImageConfig;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads every ImageLoader request with Glide. Takes the app's CommonImageConfigImpl and the
 * framework's glide ImageConfigImpl; any other config is refused.
 */
public class CommonGlideImageLoaderStrategy implements BaseImageLoaderStrategy<ImageConfig> {

    @Override
    public void loadImage(Context ctx, ImageConfig config) {
        // Context, config and target view must be non-null, or loading fails before any request is
        // built.
        Preconditions.checkNotNull(ctx);
        Preconditions.checkNotNull(config);
        Preconditions.checkNotNull(config.getImageView());

        RequestOptions options = new RequestOptions();
        // A resource id of 0 means none, so the option is left unset.
        if (config.getPlaceholder() != 0) {
            options = options.placeholder(config.getPlaceholder());
        }
        if (config.getErrorPic() != 0) {
            options = options.error(config.getErrorPic());
        }

        // Applied in this order: crop or fit first, then the shape.
        List<Transformation<Bitmap>> transformations = new ArrayList<>();
        if (config instanceof CommonImageConfigImpl) {
            CommonImageConfigImpl common = (CommonImageConfigImpl) config;
            if (common.getFallback() != 0) {
                options = options.fallback(common.getFallback());
            }
            // Center crop wins over fit center when both flags are set.
            if (common.isCropCenter()) {
                transformations.add(new CenterCrop());
            } else if (common.isFitCenter()) {
                transformations.add(new FitCenter());
            }
            // Circle wins over a radius; a radius is used only when above 0. Example: isCropCenter
            // with radius 8 gives CenterCrop then RoundedCorners(8).
            if (common.isCropCircle()) {
                transformations.add(new CircleCrop());
            } else if (common.getImageRadius() > 0) {
                transformations.add(new RoundedCorners(common.getImageRadius()));
            }
        } else if (config instanceof ImageConfigImpl) {
            if (((ImageConfigImpl) config).isCenterCrop()) {
                transformations.add(new CenterCrop());
            }
        } else {
            // Any other ImageConfig type is rejected.
            throw new IllegalArgumentException("Unsupported ImageConfig: " + config.getClass().getName());
        }
        // One transformation goes through transform(); several go through transforms(), which
        // applies them in list order; none leaves the image untransformed.
        if (transformations.size() == 1) {
            options = options.transform(transformations.get(0));
        } else if (transformations.size() > 1) {
            @SuppressWarnings("unchecked")
            Transformation<Bitmap>[] all = transformations.toArray(new Transformation[0]);
            options = options.transforms(all);
        }

        Glide.with(ctx)
                .load(config.getUrl())
                .apply(options)
                .into(config.getImageView());
    }

    @Override
    public void clear(Context ctx, ImageConfig config) {
        Preconditions.checkNotNull(ctx);
        Preconditions.checkNotNull(config);
        // Unlike loadImage, a config without a view is accepted here and does nothing.
        if (config.getImageView() != null) {
            Glide.with(ctx).clear(config.getImageView());
        }
    }
}
