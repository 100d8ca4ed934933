/*
 * Binds a layout whose only view is its root and which has no variables. The constructor maps that
 * single view, clears its tag and invalidates, and executeBindings only resets the dirty flags.
 */
package com.dorsarix.vote.mv.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class SingleViewBinding extends BaseBinding  {

    private static final SparseIntArray VIEWS_WITH_IDS = null;
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * All bits are set at first. The constructor's invalidateAll narrows this to 0x4 until the
     * scheduled pass clears it.
     */
    private long dirtyFlags = -1L;
    private final android.view.View root;

    public SingleViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, INCLUDES, VIEWS_WITH_IDS));
    }
    private SingleViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        // Index 0 is the only entry because mapBindings was asked for one view. It is cast to
        // plain View, so any root type fits.
        this.root = (android.view.View) bindings[0];
        this.root.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

}
