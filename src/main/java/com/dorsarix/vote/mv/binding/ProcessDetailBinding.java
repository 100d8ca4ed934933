/*
 * Abstract binding for a detail screen with a search input, a counted recycler list with an
 * empty-state layout, and date, status and memo texts, holding a CommentWriteViewModel set by a
 * subclass.
 */
package com.dorsarix.vote.mv.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsarix.vote.mv.service.office.process.CommentWriteViewModel;

public abstract class ProcessDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout listLayout;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final AppCompatTextView countText;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView memoText;

  /**
   * Null until the subclass's setProcessDetailItem runs; getProcessDetailItem returns the stored
   * reference unchanged.
   */
  @Bindable
  protected CommentWriteViewModel mProcessDetailItem;

  /**
   * Eleven views come in, but rootLayout and toolbar are dropped. The other nine become public
   * final fields in parameter order, so a subclass must pass them by position exactly as listed; a
   * swapped pair of same-typed views, such as emptyText and statusText, would compile and bind the
   * wrong view.
   */
  protected ProcessDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout listLayout, EditText searchInput, LinearLayout emptyLayout,
      LinearLayout rootLayout, TextView emptyText, AppCompatTextView countText,
      RecyclerView recyclerList, Toolbar toolbar, AppCompatTextView dateText, TextView statusText,
      TextView memoText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listLayout = listLayout;
    this.searchInput = searchInput;
    this.emptyLayout = emptyLayout;
    this.emptyText = emptyText;
    this.countText = countText;
    this.recyclerList = recyclerList;
    this.dateText = dateText;
    this.statusText = statusText;
    this.memoText = memoText;
  }

  public abstract void setProcessDetailItem(@Nullable CommentWriteViewModel processDetailItem);

  public CommentWriteViewModel getProcessDetailItem() {
    return mProcessDetailItem;
  }
}
