package com.dorsarix.vote.mv.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.dorsarix.lib.service.webView.DorsarixWebView;
import com.dorsarix.lib.service.webView.WebViewEvent;
import com.dorsarix.lib.util.NotNullMutableLiveData;
import com.dorsarix.lib.webhelper.WebViewHelper;
import com.dorsarix.vote.mv.R;
import com.dorsarix.vote.mv.generated.callback.BindingClickListener;
import com.dorsarix.vote.mv.data.remote.entity.File;
import com.dorsarix.vote.mv.service.binding.BindingAdaptersKt;
import com.dorsarix.vote.mv.service.vote.VoteDetailPostBindingKt;
import com.dorsarix.vote.mv.service.vote.VoteDetailPostView;
import com.dorsarix.vote.mv.service.vote.detail.main.VoteDetailViewModel;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

public class VoteDetailMainBinding extends VoteDetailBinding8 implements BindingClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 7);
    }

    private final LinearLayout rootLayout;
    private final View.OnClickListener callback1;
    private final View.OnClickListener callback2;
    // bits 0-7 track the observed LiveData fields, bit 8 the view model, bit 9 a full rebind
    private long dirtyFlags;

    public VoteDetailMainBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private VoteDetailMainBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8, (Button) bindings[5], (Button) bindings[6], (LinearLayoutCompat) bindings[4], (CoordinatorLayout) bindings[1], (Toolbar) bindings[7], (VoteDetailPostView) bindings[2], (DorsarixWebView) bindings[3]);
        this.dirtyFlags = -1;
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.buttonBar.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.postView.setTag(null);
        this.webView.setTag(null);
        setRootTag(root);
        this.callback1 = new BindingClickListener(this, 1);
        this.callback2 = new BindingClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 512;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLoading((NotNullMutableLiveData) object, fieldId);
            case 1:
                return onChangeViewModelNames((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2:
                return onChangeViewModelFiles((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3:
                return onChangeViewModelCount((NotNullMutableLiveData) object, fieldId);
            case 4:
                return onChangeViewModelImages((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 5:
                return onChangeViewModelFileListVisibility((NotNullMutableLiveData) object, fieldId);
            case 6:
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 7:
                return onChangeViewModelFlag((NotNullMutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelFiles(androidx.lifecycle.MutableLiveData<List<File>> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeViewModelImages(androidx.lifecycle.MutableLiveData<ArrayList<String>> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    private boolean onChangeViewModelNames(androidx.lifecycle.MutableLiveData<ArrayList<String>> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelFileListVisibility(NotNullMutableLiveData<Integer> NotNullMutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        return true;
    }

    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<String> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        return true;
    }

    private boolean onChangeViewModelLoading(NotNullMutableLiveData<Integer> NotNullMutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelCount(NotNullMutableLiveData<Integer> NotNullMutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeViewModelFlag(NotNullMutableLiveData<Integer> NotNullMutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        return true;
    }

    @Override
    public void setViewModel(VoteDetailViewModel VoteDetailViewModel) {
        this.mViewModel = VoteDetailViewModel;
        synchronized (this) {
            this.dirtyFlags |= 256;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        boolean ret0;
        VoteDetailViewModel viewModel;
        switch (sourceId) {
            case 1:
                viewModel = this.mViewModel;
                ret0 = viewModel != null;
                if (ret0) {
                    viewModel.reload();
                    return;
                }
                return;
            case 2:
                viewModel = this.mViewModel;
                ret0 = viewModel != null;
                if (ret0) {
                    viewModel.reload();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        VoteDetailViewModel viewModel = this.mViewModel;
        int viewModelLoadingValue;
        ArrayList<String> viewModelNamesValue;
        PublishSubject<WebViewEvent> viewModelWebEventSubject;
        String viewModelTitleValue;
        int viewModelFileListVisibilityValue;
        ArrayList<String> viewModelImageLinks;
        ArrayList<String> viewModelImageFiles;
        int viewModelVotingVisibilityValue;
        int viewModelFlagValue;
        int viewModelWebviewFontSize;
        List<File> viewModelFilesValue;
        ArrayList<String> viewModelImagesValue;
        if ((dirtyFlags & 1023) != 0) {
            if ((dirtyFlags & 769) != 0) {
                NotNullMutableLiveData<Integer> LoadingVisibility;
                if (viewModel != null) {
                    LoadingVisibility = viewModel.getLoadingVisibility();
                } else {
                    LoadingVisibility = null;
                }
                updateLiveDataRegistration(0, LoadingVisibility);
                viewModelLoadingValue = ViewDataBinding.safeUnbox(LoadingVisibility != null ? LoadingVisibility.getValue() : null);
            } else {
                viewModelLoadingValue = 0;
            }
            if ((dirtyFlags & 770) != 0) {
                LiveData ImageLinksLiveData;
                if (viewModel != null) {
                    ImageLinksLiveData = viewModel.getImageLinksLiveData();
                } else {
                    ImageLinksLiveData = null;
                }
                updateLiveDataRegistration(1, ImageLinksLiveData);
                if (ImageLinksLiveData != null) {
                    viewModelImagesValue = (ArrayList) ImageLinksLiveData.getValue();
                } else {
                    viewModelImagesValue = null;
                }
            } else {
                viewModelImagesValue = null;
            }
            if ((dirtyFlags & 768) != 0 && viewModel != null) {
                viewModelWebviewFontSize = viewModel.getWebviewFontSize();
                viewModelImageLinks = viewModel.getImageLinks();
                viewModelImageFiles = viewModel.getImageFiles();
            } else {
                viewModelWebviewFontSize = 0;
                viewModelImageLinks = null;
                viewModelImageFiles = null;
            }
            if ((dirtyFlags & 772) != 0) {
                LiveData FileListLiveData;
                if (viewModel != null) {
                    FileListLiveData = viewModel.getFileListLiveData();
                } else {
                    FileListLiveData = null;
                }
                updateLiveDataRegistration(2, FileListLiveData);
                if (FileListLiveData != null) {
                    viewModelFilesValue = (List) FileListLiveData.getValue();
                } else {
                    viewModelFilesValue = null;
                }
            } else {
                viewModelFilesValue = null;
            }
            if ((dirtyFlags & 776) != 0) {
                NotNullMutableLiveData<Integer> VotingVisibility;
                if (viewModel != null) {
                    VotingVisibility = viewModel.getVotingVisibility();
                } else {
                    VotingVisibility = null;
                }
                updateLiveDataRegistration(3, VotingVisibility);
                viewModelVotingVisibilityValue = ViewDataBinding.safeUnbox(VotingVisibility != null ? VotingVisibility.getValue() : null);
            } else {
                viewModelVotingVisibilityValue = 0;
            }
            if ((dirtyFlags & 784) != 0) {
                LiveData NamesLiveData;
                if (viewModel != null) {
                    NamesLiveData = viewModel.getNamesLiveData();
                } else {
                    NamesLiveData = null;
                }
                updateLiveDataRegistration(4, NamesLiveData);
                if (NamesLiveData != null) {
                    viewModelNamesValue = (ArrayList) NamesLiveData.getValue();
                } else {
                    viewModelNamesValue = null;
                }
            } else {
                viewModelNamesValue = null;
            }
            if ((dirtyFlags & 786) != 0 && viewModel != null) {
                viewModelWebEventSubject = viewModel.getWebEventSubject();
            } else {
                viewModelWebEventSubject = null;
            }
            if ((dirtyFlags & 800) != 0) {
                NotNullMutableLiveData<Integer> FileListVisibility;
                if (viewModel != null) {
                    FileListVisibility = viewModel.getFileListVisibility();
                } else {
                    FileListVisibility = null;
                }
                updateLiveDataRegistration(5, FileListVisibility);
                viewModelFileListVisibilityValue = ViewDataBinding.safeUnbox(FileListVisibility != null ? FileListVisibility.getValue() : null);
            } else {
                viewModelFileListVisibilityValue = 0;
            }
            if ((dirtyFlags & 832) != 0) {
                LiveData TitleLiveData;
                if (viewModel != null) {
                    TitleLiveData = viewModel.getTitleLiveData();
                } else {
                    TitleLiveData = null;
                }
                updateLiveDataRegistration(6, TitleLiveData);
                if (TitleLiveData != null) {
                    viewModelTitleValue = (String) TitleLiveData.getValue();
                } else {
                    viewModelTitleValue = null;
                }
            } else {
                viewModelTitleValue = null;
            }
            if ((dirtyFlags & 896) != 0) {
                NotNullMutableLiveData<Integer> Flag;
                if (viewModel != null) {
                    Flag = viewModel.getFlag();
                } else {
                    Flag = null;
                }
                updateLiveDataRegistration(7, Flag);
                viewModelFlagValue = ViewDataBinding.safeUnbox(Flag != null ? Flag.getValue() : null);
            } else {
                viewModelFlagValue = 0;
            }
        } else {
            viewModelImageLinks = null;
            viewModelImageFiles = null;
            viewModelLoadingValue = 0;
            viewModelWebviewFontSize = 0;
            viewModelImagesValue = null;
            viewModelFilesValue = null;
            viewModelNamesValue = null;
            viewModelWebEventSubject = null;
            viewModelFlagValue = 0;
            viewModelVotingVisibilityValue = 0;
            viewModelTitleValue = null;
            viewModelFileListVisibilityValue = 0;
        }
        if ((dirtyFlags & 896) != 0) {
            this.firstButton.setVisibility(viewModelFlagValue);
        }
        if ((dirtyFlags & 512) != 0) {
            this.firstButton.setOnClickListener(this.callback1);
            this.secondButton.setOnClickListener(this.callback2);
        }
        if ((dirtyFlags & 776) != 0) {
            this.secondButton.setVisibility(viewModelVotingVisibilityValue);
        }
        if ((dirtyFlags & 800) != 0) {
            this.buttonBar.setVisibility(viewModelFileListVisibilityValue);
        }
        if ((dirtyFlags & 772) != 0) {
            BindingAdaptersKt.bindFileList(this.buttonBar, viewModelFilesValue, viewModel, false);
        }
        if ((dirtyFlags & 769) != 0) {
            this.coordinatorLayout.setVisibility(viewModelLoadingValue);
        }
        if ((dirtyFlags & 768) != 0) {
            VoteDetailPostBindingKt.bindViewModel(this.postView, viewModel);
            WebViewHelper.setImageTouchListener(this.webView, viewModelImageLinks, viewModelImageFiles, viewModelWebEventSubject);
            WebViewHelper.setUpPlainWebClient(this.webView, false, viewModelWebviewFontSize, viewModelWebEventSubject);
        }
        if ((dirtyFlags & 832) != 0) {
            WebViewHelper.loadPageUrl(this.webView, viewModelTitleValue);
        }
        if ((dirtyFlags & 784) != 0) {
            WebViewHelper.postImgFileList(this.webView, viewModelNamesValue, viewModelWebEventSubject);
        }
        if ((dirtyFlags & 770) != 0) {
            WebViewHelper.postImgLinkList(this.webView, viewModelImagesValue, viewModelWebEventSubject);
        }
    }
}
