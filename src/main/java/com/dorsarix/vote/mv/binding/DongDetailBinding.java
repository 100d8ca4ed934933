/*
 * Abstract data-binding base for a screen built around a swipe-to-refresh RecyclerView with title,
 * empty-state and count text views. The generated subclass supplies the inflated views and
 * implements setViewModel to store the VoteDongViewModel that getViewModel returns.
 */
package com.dorsarix.vote.mv.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.dorsarix.vote.mv.service.vote.detail.dong.VoteDongViewModel;

public abstract class DongDetailBinding extends ViewDataBinding {

    protected VoteDongViewModel mViewModel;
    public final LinearLayout container;
    public final TextView titleView;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;
    public final TextView emptyView;
    public final TextView countView;

    /**
     * The app bar, toolbar, button layout and divider are accepted but kept in no field; only the
     * six public views are stored.
     */
    protected DongDetailBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout appbar, LinearLayout container, TextView titleView, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh, Toolbar toolbar, LinearLayout layoutButtons, TextView emptyView, View divider, TextView countView) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.titleView = titleView;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.emptyView = emptyView;
        this.countView = countView;
    }

    public abstract void setViewModel(VoteDongViewModel VoteDongViewModel);

    public VoteDongViewModel getViewModel() {
        return this.mViewModel;
    }
}
