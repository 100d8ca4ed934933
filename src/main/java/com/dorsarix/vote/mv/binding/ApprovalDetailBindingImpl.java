package com.dorsarix.vote.mv.binding;

import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorsarix.lib.webhelper.WebViewHelper;
import com.dorsarix.vote.mv.generated.callback.BindingClickListener;

/**
 * Binds the approval detail layout to one ApprovalDetailViewModel2: 22 observed LiveData fields,
 * two click callbacks and a web view, all driven by the bits of mDirtyFlags.
 */
public class ApprovalDetailBindingImpl extends ApprovalDetailBinding3 implements com.dorsarix.vote.mv.generated.callback.BindingClickListener.ClickHandler {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids found only by id in the layout; values are their slots in the bindings
        // array. Toolbar is slot 21 and bottomLayout slot 22, and both are passed to the
        // superclass from those slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorsarix.vote.mv.R.id.toolbar, 21);
        sViewsWithIds.put(com.dorsarix.vote.mv.R.id.bottomLayout, 22);
    }
    private final android.widget.LinearLayout mboundView0;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;

    public ApprovalDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 23 is the size of the bindings array, slots 0 to 22. It must stay one larger than the
        // highest slot cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ApprovalDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 22 is the number of observable fields this binding can register. It matches local field
        // ids 0 to 21 in onFieldChange and the updateLiveDataRegistration calls.
        super(bindingComponent, root, 22
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.appcompat.widget.AppCompatButton) bindings[20]
            , (androidx.appcompat.widget.AppCompatButton) bindings[19]
            , (android.widget.LinearLayout) bindings[1]
            , (android.view.View) bindings[10]
            , (android.widget.TableRow) bindings[11]
            , (android.widget.TableRow) bindings[13]
            , (android.widget.TableRow) bindings[15]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[18]
            , (androidx.appcompat.widget.Toolbar) bindings[21]
            , (com.dorsarix.lib.service.webView.DorsarixWebView) bindings[17]
            );
        // Tags are cleared after mapBindings has read them, so a later lookup by tag does not find
        // the binding markers.
        this.titleText.setTag(null);
        this.dateText.setTag(null);
        this.statusText.setTag(null);
        this.retentionText.setTag(null);
        this.approverText.setTag(null);
        this.dueDateText.setTag(null);
        this.deleteTimeText.setTag(null);
        this.refererText.setTag(null);
        this.contentText.setTag(null);
        this.commentText.setTag(null);
        this.writerText.setTag(null);
        this.approveButton.setTag(null);
        this.rejectButton.setTag(null);
        this.bodyLayout.setTag(null);
        this.divider.setTag(null);
        this.firstRow.setTag(null);
        this.secondRow.setTag(null);
        this.thirdRow.setTag(null);
        this.buttonLayout.setTag(null);
        // Slot 0 is the root LinearLayout, which the superclass does not take, so it is held here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.webView.setTag(null);
        setRootTag(root);
        // The ids 1 and 2 are the sourceId values that onClickCallback switches on. Changing one
        // here means changing its case there.
        mCallback1 = new BindingClickListener(this, 1);
        mCallback2 = new BindingClickListener(this, 2);
        // Ends construction with every binding marked dirty, so the first executeBindings writes
        // all views and registers all LiveData.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x800000 (bit 23) alone is enough for a full rebind, because every mask
                // in executeBindings includes bit 23. Any value already pending is replaced, not
                // merged.
                mDirtyFlags = 0x800000L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 5 is the generated id of the viewModel variable, and setViewModel reports it again
        // through notifyPropertyChanged(5). Any other id returns false and is ignored.
        if (5 == variableId) {
            setViewModel((com.dorsarix.vote.mv.service.approval.detail.ApprovalDetailViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.dorsarix.vote.mv.service.approval.detail.ApprovalDetailViewModel2 ViewModel) {
        // The field is written before the flag is raised, so a rebind that sees bit 22 also reads
        // the new view model. A null view model is allowed and leaves every view at its default
        // value.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 22 is included in every mask in executeBindings (0x400000 is part of 0xc00000),
            // so a new view model re-reads every field and moves every LiveData registration.
            mDirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration, and each index sets the
        // dirty bit of the same number. For example, id 9 (url) sets 0x200, which is 1 << 9.
        // Unknown ids return false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelImageLinks((androidx.lifecycle.MutableLiveData<java.util.ArrayList<java.lang.String>>) object, fieldId);
            case 1 :
                return onChangeViewModelDeleteUserNameVisibility((com.dorsarix.lib.util.NotNullMutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelDividerVisibility((com.dorsarix.lib.util.NotNullMutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelDeleteReasonVisibility((com.dorsarix.lib.util.NotNullMutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelDeleteReason((com.dorsarix.lib.util.NotNullMutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelDocStatusAttr((com.dorsarix.lib.util.NotNullMutableLiveData<com.dorsarix.vote.mv.data.local.argument.TextViewAttrArgs>) object, fieldId);
            case 6 :
                return onChangeViewModelImageNames((androidx.lifecycle.MutableLiveData<java.util.ArrayList<java.lang.String>>) object, fieldId);
            case 7 :
                return onChangeViewModelOptionalButtonVisibility((com.dorsarix.lib.util.NotNullMutableLiveData<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelFileListVisibility((com.dorsarix.lib.util.NotNullMutableLiveData<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeViewModelUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelApplyText((com.dorsarix.lib.util.NotNullMutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelCategory((com.dorsarix.lib.util.NotNullMutableLiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelWriter((com.dorsarix.lib.util.NotNullMutableLiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelDocumentNo((com.dorsarix.lib.util.NotNullMutableLiveData<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelDeleteDate((com.dorsarix.lib.util.NotNullMutableLiveData<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewModelFileList((androidx.lifecycle.MutableLiveData<java.util.List<com.dorsarix.vote.mv.data.remote.entity.File>>) object, fieldId);
            case 16 :
                return onChangeViewModelDeleteDateVisibility((com.dorsarix.lib.util.NotNullMutableLiveData<java.lang.Integer>) object, fieldId);
            case 17 :
                return onChangeViewModelDueDate((com.dorsarix.lib.util.NotNullMutableLiveData<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeViewModelDeleteUserName((com.dorsarix.lib.util.NotNullMutableLiveData<java.lang.String>) object, fieldId);
            case 19 :
                return onChangeViewModelCreateDate((com.dorsarix.lib.util.NotNullMutableLiveData<java.lang.String>) object, fieldId);
            case 20 :
                return onChangeViewModelReplyStatusAttr((com.dorsarix.lib.util.NotNullMutableLiveData<com.dorsarix.vote.mv.data.local.argument.TextViewAttrArgs>) object, fieldId);
            case 21 :
                return onChangeViewModelMainAreaVisibility((com.dorsarix.lib.util.NotNullMutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelImageLinks(androidx.lifecycle.MutableLiveData<java.util.ArrayList<java.lang.String>> ViewModelImageLinks, int fieldId) {
        // fieldId 0 means the whole LiveData value changed, and only that case marks the field
        // dirty. Every onChange handler below follows the same rule with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeleteUserNameVisibility(com.dorsarix.lib.util.NotNullMutableLiveData<java.lang.Integer> ViewModelDeleteUserNameVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDividerVisibility(com.dorsarix.lib.util.NotNullMutableLiveData<java.lang.Integer> ViewModelDividerVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeleteReasonVisibility(com.dorsarix.lib.util.NotNullMutableLiveData<java.lang.Integer> ViewModelDeleteReasonVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeleteReason(com.dorsarix.lib.util.NotNullMutableLiveData<java.lang.String> ViewModelDeleteReason, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDocStatusAttr(com.dorsarix.lib.util.NotNullMutableLiveData<com.dorsarix.vote.mv.data.local.argument.TextViewAttrArgs> ViewModelDocStatusAttr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImageNames(androidx.lifecycle.MutableLiveData<java.util.ArrayList<java.lang.String>> ViewModelImageNames, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOptionalButtonVisibility(com.dorsarix.lib.util.NotNullMutableLiveData<java.lang.Integer> ViewModelOptionalButtonVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFileListVisibility(com.dorsarix.lib.util.NotNullMutableLiveData<java.lang.Integer> ViewModelFileListVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUrl(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelApplyText(com.dorsarix.lib.util.NotNullMutableLiveData<java.lang.String> ViewModelApplyText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCategory(com.dorsarix.lib.util.NotNullMutableLiveData<java.lang.String> ViewModelCategory, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWriter(com.dorsarix.lib.util.NotNullMutableLiveData<java.lang.String> ViewModelWriter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDocumentNo(com.dorsarix.lib.util.NotNullMutableLiveData<java.lang.String> ViewModelDocumentNo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeleteDate(com.dorsarix.lib.util.NotNullMutableLiveData<java.lang.String> ViewModelDeleteDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFileList(androidx.lifecycle.MutableLiveData<java.util.List<com.dorsarix.vote.mv.data.remote.entity.File>> ViewModelFileList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeleteDateVisibility(com.dorsarix.lib.util.NotNullMutableLiveData<java.lang.Integer> ViewModelDeleteDateVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDueDate(com.dorsarix.lib.util.NotNullMutableLiveData<java.lang.String> ViewModelDueDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeleteUserName(com.dorsarix.lib.util.NotNullMutableLiveData<java.lang.String> ViewModelDeleteUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCreateDate(com.dorsarix.lib.util.NotNullMutableLiveData<java.lang.String> ViewModelCreateDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReplyStatusAttr(com.dorsarix.lib.util.NotNullMutableLiveData<com.dorsarix.vote.mv.data.local.argument.TextViewAttrArgs> ViewModelReplyStatusAttr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMainAreaVisibility(com.dorsarix.lib.util.NotNullMutableLiveData<java.lang.Integer> ViewModelMainAreaVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // The view model is read once into a local and null-checked, so a click before
        // setViewModel, or after it is set to null, does nothing. Case 1 is the optional button
        // and case 2 the bottom button.
        switch(sourceId) {
            case 1: {
                com.dorsarix.vote.mv.service.approval.detail.ApprovalDetailViewModel2 viewModel = this.mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onOptionalButtonClick();
                }
                break;
            }
            case 2: {
                com.dorsarix.vote.mv.service.approval.detail.ApprovalDetailViewModel2 viewModel = this.mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onBottomButtonClick();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. Changes that arrive during the rest
            // of this method set new bits and schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorsarix.vote.mv.service.approval.detail.ApprovalDetailViewModel2 viewModel = this.mViewModel;
        // These defaults are what the views receive when the view model or its LiveData is null:
        // null texts and lists, and visibility 0.
        java.util.ArrayList<java.lang.String> viewModelImageLinksGetValue = null;
        int viewModelDeleteUserNameVisibilityUnbox = 0;
        int viewModelWebViewMode = 0;
        java.util.ArrayList<java.lang.String> viewModelTouchImageNames = null;
        java.util.ArrayList<java.lang.String> viewModelTouchImageUrls = null;
        int viewModelDividerVisibilityUnbox = 0;
        int viewModelDeleteReasonVisibilityUnbox = 0;
        java.lang.String viewModelDeleteReasonGetValue = null;
        com.dorsarix.vote.mv.data.local.argument.TextViewAttrArgs viewModelDocStatusAttrGetValue = null;
        java.util.ArrayList<java.lang.String> viewModelImageNamesGetValue = null;
        int viewModelOptionalButtonVisibilityUnbox = 0;
        int viewModelFileListVisibilityUnbox = 0;
        java.lang.String viewModelUrlGetValue = null;
        java.lang.String viewModelApplyTextGetValue = null;
        java.lang.String viewModelCategoryGetValue = null;
        java.lang.String viewModelWriterGetValue = null;
        java.lang.String viewModelDocumentNoGetValue = null;
        java.lang.String viewModelDeleteDateGetValue = null;
        java.util.List<com.dorsarix.vote.mv.data.remote.entity.File> viewModelFileListGetValue = null;
        int viewModelDeleteDateVisibilityUnbox = 0;
        java.lang.String viewModelDueDateGetValue = null;
        java.lang.String viewModelDeleteUserNameGetValue = null;
        java.lang.String viewModelCreateDateGetValue = null;
        io.reactivex.subjects.PublishSubject<com.dorsarix.lib.service.webView.WebViewEvent> viewModelWebViewEvents = null;
        com.dorsarix.vote.mv.data.local.argument.TextViewAttrArgs viewModelReplyStatusAttrGetValue = null;
        int viewModelMainAreaVisibilityUnbox = 0;

        // Each mask is the field's own bit plus bits 22 and 23 (0xc00000). For example, 0xc00001
        // re-reads imageLinks when that LiveData changed, when the view model changed, or on a
        // full rebind.
        if ((dirtyFlags & 0xc00001L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.util.ArrayList<java.lang.String>> viewModelImageLinks = null;
                    if (viewModel != null) {
                        viewModelImageLinks = viewModel.getImageLinks();
                    }
                    // The registration is called even with null, so the observer on the previous
                    // view model's LiveData is dropped when the view model changes or becomes
                    // null.
                    updateLiveDataRegistration(0, viewModelImageLinks);
                    if (viewModelImageLinks != null) {
                        viewModelImageLinksGetValue = viewModelImageLinks.getValue();
                    }
        }
        if ((dirtyFlags & 0xc00002L) != 0) {
                    com.dorsarix.lib.util.NotNullMutableLiveData<java.lang.Integer> viewModelDeleteUserNameVisibility = null;
                    if (viewModel != null) {
                        viewModelDeleteUserNameVisibility = viewModel.getDeleteUserNameVisibility();
                    }
                    updateLiveDataRegistration(1, viewModelDeleteUserNameVisibility);
                    // safeUnbox turns a null Integer into 0, the value View.VISIBLE has. A missing
                    // visibility LiveData therefore shows its row.
                    viewModelDeleteUserNameVisibilityUnbox = safeUnbox(viewModelDeleteUserNameVisibility != null ? viewModelDeleteUserNameVisibility.getValue() : null);
        }
        // webViewMode and the touch image lists are plain getters with no LiveData behind them.
        // They are re-read only when the view model changes or on a full rebind, never on their
        // own.
        if ((dirtyFlags & 0xc00000L) != 0) {
                    if (viewModel != null) {
                        viewModelWebViewMode = viewModel.getWebViewMode();
                        viewModelTouchImageNames = viewModel.getTouchImageNames();
                        viewModelTouchImageUrls = viewModel.getTouchImageUrls();
                    }
        }
        if ((dirtyFlags & 0xc00004L) != 0) {
                    com.dorsarix.lib.util.NotNullMutableLiveData<java.lang.Integer> viewModelDividerVisibility = null;
                    if (viewModel != null) {
                        viewModelDividerVisibility = viewModel.getDividerVisibility();
                    }
                    updateLiveDataRegistration(2, viewModelDividerVisibility);
                    viewModelDividerVisibilityUnbox = safeUnbox(viewModelDividerVisibility != null ? viewModelDividerVisibility.getValue() : null);
        }
        if ((dirtyFlags & 0xc00008L) != 0) {
                    com.dorsarix.lib.util.NotNullMutableLiveData<java.lang.Integer> viewModelDeleteReasonVisibility = null;
                    if (viewModel != null) {
                        viewModelDeleteReasonVisibility = viewModel.getDeleteReasonVisibility();
                    }
                    updateLiveDataRegistration(3, viewModelDeleteReasonVisibility);
                    viewModelDeleteReasonVisibilityUnbox = safeUnbox(viewModelDeleteReasonVisibility != null ? viewModelDeleteReasonVisibility.getValue() : null);
        }
        if ((dirtyFlags & 0xc00010L) != 0) {
                    com.dorsarix.lib.util.NotNullMutableLiveData<java.lang.String> viewModelDeleteReason = null;
                    if (viewModel != null) {
                        viewModelDeleteReason = viewModel.getDeleteReason();
                    }
                    updateLiveDataRegistration(4, viewModelDeleteReason);
                    if (viewModelDeleteReason != null) {
                        viewModelDeleteReasonGetValue = viewModelDeleteReason.getValue();
                    }
        }
        if ((dirtyFlags & 0xc00020L) != 0) {
                    com.dorsarix.lib.util.NotNullMutableLiveData<com.dorsarix.vote.mv.data.local.argument.TextViewAttrArgs> viewModelDocStatusAttr = null;
                    if (viewModel != null) {
                        viewModelDocStatusAttr = viewModel.getDocStatusAttr();
                    }
                    updateLiveDataRegistration(5, viewModelDocStatusAttr);
                    if (viewModelDocStatusAttr != null) {
                        viewModelDocStatusAttrGetValue = viewModelDocStatusAttr.getValue();
                    }
        }
        if ((dirtyFlags & 0xc00040L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.util.ArrayList<java.lang.String>> viewModelImageNames = null;
                    if (viewModel != null) {
                        viewModelImageNames = viewModel.getImageNames();
                    }
                    updateLiveDataRegistration(6, viewModelImageNames);
                    if (viewModelImageNames != null) {
                        viewModelImageNamesGetValue = viewModelImageNames.getValue();
                    }
        }
        if ((dirtyFlags & 0xc00080L) != 0) {
                    com.dorsarix.lib.util.NotNullMutableLiveData<java.lang.Integer> viewModelOptionalButtonVisibility = null;
                    if (viewModel != null) {
                        viewModelOptionalButtonVisibility = viewModel.getOptionalButtonVisibility();
                    }
                    updateLiveDataRegistration(7, viewModelOptionalButtonVisibility);
                    viewModelOptionalButtonVisibilityUnbox = safeUnbox(viewModelOptionalButtonVisibility != null ? viewModelOptionalButtonVisibility.getValue() : null);
        }
        if ((dirtyFlags & 0xc00100L) != 0) {
                    com.dorsarix.lib.util.NotNullMutableLiveData<java.lang.Integer> viewModelFileListVisibility = null;
                    if (viewModel != null) {
                        viewModelFileListVisibility = viewModel.getFileListVisibility();
                    }
                    updateLiveDataRegistration(8, viewModelFileListVisibility);
                    viewModelFileListVisibilityUnbox = safeUnbox(viewModelFileListVisibility != null ? viewModelFileListVisibility.getValue() : null);
        }
        if ((dirtyFlags & 0xc00200L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUrl = null;
                    if (viewModel != null) {
                        viewModelUrl = viewModel.getUrl();
                    }
                    updateLiveDataRegistration(9, viewModelUrl);
                    if (viewModelUrl != null) {
                        viewModelUrlGetValue = viewModelUrl.getValue();
                    }
        }
        if ((dirtyFlags & 0xc00400L) != 0) {
                    com.dorsarix.lib.util.NotNullMutableLiveData<java.lang.String> viewModelApplyText = null;
                    if (viewModel != null) {
                        viewModelApplyText = viewModel.getApplyText();
                    }
                    updateLiveDataRegistration(10, viewModelApplyText);
                    if (viewModelApplyText != null) {
                        viewModelApplyTextGetValue = viewModelApplyText.getValue();
                    }
        }
        if ((dirtyFlags & 0xc00800L) != 0) {
                    com.dorsarix.lib.util.NotNullMutableLiveData<java.lang.String> viewModelCategory = null;
                    if (viewModel != null) {
                        viewModelCategory = viewModel.getCategory();
                    }
                    updateLiveDataRegistration(11, viewModelCategory);
                    if (viewModelCategory != null) {
                        viewModelCategoryGetValue = viewModelCategory.getValue();
                    }
        }
        if ((dirtyFlags & 0xc01000L) != 0) {
                    com.dorsarix.lib.util.NotNullMutableLiveData<java.lang.String> viewModelWriter = null;
                    if (viewModel != null) {
                        viewModelWriter = viewModel.getWriter();
                    }
                    updateLiveDataRegistration(12, viewModelWriter);
                    if (viewModelWriter != null) {
                        viewModelWriterGetValue = viewModelWriter.getValue();
                    }
        }
        if ((dirtyFlags & 0xc02000L) != 0) {
                    com.dorsarix.lib.util.NotNullMutableLiveData<java.lang.String> viewModelDocumentNo = null;
                    if (viewModel != null) {
                        viewModelDocumentNo = viewModel.getDocumentNo();
                    }
                    updateLiveDataRegistration(13, viewModelDocumentNo);
                    if (viewModelDocumentNo != null) {
                        viewModelDocumentNoGetValue = viewModelDocumentNo.getValue();
                    }
        }
        if ((dirtyFlags & 0xc04000L) != 0) {
                    com.dorsarix.lib.util.NotNullMutableLiveData<java.lang.String> viewModelDeleteDate = null;
                    if (viewModel != null) {
                        viewModelDeleteDate = viewModel.getDeleteDate();
                    }
                    updateLiveDataRegistration(14, viewModelDeleteDate);
                    if (viewModelDeleteDate != null) {
                        viewModelDeleteDateGetValue = viewModelDeleteDate.getValue();
                    }
        }
        if ((dirtyFlags & 0xc08000L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.util.List<com.dorsarix.vote.mv.data.remote.entity.File>> viewModelFileList = null;
                    if (viewModel != null) {
                        viewModelFileList = viewModel.getFileList();
                    }
                    updateLiveDataRegistration(15, viewModelFileList);
                    if (viewModelFileList != null) {
                        viewModelFileListGetValue = viewModelFileList.getValue();
                    }
        }
        if ((dirtyFlags & 0xc10000L) != 0) {
                    com.dorsarix.lib.util.NotNullMutableLiveData<java.lang.Integer> viewModelDeleteDateVisibility = null;
                    if (viewModel != null) {
                        viewModelDeleteDateVisibility = viewModel.getDeleteDateVisibility();
                    }
                    updateLiveDataRegistration(16, viewModelDeleteDateVisibility);
                    viewModelDeleteDateVisibilityUnbox = safeUnbox(viewModelDeleteDateVisibility != null ? viewModelDeleteDateVisibility.getValue() : null);
        }
        if ((dirtyFlags & 0xc20000L) != 0) {
                    com.dorsarix.lib.util.NotNullMutableLiveData<java.lang.String> viewModelDueDate = null;
                    if (viewModel != null) {
                        viewModelDueDate = viewModel.getDueDate();
                    }
                    updateLiveDataRegistration(17, viewModelDueDate);
                    if (viewModelDueDate != null) {
                        viewModelDueDateGetValue = viewModelDueDate.getValue();
                    }
        }
        if ((dirtyFlags & 0xc40000L) != 0) {
                    com.dorsarix.lib.util.NotNullMutableLiveData<java.lang.String> viewModelDeleteUserName = null;
                    if (viewModel != null) {
                        viewModelDeleteUserName = viewModel.getDeleteUserName();
                    }
                    updateLiveDataRegistration(18, viewModelDeleteUserName);
                    if (viewModelDeleteUserName != null) {
                        viewModelDeleteUserNameGetValue = viewModelDeleteUserName.getValue();
                    }
        }
        if ((dirtyFlags & 0xc80000L) != 0) {
                    com.dorsarix.lib.util.NotNullMutableLiveData<java.lang.String> viewModelCreateDate = null;
                    if (viewModel != null) {
                        viewModelCreateDate = viewModel.getCreateDate();
                    }
                    updateLiveDataRegistration(19, viewModelCreateDate);
                    if (viewModelCreateDate != null) {
                        viewModelCreateDateGetValue = viewModelCreateDate.getValue();
                    }
        }
        // webViewEvents is also needed by postImgFileList and postImgLinkList, so it is fetched
        // when bit 0 or bit 6 is set, not only when the view model changes.
        if ((dirtyFlags & 0xc00041L) != 0) {
                    if (viewModel != null) {
                        viewModelWebViewEvents = viewModel.getWebViewEvents();
                    }
        }
        // 0xd00000 is bit 20 plus bits 22 and 23. 0xe00000 below is bit 21 plus bits 22 and 23.
        // Each follows the same own-bit rule.
        if ((dirtyFlags & 0xd00000L) != 0) {
                    com.dorsarix.lib.util.NotNullMutableLiveData<com.dorsarix.vote.mv.data.local.argument.TextViewAttrArgs> viewModelReplyStatusAttr = null;
                    if (viewModel != null) {
                        viewModelReplyStatusAttr = viewModel.getReplyStatusAttr();
                    }
                    updateLiveDataRegistration(20, viewModelReplyStatusAttr);
                    if (viewModelReplyStatusAttr != null) {
                        viewModelReplyStatusAttrGetValue = viewModelReplyStatusAttr.getValue();
                    }
        }
        if ((dirtyFlags & 0xe00000L) != 0) {
                    com.dorsarix.lib.util.NotNullMutableLiveData<java.lang.Integer> viewModelMainAreaVisibility = null;
                    if (viewModel != null) {
                        viewModelMainAreaVisibility = viewModel.getMainAreaVisibility();
                    }
                    updateLiveDataRegistration(21, viewModelMainAreaVisibility);
                    viewModelMainAreaVisibilityUnbox = safeUnbox(viewModelMainAreaVisibility != null ? viewModelMainAreaVisibility.getValue() : null);
        }

        if ((dirtyFlags & 0xc80000L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelCreateDateGetValue);
        }
        if ((dirtyFlags & 0xc04000L) != 0) {
            TextViewBindingAdapter.setText(this.dateText, viewModelDeleteDateGetValue);
        }
        if ((dirtyFlags & 0xc00010L) != 0) {
            TextViewBindingAdapter.setText(this.statusText, viewModelDeleteReasonGetValue);
        }
        if ((dirtyFlags & 0xc40000L) != 0) {
            TextViewBindingAdapter.setText(this.retentionText, viewModelDeleteUserNameGetValue);
        }
        if ((dirtyFlags & 0xc00020L) != 0) {
            com.dorsarix.vote.mv.service.binding.BindingAdaptersKt.bindTextViewAttrs(this.approverText, viewModelDocStatusAttrGetValue);
        }
        if ((dirtyFlags & 0xc20000L) != 0) {
            TextViewBindingAdapter.setText(this.dueDateText, viewModelDueDateGetValue);
        }
        if ((dirtyFlags & 0xc02000L) != 0) {
            TextViewBindingAdapter.setText(this.deleteTimeText, viewModelDocumentNoGetValue);
        }
        if ((dirtyFlags & 0xd00000L) != 0) {
            com.dorsarix.vote.mv.service.binding.BindingAdaptersKt.bindTextViewAttrs(this.refererText, viewModelReplyStatusAttrGetValue);
        }
        if ((dirtyFlags & 0xc00400L) != 0) {
            TextViewBindingAdapter.setText(this.contentText, viewModelApplyTextGetValue);
        }
        if ((dirtyFlags & 0xc00800L) != 0) {
            TextViewBindingAdapter.setText(this.commentText, viewModelCategoryGetValue);
        }
        if ((dirtyFlags & 0xc01000L) != 0) {
            TextViewBindingAdapter.setText(this.writerText, viewModelWriterGetValue);
        }
        // Only bit 23 installs the listeners. They do not depend on the view model, because the
        // callbacks read this.mViewModel at click time.
        if ((dirtyFlags & 0x800000L) != 0) {
            this.approveButton.setOnClickListener(mCallback2);
            this.rejectButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xc00080L) != 0) {
            this.rejectButton.setVisibility(viewModelOptionalButtonVisibilityUnbox);
        }
        if ((dirtyFlags & 0xe00000L) != 0) {
            this.bodyLayout.setVisibility(viewModelMainAreaVisibilityUnbox);
        }
        if ((dirtyFlags & 0xc00004L) != 0) {
            this.divider.setVisibility(viewModelDividerVisibilityUnbox);
        }
        if ((dirtyFlags & 0xc00002L) != 0) {
            this.firstRow.setVisibility(viewModelDeleteUserNameVisibilityUnbox);
        }
        if ((dirtyFlags & 0xc10000L) != 0) {
            this.secondRow.setVisibility(viewModelDeleteDateVisibilityUnbox);
        }
        if ((dirtyFlags & 0xc00008L) != 0) {
            this.thirdRow.setVisibility(viewModelDeleteReasonVisibilityUnbox);
        }
        // fileLayout gets its visibility from fileListVisibility and its content from
        // bindFileList. The two have separate bits and can be updated in different passes.
        if ((dirtyFlags & 0xc00100L) != 0) {
            this.buttonLayout.setVisibility(viewModelFileListVisibilityUnbox);
        }
        if ((dirtyFlags & 0xc08000L) != 0) {
            com.dorsarix.vote.mv.service.binding.BindingAdaptersKt.bindFileList(this.buttonLayout, viewModelFileListGetValue, viewModel, false);
        }
        if ((dirtyFlags & 0xc00200L) != 0) {
            WebViewHelper.loadPageUrl(this.webView, viewModelUrlGetValue);
        }
        // The touch listener and web client are set before the image lists are posted in the same
        // pass, because all three take the same viewModelWebViewEvents.
        if ((dirtyFlags & 0xc00000L) != 0) {
            WebViewHelper.setImageTouchListener(this.webView, viewModelTouchImageUrls, viewModelTouchImageNames, viewModelWebViewEvents);
            WebViewHelper.setUpPlainWebClient(this.webView, false, viewModelWebViewMode, viewModelWebViewEvents);
        }
        if ((dirtyFlags & 0xc00040L) != 0) {
            WebViewHelper.postImgFileList(this.webView, viewModelImageNamesGetValue, viewModelWebViewEvents);
        }
        if ((dirtyFlags & 0xc00001L) != 0) {
            WebViewHelper.postImgLinkList(this.webView, viewModelImageLinksGetValue, viewModelWebViewEvents);
        }
    }
    // dirty flag: bits 0-21 follow the observed LiveData fields, bit 22 the view model, bit 23 a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
