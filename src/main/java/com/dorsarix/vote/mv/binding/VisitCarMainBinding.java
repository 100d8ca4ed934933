/*
 * Binds a LinearLayout root that includes the fragment_base_tab_main layout as a nested TabBinding
 * and passes a ClosedTabsViewModel down to it. The included binding is registered as observable
 * slot 0, so its own changes reach onTabChanged. Invalidation, pending-binding checks, the
 * lifecycle owner and each execution pass are all forwarded to it, keeping the two bindings in
 * step.
 */
package com.dorsarix.vote.mv.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dorsarix.vote.mv.service.visitcar.main.ClosedTabsViewModel;

public class VisitCarMainBinding extends VisitCarMainBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // 2 is the total view count. The include sits inside root view 0 and its binding lands at
        // bindings index 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(
                0
                , new String[]{"fragment_base_tab_main"}
                , new int[]{1}
                , new int[]{com.dorsarix.vote.mv.R.layout.fragment_base_tab_main});
        sViewsWithIds = null;
    }

    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public VisitCarMainBinding(DataBindingComponent bindingComponent, View root) {
        // The super call below passes 1 observable slot, which is used for the included binding.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private VisitCarMainBinding(DataBindingComponent bindingComponent, android.view.View root
            , Object[] bindings) {
        super(bindingComponent, root, 1
                , (TabBinding) bindings[1]
        );
        // Links the included binding to this one, so a change inside it reports here as
        // localFieldId 0.
        setContainedBinding(this.includedLayout);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding counts as pending while the included layout still has work, even when its
        // own flags are 0.
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        // The included layout is invalidated as well, so a full refresh also redraws the included
        // views.
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onTabChanged((TabBinding) object, fieldId);
        }
        return false;
    }

    private boolean onTabChanged(TabBinding Binding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that LiveData inside the included layout are observed with the same owner
        // as this binding.
        includedLayout.setLifecycleOwner(lifecycleOwner);
    }


    @Override
    public void setPresenter(ClosedTabsViewModel value) {
        this.presenter = value;
        synchronized (this) {
            // Bit 2 marks a presenter change, bit 4 (set by invalidateAll) a full refresh, and bit
            // 1 a change in the included binding.
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variable resolution
        ClosedTabsViewModel presenter = this.presenter;
        // dirty specific operations
        if ((dirtyFlags & 6) != 0) {
            this.includedLayout.setViewModel(presenter);
        }
        // Runs on every pass, whatever bits were set here, so pending work in the included layout
        // is carried out together with this binding.
        executeBindingsOn(includedLayout);
    }
}
