package com.dorsarix.vote.mv.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsarix.lib.util.NotNullMutableLiveData;
import com.dorsarix.vote.mv.generated.callback.BindingClickListener;
import com.dorsarix.vote.mv.service.WebViewModel;
import com.dorsarix.vote.mv.service.binding.BindingAdaptersKt;

/**
 * Binding for the vote bottom bar. Dirty bits: 0x1 is the count LiveData, 0x2 is the view model
 * and 0x4 is the full rebind set by invalidateAll().
 */
public class VoteBottomBarBinding extends ButtonBarBinding implements BindingClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts at -1 (all bits set), so hasPendingBindings() reports pending work even before invalidateAll() runs in the
     * constructor.
     */
    private long dirtyFlags = -1;
    private final LinearLayout rootLayout;
    private final android.view.View.OnClickListener secondClickListener;
    private final android.view.View.OnClickListener firstClickListener;

    public VoteBottomBarBinding(DataBindingComponent bindingComponent, View view) {
        // The 4 passed here must match the bindings indices used below: 0 is the root, 1 is prev,
        // 2 is the title and 3 is next.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4,
                sIncludes, sViewsWithIds));
    }
    private VoteBottomBarBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 1
                , (ImageButton) bindings[1]
                , (ImageButton) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                );
        // Tags are cleared on every bound view before setRootTag(view), so they no longer hold layout tag
        // strings.
        this.prevButton.setTag(null);
        this.nextButton.setTag(null);
        this.titleText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Callback ids 2 and 1 must match the cases in onClick: 1 moves back and 2 moves forward.
        this.secondClickListener = new BindingClickListener(this, 2);
        this.firstClickListener = new BindingClickListener(this, 1);
        // Runs last so that both listeners exist before the first full rebind attaches them.
        invalidateAll();
    }

    /**
     * {@inheritDoc}
     * 멤버 업데이트 여부 철력
     */
    @Override
    public boolean hasPendingBindings() {
        // Dirty flags are read and written under this lock because observers and setters may run
        // apart from the binding pass.
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * {@inheritDoc}
     * 멤버 초기화
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so only the full-rebind bit 0x4 stays set and earlier
            // per-field bits are dropped.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * {@inheritDoc}
     * 특정 컬렉션이 업데이트 될때 호출
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the count LiveData, is observed. Any other id returns false and
        // marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onCountChanged((com.dorsarix.lib.util.NotNullMutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }

    /**
     * count 관찰 시
     * @param Count
     * @param fieldId
     */
    private boolean onCountChanged(NotNullMutableLiveData<Integer> Count, int fieldId) {
        // Only fieldId 0 marks the count as dirty. Other field ids are ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * {@inheritDoc}
     * 동적 바인딩 수행
     */
    @Override
    protected void executeBindings() {
        // Snapshot the flags and clear them under the lock, so changes that arrive during this
        // pass set fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Integer count = null;
        com.dorsarix.lib.util.NotNullMutableLiveData<java.lang.Integer> countGet = null;
        com.dorsarix.vote.mv.service.WebViewModel viewModel = this.mViewModel;

        // 활성 변수 처리
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                countGet = viewModel.getCount();
            }
            // Runs even when countGet is null, so a cleared view model also passes null for field
            // 0.
            updateLiveDataRegistration(0, countGet);

            if (countGet != null) {
                count = countGet.getValue();
            }
            // count may be null when there is no view model or no value; safeUnbox receives it as is.
            BindingAdaptersKt.bindTextSize(this.titleText, ViewDataBinding.safeUnbox(count));
        }

        // 전체 재바인딩 시 클릭 리스너 설정
        if ((dirtyFlags & 0x4L) != 0) {
            this.prevButton.setOnClickListener(firstClickListener);
            this.nextButton.setOnClickListener(secondClickListener);
        }
    }

    @Override
    public void setViewModel(WebViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x2 triggers only the title block in executeBindings(), not the listener block.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * clickListener
     * @param viewClick
     * @param callbackId
     */
    @Override
    public final void onClick(int callbackId, View viewClick){
        boolean viewModelJavaLangObjectNull = false;

        switch(callbackId) {
            case 1: {
                // 이전 페이지 요청
                com.dorsarix.vote.mv.service.WebViewModel viewModel = this.mViewModel;
                // A click with no view model set does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.movePage(false);
                }
                break;
            }
            case 2: {
                // 다음 페이지 요청
                com.dorsarix.vote.mv.service.WebViewModel viewModel = this.mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.movePage(true);
                }
                break;
            }
        }
    }
}
