/*
 * Concrete binding for a user list layout with close and done buttons, which it maps to slots 1
 * and 2 and passes, together with the LinearLayout root, to UserListBinding2. No data is bound and
 * no click listeners are set here: setViewModel only stores the model, executeBindings only clears
 * mDirtyFlags, and no observable slots are registered.
 */
package com.dorsarix.vote.mv.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsarix.vote.mv.R;
import com.dorsarix.vote.mv.service.vote.detail.userList.VoteUserListViewModel;

public class UserListBinding3 extends UserListBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.btnClose, 1);
        sViewsWithIds.put(R.id.btnDone, 2);
    }

    @Override
    public void setViewModel(VoteUserListViewModel viewModel) { this.mViewModel = viewModel; }

    @Override protected void executeBindings() {

        synchronized (this) {
            mDirtyFlags = 0L;
        }

    }

    @Override public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) { return true; }
        }
        return false;
    }

    @Override public void invalidateAll() {
        synchronized (this) {
            // Bit 2 only keeps hasPendingBindings true until executeBindings clears it.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // 생성자
    public UserListBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private UserListBinding3(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root, 0,
                (androidx.appcompat.widget.AppCompatButton) objects[1],
                (androidx.appcompat.widget.AppCompatButton) objects[2],
                (android.widget.LinearLayout) objects[0]);

        // rootLayout is inherited, since this class declares no field of that name.
        this.rootLayout.setTag(null);

        this.setRootTag(root);

        this.invalidateAll();

    }

}
