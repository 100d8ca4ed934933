/*
 * Abstract base for a binding whose only variable is an AccountViewModel. It keeps the value in
 * mAccount for getAccount and leaves it to each subclass how setAccount binds it.
 */
package com.dorsarix.vote.mv.binding;

import androidx.databinding.ViewDataBinding;

public abstract class AccountItemBindingBase extends ViewDataBinding {

    protected AccountItemBindingBase(Object _bindingComponent, android.view.View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    protected com.dorsarix.vote.mv.service.account.AccountViewModel mAccount;

    
    public com.dorsarix.vote.mv.service.account.AccountViewModel getAccount() {
        return mAccount;
    }

    public abstract void setAccount(com.dorsarix.vote.mv.service.account.AccountViewModel account);
}
