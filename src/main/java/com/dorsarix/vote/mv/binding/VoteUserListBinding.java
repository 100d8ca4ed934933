/*
 * Base for the vote user list screen. It exposes the confirm button, the list layout and the
 * RecyclerView a subclass's constructor passes in, and keeps a nullable VoteUserListViewModel.
 * Subclasses store the model through setViewModel, and getViewModel reads it back.
 */
package com.dorsarix.vote.mv.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsarix.vote.mv.service.vote.detail.userList.VoteUserListViewModel;

public abstract class VoteUserListBinding extends ViewDataBinding {

    public final Button confirmButton;
    public final LinearLayout listLayout;
    public final RecyclerView recyclerView;

    protected VoteUserListBinding(Object bindingComponent, View view, int localFieldCount, Button confirmButton, LinearLayout listLayout, RecyclerView recyclerView, Toolbar toolbar, TextView toolbarTitle, View bottomBg) {
        super(bindingComponent, view, localFieldCount);
        this.confirmButton = confirmButton;
        this.listLayout = listLayout;
        this.recyclerView = recyclerView;
    }

    public VoteUserListViewModel getViewModel() {
        // Returns whatever mViewModel holds, which is null until a model is stored.
        return this.mViewModel;
    }

    public abstract void setViewModel(@Nullable VoteUserListViewModel voteViewModel);
    @Nullable
    protected VoteUserListViewModel mViewModel;
}
