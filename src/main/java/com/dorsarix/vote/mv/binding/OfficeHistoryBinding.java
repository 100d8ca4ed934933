/*
 * Binds the complaint history list screen: a RecyclerView of past entries inside a
 * SwipeRefreshLayout, an empty-state TextView and the root layout. All of these are tied to a
 * ComplainHistoryListViewModel stored by a subclass's setViewModel.
 */
package com.dorsarix.vote.mv.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorsarix.vote.mv.service.office.history.ComplainHistoryListViewModel;

public abstract class OfficeHistoryBinding extends ViewDataBinding {

    public final LinearLayout layoutRoot;
    public final RecyclerView recyclerHistory;

    public final SwipeRefreshLayout swipeRefresh;
    public final TextView tvEmpty;

    protected ComplainHistoryListViewModel mViewModel;

    protected OfficeHistoryBinding(Object bindingComponent, android.view.View root_, int localFieldCount, LinearLayout layoutRoot, RecyclerView recyclerComplain,
                                   SwipeRefreshLayout swipeRefresh, TextView tvEmpty) {
        super(bindingComponent, root_, localFieldCount);
        this.layoutRoot = layoutRoot;
        // The list view arrives as recyclerComplain and is exposed as recyclerHistory, so callers
        // must pass the RecyclerView second, right after layoutRoot.
        this.recyclerHistory = recyclerComplain;

        this.swipeRefresh = swipeRefresh;
        this.tvEmpty = tvEmpty;
    }

    public ComplainHistoryListViewModel getViewModel() {
        return mViewModel;
    }

    abstract public void setViewModel(ComplainHistoryListViewModel viewModel);
}
