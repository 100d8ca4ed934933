/*
 * Binds a contact list item. The constructor maps the item's four views (the root, plus the
 * category text, number text and call button found by id) and schedules a first bind. The
 * presenter and contact setters only store their values, and executeBindings clears the dirty
 * flags without touching any view.
 */
package com.dorsarix.vote.mv.binding;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsarix.vote.mv.R;

public class ContactItemBinding extends ContactBinding3 {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvContactCategory, 1);
        sViewsWithIds.put(R.id.tvCallNumber, 2);
        sViewsWithIds.put(R.id.btnCalling, 3);
    }


    private final android.widget.LinearLayout rootLayout;
    /**
     * Starts at -1 so the binding counts as pending before the constructor's invalidateAll narrows
     * it to 0x4.
     */
    private long dirtyFlags = -1L;

    public ContactItemBinding(DataBindingComponent bindingComponent, android.view.View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes,
                sViewsWithIds));
    }

    private ContactItemBinding(DataBindingComponent bindingComponent, android.view.View view,
                               Object[] bindings) {
        // Zero local fields: no LiveData is observed, so onFieldChange never has a slot to handle.
        super(bindingComponent, view, 0
                , (android.widget.ImageButton) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * This only stores its argument and does not request a rebind.
     */
    @Override
    public void setPresenter(@Nullable com.dorsarix.vote.mv.service.contact.ContactListViewModel Presenter) {
        this.presenter = Presenter;
    }

    @Override
    public void setContact(@Nullable com.dorsarix.vote.mv.data.remote.entity.ContactInfo Contact) {
        this.contact = Contact;
    }

    @Override
    protected void executeBindings() {
        // Zeroing the flags is all a pass does here, which is enough for hasPendingBindings to
        // return false afterwards.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
