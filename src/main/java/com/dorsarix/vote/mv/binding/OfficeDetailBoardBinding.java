/*
 * Holds the views of a board post detail layout together with two variables, an
 * OfficeDetailViewModel and a Board. Each variable has a protected field, an abstract setter and a
 * getter that returns the last stored value or null. The constructor takes 22 views and keeps 20
 * of them in 21 fields, many under names that differ from their parameters. Code using the binding
 * therefore goes by the field names.
 */
package com.dorsarix.vote.mv.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dorsarix.vote.mv.data.remote.entity.Board;
import com.dorsarix.vote.mv.service.office.detail.OfficeDetailViewModel;

public abstract class OfficeDetailBoardBinding extends ViewDataBinding {

    protected OfficeDetailViewModel mData;

    /**
     * Abstract, so whether a new model or a new board schedules a rebind is for the subclass to
     * decide.
     */
    public abstract void setData(OfficeDetailViewModel data);
    public OfficeDetailViewModel getData() {
        return mData;
    }
    protected Board mBoard;
    public abstract void setBoard(Board board);
    public Board getBoard() {
        return mBoard;
    }
    public final androidx.appcompat.widget.LinearLayoutCompat blindLayout;
    public final android.widget.TextView blindReply;
    public final android.view.View divider;
    public final android.widget.TextView dateText;
    public final android.widget.TextView commentCount;
    public final android.widget.TextView complainStatus;
    public final androidx.appcompat.widget.LinearLayoutCompat denyLayout;
    public final android.widget.TextView menu;
    public final android.widget.TextView profileSticker;
    public final android.widget.TextView readerPosition;
    public final androidx.appcompat.widget.LinearLayoutCompat reportLayout;
    public final android.widget.TextView reportReason;
    public final android.widget.TextView reportStatus;
    public final android.widget.TextView tvBoardDetailAuthor;
    public final android.widget.TextView tvBoardDetailBefore;
    public final android.widget.TextView tvBoardDetailCntRead;
    /**
     * webView and tvBoardDetailContent hold the same DorsarixWebView instance, so a change made
     * through either is seen through the other.
     */
    public final com.dorsarix.lib.service.webView.DorsarixWebView webView;
    public final com.dorsarix.lib.service.webView.DorsarixWebView tvBoardDetailContent;
    public final android.widget.TextView tvBoardDetailTitle;
    public final android.widget.TextView tvCategoryName;
    public final android.widget.TextView tvForWhoWrite;

    protected OfficeDetailBoardBinding(Object bindingComponent, View root, int javaLangObjectCount,
        androidx.appcompat.widget.LinearLayoutCompat rootLayout, android.widget.TextView titleText, android.view.View divider, android.widget.TextView dateText,
        android.widget.TextView writerText, android.widget.TextView categoryText, androidx.appcompat.widget.LinearLayoutCompat attachmentLayout, android.widget.TextView attachmentTitle,
        android.widget.TextView attachmentText, androidx.appcompat.widget.LinearLayoutCompat contentLayout, android.widget.TextView contentText, android.widget.TextView countText,
        androidx.appcompat.widget.LinearLayoutCompat replyLayout, android.widget.TextView replyText, android.widget.TextView replyDateText,
        android.widget.TextView replyWriterText, android.widget.TextView replyContentText, android.widget.TextView replyCountText,
        com.dorsarix.lib.service.webView.DorsarixWebView webView, android.widget.TextView noticeText, android.widget.TextView linkText, android.widget.TextView footerText) {
        super(bindingComponent, root, javaLangObjectCount);
        // Arguments are matched by position. The first view lands in blindLayout, titleText in
        // blindReply, writerText in commentCount, and so on down to footerText in tvForWhoWrite.
        this.blindLayout = rootLayout;
        this.blindReply = titleText;
        this.divider = divider;
        this.dateText = dateText;
        this.commentCount = writerText;
        this.complainStatus = categoryText;
        // attachmentTitle is skipped between these two lines, and contentLayout after menu, so no
        // field refers to either view.
        this.denyLayout = attachmentLayout;
        this.menu = attachmentText;
        this.profileSticker = contentText;
        this.readerPosition = countText;
        this.reportLayout = replyLayout;
        this.reportReason = replyText;
        this.reportStatus = replyDateText;
        this.tvBoardDetailAuthor = replyWriterText;
        this.tvBoardDetailBefore = replyContentText;
        // replyContentText lands in tvBoardDetailBefore and replyCountText in
        // tvBoardDetailCntRead. Reordering the parameters would silently move these views between
        // fields.
        this.tvBoardDetailCntRead = replyCountText;
        this.webView = webView;
        this.tvBoardDetailContent = webView;
        this.tvBoardDetailTitle = noticeText;
        this.tvCategoryName = linkText;
        this.tvForWhoWrite = footerText;
    }
}
