/*
 * Concrete binding for the vote detail layout, whose only mapped view is the root
 * ConstraintLayout. The public constructor maps the root, and the private one stores it, tags the
 * root and calls invalidateAll to mark work pending and request a rebind. executeBindings only
 * clears the dirty flag, because no view takes a value from the model.
 */
package com.dorsarix.vote.mv.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsarix.vote.mv.service.vote.detail.VoteDetailViewModel;

public class VoteDetailBindingImpl extends VoteDetailBinding5 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final ConstraintLayout rootLayout;

    /**
     * Starts at -1 so hasPendingBindings reports true before the first executeBindings;
     * invalidateAll sets it to 2 and executeBindings resets it to 0.
     */
    private long dirtyFlags = -1L;

    public VoteDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    private VoteDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag the view was inflated with, and setRootTag then marks root as belonging
        // to this binding.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The view model is only stored, and the layout binds nothing from it.
     */
    @Override
    public void setViewModel(VoteDetailViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever triggers a rebind, matching the 0 observed
        // fields passed to the superclass.
        return false;
    }


}
