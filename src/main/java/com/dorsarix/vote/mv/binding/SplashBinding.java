package com.dorsarix.vote.mv.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorsarix.vote.mv.service.splash.SplashViewModel2;

public abstract class SplashBinding extends ViewDataBinding {

    protected SplashBinding(Object bindingComponent, View view, int localFieldCount) {
        super(bindingComponent, view, localFieldCount);
    }

    /**
     * Subclasses choose whether to keep the view-model; SplashContentBinding ignores it.
     */
    public abstract void setViewModel(@Nullable SplashViewModel2 vm);
}
