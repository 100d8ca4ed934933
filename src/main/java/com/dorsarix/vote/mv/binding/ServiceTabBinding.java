/*
 * Binds a tabbed screen to a ContactTabService by handing the model, together with the view pager,
 * to bindPageSelected. The pager, toolbar and tab layout come from mapBindings slots 1, 2 and 3
 * and are passed on to TabBinding. In mDirtyFlags bit 1 marks a new model and bit 2 a full bind;
 * executeBindings reacts to either (mask 3) by calling bindPageSelected again with the current
 * model, which may be null.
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
import com.dorsarix.vote.mv.service.binding.BindingAdaptersKt;
import com.dorsarix.vote.mv.service.tab.ContactTabService;

public class ServiceTabBinding extends TabBinding {

    // views
    private final LinearLayout rootLayout;

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private long mDirtyFlags = -1L;

    static {
        // Toolbar and tab layout take slots 2 and 3; the pager sits at slot 1.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.tabLayout, 3);
    }

    @Override
    public void setViewModel(ContactTabService viewModel) {

        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 1 makes the next pass hand the new model to bindPageSelected.
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(5);
        super.requestRebind();

    }

    @Override protected void executeBindings() {

        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ContactTabService viewModel = this.mViewModel;
        if ((dirtyFlags & 3L) != 0L) {
            // Runs on the first bind and after every setViewModel, including one with a null
            // model.
            BindingAdaptersKt.bindPageSelected(this.pager, viewModel);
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
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slots are registered (count 0), so there is no field change to handle.
        return false;
    }

    // 생성자
    public ServiceTabBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ServiceTabBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root, 0,
                (TabLayout) objects[3],
                (Toolbar) objects[2],
                (ViewPager) objects[1]);

        this.rootLayout = (LinearLayout) objects[0];
        this.rootLayout.setTag(null);
        // The pager's mapping tag is reset in the same way as the root's.
        this.pager.setTag(null);

        this.setRootTag(root);

        this.invalidateAll();

    }

}
