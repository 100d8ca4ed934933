/*
 * Abstract base exposing a rate ProgressBar and three TextViews of a survey-detail item, with two
 * abstract methods through which subclasses bind an ExampleList and a SurveyDetailViewModel2.
 */
package com.dorsarix.vote.mv.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dorsarix.vote.mv.data.remote.entity.ExampleList;
import com.dorsarix.vote.mv.service.survey.detail.SurveyDetailViewModel2;

public abstract class SurveyDetailBinding4 extends ViewDataBinding {

    public final ProgressBar pbSurveyItemRate;

    public final TextView tvSurveyRate;

    public final TextView tvExTitle;

    public final TextView exampleListCountText;

    /**
     * Argument order differs from field order: the first TextView becomes exampleListCountText and
     * the last becomes tvSurveyRate.
     */
    protected SurveyDetailBinding4(Object obj, View view, int i, TextView textView, ProgressBar progressBar2, TextView textView2, TextView textView3) {
        super(obj, view, i);
        this.exampleListCountText = textView;
        this.pbSurveyItemRate = progressBar2;
        this.tvExTitle = textView2;
        this.tvSurveyRate = textView3;
    }

    public abstract void bindExample(ExampleList exampleList);

    public abstract void bindSurveyDetail(SurveyDetailViewModel2 surveyDetailViewModel2);
}
