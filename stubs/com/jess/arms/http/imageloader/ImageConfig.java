// Stand-in for the MVP framework's ImageConfig: only what this app calls, written from its callers.
package com.jess.arms.http.imageloader;

import android.widget.ImageView;

/**
 * What to load and where; the strategy reads it. Subclasses add their own options and a builder.
 */
public class ImageConfig {
    protected String url;
    protected ImageView imageView;
    protected int placeholder;
    protected int errorPic;

    public String getUrl() {
        return url;
    }

    public ImageView getImageView() {
        return imageView;
    }

    public int getPlaceholder() {
        return placeholder;
    }

    public int getErrorPic() {
        return errorPic;
    }
}
