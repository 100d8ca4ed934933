/*
 * Stands in for the app module toward Glide. applyOptions, registerComponents and the
 * manifest-parsing switch pass straight to one MyGlideModule made in the constructor. No library
 * module is excluded, and every RequestManager comes from GeneratedRequestManagerFactory.
 */
package com.bumptech.glide;

import android.content.Context;

import com.dorsarix.vote.mv.MyGlideModule;

import java.util.Collections;
import java.util.Set;

/**
 * What Glide's annotation processor makes from MyGlideModule (Glide 4.11 loads it by this name):
 * it forwards to the app module and has Glide.with build GlideRequests, which GlideApp casts to.
 */
@SuppressWarnings("deprecation")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    private final MyGlideModule appGlideModule;

    public GeneratedAppGlideModuleImpl(Context context) {
        // The Context argument is unused; the module is built without one.
        appGlideModule = new MyGlideModule();
    }

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return appGlideModule.isManifestParsingEnabled();
    }

    @Override
    Set<Class<?>> getExcludedModuleClasses() {
        // An empty set, so no library module is skipped.
        return Collections.emptySet();
    }

    @Override
    GeneratedRequestManagerFactory getRequestManagerFactory() {
        return new GeneratedRequestManagerFactory();
    }
}
