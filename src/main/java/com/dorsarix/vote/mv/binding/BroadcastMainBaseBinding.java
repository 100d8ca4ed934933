/*
 * Holds the views of a broadcast list screen (a container LinearLayout, a KmRecyclerView, a
 * SwipeRefreshLayout and a title TextView) together with the BroadcastListViewModel that backs
 * them. A concrete subclass passes the inflated views into the constructor, which stores each one
 * once in a final field. The subclass also implements setViewModel, and getViewModel then returns
 * whatever that subclass last put in mViewModel.
 */
package com.dorsarix.vote.mv.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.kodmap.library.kmrecyclerviewstickyheader.KmRecyclerView;
import com.dorsarix.vote.mv.service.broadcast.main.BroadcastListViewModel;

public abstract class BroadcastMainBaseBinding extends ViewDataBinding {

    @SuppressWarnings("unused")
    @NonNull
    public final LinearLayout container;
    @SuppressWarnings("unused")
    @NonNull
    public final KmRecyclerView recyclerView;
    @SuppressWarnings("unused")
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @SuppressWarnings("unused")
    @NonNull
    public final TextView title;
    /**
     * Null until a subclass's setViewModel stores a model; getViewModel hands it back as is, with
     * no null check.
     */
    @Nullable
    protected BroadcastListViewModel mViewModel;

    protected BroadcastMainBaseBinding(@Nullable final Object bindingComponent, @NonNull final View root, final int localFieldCount
            , @NonNull final LinearLayout container
            , @NonNull final KmRecyclerView recyclerView
            , @NonNull final SwipeRefreshLayout swipeRefresh
            , @NonNull final TextView title
    ) {
        // localFieldCount goes to the base class, which sizes its table of observed fields from
        // it. The four views are then kept as non-null finals that cannot be reassigned.
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.title = title;
    }

    public abstract void setViewModel(@Nullable BroadcastListViewModel broadcastListViewModel);

    @Nullable
    public BroadcastListViewModel getViewModel() {
        return mViewModel;
    }
}
