/*
 * Declares the view references and bindable variables for one comment row. The variables are a
 * comment id, a Comment entity and an OfficeDetailViewModel. The constructor receives the row's
 * views from a subclass and stores them in public final fields whose names differ from the
 * parameter names, so only the assignment lines below show which field a view ends up in. The
 * setters for the variables, and setIndex, are abstract and implemented by a concrete subclass.
 */
package com.dorsarix.vote.mv.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.dorsarix.vote.mv.data.remote.entity.Comment;
import com.dorsarix.vote.mv.service.office.detail.OfficeDetailViewModel;

public abstract class CommentItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView belongToApt;

  /**
   * menuButton and btnOptionMenu both hold the same ImageButton, the boardDetailCommentDropdown
   * argument, so either name reaches that one view.
   */
  @NonNull
  public final ImageButton menuButton;
  public final ImageButton btnOptionMenu;

  /**
   * replyButton and btnRecomment both hold the same Button, the menuReplyLayout argument.
   */
  @NonNull
  public final Button replyButton;
  public final Button btnRecomment;

  @NonNull
  public final LinearLayout menuLayout;

  @NonNull
  public final TextView imgCount;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final ImageView imgNew;

  @NonNull
  public final AppCompatImageView thumbImage;

  @NonNull
  public final LinearLayout llForivComment;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout profileLayout;

  @NonNull
  public final TextView readerPosition;

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final TextView tvCommentAuthor;

  @NonNull
  public final TextView tvCommentContent;

  @NonNull
  public final TextView tvCommentDate;

  @NonNull
  public final TextView tvCommentWriter;

  /**
   * Nothing in this class assigns these bindable variables, so they stay null until subclass code
   * sets them.
   */
  @Bindable
  protected String mCommentId;

  @Bindable
  protected Comment mComment;

  @Bindable
  protected OfficeDetailViewModel mDetail;

  /**
   * The view parameters are positional, so callers must pass views in exactly this order. Each
   * view is stored under the field named on its assignment line; for example, the
   * boardCommentLikeText argument becomes tvCommentContent and boardCommentImage becomes
   * rootLayout.
   */
  protected CommentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView boardDetailComment, ImageButton boardDetailCommentDropdown, Button menuReplyLayout,
      LinearLayout boardCommentActions, TextView boardDetailCommentTitle,
      ImageView boardCommentIcon, ImageView boardCommentLock, AppCompatImageView imgLike,
      FlexboxLayout menuLikeLayout, LinearLayout boardDetailCommentTitleLayout,
      LinearLayout boardDetailCommentLayout, LinearLayout boardComment,
      TextView boardCommentLikeRegdateText, FrameLayout boardCommentImage,
      TextView boardCommentLikeCountText, TextView boardCommentLikeText,
      TextView boardDetailCommentList, TextView menuEditDeleteLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.belongToApt = boardDetailComment;
    this.menuButton = boardDetailCommentDropdown;
    this.btnOptionMenu = boardDetailCommentDropdown;
    this.replyButton = menuReplyLayout;
    this.btnRecomment = menuReplyLayout;
    this.menuLayout = boardCommentActions;
    this.imgCount = boardDetailCommentTitle;
    this.imgMore = boardCommentIcon;
    this.imgNew = boardCommentLock;
    this.thumbImage = imgLike;
    this.llForivComment = boardDetailCommentTitleLayout;
    this.contentLayout = boardDetailCommentLayout;
    this.profileLayout = boardComment;
    this.readerPosition = boardCommentLikeRegdateText;
    this.rootLayout = boardCommentImage;
    this.tvCommentAuthor = boardCommentLikeCountText;
    this.tvCommentContent = boardCommentLikeText;
    this.tvCommentDate = boardDetailCommentList;
    this.tvCommentWriter = menuEditDeleteLayout;
  }

  /**
   * setIndex has no backing field in this class, so what it stores is left to the subclass.
   */
  public abstract void setIndex(int index);

  public abstract void setCommentId(@Nullable String commentId);

  public abstract void setComment(@Nullable Comment comment);

  public abstract void setDetail(@Nullable OfficeDetailViewModel detail);
}
