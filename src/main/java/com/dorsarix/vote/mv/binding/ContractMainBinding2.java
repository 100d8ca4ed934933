/*
 * Binds a ContractMainViewModel2 to a contract summary screen. Four String LiveData fill four text
 * views, a Boolean LiveData drives the SwipeRefreshLayout spinner, and three panels send month
 * selections back to the model. All coordination runs through the one mDirtyFlags bitmask: bits
 * 0x1 to 0x10 mark which observed LiveData changed, 0x20 marks a model passed to setMainModel, and
 * 0x40 marks a full rebind. onFieldChange, setMainModel and invalidateAll only set bits, while
 * executeBindings later takes and clears the mask under the lock and touches only the views whose
 * bits are set. Clicks reach onClick through BindingClickListener instances tagged with ids 1 to
 * 3.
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
import com.dorsarix.vote.mv.service.contract.main.ContractMainViewModel2;

public class ContractMainBinding2 extends ContractMainBinding implements BindingClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that have ids but no bound expressions to slots 8 to 11 of the array filled by
     * mapBindings; the bound views sit in slots 0 to 7.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.allCountTitle, 8);
        sViewsWithIds.put(R.id.month3Title, 9);
        sViewsWithIds.put(R.id.month6Title, 10);
        sViewsWithIds.put(R.id.month9Title, 11);
    }

    // listeners
    private final android.view.View.OnClickListener mCallbackTwo;
    private final android.view.View.OnClickListener mCallbackThree;
    private final android.view.View.OnClickListener mCallbackOne;

    public ContractMainBinding2(DataBindingComponent bindingComponent, View root) {
        // 12 is the length of the bindings array, covering slots 0 to 11 as cast in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ContractMainBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 matches the five LiveData registration ids, 0 to 4, that executeBindings registers and
        // onFieldChange switches on.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        // These views were located through their layout tags while mapping, so the tags are
        // cleared once the views are held in fields.
        this.titleText.setTag(null);
        this.firstPanel.setTag(null);
        this.secondPanel.setTag(null);
        this.thirdPanel.setTag(null);
        this.amountText.setTag(null);
        this.dateText.setTag(null);
        this.statusText.setTag(null);
        this.refreshLayout.setTag(null);
        // Attaches this binding to the root view so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallbackTwo = new BindingClickListener(this, 2);
        mCallbackThree = new BindingClickListener(this, 3);
        mCallbackOne = new BindingClickListener(this, 1);
        // Queues the first full bind at the end of construction, after every field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x40 is part of every mask executeBindings tests
            // (0x61, 0x62, 0x64, 0x68, 0x70, 0x60, 0x40), so this single bit refreshes every view
            // and attaches the listeners.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the all-ones start value before
            // invalidateAll replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration, so each case casts to the
        // LiveData type registered under that id. It returns true only when a dirty bit was set;
        // unknown ids return false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelField0((com.dorsarix.lib.util.NotNullMutableLiveData<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelField1((com.dorsarix.lib.util.NotNullMutableLiveData<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModelField2((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3:
                return onChangeViewModelField3((com.dorsarix.lib.util.NotNullMutableLiveData<java.lang.String>) object, fieldId);
            case 4:
                return onChangeViewModelField4((com.dorsarix.lib.util.NotNullMutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    /**
     * Field 0 is the total-count text. Only a whole-object change (BR._all) marks it dirty,
     * setting 0x1; any other property id is ignored and returns false.
     */
    private boolean onChangeViewModelField0(com.dorsarix.lib.util.NotNullMutableLiveData<java.lang.String> ViewModelField, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Same pattern for field 1, the six-month text, using bit 0x2.
     */
    private boolean onChangeViewModelField1(com.dorsarix.lib.util.NotNullMutableLiveData<java.lang.String> ViewModelField, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Same pattern for field 2, the refreshing Boolean, using bit 0x4.
     */
    private boolean onChangeViewModelField2(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelField, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Same pattern for field 3, the nine-month text, using bit 0x8.
     */
    private boolean onChangeViewModelField3(com.dorsarix.lib.util.NotNullMutableLiveData<java.lang.String> ViewModelField, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Same pattern for field 4, the three-month text, using bit 0x10.
     */
    private boolean onChangeViewModelField4(com.dorsarix.lib.util.NotNullMutableLiveData<java.lang.String> ViewModelField, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Stores the model and sets 0x20, which is part of every value mask, so every LiveData is
     * reread from the new model. The same registration ids are reused, which replaces the old
     * model's observers. It then notifies property 5 and requests a rebind.
     */
    @Override
    public void setMainModel(com.dorsarix.vote.mv.service.contract.main.ContractMainViewModel2 mainModel) {
        this.mMainModel = mainModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives during binding sets
        // fresh bits for the next pass instead of being wiped out.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ContractMainViewModel2 mainModel = this.mMainModel;
        java.lang.String mainModelSixMonthCountTextStringgetValue;
        boolean mainModelRefreshingIBooleangetValue;
        java.lang.String mainModelNineMonthCountTextStringgetValue;
        java.lang.String mainModelTotalCountTextStringgetValue;
        java.lang.String mainModelThreeMonthCountTextStringgetValue;

        // 0x7f is the union of all seven bits; with none set, no model value is read.
        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x61 is the total-count bit 0x1 plus new-model 0x20 plus full-rebind 0x40. For
            // example, a change to only the six-month text (0x2) skips this block and leaves the
            // total null, but the titleText write tests the same mask and is skipped too.
            if ((dirtyFlags & 0x61L) != 0) {
                NotNullMutableLiveData<java.lang.String> mainModelTotalCountText = null;
                if (mainModel != null) {
                    // read mainModel.totalCountText
                    mainModelTotalCountText = mainModel.getTotalCountText();
                }
                // Registering under id 0 routes later changes of this LiveData to onFieldChange(0,
                // ...). With no model the argument is null and the earlier registration is
                // dropped.
                updateLiveDataRegistration(0, mainModelTotalCountText);
                mainModelTotalCountTextStringgetValue = mainModelTotalCountText != null ? mainModelTotalCountText.getValue() : null;
            } else {
                mainModelTotalCountTextStringgetValue = null;
            }
            if ((dirtyFlags & 0x62L) != 0) {
                NotNullMutableLiveData<java.lang.String> mainModelSixMonthCountText = null;
                if (mainModel != null) {
                    // read mainModel.sixMonthCountText
                    mainModelSixMonthCountText = mainModel.getSixMonthCountText();
                }
                updateLiveDataRegistration(1, mainModelSixMonthCountText);
                mainModelSixMonthCountTextStringgetValue = mainModelSixMonthCountText != null ? mainModelSixMonthCountText.getValue() : null;
            } else {
                mainModelSixMonthCountTextStringgetValue = null;
            }
            // The refreshing flag comes from getVisibilityLiveData; safeUnbox turns a missing
            // model or a null value into false.
            if ((dirtyFlags & 0x64L) != 0) {
                LiveData<java.lang.Boolean> mainModelRefreshing = null;
                if (mainModel != null) {
                    // read mainModel.refreshing
                    mainModelRefreshing = mainModel.getVisibilityLiveData();
                }
                updateLiveDataRegistration(2, mainModelRefreshing);
                mainModelRefreshingIBooleangetValue = ViewDataBinding.safeUnbox(mainModelRefreshing != null ? mainModelRefreshing.getValue() : null);
            } else {
                mainModelRefreshingIBooleangetValue = false;
            }
            if ((dirtyFlags & 0x68L) != 0) {
                NotNullMutableLiveData<java.lang.String> mainModelNineMonthCountText = null;
                if (mainModel != null) {
                    // read mainModel.nineMonthCountText
                    mainModelNineMonthCountText = mainModel.getNineMonthCountText();
                }
                updateLiveDataRegistration(3, mainModelNineMonthCountText);
                mainModelNineMonthCountTextStringgetValue = mainModelNineMonthCountText != null ? mainModelNineMonthCountText.getValue() : null;
            } else {
                mainModelNineMonthCountTextStringgetValue = null;
            }
            if ((dirtyFlags & 0x70L) != 0) {
                NotNullMutableLiveData<java.lang.String> mainModelThreeMonthCountText = null;
                if (mainModel != null) {
                    // read mainModel.threeMonthCountText
                    mainModelThreeMonthCountText = mainModel.getThreeMonthCountText();
                }
                updateLiveDataRegistration(4, mainModelThreeMonthCountText);
                mainModelThreeMonthCountTextStringgetValue = mainModelThreeMonthCountText != null ? mainModelThreeMonthCountText.getValue() : null;
            } else {
                mainModelThreeMonthCountTextStringgetValue = null;
            }
        } else {
            mainModelThreeMonthCountTextStringgetValue = null;
            mainModelSixMonthCountTextStringgetValue = null;
            mainModelNineMonthCountTextStringgetValue = null;
            mainModelRefreshingIBooleangetValue = false;
            mainModelTotalCountTextStringgetValue = null;
        }
        // Each view write repeats the mask used to read its value, so a value left at its null or
        // false default is never written.
        if ((dirtyFlags & 0x61L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, mainModelTotalCountTextStringgetValue);
        }
        // Listeners read this.mMainModel at click time, so they are attached once on a full rebind.
        if ((dirtyFlags & 0x40L) != 0) {
            // firstPanel gets callback 1 (month 3), secondPanel callback 2 (month 6) and
            // thirdPanel callback 3 (month 9).
            this.firstPanel.setOnClickListener(mCallbackOne);
            this.secondPanel.setOnClickListener(mCallbackTwo);
            this.thirdPanel.setOnClickListener(mCallbackThree);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, mainModelThreeMonthCountTextStringgetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, mainModelSixMonthCountTextStringgetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, mainModelNineMonthCountTextStringgetValue);
        }
        // 0x60 means a new model or a full rebind; the refresh listener depends only on the model
        // itself, not on any of its LiveData.
        if ((dirtyFlags & 0x60L) != 0) {
            com.dorsarix.vote.mv.service.binding.BindingAdaptersKt.bindRefreshListener(this.refreshLayout, mainModel);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            com.dorsarix.vote.mv.service.binding.BindingAdaptersKt.bindRefreshing(this.refreshLayout, mainModelRefreshingIBooleangetValue);
        }
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // Each case reads mMainModel at click time and does nothing when no model is set.
        switch (sourceId) {
            case 1: {
                // mainModel != null
                boolean mainModelJavaLangObjectNull = false;
                // mainModel
                ContractMainViewModel2 mainModel = this.mMainModel;


                mainModelJavaLangObjectNull = (mainModel) != (null);
                if (mainModelJavaLangObjectNull) {


                    mainModel.selectExpiredMonth(3);
                }
                break;
            }
            case 2: {
                // mainModel != null
                boolean mainModelJavaLangObjectNull = false;
                // mainModel
                ContractMainViewModel2 mainModel = this.mMainModel;


                mainModelJavaLangObjectNull = (mainModel) != (null);
                if (mainModelJavaLangObjectNull) {


                    mainModel.selectExpiredMonth(6);
                }
                break;
            }
            case 3: {
                // mainModel != null
                boolean mainModelJavaLangObjectNull = false;
                // mainModel
                ContractMainViewModel2 mainModel = this.mMainModel;


                mainModelJavaLangObjectNull = (mainModel) != (null);
                if (mainModelJavaLangObjectNull) {


                    mainModel.selectExpiredMonth(9);
                }
                break;
            }
        }
    }
    /**
     * Starts with all bits set until the constructor's invalidateAll overwrites it with 0x40.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

}
