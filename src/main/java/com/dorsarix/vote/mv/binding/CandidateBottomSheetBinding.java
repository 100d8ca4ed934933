/*
 * Binds one candidate row in the vote bottom sheet to a Candidate and a VoteBottomSheetViewModel.
 * The constructor takes four views and stores each under two field names: name and example share
 * one TextView, number and num share another, both progress fields are one ProgressBar, and votes
 * and rate are one count TextView. Code may therefore use either name of a pair.
 */
package com.dorsarix.vote.mv.binding;

import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dorsarix.vote.mv.data.remote.entity.Candidate;
import com.dorsarix.vote.mv.service.vote.detail.bottomSheet.VoteBottomSheetViewModel;

public abstract class CandidateBottomSheetBinding extends ViewDataBinding {

    public final ProgressBar progressCandidate;
    public final ProgressBar voteProgress;

    public final TextView tvCandidateName;
    public final TextView tvCandidateExample;

    public final TextView tvCandidateNumber;
    public final TextView tvCandidateNum;
    public final TextView tvCandidateVotes;
    public final TextView voteRate;

    protected CandidateBottomSheetBinding(Object bindingComponent, android.view.View root_, int localFieldCount, TextView tvCandidateName, TextView tvCandidateNum,
                                          ProgressBar pb, TextView tvCandidateCount) {
        super(bindingComponent, root_, localFieldCount);

        this.tvCandidateName = tvCandidateName;
        this.tvCandidateExample = tvCandidateName;
        this.tvCandidateNumber = tvCandidateNum;
        this.tvCandidateNum = tvCandidateNum;
        this.progressCandidate = pb;
        this.voteProgress = pb;
        this.tvCandidateVotes = tvCandidateCount;
        this.voteRate = tvCandidateCount;
    }

    /**
     * Filled only by a subclass's setCandidate; getCandidate returns null until then.
     */
    protected Candidate mCandidate;
    abstract public void setCandidate(Candidate Candidate);
    public Candidate getCandidate() {
        return mCandidate;
    }

    /**
     * Follows the same pattern as mCandidate: it is set through the abstract setter and read back
     * by getViewModel.
     */
    protected VoteBottomSheetViewModel mViewModel;
    abstract public void setViewModel(VoteBottomSheetViewModel ViewModel);
    public VoteBottomSheetViewModel getViewModel() {
        return mViewModel;
    }
}
