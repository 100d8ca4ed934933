package com.dorsarix.vote.mv.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dorsarix.vote.mv.data.remote.entity.Board;
import com.dorsarix.vote.mv.service.office.detail.OfficeDetailViewModel;

/**
 * Base for the board detail layout. Unlike its siblings it has no getData, and the board is passed
 * only through setBoard.
 */
public abstract class OfficeDetailBoardBinding extends ViewDataBinding {

    protected OfficeDetailViewModel data;

    public abstract void setData(OfficeDetailViewModel data);
    public abstract void setBoard(Board board);
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    public final android.widget.TextView titleText;
    public final android.view.View divider;
    public final android.widget.TextView dateText;
    public final android.widget.TextView writerText;
    public final android.widget.TextView categoryText;
    public final androidx.appcompat.widget.LinearLayoutCompat attachmentLayout;
    public final android.widget.TextView attachmentText;
    public final android.widget.TextView contentText;
    public final android.widget.TextView countText;
    public final androidx.appcompat.widget.LinearLayoutCompat replyLayout;
    public final android.widget.TextView replyText;
    public final android.widget.TextView replyDateText;
    public final android.widget.TextView replyWriterText;
    public final android.widget.TextView replyContentText;
    public final android.widget.TextView replyCountText;
    public final com.dorsarix.lib.service.webView.DorsarixWebView webView;
    public final android.widget.TextView noticeText;
    public final android.widget.TextView linkText;
    public final android.widget.TextView footerText;

    /**
     * attachmentTitle and contentLayout are accepted to keep the argument order but are not
     * stored.
     */
    protected OfficeDetailBoardBinding(Object bindingComponent, View root, int javaLangObjectCount,
        androidx.appcompat.widget.LinearLayoutCompat rootLayout, android.widget.TextView titleText, android.view.View divider, android.widget.TextView dateText,
        android.widget.TextView writerText, android.widget.TextView categoryText, androidx.appcompat.widget.LinearLayoutCompat attachmentLayout, android.widget.TextView attachmentTitle,
        android.widget.TextView attachmentText, androidx.appcompat.widget.LinearLayoutCompat contentLayout, android.widget.TextView contentText, android.widget.TextView countText,
        androidx.appcompat.widget.LinearLayoutCompat replyLayout, android.widget.TextView replyText, android.widget.TextView replyDateText,
        android.widget.TextView replyWriterText, android.widget.TextView replyContentText, android.widget.TextView replyCountText,
        com.dorsarix.lib.service.webView.DorsarixWebView webView, android.widget.TextView noticeText, android.widget.TextView linkText, android.widget.TextView footerText) {
        super(bindingComponent, root, javaLangObjectCount);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.divider = divider;
        this.dateText = dateText;
        this.writerText = writerText;
        this.categoryText = categoryText;
        this.attachmentLayout = attachmentLayout;
        this.attachmentText = attachmentText;
        this.contentText = contentText;
        this.countText = countText;
        this.replyLayout = replyLayout;
        this.replyText = replyText;
        this.replyDateText = replyDateText;
        this.replyWriterText = replyWriterText;
        this.replyContentText = replyContentText;
        this.replyCountText = replyCountText;
        this.webView = webView;
        this.noticeText = noticeText;
        this.linkText = linkText;
        this.footerText = footerText;
    }
}
