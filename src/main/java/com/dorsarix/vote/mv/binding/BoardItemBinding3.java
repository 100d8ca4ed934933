/*
 * Concrete binding for a board list row that puts one click listener on the row container and
 * hands each click to the bound OfficeService with the bound Board. setBoard and setOffice only
 * store their objects and set dirty bits 2 and 1. executeBindings acts only on bit 4, which
 * invalidateAll sets, so the listener is attached once on the first pass. Because onClick reads
 * mOffice and mBoard at click time, later setter calls take effect without rebinding.
 */
package com.dorsarix.vote.mv.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dorsarix.vote.mv.R;
import com.dorsarix.vote.mv.generated.callback.BindingClickListener;
import com.dorsarix.vote.mv.data.remote.entity.Board;
import com.dorsarix.vote.mv.service.office.OfficeService;

public class BoardItemBinding3 extends OfficeBinding implements BindingClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives slots 1 and 2 of the array mapBindings returns; slot 0 is the tagged root container.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvForCatName, 1);
        sViewsWithIds.put(R.id.tvBoardItemTitle, 2);
    }

    private final View.OnClickListener callback1;
    private long dirtyFlags;

    public BoardItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private BoardItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (TextView) bindings[2], (TextView) bindings[1]);
        // Every bit starts set, but invalidateAll at the end of the constructor replaces the value
        // with 4.
        this.dirtyFlags = -1;
        this.container.setTag(null);
        setRootTag(root);
        this.callback1 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With local field count 0 nothing is observed, so every change reports that no rebind is
        // needed.
        switch (localFieldId) {
            case 0:
                return false;
            default:
                return false;
        }
    }

    @Override
    public void setBoard(Board Board) {
        this.mBoard = Board;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setOffice(OfficeService OfficeService) {
        this.mOffice = OfficeService;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        OfficeService office = this.mOffice;
        Board board = this.mBoard;
        // With no OfficeService bound the click is dropped; a null Board is still passed on.
        boolean officeNotNull = office != null;
        if (officeNotNull) {
            office.onBoardSelected(board);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a setter called during binding marks bits
            // for the next pass instead of having them wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 4) != 0) {
            this.container.setOnClickListener(this.callback1);
        }
    }
}
