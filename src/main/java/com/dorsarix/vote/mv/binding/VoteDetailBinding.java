/*
 * Abstract binding for a vote detail screen that exposes a root layout, a comment recycler list, a
 * swipe-refresh layout and an empty-state text, and holds a VoteHoViewModel set by a subclass.
 */
package com.dorsarix.vote.mv.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorsarix.vote.mv.service.vote.detail.ho.VoteHoViewModel;

public abstract class VoteDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RecyclerView commentList;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView emptyText;

  /**
   * Null until setVoteDetailItem runs in the subclass; the getter returns it unchanged.
   */
  @Bindable
  protected VoteHoViewModel mVoteDetailItem;

  /**
   * Six views are passed, but toolbar and inputLayout are not stored; inputLayout is typed only as
   * View, so any view type can fill that slot.
   */
  protected VoteDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, RecyclerView commentList, SwipeRefreshLayout refreshLayout,
      Toolbar toolbar, TextView emptyText, View inputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.commentList = commentList;
    this.refreshLayout = refreshLayout;
    this.emptyText = emptyText;
  }

  public abstract void setVoteDetailItem(@Nullable VoteHoViewModel voteDetailItem);

  public VoteHoViewModel getVoteDetailItem() {
    return mVoteDetailItem;
  }
}
