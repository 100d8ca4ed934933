/*
 * Connects a bottom-sheet layout to an AdminBottomSheetViewModel. Thirteen live-data values,
 * observed in slots 0 to 12, drive five text views, two layouts' visibility, confirmButton's
 * enabled state and background, and two recycler views' lists and empty states. Each slot change
 * sets its own bit through onFieldChange; setAdminBottomSheet sets 0x2000 and invalidateAll sets
 * 0x4000. executeBindings takes those bits and updates only the matching views. Two click
 * listeners forward taps on closeButton and confirmButton to the view model.
 */
package com.dorsarix.vote.mv.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsarix.lib.util.NotNullMutableLiveData;
import com.dorsarix.vote.mv.R;
import com.dorsarix.vote.mv.data.remote.entity.Candidate;
import com.dorsarix.vote.mv.generated.callback.BindingClickListener;
import com.dorsarix.vote.mv.service.binding.BindingAdaptersKt;
import com.dorsarix.vote.mv.service.vote.detail.adminBottomSheet.AdminBottomSheetViewModel;
import com.dorsarix.vote.mv.service.vote.detail.bottomSheet.VoteBottomSheetViewModel;

import java.util.List;

public class VoteDetailBinding6 extends VoteAdminBottomSheetBinding implements BindingClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // bottomSheet has an id but no binding expression. It sits at index 12, after the root at
        // 0 and the bound views at 1 to 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottomSheet, 12);
    }
    /**
     * Index 0 of the mapped views; kept here rather than in the superclass.
     */
    private final LinearLayout rootLayout;
    /**
     * Ids 1 and 2 are routed to onClick. The primary listener is set on closeButton and the
     * secondary one on confirmButton, in a full rebind only.
     */
    private final View.OnClickListener primaryClickListener;
    private final View.OnClickListener secondaryClickListener;
    // Bits 0x1-0x1000: observed live data, 0x2000: adminBottomSheet variable, 0x4000: full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Maps 13 views: the root, eleven bound views and the id-only bottomSheet.
     */
    public VoteDetailBinding6(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private VoteDetailBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of live-data slots, matching cases 0 to 12 of onFieldChange.
        super(bindingComponent, root, 13
            , (LinearLayout) bindings[12]
            , (AppCompatImageButton) bindings[1]
            , (Button) bindings[11]
            , (TextView) bindings[2]
            , (FrameLayout) bindings[10]
            , (LinearLayout) bindings[5]
            , (RecyclerView) bindings[9]
            , (RecyclerView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            );
        // Each setTag(null) clears the binding marker that mapBindings used to locate the view.
        this.closeButton.setTag(null);
        this.confirmButton.setTag(null);
        this.titleText.setTag(null);
        this.contentLayout.setTag(null);
        this.footerLayout.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.voteRecyclerView.setTag(null);
        this.memberRecyclerView.setTag(null);
        this.countText.setTag(null);
        this.statusText.setTag(null);
        this.emptyText.setTag(null);
        this.noticeText.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view.
        setRootTag(root);
        primaryClickListener = new BindingClickListener(this, 1);
        secondaryClickListener = new BindingClickListener(this, 2);
        // Leaves only 0x4000, which is in every mask, so the first pass reads all thirteen slots
        // and attaches both click listeners.
        invalidateAll();
    }
    /**
     * Slot 0 observes getVoteEnabled(). Only fieldId 0, the id LiveData changes use, marks bit
     * 0x1; that refreshes confirmButton's enabled state and returns true to request a rebind.
     */
    private boolean onChangeAdminBottomSheetSubmitEnabled(NotNullMutableLiveData<Boolean> AdminBottomSheetSubmitEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 observes getHeaderVisibility(); bit 0x800 refreshes contentLayout's visibility.
     */
    private boolean onChangeAdminBottomSheetContentVisibility(NotNullMutableLiveData<Integer> AdminBottomSheetContentVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 observes getHeaderTitle(); bit 0x8 resets statusText.
     */
    private boolean onChangeAdminBottomSheetHeading(NotNullMutableLiveData<String> AdminBottomSheetHeading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 observes getEnabledLiveData(), typed MutableLiveData here; bit 0x20 refreshes
     * voteRecyclerView's empty state.
     */
    private boolean onChangeAdminBottomSheetEmptyState(MutableLiveData<Boolean> AdminBottomSheetEmptyState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 observes getSelectionShown(); bit 0x80 refreshes memberRecyclerView's empty state.
     */
    private boolean onChangeAdminBottomSheetIsLoading(MutableLiveData<Boolean> AdminBottomSheetIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 observes getCandidateList(); bit 0x1000 rebinds voteRecyclerView's list.
     */
    private boolean onChangeAdminBottomSheetCandidatesList(NotNullMutableLiveData<List<Candidate>> AdminBottomSheetCandidatesList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 observes getCurrentCountText(); bit 0x2 resets emptyText.
     */
    private boolean onChangeAdminBottomSheetSubtitle(NotNullMutableLiveData<String> AdminBottomSheetSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 observes getSelectionList(); bit 0x4 rebinds memberRecyclerView's list.
     */
    private boolean onChangeAdminBottomSheetCandidates(NotNullMutableLiveData<List<Candidate>> AdminBottomSheetCandidates, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 observes getVoteMessage(); bit 0x10 resets countText.
     */
    private boolean onChangeAdminBottomSheetName(NotNullMutableLiveData<String> AdminBottomSheetName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 observes getButtonBackground(); bit 0x400 sets confirmButton's background.
     */
    private boolean onChangeAdminBottomSheetImage(NotNullMutableLiveData<Drawable> AdminBottomSheetImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 observes getTotalCountText(); bit 0x200 resets noticeText.
     */
    private boolean onChangeAdminBottomSheetDescription(NotNullMutableLiveData<String> AdminBottomSheetDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 observes getFooterVisibility(); bit 0x40 refreshes footerLayout's visibility.
     */
    private boolean onChangeAdminBottomSheetCountVisibility(NotNullMutableLiveData<Integer> AdminBottomSheetCountVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 observes getVoteTitle(); bit 0x100 resets titleText.
     */
    private boolean onChangeAdminBottomSheetActionText(NotNullMutableLiveData<String> AdminBottomSheetActionText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2000 is in every read mask, so a new view model re-registers all thirteen slots and
     * refreshes every bound view. The two infinite-scroll bindings are refreshed too, since they
     * depend only on this bit and 0x4000. Passing null unregisters the slots and leaves the views
     * with null, false or 0 values.
     */
    @Override
    public void setAdminBottomSheet(AdminBottomSheetViewModel AdminBottomSheet) {
        this.mAdminBottomSheet = AdminBottomSheet;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * sourceId 1, from closeButton, calls onVoteButtonClicked, and 2, from confirmButton, calls
     * onSignButtonClicked. With no view model set a tap does nothing.
     */
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // adminBottomSheet
                VoteBottomSheetViewModel adminBottomSheet = this.mAdminBottomSheet;
                // adminBottomSheet != null
                boolean adminBottomSheetJavaLangObjectNull = false;
                // adminBottomSheet::onVoteButtonClicked

                adminBottomSheetJavaLangObjectNull = (adminBottomSheet) != (null);
                if (adminBottomSheetJavaLangObjectNull) {

                    adminBottomSheet.onVoteButtonClicked();
                }
                break;
            }
            case 2: {
                // adminBottomSheet
                VoteBottomSheetViewModel adminBottomSheet = this.mAdminBottomSheet;
                // adminBottomSheet != null
                boolean adminBottomSheetJavaLangObjectNull = false;
                // adminBottomSheet::onSignButtonClicked

                adminBottomSheetJavaLangObjectNull = (adminBottomSheet) != (null);
                if (adminBottomSheetJavaLangObjectNull) {

                    adminBottomSheet.onSignButtonClicked();
                }
                break;
            }
        }
    }
    /**
     * First reads each slot whose own bit, 0x2000 or 0x4000 is set, then applies each value under
     * the same mask, so only freshly read values reach the views. Example: a new
     * getFooterVisibility() value sets 0x40, and 0x40 & 0x7fff is nonzero. So only the 0x6040
     * block reads slot 6, and only footerLayout's visibility is set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock lets a change that arrives mid-pass set fresh bits
        // for the next pass instead of being erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AdminBottomSheetViewModel adminBottomSheet = this.mAdminBottomSheet;
        // These defaults stay when a slot is skipped. With a null view model they reach the views:
        // null text and lists, false flags, and 0 for the visibility values.
        String adminBottomSheetNameGetValue = null;
        boolean adminBottomSheetEmptyStateGetValue = false;
        int adminBottomSheetCountVisibilityGetValue = 0;
        boolean adminBottomSheetIsLoadingGetValue = false;
        String adminBottomSheetActionTextGetValue = null;
        Drawable adminBottomSheetImageGetValue = null;
        List<Candidate> adminBottomSheetCandidatesGetValue = null;
        String adminBottomSheetDescriptionGetValue = null;
        boolean adminBottomSheetSubmitEnabledGetValue = false;
        List<Candidate> adminBottomSheetCandidatesListGetValue = null;
        int adminBottomSheetContentVisibilityGetValue = 0;
        String adminBottomSheetSubtitleGetValue = null;
        String adminBottomSheetHeadingGetValue = null;

        // 0x7fff spans all fifteen bits, so any pending work enters the read phase.
        if ((dirtyFlags & 0x7fffL) != 0) {
            if ((dirtyFlags & 0x6001L) != 0) {
                // read adminBottomSheet.submitEnabled
                NotNullMutableLiveData<Boolean> adminBottomSheetSubmitEnabled = adminBottomSheet != null ? adminBottomSheet.getVoteEnabled() : null;
                updateLiveDataRegistration(0, adminBottomSheetSubmitEnabled);
                adminBottomSheetSubmitEnabledGetValue = ViewDataBinding.safeUnbox(adminBottomSheetSubmitEnabled != null ? adminBottomSheetSubmitEnabled.getValue() : null);
            }
            if ((dirtyFlags & 0x6002L) != 0) {
                // read adminBottomSheet.subtitle
                NotNullMutableLiveData<String> adminBottomSheetSubtitle = adminBottomSheet != null ? adminBottomSheet.getCurrentCountText() : null;
                updateLiveDataRegistration(1, adminBottomSheetSubtitle);
                adminBottomSheetSubtitleGetValue = adminBottomSheetSubtitle != null ? adminBottomSheetSubtitle.getValue() : null;
            }
            if ((dirtyFlags & 0x6004L) != 0) {
                // read adminBottomSheet.candidates
                NotNullMutableLiveData<List<Candidate>> adminBottomSheetCandidates = adminBottomSheet != null ? adminBottomSheet.getSelectionList() : null;
                updateLiveDataRegistration(2, adminBottomSheetCandidates);
                adminBottomSheetCandidatesGetValue = adminBottomSheetCandidates != null ? adminBottomSheetCandidates.getValue() : null;
            }
            if ((dirtyFlags & 0x6008L) != 0) {
                // read adminBottomSheet.heading
                NotNullMutableLiveData<String> adminBottomSheetHeading = adminBottomSheet != null ? adminBottomSheet.getHeaderTitle() : null;
                updateLiveDataRegistration(3, adminBottomSheetHeading);
                adminBottomSheetHeadingGetValue = adminBottomSheetHeading != null ? adminBottomSheetHeading.getValue() : null;
            }
            if ((dirtyFlags & 0x6010L) != 0) {
                // read adminBottomSheet.name
                NotNullMutableLiveData<String> adminBottomSheetName = adminBottomSheet != null ? adminBottomSheet.getVoteMessage() : null;
                updateLiveDataRegistration(4, adminBottomSheetName);
                adminBottomSheetNameGetValue = adminBottomSheetName != null ? adminBottomSheetName.getValue() : null;
            }
            if ((dirtyFlags & 0x6020L) != 0) {
                // read adminBottomSheet.emptyState
                LiveData<Boolean> adminBottomSheetEmptyState = adminBottomSheet != null ? adminBottomSheet.getEnabledLiveData() : null;
                updateLiveDataRegistration(5, adminBottomSheetEmptyState);
                adminBottomSheetEmptyStateGetValue = ViewDataBinding.safeUnbox(adminBottomSheetEmptyState != null ? adminBottomSheetEmptyState.getValue() : null);
            }
            if ((dirtyFlags & 0x6040L) != 0) {
                // read adminBottomSheet.countVisibility
                NotNullMutableLiveData<Integer> adminBottomSheetCountVisibility = adminBottomSheet != null ? adminBottomSheet.getFooterVisibility() : null;
                updateLiveDataRegistration(6, adminBottomSheetCountVisibility);
                // safeUnbox turns a missing Integer into 0, which is View.VISIBLE, so footerLayout
                // shows until a value arrives.
                adminBottomSheetCountVisibilityGetValue = ViewDataBinding.safeUnbox(adminBottomSheetCountVisibility != null ? adminBottomSheetCountVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x6080L) != 0) {
                // read adminBottomSheet.isLoading
                LiveData<Boolean> adminBottomSheetIsLoading = adminBottomSheet != null ? adminBottomSheet.getSelectionShown() : null;
                updateLiveDataRegistration(7, adminBottomSheetIsLoading);
                adminBottomSheetIsLoadingGetValue = ViewDataBinding.safeUnbox(adminBottomSheetIsLoading != null ? adminBottomSheetIsLoading.getValue() : null);
            }
            if ((dirtyFlags & 0x6100L) != 0) {
                // read adminBottomSheet.actionText
                NotNullMutableLiveData<String> adminBottomSheetActionText = adminBottomSheet != null ? adminBottomSheet.getVoteTitle() : null;
                updateLiveDataRegistration(8, adminBottomSheetActionText);
                adminBottomSheetActionTextGetValue = adminBottomSheetActionText != null ? adminBottomSheetActionText.getValue() : null;
            }
            if ((dirtyFlags & 0x6200L) != 0) {
                // read adminBottomSheet.description
                NotNullMutableLiveData<String> adminBottomSheetDescription = adminBottomSheet != null ? adminBottomSheet.getTotalCountText() : null;
                updateLiveDataRegistration(9, adminBottomSheetDescription);
                adminBottomSheetDescriptionGetValue = adminBottomSheetDescription != null ? adminBottomSheetDescription.getValue() : null;
            }
            if ((dirtyFlags & 0x6400L) != 0) {
                // read adminBottomSheet.image
                NotNullMutableLiveData<Drawable> adminBottomSheetImage = adminBottomSheet != null ? adminBottomSheet.getButtonBackground() : null;
                updateLiveDataRegistration(10, adminBottomSheetImage);
                adminBottomSheetImageGetValue = adminBottomSheetImage != null ? adminBottomSheetImage.getValue() : null;
            }
            if ((dirtyFlags & 0x6800L) != 0) {
                // read adminBottomSheet.contentVisibility
                NotNullMutableLiveData<Integer> adminBottomSheetContentVisibility = adminBottomSheet != null ? adminBottomSheet.getHeaderVisibility() : null;
                updateLiveDataRegistration(11, adminBottomSheetContentVisibility);
                // As with the footer, a missing value becomes 0, View.VISIBLE, for contentLayout.
                adminBottomSheetContentVisibilityGetValue = ViewDataBinding.safeUnbox(adminBottomSheetContentVisibility != null ? adminBottomSheetContentVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x7000L) != 0) {
                // read adminBottomSheet.candidatesList
                NotNullMutableLiveData<List<Candidate>> adminBottomSheetCandidatesList = adminBottomSheet != null ? adminBottomSheet.getCandidateList() : null;
                updateLiveDataRegistration(12, adminBottomSheetCandidatesList);
                adminBottomSheetCandidatesListGetValue = adminBottomSheetCandidatesList != null ? adminBottomSheetCandidatesList.getValue() : null;
            }
        }
        // Listeners are attached only on a full rebind, because onClick reads mAdminBottomSheet at
        // tap time and needs no update when the view model changes.
        if (((dirtyFlags & 0x4000L) != 0)) {
            this.closeButton.setOnClickListener(primaryClickListener);
            this.confirmButton.setOnClickListener(secondaryClickListener);
        }
        if (((dirtyFlags & 0x6400L) != 0)) {
            ViewBindingAdapter.setBackground(this.confirmButton, adminBottomSheetImageGetValue);
        }
        if (((dirtyFlags & 0x6001L) != 0)) {
            this.confirmButton.setEnabled(adminBottomSheetSubmitEnabledGetValue);
        }
        if (((dirtyFlags & 0x6100L) != 0)) {
            TextViewBindingAdapter.setText(this.titleText, adminBottomSheetActionTextGetValue);
        }
        if (((dirtyFlags & 0x6800L) != 0)) {
            this.contentLayout.setVisibility(adminBottomSheetContentVisibilityGetValue);
        }
        if (((dirtyFlags & 0x6040L) != 0)) {
            this.footerLayout.setVisibility(adminBottomSheetCountVisibilityGetValue);
        }
        // voteRecyclerView takes its empty state from slot 5, while memberRecyclerView below takes
        // its own from slot 7.
        if (((dirtyFlags & 0x6020L) != 0)) {
            BindingAdaptersKt.bindRecyclerEmptyState(this.voteRecyclerView, adminBottomSheetEmptyStateGetValue);
        }
        // Both recycler views receive the view model itself rather than a live-data value, so this
        // runs only when the view model or full-rebind bit is set.
        if (((dirtyFlags & 0x6000L) != 0)) {
            BindingAdaptersKt.bindInfiniteScroll(this.voteRecyclerView, adminBottomSheet);
            BindingAdaptersKt.bindInfiniteScroll(this.memberRecyclerView, adminBottomSheet);
        }
        // voteRecyclerView's list comes from slot 12, getCandidateList(), whereas
        // memberRecyclerView's comes from slot 2, getSelectionList().
        if (((dirtyFlags & 0x7000L) != 0)) {
            BindingAdaptersKt.bindRecyclerList(this.voteRecyclerView, adminBottomSheetCandidatesListGetValue);
        }
        if (((dirtyFlags & 0x6080L) != 0)) {
            BindingAdaptersKt.bindRecyclerEmptyState(this.memberRecyclerView, adminBottomSheetIsLoadingGetValue);
        }
        if (((dirtyFlags & 0x6004L) != 0)) {
            BindingAdaptersKt.bindRecyclerList(this.memberRecyclerView, adminBottomSheetCandidatesGetValue);
        }
        // countText shows getVoteMessage(), and statusText below shows getHeaderTitle().
        if (((dirtyFlags & 0x6010L) != 0)) {
            TextViewBindingAdapter.setText(this.countText, adminBottomSheetNameGetValue);
        }
        if (((dirtyFlags & 0x6008L) != 0)) {
            TextViewBindingAdapter.setText(this.statusText, adminBottomSheetHeadingGetValue);
        }
        // setText returns early when the content is unchanged, so repeated equal values cause no
        // redraw.
        if (((dirtyFlags & 0x6002L) != 0)) {
            TextViewBindingAdapter.setText(this.emptyText, adminBottomSheetSubtitleGetValue);
        }
        if (((dirtyFlags & 0x6200L) != 0)) {
            TextViewBindingAdapter.setText(this.noticeText, adminBottomSheetDescriptionGetValue);
        }
    }
    /**
     * True while any bit is set, including after construction, because invalidateAll leaves
     * 0x4000.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Assigns instead of ORing: 0x4000 alone is enough because every read and update mask includes
     * it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }
    /**
     * Routes a change in slot 0 to 12 to the handler that sets that slot's bit. A true result
     * makes the base class request a rebind, and an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAdminBottomSheetSubmitEnabled((NotNullMutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeAdminBottomSheetSubtitle((NotNullMutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeAdminBottomSheetCandidates((NotNullMutableLiveData<List<Candidate>>) object, fieldId);
            case 3 :
                return onChangeAdminBottomSheetHeading((NotNullMutableLiveData<String>) object, fieldId);
            case 4 :
                return onChangeAdminBottomSheetName((NotNullMutableLiveData<String>) object, fieldId);
            case 5 :
                return onChangeAdminBottomSheetEmptyState((MutableLiveData<Boolean>) object, fieldId);
            case 6 :
                return onChangeAdminBottomSheetCountVisibility((NotNullMutableLiveData<Integer>) object, fieldId);
            case 7 :
                return onChangeAdminBottomSheetIsLoading((MutableLiveData<Boolean>) object, fieldId);
            case 8 :
                return onChangeAdminBottomSheetActionText((NotNullMutableLiveData<String>) object, fieldId);
            case 9 :
                return onChangeAdminBottomSheetDescription((NotNullMutableLiveData<String>) object, fieldId);
            case 10 :
                return onChangeAdminBottomSheetImage((NotNullMutableLiveData<Drawable>) object, fieldId);
            case 11 :
                return onChangeAdminBottomSheetContentVisibility((NotNullMutableLiveData<Integer>) object, fieldId);
            case 12 :
                return onChangeAdminBottomSheetCandidatesList((NotNullMutableLiveData<List<Candidate>>) object, fieldId);
        }
        return false;
    }

}
