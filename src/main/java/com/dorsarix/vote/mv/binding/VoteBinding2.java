/*
 * Keeps the dirty-flag bookkeeping that ViewDataBinding expects without pushing any data into
 * views. invalidateAll sets a flag and requests a rebind, executeBindings only clears it, and
 * hasPendingBindings reports whether a pass is still due.
 */
package com.dorsarix.vote.mv.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dorsarix.vote.mv.service.vote.VoteMainViewModel;

/**
 * VoteBinding2 is a binding that binds no values: its only view is the root, and setVote only stores
 * its argument.
 */
public class VoteBinding2 extends VoteBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final ConstraintLayout root;

  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2. A new
   * instance therefore reports pending bindings until its first executeBindings.
   */
  private long dirtyFlags = -1L;

  public VoteBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View view) {
    // A one-slot bindings array with no include or id tables holds just the root view, at index 0.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1,
        sIncludes, sViewsWithIds));
  }

  /**
   * Clearing the flags is the whole pass; after it runs, hasPendingBindings returns false until
   * invalidateAll is called again.
   */
  @Override
  protected void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public void setVote(@Nullable VoteMainViewModel vote) {
      // Neither sets a dirty bit nor requests a rebind, so calling it leaves hasPendingBindings
      // unchanged.
      this.mVote = vote;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Zero local fields are passed to super and this class registers no observable, so this
    // callback has nothing to react to.
    return false;
  }

  private VoteBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View view, @NonNull Object[] bindings) {
    super(bindingComponent, view, 0);
    this.root = (ConstraintLayout) bindings[0];
    this.root.setTag(null);
    setRootTag(view);
    // Runs last, after the root tag is set, so that the rebind it requests sees a fully set-up
    // binding.
    invalidateAll();
  }
}
