/*
 * Abstract binding for the survey list screen that exposes a content layout, a RecyclerView, a
 * SwipeRefreshLayout and an empty-state text. It also holds the SurveyMainViewModel2 set by a
 * subclass.
 */
package com.dorsarix.vote.mv.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorsarix.vote.mv.service.survey.main.SurveyMainViewModel2;

public abstract class SurveyMainBinding2 extends ViewDataBinding {
    public final LinearLayout contentLayout;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;
    public final TextView emptyText;

    /**
     * Null until the subclass's setViewModel runs; getViewModel returns the field directly.
     */
    protected SurveyMainViewModel2 viewModel;

    /**
     * Views are stored in the order passed, so the subclass must supply them in the same order as
     * the parameters.
     */
    protected SurveyMainBinding2(Object bindingComponent, View root, int localFieldCount,
                                 LinearLayout contentLayout, RecyclerView recyclerView,
                                 SwipeRefreshLayout swipeRefresh, TextView emptyText) {
        super(bindingComponent, root, localFieldCount);
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.emptyText = emptyText;
    }

    public abstract void setViewModel(SurveyMainViewModel2 viewModel);
    public SurveyMainViewModel2 getViewModel(){
        return viewModel;
    }
}
