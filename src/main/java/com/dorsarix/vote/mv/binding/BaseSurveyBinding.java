/*
 * Abstract base for survey screen bindings; it keeps no views of its own and requires subclasses
 * to accept a SurveyViewModel through setViewModel.
 */
package com.dorsarix.vote.mv.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dorsarix.vote.mv.service.survey.SurveyViewModel;

public abstract class BaseSurveyBinding extends ViewDataBinding {

    protected BaseSurveyBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    abstract public void setViewModel(SurveyViewModel ViewModel);
}
