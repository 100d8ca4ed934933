/*
 * Abstract binding for a contract item layout that keeps four TextViews and two variables, a
 * ContractMainViewModel3 and a Contract, which a subclass fills through the abstract setters.
 */
package com.dorsarix.vote.mv.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dorsarix.vote.mv.data.remote.entity.Contract;
import com.dorsarix.vote.mv.service.contract.main.ContractMainViewModel3;

public abstract class ContractBinding6 extends ViewDataBinding {

    // views
    public final TextView contractDate;
    public final TextView contractDoing;
    public final TextView subTitle;
    public final TextView title;

    // variables
    protected ContractMainViewModel3 mViewModel;
    protected Contract mContract;

    // 생성자
    protected ContractBinding6(Object bindingComponent, View root, int localFieldCount,
                               TextView nameText, TextView dateText,
                               TextView statusText, TextView priceText) {
        // The four view arguments are stored in order as contractDate, contractDoing, subTitle and
        // title.
        super(bindingComponent, root, localFieldCount);

        this.contractDate = nameText;
        this.contractDoing = dateText;
        this.subTitle = statusText;
        this.title = priceText;

    }

    public abstract void setViewModel(ContractMainViewModel3 viewModel);
    public ContractMainViewModel3 getViewModel() {
        return mViewModel;
    }

    public abstract void setContract(Contract contract);
    /**
     * Returns null until a subclass's setContract has written mContract.
     */
    public Contract getContract() {
        return mContract;
    }

}
