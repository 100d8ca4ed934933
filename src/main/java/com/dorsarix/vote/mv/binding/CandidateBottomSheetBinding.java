package com.dorsarix.vote.mv.binding;

import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dorsarix.vote.mv.data.remote.entity.Candidate;
import com.dorsarix.vote.mv.service.vote.detail.bottomSheet.VoteBottomSheetViewModel;

/**
 * Like CandidateDetailBinding but without a description view.
 */
public abstract class CandidateBottomSheetBinding extends ViewDataBinding {

    public final ProgressBar progressCandidate;

    public final TextView tvCandidateName;

    public final TextView tvCandidateNumber;
    public final TextView tvCandidateVotes;

    /**
     * The pb argument is stored as progressCandidate.
     */
    protected CandidateBottomSheetBinding(Object bindingComponent, android.view.View root_, int localFieldCount, TextView tvCandidateName, TextView tvCandidateNum,
                                          ProgressBar pb, TextView tvCandidateCount) {
        super(bindingComponent, root_, localFieldCount);

        this.tvCandidateName = tvCandidateName;
        this.tvCandidateNumber = tvCandidateNum;
        this.progressCandidate = pb;
        this.tvCandidateVotes = tvCandidateCount;
    }

    protected Candidate mCandidate;
    abstract public void setCandidate(Candidate Candidate);
    public Candidate getCandidate() {
        return mCandidate;
    }

    protected VoteBottomSheetViewModel mViewModel;
    abstract public void setViewModel(VoteBottomSheetViewModel ViewModel);
    public VoteBottomSheetViewModel getViewModel() {
        return mViewModel;
    }
}
