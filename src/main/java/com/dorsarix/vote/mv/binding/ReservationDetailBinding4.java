/*
 * Connects a reservation detail layout to a ReservationDetailViewModel2: the constructor locates
 * the views, and nineteen LiveData values from the view model are observed under local field ids 0
 * to 18. Each LiveData change sets one bit in mDirtyFlags and requests a rebind. Later,
 * executeBindings takes those bits, re-reads only the affected values and writes them into
 * buttons, layouts, text views and a web view through binding adapters and WebViewHelper. Three
 * buttons send clicks back through BindingClickListener to onClick, which calls view model
 * actions. A view model must be set with setViewModel before any view shows more than null, zero
 * or false defaults.
 */
package com.dorsarix.vote.mv.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.dorsarix.lib.service.webView.DorsarixWebView;
import com.dorsarix.lib.util.NotNullMutableLiveData;
import com.dorsarix.lib.webhelper.WebViewHelper;
import com.dorsarix.vote.mv.R;
import com.dorsarix.vote.mv.data.remote.entity.File;
import com.dorsarix.vote.mv.generated.callback.BindingClickListener;
import com.dorsarix.vote.mv.service.binding.BindingAdaptersKt;
import com.dorsarix.vote.mv.service.reservation.detail.ReservationDetailViewModel2;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

/**
 * Inherits the view fields and the viewModel field from ReservationDetailBinding3. It implements
 * ClickHandler so that each BindingClickListener can forward a click together with the number it
 * was built with.
 */
public class ReservationDetailBinding4 extends ReservationDetailBinding3 implements BindingClickListener.ClickHandler {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views that are found by id rather than by
     * binding tag. It is filled once in the static block.
     */
    private static final SparseIntArray sViewsWithIds;
    // Bits 0-18 track the observed LiveData fields, 0x80000 the view model, 0x100000 a full rebind.
    private long mDirtyFlags = -1L;
    /**
     * Root LinearLayout from slot 0, which is kept here because the base constructor receives only
     * the other views.
     */
    private final LinearLayout mRootView;
    /**
     * Click listener with source id 1. It is attached to thirdButton and ends in onCancelClick.
     */
    private final View.OnClickListener mCallback1;
    /**
     * Click listener with source id 2. It is attached to firstButton and ends in onApplyClick.
     */
    private final View.OnClickListener mCallback2;
    /**
     * Click listener with source id 3. It is attached to secondButton and ends in emitConfirm.
     */
    private final View.OnClickListener mCallback3;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 13, 14 and 15 are the last three of the sixteen, and these views are located by
        // id. Apart from being passed to the base constructor, executeBindings never writes to
        // them.
        sViewsWithIds.put(R.id.toolbar, 13);
        sViewsWithIds.put(R.id.divider, 14);
        sViewsWithIds.put(R.id.btnResvResult, 15);
    }

    /**
     * mapBindings walks the root view and returns a sixteen-slot array, indices 0 to 15, filled
     * from binding tags and from sViewsWithIds.
     */
    public ReservationDetailBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ReservationDetailBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 19 is the number of observed local field ids, which matches cases 0 to 18 in
        // onFieldChange and the ids passed to updateLiveDataRegistration. Each cast relies on the
        // layout putting that view type in that slot, and a mismatch throws ClassCastException
        // here.
        super(bindingComponent, root, 19
                , (Button) bindings[10]
                , (Button) bindings[12]
                , (Button) bindings[15]
                , (Button) bindings[9]
                , (LinearLayout) bindings[1]
                , (View) bindings[14]
                , (LinearLayoutCompat) bindings[7]
                , (LinearLayout) bindings[11]
                , (DorsarixWebView) bindings[6]
                , (TextView) bindings[8]
                , (Toolbar) bindings[13]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
        );
        // Once mapBindings has located each bound view, its tag is reset to null.
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.thirdButton.setTag(null);
        this.detailLayout.setTag(null);
        this.tabLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.mRootView = (LinearLayout) bindings[0];
        this.mRootView.setTag(null);
        this.webView.setTag(null);
        this.titleView.setTag(null);
        this.statusView.setTag(null);
        this.rateView.setTag(null);
        this.dateView.setTag(null);
        this.countView.setTag(null);
        // Links the root view to this binding object.
        setRootTag(root);
        // The numbers 1, 2 and 3 become the sourceId values that the switch in onClick receives.
        this.mCallback1 = new BindingClickListener(this, 1);
        this.mCallback2 = new BindingClickListener(this, 2);
        this.mCallback3 = new BindingClickListener(this, 3);
        // Marks a full rebind so the first executeBindings writes every view. It is also the only
        // path that attaches the click listeners, because that block checks the 0x100000 bit
        // alone, which setViewModel never sets.
        invalidateAll();
    }

    /**
     * Right after construction this returns true, because invalidateAll left 0x100000 set. It
     * stays true until the first executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        // The lock guards mDirtyFlags, which LiveData callbacks, setViewModel, invalidateAll and
        // executeBindings all write.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is a plain assignment, not an OR. 0x100000 alone is enough because every mask
            // tested in executeBindings includes it, so every pending field bit is covered anyway.
            this.mDirtyFlags = 1048576L;
        }
        // Schedules executeBindings instead of running it here.
        requestRebind();
    }

    /**
     * ViewDataBinding calls this when a LiveData registered under localFieldId emits. The chosen
     * handler sets bit 1 << localFieldId; for example, id 12 sets 4096. Returning true lets the
     * base class request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitle((NotNullMutableLiveData<String>) object, fieldId);
            case 1:
                return onChangeNameList((androidx.lifecycle.MutableLiveData<ArrayList<String>>) object, fieldId);
            case 2:
                return onChangeDate((NotNullMutableLiveData<String>) object, fieldId);
            case 3:
                return onChangeSeatList((androidx.lifecycle.MutableLiveData<ArrayList<String>>) object, fieldId);
            case 4:
                return onChangeIcon((NotNullMutableLiveData<Drawable>) object, fieldId);
            case 5:
                return onChangeFileListVisibility((NotNullMutableLiveData<Integer>) object, fieldId);
            case 6:
                return onChangeCount((NotNullMutableLiveData<Integer>) object, fieldId);
            case 7:
                return onChangeEnabled((NotNullMutableLiveData<Boolean>) object, fieldId);
            case 8:
                return onChangeNotes((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 9:
                return onChangeVisibility((NotNullMutableLiveData<Integer>) object, fieldId);
            case 10:
                return onChangeBottomVisibility((NotNullMutableLiveData<Integer>) object, fieldId);
            case 11:
                return onChangeBadgeIcon((NotNullMutableLiveData<Drawable>) object, fieldId);
            case 12:
                return onChangeFileList((androidx.lifecycle.MutableLiveData<List<File>>) object, fieldId);
            case 13:
                return onChangeSubtitle((NotNullMutableLiveData<String>) object, fieldId);
            case 14:
                return onChangeTextColor((NotNullMutableLiveData<Integer>) object, fieldId);
            case 15:
                return onChangeHeading((NotNullMutableLiveData<String>) object, fieldId);
            case 16:
                return onChangeSummary((NotNullMutableLiveData<String>) object, fieldId);
            case 17:
                return onChangeFooter((NotNullMutableLiveData<String>) object, fieldId);
            case 18:
                return onChangeLabelVisibility((NotNullMutableLiveData<Integer>) object, fieldId);
        }
        // An id outside 0 to 18 marks nothing dirty and returns false, so no rebind follows.
        return false;
    }

    /**
     * fieldId 0 is the whole-object id that LiveData changes arrive with, and any other fieldId is
     * ignored. Bit 4096 (id 12) later re-reads getFileListLiveData and passes the list to
     * bindFileList on tabLayout.
     */
    private boolean onChangeFileList(androidx.lifecycle.MutableLiveData<List<File>> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4096L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 8 (id 3) re-reads getSeatList for WebViewHelper.setSeatList. It also causes the web
     * event subject to be fetched again.
     */
    private boolean onChangeSeatList(androidx.lifecycle.MutableLiveData<ArrayList<String>> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 2 (id 1) re-reads getNameList for WebViewHelper.setNameList, together with the web event
     * subject.
     */
    private boolean onChangeNameList(androidx.lifecycle.MutableLiveData<ArrayList<String>> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 32 (id 5) re-reads getFileListVisibility and applies it to tabLayout.
     */
    private boolean onChangeFileListVisibility(NotNullMutableLiveData<Integer> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 256 (id 8) re-reads getNotes for WebViewHelper.setNotes.
     */
    private boolean onChangeNotes(androidx.lifecycle.MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 256L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 262144 (id 18) re-reads getDetailVisibility and applies it to detailLayout.
     */
    private boolean onChangeLabelVisibility(NotNullMutableLiveData<Integer> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 262144L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 16 (id 4) re-reads getApplyBackground and uses it as the background of firstButton.
     */
    private boolean onChangeIcon(NotNullMutableLiveData<Drawable> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 16384 (id 14) re-reads getApplyTextColor and applies it as the text color of
     * firstButton.
     */
    private boolean onChangeTextColor(NotNullMutableLiveData<Integer> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16384L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 128 (id 7) re-reads getApplyEnabled, which sets whether firstButton is enabled.
     */
    private boolean onChangeEnabled(NotNullMutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 128L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 8192 (id 13) re-reads getApplyTitle and uses it as the text of firstButton.
     */
    private boolean onChangeSubtitle(NotNullMutableLiveData<String> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8192L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 512 (id 9) re-reads getApplyVisibility and applies it to firstButton.
     */
    private boolean onChangeVisibility(NotNullMutableLiveData<Integer> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 512L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 1 (id 0) re-reads getTitle and uses it as the text of statusView.
     */
    private boolean onChangeTitle(NotNullMutableLiveData<String> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 65536 (id 16) re-reads getCompetitionRate and uses it as the text of rateView.
     */
    private boolean onChangeSummary(NotNullMutableLiveData<String> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 65536L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 1024 (id 10) re-reads getSecondaryVisibility and applies it to contentLayout.
     */
    private boolean onChangeBottomVisibility(NotNullMutableLiveData<Integer> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1024L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 64 (id 6) re-reads getTertiaryVisibility and applies it to thirdButton.
     */
    private boolean onChangeCount(NotNullMutableLiveData<Integer> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 64L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 2048 (id 11) re-reads getStatusBackground and uses it as the background of dateView.
     */
    private boolean onChangeBadgeIcon(NotNullMutableLiveData<Drawable> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2048L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 32768 (id 15) re-reads getStatusText and uses it as the text of dateView.
     */
    private boolean onChangeHeading(NotNullMutableLiveData<String> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32768L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 4 (id 2) re-reads getParticipantTypeText and uses it as the text of countView.
     */
    private boolean onChangeDate(NotNullMutableLiveData<String> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 131072 (id 17) re-reads getTypeText and uses it as the text of titleView.
     */
    private boolean onChangeFooter(NotNullMutableLiveData<String> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 131072L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 0x80000, which every mask in executeBindings includes. The next pass therefore
     * re-reads all nineteen LiveData values and the plain getters from the new model, and moves
     * each registration to it. With null, every registration is dropped and the views get default
     * values.
     */
    @Override
    public void setViewModel(ReservationDetailViewModel2 variable) {
        this.viewModel = variable;
        synchronized (this) {
            this.mDirtyFlags |= 524288L;
        }
        // Notifies observers of this binding that its property with id 5 changed.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Runs in two phases: it first reads every value whose bits are dirty, then writes only the
     * views whose bits are dirty. Because of this split, all values are gathered before any view
     * changes.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock. A change that arrives during the pass
        // then sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // These defaults remain when there is no view model or a LiveData is null. Objects stay
        // null, ints stay 0 and the boolean stays false, and visibility 0 equals View.VISIBLE.
        String viewModelTitleValue = null;
        ArrayList<String> viewModelNameListValue = null;
        int viewModelWebViewType = 0;
        ArrayList<String> viewModelValueList = null;
        ArrayList<String> viewModelKeyList = null;
        String viewModelDateValue = null;
        ArrayList<String> viewModelSeatListValue = null;
        Drawable viewModelIconValue = null;
        int viewModelFileListVisibilityValue = 0;
        int viewModelOptionButtonVisibilityValue = 0;
        boolean viewModelEnabledGetValue = false;
        String viewModelNotesValue = null;
        int viewModelVisibilityValue = 0;
        int viewModelBottomVisibilityValue = 0;
        Drawable viewModelBadgeIconValue = null;
        List<File> viewModelFileListValue = null;
        String viewModelSubtitleValue = null;
        int viewModelTextColorValue = 0;
        PublishSubject viewModelWebEventSubject = null;
        String viewModelHeadingValue = null;
        String viewModelSummaryValue = null;
        String viewModelFooterValue = null;
        int viewModelLabelVisibilityValue = 0;
        // A local copy keeps one model for the whole pass, even if setViewModel runs meanwhile.
        ReservationDetailViewModel2 viewModel = this.viewModel;
        // 2097151 is 0x1FFFFF, all 21 bits, so a pass with no bits set does nothing.
        if ((dirtyFlags & 2097151L) != 0) {
            // Each mask is 0x180000 plus one field bit. For example, after only the title changes,
            // dirtyFlags is 1: 1 & 1572865 is nonzero, so the title is read, while 1 & 1572866 is
            // 0, so the name list is skipped.
            if ((dirtyFlags & 1572865L) != 0) {
                NotNullMutableLiveData<String> viewModelTitle = null;
                if (viewModel != null) {
                    viewModelTitle = viewModel.getTitle();
                }
                // The registration is updated before the value is read, so later emissions,
                // including those from a new model's LiveData, reach onFieldChange under id 0.
                updateLiveDataRegistration(0, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleValue = viewModelTitle.getValue();
                }
            }
            if ((dirtyFlags & 1572866L) != 0) {
                LiveData<ArrayList<String>> viewModelNameList = null;
                if (viewModel != null) {
                    viewModelNameList = viewModel.getNameList();
                }
                updateLiveDataRegistration(1, viewModelNameList);
                if (viewModelNameList != null) {
                    viewModelNameListValue = viewModelNameList.getValue();
                }
            }
            // This block uses only the model and rebind bits. These three values come from plain
            // getters that are not observed, so they are read again only after setViewModel or
            // invalidateAll.
            if ((dirtyFlags & 1572864L) != 0) {
                if (viewModel != null) {
                    viewModelWebViewType = viewModel.getWebviewFontSize();
                    viewModelValueList = viewModel.getImageFiles();
                    viewModelKeyList = viewModel.getImageLinks();
                }
            }
            if ((dirtyFlags & 1572868L) != 0) {
                NotNullMutableLiveData<String> viewModelDate = null;
                if (viewModel != null) {
                    viewModelDate = viewModel.getParticipantTypeText();
                }
                updateLiveDataRegistration(2, viewModelDate);
                if (viewModelDate != null) {
                    viewModelDateValue = viewModelDate.getValue();
                }
            }
            if ((dirtyFlags & 1572872L) != 0) {
                LiveData<ArrayList<String>> viewModelSeatList = null;
                if (viewModel != null) {
                    viewModelSeatList = viewModel.getSeatList();
                }
                updateLiveDataRegistration(3, viewModelSeatList);
                if (viewModelSeatList != null) {
                    viewModelSeatListValue = viewModelSeatList.getValue();
                }
            }
            if ((dirtyFlags & 1572880L) != 0) {
                NotNullMutableLiveData<Drawable> viewModelIcon = null;
                if (viewModel != null) {
                    viewModelIcon = viewModel.getApplyBackground();
                }
                updateLiveDataRegistration(4, viewModelIcon);
                if (viewModelIcon != null) {
                    viewModelIconValue = viewModelIcon.getValue();
                }
            }
            if ((dirtyFlags & 1572896L) != 0) {
                NotNullMutableLiveData<Integer> viewModelFileListVisibility = null;
                if (viewModel != null) {
                    viewModelFileListVisibility = viewModel.getFileListVisibility();
                }
                updateLiveDataRegistration(5, viewModelFileListVisibility);
                // safeUnbox turns a null Integer into 0.
                viewModelFileListVisibilityValue = ViewDataBinding.safeUnbox(viewModelFileListVisibility != null ? viewModelFileListVisibility.getValue() : null);
            }

            if ((dirtyFlags & 1572928L) != 0) {
                NotNullMutableLiveData<Integer> viewModelOptionButtonVisibility = null;
                if (viewModel != null) {
                    viewModelOptionButtonVisibility = viewModel.getTertiaryVisibility();
                }
                updateLiveDataRegistration(6, viewModelOptionButtonVisibility);
                viewModelOptionButtonVisibilityValue = ViewDataBinding.safeUnbox(viewModelOptionButtonVisibility != null ? viewModelOptionButtonVisibility.getValue() : null);
            }
            if ((dirtyFlags & 1572992L) != 0) {
                NotNullMutableLiveData<Boolean> viewModelEnabled = null;
                if (viewModel != null) {
                    viewModelEnabled = viewModel.getApplyEnabled();
                }
                updateLiveDataRegistration(7, viewModelEnabled);
                // A missing or null Boolean becomes false, which leaves firstButton disabled when
                // there is no model.
                viewModelEnabledGetValue = ViewDataBinding.safeUnbox(viewModelEnabled != null ? viewModelEnabled.getValue() : null);
            }
            if ((dirtyFlags & 1573120L) != 0) {
                LiveData<String> viewModelNotes = null;
                if (viewModel != null) {
                    viewModelNotes = viewModel.getNotes();
                }
                updateLiveDataRegistration(8, viewModelNotes);
                if (viewModelNotes != null) {
                    viewModelNotesValue = viewModelNotes.getValue();
                }
            }
            if ((dirtyFlags & 1573376L) != 0) {
                NotNullMutableLiveData<Integer> viewModelVisibility = null;
                if (viewModel != null) {
                    viewModelVisibility = viewModel.getApplyVisibility();
                }
                updateLiveDataRegistration(9, viewModelVisibility);
                viewModelVisibilityValue = ViewDataBinding.safeUnbox(viewModelVisibility != null ? viewModelVisibility.getValue() : null);
            }
            if ((dirtyFlags & 1573888L) != 0) {
                NotNullMutableLiveData<Integer> viewModelBottomVisibility = null;
                if (viewModel != null) {
                    viewModelBottomVisibility = viewModel.getSecondaryVisibility();
                }
                updateLiveDataRegistration(10, viewModelBottomVisibility);
                viewModelBottomVisibilityValue = ViewDataBinding.safeUnbox(viewModelBottomVisibility != null ? viewModelBottomVisibility.getValue() : null);
            }
            if ((dirtyFlags & 1574912L) != 0) {
                NotNullMutableLiveData<Drawable> viewModelBadgeIcon = null;
                if (viewModel != null) {
                    viewModelBadgeIcon = viewModel.getStatusBackground();
                }
                updateLiveDataRegistration(11, viewModelBadgeIcon);
                if (viewModelBadgeIcon != null) {
                    viewModelBadgeIconValue = viewModelBadgeIcon.getValue();
                }
            }
            if ((dirtyFlags & 1576960L) != 0) {
                LiveData<List<File>> viewModelFileList = null;
                if (viewModel != null) {
                    viewModelFileList = viewModel.getFileListLiveData();
                }
                updateLiveDataRegistration(12, viewModelFileList);
                if (viewModelFileList != null) {
                    viewModelFileListValue = viewModelFileList.getValue();
                }
            }
            if ((dirtyFlags & 1581056L) != 0) {
                NotNullMutableLiveData<String> viewModelSubtitle = null;
                if (viewModel != null) {
                    viewModelSubtitle = viewModel.getApplyTitle();
                }
                updateLiveDataRegistration(13, viewModelSubtitle);
                if (viewModelSubtitle != null) {
                    viewModelSubtitleValue = viewModelSubtitle.getValue();
                }
            }
            if ((dirtyFlags & 1589248L) != 0) {
                NotNullMutableLiveData<Integer> viewModelTextColor = null;
                if (viewModel != null) {
                    viewModelTextColor = viewModel.getApplyTextColor();
                }
                updateLiveDataRegistration(14, viewModelTextColor);
                viewModelTextColorValue = ViewDataBinding.safeUnbox(viewModelTextColor != null ? viewModelTextColor.getValue() : null);
            }
            // The subject is shared by all web view bindings.
            if ((dirtyFlags & 1572874L) != 0) {
                // 1572874 is 0x18000A, which adds bits 1 and 3 to the model and rebind bits. This
                // covers the name list, seat list and key-value calls that pass the subject to
                // WebViewHelper.
                if (viewModel != null) {
                    viewModelWebEventSubject = viewModel.getWebEventSubject();
                }
            }
            if ((dirtyFlags & 1605632L) != 0) {
                NotNullMutableLiveData<String> viewModelHeading = null;
                if (viewModel != null) {
                    viewModelHeading = viewModel.getStatusText();
                }
                updateLiveDataRegistration(15, viewModelHeading);
                if (viewModelHeading != null) {
                    viewModelHeadingValue = viewModelHeading.getValue();
                }
            }
            if ((dirtyFlags & 1638400L) != 0) {
                NotNullMutableLiveData<String> viewModelSummary = null;
                if (viewModel != null) {
                    viewModelSummary = viewModel.getCompetitionRate();
                }
                updateLiveDataRegistration(16, viewModelSummary);
                if (viewModelSummary != null) {
                    viewModelSummaryValue = viewModelSummary.getValue();
                }
            }
            if ((dirtyFlags & 1703936L) != 0) {
                NotNullMutableLiveData<String> viewModelFooter = null;
                if (viewModel != null) {
                    viewModelFooter = viewModel.getTypeText();
                }
                updateLiveDataRegistration(17, viewModelFooter);
                if (viewModelFooter != null) {
                    viewModelFooterValue = viewModelFooter.getValue();
                }
            }
            if ((dirtyFlags & 1835008L) != 0) {
                NotNullMutableLiveData<Integer> viewModelLabelVisibility = null;
                if (viewModel != null) {
                    viewModelLabelVisibility = viewModel.getDetailVisibility();
                }
                updateLiveDataRegistration(18, viewModelLabelVisibility);
                viewModelLabelVisibilityValue = ViewDataBinding.safeUnbox(viewModelLabelVisibility != null ? viewModelLabelVisibility.getValue() : null);
            }

            // From here the views are written, each one only when its own mask matches dirtyFlags.
            if ((dirtyFlags & 1572880) != 0) {
                ViewBindingAdapter.setBackground(this.firstButton, viewModelIconValue);
            }
            if ((dirtyFlags & 1581056) != 0) {
                TextViewBindingAdapter.setText(this.firstButton, viewModelSubtitleValue);
            }
            if ((dirtyFlags & 1572992) != 0) {
                this.firstButton.setEnabled(viewModelEnabledGetValue);
            }
            if ((dirtyFlags & 1589248) != 0) {
                this.firstButton.setTextColor(viewModelTextColorValue);
            }
            if ((dirtyFlags & 1573376) != 0) {
                this.firstButton.setVisibility(viewModelVisibilityValue);
            }
            // Runs only on the full-rebind bit, that is, after invalidateAll. The listeners read
            // viewModel at click time, so a model swap does not require attaching them again.
            if ((dirtyFlags & 1048576) != 0) {
                this.firstButton.setOnClickListener(this.mCallback2);
                this.secondButton.setOnClickListener(this.mCallback3);
                this.thirdButton.setOnClickListener(this.mCallback1);
            }
            if ((dirtyFlags & 1572928) != 0) {
                this.thirdButton.setVisibility(viewModelOptionButtonVisibilityValue);
            }
            if ((dirtyFlags & 1835008) != 0) {
                this.detailLayout.setVisibility(viewModelLabelVisibilityValue);
            }
            if ((dirtyFlags & 1572896) != 0) {
                this.tabLayout.setVisibility(viewModelFileListVisibilityValue);
            }
            if ((dirtyFlags & 1576960) != 0) {
                // The model itself is passed along with the list. This runs independently of the
                // tabLayout visibility block above.
                BindingAdaptersKt.bindFileList(this.tabLayout, viewModelFileListValue, viewModel, false);
            }
            if ((dirtyFlags & 1573888) != 0) {
                this.contentLayout.setVisibility(viewModelBottomVisibilityValue);
            }
            if ((dirtyFlags & 1573120) != 0) {
                WebViewHelper.setNotes(this.webView, viewModelNotesValue);
            }
            // Key values and web view type are set in the same pass, and both receive the same web
            // event subject.
            if ((dirtyFlags & 1572864) != 0) {
                WebViewHelper.setKeyValues(this.webView, viewModelKeyList, viewModelValueList, viewModelWebEventSubject);
                WebViewHelper.setWebViewType(this.webView, false, viewModelWebViewType, viewModelWebEventSubject);
            }
            if ((dirtyFlags & 1572872) != 0) {
                WebViewHelper.setSeatList(this.webView, viewModelSeatListValue, viewModelWebEventSubject);
            }
            if ((dirtyFlags & 1572866) != 0) {
                WebViewHelper.setNameList(this.webView, viewModelNameListValue, viewModelWebEventSubject);
            }
            // Unlike the other text views, titleView is set with a plain setText call.
            if ((dirtyFlags & 1703936) != 0) {
                this.titleView.setText(viewModelFooterValue);
            }
            if ((dirtyFlags & 1572865) != 0) {
                TextViewBindingAdapter.setText(this.statusView, viewModelTitleValue);
            }
            if ((dirtyFlags & 1638400) != 0) {
                TextViewBindingAdapter.setText(this.rateView, viewModelSummaryValue);
            }
            if ((dirtyFlags & 1574912) != 0) {
                // dateView takes its background and its text from two separate LiveData values,
                // and each is updated on its own bit.
                ViewBindingAdapter.setBackground(this.dateView, viewModelBadgeIconValue);
            }
            if ((dirtyFlags & 1605632) != 0) {
                TextViewBindingAdapter.setText(this.dateView, viewModelHeadingValue);
            }
            if ((dirtyFlags & 1572868) != 0) {
                TextViewBindingAdapter.setText(this.countView, viewModelDateValue);
            }

        }
    }

    /**
     * sourceId is the number given to each BindingClickListener in the constructor. A click before
     * a model is set does nothing, and any other id is ignored.
     */
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        boolean viewModelNull9 = false;
        switch (sourceId) {
            case 3: {
                viewModelNull9= this.viewModel != null;
                if (viewModelNull9) {
                    this.viewModel.emitConfirm();
                }
                break;
            }
            case 2: {
                viewModelNull9= this.viewModel != null;
                if (viewModelNull9) {
                    this.viewModel.onApplyClick();
                }
                break;
            }
            case 1: {
                viewModelNull9= this.viewModel != null;
                if (viewModelNull9) {
                    this.viewModel.onCancelClick();
                }
                break;
            }
        }
    }
}
