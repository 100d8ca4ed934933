/*
 * Declares the view handles and the two setters that a concrete survey detail binding implements,
 * one for an ExampleList and one for a SurveyDetailViewModel2.
 */
package com.dorsarix.vote.mv.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dorsarix.vote.mv.data.remote.entity.ExampleList;
import com.dorsarix.vote.mv.service.survey.detail.SurveyDetailViewModel2;

public abstract class FragmentSurveyDetailBinding extends ViewDataBinding {
    public final TextView tvExampleListTitle;
    public final LinearLayout layout;
    public final TextView exampleListCountText;

    public abstract void setExampleList(ExampleList exampleList);

    public abstract void setSurveyDetailViewModel(SurveyDetailViewModel2 viewModel);

    /**
     * The titleText argument is stored as exampleListCountText and dateText as tvExampleListTitle,
     * so each field holds the view passed in that position.
     */
    protected FragmentSurveyDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layout, TextView titleText, TextView dateText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layout = layout;
        this.exampleListCountText = titleText;
        this.tvExampleListTitle = dateText;
    }
}
