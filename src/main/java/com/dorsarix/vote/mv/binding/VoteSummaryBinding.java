/*
 * Base for a vote summary layout. It exposes dDayText, titleText and percentText, and keeps a
 * nullable VoteViewModel that subclasses store through setViewModel and getViewModel returns.
 */
package com.dorsarix.vote.mv.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorsarix.vote.mv.service.vote.VoteViewModel;

public abstract class VoteSummaryBinding extends ViewDataBinding {

    public final TextView dDayText;
    public final TextView titleText;
    public final TextView percentText;

    protected VoteSummaryBinding(Object bindingComponent, View view, int localFieldCount, TextView dDayText, TextView titleText, TextView percentText) {
        super(bindingComponent, view, localFieldCount);
        this.dDayText = dDayText;
        this.titleText = titleText;
        this.percentText = percentText;
    }

    public abstract void setViewModel(@Nullable VoteViewModel vm);
    public VoteViewModel getViewModel() {
        // Returns null until a model has been stored in mViewModel.
        return mViewModel;
    }
    @Nullable
    protected VoteViewModel mViewModel;
}
