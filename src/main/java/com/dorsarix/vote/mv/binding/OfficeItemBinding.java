package com.dorsarix.vote.mv.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dorsarix.vote.mv.data.remote.entity.Board;
import com.dorsarix.vote.mv.service.office.OfficeService;

/**
 * Abstract binding for one office list row. It takes two variables: the Board it shows and the
 * OfficeService it acts on.
 */
public abstract class OfficeItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView codeText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final View divider;

  @Bindable
  protected Board mBoard;

  @Bindable
  protected OfficeService mViewModel;

  /**
   * countIcon is accepted but not stored; countText is a separate view.
   */
  protected OfficeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView countIcon, TextView nameText, TextView codeText, TextView dateText,
      TextView countText, TextView contentText, TextView statusText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.nameText = nameText;
    this.codeText = codeText;
    this.dateText = dateText;
    this.countText = countText;
    this.contentText = contentText;
    this.statusText = statusText;
    this.divider = divider;
  }

  public abstract void setBoard(@Nullable Board board);

  /**
   * No getter is declared for this variable or for the board.
   */
  public abstract void setViewModel(@Nullable OfficeService viewModel);
}
