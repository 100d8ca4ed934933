/*
 * Abstract data-binding base with no exposed views that holds a ComplainHistoryMainViewModel. The
 * generated subclass implements setViewModel to store it, and getViewModel returns it, or null
 * before any store.
 */
package com.dorsarix.vote.mv.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dorsarix.vote.mv.service.office.history.ComplainHistoryMainViewModel;

public abstract class HistoryBinding extends ViewDataBinding {

    protected ComplainHistoryMainViewModel mViewModel;

    protected HistoryBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(ComplainHistoryMainViewModel viewModel);

    public ComplainHistoryMainViewModel getViewModel() {
        return this.mViewModel;
    }
}
