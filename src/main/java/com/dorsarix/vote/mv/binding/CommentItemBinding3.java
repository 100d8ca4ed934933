/*
 * Abstract base for a comment row binding that holds a Comment and an OfficeDetailViewModel. The
 * setters are abstract, so a subclass decides how a new value is stored and when the views update.
 */
package com.dorsarix.vote.mv.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dorsarix.vote.mv.data.remote.entity.Comment;
import com.dorsarix.vote.mv.service.office.detail.OfficeDetailViewModel;

public abstract class CommentItemBinding3 extends ViewDataBinding {

  protected CommentItemBinding3(Object _bindingComponent, View _root, int _localFieldCount,LinearLayout contentLayout,FrameLayout replyLayout,TextView writerText,TextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  protected Comment mComment;

  
  public Comment getComment() {
      return mComment;
  }

  /**
   * getComment only returns what was last stored in mComment, which is null before that.
   */
  public abstract void setComment(Comment comment);


  protected OfficeDetailViewModel mDetailViewModel;

  
  public OfficeDetailViewModel getDetailViewModel() {
      return mDetailViewModel;
  }

  public abstract void setDetailViewModel( OfficeDetailViewModel viewModel);

}
