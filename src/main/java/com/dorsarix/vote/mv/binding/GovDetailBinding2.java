/*
 * Fills a document detail screen from a GovDocDetailViewModel, one way only: nine LiveData values
 * from the view model drive text, visibility and two list views. A change in any watched LiveData
 * sets its bit in dirtyFlags and asks for a rebind. executeBindings takes and clears the bits
 * under a lock, re-reads only the LiveData whose bits are set, and then writes just the affected
 * views. Replacing the view model or a full refresh sets bits that every mask includes, so all
 * values are read and all views are written again.
 */
package com.dorsarix.vote.mv.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsarix.lib.util.NotNullMutableLiveData;
import com.dorsarix.vote.mv.R;
import com.dorsarix.vote.mv.data.remote.entity.File;
import com.dorsarix.vote.mv.data.remote.entity.GovDocument;
import com.dorsarix.vote.mv.service.binding.BindingAdaptersKt;
import com.dorsarix.vote.mv.service.gov.GovDocBindings;
import com.dorsarix.vote.mv.service.gov.detail.GovDocDetailViewModel;

import java.util.List;

public class GovDetailBinding2 extends GovDetailBinding {

    /**
     * The layout has no included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the toolbar is found by id, at slot 11, and it gets no bound values.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 11);
    }

    /**
     * Holds the layout's root from slot 0. The superclass field rootLayout is the view in slot 1,
     * which is a different view.
     */
    private final LinearLayoutCompat rootLayout4;
    /**
     * Bits 0x1 to 0x100 follow LiveData slots 0 to 8, 0x200 marks setData and 0x400 a full
     * refresh. All access is guarded by synchronized(this). invalidateAll at the end of the
     * constructor overwrites the -1L start value with 0x400.
     */
    private long dirtyFlags = -1L;

    public GovDetailBinding2(DataBindingComponent component, View view) {
        // The objects array has twelve slots, 0 to 11: the root, the ten bound views and the
        // toolbar.
        this(component, view, ViewDataBinding.mapBindings(component, view, 12, sIncludes, sViewsWithIds));
    }

    private GovDetailBinding2(DataBindingComponent component, View view, Object[] objects) {
        // 9 is the count of LiveData slots, which matches ids 0 to 8 in onFieldChange.
        super(component, view, 9
            , (LinearLayoutCompat) objects[1]
            , (androidx.appcompat.widget.AppCompatTextView) objects[5]
            , (LinearLayoutCompat) objects[10]
            , (androidx.appcompat.widget.AppCompatTextView) objects[3]
            , (androidx.appcompat.widget.AppCompatTextView) objects[2]
            , (androidx.appcompat.widget.AppCompatTextView) objects[8]
            , (androidx.appcompat.widget.AppCompatTextView) objects[7]
            , (androidx.appcompat.widget.AppCompatTextView) objects[6]
            , (RecyclerView) objects[9]
            , (androidx.appcompat.widget.AppCompatTextView) objects[4]
            , (Toolbar) objects[11]
            );
        // Clears the binding tags that mapBindings used to find each bound view.
        rootLayout.setTag(null);
        titleText.setTag(null);
        contentLayout.setTag(null);
        dateText.setTag(null);
        statusText.setTag(null);
        countText.setTag(null);
        priceText.setTag(null);
        rootLayout4 = (LinearLayoutCompat) objects[0];
        rootLayout4.setTag(null);
        nameText.setTag(null);
        list.setTag(null);
        footerText.setTag(null);
        setRootTag(view);
        // Requests the first full pass so that every view is filled.
        invalidateAll();
    }

    /**
     * Slot 0 is registered to getFileListLiveData. Field id 0, a change of the value itself, marks
     * 0x1, which rebinds the file list in contentLayout. Other ids return false.
     */
    private boolean onFilesChanged(MutableLiveData<List<File>> liveData, int index) {
        if (index == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 is registered to getImageUrls, and 0x80 drives appendRecyclerItems on list.
     */
    private boolean onTagListChanged(MutableLiveData<List<String>> liveData, int index) {
        if (index == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 is registered to getContentVisibility, and 0x100 sets rootLayout's visibility.
     */
    private boolean onVisibilityChanged(NotNullMutableLiveData<Integer> liveData, int index) {
        if (index == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 is registered to getTitle, and 0x8 rewrites titleText.
     */
    private boolean onStatusChanged(NotNullMutableLiveData<String> liveData, int index) {
        if (index == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 is registered to getFileListVisibility, and 0x20 sets contentLayout's visibility.
     */
    private boolean onPanelVisibilityChanged(NotNullMutableLiveData<Integer> liveData, int index) {
        if (index == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 is registered to getAuthor, and 0x4 rewrites dateText.
     */
    private boolean onNameChanged(NotNullMutableLiveData<String> liveData, int index) {
        if (index == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 is registered to getDate, and 0x2 rewrites countText.
     */
    private boolean onDateChanged(NotNullMutableLiveData<String> liveData, int index) {
        if (index == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 is registered to getGovDocument, and 0x40 reruns the four GovDocBindings calls.
     */
    private boolean onDocumentChanged(MutableLiveData<GovDocument> liveData, int index) {
        if (index == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 is registered to getImageVisibility, and 0x10 sets list's visibility.
     */
    private boolean onIconVisibilityChanged(NotNullMutableLiveData<Integer> liveData, int index) {
        if (index == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Stores the view model and sets 0x200, which every mask includes, so the next pass
     * re-registers all nine slots against the new view model. With null, every registration is
     * dropped and the views get null values and visibility 0, which is View.VISIBLE.
     */
    @Override
    public void setData(GovDocDetailViewModel data) {
        this.mData = data;
        synchronized (this) {
                dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Routes a LiveData change in slot localFieldId to its handler. The raw MutableLiveData casts
     * for slots 0, 6 and 7 depend on those slots holding the LiveData types registered there.
     * Unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onFilesChanged((MutableLiveData) object, fieldId);
            case 1 :
                return onDateChanged((NotNullMutableLiveData<String>) object, fieldId);
            case 2 :
                return onNameChanged((NotNullMutableLiveData<String>) object, fieldId);
            case 3 :
                return onStatusChanged((NotNullMutableLiveData<String>) object, fieldId);
            case 4 :
                return onIconVisibilityChanged((NotNullMutableLiveData<Integer>) object, fieldId);
            case 5 :
                return onPanelVisibilityChanged((NotNullMutableLiveData<Integer>) object, fieldId);
            case 6 :
                return onDocumentChanged((MutableLiveData) object, fieldId);
            case 7 :
                return onTagListChanged((MutableLiveData) object, fieldId);
            case 8 :
                return onVisibilityChanged((NotNullMutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }

    /**
     * Copies and clears dirtyFlags under the lock, then reads the flagged slots before writing any
     * view. Example: a new date value sets 0x2. 0x2 & 0x602 is nonzero, so only getDate is read
     * and countText rewritten, while 0x2 & 0x600 is zero, so bindImageList is skipped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        GovDocDetailViewModel data = this.mData;
        LiveData<List<File>> dataFiles = null;
        java.util.List<com.dorsarix.vote.mv.data.remote.entity.File> dataFilesGetValue = null;
        NotNullMutableLiveData<String> dataDate = null;
        java.lang.String dataDateGetValue = null;
        NotNullMutableLiveData<String> dataName = null;
        java.lang.String dataNameGetValue = null;
        NotNullMutableLiveData<String> dataStatus = null;
        java.lang.String dataStatusGetValue = null;
        NotNullMutableLiveData<Integer> dataIconVisibility = null;
        int dataIconVisibilityGetValue = 0;
        NotNullMutableLiveData<Integer> dataPanelVisibility = null;
        int dataPanelVisibilityGetValue = 0;
        LiveData<GovDocument> dataDocument = null;
        com.dorsarix.vote.mv.data.remote.entity.GovDocument dataDocumentGetValue = null;
        LiveData<List<String>> dataTagList = null;
        java.util.List<java.lang.String> dataTagListGetValue = null;
        NotNullMutableLiveData<Integer> dataVisibility = null;
        int dataVisibilityGetValue = 0;

        // 0x7ff covers all eleven bits. Each inner mask is one slot bit plus 0x600.
        if ((dirtyFlags & 0x7ffL) != 0) {

            if ((dirtyFlags & 0x601L) != 0) {
                // read data != null ? data.getFileListLiveData() : null
                dataFiles = (data != null) ? data.getFileListLiveData() : null;
                updateLiveDataRegistration(0, dataFiles);

                if (dataFiles != null) {
                    // read data.getFileListLiveData().getValue()
                    dataFilesGetValue = dataFiles.getValue();
                }
            }
            if ((dirtyFlags & 0x602L) != 0) {
                // read data != null ? data.getDate() : null
                dataDate = (data != null) ? data.getDate() : null;
                updateLiveDataRegistration(1, dataDate);

                if (dataDate != null) {
                    // read data.getDate().getValue()
                    dataDateGetValue = dataDate.getValue();
                }
            }
            if ((dirtyFlags & 0x604L) != 0) {
                // read data != null ? data.getAuthor() : null
                dataName = (data != null) ? data.getAuthor() : null;
                updateLiveDataRegistration(2, dataName);

                if (dataName != null) {
                    // read data.getAuthor().getValue()
                    dataNameGetValue = dataName.getValue();
                }
            }
            if ((dirtyFlags & 0x608L) != 0) {
                // read data != null ? data.getTitle() : null
                dataStatus = (data != null) ? data.getTitle() : null;
                updateLiveDataRegistration(3, dataStatus);

                if (dataStatus != null) {
                    // read data.getTitle().getValue()
                    dataStatusGetValue = dataStatus.getValue();
                }
            }
            if ((dirtyFlags & 0x610L) != 0) {
                // read data != null ? data.getImageVisibility() : null
                dataIconVisibility = (data != null) ? data.getImageVisibility() : null;
                updateLiveDataRegistration(4, dataIconVisibility);

                // safeUnbox gives 0 for a missing view model, LiveData or value, and 0 is
                // View.VISIBLE, so list is shown in that case.
                dataIconVisibilityGetValue = ViewDataBinding.safeUnbox(dataIconVisibility != null ? dataIconVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x620L) != 0) {
                // read data != null ? data.getFileListVisibility() : null
                dataPanelVisibility = (data != null) ? data.getFileListVisibility() : null;
                updateLiveDataRegistration(5, dataPanelVisibility);

                dataPanelVisibilityGetValue = ViewDataBinding.safeUnbox(dataPanelVisibility != null ? dataPanelVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x640L) != 0) {
                // read data != null ? data.getGovDocument() : null
                dataDocument = (data != null) ? data.getGovDocument() : null;
                updateLiveDataRegistration(6, dataDocument);

                if (dataDocument != null) {
                    // read data.getGovDocument().getValue()
                    dataDocumentGetValue = dataDocument.getValue();
                }
            }
            if ((dirtyFlags & 0x680L) != 0) {
                // read data != null ? data.getImageUrls() : null
                dataTagList = (data != null) ? data.getImageUrls() : null;
                updateLiveDataRegistration(7, dataTagList);

                if (dataTagList != null) {
                    // read data.getImageUrls().getValue()
                    dataTagListGetValue = dataTagList.getValue();
                }
            }
            if ((dirtyFlags & 0x700L) != 0) {
                // read data != null ? data.getContentVisibility() : null
                dataVisibility = (data != null) ? data.getContentVisibility() : null;
                updateLiveDataRegistration(8, dataVisibility);

                dataVisibilityGetValue = ViewDataBinding.safeUnbox(dataVisibility != null ? dataVisibility.getValue() : null);
            }
        }

        // Here rootLayout is the superclass view from slot 1, not rootLayout4.
        if ((dirtyFlags & 0x700L) != 0) {
            this.rootLayout.setVisibility(dataVisibilityGetValue);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, dataStatusGetValue);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            this.contentLayout.setVisibility(dataPanelVisibilityGetValue);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            // Gets the view model as well as the file list, and runs on a files change, a new view
            // model or a refresh.
            BindingAdaptersKt.bindFileList(this.contentLayout, dataFilesGetValue, data, false);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            TextViewBindingAdapter.setText(this.dateText, dataNameGetValue);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            // All four views are derived from the one GovDocument value, so any change to it
            // redraws all four.
            GovDocBindings.bindNewsType(this.statusText, dataDocumentGetValue);
            GovDocBindings.bindCityUserInfo(this.priceText, dataDocumentGetValue, false);
            GovDocBindings.bindReceiveType(this.nameText, dataDocumentGetValue);
            GovDocBindings.bindReplyStatus(this.footerText, dataDocumentGetValue);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            TextViewBindingAdapter.setText(this.countText, dataDateGetValue);
        }
        // With mask 0x600, only a new view model or a full refresh rebinds list to the view model.
        // In that pass it runs before appendRecyclerItems.
        if ((dirtyFlags & 0x600L) != 0) {
            BindingAdaptersKt.bindImageList(this.list, data);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            // This also runs on every change to getImageUrls alone.
            BindingAdaptersKt.appendRecyclerItems(this.list, dataTagListGetValue);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            this.list.setVisibility(dataIconVisibilityGetValue);
        }
    }

    /**
     * Replaces all pending bits with 0x400, which every mask includes, so the next pass rewrites
     * every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is still set.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
