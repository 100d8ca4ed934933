/*
 * Binds a broadcast row in which only the root ConstraintLayout is mapped and nothing is observed.
 * Setting a view model only stores it, and executeBindings only clears the dirty flags, so the
 * row's views are never changed by this binding.
 */
package com.dorsarix.vote.mv.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsarix.vote.mv.service.broadcast.BroadcastViewModel;

public class BroadcastItemBinding extends BroadcastBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    public BroadcastItemBinding(DataBindingComponent bindingComponent, View root) {
        // 1 is the number of views in the bindings array (only the root). The super call passes 0
        // observable slots, which is why onFieldChange always returns false.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private BroadcastItemBinding(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full refresh. executeBindings never reads it, so the refresh only
            // clears the flags.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(BroadcastViewModel value) {
        // Stores the value in mViewModel without setting a dirty bit or requesting a rebind, so no
        // view is updated.
        this.mViewModel = value;

    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass, so hasPendingBindings turns false once it has run.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
