/*
 * Declares the base binding for the main screen, holding a MainViewModel2 that subclasses store
 * through setViewModel and getViewModel returns, null before any is set.
 */
package com.dorsarix.vote.mv.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorsarix.vote.mv.service.main.MainViewModel2;

public abstract class MainBinding extends ViewDataBinding {

    protected MainBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    protected MainViewModel2 mViewModel;

    
    public MainViewModel2 getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(
            @Nullable MainViewModel2 viewModel);

}
