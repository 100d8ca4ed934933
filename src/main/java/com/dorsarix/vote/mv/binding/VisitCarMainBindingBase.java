/*
 * Abstract base for the visit-car main binding. It exposes the included TabBinding and keeps a
 * ClosedTabsViewModel in presenter, which subclasses forward into the tab layout.
 */
package com.dorsarix.vote.mv.binding;

import androidx.databinding.ViewDataBinding;

import com.dorsarix.vote.mv.service.visitcar.main.ClosedTabsViewModel;

public abstract class VisitCarMainBindingBase extends ViewDataBinding {

    /**
     * Final and set once in the constructor. The subclass treats it as never null.
     */
    public final TabBinding includedLayout;
    protected ClosedTabsViewModel presenter;
    protected VisitCarMainBindingBase(Object _bindingComponent, android.view.View _root
            , int _localFieldCount, TabBinding includedLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedLayout = includedLayout;
    }

    public ClosedTabsViewModel getPresenter() {
        return presenter;
    }

    public abstract void setPresenter(ClosedTabsViewModel presenter);
}
