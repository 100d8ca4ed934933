/*
 * Concrete dialog binding that maps a three-slot layout, made up of its root and the two buttons
 * found by id, and keeps the model in mVoteUserItem without scheduling a rebind. Its dirty flags
 * track only the full-refresh bit set by invalidateAll, and executeBindings clears them without
 * touching a view.
 */
package com.dorsarix.vote.mv.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorsarix.vote.mv.R;

public class VoteUserDialogBindingImpl extends VoteUserDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The buttons land in slots 1 and 2 and go to the superclass constructor, which does not
        // keep them.
        sViewsWithIds.put(R.id.btnClose, 1);
        sViewsWithIds.put(R.id.btnYes, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public VoteUserDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private VoteUserDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Value 2 is the only flag in use; hasPendingBindings stays true until
                // executeBindings clears it.
                mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void setVoteUserItem(@Nullable com.dorsarix.vote.mv.service.vote.detail.userList.VoteUserListViewModel VoteUserItem) {
        // No flag is set and no rebind is requested, so the new model changes nothing on screen;
        // it is only readable through getVoteUserItem.
        this.mVoteUserItem = VoteUserItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags so hasPendingBindings returns false after the first pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
