/*
 * Concrete binding for a layout whose only mapped view is its ConstraintLayout root; with
 * sViewsWithIds null, mapBindings is asked for a single slot. No data is bound: executeBindings
 * only clears mDirtyFlags, and invalidateAll sets bit 2 just so hasPendingBindings reports work
 * until that pass runs.
 */
package com.dorsarix.vote.mv.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsarix.vote.mv.service.main.MainViewModel2;

public class MainBinding2 extends MainBinding {

    // views
    private final ConstraintLayout rootLayout;

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;

    /**
     * The view model is only stored; nothing in this layout depends on it.
     */
    @Override public void setViewModel(MainViewModel2 viewModel) {
        this.mViewModel = viewModel;
    }

    /**
     * No observable slots are registered (count 0), so there is no field change to handle.
     */
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

    // 생성자
    public MainBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    /**
     * Clearing the flags is the entire binding pass.
     */
    @Override protected void executeBindings() {

        synchronized (this) {
            mDirtyFlags = 0L;
        }

    }

    @Override public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) { return true; }
        }
        return false;
    }

    @Override public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    private MainBinding2(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // MainBinding receives no views; the root is kept here and its mapping tag is reset.
        super(bindingComponent, root, 0);

        this.rootLayout = (ConstraintLayout) objects[0];
        this.rootLayout.setTag(null);

        this.setRootTag(root);

        this.invalidateAll();

    }

}
