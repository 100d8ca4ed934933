/*
 * Abstract data-binding base for a ContractMainViewModel: it declares setContract for a concrete
 * subclass and exposes the protected mContract through getContract, which returns null until a
 * subclass assigns it.
 */
package com.dorsarix.vote.mv.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dorsarix.vote.mv.service.contract.main.ContractMainViewModel;

public abstract class ContractBinding extends ViewDataBinding  {

    protected ContractMainViewModel mContract;

    protected ContractBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setContract(ContractMainViewModel Contract);

    public ContractMainViewModel getContract() {
        return mContract;
    }
}
