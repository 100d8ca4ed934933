/*
 * Binds a layout whose root LinearLayout includes fragment_base_tab_main as a nested TabBinding,
 * and passes a VoteMainViewModel down to it. Bit 0 marks a new view model and bit 1 a full rebind;
 * executeBindings hands the model down when either is set and then runs the nested binding's own
 * pass. invalidateAll, hasPendingBindings and setLifecycleOwner each also reach the nested
 * binding, so the two stay in step. No LiveData is observed here, so onFieldChange never reports a
 * change.
 */
package com.dorsarix.vote.mv.binding;

import android.view.View;

public class VoteMainBindingImpl extends VoteMainBinding2 {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        // Into the root view at index 0 it places fragment_base_tab_main, whose binding fills slot
        // 1.
        sIncludes.setIncludes(0, 
            new String[] {"fragment_base_tab_main"},
            new int[] {1},new int[] {com.dorsarix.vote.mv.R.layout.fragment_base_tab_main});
        sViewsWithIds = null;
    }
    private final android.widget.LinearLayout mboundView0;
    private final com.dorsarix.vote.mv.binding.TabBinding mIncludedTabMain;

    public VoteMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private VoteMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed field slots, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mIncludedTabMain = (com.dorsarix.vote.mv.binding.TabBinding) bindings[1];
        // Registers the nested binding as a child of this one.
        setContainedBinding(this.mIncludedTabMain);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidates the nested binding too, so it redraws fully along with this one.
        mIncludedTabMain.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding also counts as pending here.
        if (mIncludedTabMain.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setViewModel((com.dorsarix.vote.mv.service.vote.main.VoteMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.dorsarix.vote.mv.service.vote.main.VoteMainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mIncludedTabMain.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorsarix.vote.mv.service.vote.main.VoteMainViewModel viewModel = this.mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {
            // Mask 0x3 covers a new view model (bit 0) and a full rebind (bit 1).
            mIncludedTabMain.setViewModel(viewModel);
        }
        // Runs the nested binding's pass on every call, even when no bit here was set, so its own
        // pending changes are applied.
        executeBindingsOn(mIncludedTabMain);
    }
    // dirty flag: bit 0 the view model, bit 1 a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
