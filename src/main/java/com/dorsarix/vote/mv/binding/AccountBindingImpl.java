/*
 * Binds the account layout, whose only mapped view is the root ConstraintLayout, and binds no
 * values into it. setAccount only stores the view model and executeBindings only clears the dirty
 * flags, so a rebind leaves the view unchanged.
 */
package com.dorsarix.vote.mv.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsarix.vote.mv.service.account.AccountViewModel;

public class AccountBindingImpl extends AccountItemBindingBase   {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final ConstraintLayout rootLayout0;

    public AccountBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a one-slot array from the root's layout tag, and slot 0 is the root
        // layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private AccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout0 = (ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to find the root, so the root is not treated as an
        // unbound view again.
        this.rootLayout0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is the only bit ever set, so hasPendingBindings stays true until
            // executeBindings resets the flags to zero.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setAccount(AccountViewModel account) {
        this.mAccount = account;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
