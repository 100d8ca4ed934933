/*
 * Concrete BaseSurveyBinding for a layout with only a ConstraintLayout root and no mapped child
 * views. It observes nothing, so onFieldChange returns false. Its rebind cycle amounts to
 * invalidateAll setting the dirty word to 2 and executeBindings clearing it.
 */
package com.dorsarix.vote.mv.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dorsarix.vote.mv.service.survey.SurveyViewModel;

public class SurveyBinding extends BaseSurveyBinding {

    private final ConstraintLayout rootLayout;
    private static final SparseIntArray sViewIds = null;
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    /**
     * Starts at -1, so every bit reads as dirty until the constructor's invalidateAll replaces it
     * with 2 and the first executeBindings sets it to 0.
     */
    private long dirtyFlags = -1L;

    public SurveyBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludedLayouts, sViewIds));
    }

    @Override
    public void setViewModel(SurveyViewModel ViewModel) {
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private SurveyBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root tag is cleared before setRootTag so that the view carries this binding instead
        // of the marker mapBindings used to find it.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
}
