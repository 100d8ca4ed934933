/*
 * Abstract data-binding base that exposes a nested scroll container, a sticky-header recycler view
 * and a swipe-refresh layout from its layout, and holds a GovDocListViewModel whose setter a
 * subclass must supply.
 */
package com.dorsarix.vote.mv.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.kodmap.library.kmrecyclerviewstickyheader.KmRecyclerView;
import com.dorsarix.vote.mv.service.gov.main.GovDocListViewModel;

public abstract class GovMainBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final KmRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Written by the subclass's setGovMainItem; getGovMainItem returns whatever was stored, which is
   * null before the first call.
   */
  @Bindable
  protected GovDocListViewModel mGovMainItem;

  /**
   * The three views are stored exactly as received, so a subclass must pass them in parameter
   * order; _localFieldCount goes straight to ViewDataBinding.
   */
  protected GovMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView scrollView, KmRecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollView = scrollView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setGovMainItem(@Nullable GovDocListViewModel govMainItem);

  public GovDocListViewModel getGovMainItem() {
    return mGovMainItem;
  }
}
