/*
 * Abstract data-binding base that holds a VoteUserListViewModel, which the subclass's setViewModel
 * stores and getViewModel returns. Its constructor receives three buttons and an empty-state text
 * view but keeps none of them.
 */
package com.dorsarix.vote.mv.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dorsarix.vote.mv.service.vote.detail.userList.VoteUserListViewModel;

public abstract class UserListBinding4 extends ViewDataBinding {

    protected VoteUserListViewModel mViewModel;

    protected UserListBinding4(Object bindingComponent, View root, int localFieldCount, Button firstButton, Button secondButton, Button thirdButton, TextView emptyView) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(VoteUserListViewModel viewModel);

    public VoteUserListViewModel getViewModel() {
        return this.mViewModel;
    }
}
