/*
 * Abstract base for a survey detail binding. It exposes title, subtitle and empty-state TextViews
 * plus a RecyclerView, and keeps a SurveyDetailViewModel2 in presenter. Subclasses decide how
 * setPresenter binds it.
 */
package com.dorsarix.vote.mv.binding;

import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsarix.vote.mv.service.survey.detail.SurveyDetailViewModel2;

public abstract class SurveyDetailBindingBase extends ViewDataBinding {

    public final TextView title;
    public final RecyclerView recyclerView;
    public final TextView subtitle;
    public final TextView emptyText;
    protected SurveyDetailViewModel2 presenter;
    /**
     * Each view argument is stored in the field of the same name, with no aliasing.
     */
    protected SurveyDetailBindingBase(Object _bindingComponent, android.view.View _root
            , int _localFieldCount, android.widget.TextView title, RecyclerView recyclerView, android.widget.TextView subtitle
            , android.widget.TextView emptyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.recyclerView = recyclerView;
        this.subtitle = subtitle;
        this.emptyText = emptyText;
    }

    public SurveyDetailViewModel2 getPresenter() {
        return presenter;
    }

    public abstract void setPresenter(SurveyDetailViewModel2 presenter);
}
