/*
 * Abstract base for a binding whose only variable is a VisitCarViewModel. It holds the value in
 * visitCar for getVisitCar, and each subclass decides what setVisitCar does with it.
 */
package com.dorsarix.vote.mv.binding;

import androidx.databinding.ViewDataBinding;

public abstract class VisitCarItemBindingBase extends ViewDataBinding {

    protected VisitCarItemBindingBase(Object _bindingComponent, android.view.View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    protected com.dorsarix.vote.mv.service.visitcar.VisitCarViewModel visitCar;

    
    public com.dorsarix.vote.mv.service.visitcar.VisitCarViewModel getVisitCar() {
        return visitCar;
    }

    public abstract void setVisitCar(com.dorsarix.vote.mv.service.visitcar.VisitCarViewModel visitCar);
}
