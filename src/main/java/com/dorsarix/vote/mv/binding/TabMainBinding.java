package com.dorsarix.vote.mv.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dorsarix.vote.mv.R;
import com.dorsarix.vote.mv.service.reservation.main.ReservationMainViewModel;

/**
 * Wraps the included fragment_base_tab_main layout. Dirty bits: 0x1 is the view model and 0x2 is
 * the full rebind.
 */
public class TabMainBinding extends ReservationMainBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The included layout sits at binding index 1 inside root index 0. This must agree with
        // the count of 2 passed to mapBindings and with the bindings[1] cast.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(
                0
                , new String[] {"fragment_base_tab_main"}
                , new int[] {1}
                , new int[] {R.layout.fragment_base_tab_main});
        sViewsWithIds = null;
    }

    private final TabBinding baseTabMainBinding;
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1;

    public TabMainBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2,
                sIncludes, sViewsWithIds));
    }

    private TabMainBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        this.baseTabMainBinding = (TabBinding) bindings[1];
        // The included binding is passed to setContainedBinding right after it is read from bindings, before the
        // root is handled.
        setContainedBinding(this.baseTabMainBinding);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * LifecycleOwner 설정
     * @param owner
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        // The owner is forwarded so that the included binding's LiveData observers share this
        // lifecycle.
        super.setLifecycleOwner(owner);
        // 포함된 하위 바인딩에도 전달
        this.baseTabMainBinding.setLifecycleOwner(owner);
    }

    /**
     * {@inheritDoc}
     * 모든 저장소의 업데이트 여부 검증
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // 포함된 하위 바인딩 업데이트 여부 확인
        if (baseTabMainBinding.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    /**
     * {@inheritDoc}
     * 모두 업데이트
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }

        // 1. 포함된 하위 바인딩 초기화
        baseTabMainBinding.invalidateAll();

        // 2. 현재 바인딩 재바인딩 요청
        requestRebind();
    }

    /**
     * {@inheritDoc}
     * 변수 바인딩 여부 설정
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding observes no fields itself, so no change notification ever marks it dirty.
        return false;
    }

    /**
     * 데이터 바인딩 설정
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.dorsarix.vote.mv.service.reservation.main.ReservationMainViewModel viewModel = this.viewModel;

        // 리 그린드가 필요 없는 것 처리
        if ((dirtyFlags & 0x3L) != 0) {
            this.baseTabMainBinding.setViewModel(viewModel);
        }

        // 변수 바인딩 처리
        executeBindingsOn(baseTabMainBinding);
    }

    @Override
    public void setViewModel(ReservationMainViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
}
