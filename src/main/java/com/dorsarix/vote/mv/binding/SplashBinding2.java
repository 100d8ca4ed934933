/*
 * Drives a splash layout from a splash view model: a version text view and three image or frame
 * views whose visibility comes from integer LiveData. setViewModel and the four onFieldChange
 * callbacks set bits in dirtyFlags, one per LiveData plus 0x10 for a new view model and 0x20 for a
 * full rebind. executeBindings takes and clears those bits under the lock, re-reads and
 * re-registers only the LiveData whose masks match, then writes the text and visibilities to the
 * views. No adapter helpers are used; values go straight to setText and setVisibility.
 */
package com.dorsarix.vote.mv.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsarix.lib.util.NotNullMutableLiveData;
import com.dorsarix.vote.mv.R;
import com.dorsarix.vote.mv.service.splash.SplashViewModel;

public class SplashBinding2 extends SplashScreenBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // imageView9 has an id but no binding tag, so it is placed at slot 5 through this table;
        // slots 0 to 4 come from tags.
        sViewsWithIds.put(R.id.imageView9, 5);
    }

    /**
     * Bits: 0x1 empty-state visibility, 0x2 the text, 0x4 content visibility, 0x8 progress
     * visibility, 0x10 view model, 0x20 full rebind. The initial -1 keeps hasPendingBindings()
     * true until the constructor's invalidateAll() sets 0x20.
     */
    private long dirtyFlags = -1;
    /**
     * Slot 0 is kept here because the base constructor is not given it.
     */
    private final FrameLayout rootLayout;

    // 1. 생성자
    public SplashBinding2(DataBindingComponent bindingComponent, View view) {
        // Six slots: indices 0 to 4 from tags and 5 from the id table.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6
                , sIncludes, sViewsWithIds));
    }
    private SplashBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 4 matches the four observed fields in onFieldChange. The casts fix the indices: 1 is the background,
        // 2 is the frame, 3 is the version text and 4 is the logo.
        super(bindingComponent, view, 4
                , (AppCompatImageView) bindings[4]
                , (AppCompatImageView) bindings[5]
                , (FrameLayout) bindings[2]
                , (AppCompatImageView) bindings[1]
                , (AppCompatTextView) bindings[3]
        );

        // 로고
        this.logoImage.setTag(null);
        this.logoFrame.setTag(null);
        // 배경
        this.bgImage.setTag(null);

        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.versionText.setTag(null);
        // The root tag is set before invalidateAll(), so the first scheduled bind runs against a
        // fully linked view.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Locked read of the same field the setters write, so a concurrent bit is not missed.
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }


    // 5. 대상 변수 업데이트 되었을 때 호출
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field ids 0 to 3 map to bits 0x1, 0x2, 0x4 and 0x8. The masks in executeBindings() (0x31, 0x32, 0x34,
        // 0x38) depend on this order.
        switch (localFieldId) {
            case 0 :
                return onEmptyStateChanged((com.dorsarix.lib.util.NotNullMutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onTextChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onCountdownChanged((com.dorsarix.lib.util.NotNullMutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onTimerChanged((com.dorsarix.lib.util.NotNullMutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    // 6. 대상 변수 처리
    private boolean onEmptyStateChanged(NotNullMutableLiveData<Integer> EmptyState, int fieldId) {
        // Only fieldId 0, a change of the LiveData value, sets the bit; other ids return false and
        // request nothing.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onTextChanged(androidx.lifecycle.MutableLiveData<String> Text, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onCountdownChanged(NotNullMutableLiveData<Integer> Countdown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onTimerChanged(NotNullMutableLiveData<Integer> Timer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    // 7. 대상 변수 업데이트 되었을때 실제 변수 처리
    @Override
    protected void executeBindings() {
        // The bits are taken and cleared in one locked step, so a change arriving mid-pass sets
        // new bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        java.lang.Integer timer = null;
        com.dorsarix.lib.util.NotNullMutableLiveData<java.lang.Integer> countdownGet = null;
        java.lang.String text = null;
        androidx.lifecycle.LiveData<java.lang.String> textGet = null;
        // One local copy of the view model keeps all four blocks on the same instance for this
        // pass.
        com.dorsarix.vote.mv.service.splash.SplashViewModel viewModel = this.mViewModel;
        java.lang.Integer emptyStateGet = null;
        com.dorsarix.lib.util.NotNullMutableLiveData<java.lang.Integer> emptyState = null;
        java.lang.Integer countdownGet1 = null;
        int contentVisibility = 0;
        com.dorsarix.lib.util.NotNullMutableLiveData<java.lang.Integer> progressVisibility = null;
        int progressVisibilityInGetInt = 0;
        int emptyStateGetInt = 0;

        // 8. 활성 변수 처리
        if ((dirtyFlags & 0x3fL) != 0) {
            // For example, when the progress visibility changes, dirtyFlags is 0x8 and 0x8 & 0x31
            // = 0, so this block and the bgImage update are skipped; only the 0x38 paths run.
            if ((dirtyFlags & 0x31L) != 0) {
                // 1. EmptyState(emptyMode)
                if (viewModel != null) {
                    emptyState = viewModel.getEmptyStateVisibility();
                }
                // Index 0 is reported back as case 0 in onFieldChange, which sets 0x1 and reopens
                // this block; null is registered when there is no view model.
                updateLiveDataRegistration(0, emptyState);

                if (emptyState != null) {
                    emptyStateGet = emptyState.getValue();
                }
                // The result of safeUnbox is passed straight to setVisibility below as a visibility value.
                emptyStateGetInt = ViewDataBinding.safeUnbox(emptyStateGet);
            }

            if ((dirtyFlags & 0x32L) != 0) {
                // 1. Text
                if (viewModel != null) {
                    // This value becomes the versionText content below, so its changes are tracked
                    // by bit 0x2.
                    textGet = viewModel.getAptNameLiveData();
                }
                updateLiveDataRegistration(1, textGet);

                if (textGet != null) {
                    text = textGet.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                // 1. Countdown(contentVisibility)
                if (viewModel != null) {
                    // Registered at index 2; its integer ends up as the logoFrame visibility.
                    countdownGet = viewModel.getContentVisibility();
                }
                updateLiveDataRegistration(2, countdownGet);

                if (countdownGet != null) {
                    countdownGet1 = countdownGet.getValue();
                }
                contentVisibility = ViewDataBinding.safeUnbox(countdownGet1);
            }
            if ((dirtyFlags & 0x38L) != 0) {

                // 1. timer(progressVisibility)
                if (viewModel != null) {
                    // Registered at index 3; its integer ends up as the logoImage visibility.
                    progressVisibility = viewModel.getProgressVisibility();
                }
                updateLiveDataRegistration(3, progressVisibility);
                if (progressVisibility != null) {
                    timer = progressVisibility.getValue();
                }
                progressVisibilityInGetInt = ViewDataBinding.safeUnbox(timer);
            }
        }
        // 9. 뷰 바인딩
        // 버전 정보
        if ((dirtyFlags & 0x32L) != 0) {
            // text stays null when there is no view model or no value, and is passed on unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText (
                    this.versionText, text);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Each view is updated only under its own mask, so a change to one LiveData leaves the
            // other views untouched.
            this.bgImage.setVisibility(emptyStateGetInt);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.logoImage.setVisibility(progressVisibilityInGetInt);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.logoFrame.setVisibility(contentVisibility);
        }
    }

    // 8. 모든 변수 업데이트 여부 확인 초기화
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 passes every 0x3x mask above, so a full rebind re-reads all four LiveData and
            // updates every view.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    // 2. ViewModel 을 전달받는다.
    @Override
    public void setViewModel(SplashViewModel viewModel) {
        // The view model is stored before 0x10 is set, so the pass that follows reads and
        // registers the new model's LiveData.
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        // Notifies observers of property id 5, matching the other bindings in this package.
        notifyPropertyChanged(5);
        super.requestRebind();
    }
}
