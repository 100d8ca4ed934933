/*
 * Keeps the survey detail screen's submit and cancel buttons and its toolbar, along with the
 * SurveyDetailViewModel that a subclass assigns in setViewModel; getViewModel returns null before
 * that. Arguments are taken by position, with btnSubmit first and btnCancel fourth, so the
 * caller's order decides which Button each field holds.
 */
package com.dorsarix.vote.mv.binding;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.dorsarix.vote.mv.service.survey.detail.SurveyDetailViewModel;

public abstract class SurveyDetailBinding2 extends ViewDataBinding {

    public final Button btnCancel;

    public final Toolbar toolbar;

    public final Button btnSubmit;

    protected SurveyDetailViewModel viewModel;

    protected SurveyDetailBinding2(Object bindingComponent, android.view.View root_, int localFieldCount, Button btnSubmit, Space bottomSpace,
                                   LinearLayout layoutBottom, Button btnCancel, Toolbar toolbar, ViewPager viewPager) {
        super(bindingComponent, root_, localFieldCount);
        this.btnSubmit = btnSubmit;
        this.btnCancel = btnCancel;
        this.toolbar = toolbar;
    }

    public SurveyDetailViewModel getViewModel() {
        return viewModel;
    }

    abstract public void setViewModel(SurveyDetailViewModel ViewModel);
}
