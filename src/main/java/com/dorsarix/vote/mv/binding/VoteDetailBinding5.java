/*
 * Abstract binding for the vote detail screen that exposes no views and holds only the
 * VoteDetailViewModel a subclass stores via setViewModel and getViewModel returns.
 */
package com.dorsarix.vote.mv.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dorsarix.vote.mv.service.vote.detail.VoteDetailViewModel;

public abstract class VoteDetailBinding5 extends ViewDataBinding {

    protected VoteDetailBinding5(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    protected VoteDetailViewModel mViewModel;

    
    public VoteDetailViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(VoteDetailViewModel viewModel);
}
