/*
 * Turns a reservation item into one clickable container that reports its Reservation to
 * PagedListService.onItemClick. setReservation sets bit 0x2 and setViewModel sets bit 0x1; each
 * stores its value and requests a rebind. executeBindings only reacts to the full-refresh bit 0x4
 * by attaching the listener. Both the reservation and the service are read at click time, so a
 * reused item passes whatever reservation was set last.
 */
package com.dorsarix.vote.mv.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsarix.vote.mv.R;
import com.dorsarix.vote.mv.data.remote.entity.Reservation;
import com.dorsarix.vote.mv.generated.callback.BindingClickListener;
import com.dorsarix.vote.mv.service.tab.PagedListService;

public class ItemReservationListBinding extends ReservationBinding3 implements BindingClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 4 hold tvReservationState, tvReservationTitle, tvReservationType and
     * tvReservationCapacity; slot 0 is the container.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvReservationState, 1);
        sViewsWithIds.put(R.id.tvReservationTitle, 2);
        sViewsWithIds.put(R.id.tvReservationType, 3);
        sViewsWithIds.put(R.id.tvReservationCapacity, 4);
    }

    /**
     * The only listener, created with id 1, so onClick does not look at sourceId.
     */
    @Nullable
    private final android.view.View.OnClickListener clickListener;
    /**
     * -1L marks every bit pending until invalidateAll in the constructor resets it to 0x4.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout container;

    public ItemReservationListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, indexes 0 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public void setReservation(@Nullable final Reservation reservation) {
        // No view shows the reservation; it only decides what the next click reports.
        this.mReservation = reservation;
        synchronized (this) {
            mDirtyFlags |= 0x2;
        }
        // Property id 1 here, id 5 in setViewModel.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable final PagedListService viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public final void onClick(final int sourceId, final View callbackArg_0) {
        final PagedListService viewModel = this.mViewModel;
        // Null if setReservation was never called, and passed on unchanged.
        final Reservation reservationNull = this.mReservation;
        final boolean viewModelJavaLangObjectNull = (viewModel != null);
        // viewModel != null
        if (viewModelJavaLangObjectNull) {

            viewModel.onItemClick(reservationNull);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are swapped out for 0 under the lock, so a setter running during the pass
        // leaves its bit for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Setter bits 0x1 and 0x2 reach no view; only a full refresh sets the listener.
        if ((dirtyFlags & 0x4L) != 0) {
            this.container.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Any pending bit, including the -1L start value, means work is left.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the bits with 0x4 alone, which is enough for the next pass to reattach
            // the listener.
            mDirtyFlags = 0x4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // With localFieldCount 0 nothing is observed, so there is never a change to handle.
        return false;
    }

    private ItemReservationListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull final Object[] bindings) {
        // The casts follow the ReservationBinding3 constructor's order, slots 4, 1, 2, 3, that is
        // tvReservationCapacity, tvReservationState, tvReservationTitle and tvReservationType.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        // The container is the only bound view, so only its mapping tag is cleared.
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new BindingClickListener(this, 1);
        // Called once the listener exists, so the first pass attaches it.
        invalidateAll();
    }
}
