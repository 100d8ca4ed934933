/*
 * Base for edit bindings over an OfficeDetailViewModel. Subclasses implement setData, getData
 * returns the model last stored, and the constructor keeps only the input and label views.
 */
package com.dorsarix.vote.mv.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dorsarix.vote.mv.service.office.detail.OfficeDetailViewModel;

public abstract class OfficeDetailEditBinding extends ViewDataBinding {

    protected OfficeDetailViewModel mData;

    public abstract void setData(OfficeDetailViewModel data);
    public OfficeDetailViewModel getData() {
        return mData;
    }
    public final androidx.appcompat.widget.AppCompatEditText input;
    public final androidx.appcompat.widget.AppCompatTextView label;

    protected OfficeDetailEditBinding(Object bindingComponent, View root, int javaLangObjectCount,
        androidx.appcompat.widget.AppCompatEditText input, androidx.appcompat.widget.AppCompatTextView tvCancel, androidx.appcompat.widget.AppCompatTextView tvConfirm,
        androidx.appcompat.widget.AppCompatTextView label) {
        // tvCancel and tvConfirm are accepted but not stored, so neither view has a field on this
        // binding.
        super(bindingComponent, root, javaLangObjectCount);
        this.input = input;
        this.label = label;
    }
}
