/*
 * Declares the view handles and the view-model slot for the vote main screen's binding. A concrete
 * subclass supplies the views through the constructor and implements setVoteViewModel, and
 * getVoteViewModel reads back mVoteViewModel.
 */
package com.dorsarix.vote.mv.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorsarix.vote.mv.service.vote.main.VoteMainViewModel2;

public abstract class ActivityVoteMainBinding extends ViewDataBinding {
    public final LinearLayout layout;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    public final TextView textView;
    public final View view;
    /**
     * Null until it is assigned; getVoteViewModel returns it as is.
     */
    protected VoteMainViewModel2 mVoteViewModel;

    /**
     * _localFieldCount goes to ViewDataBinding and sets how many observable fields this binding
     * can register.
     */
    protected ActivityVoteMainBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layout, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, TextView textView, View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layout = layout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.textView = textView;
        this.view = view;
    }

    public abstract void setVoteViewModel(VoteMainViewModel2 viewModel);

    public VoteMainViewModel2 getVoteViewModel() {
        return this.mVoteViewModel;
    }
}
