/*
 * Abstract binding base for a contract main screen. It exposes eight views as public fields and
 * holds a ContractMainViewModel2 as its bindable variable. A subclass passes the views to the
 * constructor and implements setMainModel, while getMainModel reads back whatever mMainModel
 * holds.
 */
package com.dorsarix.vote.mv.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorsarix.vote.mv.service.contract.main.ContractMainViewModel2;

public abstract class ContractMainBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout firstPanel;

  @NonNull
  public final LinearLayout secondPanel;

  @NonNull
  public final LinearLayout thirdPanel;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @Bindable
  protected ContractMainViewModel2 mMainModel;

  /**
   * The view parameters are positional, and eight of the twelve are stored. The dateText field is
   * assigned from dateText2, the eighth view parameter, not from the parameter named dateText.
   */
  protected ContractMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView dateText, LinearLayout firstPanel, LinearLayout secondPanel,
      LinearLayout thirdPanel, TextView amountText, TextView amountSubText, TextView dateText2,
      TextView dateSubText, TextView statusText, TextView statusSubText,
      SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.firstPanel = firstPanel;
    this.secondPanel = secondPanel;
    this.thirdPanel = thirdPanel;
    this.amountText = amountText;
    this.dateText = dateText2;
    this.statusText = statusText;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setMainModel(@Nullable ContractMainViewModel2 mainModel);

  /**
   * Returns null until mMainModel is assigned, and nothing in this class assigns it.
   */
  @Nullable
  public ContractMainViewModel2 getMainModel() {
    return mMainModel;
  }
}
