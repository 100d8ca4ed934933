/*
 * Narrows Glide's RequestOptions so that each chained setter returns GlideOptions instead of the
 * base type, letting callers keep chaining without casts. Each method calls the matching
 * RequestOptions method and casts its result. The casts hold because the base methods hand back
 * the same instance or, when auto-cloning is on, a clone of it, which keeps the GlideOptions
 * class. GlideRequests converts any plain RequestOptions it is given into this class, so the
 * default options it stores are of this type.
 */
package com.dorsarix.vote.mv;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * Adds no fields, so every option value lives in the inherited RequestOptions state.
 */
public final class GlideOptions extends RequestOptions implements Cloneable {
    @Override
    public GlideOptions override(int width, int height) {
        return (GlideOptions)super.override(width, height);
    }

    @Override
    public GlideOptions placeholder(Drawable drawable) {
        return (GlideOptions)super.placeholder(drawable);
    }

    @Override
    public GlideOptions priority(Priority priority) {
        return (GlideOptions)super.priority(priority);
    }

    @Override
    public <Y> GlideOptions set(Option<Y> option, Y value) {
        return (GlideOptions)super.set(option, value);
    }

    @Override
    public GlideOptions signature(Key key) {
        return (GlideOptions)super.signature(key);
    }

    @Override
    public GlideOptions sizeMultiplier(float multiplier) {
        return (GlideOptions)super.sizeMultiplier(multiplier);
    }

    @Override
    public GlideOptions skipMemoryCache(boolean z) {
        return (GlideOptions)super.skipMemoryCache(z);
    }

    @Override
    public GlideOptions transform(Transformation<Bitmap> transformation) {
        return (GlideOptions)super.transform(transformation);
    }

    @Override
    public GlideOptions useAnimationPool(boolean z) {
        return (GlideOptions)super.useAnimationPool(z);
    }

    /**
     * Copies the set values of any options object, not just a GlideOptions, onto this one;
     * GlideRequests uses this to convert plain RequestOptions.
     */
    @Override
    public GlideOptions apply(BaseRequestOptions<?> options) {
        return (GlideOptions)super.apply(options);
    }

    @Override
    public GlideOptions centerCrop() {
        return (GlideOptions)super.centerCrop();
    }

    @Override
    public GlideOptions centerInside() {
        return (GlideOptions)super.centerInside();
    }

    @Override
    public GlideOptions circleCrop() {
        return (GlideOptions)super.circleCrop();
    }

    /**
     * Object cloning keeps the runtime class, so the copy is a GlideOptions and the cast succeeds.
     */
    @Override
    public GlideOptions clone() {
        return (GlideOptions)super.clone();
    }

    @Override
    public GlideOptions decode(Class<?> resourceClass) {
        return (GlideOptions)super.decode(resourceClass);
    }

    @Override
    public GlideOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        return (GlideOptions)super.diskCacheStrategy(strategy);
    }

    @Override
    public GlideOptions downsample(DownsampleStrategy downsampleStrategy) {
        return (GlideOptions)super.downsample(downsampleStrategy);
    }

    @Override
    public GlideOptions fitCenter() {
        return (GlideOptions)super.fitCenter();
    }

    /**
     * Returns this directly after locking, so the caller keeps the same instance, now locked.
     */
    @Override
    public GlideOptions lock() {
        super.lock();
        return this;
    }

    /**
     * The optional variants apply the transformation only to resource types that support it,
     * instead of failing on the others.
     */
    @Override
    public GlideOptions optionalCenterCrop() {
        return (GlideOptions)super.optionalCenterCrop();
    }

    @Override
    public GlideOptions optionalCenterInside() {
        return (GlideOptions)super.optionalCenterInside();
    }

    @Override
    public GlideOptions optionalCircleCrop() {
        return (GlideOptions)super.optionalCircleCrop();
    }
}
