/*
 * Base for a reservation bottom sheet binding: it keeps an image button, a button, four text views
 * and a recycler view, plus the ReservationDetailViewModel they display. A subclass hands the
 * inflated views to the constructor in a fixed order and implements setViewModel. getViewModel
 * reads back the protected viewModel field.
 */
package com.dorsarix.vote.mv.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsarix.vote.mv.service.reservation.detail.ReservationDetailViewModel;

public abstract class FragmentReservationBottomSheetBinding extends ViewDataBinding {

    @SuppressWarnings("unused")
    @Nullable
    public final AppCompatImageButton imageButton;
    @SuppressWarnings("unused")
    @Nullable
    public final Button button;
    @SuppressWarnings("unused")
    @Nullable
    public final TextView textView1;
    @SuppressWarnings("unused")
    @Nullable
    public final RecyclerView recyclerView1;
    @SuppressWarnings("unused")
    @Nullable
    public final TextView textView2;
    @SuppressWarnings("unused")
    @Nullable
    public final TextView textView3;
    @SuppressWarnings("unused")
    @Nullable
    public final TextView textView4;
    /**
     * Named viewModel rather than mViewModel. It is null until a subclass's setViewModel stores a
     * model.
     */
    @Nullable
    protected ReservationDetailViewModel viewModel;

    /**
     * Several neighbouring parameters share a type (the TextViews and the two RecyclerViews), so a
     * subclass that swaps two of them still compiles but gets the wrong view in a field.
     */
    protected FragmentReservationBottomSheetBinding(@Nullable final Object bindingComponent, @NonNull final View root, final int localFieldCount
        , @Nullable final LinearLayout container
        , @Nullable final AppCompatImageButton imageButton
        , @Nullable final Button button
        , @Nullable final TextView textView1
        , @Nullable final View decorView
        , @Nullable final TextView view1TextView11
        , @Nullable final RecyclerView calendarView
        , @Nullable final TextView hoursListTitle
        , @Nullable final RecyclerView recyclerView1
        , @Nullable final TextView textView2
        , @Nullable final TextView textView3
        , @Nullable final TextView textView4
    ) {
        super(bindingComponent, root, localFieldCount);
        // Each field is assigned exactly once here and is final from then on.
        this.imageButton = imageButton;
        this.button = button;
        this.textView1 = textView1;
        this.recyclerView1 = recyclerView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
    }

    public abstract void setViewModel(@Nullable ReservationDetailViewModel reservationDetailViewModel);

    /**
     * Returns the protected viewModel as stored, which may be null.
     */
    @Nullable
    public ReservationDetailViewModel getViewModel() {
        return viewModel;
    }
}
