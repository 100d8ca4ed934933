/*
 * Concrete binding for a tabbed layout with a toolbar, tab layout and view pager, none of which is
 * bound to data. It maps four slots (the root plus three id-bearing views), hands the three views
 * to GovMainBinding5 and keeps only the root. setViewModel stores the model without marking
 * anything dirty, and executeBindings only clears mDirtyFlags, so a rebind never changes a view.
 */
package com.dorsarix.vote.mv.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dorsarix.vote.mv.R;
import com.dorsarix.vote.mv.service.gov.main.GovDocViewModel;

public class GovMainTabsBinding extends GovMainBinding5 {

    // views
    private final LinearLayout rootLayout;

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tabLayout, 2);
        sViewsWithIds.put(R.id.viewPager, 3);
    }

    /**
     * Sets no flag and requests no rebind; the model is kept only for getViewModel.
     */
    @Override
    public void setViewModel(GovDocViewModel viewModel) { this.mViewModel = viewModel; }

    @Override protected void executeBindings() {

        synchronized (this) {
            mDirtyFlags = 0L;
        }

    }

    @Override public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) { return true; }
        }
        return false;
    }

    @Override public void invalidateAll() {
        synchronized (this) {
            // Bit 2 only makes hasPendingBindings return true until the next executeBindings
            // clears it.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered (0 slots), so no change is ever handled.
        return false;
    }

    // 생성자
    public GovMainTabsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private GovMainTabsBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root, 0,
                (TabLayout) objects[2],
                (Toolbar) objects[1],
                (ViewPager) objects[3]);

        this.rootLayout = (LinearLayout) objects[0];
        this.rootLayout.setTag(null);

        this.setRootTag(root);

        this.invalidateAll();

    }

}
