/*
 * Binds a vote-user row that forwards a click on its root layout to the VoteUserListViewModel's
 * onUserClicked with the row's VoteExErp. setViewModel and setVoteExErp store their values and set
 * bits 0x1 and 0x2. No LiveData is observed, and executeBindings reacts only to the
 * full-invalidate bit 0x4 by installing the click listener. The handler reads both fields at click
 * time.
 */
package com.dorsarix.vote.mv.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsarix.vote.mv.R;
import com.dorsarix.vote.mv.generated.callback.BindingClickListener;

public class VoteExErpItemBinding extends VoteUserBinding
    implements BindingClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views with ids but no expressions take indices 1–4 of the mapped array and are passed to
        // the super constructor in the order 1, 3, 2, 4. Index 0 is the root.
        sViewsWithIds.put(R.id.linearLayout, 1);
        sViewsWithIds.put(R.id.tvDongOrHo, 2);
        sViewsWithIds.put(R.id.tvCount, 3);
        sViewsWithIds.put(R.id.tvOwner, 4);
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    private final android.view.View.OnClickListener clickListener;

    public VoteExErpItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private VoteExErpItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new BindingClickListener(this, 1);
        // The listener built just above reports source id 1, which onClick ignores. This call
        // replaces the initial -1 with 0x4, so the first pass only installs that listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Narrows the flags to the single bit that executeBindings tests.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(com.dorsarix.vote.mv.service.vote.detail.userList.VoteUserListViewModel Presenter) {
        this.mViewModel = Presenter;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setVoteExErp(com.dorsarix.vote.mv.data.remote.entity.VoteExErp Erp) {
        this.mVoteExErp = Erp;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {

        // presenter
        com.dorsarix.vote.mv.service.vote.detail.userList.VoteUserListViewModel presenter = this.mViewModel;
        // erp
        com.dorsarix.vote.mv.data.remote.entity.VoteExErp erp = this.mVoteExErp;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;


        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {




            // erp is passed even when null; a null view model makes the click a no-op.
            presenter.onUserClicked(erp);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Setting the view model or the item alone (0x1 or 0x2) skips this block, because no view
        // displays them.
        if ((dirtyFlags & 0x4L) != 0) {

            this.rootLayout.setOnClickListener(this.clickListener);
        }
    }
    // dirty flag
    private  long dirtyFlags = -1;
    }
