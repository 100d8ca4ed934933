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

/**
 * RequestBuilder with every chained option overridden only to return GlideRequest, so a chain
 * keeps this type; each call forwards unchanged to the superclass.
 */
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {
    GlideRequest(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * Returns this, so the listener and any later options apply to this same builder.
     */
    @Override
    public GlideRequest<TranscodeType> j0(RequestListener<TranscodeType> listener) {
        super.j0(listener);
        return this;
    }

    @Override
    public GlideRequest<TranscodeType> apply(BaseRequestOptions<?> options) {
        return (GlideRequest)super.apply(options);
    }

    @Override
    public GlideRequest<TranscodeType> clone() {
        // Chains that go on from the clone change the copy, not this builder.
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
    public GlideRequest<TranscodeType> i() {
        return (GlideRequest)super.i();
    }

    /**
     * The load overloads that return this keep the builder's transcode type; only the model
     * changes.
     */
    @Override
    public GlideRequest<TranscodeType> load(Uri uri) {
        super.load(uri);
        return this;
    }

    @Override
    public GlideRequest<TranscodeType> load(Integer resourceId) {
        return (GlideRequest)super.load(resourceId);
    }

    /**
     * Loads an untyped model with the same chaining rule as the typed load overloads.
     */
    @Override
    public GlideRequest<TranscodeType> y0(Object model) {
        super.y0(model);
        return this;
    }

    @Override
    public GlideRequest<TranscodeType> load(String s) {
        super.load(s);
        return this;
    }

    @Override
    public GlideRequest<TranscodeType> O() {
        return (GlideRequest)super.O();
    }

    @Override
    public GlideRequest<TranscodeType> P() {
        return (GlideRequest)super.P();
    }

    @Override
    public GlideRequest<TranscodeType> Q() {
        return (GlideRequest)super.Q();
    }

    @Override
    public GlideRequest<TranscodeType> override(int width, int height) {
        return (GlideRequest)super.override(width, height);
    }

    @Override
    public GlideRequest<TranscodeType> U(Drawable drawable) {
        return (GlideRequest)super.U(drawable);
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

    @Override
    public GlideRequest<TranscodeType> sizeMultiplier(float f) {
        return (GlideRequest)super.sizeMultiplier(f);
    }

    @Override
    public GlideRequest<TranscodeType> d0(boolean bl) {
        return (GlideRequest)super.d0(bl);
    }

    @Override
    public GlideRequest<TranscodeType> e0(Transformation<Bitmap> transformation) {
        return (GlideRequest)super.e0(transformation);
    }

    @Override
    public GlideRequest<TranscodeType> i0(boolean bl) {
        return (GlideRequest)super.i0(bl);
    }

}
