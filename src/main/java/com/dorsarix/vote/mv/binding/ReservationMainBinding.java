/*
 * Base for the reservation main screen. It holds no views and keeps a nullable
 * ReservationMainViewModel in the viewModel field, which subclasses set through setViewModel and
 * getViewModel returns.
 */
package com.dorsarix.vote.mv.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ReservationMainBinding extends ViewDataBinding {

    protected ReservationMainBinding(Object bindingComponent, View view, int localFieldCount) {
        super(bindingComponent, view, localFieldCount);
    }

    public com.dorsarix.vote.mv.service.reservation.main.ReservationMainViewModel getViewModel() {
        return this.viewModel;
    }

    public abstract void setViewModel(@Nullable com.dorsarix.vote.mv.service.reservation.main.ReservationMainViewModel reservationViewModel);

    @Nullable
    protected com.dorsarix.vote.mv.service.reservation.main.ReservationMainViewModel viewModel;
}
