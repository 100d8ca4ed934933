package com.dorsarix.vote.mv.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.dorsarix.lib.service.webView.DorsarixWebView;
import com.dorsarix.lib.util.NotNullMutableLiveData;
import com.dorsarix.lib.webhelper.WebViewHelper;
import com.dorsarix.vote.mv.R;
import com.dorsarix.vote.mv.data.remote.entity.File;
import com.dorsarix.vote.mv.service.binding.BindingAdaptersKt;
import com.dorsarix.vote.mv.service.notice.NoticeDetailViewModel;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

public class NoticeDetailBinding extends NoticeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    private long dirtyFlags;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
    }

    public NoticeDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private NoticeDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
                                @NonNull Object[] bindings) {
        super(bindingComponent, root, 7
                , (LinearLayoutCompat) bindings[4]
                , (Toolbar) bindings[5]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (DorsarixWebView) bindings[3]
        );
        this.dirtyFlags = -1;
        this.layoutRoot.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvNoticeTitle.setTag(null);
        this.tvNoticeDate.setTag(null);
        this.webContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x100;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelAttachList((androidx.lifecycle.MutableLiveData<ArrayList<String>>) object, fieldId);
            case 1:
                return onChangeViewModelSurveyList((androidx.lifecycle.MutableLiveData<List<File>>) object, fieldId);
            case 2:
                return onChangeViewModelContent((NotNullMutableLiveData<String>) object, fieldId);
            case 3:
                return onChangeViewModelAttachNames((androidx.lifecycle.MutableLiveData<ArrayList<String>>) object, fieldId);
            case 4:
                return onChangeViewModelTitle((NotNullMutableLiveData<String>) object, fieldId);
            case 5:
                return onChangeViewModelVisibility((NotNullMutableLiveData<Integer>) object, fieldId);
            case 6:
                return onChangeViewModelCategory((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelAttachList(androidx.lifecycle.MutableLiveData<ArrayList<String>> ViewModelAttachList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSurveyList(androidx.lifecycle.MutableLiveData<List<File>> ViewModelSurveyList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelContent(NotNullMutableLiveData<String> ViewModelContent, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAttachNames(androidx.lifecycle.MutableLiveData<ArrayList<String>> ViewModelAttachNames, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTitle(NotNullMutableLiveData<String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelVisibility(NotNullMutableLiveData<Integer> ViewModelVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x20;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCategory(androidx.lifecycle.MutableLiveData<String> ViewModelCategory, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x40;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable NoticeDetailViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x80;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        NoticeDetailViewModel viewModel = this.mViewModel;
        List<File> viewModelSurveyListGetValue = null;
        String viewModelContentGetValue = null;
        ArrayList<String> viewModelAttachNamesGetValue = null;
        String viewModelTitleGetValue = null;
        ArrayList<String> viewModelAttachListGetValue = null;
        int fieldId = 0;
        ArrayList<String> viewModelAttachNames = null;
        PublishSubject webEvent = null;
        Integer viewModelVisibilityGetValue = null;
        int viewModelVisibilityGetValueInt0ViewGONE = 0;
        ArrayList<String> viewModelAttachList = null;
        String viewModelCategoryGetValue = null;
        LiveData<ArrayList<String>> viewModelAttachNamesGet = null;
        LiveData<List<File>> viewModelSurveyListGet = null;
        NotNullMutableLiveData<String> viewModelContent = null;
        NotNullMutableLiveData<String> viewModelTitle = null;
        NotNullMutableLiveData<Integer> viewModelVisibility = null;
        LiveData<ArrayList<String>> viewModelAttachListGet = null;
        LiveData<String> viewModelCategoryGet = null;

        if ((dirtyFlags & 0x1ffL) != 0) {


            if ((dirtyFlags & 0x181L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getAttachListData()
                    viewModelAttachListGet = viewModel.getAttachListData();
                }
                updateLiveDataRegistration(0, viewModelAttachListGet);


                if (viewModelAttachListGet != null) {
                    // read viewModel.getAttachListData().getValue()
                    viewModelAttachListGetValue = viewModelAttachListGet.getValue();
                }
            }
            if ((dirtyFlags & 0x180L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getFontSize()
                    fieldId = viewModel.getFontSize();
                    // read viewModel.getAttachList()
                    viewModelAttachList = viewModel.getAttachList();
                    // read viewModel.getAttachNames()
                    viewModelAttachNames = viewModel.getAttachNames();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getSurveyList()
                    viewModelSurveyListGet = viewModel.getSurveyList();
                }
                updateLiveDataRegistration(1, viewModelSurveyListGet);


                if (viewModelSurveyListGet != null) {
                    // read viewModel.getSurveyList().getValue()
                    viewModelSurveyListGetValue = viewModelSurveyListGet.getValue();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getContent()
                    viewModelContent = viewModel.getContent();
                }
                updateLiveDataRegistration(2, viewModelContent);


                if (viewModelContent != null) {
                    // read viewModel.getContent().getValue()
                    viewModelContentGetValue = viewModelContent.getValue();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getAttachNamesData()
                    viewModelAttachNamesGet = viewModel.getAttachNamesData();
                }
                updateLiveDataRegistration(3, viewModelAttachNamesGet);


                if (viewModelAttachNamesGet != null) {
                    // read viewModel.getAttachNamesData().getValue()
                    viewModelAttachNamesGetValue = viewModelAttachNamesGet.getValue();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getTitle()
                    viewModelTitle = viewModel.getTitle();
                }
                updateLiveDataRegistration(4, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.getTitle().getValue()
                    viewModelTitleGetValue = viewModelTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x189L) != 0) {


                if (viewModel != null) {
                    // read viewModel.getWebEvent()
                    webEvent = viewModel.getWebEvent();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getFileListVisibility()
                    viewModelVisibility = viewModel.getFileListVisibility();
                }
                updateLiveDataRegistration(5, viewModelVisibility);


                if (viewModelVisibility != null) {
                    // read viewModel.getFileListVisibility().getValue()
                    viewModelVisibilityGetValue = viewModelVisibility.getValue();
                }


                viewModelVisibilityGetValueInt0ViewGONE = ViewDataBinding.safeUnbox(viewModelVisibilityGetValue);
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getCategory()
                    viewModelCategoryGet = viewModel.getCategory();
                }
                updateLiveDataRegistration(6, viewModelCategoryGet);


                if (viewModelCategoryGet != null) {
                    // read viewModel.getCategory().getValue()
                    viewModelCategoryGetValue = viewModelCategoryGet.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.layoutRoot.setVisibility(viewModelVisibilityGetValueInt0ViewGONE);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            BindingAdaptersKt.bindFileList(this.layoutRoot, viewModelSurveyListGetValue, viewModel, true);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            TextViewBindingAdapter.setText(this.tvNoticeTitle, viewModelTitleGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            TextViewBindingAdapter.setText(this.tvNoticeDate, viewModelContentGetValue);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            WebViewHelper.setContent(this.webContent, viewModelCategoryGetValue);
        }
        if ((dirtyFlags & 0x180L) != 0) {


            WebViewHelper.setAttachments(this.webContent, viewModelAttachList, viewModelAttachNames, webEvent);
            WebViewHelper.setOptions(this.webContent, false, fieldId, webEvent);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            WebViewHelper.updateAttachNames(this.webContent, viewModelAttachNamesGetValue, webEvent);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            WebViewHelper.updateAttachList(this.webContent, viewModelAttachListGetValue, webEvent);
        }
    }

}
