/*
 * Narrows Glide's RequestBuilder so each chained call returns a GlideRequest with the same result
 * type, keeping load, option and listener calls typed in one chain. Builders are created by
 * GlideRequests.as, which passes in its own Glide instance, manager and context. Most methods cast
 * the base result. addListener and three of the load overloads instead call the base method and
 * return this, which is the same builder.
 */
package com.dorsarix.vote.mv;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {
    /**
     * Package-private, so builders can be made only inside this package, such as by
     * GlideRequests.as with its resource class.
     */
    GlideRequest(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * Returns this after adding, so the listener is registered on this builder and the chain
     * continues on it.
     */
    @Override
    public GlideRequest<TranscodeType> addListener(RequestListener<TranscodeType> listener) {
        super.addListener(listener);
        return this;
    }

    @Override
    public GlideRequest<TranscodeType> apply(BaseRequestOptions<?> options) {
        // Accepts any BaseRequestOptions and merges its set values over the ones this builder
        // already has.
        return (GlideRequest)super.apply(options);
    }

    /**
     * Cloning keeps the runtime class, so the cast to GlideRequest holds.
     */
    @Override
    public GlideRequest<TranscodeType> clone() {
        return (GlideRequest)super.clone();
    }

    @Override
    public GlideRequest<TranscodeType> decode(Class<?> resourceClass) {
        return (GlideRequest)super.decode(resourceClass);
    }

    @Override
    public GlideRequest<TranscodeType> diskCacheStrategy(DiskCacheStrategy strategy) {
        return (GlideRequest)super.diskCacheStrategy(strategy);
    }

    @Override
    public GlideRequest<TranscodeType> downsample(DownsampleStrategy downsampleStrategy) {
        return (GlideRequest)super.downsample(downsampleStrategy);
    }

    @Override
    public GlideRequest<TranscodeType> fitCenter() {
        return (GlideRequest)super.fitCenter();
    }

    /**
     * Sets the model and returns this builder; the Object and String overloads follow the same
     * pattern, while the Integer overload casts instead.
     */
    @Override
    public GlideRequest<TranscodeType> load(Uri uri) {
        super.load(uri);
        return this;
    }

    /**
     * Treated as an Android resource id; unlike the other load overloads, it casts the base result
     * rather than returning this.
     */
    @Override
    public GlideRequest<TranscodeType> load(Integer resourceId) {
        return (GlideRequest)super.load(resourceId);
    }

    /**
     * Accepts a model of any type and leaves it to Glide's registered loaders to handle.
     */
    @Override
    public GlideRequest<TranscodeType> load(Object model) {
        super.load(model);
        return this;
    }

    @Override
    public GlideRequest<TranscodeType> load(String s) {
        super.load(s);
        return this;
    }

    @Override
    public GlideRequest<TranscodeType> optionalCenterCrop() {
        return (GlideRequest)super.optionalCenterCrop();
    }

    @Override
    public GlideRequest<TranscodeType> optionalCenterInside() {
        return (GlideRequest)super.optionalCenterInside();
    }

    @Override
    public GlideRequest<TranscodeType> optionalCircleCrop() {
        return (GlideRequest)super.optionalCircleCrop();
    }

    /**
     * Requests the resource at the given pixel size instead of the target view's size.
     */
    @Override
    public GlideRequest<TranscodeType> override(int width, int height) {
        return (GlideRequest)super.override(width, height);
    }

    @Override
    public GlideRequest<TranscodeType> placeholder(Drawable drawable) {
        return (GlideRequest)super.placeholder(drawable);
    }

    @Override
    public GlideRequest<TranscodeType> priority(Priority priority) {
        return (GlideRequest)super.priority(priority);
    }

    @Override
    public <Y> GlideRequest<TranscodeType> set(Option<Y> option, Y value) {
        return (GlideRequest)super.set(option, value);
    }

    @Override
    public GlideRequest<TranscodeType> signature(Key key) {
        return (GlideRequest)super.signature(key);
    }

    /**
     * Scales the loaded size by the multiplier; for example, 0.5 on a 200 by 200 target loads 100
     * by 100.
     */
    @Override
    public GlideRequest<TranscodeType> sizeMultiplier(float f) {
        return (GlideRequest)super.sizeMultiplier(f);
    }

    @Override
    public GlideRequest<TranscodeType> skipMemoryCache(boolean bl) {
        return (GlideRequest)super.skipMemoryCache(bl);
    }

    @Override
    public GlideRequest<TranscodeType> transform(Transformation<Bitmap> transformation) {
        return (GlideRequest)super.transform(transformation);
    }

    @Override
    public GlideRequest<TranscodeType> useAnimationPool(boolean bl) {
        return (GlideRequest)super.useAnimationPool(bl);
    }

}
