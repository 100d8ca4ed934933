/*
 * Exposes two variables for a contact layout, each with a getter over its protected field and an
 * abstract setter: a ContactListViewModel presenter and a ContactInfo contact. It also exposes a
 * close button and two text views.
 */
package com.dorsarix.vote.mv.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dorsarix.vote.mv.data.remote.entity.ContactInfo;
import com.dorsarix.vote.mv.service.contact.ContactListViewModel;

public abstract class ContactBinding3 extends ViewDataBinding {

    protected ContactListViewModel presenter;

    
    public ContactListViewModel getPresenter() {
        return presenter;
    }

    public abstract void setPresenter(ContactListViewModel presenter);
    protected ContactInfo contact;

    
    public ContactInfo getContact() {
        return contact;
    }

    public abstract void setContact(ContactInfo Contact);
    public final android.widget.ImageButton closeButton;
    public final android.widget.TextView tvCallNumber;
    public final android.widget.TextView tvContactCategory;

    protected ContactBinding3(Object bindingComponent, View root, int javaLangObjectCount,
        android.widget.ImageButton closeButton, android.widget.TextView nameText, android.widget.TextView phoneText) {
        super(bindingComponent, root, javaLangObjectCount);
        this.closeButton = closeButton;
        // tvCallNumber is filled from the nameText argument and tvContactCategory from phoneText.
        // Code using the binding sees the field names, not the parameter names.
        this.tvCallNumber = nameText;
        this.tvContactCategory = phoneText;
    }
}
