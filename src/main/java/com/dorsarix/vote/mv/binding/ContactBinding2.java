/*
 * Abstract data-binding base for a contact screen that keeps no view references and requires
 * subclasses to accept a ContactViewModel2.
 */
package com.dorsarix.vote.mv.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dorsarix.vote.mv.service.contact.ContactViewModel2;

public abstract class ContactBinding2 extends ViewDataBinding {

    protected ContactBinding2(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(ContactViewModel2 viewModel);

}
