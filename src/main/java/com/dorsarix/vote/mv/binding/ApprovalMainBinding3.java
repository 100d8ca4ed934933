/*
 * Declares the data binding holder for an approval screen: it keeps public references to a confirm
 * button, a scroll container, a list and a swipe-refresh layout, and holds the view model that a
 * concrete subclass stores through setViewModel.
 */
package com.dorsarix.vote.mv.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorsarix.vote.mv.service.approval.main.ApprovalViewModel2;

public abstract class ApprovalMainBinding3 extends ViewDataBinding {
    public final AppCompatButton btnConfirm;
    public final RecyclerView listView;
    protected ApprovalViewModel2 mViewModel;
    public final NestedScrollView scrollContent;
    public final SwipeRefreshLayout refreshLayout;

    public abstract void setViewModel(ApprovalViewModel2 approvalViewModel);

    /**
     * The constructor receives every view in the layout, including the three radio selectors, the
     * toolbar and two linear layouts, but stores only the four views exposed as fields.
     */
    protected ApprovalMainBinding3(Object bindingComponent, View root, int localFieldCount, RadioButton radioDaySelector, RadioButton radioMonthSelector, RadioButton radioYearSelector, AppCompatButton btnConfirm, NestedScrollView scrollContent, Toolbar toolbar, LinearLayout layoutTaskProgress, LinearLayout layoutVoteEmpty, RecyclerView listView, SwipeRefreshLayout refreshLayout) {
        super(bindingComponent, root, localFieldCount);
        this.btnConfirm = btnConfirm;
        this.scrollContent = scrollContent;
        this.listView = listView;
        this.refreshLayout = refreshLayout;
    }

    /**
     * Returns mViewModel as last stored by a subclass; it starts null.
     */
    public ApprovalViewModel2 getViewModel() {
        return this.mViewModel;
    }
}
