package com.dorsarix.vote.mv.binding;

import android.os.Parcelable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorsarix.lib.util.NotNullMutableLiveData;
import com.dorsarix.vote.mv.R;
import com.dorsarix.vote.mv.data.remote.entity.Notice;
import com.dorsarix.vote.mv.service.binding.BindingAdaptersKt;
import com.dorsarix.vote.mv.service.notice.NoticeListViewModel;

import java.util.List;

/**
 * Notice list binding. Dirty bits: 0x1, 0x2, 0x4 and 0x8 follow local fields 0 to 3, 0x10 is the
 * view model and 0x20 is the full rebind.
 */
public class NoticeListBinding2 extends NoticeListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The toolbar (3) and ll_main (4) have ids but no tags. Their indices must match the casts
        // in the constructor and the count of 5 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.ll_main, 4);
    }

    private long dirtyFlags = -1;

    public NoticeListBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5
                , sIncludes, sViewsWithIds));
    }
    private NoticeListBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 4 is the number of observed local fields, matching cases 0 to 3 in onFieldChange.
        super(bindingComponent, view, 4
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[0]
                , (RecyclerView) bindings[2]
                , (SwipeRefreshLayout) bindings[1]
                , (Toolbar) bindings[3]
        );
        this.listLayout.setTag(null);

        // 리사이클 뷰
        this.recyclerView.setTag(null);

        // 새로고침 레이아웃
        this.refreshLayout.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    /**
     * 업데이트 대기 여부 확인
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * 컬렉션 업데이트
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 alone satisfies every 0x3x mask in executeBindings(), so all blocks run on a full rebind.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * 특정 컬렉션이 업데이트 될때 호출
     * @param localFieldId
     * @param object
     * @param fieldId
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id sets its own bit. These bits must line up with the updateLiveDataRegistration index and mask
        // used for the same LiveData in executeBindings().
        switch (localFieldId) {
            case 0 :
                return onLoadingChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onLayoutStateChanged((androidx.lifecycle.MutableLiveData<android.os.Parcelable>) object, fieldId);
            case 2 :
                return onEmptyChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onNoticesChanged((com.dorsarix.lib.util.NotNullMutableLiveData<java.util.List<com.dorsarix.vote.mv.data.remote.entity.Notice>>) object, fieldId);
        }
        return false;
    }

    // 변수 순서에 맞게 처리할것
    private boolean onLoadingChanged(androidx.lifecycle.MutableLiveData<Boolean> Loading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onLayoutStateChanged(androidx.lifecycle.MutableLiveData<Parcelable> LayoutState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onEmptyChanged(androidx.lifecycle.MutableLiveData<Boolean> Empty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    // 리스트 이므로 이곳을 잘 처리해주어야 한다.
    private boolean onNoticesChanged(NotNullMutableLiveData<List<Notice>> Notices, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are taken and cleared atomically. Bits set by observers during this pass survive
        // until the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> loadingGet = null;
        android.os.Parcelable layoutState = null;
        com.dorsarix.vote.mv.service.notice.NoticeListViewModel viewModel = this.mViewModel;
        java.lang.Boolean emptyGet = null;
        java.lang.Boolean loading1 = null;
        androidx.lifecycle.LiveData<android.os.Parcelable> layoutStateGet = null;
        java.util.List<com.dorsarix.vote.mv.data.remote.entity.Notice> notices = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> emptyGet1 = null;
        com.dorsarix.lib.util.NotNullMutableLiveData<java.util.List<com.dorsarix.vote.mv.data.remote.entity.Notice>> noticesGet = null;
        boolean emptyBoolean = false;
        boolean loadingBoolean = false;

        // 활성 변수 처리
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // 1. Empty(isEmpty)
                    emptyGet1 = viewModel.getEmpty();
                }
                updateLiveDataRegistration(0, emptyGet1);

                if (emptyGet1 != null) {
                    emptyGet = emptyGet1.getValue();
                }
                // emptyGet may be null when there is no view model or no value; safeUnbox receives it as
                // is.
                emptyBoolean = ViewDataBinding.safeUnbox(emptyGet);
            }
            if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // 1. LayoutState
                    layoutStateGet = viewModel.getExtras();
                }
                updateLiveDataRegistration(1, layoutStateGet);

                if (layoutStateGet != null) {
                    layoutState = layoutStateGet.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // 1. loading
                    loadingGet = viewModel.getLoading();
                }
                updateLiveDataRegistration(2, loadingGet);

                if (loadingGet != null) {
                    loading1 = loadingGet.getValue();
                }
                loadingBoolean = ViewDataBinding.safeUnbox(loading1);
            }
            if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // 1. Notices
                    noticesGet = viewModel.getNotices();
                }
                updateLiveDataRegistration(3, noticesGet);

                if (noticesGet != null) {
                    notices = noticesGet.getValue();
                }
            }
        }

        // 리 그린드가 필요 없는 것 처리
        if ((dirtyFlags & 0x30L) != 0) {
            // Scroll and refresh listeners are attached only when the view model changes or on a
            // full rebind, not on data changes.
            BindingAdaptersKt.bindInfiniteScroll(this.recyclerView, viewModel);

            BindingAdaptersKt.bindRefreshListener(this.refreshLayout, viewModel);
        }

        // 목록 데이터 바인딩
        if ((dirtyFlags & 0x38L) != 0) {
            // notices may be null when the view model is null. That null reaches bindRecyclerList.
            BindingAdaptersKt.bindRecyclerList(this.recyclerView, notices);
        }

        // RecyclerView가 비었을때 처리
        if ((dirtyFlags & 0x31L) != 0) {
            BindingAdaptersKt.bindRecyclerEmptyState(this.recyclerView, emptyBoolean);
        }

        // RecyclerView 레이아웃 처리
        if ((dirtyFlags & 0x32L) != 0) {

            // layoutState is restored only when its own bit or the 0x30 bits are set, and this
            // happens after the list is bound in the same pass.
            BindingAdaptersKt.restoreLayoutState(this.recyclerView, layoutState);
        }

        // 새 고침 적용
        if ((dirtyFlags & 0x34L) != 0) {

            BindingAdaptersKt.bindRefreshing(this.refreshLayout, loadingBoolean);
        }
    }

    @Override
    public void setViewModel(NoticeListViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
}
