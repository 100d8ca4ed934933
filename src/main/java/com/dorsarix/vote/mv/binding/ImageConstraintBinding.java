/*
 * Concrete binding for a layout whose root is a ConstraintLayout and whose views take nothing from
 * the image model. The public constructor maps one view. The private constructor keeps that root,
 * clears its tag and calls invalidateAll to schedule a first pass. executeBindings then only
 * clears the dirty flags.
 */
package com.dorsarix.vote.mv.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsarix.vote.mv.service.common.image.PlaceholderViewModel;

public class ImageConstraintBinding extends ImageItemBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final ConstraintLayout mRootLayout;
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 0x2 before any
     * pass runs.
     */
    private long mDirtyFlags = -1;

    public ImageConstraintBinding(DataBindingComponent bindingComponent, View view) {
        // One view slot, index 0, holding the root layout read by the private constructor.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, sIncludes, sViewsWithIds));
    }

    @Override
    public void setImage(PlaceholderViewModel image) {
        // Stores the model only. It sets no dirty bit and requests no rebind, and executeBindings
        // reads nothing from it.
        this.mImage = image;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields no observable is ever registered, so there is no change to
        // handle.
        return false;
    }

    private ImageConstraintBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            super(bindingComponent, root, 0
            );
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // initiate
        invalidateAll();
    }

}
