/*
 * Binds the contract main screen by handing its ContractMainViewModel to an included tab layout
 * binding, so this binding mainly forwards state to that child. Setting the contract marks bit 1.
 * invalidateAll marks bit 2 and also invalidates the child. executeBindings passes the model to
 * the child and then runs the child's own bindings. hasPendingBindings and setLifecycleOwner both
 * take the child into account.
 */
package com.dorsarix.vote.mv.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dorsarix.vote.mv.R;
import com.dorsarix.vote.mv.service.contract.main.ContractMainViewModel;

public class FragmentContractMainBinding extends ContractBinding {
    /**
     * Sized to the 2 slots of the bindings array built in the constructor.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(2);
    private static final SparseIntArray sViewsWithIds;
    private final TabBinding includedTabLayout;
    private long mDirtyFlags;
    private final LinearLayout rootLayout;

    static {
        // The shared tab layout is included as binding 1 of the root view.
        sIncludes.setIncludes(0, new String[]{"fragment_base_tab_main"}, new int[]{1}, new int[]{R.layout.fragment_base_tab_main});
        sViewsWithIds = null;
    }

    public FragmentContractMainBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includedTabLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setContract(ContractMainViewModel contract) {
        this.mContract = contract;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Nothing is registered here (local field count 0), so no field change ever asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ContractMainViewModel contractViewModel = this.mContract;
        // Example: after invalidateAll the flags are 2, 2 & 3 is nonzero, and the current model,
        // possibly null, goes to the tab binding.
        if ((dirtyFlags & 3) == 0 || contractViewModel == null) {
            contractViewModel = null;
        }
        if ((dirtyFlags & 3) != 0) {
            this.includedTabLayout.setViewModel(contractViewModel);
        }
        // Runs the child's bindings in the same pass even when nothing here was dirty, so pending
        // changes inside the tab layout are applied too.
        ViewDataBinding.executeBindingsOn(this.includedTabLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.includedTabLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        this.includedTabLayout.invalidateAll();
        requestRebind();
    }

    private FragmentContractMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        this.includedTabLayout = (TabBinding) bindings[1];
        // setContainedBinding makes the child's rebind requests go through this parent binding.
        setContainedBinding(this.includedTabLayout);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
