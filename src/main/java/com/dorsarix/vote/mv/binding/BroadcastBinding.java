/*
 * Binding for the broadcast screen that exposes no views. It only carries a BroadcastViewModel,
 * which getViewModel returns once a subclass's setViewModel has stored it in mViewModel.
 */
package com.dorsarix.vote.mv.binding;

import androidx.databinding.ViewDataBinding;

import com.dorsarix.vote.mv.service.broadcast.BroadcastViewModel;

public abstract class BroadcastBinding extends ViewDataBinding {

    protected BroadcastBinding(Object bindingComponent, android.view.View root_, int localFieldCount) {
        super(bindingComponent, root_, localFieldCount);
    }

    protected BroadcastViewModel mViewModel;
    abstract public void setViewModel(BroadcastViewModel ViewModel);
    public BroadcastViewModel getViewModel() {
        return mViewModel;
    }
}
