/*
 * Abstract binding base for an office detail screen that holds an OfficeDetailViewModel as its
 * bindable variable. A subclass passes the layout's views to the constructor, which copies most of
 * them into public final fields. The subclass also implements setDetail, and getDetail returns the
 * stored model.
 */
package com.dorsarix.vote.mv.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dorsarix.vote.mv.service.office.detail.OfficeDetailViewModel;

public abstract class OfficeDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final Button thirdButton;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final LinearLayout buttonBar;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final FloatingActionButton addButton;

  @Bindable
  protected OfficeDetailViewModel mDetail;

  /**
   * The view parameters are positional, and ten of the twelve are assigned to fields;
   * containerLayout and toolbar are not among them. Every parameter has the same name as the field
   * it fills, which makes the mapping easy to check.
   */
  protected OfficeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button firstButton, Button secondButton, Button thirdButton, View topDivider,
      View bottomDivider, LinearLayout containerLayout, LinearLayout buttonBar, RecyclerView list,
      SwipeRefreshLayout refreshLayout, Toolbar toolbar, TextView titleText,
      FloatingActionButton addButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.buttonBar = buttonBar;
    this.list = list;
    this.refreshLayout = refreshLayout;
    this.titleText = titleText;
    this.addButton = addButton;
  }

  public abstract void setDetail(@Nullable OfficeDetailViewModel detail);

  /**
   * Returns null until mDetail is assigned, and nothing in this class assigns it.
   */
  @Nullable
  public OfficeDetailViewModel getDetail() {
    return mDetail;
  }
}
