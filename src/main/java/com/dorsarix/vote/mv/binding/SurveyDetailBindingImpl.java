/*
 * Binds the survey detail screen to a SurveyDetailViewModel2 held in presenter. setPresenter sets
 * bit 0x20. Five LiveData taken from the presenter are observed in slots 0 to 4: an enabled
 * Boolean, a question-type text, a question number, the example list and a question title. Each
 * marks its own dirty bit through onFieldChange. executeBindings rereads only the sources whose
 * bit, the presenter bit or the invalidate-all bit is set, then writes three labels and the
 * RecyclerView's empty state, infinite scroll and items.
 */
package com.dorsarix.vote.mv.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsarix.lib.util.NotNullMutableLiveData;
import com.dorsarix.vote.mv.data.remote.entity.ExampleList;
import com.dorsarix.vote.mv.service.binding.BindingAdaptersKt;
import com.dorsarix.vote.mv.service.survey.detail.SurveyDetailViewModel2;

import java.util.List;

public class SurveyDetailBindingImpl extends SurveyDetailBindingBase   {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final NestedScrollView rootLayout4;

    public SurveyDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the NestedScrollView root. The other four slots are the three TextViews and
        // the RecyclerView, found by layout tags since no ids are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SurveyDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of LiveData slots registered in executeBindings, and it must grow with
        // any new observed source.
        super(bindingComponent, root, 5
            , (TextView) bindings[1]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.title.setTag(null);
        this.rootLayout4 = (NestedScrollView) bindings[0];
        this.rootLayout4.setTag(null);
        this.recyclerView.setTag(null);
        this.subtitle.setTag(null);
        this.emptyText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is in every mask below, so the first pass reads all sources and writes every
            // view.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case matches the slot passed to updateLiveDataRegistration and sets that slot's
        // bit, from 0x1 for slot 0 to 0x10 for slot 4.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((com.dorsarix.lib.util.NotNullMutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelDescription((com.dorsarix.lib.util.NotNullMutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelExamples((com.dorsarix.lib.util.NotNullMutableLiveData<java.util.List<com.dorsarix.vote.mv.data.remote.entity.ExampleList>>) object, fieldId);
            case 4 :
                return onChangeViewModelQuestionTitle((com.dorsarix.lib.util.NotNullMutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // Only field id 0 marks the value dirty, and returning true makes the base class schedule
        // a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(com.dorsarix.lib.util.NotNullMutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescription(com.dorsarix.lib.util.NotNullMutableLiveData<java.lang.String> ViewModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExamples(com.dorsarix.lib.util.NotNullMutableLiveData<java.util.List<com.dorsarix.vote.mv.data.remote.entity.ExampleList>> ViewModelExamples, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQuestionTitle(com.dorsarix.lib.util.NotNullMutableLiveData<java.lang.String> ViewModelQuestionTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setPresenter(com.dorsarix.vote.mv.service.survey.detail.SurveyDetailViewModel2 Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            // 0x20 is in every mask, so it rereads all five LiveData and moves each observation to
            // the new presenter's instances.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset happen under one lock, so a change that arrives while views are
            // being written sets a bit for the next pass.
            mDirtyFlags = 0;
        }
        SurveyDetailViewModel2 presenter = this.presenter;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = false;
        String viewModelTitleGetValue = null;
        String viewModelDescriptionGetValue = null;
        List<ExampleList> viewModelExamplesGetValue = null;
        String viewModelQuestionTitleGetValue = null;

        if ((dirtyFlags & 0x7fL) != 0) {
                // Each block tests its own bit plus 0x60. For example, if only the question title
                // changes, the dirty bits are 0x10. 0x10 & 0x70 is nonzero, so only that LiveData
                // is reread and only subtitle is rewritten, while the other four reads and their
                // writes are skipped.
                if ((dirtyFlags & 0x61L) != 0) {
                    LiveData viewModelLoading = null;
                    if (presenter != null) {
                        // read presenter.loading
                        viewModelLoading = presenter.getEnabledLiveData();
                    }
                    updateLiveDataRegistration(0, viewModelLoading);

                    // read safeUnbox(presenter.loading.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = ViewDataBinding.safeUnbox(viewModelLoading != null ? (Boolean) viewModelLoading.getValue() : null);
                }
                if ((dirtyFlags & 0x62L) != 0) {
                    NotNullMutableLiveData<String> viewModelTitle = null;
                    if (presenter != null) {
                        // read presenter.title
                        viewModelTitle = presenter.getQuestionTypeText();
                    }
                    updateLiveDataRegistration(1, viewModelTitle);

                    if (viewModelTitle != null) {
                        // read presenter.title.getValue()
                        viewModelTitleGetValue = viewModelTitle.getValue();
                    }
                }
                if ((dirtyFlags & 0x64L) != 0) {
                    NotNullMutableLiveData<String> viewModelDescription = null;
                    if (presenter != null) {
                        // read presenter.description
                        viewModelDescription = presenter.getQuestionNumber();
                    }
                    updateLiveDataRegistration(2, viewModelDescription);

                    if (viewModelDescription != null) {
                        // read presenter.description.getValue()
                        viewModelDescriptionGetValue = viewModelDescription.getValue();
                    }
                }
                if ((dirtyFlags & 0x68L) != 0) {
                    NotNullMutableLiveData<List<ExampleList>> viewModelExamples = null;
                    if (presenter != null) {
                        // read presenter.examples
                        viewModelExamples = presenter.getExampleList();
                    }
                    updateLiveDataRegistration(3, viewModelExamples);

                    if (viewModelExamples != null) {
                        // read presenter.examples.getValue()
                        viewModelExamplesGetValue = viewModelExamples.getValue();
                    }
                }
                if ((dirtyFlags & 0x70L) != 0) {
                    NotNullMutableLiveData<String> viewModelQuestionTitle = null;
                    if (presenter != null) {
                        // read presenter.questionTitle
                        viewModelQuestionTitle = presenter.getQuestionTitle();
                    }
                    // Slot 4 holds getQuestionTitle, which feeds subtitle.
                    updateLiveDataRegistration(4, viewModelQuestionTitle);

                    if (viewModelQuestionTitle != null) {
                        // read presenter.questionTitle.getValue()
                        viewModelQuestionTitleGetValue = viewModelQuestionTitle.getValue();
                    }
                }
        }
        // Writes follow all reads and reuse each read's mask, so no view is set from a default
        // left by a skipped read block.
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.title, viewModelDescriptionGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            BindingAdaptersKt.bindRecyclerEmptyState(this.recyclerView, androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue);
        }
        // Infinite scroll depends only on the presenter. It is rebound when the presenter changes
        // or on a full invalidation, not on LiveData changes.
        if ((dirtyFlags & 0x60L) != 0) {
            BindingAdaptersKt.bindInfiniteScroll(this.recyclerView, presenter);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // bindRecyclerList gets the list only when the examples bit, the presenter bit or the
            // invalidate-all bit is set.
            BindingAdaptersKt.bindRecyclerList(this.recyclerView, viewModelExamplesGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            TextViewBindingAdapter.setText(this.subtitle, viewModelQuestionTitleGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // The empty-text label shows the question-type text read in slot 1.
            TextViewBindingAdapter.setText(this.emptyText, viewModelTitleGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): presenter.loading
        flag 1 (0x2L): presenter.title
        flag 2 (0x4L): presenter.description
        flag 3 (0x8L): presenter.examples
        flag 4 (0x10L): presenter.questionTitle
        flag 5 (0x20L): presenter
        flag 6 (0x40L): invalidate all
    flag mapping end*/
}
