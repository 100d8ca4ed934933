/*
 * Binds a survey example list layout. The root LinearLayout is kept here, while contentLayout,
 * exampleListCountText and tvExampleListTitle, found by id, are handed up to
 * FragmentSurveyDetailBinding. No value is written to any view, so executeBindings only clears the
 * dirty flags, after which hasPendingBindings returns false.
 */
package com.dorsarix.vote.mv.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsarix.vote.mv.data.remote.entity.ExampleList;
import com.dorsarix.vote.mv.service.survey.detail.SurveyDetailViewModel2;

public class ExampleListBinding extends FragmentSurveyDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // mapBindings fills a four-slot array: slot 0 is the root and slots 1 to 3 are the views
        // found by these ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dorsarix.vote.mv.R.id.contentLayout, 1);
        sViewsWithIds.put(com.dorsarix.vote.mv.R.id.exampleListCountText, 2);
        sViewsWithIds.put(com.dorsarix.vote.mv.R.id.tvExampleListTitle, 3);
    }
    @NonNull
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public ExampleListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // The size 4 matches the highest index used here, 3, plus one.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public void setSurveyDetailViewModel(@Nullable SurveyDetailViewModel2 surveyDetailViewModel) {
    }

    @Override
    public void setExampleList(@Nullable ExampleList exList) {
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 4 marks a full rebind. It only keeps hasPendingBindings true until the next pass
            // clears it.
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, because the parent gets localFieldCount 0, so no
        // change is ever handled.
        return false;
    }

    private ExampleListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view, @NonNull Object[] bindings) {
        super(bindingComponent, view, 0, (LinearLayout) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's binding tag once it has been mapped. setRootTag links this binding to
        // the root view so the binding can be found from it.
        this.rootLayout.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }
}
