/*
 * Abstract binding base for a visitor car main screen that keeps its submit button and holds a
 * BoardViewModel as its bindable variable.
 */
package com.dorsarix.vote.mv.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dorsarix.vote.mv.service.visitcar.main.BoardViewModel;

public abstract class VisitCarMainBinding2 extends ViewDataBinding {
  @NonNull
  public final AppCompatButton submitButton;

  @Bindable
  protected BoardViewModel mMainModel;

  /**
   * Only submitButton is stored; the menuButton argument has no field here.
   */
  protected VisitCarMainBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton submitButton, ImageView menuButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
  }

  public abstract void setMainModel(@Nullable BoardViewModel mainModel);

  /**
   * Returns null until mMainModel is assigned, and nothing in this class assigns it.
   */
  @Nullable
  public BoardViewModel getMainModel() {
    return mMainModel;
  }
}
