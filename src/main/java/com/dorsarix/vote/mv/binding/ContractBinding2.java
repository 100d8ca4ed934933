/*
 * Base for a contract screen binding. It stores no views of its own and keeps a ContractViewModel
 * that subclasses set through setViewModel and callers read back from getViewModel.
 */
package com.dorsarix.vote.mv.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorsarix.vote.mv.service.contract.ContractViewModel;

public abstract class ContractBinding2 extends ViewDataBinding {

    protected ContractBinding2(Object bindingComponent, View view, int localFieldCount) {
        super(bindingComponent, view, localFieldCount);
    }

    protected ContractViewModel mViewModel;
    public abstract void setViewModel(@Nullable ContractViewModel viewModel);
    public ContractViewModel getViewModel() {
        return mViewModel;
    }
}
