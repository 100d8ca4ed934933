/*
 * Binds a candidate item in a vote bottom sheet: a FrameLayout root holding a ProgressBar and
 * three TextViews located by id. Setting the candidate or the view model only stores the value,
 * and no slot is observed, so binding passes only clear the dirty flags and never touch the views.
 */
package com.dorsarix.vote.mv.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsarix.vote.mv.service.vote.detail.bottomSheet.VoteBottomSheetViewModel;

public class CandidateItemBinding2 extends CandidateBottomSheetBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // These four views have ids but no expressions, so they are mapped to bindings indices 1
        // to 4, and index 0 is the root.
        sViewsWithIds.put(com.dorsarix.vote.mv.R.id.voteProgress, 1);
        sViewsWithIds.put(com.dorsarix.vote.mv.R.id.tvCandidateNum, 2);
        sViewsWithIds.put(com.dorsarix.vote.mv.R.id.tvCandidateExample, 3);
        sViewsWithIds.put(com.dorsarix.vote.mv.R.id.voteRate, 4);
    }

    private final FrameLayout rootLayout;
    private long mDirtyFlags = -1L;

    public CandidateItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CandidateItemBinding2(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The views are handed to the parent constructor in the order 3, 2, 1, 4
        // (tvCandidateExample, tvCandidateNum, voteProgress, voteRate), not in index order.
        // Changing the ids above means updating this order too.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.ProgressBar) bindings[1]
                , (android.widget.TextView) bindings[4]
        );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is the full-refresh bit. It is set here but not read by executeBindings.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setCandidate(com.dorsarix.vote.mv.data.remote.entity.Candidate value) {
        // Only assigns mCandidate. No dirty bit is set and no rebind is requested, so views
        // already shown keep their content.
        this.mCandidate = value;

    }

    @Override
    public void setViewModel(VoteBottomSheetViewModel value) {
        this.mViewModel = value;

    }

    @Override
    protected void executeBindings() {
        // With nothing to bind, the pass only resets the flags.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
