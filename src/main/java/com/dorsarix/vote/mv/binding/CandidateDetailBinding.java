package com.dorsarix.vote.mv.binding;

import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dorsarix.vote.mv.data.remote.entity.Candidate;
import com.dorsarix.vote.mv.service.vote.detail.bottomSheet.VoteBottomSheetViewModel;

/**
 * Parameter names differ from the fields: tvCandidateNum feeds tvCandidateNumber,
 * tvCandidateExample feeds tvCandidateDescription, and tvCandidateCount feeds tvCandidateVotes.
 */
public abstract class CandidateDetailBinding extends ViewDataBinding {

    public final ProgressBar progressCandidate;

    public final TextView tvCandidateDescription;

    public final TextView tvCandidateName;

    public final TextView tvCandidateNumber;

    public final TextView tvCandidateVotes;

    /**
     * Argument order must match the subclass casts, starting with the name view.
     */
    protected CandidateDetailBinding(Object bindingComponent, android.view.View root_, int localFieldCount, TextView tvCandidateName, TextView tvCandidateNum,
                                     TextView tvCandidateExample, ProgressBar progressBar, TextView tvCandidateCount) {
        super(bindingComponent, root_, localFieldCount);

        this.tvCandidateName = tvCandidateName;
        this.tvCandidateNumber = tvCandidateNum;
        this.tvCandidateDescription = tvCandidateExample;
        this.progressCandidate = progressBar;
        this.tvCandidateVotes = tvCandidateCount;
    }

    abstract public void setCandidate(Candidate Candidate);

    abstract public void setViewModel(VoteBottomSheetViewModel ViewModel);
}
