/*
 * Binds a splash content layout, a single ConstraintLayout root, to a SplashViewModel2 held in the
 * parent's mViewModel. No view reads from the model, so a binding pass only clears the dirty
 * flags. The public constructor maps the root into a one-slot array. The private constructor keeps
 * the root, attaches this binding to it and schedules a first pass.
 */
package com.dorsarix.vote.mv.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsarix.vote.mv.service.splash.SplashViewModel2;

public class SplashContentBinding extends SplashBinding {


    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    public SplashContentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The two null arguments mean there are no included layouts and no id lookups; slot 0 is
        // the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    @Override
    public void setViewModel(@Nullable SplashViewModel2 splashViewModel) {
        // Only stores the model. With nothing bound to it, no dirty bit or rebind is needed.
        this.mViewModel = splashViewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 only signals a pending full pass, and executeBindings resets it to zero.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent gets localFieldCount 0, so no observed field exists and every change is
        // reported as unhandled.
        return false;
    }

    private SplashContentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // The initial -1 flag value is replaced here by the single full-rebind bit.
        this.invalidateAll();
    }
}
