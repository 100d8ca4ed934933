/*
 * Binds an OfficeDetailViewModel to a detail screen with a list, a refresh layout, a title, a
 * button bar with three buttons and two dividers, and a floating add button. Ten LiveData values
 * from the model drive text, visibility, background, scrolling and refreshing. Each value owns one
 * bit of mDirtyFlags, from 0x1 to 0x200, and 0x400 and 0x800 mark a new model and a full rebind.
 * Change callbacks and setDetail only set bits and request a rebind, while executeBindings
 * consumes the mask and updates the affected views. Four click listeners, tagged 1 to 4, call back
 * into onClick, which forwards each to a model method.
 */
package com.dorsarix.vote.mv.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.dorsarix.lib.util.NotNullMutableLiveData;
import com.dorsarix.vote.mv.BR;
import com.dorsarix.vote.mv.R;
import com.dorsarix.vote.mv.generated.callback.BindingClickListener;

public class OfficeDetailBinding2 extends OfficeDetailBinding implements BindingClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The toolbar and llBoardDetailWriteComment have ids but no bound expressions; they fill slots
     * 11 and 12 of the bindings array.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.llBoardDetailWriteComment, 12);
    }
    // views
    private final android.widget.FrameLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallbackFour;
    private final android.view.View.OnClickListener mCallbackTwo;
    private final android.view.View.OnClickListener mCallbackThree;
    private final android.view.View.OnClickListener mCallbackOne;

    public OfficeDetailBinding2(DataBindingComponent bindingComponent, View root) {
        // 13 is the bindings array length, slots 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private OfficeDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 matches the registration ids 0 to 9 used for the model's LiveData.
        super(bindingComponent, root, 10
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            );
        // The bound views were found by their layout tags, so the tags are cleared once the views
        // are stored.
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.thirdButton.setTag(null);
        this.topDivider.setTag(null);
        this.bottomDivider.setTag(null);
        this.buttonBar.setTag(null);
        // Slot 0 holds the root FrameLayout, which is kept in this class rather than passed to the
        // superclass.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.list.setTag(null);
        this.refreshLayout.setTag(null);
        this.titleText.setTag(null);
        this.addButton.setTag(null);
        // Lets the binding be retrieved from the root view.
        setRootTag(root);
        // listeners
        mCallbackFour = new BindingClickListener(this, 4);
        mCallbackTwo = new BindingClickListener(this, 2);
        mCallbackThree = new BindingClickListener(this, 3);
        mCallbackOne = new BindingClickListener(this, 1);
        // Queues the first full bind once every field is set.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                    // Sets only 0x800, the full-rebind bit, which is contained in every mask
                    // executeBindings tests, so every view is refreshed and the listeners are
                    // attached.
                    mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, means a bind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration id passed to updateLiveDataRegistration, so each case
        // casts to the type registered under that id: Boolean for 0, 3 and 5, String for 4 and 9,
        // and Integer for the rest. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelField0((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelField1((com.dorsarix.lib.util.NotNullMutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelField2((com.dorsarix.lib.util.NotNullMutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelField3((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelField4((com.dorsarix.lib.util.NotNullMutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelField5((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelField6((com.dorsarix.lib.util.NotNullMutableLiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelField7((com.dorsarix.lib.util.NotNullMutableLiveData<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelField8((com.dorsarix.lib.util.NotNullMutableLiveData<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeViewModelField9((com.dorsarix.lib.util.NotNullMutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Field 0 is scrollToTop. Only BR._all marks it dirty, setting 0x1; other property ids return
     * false without setting a bit.
     */
    private boolean onChangeViewModelField0(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelField, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Field 1, the top divider visibility, uses bit 0x2.
     */
    private boolean onChangeViewModelField1(com.dorsarix.lib.util.NotNullMutableLiveData<java.lang.Integer> ViewModelField, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Field 2, the first button visibility, uses bit 0x4.
     */
    private boolean onChangeViewModelField2(com.dorsarix.lib.util.NotNullMutableLiveData<java.lang.Integer> ViewModelField, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Field 3, the refreshing flag, uses bit 0x8.
     */
    private boolean onChangeViewModelField3(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelField, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Field 4, the third button text, uses bit 0x10.
     */
    private boolean onChangeViewModelField4(com.dorsarix.lib.util.NotNullMutableLiveData<java.lang.String> ViewModelField, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Field 5, the fab visibility, uses bit 0x20.
     */
    private boolean onChangeViewModelField5(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelField, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Field 6, the third button background resource, uses bit 0x40.
     */
    private boolean onChangeViewModelField6(com.dorsarix.lib.util.NotNullMutableLiveData<java.lang.Integer> ViewModelField, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Field 7, the third button visibility, uses bit 0x80.
     */
    private boolean onChangeViewModelField7(com.dorsarix.lib.util.NotNullMutableLiveData<java.lang.Integer> ViewModelField, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Field 8, the bottom button bar visibility, uses bit 0x100.
     */
    private boolean onChangeViewModelField8(com.dorsarix.lib.util.NotNullMutableLiveData<java.lang.Integer> ViewModelField, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Field 9, the title text, uses bit 0x200.
     */
    private boolean onChangeViewModelField9(com.dorsarix.lib.util.NotNullMutableLiveData<java.lang.String> ViewModelField, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Stores the model and sets 0x400, which is in every value mask, so each LiveData is reread
     * from the new model and re-registered under the same id, replacing the old observer. It then
     * notifies property 5 and requests a rebind.
     */
    @Override
    public void setDetail(com.dorsarix.vote.mv.service.office.detail.OfficeDetailViewModel detail) {
        this.mDetail = detail;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock lets changes that arrive mid-bind set bits
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorsarix.vote.mv.service.office.detail.OfficeDetailViewModel detail = this.mDetail;
        int detailTopDividerVisibilityIntegergetValue;
        int detailFirstButtonVisibilityIntegergetValue;
        boolean detailRefreshingIBooleangetValue;
        java.lang.String detailThirdButtonTextStringgetValue;
        boolean detailFabVisibilityIBooleangetValue;
        int detailThirdButtonBackgroundIntegergetValue;
        int detailThirdButtonVisibilityIntegergetValue;
        java.lang.String detailTitleStringgetValue;
        java.lang.Boolean detailScrollToTopIBooleangetValue;
        int detailBottomButtonsVisibilityIntegergetValue;

        // 0xfff covers all twelve bits, ten value bits plus the model and full-rebind bits.
        if ((dirtyFlags & 0xfffL) != 0) {
            // Each value mask is 0xc00 plus that value's bit. For example, 0xc01 is 0x800 | 0x400
            // | 0x1, so scrollToTop is reread on a full rebind, on a new model, or when its own
            // LiveData changes.
            if ((dirtyFlags & 0xc01L) != 0) {
                LiveData<java.lang.Boolean> detailScrollToTop = null;
                if (detail != null) {
                    // read detail.scrollToTop
                    detailScrollToTop = detail.getScrollTopLiveData();
                }
                updateLiveDataRegistration(0, detailScrollToTop);
                // Unlike the other Booleans, this value stays a nullable Boolean and is passed to
                // bindScrollToTop as is, so null reaches the adapter when there is no model or no
                // value.
                detailScrollToTopIBooleangetValue = detailScrollToTop != null ? detailScrollToTop.getValue() : null;
            } else {
                detailScrollToTopIBooleangetValue = null;
            }
            // The divider visibility comes from getHandlerVisibility; safeUnbox turns a missing
            // model or a null value into 0.
            if ((dirtyFlags & 0xc02L) != 0) {
                NotNullMutableLiveData<java.lang.Integer> detailTopDividerVisibility = null;
                if (detail != null) {
                    // read detail.topDividerVisibility
                    detailTopDividerVisibility = detail.getHandlerVisibility();
                }
                updateLiveDataRegistration(1, detailTopDividerVisibility);
                detailTopDividerVisibilityIntegergetValue = ViewDataBinding.safeUnbox(detailTopDividerVisibility != null ? detailTopDividerVisibility.getValue() : null);
            } else {
                detailTopDividerVisibilityIntegergetValue = 0;
            }
            // This single value, from getStatusVisibility, later sets the visibility of both
            // firstButton and bottomDivider.
            if ((dirtyFlags & 0xc04L) != 0) {
                NotNullMutableLiveData<java.lang.Integer> detailFirstButtonVisibility = null;
                if (detail != null) {
                    // read detail.firstButtonVisibility
                    detailFirstButtonVisibility = detail.getStatusVisibility();
                }
                updateLiveDataRegistration(2, detailFirstButtonVisibility);
                detailFirstButtonVisibilityIntegergetValue = ViewDataBinding.safeUnbox(detailFirstButtonVisibility != null ? detailFirstButtonVisibility.getValue() : null);
            } else {
                detailFirstButtonVisibilityIntegergetValue = 0;
            }
            // The refreshing flag comes from getVisibilityLiveData and unboxes to false when
            // absent.
            if ((dirtyFlags & 0xc08L) != 0) {
                LiveData<java.lang.Boolean> detailRefreshing = null;
                if (detail != null) {
                    // read detail.refreshing
                    detailRefreshing = detail.getVisibilityLiveData();
                }
                updateLiveDataRegistration(3, detailRefreshing);
                detailRefreshingIBooleangetValue = ViewDataBinding.safeUnbox(detailRefreshing != null ? detailRefreshing.getValue() : null);
            } else {
                detailRefreshingIBooleangetValue = false;
            }
            // The third button's label comes from getStatusText; it stays null without a model.
            if ((dirtyFlags & 0xc10L) != 0) {
                NotNullMutableLiveData<java.lang.String> detailThirdButtonText = null;
                if (detail != null) {
                    // read detail.thirdButtonText
                    detailThirdButtonText = detail.getStatusText();
                }
                updateLiveDataRegistration(4, detailThirdButtonText);
                detailThirdButtonTextStringgetValue = detailThirdButtonText != null ? detailThirdButtonText.getValue() : null;
            } else {
                detailThirdButtonTextStringgetValue = null;
            }
            // Fab visibility is a Boolean from getFabVisibility, unboxed to false when absent, and
            // is handed to bindFabVisibility rather than setVisibility.
            if ((dirtyFlags & 0xc20L) != 0) {
                LiveData<java.lang.Boolean> detailFabVisibility = null;
                if (detail != null) {
                    // read detail.fabVisibility
                    detailFabVisibility = detail.getFabVisibility();
                }
                updateLiveDataRegistration(5, detailFabVisibility);
                detailFabVisibilityIBooleangetValue = ViewDataBinding.safeUnbox(detailFabVisibility != null ? detailFabVisibility.getValue() : null);
            } else {
                detailFabVisibilityIBooleangetValue = false;
            }
            // The third button's background is an Integer from getStatusIconRes, unboxed to 0 when
            // absent.
            if ((dirtyFlags & 0xc40L) != 0) {
                NotNullMutableLiveData<java.lang.Integer> detailThirdButtonBackground = null;
                if (detail != null) {
                    // read detail.thirdButtonBackground
                    detailThirdButtonBackground = detail.getStatusIconRes();
                }
                updateLiveDataRegistration(6, detailThirdButtonBackground);
                detailThirdButtonBackgroundIntegergetValue = ViewDataBinding.safeUnbox(detailThirdButtonBackground != null ? detailThirdButtonBackground.getValue() : null);
            } else {
                detailThirdButtonBackgroundIntegergetValue = 0;
            }
            // The third button's visibility comes from getCompleteVisibility.
            if ((dirtyFlags & 0xc80L) != 0) {
                NotNullMutableLiveData<java.lang.Integer> detailThirdButtonVisibility = null;
                if (detail != null) {
                    // read detail.thirdButtonVisibility
                    detailThirdButtonVisibility = detail.getCompleteVisibility();
                }
                updateLiveDataRegistration(7, detailThirdButtonVisibility);
                detailThirdButtonVisibilityIntegergetValue = ViewDataBinding.safeUnbox(detailThirdButtonVisibility != null ? detailThirdButtonVisibility.getValue() : null);
            } else {
                detailThirdButtonVisibilityIntegergetValue = 0;
            }
            // 0xd00 is 0xc00 | 0x100, the button bar visibility from getButtonBarVisibility.
            if ((dirtyFlags & 0xd00L) != 0) {
                NotNullMutableLiveData<java.lang.Integer> detailBottomButtonsVisibility = null;
                if (detail != null) {
                    // read detail.bottomButtonsVisibility
                    detailBottomButtonsVisibility = detail.getButtonBarVisibility();
                }
                updateLiveDataRegistration(8, detailBottomButtonsVisibility);
                detailBottomButtonsVisibilityIntegergetValue = ViewDataBinding.safeUnbox(detailBottomButtonsVisibility != null ? detailBottomButtonsVisibility.getValue() : null);
            } else {
                detailBottomButtonsVisibilityIntegergetValue = 0;
            }
            // 0xe00 is 0xc00 | 0x200, the title from getHandlerText.
            if ((dirtyFlags & 0xe00L) != 0) {
                NotNullMutableLiveData<java.lang.String> detailTitle = null;
                if (detail != null) {
                    // read detail.title
                    detailTitle = detail.getHandlerText();
                }
                updateLiveDataRegistration(9, detailTitle);
                detailTitleStringgetValue = detailTitle != null ? detailTitle.getValue() : null;
            } else {
                detailTitleStringgetValue = null;
            }
        } else {
            detailBottomButtonsVisibilityIntegergetValue = 0;
            detailTopDividerVisibilityIntegergetValue = 0;
            detailFirstButtonVisibilityIntegergetValue = 0;
            detailRefreshingIBooleangetValue = false;
            detailThirdButtonTextStringgetValue = null;
            detailFabVisibilityIBooleangetValue = false;
            detailThirdButtonBackgroundIntegergetValue = 0;
            detailThirdButtonVisibilityIntegergetValue = 0;
            detailScrollToTopIBooleangetValue = null;
            detailTitleStringgetValue = null;
        }

        // firstButton and bottomDivider share one visibility value and one mask, so they change
        // together.
        if ((dirtyFlags & 0xc04L) != 0) {
            this.firstButton.setVisibility(detailFirstButtonVisibilityIntegergetValue);
            this.bottomDivider.setVisibility(detailFirstButtonVisibilityIntegergetValue);
        }
        // Listeners are attached only on a full rebind; they read this.mDetail when clicked, so
        // swapping the model needs no new listeners.
        if ((dirtyFlags & 0x800L) != 0) {
            // firstButton gets callback 3 (onClickBoardOnTop), secondButton callback 4
            // (onClickShareArticle), thirdButton callback 2 (onClickComplainStatus) and addButton
            // callback 1 (onClickBtnFab).
            this.firstButton.setOnClickListener(mCallbackThree);
            this.secondButton.setOnClickListener(mCallbackFour);
            this.thirdButton.setOnClickListener(mCallbackTwo);
            this.addButton.setOnClickListener(mCallbackOne);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            // Three independent values feed thirdButton, namely background (0x40), text (0x10) and
            // visibility (0x80), so a change to one leaves the others untouched.
            com.dorsarix.vote.mv.service.binding.BindingAdaptersKt.bindBackgroundResource(this.thirdButton, detailThirdButtonBackgroundIntegergetValue);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdButton, detailThirdButtonTextStringgetValue);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            this.thirdButton.setVisibility(detailThirdButtonVisibilityIntegergetValue);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            this.topDivider.setVisibility(detailTopDividerVisibilityIntegergetValue);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            this.buttonBar.setVisibility(detailBottomButtonsVisibilityIntegergetValue);
        }
        // 0xc00 means only a new model or a full rebind; the scroll threshold and refresh listener
        // depend on the model object itself, not on any LiveData.
        if ((dirtyFlags & 0xc00L) != 0) {
            com.dorsarix.vote.mv.service.binding.BindingAdaptersKt.bindScrollThreshold(this.list, detail);
            com.dorsarix.vote.mv.service.binding.BindingAdaptersKt.bindRefreshListener(this.refreshLayout, detail);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            // Runs whenever scrollToTop's LiveData fires, passing its current Boolean, which may
            // be null.
            com.dorsarix.vote.mv.service.binding.BindingAdaptersKt.bindScrollToTop(this.list, detailScrollToTopIBooleangetValue);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            com.dorsarix.vote.mv.service.binding.BindingAdaptersKt.bindRefreshing(this.refreshLayout, detailRefreshingIBooleangetValue);
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, detailTitleStringgetValue);
        }
        // The add button is updated through bindFabVisibility with the unboxed flag.
        if ((dirtyFlags & 0xc20L) != 0) {
            com.dorsarix.vote.mv.service.binding.BindingAdaptersKt.bindFabVisibility(this.addButton, detailFabVisibilityIBooleangetValue);
        }
    }
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // Each case reads mDetail when the click happens, so a model set after the listeners were
        // attached is still used, and a click does nothing while no model is set.
        switch(sourceId) {
            case 1: {
                // detail != null
                boolean detailJavaLangObjectNull = false;
                // detail
                com.dorsarix.vote.mv.service.office.detail.OfficeDetailViewModel detail = this.mDetail;

                detailJavaLangObjectNull = (detail) != (null);
                if (detailJavaLangObjectNull) {

                    detail.onClickBtnFab();
                }
                break;
            }
            case 2: {
                // detail != null
                boolean detailJavaLangObjectNull = false;
                // detail
                com.dorsarix.vote.mv.service.office.detail.OfficeDetailViewModel detail = this.mDetail;

                detailJavaLangObjectNull = (detail) != (null);
                if (detailJavaLangObjectNull) {

                    detail.onClickComplainStatus();
                }
                break;
            }
            case 3: {
                // detail != null
                boolean detailJavaLangObjectNull = false;
                // detail
                com.dorsarix.vote.mv.service.office.detail.OfficeDetailViewModel detail = this.mDetail;

                detailJavaLangObjectNull = (detail) != (null);
                if (detailJavaLangObjectNull) {

                    detail.onClickBoardOnTop();
                }
                break;
            }
            case 4: {
                // detail != null
                boolean detailJavaLangObjectNull = false;
                // detail
                com.dorsarix.vote.mv.service.office.detail.OfficeDetailViewModel detail = this.mDetail;

                detailJavaLangObjectNull = (detail) != (null);
                if (detailJavaLangObjectNull) {

                    detail.onClickShareArticle();
                }
                break;
            }
        }
    }
    /**
     * All bits start set; invalidateAll in the constructor replaces them with 0x800.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

}
