/*
 * Abstract binding for a survey detail item with a count text, an item title text and a progress
 * bar, plus two abstract setters, for a SurveyDetailViewModel2 and an ExampleList, whose values
 * this base does not store.
 */
package com.dorsarix.vote.mv.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorsarix.vote.mv.data.remote.entity.ExampleList;
import com.dorsarix.vote.mv.service.survey.detail.SurveyDetailViewModel2;

public abstract class SurveyDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView exampleListCountText;

  @NonNull
  public final TextView tvExTitle;

  public final ProgressBar pbSurveyItemRate;

    /**
     * Parameter names do not match the fields: titleText goes to exampleListCountText, contentText
     * to tvExTitle and loading to pbSurveyItemRate, so callers must pass views by position.
     */
    protected SurveyDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ProgressBar loading, TextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
        this.pbSurveyItemRate = loading;
    this.exampleListCountText = titleText;
    this.tvExTitle = contentText;
  }

  public abstract void setSurveyDetailItem(@Nullable SurveyDetailViewModel2 surveyDetailItem);

  public abstract void setExampleList(@Nullable ExampleList exampleList);
}
