/*
 * Abstract binding for a contact screen layout that holds the bound ContactViewModel and the
 * included tab binding, leaving setContactItem to a subclass that records the change and schedules
 * a rebind.
 */
package com.dorsarix.vote.mv.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dorsarix.vote.mv.service.contact.ContactViewModel;

public abstract class ContactBinding extends ViewDataBinding {
  /**
   * Written only by the subclass's setContactItem; getContactItem returns it as is, so it is null
   * before the first call.
   */
  @Bindable
  protected ContactViewModel mContactItem;

  @NonNull
  public final TabBinding tabMain;

  /**
   * The empty-view LinearLayout and TextView arguments are accepted but not stored, so tabMain is
   * the only view this base exposes.
   */
  protected ContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llEmptyView, TextView text, TabBinding tabMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabMain = tabMain;
  }

  public abstract void setContactItem(@Nullable ContactViewModel contactItem);

  public ContactViewModel getContactItem() {
    return mContactItem;
  }
}
