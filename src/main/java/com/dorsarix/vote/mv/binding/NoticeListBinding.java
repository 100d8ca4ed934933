/*
 * Base for the notice list screen. It exposes the list layout, the RecyclerView and the
 * SwipeRefreshLayout a subclass's constructor passes in, and keeps a nullable NoticeListViewModel.
 * Subclasses store the model through setViewModel, and getViewModel reads it back.
 */
package com.dorsarix.vote.mv.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorsarix.vote.mv.service.notice.NoticeListViewModel;

public abstract class NoticeListBinding extends ViewDataBinding {

    public final LinearLayout listLayout;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;

    protected NoticeListBinding(Object bindingComponent, View view, int localFieldCount, LinearLayout container, LinearLayout listLayout, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, Toolbar toolbar) {
        super(bindingComponent, view, localFieldCount);
        this.listLayout = listLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    public NoticeListViewModel getViewModel() {
        // Returns null until a model has been stored in mViewModel.
        return this.mViewModel;
    }

    public abstract void setViewModel(@Nullable NoticeListViewModel noticeViewModel);
    @Nullable
    protected NoticeListViewModel mViewModel;
}
