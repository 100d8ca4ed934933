/*
 * Binds the survey detail screen's two bottom buttons and its toolbar to a SurveyDetailViewModel.
 * Eleven LiveData slots (0 to 10) supply text, background, text colour, enabled state and
 * visibility for btnSubmit and btnCancel, plus the toolbar title. Each slot owns one bit from 0x1
 * to 0x400; the view model owns 0x800 and full invalidation owns 0x1000. onFieldChange sets a
 * slot's bit when its LiveData changes, and executeBindings re-reads, re-registers and writes only
 * those slots. Click listeners are attached only on full invalidation and reach the view model
 * through onClick.
 */
package com.dorsarix.vote.mv.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dorsarix.lib.util.NotNullMutableLiveData;
import com.dorsarix.vote.mv.R;
import com.dorsarix.vote.mv.generated.callback.BindingClickListener;
import com.dorsarix.vote.mv.service.survey.detail.SurveyDetailViewModel;

/**
 * ClickHandler lets the two BindingClickListener instances call onClick with source id 1 or 2.
 */
public class SurveyDetailBinding3 extends SurveyDetailBinding2 implements BindingClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback1;
    private long dirtyFlags;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // Only the view pager, inner layout and divider are found by id. The toolbar and both
        // buttons, in slots 1 to 3, are found through their binding tags.
        sViewsWithIds.put(R.id.viewPager, 4);
        sViewsWithIds.put(R.id.linearLayout, 5);
        sViewsWithIds.put(R.id.divider, 6);
    }

    public SurveyDetailBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private SurveyDetailBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
                                 @NonNull Object[] bindings) {
        // 11 is the number of observed LiveData slots. It matches the cases in onFieldChange and
        // the ids used with updateLiveDataRegistration.
        super(bindingComponent, root, 11
                , (Button) bindings[2]
                , (Space) bindings[6]
                , (LinearLayout) bindings[5]
                , (Button) bindings[3]
                , (Toolbar) bindings[1]
                , (ViewPager) bindings[4]
        );
        // -1 marks everything pending until invalidateAll sets exactly 0x1000.
        this.dirtyFlags = -1;
        this.btnSubmit.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.btnCancel.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // executeBindings puts id 1 on btnSubmit and id 2 on btnCancel. In onClick, btnSubmit
        // therefore triggers onPrevClicked and btnCancel triggers onNextClicked.
        this.mCallback2 = new BindingClickListener(this, 2);
        this.mCallback1 = new BindingClickListener(this, 1);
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
            // Assigns 0x1000, clearing older bits. Every block mask includes this bit, and it is
            // the only bit that attaches the click listeners.
            this.dirtyFlags = 0x1000;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Casts by slot. Slots 0, 8 and 9 hold String LiveData; 1, 2, 5 and 7 hold Integer; 3 and
        // 6 hold Drawable; 4 and 10 hold Boolean. Each cast must match what executeBindings
        // registered in that slot.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLeftTitle((NotNullMutableLiveData<String>) object, fieldId);
            case 1:
                return onChangeViewModelRightTextCount((NotNullMutableLiveData<Integer>) object, fieldId);
            case 2:
                return onChangeViewModelLeftTextCount((NotNullMutableLiveData<Integer>) object, fieldId);
            case 3:
                return onChangeViewModelRightIconDrawable((NotNullMutableLiveData<Drawable>) object, fieldId);
            case 4:
                return onChangeViewModelLeftEnabledFlag((NotNullMutableLiveData<Boolean>) object, fieldId);
            case 5:
                return onChangeViewModelRightTextColor((NotNullMutableLiveData<Integer>) object, fieldId);
            case 6:
                return onChangeViewModelLeftIconDrawable((NotNullMutableLiveData<Drawable>) object, fieldId);
            case 7:
                return onChangeViewModelLeftTextColor((NotNullMutableLiveData<Integer>) object, fieldId);
            case 8:
                return onChangeViewModelRightText((NotNullMutableLiveData<String>) object, fieldId);
            case 9:
                return onChangeViewModelToolbarSubtitle((NotNullMutableLiveData<String>) object, fieldId);
            case 10:
                return onChangeViewModelRightEnabledFlag((NotNullMutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelLeftTitle(NotNullMutableLiveData<String> ViewModelLeftTitle, int fieldId) {
        // Only fieldId 0, a LiveData value change, marks bit 0x1 (btnSubmit's text). Returning
        // true asks for a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelRightTextCount(NotNullMutableLiveData<Integer> ViewModelRightTextCount, int fieldId) {
        // Slot 1 is filled from getProgressVisibility(), so bit 0x2 drives btnSubmit's visibility.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLeftTextCount(NotNullMutableLiveData<Integer> ViewModelLeftTextCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3 holds getLeftButtonBackground(), so bit 0x8 redraws btnSubmit's background.
     */
    private boolean onChangeViewModelRightIconDrawable(NotNullMutableLiveData<Drawable> ViewModelRightIconDrawable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLeftEnabledFlag(NotNullMutableLiveData<Boolean> ViewModelLeftEnabledFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelRightTextColor(NotNullMutableLiveData<Integer> ViewModelRightTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x20;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLeftIconDrawable(NotNullMutableLiveData<Drawable> ViewModelLeftIconDrawable, int fieldId) {
        // Slot 6 holds getRightButtonBackground(), so bit 0x40 redraws btnCancel's background.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x40;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLeftTextColor(NotNullMutableLiveData<Integer> ViewModelLeftTextColor, int fieldId) {
        // Slot 7 holds getContentVisibility(), so bit 0x80 sets btnCancel's visibility.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x80;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelRightText(NotNullMutableLiveData<String> ViewModelRightText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x100;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelToolbarSubtitle(NotNullMutableLiveData<String> ViewModelToolbarSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x200;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelRightEnabledFlag(NotNullMutableLiveData<Boolean> ViewModelRightEnabledFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x400;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable SurveyDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x800 is part of every slot mask, so a new view model re-reads all eleven slots and
            // moves their observers to the new view model's LiveData.
            this.dirtyFlags |= 0x800;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        SurveyDetailViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;


        // A tap with no view model does nothing, and so does a source id other than 1 or 2.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            switch (sourceId) {
                case 1: {
                    viewModel.onPrevClicked();
                    break;
                }
                case 2: {
                    viewModel.onNextClicked();
                    break;
                }
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change arriving during this pass is
        // kept for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SurveyDetailViewModel viewModel = this.viewModel;
        NotNullMutableLiveData<String> viewModelLeftTitle = null;
        String viewModelLeftTitleGetValue = null;
        NotNullMutableLiveData<Integer> viewModelLeftVisibility = null;
        int viewModelLeftVisibilityGetValue = 0;
        NotNullMutableLiveData<Integer> viewModelLeftTextColor = null;
        int viewModelLeftTextColorGetValue = 0;
        NotNullMutableLiveData<Drawable> viewModelLeftIconDrawable = null;
        Drawable viewModelLeftIconDrawableGetValue = null;
        NotNullMutableLiveData<Boolean> viewModelLeftEnabledFlag = null;
        boolean viewModelLeftEnabledFlagGetValue = false;
        NotNullMutableLiveData<Integer> viewModelRightTextColor = null;
        int viewModelRightTextColorGetValue = 0;
        NotNullMutableLiveData<Drawable> viewModelRightIconDrawable = null;
        Drawable viewModelRightIconDrawableGetValue = null;
        NotNullMutableLiveData<Integer> viewModelRightVisibility = null;
        int viewModelRightVisibilityGetValue = 0;
        NotNullMutableLiveData<String> viewModelRightText = null;
        String viewModelRightTextGetValue = null;
        NotNullMutableLiveData<String> viewModelToolbarSubtitle = null;
        String viewModelToolbarSubtitleGetValue = null;
        NotNullMutableLiveData<Boolean> viewModelRightEnabledFlag = null;
        boolean viewModelRightEnabledFlagGetValue = false;

        // 0x1fff covers all thirteen bits. Each inner mask is 0x1800 plus one slot's bit, so a
        // LiveData change touches only its own slot, while a new view model or full refresh
        // touches all of them.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // Example: setViewModel leaves 0x800. 0x800 & 0x1801 is nonzero, so this block and
            // every other slot block re-read from the new view model. 0x800 & 0x1000 is zero, so
            // the listeners are not attached again.
            if ((dirtyFlags & 0x1801L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getLeftTitle()
                    viewModelLeftTitle = viewModel.getLeftButtonText();
                }
                // Registration runs even when the view model is null, so the old observer on slot
                // 0 is dropped.
                updateLiveDataRegistration(0, viewModelLeftTitle);


                if (viewModelLeftTitle != null) {
                    // read viewModel.getLeftTitle().getValue()
                    viewModelLeftTitleGetValue = viewModelLeftTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x1802L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getLeftVisibility()
                    viewModelLeftVisibility = viewModel.getProgressVisibility();
                }
                updateLiveDataRegistration(1, viewModelLeftVisibility);


                // safeUnbox maps a null LiveData or value to 0, which is View.VISIBLE.
                viewModelLeftVisibilityGetValue = ViewDataBinding.safeUnbox(
                        viewModelLeftVisibility != null ? viewModelLeftVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x1804L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getLeftTextColor()
                    viewModelLeftTextColor = viewModel.getLeftButtonTextColor();
                }
                updateLiveDataRegistration(2, viewModelLeftTextColor);


                viewModelLeftTextColorGetValue = ViewDataBinding.safeUnbox(
                        viewModelLeftTextColor != null ? viewModelLeftTextColor.getValue() : null);
            }
            if ((dirtyFlags & 0x1808L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getLeftIcon()
                    viewModelLeftIconDrawable = viewModel.getLeftButtonBackground();
                }
                updateLiveDataRegistration(3, viewModelLeftIconDrawable);


                if (viewModelLeftIconDrawable != null) {
                    // read viewModel.getLeftIcon().getValue()
                    viewModelLeftIconDrawableGetValue = viewModelLeftIconDrawable.getValue();
                }
            }
            if ((dirtyFlags & 0x1810L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getLeftEnabled()
                    viewModelLeftEnabledFlag = viewModel.getLeftButtonEnabled();
                }
                updateLiveDataRegistration(4, viewModelLeftEnabledFlag);


                // A null flag unboxes to false, which leaves btnSubmit disabled.
                viewModelLeftEnabledFlagGetValue = ViewDataBinding.safeUnbox(
                        viewModelLeftEnabledFlag != null ? viewModelLeftEnabledFlag.getValue() : null);
            }
            if ((dirtyFlags & 0x1820L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getRightTextColor()
                    viewModelRightTextColor = viewModel.getRightButtonTextColor();
                }
                updateLiveDataRegistration(5, viewModelRightTextColor);


                viewModelRightTextColorGetValue = ViewDataBinding.safeUnbox(
                        viewModelRightTextColor != null ? viewModelRightTextColor.getValue() : null);
            }
            if ((dirtyFlags & 0x1840L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getRightIcon()
                    viewModelRightIconDrawable = viewModel.getRightButtonBackground();
                }
                updateLiveDataRegistration(6, viewModelRightIconDrawable);


                if (viewModelRightIconDrawable != null) {
                    // read viewModel.getRightIcon().getValue()
                    viewModelRightIconDrawableGetValue = viewModelRightIconDrawable.getValue();
                }
            }
            if ((dirtyFlags & 0x1880L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getRightVisibility()
                    viewModelRightVisibility = viewModel.getContentVisibility();
                }
                updateLiveDataRegistration(7, viewModelRightVisibility);


                viewModelRightVisibilityGetValue = ViewDataBinding.safeUnbox(
                        viewModelRightVisibility != null ? viewModelRightVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x1900L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getRightTitle()
                    viewModelRightText = viewModel.getRightButtonText();
                }
                updateLiveDataRegistration(8, viewModelRightText);


                if (viewModelRightText != null) {
                    // read viewModel.getRightTitle().getValue()
                    viewModelRightTextGetValue = viewModelRightText.getValue();
                }
            }
            if ((dirtyFlags & 0x1a00L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getToolbarTitle()
                    viewModelToolbarSubtitle = viewModel.getTitle();
                }
                updateLiveDataRegistration(9, viewModelToolbarSubtitle);


                if (viewModelToolbarSubtitle != null) {
                    // read viewModel.getToolbarTitle().getValue()
                    viewModelToolbarSubtitleGetValue = viewModelToolbarSubtitle.getValue();
                }
            }
            if ((dirtyFlags & 0x1c00L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getRightEnabled()
                    viewModelRightEnabledFlag = viewModel.getRightButtonEnabled();
                }
                updateLiveDataRegistration(10, viewModelRightEnabledFlag);


                // As with btnSubmit, a null flag unboxes to false and btnCancel is disabled.
                viewModelRightEnabledFlagGetValue = ViewDataBinding.safeUnbox(
                        viewModelRightEnabledFlag != null ? viewModelRightEnabledFlag.getValue() : null);
            }
        }
        // Listeners are attached only when 0x1000 is set, which happens through invalidateAll.
        // They read the view model at tap time, so they need no reattaching when it changes.
        if ((dirtyFlags & 0x1000L) != 0) {

            this.btnSubmit.setOnClickListener(this.mCallback1);
            this.btnCancel.setOnClickListener(this.mCallback2);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            TextViewBindingAdapter.setText(this.btnSubmit, viewModelLeftTitleGetValue);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnSubmit, viewModelLeftIconDrawableGetValue);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            this.btnSubmit.setTextColor(viewModelLeftTextColorGetValue);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            this.btnSubmit.setEnabled(viewModelLeftEnabledFlagGetValue);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            this.btnSubmit.setVisibility(viewModelLeftVisibilityGetValue);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            TextViewBindingAdapter.setText(this.btnCancel, viewModelRightTextGetValue);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnCancel, viewModelRightIconDrawableGetValue);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            this.btnCancel.setTextColor(viewModelRightTextColorGetValue);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {

            this.btnCancel.setEnabled(viewModelRightEnabledFlagGetValue);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            this.btnCancel.setVisibility(viewModelRightVisibilityGetValue);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            // The toolbar title comes from the getTitle() LiveData in slot 9.
            this.toolbar.setTitle(viewModelToolbarSubtitleGetValue);
        }
    }

}
