/*
 * Declares the data binding holder for a contract list screen. It exposes a list, a swipe-refresh
 * layout, a scroll container and two text views, plus a view model that a concrete subclass stores
 * through setViewModel.
 */
package com.dorsarix.vote.mv.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorsarix.vote.mv.service.contract.main.ContractMainViewModel3;

public abstract class ContractMainBinding3 extends ViewDataBinding {
    public final RecyclerView listView;
    protected ContractMainViewModel3 mViewModel;
    public final SwipeRefreshLayout refreshLayout;
    public final NestedScrollView scrollContent;
    public final TextView textCount;
    /**
     * Holds the view the constructor receives as btnSearch, which is typed as a TextView despite
     * the parameter name.
     */
    public final TextView textTitle;

    public abstract void setViewModel(ContractMainViewModel3 contractMainViewModel);

    /**
     * Of the fourteen views received, only five are kept; the six radio buttons, the toolbar and
     * the two linear layouts are not stored.
     */
    protected ContractMainBinding3(Object bindingComponent, View root, int localFieldCount, TextView btnSearch, RadioButton radioDaySelector, RadioButton radioMonthSelector, TextView textCount, RadioButton radioReject, RadioButton radioSign, RadioButton radioWait, RadioButton radioWrite, NestedScrollView scrollContent, Toolbar toolbar, LinearLayout layoutTaskProgress, LinearLayout layoutVoteEmpty, RecyclerView listView, SwipeRefreshLayout refreshLayout) {
        super(bindingComponent, root, localFieldCount);
        this.textTitle = btnSearch;
        this.textCount = textCount;
        this.scrollContent = scrollContent;
        this.listView = listView;
        this.refreshLayout = refreshLayout;
    }

    /**
     * Returns null until a subclass stores a model.
     */
    public ContractMainViewModel3 getViewModel() {
        return this.mViewModel;
    }
}
