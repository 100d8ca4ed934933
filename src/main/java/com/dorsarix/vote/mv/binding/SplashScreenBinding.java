/*
 * Base for the splash screen. It exposes the logo image, the logo frame, the background image and
 * the version text as final fields, and keeps a nullable SplashViewModel. Subclasses store the
 * model through setViewModel, and getViewModel reads it back.
 */
package com.dorsarix.vote.mv.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.dorsarix.vote.mv.service.splash.SplashViewModel;

public abstract class SplashScreenBinding extends ViewDataBinding {

    public final AppCompatImageView logoImage;
    public final FrameLayout logoFrame;
    public final AppCompatImageView bgImage;
    public final AppCompatTextView versionText;

    protected SplashScreenBinding(Object bindingComponent, View view, int localFieldCount, AppCompatImageView logoImage, AppCompatImageView highlightImage, FrameLayout logoFrame, AppCompatImageView bgImage, AppCompatTextView versionText) {
        super(bindingComponent, view, localFieldCount);
        this.logoImage = logoImage;
        this.logoFrame = logoFrame;
        this.bgImage = bgImage;
        this.versionText = versionText;
    }

    public SplashViewModel getViewModel() {
        // Returns whatever mViewModel holds, which is null until a model is stored.
        return this.mViewModel;
    }

    public abstract void setViewModel(@Nullable SplashViewModel viewModel);
    @Nullable
    protected SplashViewModel mViewModel;
}
