/*
 * Abstract data-binding base that only forwards construction to ViewDataBinding and declares
 * setReservation, leaving it to a concrete subclass to store and bind a ReservationViewModel.
 */
package com.dorsarix.vote.mv.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dorsarix.vote.mv.service.reservation.ReservationViewModel;

public abstract class ReservationBinding2 extends ViewDataBinding  {

    protected ReservationBinding2(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setReservation(ReservationViewModel Reservation);
}
