package com.dorsarix.vote.mv.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.kodmap.library.kmrecyclerviewstickyheader.KmRecyclerView;
import com.dorsarix.lib.util.NotNullMutableLiveData;
import com.dorsarix.vote.mv.data.remote.entity.Board;
import com.dorsarix.vote.mv.service.binding.BindingAdaptersKt;
import com.dorsarix.vote.mv.service.broadcast.main.BroadcastListViewModel;

import java.util.List;

/**
 * Binds a layout of six LiveData fields to a BroadcastListViewModel. Each field owns one bit in
 * mDirtyFlags, and executeBindings refreshes only the views whose bits are set.
 */
public class BroadcastMainBinding extends BroadcastMainBaseBinding  {

    /**
     * There are no included layouts or id-only views, so every view reached here comes from a
     * bound tag in the layout.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout rootLayout;
    private final NestedScrollView contentScroll;

    // one bit per observed LiveData (0x1..0x20), 0x40 for the view model, 0x80 for a full rebind
    private long mDirtyFlags = -1L;
    public BroadcastMainBinding(DataBindingComponent bindingComponent, View root) {
        // Six is the size of the bindings array, which holds slots 0 to 5. Each slot index below
        // must match the view's position in that array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BroadcastMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This six is the number of observed fields, localFieldId 0 to 5. It must match the
        // highest registration index in executeBindings plus one.
        super(bindingComponent, root, 6
            , (LinearLayout) bindings[1]
            , (KmRecyclerView) bindings[3]
            , (SwipeRefreshLayout) bindings[2]
            , (TextView) bindings[5]
            );
        // Tags are cleared once the views are mapped, so the binding tags never reach app code
        // that reads View tags.
        this.container.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentScroll = (NestedScrollView) bindings[4];
        this.contentScroll.setTag(null);
        this.recyclerView.setTag(null);
        this.swipeRefresh.setTag(null);
        this.title.setTag(null);
        setRootTag(root);

        // Bindings start dirty, so the first frame fills every view even before a view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough because 0x80 is in every mask that
                // executeBindings tests, so it forces every branch.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true until executeBindings has consumed every pending bit, including bits
            // set by LiveData changes that arrived during a pass.
            return mDirtyFlags != 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each localFieldId is the index passed to updateLiveDataRegistration. Case n must set the
        // bit for the LiveData registered at index n, or its changes redraw the wrong view.
        switch (localFieldId) {
            case 0 :
                return onChangeModelFlag((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeModelCount((NotNullMutableLiveData<Integer>) object, fieldId);
            case 2 :
                return onChangeModelCountB((NotNullMutableLiveData<Integer>) object, fieldId);
            case 3 :
                return onChangeModelBoolean((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeModelString((NotNullMutableLiveData<String>) object, fieldId);
            case 5 :
                return onChangeModelList((NotNullMutableLiveData<List<Board>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelFlag(androidx.lifecycle.MutableLiveData<Boolean> ModelFlag, int fieldId) {
        // Only fieldId 0, a whole-value change, marks the binding dirty. Any other id is reported
        // as unhandled.
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCount(NotNullMutableLiveData<Integer> ModelCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCountB(NotNullMutableLiveData<Integer> ModelCountB, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBoolean(androidx.lifecycle.MutableLiveData<Boolean> ModelBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelString(NotNullMutableLiveData<String> ModelString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelList(NotNullMutableLiveData<List<Board>> ModelList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(BroadcastListViewModel ViewModel) {
        // A new view model sets bit 0x40. That bit is in every LiveData mask, so all six LiveData
        // are re-read and re-registered on the new instance.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // BR id of the view model variable
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared atomically. A change that lands after this point sets a
        // fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelTitleGet = null;
        int modelCountB = 0;
        boolean modelLoading = false;
        int modelCount = 0;
        boolean modelEmpty = false;
        BroadcastListViewModel
            viewModel = this.mViewModel;
        LiveData<java.lang.Boolean> modelEmptyLiveData = null;
        java.lang.Boolean modelEmptyLiveDataGetValue = null;
        LiveData<java.lang.Boolean>
            viewModelLoadingLiveData = null;
        java.lang.Boolean modelLoadingGetValue = null;
        java.util.List<com.dorsarix.vote.mv.data.remote.entity.Board>
            modelListGet = null;
        NotNullMutableLiveData<java.util.List<com.dorsarix.vote.mv.data.remote.entity.Board>>
            viewModelBoardList = null;
        NotNullMutableLiveData<java.lang.String>
            viewModelTitle = null;
        NotNullMutableLiveData<java.lang.Integer>
            viewModelContentVisibility = null;
        java.lang.Integer modelContentVisibilityGetValue = null;
        NotNullMutableLiveData<java.lang.Integer>
            viewModelHeaderVisibility = null;
        java.lang.Integer modelHeaderVisibilityGetValue = null;

        // 0xff covers every bit this class uses. With no bits set, nothing is read and no view is
        // touched.
        if ((dirtyFlags & 0xffL) != 0) {


                // Each mask is one field bit plus 0xc0 (view model or full rebind). For example,
                // 0xc1 means emptyLiveData changed, the view model was swapped, or everything was
                // invalidated.
                if ((dirtyFlags & 0xc1L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.emptyLiveData
                            modelEmptyLiveData = viewModel.getEmptyLiveData();
                        }
                        // Registration runs even when the view model is null. A null LiveData
                        // drops the observer left from an earlier view model at this index.
                        updateLiveDataRegistration(0, modelEmptyLiveData);


                        if (modelEmptyLiveData != null) {
                            // read viewModel.emptyLiveData.getValue()
                            modelEmptyLiveDataGetValue = modelEmptyLiveData.getValue();
                        }


                        // A null view model or an unset value unboxes to false, so the empty state
                        // is off by default.
                        modelEmpty = ViewDataBinding.safeUnbox(modelEmptyLiveDataGetValue);
                }


                if ((dirtyFlags & 0xc2L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.contentVisibility
                            viewModelContentVisibility = viewModel.getContentVisibility();
                        }
                        updateLiveDataRegistration(1, viewModelContentVisibility);


                        if (viewModelContentVisibility != null) {
                            // read viewModel.contentVisibility.getValue()
                            modelContentVisibilityGetValue = viewModelContentVisibility.getValue();
                        }


                        // A missing value unboxes to 0, which is View.VISIBLE, so contentScroll is
                        // shown when there is no view model.
                        modelCount = ViewDataBinding.safeUnbox(modelContentVisibilityGetValue);
                }


                if ((dirtyFlags & 0xc4L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.headerVisibility
                            viewModelHeaderVisibility = viewModel.getHeaderVisibility();
                        }
                        updateLiveDataRegistration(2, viewModelHeaderVisibility);


                        if (viewModelHeaderVisibility != null) {
                            // read viewModel.headerVisibility.getValue()
                            modelHeaderVisibilityGetValue = viewModelHeaderVisibility.getValue();
                        }


                        // headerVisibility drives both headerLayout and recyclerView below, so the
                        // two always share one visibility.
                        modelCountB = ViewDataBinding.safeUnbox(modelHeaderVisibilityGetValue);
                }


                if ((dirtyFlags & 0xc8L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.loadingLiveData
                            viewModelLoadingLiveData = viewModel.getLoadingLiveData();
                        }
                        updateLiveDataRegistration(3, viewModelLoadingLiveData);


                        if (viewModelLoadingLiveData != null) {
                            // read viewModel.loadingLiveData.getValue()
                            modelLoadingGetValue = viewModelLoadingLiveData.getValue();
                        }


                        modelLoading = ViewDataBinding.safeUnbox(modelLoadingGetValue);
                }


                if ((dirtyFlags & 0xd0L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.title
                            viewModelTitle = viewModel.getTitle();
                        }
                        updateLiveDataRegistration(4, viewModelTitle);


                        if (viewModelTitle != null) {
                            // read viewModel.title.getValue()
                            modelTitleGet = viewModelTitle.getValue();
                        }
                }


                if ((dirtyFlags & 0xe0L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.boardList
                            viewModelBoardList = viewModel.getBoardList();
                        }
                        updateLiveDataRegistration(5, viewModelBoardList);


                        if (viewModelBoardList != null) {
                            // read viewModel.boardList.getValue()
                            modelListGet = viewModelBoardList.getValue();
                        }
                }
        }
        // The view writes come after all reads, so every view in a pass sees values taken from the
        // same snapshot of the view model.
        if ((dirtyFlags & 0xc4L) != 0) {

            this.container.setVisibility(modelCountB);
            this.recyclerView.setVisibility(modelCountB);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.contentScroll.setVisibility(modelCount);
        }
        // The listeners depend only on the view model instance, so they are rebound only when it
        // changes or on a full rebind, never on data changes.
        if ((dirtyFlags & 0xc0L) != 0) {

            // A null view model is passed through as-is when none is set.
            BindingAdaptersKt.bindInfiniteScroll(this.recyclerView, viewModel);
            BindingAdaptersKt.bindRefreshListener(this.swipeRefresh, viewModel);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // With no view model or no value, a null list is passed to the adapter.
            BindingAdaptersKt.bindRecyclerList(this.recyclerView, modelListGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            BindingAdaptersKt.bindRecyclerEmptyState(this.recyclerView, modelEmpty);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            BindingAdaptersKt.bindRefreshing(this.swipeRefresh, modelLoading);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, modelTitleGet);
        }
    }
}
