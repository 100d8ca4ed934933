/*
 * Concrete binding for a survey list row that attaches one click listener to the row container
 * and, when the row is tapped, passes the bound Survey to the bound PagedListService's
 * onItemClick. setSurvey and setPresenter only store their objects and set dirty bits 2 and 1.
 * executeBindings checks only bit 4, set by invalidateAll, so the listener is attached once and
 * reads the latest presenter and survey at click time.
 */
package com.dorsarix.vote.mv.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dorsarix.vote.mv.R;
import com.dorsarix.vote.mv.generated.callback.BindingClickListener;
import com.dorsarix.vote.mv.data.remote.entity.Survey;
import com.dorsarix.vote.mv.service.tab.PagedListService;

public class SurveyItemBinding extends SurveyBinding2 implements BindingClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 4 of the array mapBindings returns come from these ids; slot 0 is the tagged
        // root container.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvRemainDate, 1);
        sViewsWithIds.put(R.id.tvSurveyTitle, 2);
        sViewsWithIds.put(R.id.tvCurQuestionCnt, 3);
        sViewsWithIds.put(R.id.tvCurSurveyCnt, 4);
    }

    private final View.OnClickListener callback1;
    private long dirtyFlags;

    public SurveyItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private SurveyItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in its own order: the container first, then slots 3, 4, 1
        // and 2.
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[1], (TextView) bindings[2]);
        // Starts with every bit set; invalidateAll at the end of the constructor replaces it with
        // 4.
        this.dirtyFlags = -1;
        this.container.setTag(null);
        setRootTag(root);
        this.callback1 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With local field count 0 there are no observed fields, so this always returns false.
        switch (localFieldId) {
            case 0:
                return false;
            default:
                return false;
        }
    }

    @Override
    public void setSurvey(Survey Survey) {
        this.mSurvey = Survey;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setPresenter(PagedListService PagedListService) {
        this.mPresenter = PagedListService;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        PagedListService presenter = this.mPresenter;
        Survey survey = this.mSurvey;
        // With no presenter the click is ignored; a null Survey is still forwarded.
        boolean presenterNotNull = presenter != null;
        if (presenterNotNull) {
            presenter.onItemClick(survey);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock keeps a setter call made mid-pass from being
            // lost, because it re-marks the flags for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 4) != 0) {
            this.container.setOnClickListener(this.callback1);
        }
    }
}
