/*
 * Binding for the survey main screen that exposes no views. It only carries a SurveyMainViewModel,
 * set through a subclass's setViewModel and returned by getViewModel, which gives null until it is
 * set.
 */
package com.dorsarix.vote.mv.binding;

import androidx.databinding.ViewDataBinding;

import com.dorsarix.vote.mv.service.survey.main.SurveyMainViewModel;

public abstract class SurveyMainBinding extends ViewDataBinding {

    protected SurveyMainViewModel viewModel;

    protected SurveyMainBinding(Object bindingComponent, android.view.View root_, int localFieldCount) {
        super(bindingComponent, root_, localFieldCount);
    }

    public SurveyMainViewModel getViewModel() {
        return viewModel;
    }

    abstract public void setViewModel(SurveyMainViewModel ViewModel);
}
