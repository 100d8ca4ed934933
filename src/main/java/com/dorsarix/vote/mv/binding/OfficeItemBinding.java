/*
 * Abstract binding base for one office list row that holds a Board entity and an OfficeService as
 * bindable variables. The constructor renames the row's views into public fields, and the abstract
 * setters leave storing the variables to a subclass.
 */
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

public abstract class OfficeItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final TextView tvBoardItemCntRead;

  @NonNull
  public final TextView tvBoardItemDate;

  @NonNull
  public final TextView tvBoardItemNickname;

  @NonNull
  public final TextView tvBoardItemTitle;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvForCatName;

  @NonNull
  public final View vBoardItemReadChecker;

  @Bindable
  protected Board mBoard;

  @Bindable
  protected OfficeService mViewModel;

  /**
   * Field names differ from parameter names, so callers must follow the assignments: image becomes
   * ivLock, nameText becomes tvBoardItemCntRead, codeText becomes tvBoardItemDate, and divider
   * becomes vBoardItemReadChecker. countIcon is not stored.
   */
  protected OfficeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView countIcon, TextView nameText, TextView codeText, TextView dateText,
      TextView countText, TextView contentText, TextView statusText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLock = image;
    this.tvBoardItemCntRead = nameText;
    this.tvBoardItemDate = codeText;
    this.tvBoardItemNickname = dateText;
    this.tvBoardItemTitle = countText;
    this.tvComment = contentText;
    this.tvForCatName = statusText;
    this.vBoardItemReadChecker = divider;
  }

  /**
   * Both getters return their field directly and have no nullability annotation, yet nothing in
   * this class assigns those fields, so they can return null.
   */
  public Board getBoard() {
    return mBoard;
  }

  public abstract void setBoard(@Nullable Board board);

  public OfficeService getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable OfficeService viewModel);
}
