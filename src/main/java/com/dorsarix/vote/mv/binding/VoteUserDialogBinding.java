/*
 * Abstract binding for a dialog with close and confirm buttons that holds a VoteUserListViewModel;
 * the buttons are received but not kept, so no view is exposed.
 */
package com.dorsarix.vote.mv.binding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dorsarix.vote.mv.service.vote.detail.userList.VoteUserListViewModel;

public abstract class VoteUserDialogBinding extends ViewDataBinding {
  /**
   * Null until the subclass's setVoteUserItem assigns it.
   */
  @Bindable
  protected VoteUserListViewModel mVoteUserItem;

  protected VoteUserDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnClose, Button btnYes) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVoteUserItem(@Nullable VoteUserListViewModel voteUserItem);

  public VoteUserListViewModel getVoteUserItem() {
    return mVoteUserItem;
  }
}
