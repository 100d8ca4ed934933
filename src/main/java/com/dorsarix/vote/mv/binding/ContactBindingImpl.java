/*
 * Concrete contact binding that maps a four-slot layout, attaches an included tab layout as a
 * child binding and forwards the contact view model to that child. Setters and child changes set
 * bits in mDirtyFlags under the object lock. executeBindings takes and clears those bits, passes
 * the model to tabMain when the model bit or the full-refresh bit is set, and then runs the
 * child's own pending bindings. invalidateAll and hasPendingBindings also reach into tabMain, so
 * parent and child refresh together.
 */
package com.dorsarix.vote.mv.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorsarix.vote.mv.R;

public class ContactBindingImpl extends ContactBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: index 0 is the root, index 1 is the included tab layout attached under root
        // slot 0, and indexes 2 and 3 are the views looked up by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"fragment_base_tab_main"},
            new int[] {1},
            new int[] {R.layout.fragment_base_tab_main});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_empty_view, 2);
        sViewsWithIds.put(R.id.tv_empty, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ContactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree using both tables and fills a four-element array, which
        // the private constructor then casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the tabMain child, which onFieldChange handles as localFieldId
        // 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.dorsarix.vote.mv.binding.TabBinding) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers tabMain as a child of this binding before the first invalidateAll runs.
        setContainedBinding(this.tabMain);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Value 4 is flag 2, the full-refresh bit; because executeBindings tests mask 0x6,
                // this alone makes the next pass hand the model to tabMain, even when the model is
                // still null.
                mDirtyFlags = 4;
        }
        // Invalidating the child as well means a full refresh redraws the included tab layout, not
        // just this binding.
        tabMain.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when either this binding or the included tab binding has unapplied
        // changes.
        if (tabMain.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public void setContactItem(@Nullable com.dorsarix.vote.mv.service.contact.ContactViewModel ContactItem) {
        this.mContactItem = ContactItem;
        synchronized(this) {
            // Sets flag 1 (0x2), so the next executeBindings passes the new model, possibly null,
            // to tabMain.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        tabMain.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTabMain((com.dorsarix.vote.mv.binding.TabBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTabMain(com.dorsarix.vote.mv.binding.TabBinding TabMain, int fieldId) {
        switch (fieldId) {
            case 0:
                {
                    synchronized(this) {
                            // A tabMain change with fieldId 0 sets flag 0 (0x1) and returns true
                            // to request a rebind; any other fieldId is ignored and returns false.
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means changes that arrive during the rebind set
            // fresh bits for the next pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // contactItem
        com.dorsarix.vote.mv.service.contact.ContactViewModel contactItem = mContactItem;

        // Mask 0x6 covers flags 1 and 2; for example, dirty 0x2 or 0x4 hands the model to tabMain,
        // while dirty 0x1 (only a tabMain change) skips it.
        if ((dirtyFlags & 0x6L) != 0) {

            this.tabMain.setViewModel(contactItem);
        }
        // Runs on every pass regardless of flags, so the child's pending bindings are applied
        // together with this binding.
        executeBindingsOn(tabMain);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tabMain
        flag 1 (0x2L): contactItem
        flag 2 (0x4L): null
    flag mapping end*/
}
