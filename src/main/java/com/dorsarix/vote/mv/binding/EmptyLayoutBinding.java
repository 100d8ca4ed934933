/*
 * Binds a layout with no variables or observed data: it only records the root LinearLayout, and
 * its dirty flags serve only to report whether the first binding pass has run.
 */
package com.dorsarix.vote.mv.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class EmptyLayoutBinding extends PlainBinding {
    /**
     * Both are null; the field typed SparseIntArray goes into the ids slot of mapBindings and the
     * IncludedLayouts one into its includes slot, so the types match despite the crossed names.
     */
    private static final SparseIntArray sIncludes = null;
    private static final ViewDataBinding.IncludedLayouts sViewsWithIds = null;
    private long mDirtyFlags = -1L;
    private final LinearLayout rootLayout;

    public EmptyLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sViewsWithIds, sIncludes));
    }

    @Override
    protected void executeBindings() {
        // No views depend on data, so a pass only clears the flags, which makes hasPendingBindings
        // false.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        boolean pending = false;
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                pending = true;
            }
            return pending;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value 4 has no meaning beyond being nonzero, which keeps hasPendingBindings true
            // until the next pass.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private EmptyLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }
}
