/*
 * Concrete binding for a survey example row that maps the frame root and three id-located views
 * for its base class. It keeps only the dirty-flag bookkeeping. invalidateAll sets bit 0x4 and
 * requests a rebind, and hasPendingBindings reports any set bit. executeBindings clears the flags
 * under the object lock without touching a view.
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

public class SurveyExampleBinding extends SurveyDetailBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The progress bar, count text and title text have no binding tags, so they are found by
        // resource id into slots 1, 2 and 3; mapBindings is sized 4 to include the root at slot 0.
        sViewsWithIds.put(R.id.pbSurveyItemRate, 1);
        sViewsWithIds.put(R.id.exampleListCountText, 2);
        sViewsWithIds.put(R.id.tvExTitle, 3);
    }
    /**
     * Starts with all bits set so a rebind is pending from construction; the constructor's
     * invalidateAll narrows it to 0x4.
     */
    private long dirtyFlags = -1L;
    private final FrameLayout frameLayout;

    public SurveyExampleBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SurveyExampleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (ProgressBar) bindings[1]
            , (TextView) bindings[3]
            );
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
        synchronized(this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setSurveyDetailItem(SurveyDetailViewModel2 SurveyDetailItem) {
    }

    @Override
    public void setExampleList(ExampleList ExampleList) {
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
