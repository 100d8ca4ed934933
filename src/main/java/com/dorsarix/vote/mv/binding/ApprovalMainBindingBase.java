package com.dorsarix.vote.mv.binding;

import androidx.databinding.ViewDataBinding;

import com.dorsarix.vote.mv.data.remote.entity.Approval;
import com.dorsarix.vote.mv.service.approval.main.ApprovalViewModel2;

/**
 * Base for the approval row. It holds the five text views along with the approval item and view
 * model that fill them.
 */
public abstract class ApprovalMainBindingBase extends ViewDataBinding {

    public final android.widget.TextView tvApprovalTitle;
    public final android.widget.TextView tvApprovalDate;
    public final android.widget.TextView tvApprovalContent;
    public final android.widget.TextView tvApprovalNumber;
    public final android.widget.TextView tvApprovalStatus;
    protected ApprovalViewModel2 mPresenter;
    /**
     * Set by subclasses in setApproval; it may be null before the first bind.
     */
    protected Approval mApproval;
    /**
     * The argument order fixes which view lands in which field, so subclasses must pass the views
     * in this same order.
     */
    protected ApprovalMainBindingBase(Object _bindingComponent, android.view.View _root
            , int _localFieldCount, android.widget.TextView tvApprovalTitle, android.widget.TextView tvApprovalDate
            , android.widget.TextView tvApprovalContent, android.widget.TextView tvApprovalNumber, android.widget.TextView tvApprovalStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvApprovalTitle = tvApprovalTitle;
        this.tvApprovalDate = tvApprovalDate;
        this.tvApprovalContent = tvApprovalContent;
        this.tvApprovalNumber = tvApprovalNumber;
        this.tvApprovalStatus = tvApprovalStatus;
    }

    public abstract void setApproval(Approval approval);
    public Approval getApproval() {
        return mApproval;
    }

    public abstract void setPresenter(ApprovalViewModel2 presenter);
    public ApprovalViewModel2 getPresenter() {
        return mPresenter;
    }
}
