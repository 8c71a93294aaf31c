// Stand-in for the MVP framework's glide ImageConfigImpl: only what this app calls, written from its callers.
package com.jess.arms.http.imageloader.glide;

import android.widget.ImageView;

import com.jess.arms.http.imageloader.ImageConfig;

/**
 * ImageConfig with a center-crop option, made through builder().
 */
public class ImageConfigImpl extends ImageConfig {
    private boolean isCenterCrop;

    private ImageConfigImpl(Builder builder) {
        this.url = builder.url;
        this.imageView = builder.imageView;
        this.placeholder = builder.placeholder;
        this.errorPic = builder.errorPic;
        this.isCenterCrop = builder.isCenterCrop;
    }

    public boolean isCenterCrop() {
        return isCenterCrop;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * This builder carries only center-crop, while the framework's also offers options such as
     * circle crop, corner radius and cache strategy.
     */
    public static final class Builder {
        private String url;
        private ImageView imageView;
        private int placeholder;
        private int errorPic;
        private boolean isCenterCrop;

        private Builder() {
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder imageView(ImageView imageView) {
            this.imageView = imageView;
            return this;
        }

        public Builder placeholder(int placeholder) {
            this.placeholder = placeholder;
            return this;
        }

        public Builder errorPic(int errorPic) {
            this.errorPic = errorPic;
            return this;
        }

        public Builder isCenterCrop(boolean isCenterCrop) {
            this.isCenterCrop = isCenterCrop;
            return this;
        }

        public ImageConfigImpl build() {
            return new ImageConfigImpl(this);
        }
    }
}
