/*
 * Abstract binding for a parking inquiry screen that keeps no view fields and holds only the
 * ParkInquiryViewModel that a subclass's setViewModel stores and getViewModel returns.
 */
package com.dorsarix.vote.mv.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.dorsarix.vote.mv.service.park.inquiry.ParkInquiryViewModel;

public abstract class ParkInquiryBinding extends ViewDataBinding {
    /**
     * Named viewModel rather than mViewModel, and subclasses must write this field for
     * getViewModel to see the model.
     */
    protected ParkInquiryViewModel viewModel;

    protected ParkInquiryBinding(Object bindingComponent, View root, int localFieldCount,
                                 Toolbar toolbar, AppCompatTextView parkingText,
                                 AppCompatTextView countText, TextView emptyText) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(ParkInquiryViewModel viewModel);
    public ParkInquiryViewModel getViewModel(){
        return viewModel;
    }
}
