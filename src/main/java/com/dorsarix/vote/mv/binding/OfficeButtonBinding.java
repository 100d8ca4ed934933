/*
 * Abstract base for a binding that exposes one action button and holds a BoardListViewModel, which
 * a subclass stores through the abstract setter.
 */
package com.dorsarix.vote.mv.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.dorsarix.vote.mv.service.office.list.BoardListViewModel;

public abstract class OfficeButtonBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatButton actionButton;

  protected OfficeButtonBinding(Object _bindingComponent, View _root, int _localFieldCount  ,@NonNull AppCompatButton actionButton
  ) {
    super(_bindingComponent, _root, _localFieldCount);

    this.actionButton = actionButton;
  }

  @Nullable
  protected BoardListViewModel mOfficeListViewModel;

  /**
   * getOfficeListViewModel returns null until the subclass stores a model.
   */
  public abstract void setOfficeListViewModel( BoardListViewModel viewModel);
  public BoardListViewModel getOfficeListViewModel() {
      return mOfficeListViewModel;
  }

}
