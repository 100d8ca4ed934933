/*
 * Binds a LinearLayout root that includes one nested tab layout, and forwards the
 * BroadcastMainViewModel, the lifecycle owner, invalidation and pending-work checks to that nested
 * TabBinding. A dirtyFlags mask records a new view model as 0x1 and a full invalidation as 0x2.
 * executeBindings takes and clears that mask, passes the model down when either bit is set, then
 * runs the nested binding's own pass.
 */
package com.dorsarix.vote.mv.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.dorsarix.vote.mv.R;

public class BroadcastTabBinding extends FragmentBaseTabMainBroadcastBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Two binding slots: the root at index 0 includes fragment_base_tab_main into slot 1,
        // which the private constructor casts to TabBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, new String[]{"fragment_base_tab_main"}, new int[]{1}, new int[]{R.layout.fragment_base_tab_main});
        sViewsWithIds = null;
    }

    private final LinearLayout rootLayout;

    private final TabBinding tabMain;

    private long dirtyFlags = -1;

    public BroadcastTabBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.tabMain.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Sets bit 0x1. executeBindings() then passes the model down to tabMain.
     */
    @Override
    public void setViewModel(com.dorsarix.vote.mv.service.broadcast.main.BroadcastMainViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setViewModel call that lands during this
            // pass sets its bit again for the next pass instead of being wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.dorsarix.vote.mv.service.broadcast.main.BroadcastMainViewModel viewModel = this.mViewModel;
        // 0x3 covers both bits. After construction the mask is 0x2, so the first pass hands
        // tabMain the current model even if it is still null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tabMain.setViewModel(viewModel);
        }
        // executeBindingsOn is called on tabMain on every pass, even when this binding's own flags are zero.
        executeBindingsOn(tabMain);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (tabMain.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning drops a pending 0x1, but 0x2 passes the same 0x3 test in
                // executeBindings, so the model is still pushed.
                dirtyFlags = 0x2L;
        }
        tabMain.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private BroadcastTabBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.tabMain = (TabBinding) bindings[1];
        setContainedBinding(this.tabMain);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

}
