/*
 * Holds a survey item row: four views located by id (a progress bar, a count text, a title text
 * and a rate text) under a root FrameLayout, reached through inherited fields. Both bind methods
 * ignore their argument, and executeBindings only clears the dirty flags. Binding therefore
 * changes none of these views, and they keep whatever the layout gives them unless other code
 * writes to the fields.
 */
package com.dorsarix.vote.mv.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsarix.vote.mv.R;
import com.dorsarix.vote.mv.data.remote.entity.ExampleList;
import com.dorsarix.vote.mv.service.survey.detail.SurveyDetailViewModel2;

public class SurveyItemBinding2 extends SurveyDetailBinding4  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 1 to 4, and slot 0 is the root.
        sViewsWithIds.put(R.id.pbSurveyItemRate, 1);
        sViewsWithIds.put(R.id.exampleListCountText, 2);
        sViewsWithIds.put(R.id.tvExTitle, 3);
        sViewsWithIds.put(R.id.tvSurveyRate, 4);
    }
    // views
    private final FrameLayout mRootLayout;

    private long mDirtyFlags = -1L;

    public SurveyItemBinding2(DataBindingComponent bindingComponent, View root) {
        // Five slots, indices 0 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SurveyItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observer slots are used, which is consistent with onFieldChange always returning
        // false.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (ProgressBar) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        this.mRootLayout = (FrameLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x4 schedules a rebind, but that pass only clears the bit again.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Stores nothing and requests no rebind.
     */
    @Override
    public void bindExample(ExampleList Example) {
    }

    @Override
    public void bindSurveyDetail(SurveyDetailViewModel2 ViewModel) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags here is what makes hasPendingBindings return false after a pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
