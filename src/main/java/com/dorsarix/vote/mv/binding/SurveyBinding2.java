/*
 * Abstract binding exposing a LinearLayout and four TextViews, with a Survey and a
 * PagedListService as variables. Subclasses implement both setters, and the getters return mSurvey
 * and mPresenter.
 */
package com.dorsarix.vote.mv.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dorsarix.vote.mv.data.remote.entity.Survey;
import com.dorsarix.vote.mv.service.tab.PagedListService;

public abstract class SurveyBinding2 extends ViewDataBinding {

    public final LinearLayout container;

    public final TextView tvCurQuestionCnt;

    public final TextView tvCurSurveyCnt;

    public final TextView tvRemainDate;

    public final TextView tvSurveyTitle;

    protected Survey mSurvey;

    protected PagedListService mPresenter;

    protected SurveyBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout container, TextView titleView, TextView contentView, TextView dateView,
        TextView countView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        // Fields are filled by argument position, not by parameter name: titleView goes to
        // tvCurQuestionCnt, contentView to tvCurSurveyCnt, dateView to tvRemainDate and countView
        // to tvSurveyTitle.
        this.tvCurQuestionCnt = titleView;
        this.tvCurSurveyCnt = contentView;
        this.tvRemainDate = dateView;
        this.tvSurveyTitle = countView;
    }

    public abstract void setSurvey(Survey survey);
    public Survey getSurvey() {
        return mSurvey;
    }

    public abstract void setPresenter(PagedListService presenter);
    public PagedListService getPresenter() {
        return mPresenter;
    }
}
