/*
 * Binds a LinearLayout root that includes the fragment_base_tab_main layout and forwards a
 * ComplainHistoryMainViewModel into the included TabBinding. The outer binding keeps two dirty
 * bits, 1 for a new view model and 2 for a full invalidate, and every executeBindings pass also
 * runs the included binding's own pass. Lifecycle owner, pending-binding checks and invalidation
 * are passed on to the included binding as well, so the pair behaves as one.
 */
package com.dorsarix.vote.mv.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dorsarix.vote.mv.R;
import com.dorsarix.vote.mv.service.office.history.ComplainHistoryMainViewModel;

public class OfficeHistoryBindingImpl extends HistoryBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1;
    private final TabBinding includedLayout;
    private final LinearLayout mRootView;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(2);
        sIncludes = includedLayouts;
        // Root slot 0 includes fragment_base_tab_main, whose binding lands in slot 1 of the
        // bindings array.
        includedLayouts.setIncludes(0, new String[]{"fragment_base_tab_main"}, new int[]{1}, new int[]{R.layout.fragment_base_tab_main});
        sViewsWithIds = null;
    }

    public OfficeHistoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Forwarded so LiveData in the included layout is observed against the same lifecycle.
        this.includedLayout.setLifecycleOwner(owner);
    }

    @Override // com.dorsarix.vote.mv.binding.HistoryBinding
    public void setViewModel(ComplainHistoryMainViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ComplainHistoryMainViewModel complainHistoryMainViewModel = this.mViewModel;
        // The model becomes null when neither bit is set, but in that case the next check skips
        // the setViewModel call anyway.
        if ((dirtyFlags & 3) == 0 || complainHistoryMainViewModel == null) {
            complainHistoryMainViewModel = null;
        }
        if ((dirtyFlags & 3) != 0) {
            this.includedLayout.setViewModel(complainHistoryMainViewModel);
        }
        // Runs on every pass whatever the flags are, so the included binding applies its own
        // pending changes in step with this one.
        ViewDataBinding.executeBindingsOn(this.includedLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts too, so a caller waiting on this binding
        // also waits for the tab layout.
        if (this.includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        this.includedLayout.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private OfficeHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        TabBinding tabBinding = (TabBinding) bindings[1];
        this.includedLayout = tabBinding;
        // Registers the included binding as a child of this one.
        setContainedBinding(tabBinding);
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.mRootView = linearLayout;
        linearLayout.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }
}
