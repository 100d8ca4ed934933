/*
 * Holds the views of a candidate row for the vote bottom sheet but binds no data to them.
 * setCandidate and setViewModel only store their arguments, without setting a dirty bit or
 * requesting a rebind. executeBindings only clears dirtyFlags, so nothing in this class copies the
 * stored candidate or view model into the views.
 */
package com.dorsarix.vote.mv.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsarix.vote.mv.R;
import com.dorsarix.vote.mv.data.remote.entity.Candidate;
import com.dorsarix.vote.mv.service.vote.detail.bottomSheet.VoteBottomSheetViewModel;

public class VoteCandidateItemBinding extends CandidateDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final FrameLayout rootLayout;
    private long dirtyFlags;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // All five child views are found by id in slots 1 to 5. The root FrameLayout sits at slot
        // 0.
        sViewsWithIds.put(R.id.voteProgress, 1);
        sViewsWithIds.put(R.id.tvCandidateNum, 2);
        sViewsWithIds.put(R.id.tvCandidateExample, 3);
        sViewsWithIds.put(R.id.voteRate, 4);
        sViewsWithIds.put(R.id.detail, 5);
    }

    public VoteCandidateItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private VoteCandidateItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
                                     @NonNull Object[] bindings) {
        // 0 observed fields, so onFieldChange never has a change to handle.
        super(bindingComponent, root, 0
                , (TextView) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (ProgressBar) bindings[1]
                , (TextView) bindings[4]
        );
        // -1 marks the binding pending until invalidateAll sets 0x4.
        this.dirtyFlags = -1;
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets 0x4 and requests a rebind. hasPendingBindings stays true until executeBindings
            // clears the flags.
            this.dirtyFlags = 0x4;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    public void setCandidate(@Nullable Candidate candidate) {
        // Only stores the candidate. No flag is set and no rebind is requested, so
        // hasPendingBindings is unaffected.
        this.mCandidate = candidate;
    }

    @Override
    public void setViewModel(@Nullable VoteBottomSheetViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears every flag without touching any view, which is all a rebind does here.
            this.dirtyFlags = 0;
        }
    }

}
