/*
 * Glide's retriever calls build whenever it needs a new request manager for a lifecycle scope, and
 * this always answers with a GlideRequests.
 */
package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.dorsarix.vote.mv.GlideRequests;

/**
 * Annotation-processor output paired with GeneratedAppGlideModuleImpl: request managers are
 * GlideRequests.
 */
final class GeneratedRequestManagerFactory implements RequestManagerRetriever.RequestManagerFactory {
    @Override
    public RequestManager build(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        // The four arguments pass unchanged to the GlideRequests constructor.
        return new GlideRequests(glide, lifecycle, treeNode, context);
    }
}
