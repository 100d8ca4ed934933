/*
 * Concrete binding for one candidate list item. It looks up the vote-check layout and the number
 * and example texts by id, hands them to CandidateBinding, and keeps a dirty-flag word for rebind
 * scheduling. The setters only store their arguments without marking anything dirty, and
 * executeBindings just clears the flags, so no model value is written into the views here.
 */
package com.dorsarix.vote.mv.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dorsarix.vote.mv.R;
import com.dorsarix.vote.mv.data.remote.entity.Candidate;
import com.dorsarix.vote.mv.service.vote.detail.bottomSheet.VoteBottomSheetViewModel;

public class CandidateItemBinding extends CandidateBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    /**
     * Maps view ids to slots in the array that mapBindings returns; slot 0 is the root layout,
     * which has no id entry.
     */
    private static final SparseIntArray sViewIds;
    private final LinearLayout rootLayout2;
    private long dirtyFlags = -1L;

    public CandidateItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree and returns a 4-slot array filled using sViewIds, which
        // the private constructor then unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludedLayouts, sViewIds));
    }

    @Override
    public void setCandidate(Candidate Candidate) {
        this.mCandidate = Candidate;
    }

    @Override
    public void setVoteViewModel(VoteBottomSheetViewModel ViewModel) {
        this.mVoteViewModel = ViewModel;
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
            // 4 is nonzero, so hasPendingBindings reports true until the next executeBindings
            // resets the word to 0.
            this.dirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private CandidateItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        this.rootLayout2 = (LinearLayout) bindings[0];
        this.rootLayout2.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.llVoteCheck, 1);
        sViewIds.put(R.id.tvCandidateNum, 2);
        sViewIds.put(R.id.tvCandidateExample, 3);
    }
}
