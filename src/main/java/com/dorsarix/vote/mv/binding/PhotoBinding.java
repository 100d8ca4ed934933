/*
 * Abstract binding for a zoomable photo view that carries three bindable values (a label, an index
 * and an ImageExpandViewModel), each with a getter here and an abstract setter for the subclass.
 */
package com.dorsarix.vote.mv.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.dorsarix.vote.mv.service.common.image.ImageExpandViewModel;

public abstract class PhotoBinding extends ViewDataBinding {
  @NonNull
  public final PhotoView photoView;

  @Bindable
  protected String mLabel;

  /**
   * A primitive int, so it reads 0 until setIndex is called, while mLabel and mImage read null.
   */
  @Bindable
  protected int mIndex;

  @Bindable
  protected ImageExpandViewModel mImage;

  /**
   * Only the PhotoView is stored; the label, index and image arrive later through the setters.
   */
  protected PhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PhotoView photoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoView = photoView;
  }

  public abstract void setLabel(@Nullable String label);
  public String getLabel() {
      return mLabel;
  }

  public abstract void setIndex(int index);
  public int getIndex() {
      return mIndex;
  }

  public abstract void setImage(@Nullable ImageExpandViewModel image);
  public ImageExpandViewModel getImage() {
      return mImage;
  }
}
