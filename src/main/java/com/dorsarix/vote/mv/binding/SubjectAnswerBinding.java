/*
 * Concrete ExampleEditBinding for a free-text survey answer, where the root LinearLayout holds one
 * AppCompatEditText found by id and passed to the parent. setList stores the ExampleList in the
 * inherited list field. Nothing is written to the edit text here, because executeBindings only
 * clears the dirty word.
 */
package com.dorsarix.vote.mv.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import com.dorsarix.vote.mv.R;
import com.dorsarix.vote.mv.data.remote.entity.ExampleList;
import com.dorsarix.vote.mv.service.survey.detail.SurveyDetailViewModel2;

public class SubjectAnswerBinding extends ExampleEditBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    private static final SparseIntArray sViewIds;
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1L;

    public SubjectAnswerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array has two slots: 0 is the root layout and 1 is the edit text mapped from
        // sViewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludedLayouts, sViewIds));
    }

    @Override
    public void setList(ExampleList List) {
        this.list = List;
    }

    @Override
    public void setSurveyDetailViewModel(SurveyDetailViewModel2 ViewModel) {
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
            // Sets a nonzero pending marker and asks for a rebind; the next executeBindings resets
            // it to 0, after which hasPendingBindings returns false.
            this.dirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private SubjectAnswerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because this binding observes no LiveData or observable fields,
        // which is also why onFieldChange always returns false.
        super(bindingComponent, root, 0, (AppCompatEditText) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.etSubjectAnswer, 1);
    }
}
