/*
 * Abstract binding for a layout with an action button and a title text that holds an
 * ImageExpandViewModel; a subclass sets the model and routes button clicks to it.
 */
package com.dorsarix.vote.mv.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dorsarix.vote.mv.service.common.image.ImageExpandViewModel;

public abstract class ImageButtonBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Null until setImage is called; the subclass's click handler reads this field at click time
   * rather than caching it.
   */
  @Bindable
  protected ImageExpandViewModel mImage;

  /**
   * Both views are kept as public final fields in the order received.
   */
  protected ImageButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton actionButton, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.titleText = titleText;
  }

  public abstract void setImage(@Nullable ImageExpandViewModel image);
  public ImageExpandViewModel getImage() {
      return mImage;
  }
}
