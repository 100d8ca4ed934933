/*
 * Abstract binding for the vote main screen that holds only the VoteMainViewModel a subclass
 * stores via setViewModel, returned unchanged by getViewModel.
 */
package com.dorsarix.vote.mv.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dorsarix.vote.mv.service.vote.main.VoteMainViewModel;

public abstract class VoteMainBinding2 extends ViewDataBinding {
    protected VoteMainViewModel mViewModel;

    protected VoteMainBinding2(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(VoteMainViewModel viewModel);
    public VoteMainViewModel getViewModel(){
        return mViewModel;
    }
}
