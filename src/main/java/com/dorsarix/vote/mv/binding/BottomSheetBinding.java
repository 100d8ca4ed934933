/*
 * Binds the vote bottom sheet layout to a VoteBottomSheetStateViewModel. Thirteen LiveData slots,
 * 0 to 12, are observed; when one changes, onFieldChange routes to an onChange method that sets
 * that slot's bit (1 << slot), while setData sets 0x2000 and invalidateAll sets 0x4000.
 * executeBindings then rereads only the LiveData whose own bit or either of those two bits is set,
 * re-registers the observer for that slot and pushes the value into its view. Two click listeners
 * send taps on closeButton and actionButton back to the model through onClick.
 */
package com.dorsarix.vote.mv.binding;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.dorsarix.lib.util.NotNullMutableLiveData;
import com.dorsarix.vote.mv.R;
import com.dorsarix.vote.mv.data.remote.entity.Candidate;
import com.dorsarix.vote.mv.generated.callback.BindingClickListener;
import com.dorsarix.vote.mv.service.binding.BindingAdaptersKt;
import com.dorsarix.vote.mv.service.vote.detail.bottomSheet.VoteBottomSheetStateViewModel;
import com.dorsarix.vote.mv.service.vote.detail.bottomSheet.VoteBottomSheetViewModel;

import java.util.List;

public class BottomSheetBinding extends VoteBottomSheetBinding implements BindingClickListener.ClickHandler {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only bottomSheet is found by id, at slot 12; slots 0 to 11 are located through their layout
     * tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bottomSheet, 12);
    }

    private final android.widget.LinearLayout rootLayout;
    private final android.widget.FrameLayout frameContainer;

    /**
     * firstClickListener carries source id 1 and goes on closeButton; secondClickListener carries
     * id 2 and goes on actionButton, which is how onClick tells the two apart.
     */
    private final android.view.View.OnClickListener firstClickListener;
    private final android.view.View.OnClickListener secondClickListener;

    /**
     * Bits 0x1 to 0x1000 mark a changed LiveData in slots 0 to 12, 0x2000 a new model and 0x4000 a
     * full refresh; -1 marks everything pending until invalidateAll narrows it.
     */
    private long dirtyFlags = -1L;

    public BottomSheetBinding(DataBindingComponent bindingComponent, android.view.View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, sIncludes, sViewsWithIds));
    }

    private BottomSheetBinding(DataBindingComponent bindingComponent, android.view.View view,
                               Object[] bindings) {
        // The 13 is the number of LiveData observer slots, so the slot indices 0 to 12 used in
        // executeBindings have to stay below it.
        super(bindingComponent, view, 13
                , (android.widget.LinearLayout) bindings[12]
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[1]
                , (android.widget.Button) bindings[11]
                , (android.widget.TextView) bindings[2]
                , (android.widget.LinearLayout) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[4]
        );
        this.closeButton.setTag(null);
        this.actionButton.setTag(null);
        this.titleText.setTag(null);
        this.optionsLayout.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.frameContainer = (android.widget.FrameLayout) bindings[10];
        this.frameContainer.setTag(null);
        this.optionList.setTag(null);
        this.historyList.setTag(null);
        this.emptyText.setTag(null);
        this.subtitleText.setTag(null);
        this.descriptionText.setTag(null);
        this.countText.setTag(null);
        setRootTag(view);
        firstClickListener = new BindingClickListener(this, 1);
        secondClickListener = new BindingClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4000 alone triggers a full rebind, because every mask tested in executeBindings
            // includes that bit.
            dirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration, and each case casts the
        // object to the type registered there. Returning true makes the framework schedule a
        // rebind.
        switch (localFieldId) {
            case 0:
                return onChangeCanVote((com.dorsarix.lib.util.NotNullMutableLiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeTitle((com.dorsarix.lib.util.NotNullMutableLiveData<java.lang.String>) object, fieldId);
            case 2:
                return onChangeVoters((com.dorsarix.lib.util.NotNullMutableLiveData<java.util.List<com.dorsarix.vote.mv.data.remote.entity.Candidate>>) object, fieldId);
            case 3:
                return onChangeSubtitle((com.dorsarix.lib.util.NotNullMutableLiveData<java.lang.String>) object, fieldId);
            case 4:
                return onChangeHeader((com.dorsarix.lib.util.NotNullMutableLiveData<java.lang.String>) object, fieldId);
            case 5:
                return onChangeListVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6:
                return onChangeVisibility((com.dorsarix.lib.util.NotNullMutableLiveData<java.lang.Integer>) object, fieldId);
            case 7:
                return onChangeSelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8:
                return onChangeDescription((com.dorsarix.lib.util.NotNullMutableLiveData<java.lang.String>) object, fieldId);
            case 9:
                return onChangeFooter((com.dorsarix.lib.util.NotNullMutableLiveData<java.lang.String>) object, fieldId);
            case 10:
                return onChangeIcon((com.dorsarix.lib.util.NotNullMutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 11:
                return onChangeFrameVisibility((com.dorsarix.lib.util.NotNullMutableLiveData<java.lang.Integer>) object, fieldId);
            case 12:
                return onChangeCandidates((com.dorsarix.lib.util.NotNullMutableLiveData<java.util.List<com.dorsarix.vote.mv.data.remote.entity.Candidate>>) object, fieldId);
        }
        // An unknown slot reports no change, so no rebind follows.
        return false;
    }

    /**
     * Slot 0 holds the vote-enabled LiveData. fieldId 0 is what a LiveData value change reports,
     * and bit 0x1 makes the next pass re-enable or disable actionButton.
     */
    private boolean onChangeCanVote(NotNullMutableLiveData<Boolean> notNullMutableLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 1, the vote-title LiveData: bit 0x2 makes executeBindings rewrite descriptionText.
     */
    private boolean onChangeTitle(NotNullMutableLiveData<String> notNullMutableLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 2, the selection list: bit 0x4 refreshes the items of historyList.
     */
    private boolean onChangeVoters(NotNullMutableLiveData<List<Candidate>> notNullMutableLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 3, the current-count text: bit 0x8 rewrites subtitleText.
     */
    private boolean onChangeSubtitle(NotNullMutableLiveData<String> notNullMutableLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 4, the header title: bit 0x10 rewrites emptyText.
     */
    private boolean onChangeHeader(NotNullMutableLiveData<String> notNullMutableLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 5, the enabled LiveData: bit 0x20 updates the empty state of optionList.
     */
    private boolean onChangeListVisible(androidx.lifecycle.MutableLiveData<Boolean> liveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 6, the header visibility: bit 0x40 reapplies the visibility of optionsLayout.
     */
    private boolean onChangeVisibility(NotNullMutableLiveData<Integer> notNullMutableLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 7, the selection-shown LiveData: bit 0x80 updates the empty state of historyList.
     */
    private boolean onChangeSelected(androidx.lifecycle.MutableLiveData<Boolean> liveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 8, the total-count text: bit 0x100 rewrites titleText.
     */
    private boolean onChangeDescription(NotNullMutableLiveData<String> notNullMutableLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 9, the vote message: bit 0x200 rewrites countText.
     */
    private boolean onChangeFooter(NotNullMutableLiveData<String> notNullMutableLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 10, the button background: bit 0x400 resets the background drawable of actionButton.
     */
    private boolean onChangeIcon(NotNullMutableLiveData<Drawable> notNullMutableLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 11, the footer visibility: bit 0x800 reapplies the visibility of frameContainer.
     */
    private boolean onChangeFrameVisibility(
            NotNullMutableLiveData<Integer> notNullMutableLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 12, the candidate list: bit 0x1000 refreshes the items of optionList.
     */
    private boolean onChangeCandidates(NotNullMutableLiveData<List<Candidate>> notNullMutableLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Sets 0x2000, which every slot's mask includes, so the next pass rereads all thirteen
     * LiveData from the new model and moves each observer onto it; the scroll helpers under mask
     * 0x6000 also receive the new model.
     */
    @Override
    public void setData(@Nullable VoteBottomSheetStateViewModel data) {
        this.mData = data;
        synchronized (this) {
            dirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Reads and zeroes the flags in one locked step, so a LiveData change that lands mid-bind
        // sets its bit for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        VoteBottomSheetStateViewModel dataInstance = mData;
        // These defaults are what the views receive when the model or a LiveData is null: false
        // for booleans, 0 for visibilities, and null for texts, lists and the drawable.
        boolean dataCanVote = false;
        java.lang.String dataSubtitleGetValue = null;
        java.lang.String dataTitleGetValue = null;
        android.graphics.drawable.Drawable dataIconGetValue = null;
        java.lang.String dataDescriptionGetValue = null;
        boolean uiListVisible = false;
        java.util.List<com.dorsarix.vote.mv.data.remote.entity.Candidate> dataVotersGetValue = null;
        java.lang.String dataHeaderGetValue = null;
        boolean uiSelected = false;
        java.util.List<com.dorsarix.vote.mv.data.remote.entity.Candidate> dataCandidatesGetValue = null;
        int dataFrameVisibilityGetValue = 0;
        java.lang.String dataFooterGetValue = null;
        int dataVisibilityGetValue = 0;
        // Each block below runs when its slot's bit, 0x2000 or 0x4000 is set. For example, a
        // change to the vote-enabled LiveData leaves the flags at 0x1, so only this block and the
        // setEnabled call under the same mask run, and the other twelve LiveData are not reread.
        if ((dirtyFlags & 0x6001L) != 0) {
            // read data.voteEnabled
            NotNullMutableLiveData<Boolean> dataVoteEnabled = ((dataInstance != null) ? dataInstance.getVoteEnabled() : null);
            // Registering under slot 0 replaces any observer left from an earlier model. With a
            // null model the slot is cleared, so an old LiveData no longer triggers rebinds.
            updateLiveDataRegistration(0, dataVoteEnabled);
            // safeUnbox turns a missing value into false, so actionButton ends up disabled when
            // there is no model.
            dataCanVote = ViewDataBinding.safeUnbox((dataVoteEnabled != null) ? dataVoteEnabled.getValue() : null);
        }
        if ((dirtyFlags & 0x6002L) != 0) {
            // read data.title
            NotNullMutableLiveData<String> dataTitle = ((dataInstance != null) ? dataInstance.getVoteTitle() : null);
            updateLiveDataRegistration(1, dataTitle);
            dataTitleGetValue = ((dataTitle != null) ? dataTitle.getValue() : null);
        }
        if ((dirtyFlags & 0x6004L) != 0) {
            // read data.voters
            NotNullMutableLiveData<List<Candidate>> dataVoters = ((dataInstance != null) ? dataInstance.getSelectionList() : null);
            updateLiveDataRegistration(2, dataVoters);
            dataVotersGetValue = ((dataVoters != null) ? dataVoters.getValue() : null);
        }
        if ((dirtyFlags & 0x6008L) != 0) {
            // read data.subtitle
            NotNullMutableLiveData<String> dataSubtitle = ((dataInstance != null) ? dataInstance.getCurrentCountText() : null);
            updateLiveDataRegistration(3, dataSubtitle);
            dataSubtitleGetValue = ((dataSubtitle != null) ? dataSubtitle.getValue() : null);
        }
        if ((dirtyFlags & 0x6010L) != 0) {
            NotNullMutableLiveData<String> dataHeader;
            if (dataInstance != null) {
                // read data.header
                dataHeader = dataInstance.getHeaderTitle();
            } else {
                dataHeader = null;
            }
            updateLiveDataRegistration(4, dataHeader);
            dataHeaderGetValue = ((dataHeader != null) ? dataHeader.getValue() : null);
        }
        if ((dirtyFlags & 0x6020L) != 0) {
            LiveData<Boolean> dataListVisible;
            if (dataInstance != null) {
                // read data.listVisible
                dataListVisible = dataInstance.getEnabledLiveData();
            } else {
                dataListVisible = null;
            }
            updateLiveDataRegistration(5, dataListVisible);
            uiListVisible = ViewDataBinding.safeUnbox((dataListVisible != null) ? dataListVisible.getValue
                    () : null);
        }
        if ((dirtyFlags & 0x6040L) != 0) {
            // read data.headerVisibility
            NotNullMutableLiveData<Integer> dataVisibility = ((dataInstance != null) ? dataInstance.getHeaderVisibility() : null);
            updateLiveDataRegistration(6, dataVisibility);
            // A null visibility unboxes to 0, which is View.VISIBLE, so optionsLayout stays shown
            // when there is no model.
            dataVisibilityGetValue = ViewDataBinding.safeUnbox((dataVisibility != null) ? dataVisibility.getValue
                    () : null);
        }
        if ((dirtyFlags & 0x6080L) != 0) {
            LiveData<Boolean> dataSelected;
            if (dataInstance != null) {
                // read data.selectionShown
                dataSelected = dataInstance.getSelectionShown();
            } else {
                dataSelected = null;
            }
            updateLiveDataRegistration(7, dataSelected);
            uiSelected = ViewDataBinding.safeUnbox((dataSelected != null) ? dataSelected.getValue() : null);
        }
        if ((dirtyFlags & 0x6100L) != 0) {
            // read data.description
            NotNullMutableLiveData<String> dataDescription = ((dataInstance != null) ? dataInstance.getTotalCountText() : null);
            updateLiveDataRegistration(8, dataDescription);
            dataDescriptionGetValue = ((dataDescription != null) ? dataDescription.getValue() : null);
        }
        if ((dirtyFlags & 0x6200L) != 0) {
            // read data.voteMessage
            NotNullMutableLiveData<String> dataFooter = ((dataInstance != null) ? dataInstance.getVoteMessage() : null);
            updateLiveDataRegistration(9, dataFooter);
            dataFooterGetValue = ((dataFooter != null) ? dataFooter.getValue() : null);
        }
        if ((dirtyFlags & 0x6400L) != 0) {
            // read data.buttonBackground
            NotNullMutableLiveData<Drawable> dataIcon = ((dataInstance != null) ? dataInstance.getButtonBackground() : null);
            updateLiveDataRegistration(10, dataIcon);
            dataIconGetValue = ((dataIcon != null) ? dataIcon.getValue() : null);
        }
        if ((dirtyFlags & 0x6800L) != 0) {
            // read data.footerVisibility
            NotNullMutableLiveData<Integer> dataFrameVisibility = ((dataInstance != null) ? dataInstance.getFooterVisibility() : null);
            updateLiveDataRegistration(11, dataFrameVisibility);
            dataFrameVisibilityGetValue = ViewDataBinding.safeUnbox((dataFrameVisibility != null) ?
                    dataFrameVisibility.getValue() : null);
        }
        // 0x7000 is slot 12's bit 0x1000 plus the new-model and full-refresh bits; it reads
        // differently only because 0x1000 sits next to them.
        if ((dirtyFlags & 0x7000L) != 0) {
            // read data.candidateList
            NotNullMutableLiveData<List<Candidate>> dataCandidates = ((dataInstance != null) ? dataInstance.getCandidateList() : null);
            updateLiveDataRegistration(12, dataCandidates);
            dataCandidatesGetValue = ((dataCandidates != null) ? dataCandidates.getValue() : null);
        }
        // Listeners are attached only on a full refresh because they do not depend on the model;
        // onClick reads mData when the tap happens.
        if ((dirtyFlags & 0x4000L) != 0) {
            this.closeButton.setOnClickListener(firstClickListener);
            this.actionButton.setOnClickListener(secondClickListener);
        }
        if ((dirtyFlags & 0x6400L) != 0) {
            ViewBindingAdapter.setBackground(this.actionButton, dataIconGetValue);
        }
        if ((dirtyFlags & 0x6001L) != 0) {
            this.actionButton.setEnabled(dataCanVote);
        }
        if ((dirtyFlags & 0x6100L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, dataDescriptionGetValue);
        }
        if ((dirtyFlags & 0x6040L) != 0) {
            this.optionsLayout.setVisibility(dataVisibilityGetValue);
        }
        if ((dirtyFlags & 0x6800L) != 0) {
            this.frameContainer.setVisibility(dataFrameVisibilityGetValue);
        }
        if ((dirtyFlags & 0x6020L) != 0) {
            BindingAdaptersKt.bindRecyclerEmptyState(this.optionList, uiListVisible);
        }
        // The scroll helper gets the model itself rather than a LiveData, so it is rebound only
        // when the model is replaced or everything is refreshed, never on a single LiveData
        // change.
        if ((dirtyFlags & 0x6000L) != 0) {
            BindingAdaptersKt.bindInfiniteScroll(this.optionList, dataInstance);
            BindingAdaptersKt.bindInfiniteScroll(this.historyList, dataInstance);
        }
        if ((dirtyFlags & 0x7000L) != 0) {
            BindingAdaptersKt.bindRecyclerList(this.optionList, dataCandidatesGetValue);
        }
        if ((dirtyFlags & 0x6080L) != 0) {
            BindingAdaptersKt.bindRecyclerEmptyState(this.historyList, uiSelected);
        }
        if ((dirtyFlags & 0x6004L) != 0) {
            BindingAdaptersKt.bindRecyclerList(this.historyList, dataVotersGetValue);
        }
        if ((dirtyFlags & 0x6010L) != 0) {
            TextViewBindingAdapter.setText(this.emptyText, dataHeaderGetValue);
        }
        if ((dirtyFlags & 0x6008L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, dataSubtitleGetValue);
        }
        if ((dirtyFlags & 0x6002L) != 0) {
            TextViewBindingAdapter.setText(this.descriptionText, dataTitleGetValue);
        }
        if ((dirtyFlags & 0x6200L) != 0) {
            TextViewBindingAdapter.setText(this.countText, dataFooterGetValue);
        }
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        boolean dataJavaLangObjectNull = false;

        // Source id 1 comes from closeButton and id 2 from actionButton. The model is read when
        // the tap happens, and a tap before setData does nothing.
        if (sourceId == 1) {
            com.dorsarix.vote.mv.service.vote.detail.bottomSheet.VoteBottomSheetViewModel dataInstance = mData;
            dataJavaLangObjectNull = (dataInstance) != (null);
            if (dataJavaLangObjectNull) {
                dataInstance.onVoteButtonClicked();
            }
        } else if (sourceId == 2) {
            com.dorsarix.vote.mv.service.vote.detail.bottomSheet.VoteBottomSheetViewModel dataInstance = mData;
            dataJavaLangObjectNull = (dataInstance) != (null);
            if (dataJavaLangObjectNull) {
                dataInstance.onSignButtonClicked();
            }
        }
    }
}
