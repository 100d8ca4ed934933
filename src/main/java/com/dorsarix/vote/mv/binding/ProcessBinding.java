/*
 * Abstract binding that exposes a root LinearLayout and holds a BoardWriteViewModel that a
 * subclass sets.
 */
package com.dorsarix.vote.mv.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dorsarix.vote.mv.service.office.process.BoardWriteViewModel;

public abstract class ProcessBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Null until the subclass's setProcessItem runs; getProcessItem returns it as is.
   */
  @Bindable
  protected BoardWriteViewModel mProcessItem;

  /**
   * The headertext view is taken but not kept, so rootLayout is the only view reachable from
   * outside.
   */
  protected ProcessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView headertext, LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }

    public BoardWriteViewModel getProcessItem() {
        return mProcessItem;
    }

  public abstract void setProcessItem(@Nullable BoardWriteViewModel processItem);
}
