package com.dorsarix.vote.mv.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dorsarix.vote.mv.data.remote.entity.ApprovalUser;
import com.dorsarix.vote.mv.service.approval.detail.ApprovalDetailViewModel;

/**
 * Binds one approval user along with the detail view model, so subclasses receive both through
 * separate setters.
 */
public abstract class ApprovalDetailBinding extends ViewDataBinding {

    public final LinearLayout layoutRoot;
    public final ImageView ivApprovalProfile;

    public final TextView tvApprovalComment;

    public final TextView tvApprovalDate;

    public final TextView tvApprovalDepartment;

    public final TextView tvApprovalName;

    public final TextView tvApprovalStatus;

    protected ApprovalDetailViewModel mViewModel;

    protected ApprovalUser mApprovalUser;

    /**
     * Argument order is name, department, status, profile image, date, comment; subclasses must
     * keep it.
     */
    protected ApprovalDetailBinding(Object bindingComponent, android.view.View root_, int localFieldCount, LinearLayout layoutRoot, TextView tvApprovalName,
                                    TextView tvApprovalDepartment, TextView tvApprovalStatus, ImageView ivApprovalProfile, TextView tvApprovalDate,
                                    TextView tvApprovalComment) {
        super(bindingComponent, root_, localFieldCount);
        this.layoutRoot = layoutRoot;

        this.tvApprovalName = tvApprovalName;
        this.tvApprovalDepartment = tvApprovalDepartment;
        this.tvApprovalStatus = tvApprovalStatus;
        this.ivApprovalProfile = ivApprovalProfile;
        this.tvApprovalDate = tvApprovalDate;
        this.tvApprovalComment = tvApprovalComment;
    }

    abstract public void setApprovalUser(ApprovalUser ApprovalUser);
    public ApprovalUser getApprovalUser() {
        return mApprovalUser;
    }

    abstract public void setViewModel(ApprovalDetailViewModel ViewModel);
    public ApprovalDetailViewModel getViewModel() {
        return mViewModel;
    }
}
