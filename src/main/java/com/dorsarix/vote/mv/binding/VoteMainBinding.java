/*
 * Binds VoteMainViewModel2 to the vote list screen. Seven LiveData from the model are observed in
 * slots 0 to 6, and each change sets one dirty bit, so the next pass re-reads and re-applies only
 * what changed. setVoteViewModel sets bit 128 and invalidateAll sets bit 256; both bits are in
 * every mask, so either one re-fetches and re-registers all seven LiveData. executeBindings reads
 * all values first, then writes them to the visibility of layout, noticeScroll and view, to the
 * text of textView, and through BindingAdaptersKt to recyclerView and refreshLayout.
 */
package com.dorsarix.vote.mv.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorsarix.lib.util.NotNullMutableLiveData;
import com.dorsarix.vote.mv.data.remote.entity.Vote;
import com.dorsarix.vote.mv.service.binding.BindingAdaptersKt;
import com.dorsarix.vote.mv.service.vote.main.VoteMainViewModel2;

import java.util.List;

public class VoteMainBinding extends ActivityVoteMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 6 is the view found by view_notice. Slot 0, the root, and slots 1 to 5 are found by
        // their binding tags.
        sViewsWithIds.put(com.dorsarix.vote.mv.R.id.view_notice, 6);
    }
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final NestedScrollView noticeScroll;
    // One bit per observed field and bound variable; bit 256 requests a full rebind.
    private long mDirtyFlags = -1L;

    public VoteMainBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // Seven slots: 0 is the root, 1 is layout, 2 is refreshLayout, 3 is recyclerView, 4 is
        // noticeScroll, 5 is textView and 6 is view.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    /**
     * Each onChange method handles one slot and owns one bit. Only fieldId 0 sets that bit and
     * returns true; any other id leaves the flags alone and returns false. Slot 2 here sets bit 4,
     * which only mask 388 picks up, so just the empty-state binding on recyclerView is redone.
     */
    private boolean onChangeViewModelRefreshing(MutableLiveData<Boolean> viewModelRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 4L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelProgress(MutableLiveData<Boolean> viewModelProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Slot 1 owns bit 2, which mask 386 picks up to rebind the refreshing state of
                // refreshLayout.
                this.mDirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelVoteCount(NotNullMutableLiveData<Integer> viewModelVoteCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Slot 3 owns bit 8, which mask 392 picks up to reset the visibility of layout.
                this.mDirtyFlags |= 8L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelText(NotNullMutableLiveData<String> viewModelText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Slot 4 owns bit 16, which mask 400 picks up to rewrite textView.
                this.mDirtyFlags |= 16L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelVotes(NotNullMutableLiveData<List<Vote>> viewModelVotes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Slot 5 owns bit 32, which mask 416 picks up to rebind the list on recyclerView.
                this.mDirtyFlags |= 32L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelSelected(NotNullMutableLiveData<Integer> viewModelSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Slot 6 owns bit 64, which mask 448 picks up to reset the visibility of view.
                this.mDirtyFlags |= 64L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelVisibility(NotNullMutableLiveData<Integer> viewModelVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Slot 0 owns bit 1, which mask 385 picks up to reset the visibility of
                // noticeScroll.
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public void setVoteViewModel(@Nullable VoteMainViewModel2 voteViewModel) {
        // The model is stored before bit 128 is set, so the pass this requests reads the new
        // model. Because bit 128 is in every mask, all seven slots move their observation to the
        // new model's LiveData.
        this.mVoteViewModel = voteViewModel;
        synchronized(this) {
            this.mDirtyFlags |= 128L;
        }

        this.notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and clear happen together under the lock, so a change arriving during the
            // pass sets a fresh bit and leaves hasPendingBindings true for another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Defaults used when there is no model or a LiveData is null: 0 for ints, false for
        // booleans, null for the text and the list.
        LiveData viewModelRefreshing = null;
        int viewModelVoteCountGetValueViewModelVisibility = 0;
        int viewModelVisibilityGetValue = 0;

        int viewModelSelectedGetValueViewModelVisibility = 0;
        boolean viewModelProgressGetValue = false;
        boolean viewModelRefreshingGetValue = false;
        String viewModelTextGetValue = null;
        List<Vote> viewModelVotesGetValue = null;
        VoteMainViewModel2 voteViewModel = this.mVoteViewModel;

        // 511 covers all nine bits. With none set, nothing is read, and every write below is
        // skipped too, because each write mask lies within 511.
        if ((dirtyFlags & 511L) != 0L) {
            NotNullMutableLiveData<Integer> viewModelVisibility = null;
            // 385 is 256 + 128 + 1: a full rebind, a new model, or a change in slot 0. For
            // example, a change in slot 3 sets only bit 8, and 8 & 385 is 0, so this read is
            // skipped.
            if ((dirtyFlags & 385L) != 0L) {
                if (voteViewModel != null) {
                    viewModelVisibility = voteViewModel.getMaxImageCount();
                }

                // Registers slot 0 on the model's getMaxImageCount LiveData, or with null when
                // there is no model, so later changes arrive through onFieldChange case 0.
                this.updateLiveDataRegistration(0, viewModelVisibility);
                // safeUnbox turns a missing model or a null value into 0, the value of
                // View.VISIBLE, so noticeScroll is then shown.
                viewModelVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelVisibility != null ? viewModelVisibility.getValue() : null);
            }

            LiveData viewModelProgress = null;
            if ((dirtyFlags & 386L) != 0L) {
                if (voteViewModel != null) {
                    viewModelProgress = voteViewModel.getVisibilityLiveData();
                }

                this.updateLiveDataRegistration(1, viewModelProgress);
                // A null LiveData or a null value unboxes to false.
                viewModelProgressGetValue = ViewDataBinding.safeUnbox(viewModelProgress != null ? (Boolean) viewModelProgress.getValue() : null);
            }

            if ((dirtyFlags & 388L) != 0L) {
                if (voteViewModel != null) {
                    viewModelRefreshing = voteViewModel.getEnabledLiveData();
                }

                this.updateLiveDataRegistration(2, viewModelRefreshing);
                viewModelRefreshingGetValue = ViewDataBinding.safeUnbox(viewModelRefreshing != null ? (Boolean) viewModelRefreshing.getValue() : null);
            }

            if ((dirtyFlags & 392L) != 0L) {
                NotNullMutableLiveData<Integer> viewModelVoteCount = null;
                if (voteViewModel != null) {
                    viewModelVoteCount = voteViewModel.getSelectedCount();
                }

                this.updateLiveDataRegistration(3, viewModelVoteCount);
                viewModelVoteCountGetValueViewModelVisibility = ViewDataBinding.safeUnbox(viewModelVoteCount != null ? viewModelVoteCount.getValue() : null);
            }

            if ((dirtyFlags & 400L) != 0L) {
                NotNullMutableLiveData<String> viewModelText = null;
                if (voteViewModel != null) {
                    viewModelText = voteViewModel.getTitleText();
                }

                this.updateLiveDataRegistration(4, viewModelText);
                // The text stays null when there is no model, and that null is still passed to
                // setText below.
                if (viewModelText != null) {
                    viewModelTextGetValue = viewModelText.getValue();
                }
            }

            if ((dirtyFlags & 416L) != 0L) {
                NotNullMutableLiveData<List<Vote>> viewModelVotes = null;
                if (voteViewModel != null) {
                    viewModelVotes = voteViewModel.getItems();
                }

                this.updateLiveDataRegistration(5, viewModelVotes);
                if (viewModelVotes != null) {
                    // The list stays null when there is no model, and bindRecyclerList then
                    // receives null.
                    viewModelVotesGetValue = viewModelVotes.getValue();
                }
            }

            if ((dirtyFlags & 448L) != 0L) {
                NotNullMutableLiveData<Integer> viewModelSelected = null;
                if (voteViewModel != null) {
                    viewModelSelected = voteViewModel.getEmptyViewVisibility();
                }

                this.updateLiveDataRegistration(6, viewModelSelected);
                viewModelSelectedGetValueViewModelVisibility = ViewDataBinding.safeUnbox(viewModelSelected != null ? viewModelSelected.getValue() : null);
            }
        }

        // Each write uses the same mask as its read, so a value is applied only in a pass that
        // freshly read it. For a text-only change, bit 16 is set: 16 & 400 is non-zero, so only
        // the text read and setText run, while 16 & 392 is 0, so layout keeps its visibility.
        if ((dirtyFlags & 392L) != 0L) {
            this.layout.setVisibility(viewModelVoteCountGetValueViewModelVisibility);
        }

        if ((dirtyFlags & 385L) != 0L) {
            this.noticeScroll.setVisibility(viewModelVisibilityGetValue);
        }
        if ((dirtyFlags & 388L) != 0L) {
            BindingAdaptersKt.bindRecyclerEmptyState(this.recyclerView, viewModelRefreshingGetValue);
        }
        // 384 holds only the model and full-rebind bits. These two adapters take the model itself
        // rather than a LiveData value, so they are redone only when the model changes or on a
        // full rebind.
        if ((dirtyFlags & 384L) != 0L) {
            BindingAdaptersKt.bindInfiniteScroll(this.recyclerView, voteViewModel);
            BindingAdaptersKt.bindRefreshListener(this.refreshLayout, voteViewModel);
        }
        if ((dirtyFlags & 416L) != 0L) {
            BindingAdaptersKt.bindRecyclerList(this.recyclerView, viewModelVotesGetValue);
        }
        if ((dirtyFlags & 386L) != 0L) {
            BindingAdaptersKt.bindRefreshing(this.refreshLayout, viewModelProgressGetValue);
        }
        if ((dirtyFlags & 400L) != 0L) {
            TextViewBindingAdapter.setText(this.textView, viewModelTextGetValue);
        }
        if ((dirtyFlags & 448L) != 0L) {
            this.view.setVisibility(viewModelSelectedGetValueViewModelVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags rather than adding to them, because bit 256 alone already makes
            // every mask match.
            this.mDirtyFlags = 256L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean viewModelVisibility = false;
        // These slot numbers match those passed to updateLiveDataRegistration in executeBindings.
        // An unknown slot matches no case, and the method returns false.
        switch(localFieldId) {
            case 0:
                viewModelVisibility = this.onChangeViewModelVisibility((NotNullMutableLiveData)object, fieldId);
                break;
            case 1:
                viewModelVisibility = this.onChangeViewModelProgress((MutableLiveData<Boolean>)object, fieldId);
                break;
            case 2:
                viewModelVisibility = this.onChangeViewModelRefreshing((MutableLiveData<Boolean>)object, fieldId);
                break;
            case 3:
                viewModelVisibility = this.onChangeViewModelVoteCount((NotNullMutableLiveData<Integer>)object, fieldId);
                break;
            case 4:
                viewModelVisibility = this.onChangeViewModelText((NotNullMutableLiveData<String>)object, fieldId);
                break;
            case 5:
                viewModelVisibility = this.onChangeViewModelVotes((NotNullMutableLiveData<List<Vote>>)object, fieldId);
                break;
            case 6:
                viewModelVisibility = this.onChangeViewModelSelected((NotNullMutableLiveData<Integer>)object, fieldId);
        }

        return viewModelVisibility;
    }

    private VoteMainBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view, @NonNull Object[] bindings) {
        // localFieldCount 7 reserves the seven LiveData slots 0 to 6 used by
        // updateLiveDataRegistration.
        super(bindingComponent, view, 7, (LinearLayout)bindings[1], (RecyclerView)bindings[3],
                (SwipeRefreshLayout)bindings[2], (TextView)bindings[5], (View)bindings[6]);
        // Clears the binding tags of the views that were found by tag. The view at slot 6 was
        // found by id and has none to clear.
        this.layout.setTag(null);
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.noticeScroll = (NestedScrollView)bindings[4];
        this.noticeScroll.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        this.textView.setTag(null);
        this.setRootTag(view);
        // Replaces the initial -1 with bit 256 alone, so the first pass reads and applies every
        // value.
        this.invalidateAll();
    }
}
