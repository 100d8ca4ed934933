/*
 * Construction maps the inflated views, keeps the included TabBinding as a contained binding and
 * calls invalidateAll, so the first pass runs with a full rebind pending. setData and
 * invalidateAll only set dirty bits under the lock and request a rebind. executeBindings takes and
 * clears the bits, hands the view model down when either bit is set, then runs the included
 * binding's pending work.
 */
package com.dorsarix.vote.mv.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dorsarix.vote.mv.R;
import com.dorsarix.vote.mv.service.approval.main.ClosedApprovalViewModel;

/**
 * Binds the approval tab screen by passing its view model into the included tab layout, which
 * does the real binding. Dirty bits: 0x1 is the view model and 0x2 is the full rebind.
 */
public class FragmentBaseTabMainApprovalBinding extends ApprovalMainBinding5 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The root (tag index 0) includes fragment_base_tab_main; its binding is placed in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(
                0
                , new String[] {"fragment_base_tab_main"}
                , new int[] {1}
                , new int[] {R.layout.fragment_base_tab_main});
        sViewsWithIds = null;
    }

    private final TabBinding tabMainBinding;
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public FragmentBaseTabMainApprovalBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 2 slots: slot 0 is the root LinearLayout and slot 1 the included
        // layout's binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FragmentBaseTabMainApprovalBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields are tracked, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0);
        this.tabMainBinding = (TabBinding) bindings[1];
        // Marks this binding as the container, so a rebind the included layout requests is
        // scheduled through this one.
        setContainedBinding(this.tabMainBinding);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout observes its own LiveData with the same owner.
        this.tabMainBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setData(@Nullable ClosedApprovalViewModel data) {
        this.mData = data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        // The rebind is scheduled for later rather than run now, so several setters in a row lead
        // to one pass.
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (tabMainBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed: a pending 0x1 may be dropped because executeBindings
            // tests both bits together.
            mDirtyFlags = 0x2L;
        }
        tabMainBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding observes no fields itself.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setData arriving during the pass sets a
            // fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClosedApprovalViewModel data = this.mData;
        // The view model is handed down when it changes and on a full rebind.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tabMainBinding.setViewModel(data);
        }
        executeBindingsOn(tabMainBinding);
    }
}
