/*
 * Subclass of Glide's request manager whose typed as and load methods return GlideRequest
 * builders. Its default options are stored as GlideOptions, so both builders and options use the
 * narrowed chaining types.
 */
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

public class GlideRequests extends RequestManager {
    /**
     * Takes the lifecycle and tree node that control when this manager's requests pause, resume
     * and clear.
     */
    public GlideRequests(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public <ResourceType> GlideRequest<ResourceType> as(Class<ResourceType> resourceClass) {
        // Every builder goes through here with this manager's glide and context; the asBitmap, asDrawable,
        // asGif and load casts depend on that.
        return new GlideRequest<ResourceType>(this.glide, this, resourceClass, this.context);
    }

    @Override
    public GlideRequest<Bitmap> asBitmap() {
        return (GlideRequest)super.asBitmap();
    }

    @Override
    public GlideRequest<Drawable> asDrawable() {
        return (GlideRequest)super.asDrawable();
    }

    @Override
    public GlideRequest<GifDrawable> asGif() {
        return (GlideRequest)super.asGif();
    }

    /**
     * Builds a Drawable request through as and then sets the Uri, so the result is a GlideRequest.
     */
    @Override
    public GlideRequest<Drawable> load(Uri uri) {
        return (GlideRequest)super.load(uri);
    }

    /**
     * Named loadResourceId instead of overriding load(Integer); it calls the base Integer load and
     * casts the Drawable builder that comes back.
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
    protected void setRequestOptions(RequestOptions requestOptions) {
        if (requestOptions instanceof GlideOptions) {
            super.setRequestOptions(requestOptions);
            return;
        }
        // apply copies the values from the plain options onto a fresh GlideOptions, so the given
        // object itself is not stored.
        super.setRequestOptions(new GlideOptions().apply(requestOptions));
    }

}
