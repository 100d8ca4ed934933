/*
 * Binds a tabbed office list screen. It keeps references to the RecyclerView that shows items, a
 * FrameLayout for the empty state and a SwipeRefreshLayout for pull-to-refresh, along with a
 * BoardListViewModel slot. A subclass supplies every view through the constructor and implements
 * setViewModel to fill mViewModel, which getViewModel returns.
 */
package com.dorsarix.vote.mv.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TabWidget;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorsarix.vote.mv.service.office.list.BoardListViewModel;

public abstract class OfficeListBinding4 extends ViewDataBinding  {

    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.FrameLayout emptyLayout;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;

    /**
     * Set only through a subclass's setViewModel. It stays null before that call, so getViewModel
     * can return null.
     */
    protected BoardListViewModel mViewModel;

    protected OfficeListBinding4(Object bindingComponent, View root, int localFieldCount
        , android.widget.LinearLayout contentsLayout
        , android.widget.FrameLayout errorLayout
        , android.widget.LinearLayout footerLayout
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.FrameLayout emptyLayout
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh
        , android.widget.FrameLayout loadingLayout
        , android.widget.TabHost tabHost
        , android.widget.TabWidget tabView
        , android.widget.HorizontalScrollView tabScrollView
        , androidx.appcompat.widget.Toolbar toolbar
        ) {
        // The base constructor runs first with the root and the observed local field count. Only
        // these three views are then stored as final fields.
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.emptyLayout = emptyLayout;
        this.swipeRefresh = swipeRefresh;
    }

/**
 * Variables
 */
    public abstract void setViewModel(BoardListViewModel viewModel);

/**
 * Getters
 */
    public BoardListViewModel getViewModel() {
        // Returns the model last stored by setViewModel, or null.
        return mViewModel;
    }

}
