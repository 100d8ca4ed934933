/*
 * Concrete ContractBinding2 for a layout whose only mapped view is its ConstraintLayout root.
 * setViewModel stores the ContractViewModel without requesting a rebind, and executeBindings only
 * resets the dirty word. The binding therefore tracks pending state but pushes no values into
 * views.
 */
package com.dorsarix.vote.mv.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dorsarix.vote.mv.service.contract.ContractViewModel;

public class ContractBinding3 extends ContractBinding2 {

    private final ConstraintLayout rootLayout;
    private static final SparseIntArray sViewIds = null;
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    private long dirtyFlags = -1L;

    public ContractBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // With no id map, mapBindings returns a one-slot array, and the private constructor reads
        // slot 0 as the root layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludedLayouts, sViewIds));
    }

    @Override
    public void setViewModel(ContractViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks work as pending; requestRebind then schedules
            // executeBindings, which sets the word back to 0.
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private ContractBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clearing the tag removes the marker that mapBindings read, and setRootTag then attaches
        // this binding to root.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
}
