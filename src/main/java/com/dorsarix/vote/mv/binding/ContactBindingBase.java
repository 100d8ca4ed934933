/*
 * Abstract base for a contact list binding. It exposes the root LinearLayout, a RecyclerView and
 * an empty-state TextView, and keeps the ContactListViewModel in presenter for subclasses to bind.
 */
package com.dorsarix.vote.mv.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsarix.vote.mv.service.contact.ContactListViewModel;

public abstract class ContactBindingBase extends ViewDataBinding {

    /**
     * The root LinearLayout arrives as a constructor argument and is public, unlike the concrete
     * bindings here, which keep their root private.
     */
    public final LinearLayout rootLayout;
    public final RecyclerView recyclerView;
    public final TextView emptyText;
    protected ContactListViewModel presenter;
    protected ContactBindingBase(Object _bindingComponent, android.view.View _root
            , int _localFieldCount, LinearLayout rootLayout, RecyclerView recyclerView, TextView emptyText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
    }

    public ContactListViewModel getPresenter() {
        return presenter;
    }

    public abstract void setPresenter(ContactListViewModel presenter);
}
