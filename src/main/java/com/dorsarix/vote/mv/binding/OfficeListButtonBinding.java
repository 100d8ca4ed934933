/*
 * Abstract binding for a layout holding one button and a BoardListViewModel. Subclasses implement
 * setViewModel and assign mViewModel, which getViewModel returns, as OfficeListTextButtonBinding
 * does.
 */
package com.dorsarix.vote.mv.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.dorsarix.vote.mv.service.office.list.BoardListViewModel;

public abstract class OfficeListButtonBinding extends ViewDataBinding  {

    public final androidx.appcompat.widget.AppCompatButton button;

    protected BoardListViewModel mViewModel;

    protected OfficeListButtonBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatButton button
        ) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
    }

/**
 * Variables
 */
    public abstract void setViewModel(BoardListViewModel viewModel);
    public BoardListViewModel getViewModel() {
        return mViewModel;
    }


}
