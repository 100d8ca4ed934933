package com.dorsarix.vote.mv.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsarix.vote.mv.R;
import com.dorsarix.vote.mv.data.remote.entity.ApprovalUser;
import com.dorsarix.vote.mv.generated.callback.BindingClickListener;
import com.dorsarix.vote.mv.service.approval.detail.ApprovalDetailViewModel;

public class ApprovalUserItemBinding extends ApprovalDetailBinding implements BindingClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    private final View.OnClickListener mCallback1;
    private long dirtyFlags;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.approvalCard, 2);
        sViewsWithIds.put(R.id.approvalUserWrite, 3);
        sViewsWithIds.put(R.id.approvalUserName, 4);
        sViewsWithIds.put(R.id.btnApprovalDisable, 5);
        sViewsWithIds.put(R.id.approvalDate, 6);
        sViewsWithIds.put(R.id.bottomPoint, 7);
    }

    public ApprovalUserItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ApprovalUserItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
                                    @NonNull Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[2]
                , (TextView) bindings[6]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (ImageView) bindings[7]
                , (TextView) bindings[5]
                , (TextView) bindings[1]
        );
        this.dirtyFlags = -1;
        this.tvApprovalComment.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        this.mCallback1 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x4;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    public void setApprovalUser(@Nullable ApprovalUser approvalUser) {
        this.mApprovalUser = approvalUser;
        synchronized (this) {
            this.dirtyFlags |= 0x2;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable ApprovalDetailViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        ApprovalDetailViewModel viewModel = this.mViewModel;
        boolean viewModelJavaLangObjectNull = false;
        ApprovalUser approvalUser = this.mApprovalUser;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onUserClick(approvalUser);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.tvApprovalComment.setOnClickListener(this.mCallback1);
        }
    }

}
