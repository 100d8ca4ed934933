/*
 * Binds a detail layout to a ReservationDetailViewModel. Nine LiveData slots feed an image
 * button's background, enabled state and visibility, three texts, one text view's visibility, and
 * a RecyclerView's list and empty state. Changes mark bits in mDirtyFlags through onFieldChange,
 * setViewModel or invalidateAll. executeBindings snapshots and clears the mask under the lock,
 * re-reads only the slots whose bits are set, and then updates the matching views. Two click
 * listeners made in the constructor forward taps on the button and the image button, through
 * onClick, to whatever view model is current at tap time.
 */
package com.dorsarix.vote.mv.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsarix.lib.util.NotNullMutableLiveData;
import com.dorsarix.vote.mv.R;
import com.dorsarix.vote.mv.data.remote.entity.Option;
import com.dorsarix.vote.mv.generated.callback.BindingClickListener;
import com.dorsarix.vote.mv.service.binding.BindingAdaptersKt;
import com.dorsarix.vote.mv.service.reservation.detail.ReservationDetailViewModel;

import java.util.List;

public class ReservationDetailBinding2 extends FragmentReservationBottomSheetBinding implements BindingClickListener.ClickHandler{

    /**
     * Null: the layout has no included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression. mapBindings stores each one at the
        // index given here, 8 to 12, after the tagged views at 0 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottomSheet, 8);
        sViewsWithIds.put(R.id.ment, 9);
        sViewsWithIds.put(R.id.divider, 10);
        sViewsWithIds.put(R.id.resultType, 11);
        sViewsWithIds.put(R.id.recyclerPerson, 12);
    }
    /**
     * Carries source id 2, so onClick sends taps on the image button to onDismissClick.
     */
    private final android.view.View.OnClickListener mCallbackSecond;
    /**
     * Carries source id 1, so onClick sends taps on the button to onConfirmClick.
     */
    private final android.view.View.OnClickListener mCallbackFirst;
    // views
    private final LinearLayout rootLayout;

    // one bit per observed LiveData (0x1..0x100), 0x200 for the view model, 0x400 for a full rebind
    private long mDirtyFlags = -1L;
    public ReservationDetailBinding2(DataBindingComponent bindingComponent, View root) {
        // The 13 is the size of the view array: index 0 is the root, 1 to 7 are tagged views, and
        // 8 to 12 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ReservationDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 given to the base is the number of LiveData observer slots, matching cases 0 to 8
        // in onFieldChange and the registration indices in executeBindings.
        super(bindingComponent, root, 9
            , (LinearLayout) bindings[8]
            , (AppCompatImageButton) bindings[1]
            , (Button) bindings[7]
            , (TextView) bindings[2]
            , (View) bindings[10]
            , (TextView) bindings[9]
            , (RecyclerView) bindings[12]
            , (TextView) bindings[11]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        // Only the tagged views have their tag cleared; the views at 8 to 12 were found by id and
        // keep theirs.
        this.button.setTag(null);
        this.imageButton.setTag(null);
        this.textView1.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView1.setTag(null);
        this.textView2.setTag(null);
        this.textView3.setTag(null);
        this.textView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackSecond = new BindingClickListener(this, 2);
        mCallbackFirst = new BindingClickListener(this, 1);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x400 alone is enough, because every mask in
                // executeBindings includes it. It is also the only bit that attaches the click
                // listeners.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until a pass of executeBindings clears the mask; any later field change or
            // setViewModel sets it again.
            return mDirtyFlags != 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n sets bit 1<<n, from 0x1 for slot 0 up to 0x100 for slot 8; the slot numbers match
        // the updateLiveDataRegistration calls in executeBindings. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelCount((NotNullMutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeModelTitle((NotNullMutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeModelIcon((NotNullMutableLiveData<Drawable>) object, fieldId);
            case 3 :
                return onChangeModelText((NotNullMutableLiveData<String>) object, fieldId);
            case 4 :
                return onChangeModelLoading((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangeModelEnabled((NotNullMutableLiveData<Boolean>) object, fieldId);
            case 6 :
                return onChangeModelVisibility((NotNullMutableLiveData<Integer>) object, fieldId);
            case 7 :
                return onChangeModelSubtitle((NotNullMutableLiveData<String>) object, fieldId);
            case 8 :
                return onChangeModelOptions((NotNullMutableLiveData<List<Option>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelCount(NotNullMutableLiveData<Integer> ModelCount, int fieldId) {
        // Only fieldId 0 marks the slot dirty; returning true lets the base class schedule a
        // rebind. The other eight handlers follow the same pattern with their own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTitle(NotNullMutableLiveData<String> ModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIcon(NotNullMutableLiveData<Drawable> ModelIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelText(NotNullMutableLiveData<String> ModelText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLoading(androidx.lifecycle.MutableLiveData<Boolean> ModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelEnabled(NotNullMutableLiveData<Boolean> ModelEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelVisibility(NotNullMutableLiveData<Integer> ModelVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSubtitle(NotNullMutableLiveData<String> ModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelOptions(NotNullMutableLiveData<List<Option>> ModelOptions, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(ReservationDetailViewModel ViewModel) {
        // 0x200 makes every slot block in executeBindings re-read and re-register from the new
        // model. It does not reattach the click listeners, which read this.viewModel only when
        // tapped.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // BR id of the view model variable
        notifyPropertyChanged(5);
        super.requestRebind();
    }


    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is the id the tapped BindingClickListener was built with: 1 for the button's
        // listener, 2 for the image button's.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                ReservationDetailViewModel viewModel = this.viewModel;


                // With no view model set, a tap does nothing instead of throwing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onConfirmClick();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                ReservationDetailViewModel viewModel = this.viewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Same null guard as case 1; the model is read at tap time, so a model set
                    // after the listeners were attached is still reached.
                    viewModel.onDismissClick();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen in one locked step. A change reported during this pass sets a
        // fresh bit and triggers another pass rather than being cleared unread.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NotNullMutableLiveData<java.lang.Integer>
            viewModelHostVisibility = null;
        java.lang.Integer viewModelHostVisibilityGetValue = null;
        int modelHostVisibilityGetValue = 0;
        android.graphics.drawable.Drawable
            modelIconGet = null;
        NotNullMutableLiveData<android.graphics.drawable.Drawable>
            viewModelButtonBackground = null;
        NotNullMutableLiveData<java.lang.Boolean>
            viewModelButtonEnabled = null;
        java.lang.Boolean viewModelButtonEnabledGetValue = null;
        java.lang.String modelSubtitleGet = null;
        boolean modelLoading = false;
        LiveData<java.lang.Boolean>
            viewModelLoadingLiveData = null;
        java.lang.Boolean viewModelLoadingLiveDataGetValue = null;
        ReservationDetailViewModel
            viewModel = this.viewModel;
        java.util.List<com.dorsarix.vote.mv.data.remote.entity.Option>
            modelOptionsGet = null;
        NotNullMutableLiveData<java.lang.Integer>
            viewModelButtonVisibility = null;
        java.lang.Integer viewModelButtonVisibilityGetValue = null;
        NotNullMutableLiveData<java.lang.String>
            viewModelToolbarTitle = null;
        java.lang.String modelToolbarTitleGet = null;
        NotNullMutableLiveData<java.util.List<com.dorsarix.vote.mv.data.remote.entity.Option>>
            viewModelOptions = null;
        NotNullMutableLiveData<java.lang.String>
            viewModelTitle = null;
        NotNullMutableLiveData<java.lang.String>
            viewModelTypeText = null;
        boolean modelEnabledGetValue = false;
        int modelVisibilityGetValue = 0;
        java.lang.String modelTitleGet = null;

        // 0x7ff covers all eleven bits; with nothing dirty, no LiveData is read or re-registered.
        if ((dirtyFlags & 0x7ffL) != 0) {


                // 0x601 is slot 0's bit 0x1 plus 0x200 (view model) and 0x400 (full rebind); every
                // slot block pairs its own bit with 0x600 in the same way.
                if ((dirtyFlags & 0x601L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.hostVisibility
                            viewModelHostVisibility = viewModel.getHostVisibility();
                        }
                        // Registration also runs with null, which drops the observer held in slot
                        // 0 when the view model is missing or replaced.
                        updateLiveDataRegistration(0, viewModelHostVisibility);


                        if (viewModelHostVisibility != null) {
                            // read viewModel.hostVisibility.getValue()
                            viewModelHostVisibilityGetValue = viewModelHostVisibility.getValue();
                        }


                        // A null Integer unboxes to 0, which is View.VISIBLE, so textView2 is
                        // shown when there is no value.
                        modelHostVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelHostVisibilityGetValue);
                }


                if ((dirtyFlags & 0x602L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.title
                            viewModelTitle = viewModel.getTitle();
                        }
                        updateLiveDataRegistration(1, viewModelTitle);


                        if (viewModelTitle != null) {
                            // read viewModel.title.getValue()
                            modelTitleGet = viewModelTitle.getValue();
                        }
                }


                if ((dirtyFlags & 0x604L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.buttonBackground
                            viewModelButtonBackground = viewModel.getButtonBackground();
                        }
                        // The drawable from this slot becomes the image button's background; with
                        // no view model it stays null and is passed to setBackground as is.
                        updateLiveDataRegistration(2, viewModelButtonBackground);


                        if (viewModelButtonBackground != null) {
                            // read viewModel.buttonBackground.getValue()
                            modelIconGet = viewModelButtonBackground.getValue();
                        }
                }


                if ((dirtyFlags & 0x608L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.toolbarTitle
                            viewModelToolbarTitle = viewModel.getToolbarTitle();
                        }
                        updateLiveDataRegistration(3, viewModelToolbarTitle);


                        if (viewModelToolbarTitle != null) {
                            // read viewModel.toolbarTitle.getValue()
                            modelToolbarTitleGet = viewModelToolbarTitle.getValue();
                        }
                }


                if ((dirtyFlags & 0x610L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.loadingLiveData
                            viewModelLoadingLiveData = viewModel.getEnabledLiveData();
                        }
                        updateLiveDataRegistration(4, viewModelLoadingLiveData);


                        if (viewModelLoadingLiveData != null) {
                            // read viewModel.loadingLiveData.getValue()
                            viewModelLoadingLiveDataGetValue = viewModelLoadingLiveData.getValue();
                        }


                        // A null value unboxes to false, which is what bindRecyclerEmptyState
                        // receives when there is no view model.
                        modelLoading = ViewDataBinding.safeUnbox(viewModelLoadingLiveDataGetValue);
                }


                if ((dirtyFlags & 0x620L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.buttonEnabled
                            viewModelButtonEnabled = viewModel.getButtonEnabled();
                        }
                        updateLiveDataRegistration(5, viewModelButtonEnabled);


                        if (viewModelButtonEnabled != null) {
                            // read viewModel.buttonEnabled.getValue()
                            viewModelButtonEnabledGetValue = viewModelButtonEnabled.getValue();
                        }


                        // A null value unboxes to false, so the image button is disabled until
                        // slot 5 holds true.
                        modelEnabledGetValue = ViewDataBinding.safeUnbox(viewModelButtonEnabledGetValue);
                }


                if ((dirtyFlags & 0x640L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.buttonVisibility
                            viewModelButtonVisibility = viewModel.getButtonVisibility();
                        }
                        updateLiveDataRegistration(6, viewModelButtonVisibility);


                        if (viewModelButtonVisibility != null) {
                            // read viewModel.buttonVisibility.getValue()
                            viewModelButtonVisibilityGetValue = viewModelButtonVisibility.getValue();
                        }


                        // A null value unboxes to 0, so with no view model the image button is
                        // visible (0) but disabled (false), per the block above.
                        modelVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelButtonVisibilityGetValue);
                }


                if ((dirtyFlags & 0x680L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.typeText
                            viewModelTypeText = viewModel.getTypeText();
                        }
                        updateLiveDataRegistration(7, viewModelTypeText);


                        if (viewModelTypeText != null) {
                            // read viewModel.typeText.getValue()
                            modelSubtitleGet = viewModelTypeText.getValue();
                        }
                }


                if ((dirtyFlags & 0x700L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.options
                            viewModelOptions = viewModel.getOptions();
                        }
                        // The options list is handed on as the LiveData's current value; it is
                        // null when there is no view model.
                        updateLiveDataRegistration(8, viewModelOptions);


                        if (viewModelOptions != null) {
                            // read viewModel.options.getValue()
                            modelOptionsGet = viewModelOptions.getValue();
                        }
                }
        }
        // Only the full-rebind bit is tested, not 0x600: the listeners do not depend on the model
        // object, so they are attached once per full rebind.
        if ((dirtyFlags & 0x400L) != 0) {

            this.button.setOnClickListener(mCallbackFirst);
            this.imageButton.setOnClickListener(mCallbackSecond);
        }
        // The image button is updated by three separate blocks, so a change in slot 2, 5 or 6
        // touches only background, enabled state or visibility respectively.
        if ((dirtyFlags & 0x604L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.imageButton, modelIconGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            this.imageButton.setEnabled(modelEnabledGetValue);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            this.imageButton.setVisibility(modelVisibilityGetValue);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView1, modelToolbarTitleGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            // recyclerView1 gets its empty-state flag from slot 4 and its list from slot 8; when
            // both changed in one pass, the flag is applied before the list.
            BindingAdaptersKt.bindRecyclerEmptyState(this.recyclerView1, modelLoading);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            BindingAdaptersKt.bindRecyclerList(this.recyclerView1, modelOptionsGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            // The int goes straight to setVisibility, so slot 0 must hold one of the View
            // constants VISIBLE, INVISIBLE or GONE (0, 4 or 8).
            this.textView2.setVisibility(modelHostVisibilityGetValue);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView3, modelTitleGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            // textView3 and textView4 take their texts from slots 1 and 7; either may receive null
            // when the model or value is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView4, modelSubtitleGet);
        }
    }
}
