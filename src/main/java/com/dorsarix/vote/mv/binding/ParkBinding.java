/*
 * Abstract binding for a layout that exposes no views and stores a ParkViewModel; a subclass
 * decides what setParkItem does with it.
 */
package com.dorsarix.vote.mv.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorsarix.vote.mv.service.park.ParkViewModel;

public abstract class ParkBinding extends ViewDataBinding {
  protected ParkBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  protected ParkViewModel parkItem;

  
  public ParkViewModel getParkItem() {
      return parkItem;
  }

  public abstract void setParkItem(@Nullable ParkViewModel parkItem);
}
