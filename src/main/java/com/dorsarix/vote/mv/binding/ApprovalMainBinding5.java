/*
 * Declares the ClosedApprovalViewModel slot for a binding that exposes no view fields. Subclasses
 * implement setData, and getData returns the model last stored in mData, which is null until one
 * is set.
 */
package com.dorsarix.vote.mv.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dorsarix.vote.mv.service.approval.main.ClosedApprovalViewModel;

public abstract class ApprovalMainBinding5 extends ViewDataBinding {

    protected ClosedApprovalViewModel mData;

    public abstract void setData(ClosedApprovalViewModel data);
    public ClosedApprovalViewModel getData() {
        return mData;
    }

    protected ApprovalMainBinding5(Object bindingComponent, View root, int javaLangObjectCount) {
        super(bindingComponent, root, javaLangObjectCount);
    }
}
