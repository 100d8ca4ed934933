/*
 * Abstract binding base with no views of its own. It holds one ContractViewModel variable, which
 * getContract reads and a subclass's setContract sets.
 */
package com.dorsarix.vote.mv.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dorsarix.vote.mv.service.contract.ContractViewModel;

public abstract class ContractBinding4 extends ViewDataBinding {

    protected ContractBinding4(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    protected ContractViewModel mContract;

    
    public ContractViewModel getContract() {
        return mContract;
    }

    public abstract void setContract(ContractViewModel Contract);

}
