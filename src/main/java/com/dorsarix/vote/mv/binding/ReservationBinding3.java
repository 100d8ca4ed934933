/*
 * Abstract binding for a reservation item layout that keeps four TextViews and two variables, a
 * PagedListService and a Reservation, written by a subclass through the abstract setters and read
 * through the getters here.
 */
package com.dorsarix.vote.mv.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dorsarix.vote.mv.data.remote.entity.Reservation;
import com.dorsarix.vote.mv.service.tab.PagedListService;

public abstract class ReservationBinding3 extends ViewDataBinding {

    // views
    public final TextView tvReservationCapacity;
    public final TextView tvReservationState;
    public final TextView tvReservationTitle;
    public final TextView tvReservationType;

    // variables
    protected PagedListService mViewModel;
    protected Reservation mReservation;

    // 생성자
    protected ReservationBinding3(Object bindingComponent, View root, int localFieldCount,
                                  TextView nameText, TextView dateText,
                                  TextView timeText, TextView countText) {
        // The four view arguments are stored in order as tvReservationCapacity,
        // tvReservationState, tvReservationTitle and tvReservationType.
        super(bindingComponent, root, localFieldCount);

        this.tvReservationCapacity = nameText;
        this.tvReservationState = dateText;
        this.tvReservationTitle = timeText;
        this.tvReservationType = countText;

    }

    public PagedListService getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(PagedListService viewModel);

    /**
     * Returns null until a subclass's setReservation has written mReservation.
     */
    public Reservation getReservation() {
        return mReservation;
    }

    public abstract void setReservation(Reservation reservation);

}
