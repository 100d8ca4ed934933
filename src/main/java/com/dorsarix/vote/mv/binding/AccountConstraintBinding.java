/*
 * Binds a single ConstraintLayout root to a PasswordViewModel but pushes no value into any view:
 * setAccount only records the model, and executeBindings only clears the dirty bits. The usual
 * cycle still runs. invalidateAll marks bit 0x2 and calls requestRebind, and hasPendingBindings
 * reports true until the following executeBindings pass zeroes the flags.
 */
package com.dorsarix.vote.mv.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dorsarix.vote.mv.service.account.PasswordViewModel;

public class AccountConstraintBinding extends AccountBindingBase  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final android.util.SparseIntArray VIEWS_WITH_IDS = null;
    /**
     * Every bit is set at first, so hasPendingBindings reports pending work until the
     * constructor's invalidateAll narrows the mask to 0x2.
     */
    private long dirtyFlags = -1L;
    private final androidx.constraintlayout.widget.ConstraintLayout root;

    public AccountConstraintBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // mapBindings is asked for one view, so index 0 of the returned array is the layout root.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, INCLUDES, VIEWS_WITH_IDS));
    }
    private AccountConstraintBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setAccount(PasswordViewModel Account) {
        // No dirty bit is set and no rebind is requested, so replacing the account leaves the
        // views as they are.
        this.mAccount = Account;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

}
