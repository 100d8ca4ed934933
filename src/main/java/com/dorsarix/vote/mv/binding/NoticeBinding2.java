package com.dorsarix.vote.mv.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dorsarix.vote.mv.service.notice.PlaceholderViewModel;

/**
 * Binding with no variables to push: setNotice ignores its argument and onFieldChange never reports a change.
 */
public class NoticeBinding2 extends NoticeBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final ConstraintLayout rootLayout;

    /**
     * Starts as -1, with every bit set, so hasPendingBindings() reports pending work until executeBindings() has run once.
     */
    private long dirtyFlags = -1;

    public NoticeBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    /**
     * Nothing is bound, so this only clears the flags. After that, hasPendingBindings() returns false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Resets the flags to the single initial bit 0x2, discarding any other bits.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    private NoticeBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    /**
     * Returns false for every field, because no observed fields are declared (the count passed is
     * 0).
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Does nothing on purpose: the layout uses no value from the notice model.
     */
    @Override
    public void setNotice(PlaceholderViewModel notice) {
        this.mNotice = notice;
    }
}
