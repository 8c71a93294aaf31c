/*
 * Holds one image request for CommonGlideImageLoaderStrategy: url, target view, placeholder, error
 * and fallback ids, and shape flags. Builder collects the values, and build() copies them into a
 * new instance through the private constructor, so builder() is the only way to make one.
 */
package com.solravo.commonsdk.imgaEngine.config;

import android.widget.ImageView;

import com.jess.arms.http.imageloader.ImageConfig;

/**
 * The app's image request for CommonGlideImageLoaderStrategy, made through builder(). Resource
 * ids of 0 mean "none".
 */
public class CommonImageConfigImpl extends ImageConfig {
    /**
     * Resource id for the fallback image; 0 means none.
     */
    private int fallback;
    /** Corner radius in px; 0 leaves the corners square. */
    private int imageRadius;
    /**
     * When both crop flags are set, the strategy applies isCropCenter and ignores isFitCenter.
     */
    private boolean isCropCenter;
    /**
     * When set, the strategy ignores imageRadius.
     */
    private boolean isCropCircle;
    private boolean isFitCenter;

    /**
     * url, imageView, placeholder and errorPic are inherited ImageConfig fields and are set
     * directly.
     */
    private CommonImageConfigImpl(Builder builder) {
        this.url = builder.url;
        this.imageView = builder.imageView;
        this.placeholder = builder.placeholder;
        this.errorPic = builder.errorPic;
        this.fallback = builder.fallback;
        this.imageRadius = builder.imageRadius;
        this.isCropCenter = builder.isCropCenter;
        this.isCropCircle = builder.isCropCircle;
        this.isFitCenter = builder.isFitCenter;
    }

    public static Builder builder() {
        return new Builder();
    }

    public int getFallback() {
        return fallback;
    }

    public int getImageRadius() {
        return imageRadius;
    }

    public boolean isCropCenter() {
        return isCropCenter;
    }

    public boolean isCropCircle() {
        return isCropCircle;
    }

    public boolean isFitCenter() {
        return isFitCenter;
    }

    public static final class Builder {
        private String url;
        private ImageView imageView;
        private int placeholder;
        private int errorPic;
        private int fallback;
        private int imageRadius;
        private boolean isCropCenter;
        private boolean isCropCircle;
        private boolean isFitCenter;

        /**
         * Private, so builder() is the only entry point.
         */
        private Builder() {
        }

        /**
         * Every setter stores its value without checks and returns the builder for chaining;
         * calling one twice keeps the last value.
         */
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

        /**
         * Shown when the url is null.
         */
        public Builder fallback(int fallback) {
            this.fallback = fallback;
            return this;
        }

        /**
         * Radius in px; used only when above 0 and isCropCircle is off.
         */
        public Builder imageRadius(int imageRadius) {
            this.imageRadius = imageRadius;
            return this;
        }

        public Builder isCropCenter(boolean isCropCenter) {
            this.isCropCenter = isCropCenter;
            return this;
        }

        public Builder isCropCircle(boolean isCropCircle) {
            this.isCropCircle = isCropCircle;
            return this;
        }

        public Builder isFitCenter(boolean isFitCenter) {
            this.isFitCenter = isFitCenter;
            return this;
        }

        /**
         * Values are copied when the instance is made, so later changes to the builder do not
         * reach configs already built.
         */
        public CommonImageConfigImpl build() {
            return new CommonImageConfigImpl(this);
        }
    }
}
