package com.dorsarix.vote.mv.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsarix.vote.mv.R;
import com.dorsarix.vote.mv.data.remote.entity.Approval;
import com.dorsarix.vote.mv.generated.callback.BindingClickListener;
import com.dorsarix.vote.mv.service.approval.main.ApprovalViewModel2;

/**
 * Binds one approval row; the click forwards the row's Approval to an ApprovalViewModel2.
 */
public class ApprovalItemBindingImpl extends ApprovalMainBindingBase implements BindingClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Five views are mapped by id without bound expressions, giving six bindings with the
        // root.
        sViewsWithIds.put(R.id.approvalDoing, 1);
        sViewsWithIds.put(R.id.approvalOpen, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.date, 4);
        sViewsWithIds.put(R.id.name, 5);
    }
    // views
    private final LinearLayout rootLayout;
    // listeners
    private final View.OnClickListener clickListener;

    public ApprovalItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ApprovalItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new BindingClickListener(this, 1);
        invalidateAll();
    }

    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the full-invalidate bit 0x4 attaches the listener; approval and presenter bits
            // are set but never tested.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setApproval(Approval approval) {
        this.mApproval = approval;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // 1 is the generated id of the approval variable.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setPresenter(ApprovalViewModel2 Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.rootLayout.setOnClickListener(clickListener);
        }
    }
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): approval
        flag 2 (0x4L): invalidate all
    flag mapping end*/

    // listener
    @Override
    public final void onClick(int id, View view) {
        ApprovalViewModel2 presenter = this.mPresenter;
        // Both variables are read when the click happens, so the presenter receives the approval
        // current at that moment, possibly null.
        Approval approval = this.mApproval;
        boolean presenterNotNull = presenter != null;
        if (presenterNotNull) {
            // callback method
            presenter.onApprovalClick(approval);
        }
    }
}
