/*
 * Declares a data binding holder with no view fields, carrying only a GovDocViewModel that
 * subclasses set and getViewModel returns; it is null by default.
 */
package com.dorsarix.vote.mv.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dorsarix.vote.mv.service.gov.GovDocViewModel;

public abstract class GovMainBinding4 extends ViewDataBinding {
    protected GovMainBinding4(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    protected GovDocViewModel mViewModel;

    
    public GovDocViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(GovDocViewModel govDocViewModel);
}
