/*
 * Binds a ConstraintLayout root with no child views to a ParamViewModel. The model is only stored,
 * and executeBindings does nothing but clear the dirty flags, so no data reaches the view through
 * this binding.
 */
package com.dorsarix.vote.mv.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsarix.vote.mv.service.office.ParamViewModel;

public class OfficeItemBindingImpl extends OfficeBinding2 {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1;
    private final ConstraintLayout mRootView;

    public OfficeItemBindingImpl(DataBindingComponent component, View view) {
        // One slot, the root, with no ids or includes to map.
        this(component, view, ViewDataBinding.mapBindings(component, view, 1, sIncludes, sViewsWithIds));
    }

    @Override // com.dorsarix.vote.mv.binding.OfficeBinding2
    public void setViewModel(ParamViewModel paramViewModel) {
        // No dirty bit is set and no rebind is requested.
        this.mViewModel = paramViewModel;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the only flag set after construction; executeBindings clears it without
            // reading it, and hasPendingBindings reports true until then.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    private OfficeItemBindingImpl(DataBindingComponent component, View view, Object[] objArr) {
        // No observed local fields, so onFieldChange has nothing to handle.
        super(component, view, 0);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.mRootView = constraintLayout;
        constraintLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
