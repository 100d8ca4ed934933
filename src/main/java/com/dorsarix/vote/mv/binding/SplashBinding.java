/*
 * Base for a splash layout with no exposed views. It keeps a SplashViewModel2 that subclasses
 * store through setViewModel and getViewModel returns.
 */
package com.dorsarix.vote.mv.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorsarix.vote.mv.service.splash.SplashViewModel2;

public abstract class SplashBinding extends ViewDataBinding {

    protected SplashBinding(Object bindingComponent, View view, int localFieldCount) {
        super(bindingComponent, view, localFieldCount);
    }

    protected SplashViewModel2 mViewModel;

    
    public SplashViewModel2 getViewModel() {
        return mViewModel;
    }

    /**
     * Subclasses keep the view-model in the field above.
     */
    public abstract void setViewModel(@Nullable SplashViewModel2 vm);
}
