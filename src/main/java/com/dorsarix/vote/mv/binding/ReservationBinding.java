/*
 * Abstract binding for a reservation list screen that exposes the root layout, a recycler list, a
 * swipe-refresh wrapper and an empty-state text, and holds a ReservationListViewModel whose setter
 * a subclass supplies.
 */
package com.dorsarix.vote.mv.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorsarix.vote.mv.service.reservation.main.ReservationListViewModel;

public abstract class ReservationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RecyclerView reservationList;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView emptyText;

  /**
   * Null until setReservationItem runs in the subclass; getReservationItem returns the stored
   * reference.
   */
  @Bindable
  protected ReservationListViewModel mReservationItem;

  protected ReservationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, RecyclerView reservationList, SwipeRefreshLayout refreshLayout,
      TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.reservationList = reservationList;
    this.refreshLayout = refreshLayout;
    this.emptyText = emptyText;
  }

  public abstract void setReservationItem(@Nullable ReservationListViewModel reservationItem);

  public ReservationListViewModel getReservationItem() {
    return mReservationItem;
  }
}
