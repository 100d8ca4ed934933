/*
 * Binds one name row whose whole root layout is clickable: a tap calls clickContentWrite on the
 * bound BoardWriteViewModel. setProcessItem only stores the model and marks bit 0, because onClick
 * reads the model at tap time. executeBindings installs the click listener only when the
 * full-rebind bit from invalidateAll is present.
 */
package com.dorsarix.vote.mv.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsarix.vote.mv.R;
import com.dorsarix.vote.mv.generated.callback.BindingClickListener;
import com.dorsarix.vote.mv.service.office.process.BoardWriteViewModel;

public class NameItemBinding extends ProcessBinding implements BindingClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The name text view has no binding tag, so it is found by resource id and placed in slot
        // 1 of the mapped array; slot 0 is the root layout.
        sViewsWithIds.put(R.id.name, 1);
    }
    // Bit 0: view model, bit 1: full rebind
    private long dirtyFlags = -1L;
    private final View.OnClickListener clickListener;

    public NameItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private NameItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (LinearLayout) bindings[0]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        clickListener = new BindingClickListener(this, 1);
        // Replaces the all-ones initial flags with 0x2, so the first executeBindings attaches the
        // click listener.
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
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setProcessItem(BoardWriteViewModel ProcessItem) {
        this.mProcessItem = ProcessItem;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Setting the view model yields 0x1 & 0x2 = 0, so it never reattaches the listener; only
        // invalidateAll reaches this branch.
        if ((dirtyFlags & 0x2L) != 0) {
            this.rootLayout.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final void onClick(int sourceId, View view) {
        BoardWriteViewModel processItem = this.mProcessItem;

        // If no view model is bound, the tap is ignored.
        boolean processItemJavaLangObjectNull = (processItem) != (null);
        if (processItemJavaLangObjectNull) {
            processItem.clickContentWrite();
        }
    }
}
