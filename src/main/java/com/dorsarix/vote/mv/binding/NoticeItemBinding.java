/*
 * Abstract base for a notice row binding that exposes a title TextView and a date TextView. It
 * holds a Notice and a NoticeListViewModel, and subclasses provide the setters.
 */
package com.dorsarix.vote.mv.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorsarix.vote.mv.data.remote.entity.Notice;
import com.dorsarix.vote.mv.service.notice.NoticeListViewModel;

public abstract class NoticeItemBinding extends ViewDataBinding {

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView dateText;

  protected NoticeItemBinding(Object _bindingComponent, View _root, int _localFieldCount  ,@NonNull TextView titleText, @NonNull TextView dateText
  ) {
    super(_bindingComponent, _root, _localFieldCount);

    this.titleText = titleText;
    this.dateText = dateText;
  }

  /**
   * Both fields are nullable; the getters return whatever the subclass setters last stored, or
   * null before that.
   */
  @Nullable
  protected Notice mNotice;

  @Nullable
  protected NoticeListViewModel mNoticeViewModel;

  public abstract void setNotice(Notice notice);
  public Notice getNotice() {
      return mNotice;
  }


  public abstract void setNoticeViewModel( NoticeListViewModel viewModel);
  public NoticeListViewModel getNoticeViewModel() {
      return mNoticeViewModel;
  }

}
