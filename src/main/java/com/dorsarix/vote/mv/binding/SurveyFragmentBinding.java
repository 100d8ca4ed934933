/*
 * Binds a SurveyMainViewModel to a layout whose root LinearLayout contains one included
 * fragment_base_tab_main layout, handled by a TabBinding. This binding observes no LiveData of its
 * own. It passes the view model, the lifecycle owner, invalidation and pending-binding checks down
 * to the included TabBinding, and runs that child's bindings at the end of each pass.
 */
package com.dorsarix.vote.mv.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorsarix.vote.mv.R;

public class SurveyFragmentBinding extends SurveyMainBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two binding slots: slot 0 is the root, and the include sits inside it at slot 1 using
        // R.layout.fragment_base_tab_main.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0,
            new String[] {"fragment_base_tab_main"},
            new int[] {1},
            new int[] {R.layout.fragment_base_tab_main});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final com.dorsarix.vote.mv.binding.TabBinding tabMainBinding;
    private long mDirtyFlags = -1L;

    public SurveyFragmentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private SurveyFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed LiveData, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
        );
        this.tabMainBinding = (com.dorsarix.vote.mv.binding.TabBinding) bindings[1];
        // Registers the TabBinding as a child of this binding.
        setContainedBinding(this.tabMainBinding);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same lifecycle owner so its own LiveData observers follow this
        // binding's lifecycle.
        this.tabMainBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(@Nullable com.dorsarix.vote.mv.service.survey.main.SurveyMainViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        com.dorsarix.vote.mv.service.survey.main.SurveyMainViewModel viewModel = this.viewModel;
        // 0x3 covers the view-model bit 0x1 and the full-invalidation bit 0x2.
        if ((dirtyFlags & 0x3L) != 0) {

                this.tabMainBinding.setViewModel(viewModel);
        }



        // Runs the child's pending bindings on every pass, even when only the child is dirty.
        executeBindingsOn(tabMainBinding);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work when only the included binding has unapplied changes.
        if (tabMainBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x2L;
        }
        // A full invalidation reaches the child too, so both layouts are rebound together.
        tabMainBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

}
