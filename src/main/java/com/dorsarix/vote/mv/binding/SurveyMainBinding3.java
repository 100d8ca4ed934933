/*
 * Binds a survey list screen made of a loading-layout root, a content layout, a scroll container,
 * a SwipeRefreshLayout with a RecyclerView, and an empty-state text. It observes six LiveData
 * values from SurveyMainViewModel2 and routes each one to a single view or adapter call. Setting
 * the view model also attaches infinite-scroll and pull-to-refresh listeners. The dirtyFlags bits
 * 0x1 to 0x20 match the six slots, 0x40 marks a new view model and 0x80 a full invalidate.
 */
package com.dorsarix.vote.mv.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dorsarix.lib.util.NotNullMutableLiveData;
import com.dorsarix.vote.mv.data.remote.entity.Survey;
import com.dorsarix.vote.mv.service.binding.BindingAdaptersKt;
import com.dorsarix.vote.mv.service.survey.main.SurveyMainViewModel2;

import java.util.List;

public class SurveyMainBinding3 extends SurveyMainBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final android.widget.LinearLayout loadingLayout;
    private final androidx.core.widget.NestedScrollView scrollContainer;

    public SurveyMainBinding3(DataBindingComponent bindingComponent, View root) {
        // All six views are found by binding tags, since sViewsWithIds is null; index 0 is the
        // root loading layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SurveyMainBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 reserves one observer slot for each LiveData read in executeBindings.
        super(bindingComponent, root, 6
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.contentLayout.setTag(null);
        this.loadingLayout = (android.widget.LinearLayout) bindings[0];
        this.loadingLayout.setTag(null);
        this.scrollContainer = (androidx.core.widget.NestedScrollView) bindings[4];
        this.scrollContainer.setTag(null);
        this.recyclerView.setTag(null);
        this.swipeRefresh.setTag(null);
        this.emptyText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 is part of every mask in executeBindings, so on its own it reruns every
                // block, including the listener wiring under 0xc0.
                dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(SurveyMainViewModel2 ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is also in every mask, so a new view model rereads all six LiveData and
            // re-registers their observers.
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids follow the updateLiveDataRegistration calls: 0 is getEnabledLiveData, 1
        // getMaxImageCount, 2 getSelectedCount, 3 isRefreshing, 4 getTitleText and 5 getItems.
        // Each handler sets bit 1 << slot.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelScrollVisibility((com.dorsarix.lib.util.NotNullMutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelTotal((com.dorsarix.lib.util.NotNullMutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelEmpty((MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelTitle((com.dorsarix.lib.util.NotNullMutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelSurveys((com.dorsarix.lib.util.NotNullMutableLiveData<java.util.List<com.dorsarix.vote.mv.data.remote.entity.Survey>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(MutableLiveData<Boolean> ViewModelLoading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelScrollVisibility(com.dorsarix.lib.util.NotNullMutableLiveData<java.lang.Integer> ViewModelScrollVisibility, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelTotal(com.dorsarix.lib.util.NotNullMutableLiveData<java.lang.Integer> ViewModelTotal, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelEmpty(MutableLiveData<Boolean> ViewModelEmpty, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelTitle(com.dorsarix.lib.util.NotNullMutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelSurveys(com.dorsarix.lib.util.NotNullMutableLiveData<java.util.List<com.dorsarix.vote.mv.data.remote.entity.Survey>> ViewModelSurveys, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock, so a LiveData change that lands during the
        // pass sets new bits and requests another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // viewModel.loading
        LiveData<Boolean> viewModelLoading = null;
        // viewModel.loading.getValue()
        boolean viewModelLoadingGetValue = false;
        // viewModel.scrollVisibility
        NotNullMutableLiveData<Integer> viewModelScrollVisibility = null;
        // viewModel.scrollVisibility.getValue()
        int viewModelScrollVisibilityGetValue = 0;
        // viewModel.total
        NotNullMutableLiveData<Integer> viewModelTotal = null;
        // viewModel.total.getValue()
        int viewModelTotalGetValue = 0;
        // viewModel.empty
        LiveData<Boolean> viewModelEmpty = null;
        // viewModel.empty.getValue()
        boolean viewModelEmptyGetValue = false;
        // viewModel.title
        NotNullMutableLiveData<String> viewModelTitle = null;
        // viewModel.title.getValue()
        String viewModelTitleGetValue = null;
        // viewModel.surveys
        NotNullMutableLiveData<List<Survey>> viewModelSurveys = null;
        // viewModel.surveys.getValue()
        List<Survey> viewModelSurveysGetValue = null;
        // viewModel
        SurveyMainViewModel2 ViewModel = viewModel;

        // 0xff covers all eight bits, and each inner block then tests its own bit together with
        // 0xc0.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is 0x80, 0x40 and 0x1 together. For example, a change to the slot-0 LiveData
            // alone gives flags 0x1, which runs this block and skips the other five.
            if ((dirtyFlags & 0xc1L) != 0) {

                if (ViewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = ViewModel.getEnabledLiveData();
                }
                // The value read next goes through safeUnbox, which turns a null LiveData or null
                // value into false here and into 0 for the integer slots.
                updateLiveDataRegistration(0, viewModelLoading);

                // read viewModel.loading.getValue()
                viewModelLoadingGetValue = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                if (ViewModel != null) {
                    // read viewModel.scrollVisibility
                    viewModelScrollVisibility = ViewModel.getMaxImageCount();
                }
                // A missing value therefore becomes 0, which is View.VISIBLE in the setVisibility
                // call below.
                updateLiveDataRegistration(1, viewModelScrollVisibility);

                // read viewModel.scrollVisibility.getValue()
                viewModelScrollVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelScrollVisibility != null ? viewModelScrollVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                if (ViewModel != null) {
                    // read viewModel.total
                    viewModelTotal = ViewModel.getSelectedCount();
                }
                updateLiveDataRegistration(2, viewModelTotal);

                // read viewModel.total.getValue()
                viewModelTotalGetValue = ViewDataBinding.safeUnbox(viewModelTotal != null ? viewModelTotal.getValue() : null);
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                if (ViewModel != null) {
                    // read viewModel.empty
                    viewModelEmpty = ViewModel.isRefreshing();
                }
                updateLiveDataRegistration(3, viewModelEmpty);

                // read viewModel.empty.getValue()
                viewModelEmptyGetValue = ViewDataBinding.safeUnbox(viewModelEmpty != null ? viewModelEmpty.getValue() : null);
            }
            // The title and list values are not unboxed; they stay null when the view model or
            // value is null and are passed on as null.
            if ((dirtyFlags & 0xd0L) != 0) {

                if (ViewModel != null) {
                    // read viewModel.title
                    viewModelTitle = ViewModel.getTitleText();
                }
                updateLiveDataRegistration(4, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.getValue()
                    viewModelTitleGetValue = viewModelTitle.getValue();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                if (ViewModel != null) {
                    // read viewModel.surveys
                    viewModelSurveys = ViewModel.getItems();
                }
                updateLiveDataRegistration(5, viewModelSurveys);


                if (viewModelSurveys != null) {
                    // read viewModel.surveys.getValue()
                    viewModelSurveysGetValue = viewModelSurveys.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // The integer from getSelectedCount is used directly as the visibility value.
            this.contentLayout.setVisibility(viewModelTotalGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.scrollContainer.setVisibility(viewModelScrollVisibilityGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            com.dorsarix.vote.mv.service.binding.BindingAdaptersKt.bindRecyclerEmptyState(this.recyclerView, viewModelLoadingGetValue);
        }
        // Only a new view model or a full invalidate reattaches the scroll and refresh listeners,
        // because they take the view model object rather than any LiveData value. A null view
        // model is passed through as null.
        if ((dirtyFlags & 0xc0L) != 0) {

            com.dorsarix.vote.mv.service.binding.BindingAdaptersKt.bindInfiniteScroll(this.recyclerView, ViewModel);
            com.dorsarix.vote.mv.service.binding.BindingAdaptersKt.bindRefreshListener(this.swipeRefresh, ViewModel);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // A change to the getItems LiveData (0x20) reaches only this call.
            BindingAdaptersKt.bindRecyclerList(this.recyclerView, viewModelSurveysGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            BindingAdaptersKt.bindRefreshing(this.swipeRefresh, viewModelEmptyGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // The getTitleText value goes into emptyText.
            TextViewBindingAdapter.setText(this.emptyText, viewModelTitleGetValue);
        }
    }
    // dirty flag
    private  long dirtyFlags = -1;
    }
