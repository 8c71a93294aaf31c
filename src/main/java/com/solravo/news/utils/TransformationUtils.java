/*
 * A Glide target for RatioImageView that shows the loaded bitmap and sets the view's aspect ratio
 * from the bitmap's own width and height.
 */
package com.solravo.news.utils;

import android.graphics.Bitmap;

import com.bumptech.glide.request.target.ImageViewTarget;
import com.solravo.news.mvp.ui.view.RatioImageView;

public class TransformationUtils  extends ImageViewTarget<Bitmap>{

    /**
     * Kept with its own type so setmAspectRatio can be called without casting the inherited view
     * field.
     */
    private RatioImageView target;
    public TransformationUtils(RatioImageView target) {
        super(target);
        this.target = target;
    }

    @Override
    protected void setResource(Bitmap resource) {
        view.setImageBitmap(resource);
        // Width over height, e.g. 1200x600 gives 2 and 600x800 gives 0.75.
        target.setmAspectRatio((float) resource.getWidth() / resource.getHeight());

    }
}
