/*
 * Abstract binding for a single visiting-car entry that exposes a submit button and three text
 * views. It holds the VisitCar and VisitCarViewModel that subclasses set through the abstract
 * setters, and unlike the other bindings here it offers no getters.
 */
package com.dorsarix.vote.mv.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dorsarix.vote.mv.data.remote.entity.VisitCar;
import com.dorsarix.vote.mv.service.visitcar.main.VisitCarViewModel;

public abstract class VisitCarBinding extends ViewDataBinding {

    public final Button submitButton;
    public final TextView tvForCarNum;
    public final TextView tvForProcessDate;
    public final TextView tvForRegdate;

    protected VisitCar visitCar;
    protected VisitCarViewModel viewModel;
    protected VisitCarBinding(Object bindingComponent, View root, int localFieldCount,
                              Button submitButton, LinearLayout buttonLayout, TextView carNumberText,
                              TextView ownerText, TextView dateText) {
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        // The carNumberText, ownerText and dateText arguments become tvForCarNum, tvForProcessDate
        // and tvForRegdate respectively, so callers must use the field names, not the parameter
        // names.
        this.tvForCarNum = carNumberText;
        this.tvForProcessDate = ownerText;
        this.tvForRegdate = dateText;
    }

    public abstract void setViewModel(VisitCarViewModel visitCarViewModel);
    public abstract void setVisitCar(VisitCar visitCar);

}
