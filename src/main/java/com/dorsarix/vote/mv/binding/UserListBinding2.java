/*
 * Declares the base binding for the vote user list: it keeps the layout's root LinearLayout as a
 * field and holds a VoteUserListViewModel that subclasses store through setViewModel and
 * getViewModel returns, null until then.
 */
package com.dorsarix.vote.mv.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorsarix.vote.mv.service.vote.detail.userList.VoteUserListViewModel;

public abstract class UserListBinding2 extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout rootLayout;
    /**
     * Protected so that subclass setViewModel implementations can write it directly.
     */
    protected VoteUserListViewModel mViewModel;

    protected UserListBinding2(Object bindingComponent, View root,
                               int localFieldCount, androidx.appcompat.widget.AppCompatButton cancelButton,
                               androidx.appcompat.widget.AppCompatButton confirmButton, android.widget.LinearLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
    }

    @Nullable
    public VoteUserListViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable VoteUserListViewModel viewModel);
}
