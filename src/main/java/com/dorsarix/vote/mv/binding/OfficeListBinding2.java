/*
 * Declares the data binding holder for a board list screen. It exposes three nested bindings for
 * the included bar, content and filter layouts, the app bar, list, container and refresh views,
 * plus a BoardListViewModel that a subclass stores through setViewModel.
 */
package com.dorsarix.vote.mv.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.dorsarix.vote.mv.service.office.list.BoardListViewModel;

public abstract class OfficeListBinding2 extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final LinearLayoutCompat containerLayout;
    /**
     * These are bindings of their own, each with its own views and dirty state, rather than plain
     * views.
     */
    public final OfficeButtonBinding includedBar;
    public final OfficeListButtonBinding includedContent;
    public final OfficeListBinding includedFilter;
    public final RecyclerView listView;
    protected BoardListViewModel mViewModel;
    public final SwipeRefreshLayout refreshLayout;

    public abstract void setViewModel(BoardListViewModel boardListViewModel);

    /**
     * Seven of the twelve views received are stored; the coordinator layout, filter background,
     * filter icon, category filter layout and toolbar are not.
     */
    protected OfficeListBinding2(Object bindingComponent, View root, int localFieldCount, CoordinatorLayout awesome, OfficeButtonBinding includedBar, OfficeListButtonBinding includedContent, FrameLayout filterBackground, ImageView iconFilter, OfficeListBinding includedFilter, LinearLayout layoutFilterCategory, AppBarLayout appBar, RecyclerView listView, LinearLayoutCompat containerLayout, SwipeRefreshLayout refreshLayout, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.includedBar = includedBar;
        this.includedContent = includedContent;
        this.includedFilter = includedFilter;
        this.appBar = appBar;
        this.listView = listView;
        this.containerLayout = containerLayout;
        this.refreshLayout = refreshLayout;
    }

    /**
     * Null until a subclass stores a model.
     */
    public BoardListViewModel getViewModel() {
        return this.mViewModel;
    }
}
