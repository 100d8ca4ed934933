package com.dorsarix.vote.mv;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

/**
 * RequestManager whose builders are GlideRequest, so GlideApp.with(...) calls chain with the typed
 * overrides.
 */
public class GlideRequests extends RequestManager {
    public GlideRequests(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public <ResourceType> GlideRequest<ResourceType> as(Class<ResourceType> resourceClass) {
        // Every builder goes through here with this manager's glide and context; the e, j, k and
        // load casts depend on that.
        return new GlideRequest<ResourceType>(this.b, this, resourceClass, this.g);
    }

    @Override
    public GlideRequest<Bitmap> e() {
        return (GlideRequest)super.e();
    }

    @Override
    public GlideRequest<Drawable> j() {
        return (GlideRequest)super.j();
    }

    @Override
    public GlideRequest<GifDrawable> k() {
        return (GlideRequest)super.k();
    }

    @Override
    public GlideRequest<Drawable> load(Uri uri) {
        return (GlideRequest)super.load(uri);
    }

    /**
     * Takes a resource id as an Integer; a null here is not the same as a missing resource.
     */
    public GlideRequest<Drawable> loadResourceId(Integer n) {
        return (GlideRequest)super.load(n);
    }

    @Override
    public GlideRequest<Drawable> load(String s) {
        return (GlideRequest)super.load(s);
    }

    // Options that are not GlideOptions are copied into a GlideOptions instance first.
    @Override
    protected void w(RequestOptions requestOptions) {
        // Options that are already GlideOptions pass through unwrapped.
        if (requestOptions instanceof GlideOptions) {
            super.w(requestOptions);
            return;
        }
        // Copying plain options into a fresh GlideOptions keeps later chains typed and leaves the
        // caller's object untouched.
        super.w(new GlideOptions().apply(requestOptions));
    }

}
