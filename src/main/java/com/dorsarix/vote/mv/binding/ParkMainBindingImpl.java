/*
 * Binds a parking summary screen to a ParkMainViewModel: thirteen LiveData values feed text views,
 * three ParkingInfoByTypeView counters, a RecyclerView list, a SwipeRefreshLayout and the
 * visibility of a divider and footer. State is shared through the bit set mDirtyFlags, where bits
 * 0x1 to 0x1000 each belong to one observed LiveData, 0x2000 to a view model change and 0x4000 to
 * a full invalidation. A LiveData change reaches onFieldChange, whose handler sets one bit, while
 * setViewModel and invalidateAll set the high bits. The rebind they request runs executeBindings,
 * which takes and clears the bits, re-reads and re-registers only the sources those bits select
 * and writes only the matching views. A tap on the content layout calls retry on the current view
 * model.
 */
package com.dorsarix.vote.mv.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.dorsarix.lib.util.NotNullMutableLiveData;
import com.dorsarix.vote.mv.R;
import com.dorsarix.vote.mv.generated.callback.BindingClickListener;
import com.dorsarix.vote.mv.service.park.main.ParkMainViewModel;

public class ParkMainBindingImpl extends ParkMainBinding implements BindingClickListener.ClickHandler {

    /**
     * Null because the layout has no included layouts, so mapBindings has no nested bindings to
     * create.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry an id but no binding expression, each mapped to a fixed slot of the
     * 21-entry array from mapBindings; slots 0 to 15 are filled from the layout's binding tags
     * instead.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 16);
        sViewsWithIds.put(R.id.tv_toolbar_title, 17);
        sViewsWithIds.put(R.id.nsv_main, 18);
        sViewsWithIds.put(R.id.iv_left, 19);
        sViewsWithIds.put(R.id.tv_right, 20);
    }
    // views
    private final android.widget.LinearLayout footerLayout;
    /**
     * Views written only by this class, taken from the bindings array in the constructor;
     * dividerView and footerLayout2 follow the visibility value, and the three
     * ParkingInfoByTypeView counters get the values of getResidentCountText, getVisitCountText and
     * getExternalCountText.
     */
    private final android.widget.TextView textFirst;
    private final android.widget.TextView textSubtitle;
    private final android.view.View dividerView;
    private final android.widget.LinearLayout footerLayout2;
    private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    private final android.widget.TextView textInfo;
    private final com.dorsarix.vote.mv.service.common.ui.ParkingInfoByTypeView parkingInfoFirst;
    private final com.dorsarix.vote.mv.service.common.ui.ParkingInfoByTypeView parkingInfoSecond;
    private final com.dorsarix.vote.mv.service.common.ui.ParkingInfoByTypeView parkingInfoThird;
    // listeners
    private final android.view.View.OnClickListener clickListener;

    /**
     * mapBindings walks the root view once and returns 21 slots, indices 0 to 15 for tagged views
     * and 16 to 20 for the ids in sViewsWithIds; the private constructor then casts each slot to
     * its view type.
     */
    public ParkMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 13 to the superclass, one local field id for each observed LiveData, 0 to 12 as
     * dispatched in onFieldChange.
     */
    private ParkMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots after 13 must follow the order of the superclass constructor parameters; a
        // different order would hand a view to the wrong field or fail with a ClassCastException.
        super(bindingComponent, root, 13
            , (android.widget.ImageView) bindings[19]
            , (androidx.core.widget.NestedScrollView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            );
        // Clearing each tag removes the binding marker that mapBindings used to find the view, so
        // the tag is free once binding is set up.
        this.footerLayout = (android.widget.LinearLayout) bindings[0];
        this.footerLayout.setTag(null);
        this.textFirst = (android.widget.TextView) bindings[11];
        this.textFirst.setTag(null);
        this.textSubtitle = (android.widget.TextView) bindings[12];
        this.textSubtitle.setTag(null);
        this.dividerView = (android.view.View) bindings[14];
        this.dividerView.setTag(null);
        this.footerLayout2 = (android.widget.LinearLayout) bindings[15];
        this.footerLayout2.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.contentLayout.setTag(null);
        this.textInfo = (android.widget.TextView) bindings[3];
        this.textInfo.setTag(null);
        this.parkingInfoFirst = (com.dorsarix.vote.mv.service.common.ui.ParkingInfoByTypeView) bindings[6];
        this.parkingInfoFirst.setTag(null);
        this.parkingInfoSecond = (com.dorsarix.vote.mv.service.common.ui.ParkingInfoByTypeView) bindings[7];
        this.parkingInfoSecond.setTag(null);
        this.parkingInfoThird = (com.dorsarix.vote.mv.service.common.ui.ParkingInfoByTypeView) bindings[8];
        this.parkingInfoThird.setTag(null);
        // Views held by the superclass are cleared the same way; views found only by id through
        // sViewsWithIds carry no binding tag and are left alone.
        this.listView.setTag(null);
        this.refreshLayout.setTag(null);
        this.textTotal.setTag(null);
        this.textUsed.setTag(null);
        this.textRemain.setTag(null);
        this.textStatus.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        clickListener = new BindingClickListener(this, 1);
        // Runs last, after every view field and the listener exist, so the first pass sees only
        // bit 0x4000 and binds every view; the initial all-ones value of mDirtyFlags is
        // overwritten here.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // No included bindings exist, so only this binding's own bits decide the answer; the lock
        // is the same one every writer of mDirtyFlags takes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces every pending bit with only 0x4000. Each block in executeBindings tests a mask that includes
     * 0x4000, so every LiveData is read and registered again and the click listener is reattached.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4000L;
        }
        // The pass runs later through executeBindings rather than here, so several invalidations
        // before that pass end in a single pass.
        requestRebind();
    }

    /**
     * Routes a change of local field N to the handler that sets the matching dirty bit. The casts
     * assume the field was registered with that type in executeBindings. Any id outside 0 to 12 reports no
     * change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFirstType((NotNullMutableLiveData) object, fieldId);
            case 1 :
                return onChangeFirstText((NotNullMutableLiveData) object, fieldId);
            case 2 :
                return onChangeCarList((NotNullMutableLiveData) object, fieldId);
            case 3 :
                return onChangeInfoText((NotNullMutableLiveData) object, fieldId);
            case 4 :
                return onChangeVisibility((NotNullMutableLiveData) object, fieldId);
            case 5 :
                // Field 5 is registered from getVisibilityLiveData in executeBindings and is read as a Boolean.
                return onChangeLoading((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 6 :
                return onChangeSecondText((NotNullMutableLiveData) object, fieldId);
            case 7 :
                return onChangeLabel((NotNullMutableLiveData) object, fieldId);
            case 8 :
                // Field 8 is registered in executeBindings from getApplyButtonText, and its bit 0x100 drives
                // textStatus.
                return onChangeFooter((NotNullMutableLiveData) object, fieldId);
            case 9 :
                // Field 9 is registered in executeBindings from getRemainPointText, and its bit 0x200 drives
                // textRemain.
                return onChangeBadge((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 10 :
                return onChangeThirdType((NotNullMutableLiveData) object, fieldId);
            case 11 :
                return onChangeSubtitle((NotNullMutableLiveData) object, fieldId);
            case 12 :
                return onChangeFourthType((NotNullMutableLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the id the base class passes when the LiveData value itself changed; any other
     * id is ignored and returns false, so no rebind is asked for. Bit 0x100 is picked up by the
     * 0x6100 read and write blocks in executeBindings.
     */
    private boolean onChangeFooter(NotNullMutableLiveData<java.lang.String> ViewModelFooterText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Returning true tells the base class a rebind is needed; the next pass runs only the 0x6200
     * read and write blocks for this change, leaving other views untouched.
     */
    private boolean onChangeBadge(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ViewModelBadgeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Example: posting a new value to the LiveData from getAptCarTotalText arrives here as field 7
     * with fieldId 0, mDirtyFlags gains 0x80, and in executeBindings 0x80 & 0x6080 is non-zero
     * while every other block test fails, so only textTotal is rewritten.
     */
    private boolean onChangeLabel(NotNullMutableLiveData<java.lang.String> ViewModelLabelText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40, field 6: the next pass re-reads getAptSpaceCountText and sets textUsed.
     */
    private boolean onChangeSecondText(NotNullMutableLiveData<java.lang.String> ViewModelSecondText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20, field 5: the next pass re-reads the Boolean and passes it to bindRefreshing on
     * refreshLayout, with a null value turned into false by safeUnbox.
     */
    private boolean onChangeLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1, field 0: the next pass re-reads getResidentCountText and hands the string to
     * bindParkCarCount for parkingInfoFirst.
     */
    private boolean onChangeFirstType(NotNullMutableLiveData<java.lang.String> ViewModelFirstType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4, field 2: the next pass reads the car list and hands it to bindRecyclerList;
     * bindInfiniteScroll and bindRefreshListener are not rerun for this bit alone, since they test
     * 0x6000.
     */
    private boolean onChangeCarList(NotNullMutableLiveData<java.util.List<com.dorsarix.vote.mv.data.remote.entity.RegisteredCarInfo>> ViewModelCarList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10, field 4: the next pass unboxes the Integer and applies it as visibility to
     * dividerView and footerLayout2 together.
     */
    private boolean onChangeVisibility(NotNullMutableLiveData<java.lang.Integer> ViewModelVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800, field 11: the next pass re-reads getSedaeRatioText and sets textSubtitle.
     */
    private boolean onChangeSubtitle(NotNullMutableLiveData<java.lang.String> ViewModelSubtitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2, field 1: the next pass re-reads getTotalSedaeText and sets textFirst.
     */
    private boolean onChangeFirstText(NotNullMutableLiveData<java.lang.String> ViewModelFirstText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000, field 12: its masks in executeBindings read 0x7000 because 0x1000 | 0x2000 |
     * 0x4000 = 0x7000; the value feeds bindParkCarCount for parkingInfoThird.
     */
    private boolean onChangeFourthType(NotNullMutableLiveData<java.lang.String> ViewModelFourthType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8, field 3: the next pass re-reads getUpdateTimeText and sets textInfo.
     */
    private boolean onChangeInfoText(NotNullMutableLiveData<java.lang.String> ViewModelInfoText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400, field 10: the next pass re-reads getVisitCountText and hands it to
     * bindParkCarCount for parkingInfoSecond.
     */
    private boolean onChangeThirdType(NotNullMutableLiveData<java.lang.String> ViewModelThirdType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 0x2000. Every read block in executeBindings includes this bit, so a new or null view model makes
     * every field be read and registered again.
     */
    @Override
    public void setViewModel(ParkMainViewModel ViewModel) {
        // The field is written before the bit is set, so the pass triggered here reads the new
        // instance; the old instance's LiveData stay observed until executeBindings replaces each
        // registration.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        // Lets observers of this binding's own properties learn of the change under property id 5.
        notifyPropertyChanged(5);
        // The bit alone changes no view; views update only when the scheduled executeBindings
        // runs.
        super.requestRebind();
    }

    /**
     * The only listener in this class is created with source id 1, and the id is not checked here.
     */
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.dorsarix.vote.mv.service.park.main.ParkMainViewModel viewModel = mViewModel;


        // The view model is read once into a local, so the null check and the call use the same
        // instance even if setViewModel runs between them.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // Reached only when a view model is set; a tap with no view model does nothing.
            viewModel.retry();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step means a change that arrives while views
        // are being written sets a fresh bit and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All locals start null, 0 or false, which is what the views receive when the view model
        // or its LiveData is null.
        java.lang.String viewModelFirstTextGetValue = null;
        java.util.List<com.dorsarix.vote.mv.data.remote.entity.RegisteredCarInfo> viewModelCarListGetValue = null;
        java.lang.String viewModelFourthTypeGetValue = null;
        java.lang.String viewModelInfoTextGetValue = null;
        com.dorsarix.vote.mv.service.park.main.ParkMainViewModel viewModel = mViewModel;
        int viewModelVisibilityViewVISIBLEViewGONE = 0;
        com.dorsarix.lib.util.NotNullMutableLiveData<java.lang.String> viewModelBadgeText = null;
        java.lang.String viewModelBadgeTextGetValue = null;
        LiveData viewModelLoading = null;
        java.lang.Integer viewModelVisibilityGetValue = null;
        java.lang.String viewModelSecondTextGetValue = null;
        com.dorsarix.lib.util.NotNullMutableLiveData<java.lang.String> viewModelSecondText = null;
        java.lang.String viewModelLabelTextGetValue = null;
        com.dorsarix.lib.util.NotNullMutableLiveData<java.util.List<com.dorsarix.vote.mv.data.remote.entity.RegisteredCarInfo>> viewModelCarList = null;
        com.dorsarix.lib.util.NotNullMutableLiveData<java.lang.String> viewModelFirstType = null;
        com.dorsarix.lib.util.NotNullMutableLiveData<java.lang.String> viewModelLabelText = null;
        com.dorsarix.lib.util.NotNullMutableLiveData<java.lang.String> viewModelThirdType = null;
        com.dorsarix.lib.util.NotNullMutableLiveData<java.lang.Integer> viewModelVisibility = null;
        androidx.lifecycle.MutableLiveData<java.lang.CharSequence> viewModelSubtitleText = null;
        com.dorsarix.lib.util.NotNullMutableLiveData<java.lang.String> viewModelSubtitleText2 = null;
        com.dorsarix.lib.util.NotNullMutableLiveData<java.lang.String> viewModelInfoText = null;
        boolean viewModelLoadingGetValueJavaLangBooleanFalse = false;
        java.lang.String viewModelFirstTextGetValue1 = null;
        java.lang.CharSequence viewModelSubtitleTextGetValue = null;
        java.lang.String viewModelSubtitleTextGetValue1 = null;
        java.lang.Boolean viewModelLoadingGetValue = null;
        com.dorsarix.lib.util.NotNullMutableLiveData<java.lang.String> viewModelFourthType = null;
        com.dorsarix.lib.util.NotNullMutableLiveData<java.lang.String> viewModelFirstText = null;
        java.lang.String viewModelThirdTypeGetValue = null;

        // 0x7fff covers bits 0x1 through 0x4000; if none is set no source is read.
        if ((dirtyFlags & 0x7fffL) != 0) {


            // Each read block tests its own bit plus 0x2000 and 0x4000, so it runs for its own
            // change, a new view model or a full invalidation; here 0x6001 = 0x1 | 0x2000 |
            // 0x4000.
            if ((dirtyFlags & 0x6001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.firstType
                        viewModelFirstType = viewModel.getResidentCountText();
                    }
                    // Registration runs even when the view model is null: passing null drops the
                    // old observer, and passing another LiveData moves the observer to it, so a
                    // replaced view model stops driving this view.
                    updateLiveDataRegistration(0, viewModelFirstType);


                    if (viewModelFirstType != null) {
                        // read viewModel.firstType.getValue()
                        viewModelFirstTextGetValue = viewModelFirstType.getValue();
                    }
            }
            if ((dirtyFlags & 0x6002L) != 0) {
                // read viewModel.firstText
                        if (viewModel != null) {
                            // read viewModel.firstText
                            viewModelFirstText = viewModel.getTotalSedaeText();
                        }
                        updateLiveDataRegistration(1, viewModelFirstText);


                        if (viewModelFirstText != null) {
                            // read viewModel.firstText.getValue()
                            viewModelFirstTextGetValue1 = viewModelFirstText.getValue();
                        }
            }
            if ((dirtyFlags & 0x6004L) != 0) {
                // read viewModel.carList
                        if (viewModel != null) {
                            // read viewModel.carList
                            viewModelCarList = viewModel.getResidentCarsLiveData();
                        }
                        updateLiveDataRegistration(2, viewModelCarList);


                        if (viewModelCarList != null) {
                            // read viewModel.carList.getValue()
                            viewModelCarListGetValue = viewModelCarList.getValue();
                        }
            }
            if ((dirtyFlags & 0x6008L) != 0) {
                // read viewModel.infoText
                        if (viewModel != null) {
                            // read viewModel.infoText
                            viewModelInfoText = viewModel.getUpdateTimeText();
                        }
                        updateLiveDataRegistration(3, viewModelInfoText);


                        if (viewModelInfoText != null) {
                            // read viewModel.infoText.getValue()
                            viewModelInfoTextGetValue = viewModelInfoText.getValue();
                        }
            }
            if ((dirtyFlags & 0x6010L) != 0) {
                // read viewModel.visibility
                        if (viewModel != null) {
                            // read viewModel.visibility
                            viewModelVisibility = viewModel.getParkingTestVisibility();
                        }
                        updateLiveDataRegistration(4, viewModelVisibility);


                        if (viewModelVisibility != null) {
                            // read viewModel.visibility.getValue()
                            viewModelVisibilityGetValue = viewModelVisibility.getValue();
                        }


                        // read safeUnbox(viewModel.visibility.getValue())
                        viewModelVisibilityViewVISIBLEViewGONE = ViewDataBinding.safeUnbox(viewModelVisibilityGetValue);
            }
            if ((dirtyFlags & 0x6020L) != 0) {
                // read viewModel.loading
                        if (viewModel != null) {
                            // read viewModel.loading
                            viewModelLoading = viewModel.getVisibilityLiveData();
                        }
                        updateLiveDataRegistration(5, viewModelLoading);


                        if (viewModelLoading != null) {
                            // read viewModel.loading.getValue()
                            viewModelLoadingGetValue = (java.lang.Boolean) viewModelLoading.getValue();
                        }


                        // read safeUnbox(viewModel.loading.getValue())
                        viewModelLoadingGetValueJavaLangBooleanFalse = ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
            }
            if ((dirtyFlags & 0x6040L) != 0) {
                // read viewModel.secondText
                        if (viewModel != null) {
                            // read viewModel.secondText
                            viewModelSecondText = viewModel.getAptSpaceCountText();
                        }
                        updateLiveDataRegistration(6, viewModelSecondText);


                        if (viewModelSecondText != null) {
                            // read viewModel.secondText.getValue()
                            viewModelSecondTextGetValue = viewModelSecondText.getValue();
                        }
            }
            // Field 7 is registered from getAptCarTotalText and feeds textTotal.
            if ((dirtyFlags & 0x6080L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.totalCount
                            viewModelLabelText = viewModel.getAptCarTotalText();
                        }
                        updateLiveDataRegistration(7, viewModelLabelText);


                        if (viewModelLabelText != null) {
                            // read viewModel.totalCount.getValue()
                            viewModelLabelTextGetValue = viewModelLabelText.getValue();
                        }
            }
            if ((dirtyFlags & 0x6100L) != 0) {
                // read viewModel.badgeText
                        if (viewModel != null) {
                            // read viewModel.badgeText
                            viewModelBadgeText = viewModel.getApplyButtonText();
                        }
                        updateLiveDataRegistration(8, viewModelBadgeText);


                        if (viewModelBadgeText != null) {
                            // read viewModel.badgeText.getValue()
                            viewModelBadgeTextGetValue = viewModelBadgeText.getValue();
                        }
            }
            // Field 9 is registered from getRemainPointText and feeds textRemain.
            if ((dirtyFlags & 0x6200L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.remainCount
                            viewModelSubtitleText = viewModel.getRemainPointText();
                        }
                        updateLiveDataRegistration(9, viewModelSubtitleText);


                        if (viewModelSubtitleText != null) {
                            // read viewModel.remainCount.getValue()
                            viewModelSubtitleTextGetValue = viewModelSubtitleText.getValue();
                        }
            }
            if ((dirtyFlags & 0x6400L) != 0) {
                // read viewModel.thirdType
                        if (viewModel != null) {
                            // read viewModel.thirdType
                            viewModelThirdType = viewModel.getVisitCountText();
                        }
                        updateLiveDataRegistration(10, viewModelThirdType);


                        if (viewModelThirdType != null) {
                            // read viewModel.thirdType.getValue()
                            viewModelThirdTypeGetValue = viewModelThirdType.getValue();
                        }
            }
            if ((dirtyFlags & 0x6800L) != 0) {
                // read viewModel.subtitleText
                        if (viewModel != null) {
                            // read viewModel.subtitleText
                            viewModelSubtitleText2 = viewModel.getSedaeRatioText();
                        }
                        updateLiveDataRegistration(11, viewModelSubtitleText2);


                        if (viewModelSubtitleText2 != null) {
                            // read viewModel.subtitleText.getValue()
                            viewModelSubtitleTextGetValue1 = viewModelSubtitleText2.getValue();
                        }
            }
            if ((dirtyFlags & 0x7000L) != 0) {
                // read viewModel.fourthType
                        if (viewModel != null) {
                            // read viewModel.fourthType
                            viewModelFourthType = viewModel.getExternalCountText();
                        }
                        updateLiveDataRegistration(12, viewModelFourthType);


                        if (viewModelFourthType != null) {
                            // read viewModel.fourthType.getValue()
                            viewModelFourthTypeGetValue = viewModelFourthType.getValue();
                        }
            }
        }
        // Write blocks use the same masks as the reads, so a view is only written when its local
        // was read in this pass; otherwise the local would still hold its default and would wipe
        // the view.
        if ((dirtyFlags & 0x6002L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the new text equals the current
            // one, so a pass with an unchanged value leaves the view as it is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textFirst, viewModelFirstTextGetValue1);
        }
        if ((dirtyFlags & 0x6800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSubtitle, viewModelSubtitleTextGetValue1);
        }
        if ((dirtyFlags & 0x6010L) != 0) {

            // Both views take the same value, so they are shown or hidden together.
            this.dividerView.setVisibility(viewModelVisibilityViewVISIBLEViewGONE);
            this.footerLayout2.setVisibility(viewModelVisibilityViewVISIBLEViewGONE);
        }
        // Only 0x4000 attaches the listener, after construction and on each invalidateAll; it need
        // not follow the view model because onClick reads mViewModel at tap time.
        if ((dirtyFlags & 0x4000L) != 0) {

            this.contentLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x6008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textInfo, viewModelInfoTextGetValue);
        }
        if ((dirtyFlags & 0x6001L) != 0) {

            com.dorsarix.vote.mv.service.binding.BindingAdaptersKt.bindParkCarCount(this.parkingInfoFirst, viewModelFirstTextGetValue);
        }
        if ((dirtyFlags & 0x6400L) != 0) {

            com.dorsarix.vote.mv.service.binding.BindingAdaptersKt.bindParkCarCount(this.parkingInfoSecond, viewModelThirdTypeGetValue);
        }
        if ((dirtyFlags & 0x7000L) != 0) {

            com.dorsarix.vote.mv.service.binding.BindingAdaptersKt.bindParkCarCount(this.parkingInfoThird, viewModelFourthTypeGetValue);
        }
        // These adapters take the view model itself, not a LiveData value, so they rerun only on
        // 0x2000 or 0x4000 and receive null when no view model is set.
        if ((dirtyFlags & 0x6000L) != 0) {

            com.dorsarix.vote.mv.service.binding.BindingAdaptersKt.bindInfiniteScroll(this.listView, viewModel);
            com.dorsarix.vote.mv.service.binding.BindingAdaptersKt.bindRefreshListener(this.refreshLayout, viewModel);
        }
        if ((dirtyFlags & 0x6004L) != 0) {

            // When 0x2000 or 0x4000 is set this runs after bindInfiniteScroll in the same pass;
            // the list is null when the view model, its LiveData or its value is null.
            com.dorsarix.vote.mv.service.binding.BindingAdaptersKt.bindRecyclerList(this.listView, viewModelCarListGetValue);
        }
        if ((dirtyFlags & 0x6020L) != 0) {

            // Receives the unboxed value, never null, so bindRefreshing always gets true or false.
            com.dorsarix.vote.mv.service.binding.BindingAdaptersKt.bindRefreshing(this.refreshLayout, viewModelLoadingGetValueJavaLangBooleanFalse);
        }
        if ((dirtyFlags & 0x6080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTotal, viewModelLabelTextGetValue);
        }
        if ((dirtyFlags & 0x6040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textUsed, viewModelSecondTextGetValue);
        }
        if ((dirtyFlags & 0x6200L) != 0) {

            // textRemain is the only text view fed a CharSequence rather than a String, through
            // the local read from getRemainPointText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textRemain, viewModelSubtitleTextGetValue);
        }
        if ((dirtyFlags & 0x6100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textStatus, viewModelBadgeTextGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
