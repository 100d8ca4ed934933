/*
 * Binds a LinearLayout holding a group-info TextView and three buttons to a VoteUserListViewModel,
 * without binding any expressions. setViewModel only stores the model, and executeBindings just
 * clears the flags. The views are looked up by id once in the constructor and passed to the
 * superclass.
 */
package com.dorsarix.vote.mv.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsarix.vote.mv.R;
import com.dorsarix.vote.mv.service.vote.detail.userList.VoteUserListViewModel;

public class VoteUserListBindingImpl extends UserListBinding4 {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1;
    private final LinearLayout mRootView;

    static {
        // These ids map to slots 1 to 4 of the five-slot bindings array, with slot 0 as the root
        // LinearLayout.
        sViewsWithIds.put(R.id.tvForGroupInfo, 1);
        sViewsWithIds.put(R.id.btnVisitVote, 2);
        sViewsWithIds.put(R.id.btnVoteInOffice, 3);
        sViewsWithIds.put(R.id.btnClose, 4);
    }

    public VoteUserListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public void setViewModel(VoteUserListViewModel viewModel) {
        // Stored only; no dirty bit or rebind follows, so executeBindings never sees the model.
        this.mViewModel = viewModel;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns bit 2, so hasPendingBindings reports true until the next executeBindings
            // clears it.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private VoteUserListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in slot order 4, 2, 3, 1, that is btnClose, btnVisitVote,
        // btnVoteInOffice and tvForGroupInfo, with 0 observed fields.
        super(bindingComponent, root, 0, (Button) bindings[4], (Button) bindings[2], (Button) bindings[3], (TextView) bindings[1]);
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.mRootView = linearLayout;
        // The root's tag is cleared before setRootTag attaches this binding to it.
        linearLayout.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }
}
