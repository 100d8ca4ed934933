/*
 * Binding for a reservation list item that maps only its root ConstraintLayout and makes no data
 * updates: executeBindings clears the dirty bits and the reservation setter does nothing. Its
 * dirty-bit handling otherwise follows the other bindings. hasPendingBindings reports true only
 * from construction or an invalidateAll call until the next pass.
 */
package com.dorsarix.vote.mv.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsarix.vote.mv.service.reservation.ReservationViewModel;

public class ItemReservationBinding extends ReservationBinding2 {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final ConstraintLayout constraintLayout;
    private long mDirtyFlags;

    @Override
    public void setReservation(ReservationViewModel viewModel) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags; no view value is read or written here.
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
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public ItemReservationBinding(DataBindingComponent bindingComponent, View root) {
        // 1 slot: the root layout at index 0, with no includes and no views that have only an id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ItemReservationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Overwritten by the invalidateAll call below, which sets 2 and requests the first pass.
        this.mDirtyFlags = -1;
        this.constraintLayout = (ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
