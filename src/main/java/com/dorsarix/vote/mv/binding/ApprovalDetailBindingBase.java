/*
 * Abstract base for the approval-detail binding. It holds the three bound views as public fields
 * and the ApprovalDetailViewModel in mPresenter, and leaves setPresenter to the subclass.
 */
package com.dorsarix.vote.mv.binding;

import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorsarix.vote.mv.service.approval.detail.ApprovalDetailViewModel;

public abstract class ApprovalDetailBindingBase extends ViewDataBinding {

    public final TextView title;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;
    protected ApprovalDetailViewModel mPresenter;
    /**
     * The toolbar argument is accepted but not stored in any field, so the only reference to it is
     * this parameter.
     */
    protected ApprovalDetailBindingBase(Object _bindingComponent, android.view.View _root
            , int _localFieldCount, TextView title, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh
            , Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }

    public ApprovalDetailViewModel getPresenter() {
        return mPresenter;
    }

    public abstract void setPresenter(ApprovalDetailViewModel presenter);
}
