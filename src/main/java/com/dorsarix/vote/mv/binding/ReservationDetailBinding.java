/*
 * Holds four views of a reservation detail layout and declares setDetail for a
 * ReservationDetailViewModel. It keeps no field or getter for that model, so storing it and
 * reacting to it are left to subclasses.
 */
package com.dorsarix.vote.mv.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dorsarix.vote.mv.service.reservation.detail.ReservationDetailViewModel;

public abstract class ReservationDetailBinding extends ViewDataBinding {

    public abstract void setDetail(ReservationDetailViewModel Detail);
    public final android.widget.ImageView iconImage;
    public final android.widget.LinearLayout actionLayout;
    public final android.widget.RelativeLayout container;
    public final android.widget.TextView statusText;

    /**
     * Each view argument goes straight into the field of the same name.
     */
    protected ReservationDetailBinding(Object bindingComponent, View root, int javaLangObjectCount,
        android.widget.ImageView iconImage, android.widget.LinearLayout actionLayout, android.widget.RelativeLayout container,
        android.widget.TextView statusText) {
        super(bindingComponent, root, javaLangObjectCount);
        this.iconImage = iconImage;
        this.actionLayout = actionLayout;
        this.container = container;
        this.statusText = statusText;
    }
}
