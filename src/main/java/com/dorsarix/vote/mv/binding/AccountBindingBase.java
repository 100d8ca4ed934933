/*
 * Base for bindings that expose a PasswordViewModel through the account slot. Subclasses decide in
 * setAccount whether storing it triggers a rebind, and getAccount returns the value last stored,
 * which is null before any set.
 */
package com.dorsarix.vote.mv.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dorsarix.vote.mv.service.account.PasswordViewModel;

public abstract class AccountBindingBase extends ViewDataBinding {

    protected PasswordViewModel mAccount;

    
    public PasswordViewModel getAccount() {
        return mAccount;
    }

    public abstract void setAccount(PasswordViewModel account);

    protected AccountBindingBase(Object bindingComponent, View root, int javaLangObjectCount) {
        super(bindingComponent, root, javaLangObjectCount);
    }
}
