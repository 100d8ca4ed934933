/*
 * Binds a candidate row in the vote detail sheet: four id-mapped views go to the base class, and
 * no value or listener is bound to them. Both setters only store their arguments, and
 * executeBindings only clears the dirty flags. These views therefore keep whatever state the
 * layout or other code gives them.
 */
package com.dorsarix.vote.mv.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsarix.vote.mv.R;
import com.dorsarix.vote.mv.data.remote.entity.Candidate;
import com.dorsarix.vote.mv.service.vote.detail.bottomSheet.VoteBottomSheetViewModel;

public class CandidateItemBindingImpl extends VoteDetailSheetBindingBase   {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Indices 1 to 4 here plus the root at 0 give the array size of 5 used in mapBindings.
        sViewsWithIds.put(R.id.llVoteCheck, 1);
        sViewsWithIds.put(R.id.tvCandidateNum, 2);
        sViewsWithIds.put(R.id.tvCandidateExample, 3);
        sViewsWithIds.put(R.id.detail, 4);
    }
    // views
    private final LinearLayout rootLayout;

    public CandidateItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CandidateItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observable fields: nothing is registered with updateLiveDataRegistration,
        // which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The candidate is stored for the getter but not marked dirty.
     */
    @Override
    public void setCandidate(Candidate candidate) {
        this.mCandidate = candidate;
    }
    @Override
    public void setDetailPresenter(VoteBottomSheetViewModel DetailPresenter) {
        // Stores the presenter with no dirty bit and no rebind request, and executeBindings never
        // reads it.
        this.mDetailPresenter = DetailPresenter;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the 0x4 set by invalidateAll is ever pending, so clearing it here is the whole
            // pass.
            mDirtyFlags = 0;
        }
    }
}
