/*
 * Binds a document list item: titleText shows the output of bindDateText, computed from the view
 * model's search-key LiveData value and the document's send date. Setters and the LiveData
 * callback set bits in mDirtyFlags under the object lock and request a rebind. executeBindings
 * takes and clears those bits, re-registers the observed LiveData and pushes the result to the
 * view. The bits are 0x1 for a search-key value change, 0x2 for a new view model, 0x4 for a new
 * document and 0x8 for a full invalidate.
 */
package com.dorsarix.vote.mv.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsarix.vote.mv.data.remote.entity.GovDocument;
import com.dorsarix.vote.mv.service.gov.main.GovDocListViewModel;

public class GovDocumentItemBinding2 extends GovDocumentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts at -1, so every bit is set and hasPendingBindings reports true before the first pass.
     * The constructor's invalidateAll then narrows it to 0x8.
     */
    private long mDirtyFlags = -1;

    // views
    private final androidx.appcompat.widget.LinearLayoutCompat sendDateLayout;

    public GovDocumentItemBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects two tagged views: index 0 is the root layout and index 1 the title
        // text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private GovDocumentItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of LiveData slots this binding observes; slot 0 holds the search
        // key.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.titleText.setTag(null);
        this.sendDateLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.sendDateLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Shares this lock with every setter and field callback, so a bit set on another thread is
        // not lost between the read and the clear.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(GovDocListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setGovDocument(GovDocument Document) {
        this.mGovDocument = Document;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSenderSearchKey((com.dorsarix.lib.util.NotNullMutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSenderSearchKey(com.dorsarix.lib.util.NotNullMutableLiveData<java.lang.String> ViewModelSenderSearchKey, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        GovDocListViewModel viewModel = this.mViewModel;
        // viewModelSenderSearchKeyGetValue
        java.lang.String viewModelSenderSearchKeyGetValue = null;
        // viewModel.senderSearchKey
        com.dorsarix.lib.util.NotNullMutableLiveData<java.lang.String> viewModelSenderSearchKey = null;
        // document
        GovDocument document = this.mGovDocument;
        // document.sendDate
        java.lang.String documentSendDate = null;

        // Any of the four bits recomputes both inputs, because the single adapter call needs both.
        // For example, a new document (0x4) still rereads the search key.
        if ((dirtyFlags & 0xfL) != 0) {

            if (viewModel != null) {
                // read viewModel.senderSearchKey
                viewModelSenderSearchKey = viewModel.getSearchKey();
            }
            // Registering on every pass moves the observer to the new LiveData when the view model
            // changes. Registering null when the view model is null drops the observer.
            updateLiveDataRegistration(0, viewModelSenderSearchKey);

            if (document != null) {
                // read document.sendDate
                documentSendDate = document.getSendDate();
            }
            if (viewModelSenderSearchKey != null) {
                // read viewModel.senderSearchKey.getValue()
                viewModelSenderSearchKeyGetValue = viewModelSenderSearchKey.getValue();
            }
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // A null view model or null document leaves the matching argument null.
            com.dorsarix.vote.mv.service.binding.BindingAdaptersKt.bindDateText(this.titleText, viewModelSenderSearchKeyGetValue, documentSendDate);
        }
    }
    }
