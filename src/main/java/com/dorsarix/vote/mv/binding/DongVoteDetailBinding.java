/*
 * Binds a detail screen to VoteDongViewModel. Eight LiveData values from the view model drive a
 * title, a count label, an empty-state text, the visibility of a container and a scroll view, a
 * swipe-to-refresh and a resident list in a RecyclerView. Each LiveData has its own observer slot,
 * 0 to 7; a change arrives through onFieldChange, sets that slot's dirty bit and requests a
 * rebind. executeBindings takes and clears the bits, then re-reads and re-registers only the
 * LiveData whose bit, the view-model bit or the invalidate-all bit is set. It then updates only
 * the views that depend on them, so setting a view model or calling invalidateAll reruns every
 * branch.
 */
package com.dorsarix.vote.mv.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.dorsarix.lib.util.NotNullMutableLiveData;
import com.dorsarix.vote.mv.R;
import com.dorsarix.vote.mv.data.remote.entity.Resident;
import com.dorsarix.vote.mv.service.binding.BindingAdaptersKt;
import com.dorsarix.vote.mv.service.vote.detail.dong.VoteDongViewModel;

import java.util.List;

import kotlin.Pair;

public class DongVoteDetailBinding extends DongDetailBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views located by id go to array slots 8 to 11. Slots 0 to 7 hold the tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_notice, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.appbar, 10);
        sViewsWithIds.put(R.id.topLayout, 11);
    }
    // views
    private final LinearLayout mRootLayout;
    private final NestedScrollView mScrollView;

    /**
     * Bits follow the flag mapping at the end of the class. The value starts as all ones, and the
     * constructor's invalidateAll then sets it to 0x200.
     */
    private long mDirtyFlags = -1L;

    public DongVoteDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Twelve slots, enough for the highest index used below, 11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DongVoteDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observer slots, one for each LiveData handled in onFieldChange.
        super(bindingComponent, root, 8
            , (AppBarLayout) bindings[10]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[1]
            , (RecyclerView) bindings[5]
            , (SwipeRefreshLayout) bindings[4]
            , (Toolbar) bindings[9]
            , (LinearLayout) bindings[11]
            , (TextView) bindings[7]
            , (View) bindings[8]
            , (TextView) bindings[2]
            );
        // Slots 0 to 7 were located by their tags, and clearing those tags here leaves them as
        // plain views.
        this.container.setTag(null);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mScrollView = (NestedScrollView) bindings[6];
        this.mScrollView.setTag(null);
        this.titleView.setTag(null);
        this.recyclerView.setTag(null);
        this.swipeRefresh.setTag(null);
        this.emptyView.setTag(null);
        this.countView.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is tested by the outer 0x3ff mask and by every 0x3xx branch mask, so every
                // LiveData is re-read and every view is set again.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(VoteDongViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x100 is also in every branch mask, so a new view model re-registers all eight
            // slots. It is the only change, apart from invalidateAll, that reattaches the refresh
            // listener (mask 0x300).
            mDirtyFlags |= 256L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration. An unknown slot
        // returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeCount((NotNullMutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeTitle((NotNullMutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeLoading((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeVisible((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangePosition((NotNullMutableLiveData<Integer>) object, fieldId);
            case 5 :
                return onChangeSubtitle((NotNullMutableLiveData<String>) object, fieldId);
            case 6 :
                return onChangeAddress((NotNullMutableLiveData<Pair<String, String>>) object, fieldId);
            case 7 :
                return onChangeResidents((NotNullMutableLiveData<List<Resident>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCount(NotNullMutableLiveData<Integer> ViewModelCountLiveData, int fieldId) {
        // Only fieldId 0 counts as a change to this LiveData; returning true asks for a rebind
        // with bit 0x1 set. Every onChange method below works the same way with its own bit, which
        // is 1 shifted left by its slot number.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(NotNullMutableLiveData<String> ViewModelTitleLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoading(androidx.lifecycle.MutableLiveData<Boolean> ViewModelLoadingLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVisible(androidx.lifecycle.MutableLiveData<Boolean> ViewModelVisibleLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePosition(NotNullMutableLiveData<Integer> ViewModelPositionLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubtitle(NotNullMutableLiveData<String> ViewModelSubTitleLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddress(NotNullMutableLiveData<Pair<String, String>> ViewModelPercentLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResidents(NotNullMutableLiveData<List<Resident>> ViewModelResidentsLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock, so a change that arrives during this
            // pass schedules a new one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelCountLiveDataGetValue = 0;
        java.lang.String viewModelTitleLiveDataGetValue = null;
        boolean viewModelLoadingLiveDataGetValue = false;
        boolean viewModelVisibleLiveDataGetValue = false;
        int viewModelPositionLiveDataGetValue = 0;
        java.lang.String viewModelSubTitleLiveDataGetValue = null;
        kotlin.Pair<java.lang.String, java.lang.String> viewModelPercentLiveDataGetValue = null;
        java.util.List<com.dorsarix.vote.mv.data.remote.entity.Resident> viewModelResidentsLiveDataGetValue = null;
        VoteDongViewModel viewModel = this.mViewModel;

        // Example: if only the residents LiveData changed, the flags are 0x80. Only the 0x380
        // branch matches, so slot 7 is re-registered and bindRecyclerList is the only update below
        // that runs.
        if ((dirtyFlags & 0x3ffL) != 0) {

            if ((dirtyFlags & 0x301L) != 0) {
                    // read viewModel.countLiveData
                    NotNullMutableLiveData<java.lang.Integer> viewModelCountLiveData = viewModel != null ? viewModel.getMaxImageCount() : null;
                // This points observer slot 0 at the current LiveData and drops any earlier one,
                // so later changes to it return as onFieldChange case 0. A null argument leaves
                // the slot unobserved.
                updateLiveDataRegistration(0, viewModelCountLiveData);

                    // read viewModel.countLiveData.value
                    viewModelCountLiveDataGetValue = ViewDataBinding.safeUnbox(viewModelCountLiveData != null ? viewModelCountLiveData.getValue() : null);
            }

            if ((dirtyFlags & 0x302L) != 0) {
                    // read viewModel.titleLiveData
                    NotNullMutableLiveData<java.lang.String> viewModelTitleLiveData = viewModel != null ? viewModel.getTitleLiveData() : null;
                updateLiveDataRegistration(1, viewModelTitleLiveData);

                // Strings and the pair are not unboxed, so a missing view model or LiveData leaves
                // them null, and null is what reaches the views.
                if(viewModelTitleLiveData != null) {
                        // read viewModel.titleLiveData.value
                        viewModelTitleLiveDataGetValue = viewModelTitleLiveData.getValue();
                }
            }

            if ((dirtyFlags & 0x304L) != 0) {
                    // read viewModel.loadingLiveData
                    LiveData<java.lang.Boolean> viewModelLoadingLiveData = viewModel != null ? viewModel.getVisibilityLiveData() : null;
                updateLiveDataRegistration(2, viewModelLoadingLiveData);

                    // read viewModel.loadingLiveData.value
                    viewModelLoadingLiveDataGetValue = ViewDataBinding.safeUnbox(viewModelLoadingLiveData != null ? viewModelLoadingLiveData.getValue() : null);
            }

            if ((dirtyFlags & 0x308L) != 0) {
                    // read viewModel.visibleLiveData
                    LiveData<java.lang.Boolean> viewModelVisibleLiveData = viewModel != null ? viewModel.getEnabledLiveData() : null;
                updateLiveDataRegistration(3, viewModelVisibleLiveData);

                    // read viewModel.visibleLiveData.value
                    viewModelVisibleLiveDataGetValue = ViewDataBinding.safeUnbox(viewModelVisibleLiveData != null ? viewModelVisibleLiveData.getValue() : null);
            }

            if ((dirtyFlags & 0x310L) != 0) {
                    // read viewModel.positionLiveData
                    NotNullMutableLiveData<java.lang.Integer> viewModelPositionLiveData = viewModel != null ? viewModel.getSelectedCount() : null;
                updateLiveDataRegistration(4, viewModelPositionLiveData);

                    // read viewModel.positionLiveData.value
                    viewModelPositionLiveDataGetValue = ViewDataBinding.safeUnbox(viewModelPositionLiveData != null ? viewModelPositionLiveData.getValue() : null);
            }

            if ((dirtyFlags & 0x320L) != 0) {
                    // read viewModel.subTitleLiveData
                    NotNullMutableLiveData<java.lang.String> viewModelSubTitleLiveData = viewModel != null ? viewModel.getTitleText() : null;
                updateLiveDataRegistration(5, viewModelSubTitleLiveData);

                if(viewModelSubTitleLiveData != null) {
                        // read viewModel.subTitleLiveData.value
                        viewModelSubTitleLiveDataGetValue = viewModelSubTitleLiveData.getValue();
                }
            }

            if ((dirtyFlags & 0x340L) != 0) {
                    // read viewModel.percentLiveData
                    NotNullMutableLiveData<Pair<String, String>> viewModelPercentLiveData = viewModel != null ? viewModel.getPercentLiveData() : null;
                updateLiveDataRegistration(6, viewModelPercentLiveData);

                if(viewModelPercentLiveData != null) {
                        // read viewModel.percentLiveData.value
                        viewModelPercentLiveDataGetValue = viewModelPercentLiveData.getValue();
                }
            }

            if ((dirtyFlags & 0x380L) != 0) {
                    // read viewModel.residentsLiveData
                    NotNullMutableLiveData<java.util.List<com.dorsarix.vote.mv.data.remote.entity.Resident>> viewModelResidentsLiveData = viewModel != null ? viewModel.getResidentsLiveData() : null;
                updateLiveDataRegistration(7, viewModelResidentsLiveData);

                if(viewModelResidentsLiveData != null) {
                        // read viewModel.residentsLiveData.value
                        viewModelResidentsLiveDataGetValue = viewModelResidentsLiveData.getValue();
                }
            }
        }

        // Each update below uses the same mask as the read that feeds it, so a view changes only
        // when its own LiveData, the view model or invalidateAll is dirty.
        if((dirtyFlags & 0x310L) != 0) {
            this.container.setVisibility(viewModelPositionLiveDataGetValue);
        }
        if((dirtyFlags & 0x301L) != 0) {
            // The count value goes straight to setVisibility. When absent it is 0, which equals
            // View.VISIBLE.
            this.mScrollView.setVisibility(viewModelCountLiveDataGetValue);
        }
        if((dirtyFlags & 0x340L) != 0) {
            BindingAdaptersKt.bindHighlightText(this.titleView, viewModelPercentLiveDataGetValue);
        }
        if((dirtyFlags & 0x308L) != 0) {
            // The empty-state flag and the list reach the same RecyclerView through two adapters,
            // and each adapter runs only on its own bit.
            BindingAdaptersKt.bindRecyclerEmptyState(this.recyclerView, viewModelVisibleLiveDataGetValue);
        }
        if((dirtyFlags & 0x380L) != 0) {
            BindingAdaptersKt.bindRecyclerList(this.recyclerView, viewModelResidentsLiveDataGetValue);
        }
        if((dirtyFlags & 0x300L) != 0) {
            // This receives the view model itself, which may be null.
            BindingAdaptersKt.bindRefreshListener(this.swipeRefresh, viewModel);
        }
        if((dirtyFlags & 0x304L) != 0) {
            BindingAdaptersKt.bindRefreshing(this.swipeRefresh, viewModelLoadingLiveDataGetValue);
        }
        if((dirtyFlags & 0x320L) != 0) {
                TextViewBindingAdapter.setText(this.emptyView, viewModelSubTitleLiveDataGetValue);
        }
        if((dirtyFlags & 0x302L) != 0) {
                // countView shows the string from slot 1, the title LiveData.
                TextViewBindingAdapter.setText(this.countView, viewModelTitleLiveDataGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.countLiveData
        flag 1 (0x2L): viewModel.titleLiveData
        flag 2 (0x4L): viewModel.loadingLiveData
        flag 3 (0x8L): viewModel.visibleLiveData
        flag 4 (0x10L): viewModel.positionLiveData
        flag 5 (0x20L): viewModel.subTitleLiveData
        flag 6 (0x40L): viewModel.percentLiveData
        flag 7 (0x80L): viewModel.residentsLiveData
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): set by invalidateAll
    flag mapping end*/
}
