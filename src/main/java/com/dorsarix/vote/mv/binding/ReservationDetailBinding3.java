/*
 * Abstract data-binding base for a reservation detail screen. The generated subclass passes in the
 * inflated views, and the constructor keeps the buttons, layouts, a DorsarixWebView and several
 * text views as public fields. The subclass's setViewModel stores a ReservationDetailViewModel2 in
 * the viewModel field, which getViewModel returns.
 */
package com.dorsarix.vote.mv.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.dorsarix.lib.service.webView.DorsarixWebView;
import com.dorsarix.vote.mv.service.reservation.detail.ReservationDetailViewModel2;

public abstract class ReservationDetailBinding3 extends ViewDataBinding {

    /**
     * This field is named viewModel rather than mViewModel; getViewModel returns only what a
     * subclass assigns here.
     */
    protected ReservationDetailViewModel2 viewModel;
    public final Button firstButton;
    public final Button secondButton;
    public final Button thirdButton;
    public final LinearLayout detailLayout;
    public final LinearLayoutCompat tabLayout;
    public final LinearLayout contentLayout;
    public final DorsarixWebView webView;
    public final TextView titleView;
    public final TextView statusView;
    public final TextView rateView;
    public final TextView dateView;
    public final TextView countView;

    /**
     * extraButton, divider2 and toolbar are accepted but stored in no field. In the argument
     * order, thirdButton comes after extraButton.
     */
    protected ReservationDetailBinding3(Object bindingComponent, View root, int localFieldCount, Button firstButton, Button secondButton, Button extraButton, Button thirdButton, LinearLayout detailLayout, View divider2, LinearLayoutCompat tabLayout, LinearLayout contentLayout, DorsarixWebView webView, TextView titleView, Toolbar toolbar, TextView statusView, TextView rateView, TextView dateView, TextView countView) {
        super(bindingComponent, root, localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.detailLayout = detailLayout;
        this.tabLayout = tabLayout;
        this.contentLayout = contentLayout;
        this.webView = webView;
        this.titleView = titleView;
        this.statusView = statusView;
        this.rateView = rateView;
        this.dateView = dateView;
        this.countView = countView;
    }

    public abstract void setViewModel(ReservationDetailViewModel2 viewModel);

    public ReservationDetailViewModel2 getViewModel() {
        return this.viewModel;
    }
}
