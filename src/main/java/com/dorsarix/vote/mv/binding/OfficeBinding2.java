/*
 * Abstract data-binding base with no exposed views that keeps a ParamViewModel; the generated
 * subclass implements setViewModel to store it, and getViewModel returns whatever was last stored.
 */
package com.dorsarix.vote.mv.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dorsarix.vote.mv.service.office.ParamViewModel;

public abstract class OfficeBinding2 extends ViewDataBinding {
    protected ParamViewModel mViewModel;

    protected OfficeBinding2(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public ParamViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(ParamViewModel paramViewModel);
}
