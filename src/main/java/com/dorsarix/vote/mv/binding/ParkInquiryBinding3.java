/*
 * Abstract binding base for a parking inquiry screen. It keeps a label and a value text view and
 * holds a ParkCarInquiryViewModel as its bindable variable.
 */
package com.dorsarix.vote.mv.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dorsarix.vote.mv.service.common.ui.CommonCloseToolbarView;
import com.dorsarix.vote.mv.service.park.inquiry.ParkCarInquiryViewModel;

public abstract class ParkInquiryBinding3 extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView labelText;

  @NonNull
  public final AppCompatTextView valueText;

  @Bindable
  protected ParkCarInquiryViewModel mInquiry;

  /**
   * Of the four views passed in by position, only labelText and valueText are stored.
   */
  protected ParkInquiryBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnClose, CommonCloseToolbarView headerToolbar,
      AppCompatTextView labelText, AppCompatTextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelText = labelText;
    this.valueText = valueText;
  }

  public abstract void setInquiry(@Nullable ParkCarInquiryViewModel inquiry);

  /**
   * Returns null until mInquiry is assigned, and nothing in this class assigns it.
   */
  @Nullable
  public ParkCarInquiryViewModel getInquiry() {
    return mInquiry;
  }
}
