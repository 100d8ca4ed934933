/*
 * Declares the data binding holder for a parking screen, exposing a list, a refresh layout and
 * four text views named for total, used, remaining and status, plus a ParkMainViewModel that a
 * subclass stores through setViewModel.
 */
package com.dorsarix.vote.mv.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorsarix.vote.mv.service.park.main.ParkMainViewModel;

public abstract class ParkMainBinding extends ViewDataBinding {
    public final RecyclerView listView;
    protected ParkMainViewModel mViewModel;
    public final SwipeRefreshLayout refreshLayout;
    public final TextView textRemain;
    public final TextView textStatus;
    public final TextView textTotal;
    public final TextView textUsed;

    public abstract void setViewModel(ParkMainViewModel parkMainViewModel);

    /**
     * Eleven views are received but only six are stored; the settings image, scroll container,
     * toolbar, setup view and version view are not kept.
     */
    protected ParkMainBinding(Object bindingComponent, View root, int localFieldCount, ImageView imgSettings, NestedScrollView scrollContent, RecyclerView listView, SwipeRefreshLayout refreshLayout, Toolbar toolbar, TextView textTotal, TextView textUsed, TextView textRemain, TextView textStatus, TextView btnSetup, TextView textVersion) {
        super(bindingComponent, root, localFieldCount);
        this.listView = listView;
        this.refreshLayout = refreshLayout;
        this.textTotal = textTotal;
        this.textUsed = textUsed;
        this.textRemain = textRemain;
        this.textStatus = textStatus;
    }

    /**
     * Null until a subclass stores a model.
     */
    public ParkMainViewModel getViewModel() {
        return this.mViewModel;
    }
}
