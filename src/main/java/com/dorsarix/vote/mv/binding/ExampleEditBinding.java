/*
 * Base for a survey answer row. It exposes the answer edit text as etSubjectAnswer and holds the
 * ExampleList that getList returns. Subclasses implement the setters for the list and for the
 * SurveyDetailViewModel2, and only the list is kept in a field here.
 */
package com.dorsarix.vote.mv.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import com.dorsarix.vote.mv.data.remote.entity.ExampleList;
import com.dorsarix.vote.mv.service.survey.detail.SurveyDetailViewModel2;

public abstract class ExampleEditBinding extends ViewDataBinding {

    public final AppCompatEditText etSubjectAnswer;

    protected ExampleEditBinding(Object bindingComponent, View view, int localFieldCount, AppCompatEditText editText) {
        super(bindingComponent, view, localFieldCount);
        // The edit text argument is kept under the name etSubjectAnswer.
        this.etSubjectAnswer = editText;
    }

    public abstract void setSurveyDetailViewModel(@Nullable SurveyDetailViewModel2 surveyDetailViewModel);

    protected ExampleList list;

    
    public ExampleList getList() {
        return list;
    }

    public abstract void setList(@Nullable ExampleList vo);
}
