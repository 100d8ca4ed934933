/*
 * Binds a FrameLayout root holding an ImageExpandViewPager to an ImageExpandViewModel, but pushes
 * no values into the views. setViewModel only stores the reference, and executeBindings only
 * clears the dirty flags. The pager is handed to the superclass constructor.
 */
package com.dorsarix.vote.mv.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsarix.vote.mv.R;
import com.dorsarix.vote.mv.service.common.image.ImageExpandViewModel;
import com.dorsarix.vote.mv.service.common.image.ImageExpandViewPager;

public class ImageExpandBindingImpl extends ImageExpandBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1;
    private final FrameLayout mRootView;

    static {
        // The pager takes slot 1 of the two-slot bindings array; slot 0 is the root FrameLayout.
        sViewsWithIds.put(R.id.viewPager, 1);
    }

    public ImageExpandBindingImpl(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public void setViewModel(ImageExpandViewModel imageExpandViewModel) {
        // No dirty bit is set and no rebind is requested, so replacing the model never triggers
        // executeBindings.
        this.mViewModel = imageExpandViewModel;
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
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    private ImageExpandBindingImpl(DataBindingComponent component, View view, Object[] objArr) {
        super(component, view, 0, (ImageExpandViewPager) objArr[1]);
        FrameLayout frameLayout = (FrameLayout) objArr[0];
        this.mRootView = frameLayout;
        frameLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
