/*
 * Binds a user-list view model to a layout with a confirm button, a list layout, a RecyclerView
 * and id-mapped toolbar, text and notice views. Three LiveData fields are observed: an enabled
 * Boolean, a selected count used as the list layout's visibility and the user list itself.
 * Callbacks and setViewModel only set bits in dirtyFlags; executeBindings takes and clears them,
 * re-reads the matching LiveData and pushes the results to the RecyclerView helpers and the list
 * layout. The confirm button's listener is attached only on a full rebind and calls back into
 * onClick, which forwards to the current view model.
 */
package com.dorsarix.vote.mv.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsarix.lib.util.NotNullMutableLiveData;
import com.dorsarix.vote.mv.R;
import com.dorsarix.vote.mv.data.remote.entity.VoteExErp;
import com.dorsarix.vote.mv.generated.callback.BindingClickListener;
import com.dorsarix.vote.mv.service.binding.BindingAdaptersKt;
import com.dorsarix.vote.mv.service.vote.detail.userList.VoteUserListViewModel;

import java.util.List;

public class VoteDetailBinding3 extends VoteUserListBinding implements BindingClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // view_notice (5), toolbar (6) and tvForDongHo (7) are reached by id. The count of 8
        // passed to mapBindings covers indices 0 to 7.
        sViewsWithIds.put(R.id.view_notice, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.tvForDongHo, 7);
    }
    /**
     * Bits: 0x1 enabled LiveData, 0x2 selected count, 0x4 user list, 0x8 view model, 0x10 full
     * rebind. The initial -1 keeps hasPendingBindings() true until invalidateAll() sets 0x10.
     */
    private long dirtyFlags = -1;
    /**
     * Slot 0, the root, is kept here because the base constructor does not take it.
     */
    private final RelativeLayout relativeRootLayout;
    private final LinearLayout contentLayout;
    /**
     * A single listener with callback id 1; onClick does not branch on the id.
     */
    private final android.view.View.OnClickListener clickListener;


    public VoteDetailBinding3(DataBindingComponent bindingComponent, View view) {
        // Eight slots: 0 to 4 found by tag and 5 to 7 by the id table.
        this(bindingComponent, view,
                mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    private VoteDetailBinding3(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 3 is the number of observed local fields, matching cases 0 to 2 in onFieldChange.
        super(bindingComponent, view, 3
                , (android.widget.Button) bindings[1]
                , (android.widget.LinearLayout) bindings[3]
                , (RecyclerView) bindings[4]
                , (androidx.appcompat.widget.Toolbar) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.view.View) bindings[5]
        );
        this.confirmButton.setTag(null);
        this.listLayout.setTag(null);
        this.relativeRootLayout = (RelativeLayout) bindings[0];
        this.relativeRootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[2];
        this.contentLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(view);
        // Created before invalidateAll() so that the full rebind in executeBindings() attaches a non-null listener to the
        // confirm button.
        clickListener = new BindingClickListener(this, 1);
        // invalidateAll() runs last, after every field used by executeBindings() has been set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Locked read of the bits the setters write.
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    // 5. ViewModel 변수 업데이트 되었을 때 호출
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The field ids here must match the updateLiveDataRegistration indices in executeBindings(): 0 is empty, 1 is visibility and 2 is
        // the user list.
        switch (localFieldId) {
            case 0 :
                return onEnabledChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onVisibilityChanged((com.dorsarix.lib.util.NotNullMutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onErpListChanged((com.dorsarix.lib.util.NotNullMutableLiveData<java.util.List<com.dorsarix.vote.mv.data.remote.entity.VoteExErp>>) object, fieldId);
        }
        // Ids other than 0 to 2 set nothing and return false.
        return false;
    }

    // 6. ViewModel 변수 처리
    private boolean onEnabledChanged(androidx.lifecycle.MutableLiveData<Boolean> Enabled, int fieldId) {
        // Only fieldId 0, the LiveData value change, marks the binding dirty; other ids return
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onVisibilityChanged(NotNullMutableLiveData<Integer> Visibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 0x4, which is tested only by the 0x1c masks that re-read and rebind the user list.
     */
    private boolean onErpListChanged(NotNullMutableLiveData<List<VoteExErp>> Visibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    // 7. ViewModel 대상 변수 정처리
    @Override
    protected void executeBindings() {
        // The bits are taken and cleared in one locked step, so a change during this pass starts
        // another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // One local copy keeps every block in this pass on the same view model.
        com.dorsarix.vote.mv.service.vote.detail.userList.VoteUserListViewModel viewModel = this.mViewModel;
        java.lang.Boolean empty = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> enabledGet = null;
        boolean enabledGetBoolean = false;
        java.lang.Integer viewModelVisibilityGet = null;
        int VisibilityGetInt = 0;
        com.dorsarix.lib.util.NotNullMutableLiveData<java.lang.Integer> visibility1 = null;
        java.util.List<com.dorsarix.vote.mv.data.remote.entity.VoteExErp> voteExErpList = null;
        com.dorsarix.lib.util.NotNullMutableLiveData<java.util.List<com.dorsarix.vote.mv.data.remote.entity.VoteExErp>> visibility = null;

        // 8. 변수액세스 box
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 is 0x1, 0x8 and 0x10. For example, a selected-count change alone leaves 0x2,
            // and 0x2 & 0x19 = 0, so this block and bindRecyclerEmptyState are skipped.
            if ((dirtyFlags & 0x19L) != 0) { // empty
                if (viewModel != null) {
                    // read viewModel.getEnabledLiveData()
                    enabledGet = viewModel.getEnabledLiveData();
                }
                // Index 0 is reported back as case 0, which sets 0x1; with no view model, null is
                // registered at this index.
                updateLiveDataRegistration(0, enabledGet);

                if (enabledGet != null) {
                    // read viewModel.getEnabledLiveData().getValue()
                    empty = enabledGet.getValue();
                }
                // empty may be null when there is no view model or no value; safeUnbox receives it as is.
                enabledGetBoolean = ViewDataBinding.safeUnbox(empty);
            }
            // 0x1a is 0x2, 0x8 and 0x10, so this runs on a count change, a new view model or a
            // full rebind.
            if ((dirtyFlags & 0x1aL) != 0) { // visibility
                if (viewModel != null) {
                    // read viewModel.getSelectedCount()
                    visibility1 = viewModel.getSelectedCount();
                }
                updateLiveDataRegistration(1, visibility1);

                if (visibility1 != null) {
                    // read viewModel.getSelectedCount().getValue()
                    viewModelVisibilityGet = visibility1.getValue();
                }
                // The integer read here is handed directly to listLayout.setVisibility below.
                VisibilityGetInt = ViewDataBinding.safeUnbox(viewModelVisibilityGet);
            }
            // 0x1c is 0x4, 0x8 and 0x10; index 2 is reported back as case 2.
            if ((dirtyFlags & 0x1cL) != 0) { // list
                if (viewModel != null) {
                    // read viewModel.getUserList()
                    visibility = viewModel.getUserList();
                }
                updateLiveDataRegistration(2, visibility);

                if (visibility != null) {
                    // read viewModel.getUserList().getValue()
                    voteExErpList = visibility.getValue();
                }
            }
        }
        // 9. 바인딩 처리
        // 1. -> 클릭 리스너 추가
        if ((dirtyFlags & 0x10L) != 0) {
            // The listener is attached only on a full rebind (0x10). Clicks read this.mViewModel when
            // they happen, so a later view model is still used.
            this.confirmButton.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Guarded by the same mask as the read above, so a stale VisibilityGetInt of 0 is
            // never applied.
            this.listLayout.setVisibility(VisibilityGetInt);
        }
        // 10. 리 그린드가 필요 없는 것 처리
        if ((dirtyFlags & 0x18L) != 0) {
            // 리사이클 뷰 스크롤러
            BindingAdaptersKt.bindInfiniteScroll(this.recyclerView, viewModel);
        }

        // emptyState is applied only under 0x19, the mask that computed enabledGetBoolean in this
        // pass.
        if ((dirtyFlags & 0x19L) != 0) {
            BindingAdaptersKt.bindRecyclerEmptyState(this.recyclerView, enabledGetBoolean);
        }

        if ((dirtyFlags & 0x1cL) != 0) {
            // voteExErpList may be null when there is no view model or no value and is passed on
            // unchanged.
            BindingAdaptersKt.bindRecyclerList(this.recyclerView, voteExErpList);
        }
    }

    @Override
    public final void onClick(int callbackId, View viewClick) {
        boolean viewModelJavaLangObjectNull = false;

        // 다이어 로그 닫기
        com.dorsarix.vote.mv.service.vote.detail.userList.VoteUserListViewModel viewModel = this.mViewModel;
        // The view model is read when the click happens, and the call is skipped when none is set.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.dismissDetail();
        }
    }

    // 8. 모든 변수 업데이트 여부초기화
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces pending bits with 0x10, which passes every mask in executeBindings() (0x18, 0x19, 0x1a,
            // 0x1c, 0x10).
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    // 2. ViewModel 을 전달받는다.
    @Override
    public void setViewModel(VoteUserListViewModel viewModel) {
        // The field is set before bit 0x8, so the pass that follows reads the new model.
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x8 re-runs every data block and bindInfiniteScroll but not the 0x10-only
            // click-listener block.
            dirtyFlags |= 0x8L;
        }
        // Notifies observers of property id 5, as the other bindings here do.
        notifyPropertyChanged(5);
        super.requestRebind();
    }
}
