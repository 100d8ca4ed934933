/*
 * Binds an approval detail screen that shows a title, date, writer, counts, status and type as
 * text. It has one layout for body content and one for attachments. A subclass provides these
 * views through the constructor and implements setApprovalDetail, which is expected to place the
 * ApprovalDetailViewModel3 in mApprovalDetail for getApprovalDetail to return.
 */
package com.dorsarix.vote.mv.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.dorsarix.vote.mv.service.approval.detail.ApprovalDetailViewModel3;

public abstract class ApprovalDetailBinding4 extends ViewDataBinding  {

    public final android.widget.TextView titleText;
    public final android.widget.LinearLayout contentLayout;
    public final android.widget.TextView dateText;
    public final android.widget.TextView writerText;
    public final android.widget.LinearLayout attachLayout;
    public final android.widget.TextView countText;
    public final android.widget.TextView hitText;
    public final android.widget.TextView statusText;
    public final android.widget.TextView typeText;

    /**
     * Filled only by a subclass's setApprovalDetail, and null before that call.
     */
    protected ApprovalDetailViewModel3 mApprovalDetail;

    protected ApprovalDetailBinding4(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView titleText
        , android.widget.LinearLayout contentLayout
        , android.widget.TextView dateText
        , android.widget.TextView writerText
        , android.widget.LinearLayout attachLayout
        , android.widget.TextView labelText
        , android.widget.TextView countText
        , android.widget.TextView hitText
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.TextView statusText
        , android.widget.TextView typeText
        ) {
        // The ViewDataBinding constructor must run first with the root and observed local field
        // count. The nine view references are then stored as final fields, so they cannot be
        // swapped later.
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.dateText = dateText;
        this.writerText = writerText;
        this.attachLayout = attachLayout;
        this.countText = countText;
        this.hitText = hitText;
        this.statusText = statusText;
        this.typeText = typeText;
    }

/**
 * Variables
 */
    public abstract void setApprovalDetail(ApprovalDetailViewModel3 approvalDetail);

/**
 * Getters
 */
    public ApprovalDetailViewModel3 getApprovalDetail() {
        // Returns the stored model unchanged, or null if no model has been set yet.
        return mApprovalDetail;
    }

}
