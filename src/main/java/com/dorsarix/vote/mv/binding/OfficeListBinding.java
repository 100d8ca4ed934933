/*
 * Abstract binding base for an office list screen. It keeps four of the layout's views as public
 * fields and holds a BoardListViewModel as its bindable variable, with a getter here and an
 * abstract setter.
 */
package com.dorsarix.vote.mv.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dorsarix.lib.ui.SquareImageButton;
import com.dorsarix.vote.mv.service.office.list.BoardListViewModel;

public abstract class OfficeListBinding extends ViewDataBinding {
  @NonNull
  public final Button writeButton;

  @NonNull
  public final Button searchButton;

  @NonNull
  public final LinearLayout listLayout;

  @NonNull
  public final Button resetButton;

  @Bindable
  protected BoardListViewModel mViewModel;

  /**
   * Nine views arrive by position, and only writeButton, searchButton, listLayout and resetButton
   * are kept, each under its own parameter name.
   */
  protected OfficeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SquareImageButton btnClose, Button priText, Button status, Button writeButton,
      Button searchButton, LinearLayout layoutSearch, LinearLayout listLayout,
      LinearLayout emptyLayout, Button resetButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.writeButton = writeButton;
    this.searchButton = searchButton;
    this.listLayout = listLayout;
    this.resetButton = resetButton;
  }

    /**
     * Returns null until mViewModel is assigned, and nothing in this class assigns it.
     */
    public BoardListViewModel getViewModel() {
        return mViewModel;
    }

  public abstract void setViewModel(@Nullable BoardListViewModel viewModel);
}
