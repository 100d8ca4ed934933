/*
 * Binds a reservation item layout: the constructor maps four views, hands them to
 * ReservationDetailBinding and schedules a first bind. No LiveData is observed and executeBindings
 * only clears the dirty flags, so each pass leaves the views as inflated.
 */
package com.dorsarix.vote.mv.binding;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsarix.vote.mv.R;

public class ReservationItemBinding extends ReservationDetailBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 3 are found by id; slot 0, the root LinearLayout, is located through its
        // layout tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rel_main, 1);
        sViewsWithIds.put(R.id.reservationContent, 2);
        sViewsWithIds.put(R.id.imgCheck, 3);
    }

    /**
     * -1 marks every bit pending until invalidateAll sets 0x2; the next pass then clears it to 0.
     */
    private long dirtyFlags = -1L;

    public ReservationItemBinding(DataBindingComponent bindingComponent, android.view.View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private ReservationItemBinding(DataBindingComponent bindingComponent, android.view.View view, Object[] bindings) {
        super(bindingComponent, view, 0
                , (android.widget.ImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.actionLayout.setTag(null);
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
            // 0x2 is the full-refresh bit; any nonzero value makes hasPendingBindings return true.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setDetail(@Nullable com.dorsarix.vote.mv.service.reservation.detail.ReservationDetailViewModel detail) {

    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
