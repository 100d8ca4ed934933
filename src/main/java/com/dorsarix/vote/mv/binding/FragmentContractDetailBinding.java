package com.dorsarix.vote.mv.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.dorsarix.lib.util.NotNullMutableLiveData;
import com.dorsarix.vote.mv.BR;
import com.dorsarix.vote.mv.R;
import com.dorsarix.vote.mv.data.remote.entity.Contract;
import com.dorsarix.vote.mv.data.remote.entity.File;
import com.dorsarix.vote.mv.service.binding.BindingAdaptersKt;
import com.dorsarix.vote.mv.service.contract.ContractPriceViews;
import com.dorsarix.vote.mv.service.contract.detail.ContractDetailViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

/**
 * Binds the contract detail screen to a ContractDetailViewModel. Each LiveData the layout reads
 * has its own bit in dirtyFlags, from 0x1 for slot 0 to 0x1000000 for slot 24. Two more bits cover
 * the view model: 0x2000000 is set by setViewModel and 0x4000000 by invalidateAll. So 27 bits are
 * in use, and the mask 0x7ffffff tests all of them.
 */
public class FragmentContractDetailBinding extends ContractDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The toolbar and subText get slots 23 and 24 of the 25-entry bindings array. They are looked
     * up by id only and have no expression bound to them, so executeBindings never touches them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 23);
        sViewsWithIds.put(R.id.subText, 24);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Starts with every bit set so a binding pass before construction finishes would treat
     * everything as stale. The constructor's invalidateAll then narrows it to 0x4000000.
     */
    private long dirtyFlags = -1;

    /**
     * Stores the view model, marks bit 0x2000000 and schedules a rebind. That bit is part of every
     * block mask in executeBindings, because each mask includes 0x6000000. So a new view model
     * re-reads all 25 LiveData fields and moves every observer registration to the new model's
     * fields.
     */
    @Override
    public void setViewModel(@Nullable com.dorsarix.vote.mv.service.contract.detail.ContractDetailViewModel viewModel) {
        // The field is written outside the lock. Only the dirty bit is guarded, and
        // executeBindings reads the field after taking its snapshot.
        this.mViewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x2000000L;
        }
        // Tells observers of this binding that property id 5 changed, before the rebind is queued.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /** 모든 변수와 연결된 바인딩을 새로 고칩니다. */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4000000L;
        }
        requestRebind();
    }
    /**
     * True while any change is waiting for executeBindings, which clears the flags to zero when it
     * runs.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Resolves the 25 views under root into the bindings array. Slot 0 is the root LinearLayout.
     * Slots 1 to 22 are the bound views. Slots 23 and 24 are the id-only views listed in
     * sViewsWithIds.
     */
    public FragmentContractDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * The array order passed to super must match the order of the superclass constructor's
     * parameters. A swapped index hands a view to the wrong field, or fails on the cast when the
     * view types differ.
     */
    private FragmentContractDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 25
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (com.rd.PageIndicatorView) bindings[3]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TableLayout) bindings[20]
            , (androidx.appcompat.widget.Toolbar) bindings[23]
            , (android.widget.TextView) bindings[15]
            );
        // Clears the tag on each bound view so stale tag values are not read back later; the root
        // tag is then set once through setRootTag.
        this.viewPager.setTag(null);
        this.indicatorLayout.setTag(null);
        this.titleText.setTag(null);
        this.contractNoText.setTag(null);
        this.endDateText.setTag(null);
        this.contractDateText.setTag(null);
        this.addressText.setTag(null);
        this.sellerText.setTag(null);
        this.startDateText.setTag(null);
        this.buyerText.setTag(null);
        this.typeText.setTag(null);
        this.totalPriceLabelText.setTag(null);
        this.areaText.setTag(null);
        this.priceLayout.setTag(null);
        this.roomText.setTag(null);
        this.detailLayout.setTag(null);
        this.memoText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.totalPriceText.setTag(null);
        this.pageLayout.setTag(null);
        this.pageIndicator.setTag(null);
        this.tableLayout.setTag(null);
        this.priceLabelText.setTag(null);
        setRootTag(root);
        // Queues the first full bind. Until it runs, the views show only what the layout itself
        // sets.
        invalidateAll();
    }

    /**
     * Called when an observed LiveData fires. localFieldId is the slot that was passed to
     * updateLiveDataRegistration in executeBindings, so a case here must use the same number as
     * that registration. An unknown slot returns false, which means nothing is marked and no
     * rebind happens.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0
                :
                return onChangeContent((com.dorsarix.lib.util.NotNullMutableLiveData<java.lang.String>) object, fieldId);
            case 1
                :
                return onChangeName((com.dorsarix.lib.util.NotNullMutableLiveData<java.lang.String>) object, fieldId);
            case 2
                :
                return onChangeTargetName((com.dorsarix.lib.util.NotNullMutableLiveData<java.lang.String>) object, fieldId);
            case 3
                :
                return onChangeContractType1Info((com.dorsarix.lib.util.NotNullMutableLiveData<kotlin.Pair<java.lang.String, java.lang.Integer>>) object, fieldId);
            case 4
                :
                return onChangeTermVisibility((com.dorsarix.lib.util.NotNullMutableLiveData<java.lang.Integer>) object, fieldId);
            case 5
                :
                return onChangeContractType2((com.dorsarix.lib.util.NotNullMutableLiveData<kotlin.Pair<java.lang.String, java.lang.Integer>>) object, fieldId);
            case 6
                :
                return onChangeStartDate((com.dorsarix.lib.util.NotNullMutableLiveData<java.lang.String>) object, fieldId);
            case 7
                :
                return onChangeFileListVisibility((com.dorsarix.lib.util.NotNullMutableLiveData<java.lang.Integer>) object, fieldId);
            case 8
                :
                return onChangeDateInfo((com.dorsarix.lib.util.NotNullMutableLiveData<java.lang.String>) object, fieldId);
            case 9
                :
                return onChangeEndDate((com.dorsarix.lib.util.NotNullMutableLiveData<java.lang.String>) object, fieldId);
            case 10
                :
                return onChangeDateVisibility((com.dorsarix.lib.util.NotNullMutableLiveData<java.lang.Integer>) object, fieldId);
            case 11
                :
                return onChangeTotalPrice((com.dorsarix.lib.util.NotNullMutableLiveData<java.lang.String>) object, fieldId);
            // This slot holds a plain LiveData, not a NotNullMutableLiveData, so its value may be
            // null. The same is true of slots 14, 18 and 22.
            case 12
                :
                return onChangeImageUrls((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>>) object, fieldId);
            case 13
                :
                return onChangeFileVisibility((com.dorsarix.lib.util.NotNullMutableLiveData<java.lang.Integer>) object, fieldId);
            case 14
                :
                return onChangeSelectedPrice((androidx.lifecycle.MutableLiveData<com.dorsarix.vote.mv.data.remote.entity.Contract.ContractPrice>) object, fieldId);
            case 15
                :
                return onChangePriceLabel((com.dorsarix.lib.util.NotNullMutableLiveData<java.lang.String>) object, fieldId);
            case 16
                :
                return onChangeImageVisibility((com.dorsarix.lib.util.NotNullMutableLiveData<java.lang.Integer>) object, fieldId);
            case 17
                :
                return onChangeContractType1((com.dorsarix.lib.util.NotNullMutableLiveData<kotlin.Pair<java.lang.String, java.lang.Integer>>) object, fieldId);
            case 18
                :
                return onChangeFileList((androidx.lifecycle.MutableLiveData<java.util.List<com.dorsarix.vote.mv.data.remote.entity.File>>) object, fieldId);
            case 19
                :
                return onChangeContractType2Info((com.dorsarix.lib.util.NotNullMutableLiveData<kotlin.Pair<java.lang.String, java.lang.Integer>>) object, fieldId);
            case 20
                :
                return onChangePriceText((com.dorsarix.lib.util.NotNullMutableLiveData<java.lang.String>) object, fieldId);
            case 21
                :
                return onChangeDurationLabel((com.dorsarix.lib.util.NotNullMutableLiveData<java.lang.String>) object, fieldId);
            case 22
                :
                return onChangeContractPriceList((androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.dorsarix.vote.mv.data.remote.entity.Contract.ContractPrice>>) object, fieldId);
            case 23
                :
                return onChangeTermDate((com.dorsarix.lib.util.NotNullMutableLiveData<java.lang.String>) object, fieldId);
            case 24
                :
                return onChangeImageCountVisibility((com.dorsarix.lib.util.NotNullMutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Every onChange handler follows one pattern. It reacts only to BR._all, meaning the whole
     * value changed, and then sets the single bit for its slot. Any other fieldId is ignored and
     * returns false, so no rebind is scheduled.
     */
    private boolean onChangeContent(com.dorsarix.lib.util.NotNullMutableLiveData<java.lang.String> ViewModelContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeName(com.dorsarix.lib.util.NotNullMutableLiveData<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTargetName(com.dorsarix.lib.util.NotNullMutableLiveData<java.lang.String> ViewModelTargetName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContractType1Info(com.dorsarix.lib.util.NotNullMutableLiveData<kotlin.Pair<java.lang.String, java.lang.Integer>> ViewModelContractType1Info, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTermVisibility(com.dorsarix.lib.util.NotNullMutableLiveData<java.lang.Integer> ViewModelTermVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContractType2(com.dorsarix.lib.util.NotNullMutableLiveData<kotlin.Pair<java.lang.String, java.lang.Integer>> ViewModelContractType2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStartDate(com.dorsarix.lib.util.NotNullMutableLiveData<java.lang.String> ViewModelStartDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFileListVisibility(com.dorsarix.lib.util.NotNullMutableLiveData<java.lang.Integer> ViewModelFileListVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDateInfo(com.dorsarix.lib.util.NotNullMutableLiveData<java.lang.String> ViewModelDateInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEndDate(com.dorsarix.lib.util.NotNullMutableLiveData<java.lang.String> ViewModelEndDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDateVisibility(com.dorsarix.lib.util.NotNullMutableLiveData<java.lang.Integer> ViewModelDateVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTotalPrice(com.dorsarix.lib.util.NotNullMutableLiveData<java.lang.String> ViewModelTotalPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImageUrls(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>> ViewModelImageUrls, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFileVisibility(com.dorsarix.lib.util.NotNullMutableLiveData<java.lang.Integer> ViewModelFileVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectedPrice(androidx.lifecycle.MutableLiveData<com.dorsarix.vote.mv.data.remote.entity.Contract.ContractPrice> ViewModelSelectedPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePriceLabel(com.dorsarix.lib.util.NotNullMutableLiveData<java.lang.String> ViewModelPriceLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImageVisibility(com.dorsarix.lib.util.NotNullMutableLiveData<java.lang.Integer> ViewModelImageVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContractType1(com.dorsarix.lib.util.NotNullMutableLiveData<kotlin.Pair<java.lang.String, java.lang.Integer>> ViewModelContractType1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFileList(androidx.lifecycle.MutableLiveData<java.util.List<com.dorsarix.vote.mv.data.remote.entity.File>> ViewModelFileList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContractType2Info(com.dorsarix.lib.util.NotNullMutableLiveData<kotlin.Pair<java.lang.String, java.lang.Integer>> ViewModelContractType2Info, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePriceText(com.dorsarix.lib.util.NotNullMutableLiveData<java.lang.String> ViewModelPriceText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDurationLabel(com.dorsarix.lib.util.NotNullMutableLiveData<java.lang.String> ViewModelDurationLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContractPriceList(androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.dorsarix.vote.mv.data.remote.entity.Contract.ContractPrice>> ViewModelContractPriceList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTermDate(com.dorsarix.lib.util.NotNullMutableLiveData<java.lang.String> ViewModelTermDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImageCountVisibility(com.dorsarix.lib.util.NotNullMutableLiveData<java.lang.Integer> ViewModelImageCountVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the rebind request. It takes a snapshot of the dirty bits and clears them under the
     * lock. A change that arrives during the pass sets fresh bits and schedules another pass
     * instead of being lost. Each block then re-reads only the LiveData whose bit, or one of the
     * two view-model bits, is set. Afterwards it pushes values only to the views tied to those
     * bits.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // A null view model leaves every LiveData local as null. updateLiveDataRegistration then
        // gets null, which drops the earlier observer for that slot. The views receive null text
        // or values.
        ContractDetailViewModel viewModel = this.mViewModel;
        NotNullMutableLiveData<String> viewModelContent = null;
        String viewModelContentGetValue = null;
        NotNullMutableLiveData<String> viewModelName = null;
        String viewModelNameGetValue = null;
        NotNullMutableLiveData<String> viewModelTargetName = null;
        String viewModelTargetNameGetValue = null;
        NotNullMutableLiveData<Pair<String, Integer>> viewModelContractType1Info = null;
        Pair<String, Integer> viewModelContractType1InfoGetValue = null;
        NotNullMutableLiveData<Integer> viewModelTermVisibility = null;
        Integer viewModelTermVisibilityGetValue = null;
        int viewModelTermVisibilityViewVISIBLEViewGONE = 0;
        NotNullMutableLiveData<Pair<String, Integer>> viewModelContractType2 = null;
        Pair<String, Integer> viewModelContractType2GetValue = null;
        NotNullMutableLiveData<String> viewModelStartDate = null;
        String viewModelStartDateGetValue = null;
        NotNullMutableLiveData<Integer> viewModelFileListVisibility = null;
        Integer viewModelFileListVisibilityGetValue = null;
        int viewModelFileListVisibilityViewVISIBLEViewGONE = 0;
        NotNullMutableLiveData<String> viewModelDateInfo = null;
        String viewModelDateInfoGetValue = null;
        NotNullMutableLiveData<String> viewModelEndDate = null;
        String viewModelEndDateGetValue = null;
        NotNullMutableLiveData<Integer> viewModelDateVisibility = null;
        Integer viewModelDateVisibilityGetValue = null;
        int viewModelDateVisibilityViewVISIBLEViewGONE = 0;
        NotNullMutableLiveData<String> viewModelTotalPrice = null;
        String viewModelTotalPriceGetValue = null;
        LiveData<List<String>> viewModelImageUrls = null;
        List<String> viewModelImageUrlsGetValue = null;
        NotNullMutableLiveData<Integer> viewModelFileVisibility = null;
        Integer viewModelFileVisibilityGetValue = null;
        int viewModelFileVisibilityViewVISIBLEViewGONE = 0;
        LiveData<Contract.ContractPrice> viewModelSelectedPrice = null;
        Contract.ContractPrice viewModelSelectedPriceGetValue = null;
        LiveData<ArrayList<Contract.ContractPrice>> viewModelPriceList = null;
        ArrayList<Contract.ContractPrice> viewModelPriceListGetValue = null;
        NotNullMutableLiveData<String> viewModelPriceLabel = null;
        String viewModelPriceLabelGetValue = null;
        NotNullMutableLiveData<Integer> viewModelImageVisibility = null;
        Integer viewModelImageVisibilityGetValue = null;
        int viewModelImageVisibilityViewVISIBLEViewGONE = 0;
        NotNullMutableLiveData<Pair<String, Integer>> viewModelContractType1 = null;
        Pair<String, Integer> viewModelContractType1GetValue = null;
        LiveData<List<File>> viewModelFileList = null;
        List<File> viewModelFileListGetValue = null;
        NotNullMutableLiveData<Pair<String, Integer>> viewModelContractType2Info = null;
        Pair<String, Integer> viewModelContractType2InfoGetValue = null;
        NotNullMutableLiveData<String> viewModelPriceText = null;
        String viewModelPriceTextGetValue = null;
        NotNullMutableLiveData<String> viewModelDurationLabel = null;
        String viewModelDurationLabelGetValue = null;
        NotNullMutableLiveData<String> viewModelTermDate = null;
        String viewModelTermDateGetValue = null;
        NotNullMutableLiveData<Integer> viewModelImageCountVisibility = null;
        Integer viewModelImageCountVisibilityGetValue = null;
        int viewModelImageCountVisibilityViewVISIBLEViewGONE = 0;

        // Skips all reads when nothing is dirty. Every per-field test below is a subset of this
        // mask.
        if ((dirtyFlags & 0x7ffffffL) != 0) {


            // The pattern 0x6000000 | bit means: re-read when this field changed, when the view
            // model was replaced, or on invalidateAll. For example, 0x6000001 covers content (bit
            // 0x1) together with both view-model bits.
            if ((dirtyFlags & 0x6000001L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.content
                        viewModelContent = viewModel.getContent();
                    }
                    // Registers this binding as an observer of the current content LiveData under
                    // slot 0. The slot must match case 0 in onFieldChange.
                    updateLiveDataRegistration(0, viewModelContent);


                    if (viewModelContent != null) {
                        // read ViewModel.content.getValue()
                        viewModelContentGetValue = viewModelContent.getValue();
                    }
            }
            if ((dirtyFlags & 0x6000002L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.name
                        viewModelName = viewModel.getName();
                    }
                    updateLiveDataRegistration(1, viewModelName);


                    if (viewModelName != null) {
                        // read ViewModel.name.getValue()
                        viewModelNameGetValue = viewModelName.getValue();
                    }
            }
            if ((dirtyFlags & 0x6000004L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.targetName
                        viewModelTargetName = viewModel.getTargetName();
                    }
                    updateLiveDataRegistration(2, viewModelTargetName);


                    if (viewModelTargetName != null) {
                        // read ViewModel.targetName.getValue()
                        viewModelTargetNameGetValue = viewModelTargetName.getValue();
                    }
            }
            if ((dirtyFlags & 0x6000008L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.contractType1Info
                        viewModelContractType1Info = viewModel.getContractType1Info();
                    }
                    updateLiveDataRegistration(3, viewModelContractType1Info);


                    if (viewModelContractType1Info != null) {
                        // read ViewModel.contractType1Info.getValue()
                        viewModelContractType1InfoGetValue = viewModelContractType1Info.getValue();
                    }
            }
            if ((dirtyFlags & 0x6000010L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.termVisibility
                        viewModelTermVisibility = viewModel.getTermVisibility();
                    }
                    updateLiveDataRegistration(4, viewModelTermVisibility);


                    if (viewModelTermVisibility != null) {
                        // read ViewModel.termVisibility.getValue()
                        viewModelTermVisibilityGetValue = viewModelTermVisibility.getValue();
                    }


                    // read viewModel.termVisibility.getValue().intValue()
                    viewModelTermVisibilityViewVISIBLEViewGONE = safeUnbox(viewModelTermVisibilityGetValue);

            }
            if ((dirtyFlags & 0x6000020L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.contractType2
                        viewModelContractType2 = viewModel.getContractType2();
                    }
                    updateLiveDataRegistration(5, viewModelContractType2);


                    if (viewModelContractType2 != null) {
                        // read ViewModel.contractType2.getValue()
                        viewModelContractType2GetValue = viewModelContractType2.getValue();
                    }
            }
            if ((dirtyFlags & 0x6000040L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.startDate
                        viewModelStartDate = viewModel.getStartDate();
                    }
                    updateLiveDataRegistration(6, viewModelStartDate);


                    if (viewModelStartDate != null) {
                        // read ViewModel.startDate.getValue()
                        viewModelStartDateGetValue = viewModelStartDate.getValue();
                    }
            }
            if ((dirtyFlags & 0x6000080L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.fileListVisibility
                        viewModelFileListVisibility = viewModel.getFileListVisibility();
                    }
                    updateLiveDataRegistration(7, viewModelFileListVisibility);


                    if (viewModelFileListVisibility != null) {
                        // read ViewModel.fileListVisibility.getValue()
                        viewModelFileListVisibilityGetValue = viewModelFileListVisibility.getValue();
                    }


                    // read viewModel.fileListVisibility.getValue().intValue()
                    viewModelFileListVisibilityViewVISIBLEViewGONE = safeUnbox(viewModelFileListVisibilityGetValue);

            }
            if ((dirtyFlags & 0x6000100L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.dateInfo
                        viewModelDateInfo = viewModel.getDateInfo();
                    }
                    updateLiveDataRegistration(8, viewModelDateInfo);


                    if (viewModelDateInfo != null) {
                        // read ViewModel.dateInfo.getValue()
                        viewModelDateInfoGetValue = viewModelDateInfo.getValue();
                    }
            }
            if ((dirtyFlags & 0x6000200L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.endDate
                        viewModelEndDate = viewModel.getEndDate();
                    }
                    updateLiveDataRegistration(9, viewModelEndDate);


                    if (viewModelEndDate != null) {
                        // read ViewModel.endDate.getValue()
                        viewModelEndDateGetValue = viewModelEndDate.getValue();
                    }
            }
            if ((dirtyFlags & 0x6000400L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.dateVisibility
                        viewModelDateVisibility = viewModel.getDateVisibility();
                    }
                    updateLiveDataRegistration(10, viewModelDateVisibility);


                    if (viewModelDateVisibility != null) {
                        // read ViewModel.dateVisibility.getValue()
                        viewModelDateVisibilityGetValue = viewModelDateVisibility.getValue();
                    }


                    // read viewModel.dateVisibility.getValue().intValue()
                    viewModelDateVisibilityViewVISIBLEViewGONE = safeUnbox(viewModelDateVisibilityGetValue);

            }
            if ((dirtyFlags & 0x6000800L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.totalPrice
                        viewModelTotalPrice = viewModel.getTotalPrice();
                    }
                    updateLiveDataRegistration(11, viewModelTotalPrice);


                    if (viewModelTotalPrice != null) {
                        // read ViewModel.totalPrice.getValue()
                        viewModelTotalPriceGetValue = viewModelTotalPrice.getValue();
                    }
            }
            if ((dirtyFlags & 0x6001000L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.imageUrls
                        viewModelImageUrls = viewModel.getImageUrls();
                    }
                    updateLiveDataRegistration(12, viewModelImageUrls);


                    if (viewModelImageUrls != null) {
                        // read ViewModel.imageUrls.getValue()
                        viewModelImageUrlsGetValue = viewModelImageUrls.getValue();
                    }
            }
            if ((dirtyFlags & 0x6002000L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.fileVisibility
                        viewModelFileVisibility = viewModel.getFileVisibility();
                    }
                    updateLiveDataRegistration(13, viewModelFileVisibility);


                    if (viewModelFileVisibility != null) {
                        // read ViewModel.fileVisibility.getValue()
                        viewModelFileVisibilityGetValue = viewModelFileVisibility.getValue();
                    }


                    // read viewModel.fileVisibility.getValue().intValue()
                    viewModelFileVisibilityViewVISIBLEViewGONE = safeUnbox(viewModelFileVisibilityGetValue);

            }
            // selectedPrice (bit 0x4000) and priceList (bit 0x400000) share one block because both
            // feed the single priceRowsContainer call. A change to either one re-reads both, so
            // the rows are never drawn with one fresh value and one stale one. Worked mask: 0x4000
            // | 0x400000 | 0x6000000 = 0x6404000.
            if ((dirtyFlags & 0x6404000L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.selectedPrice
                        viewModelSelectedPrice = viewModel.getSelectedPrice();
                        // read ViewModel.priceList
                        viewModelPriceList = viewModel.getPriceList();
                    }
                    // Slots 14 and 22 here must match case 14 (onChangeSelectedPrice) and case 22
                    // (onChangeContractPriceList) in onFieldChange.
                    updateLiveDataRegistration(14, viewModelSelectedPrice);
                    updateLiveDataRegistration(22, viewModelPriceList);


                    if (viewModelSelectedPrice != null) {
                        // read ViewModel.selectedPrice.getValue()
                        viewModelSelectedPriceGetValue = viewModelSelectedPrice.getValue();
                    }


                    if (viewModelPriceList != null) {
                        // read ViewModel.priceList.getValue()
                        viewModelPriceListGetValue = viewModelPriceList.getValue();
                    }
            }
            if ((dirtyFlags & 0x6008000L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.priceLabel
                        viewModelPriceLabel = viewModel.getPriceLabel();
                    }
                    updateLiveDataRegistration(15, viewModelPriceLabel);


                    if (viewModelPriceLabel != null) {
                        // read ViewModel.priceLabel.getValue()
                        viewModelPriceLabelGetValue = viewModelPriceLabel.getValue();
                    }
            }
            if ((dirtyFlags & 0x6010000L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.imageVisibility
                        viewModelImageVisibility = viewModel.getImageVisibility();
                    }
                    updateLiveDataRegistration(16, viewModelImageVisibility);


                    if (viewModelImageVisibility != null) {
                        // read ViewModel.imageVisibility.getValue()
                        viewModelImageVisibilityGetValue = viewModelImageVisibility.getValue();
                    }


                    // read viewModel.imageVisibility.getValue().intValue()
                    viewModelImageVisibilityViewVISIBLEViewGONE = safeUnbox(viewModelImageVisibilityGetValue);

            }
            if ((dirtyFlags & 0x6020000L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.contractType1
                        viewModelContractType1 = viewModel.getContractType1();
                    }
                    updateLiveDataRegistration(17, viewModelContractType1);


                    if (viewModelContractType1 != null) {
                        // read ViewModel.contractType1.getValue()
                        viewModelContractType1GetValue = viewModelContractType1.getValue();
                    }
            }
            if ((dirtyFlags & 0x6040000L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.fileList
                        viewModelFileList = viewModel.getFileList();
                    }
                    updateLiveDataRegistration(18, viewModelFileList);


                    if (viewModelFileList != null) {
                        // read ViewModel.fileList.getValue()
                        viewModelFileListGetValue = viewModelFileList.getValue();
                    }
            }
            if ((dirtyFlags & 0x6080000L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.contractType2Info
                        viewModelContractType2Info = viewModel.getContractType2Info();
                    }
                    updateLiveDataRegistration(19, viewModelContractType2Info);


                    if (viewModelContractType2Info != null) {
                        // read ViewModel.contractType2Info.getValue()
                        viewModelContractType2InfoGetValue = viewModelContractType2Info.getValue();
                    }
            }
            if ((dirtyFlags & 0x6100000L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.priceText
                        viewModelPriceText = viewModel.getPriceText();
                    }
                    updateLiveDataRegistration(20, viewModelPriceText);


                    if (viewModelPriceText != null) {
                        // read ViewModel.priceText.getValue()
                        viewModelPriceTextGetValue = viewModelPriceText.getValue();
                    }
            }
            if ((dirtyFlags & 0x6200000L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.durationLabel
                        viewModelDurationLabel = viewModel.getDurationLabel();
                    }
                    updateLiveDataRegistration(21, viewModelDurationLabel);


                    if (viewModelDurationLabel != null) {
                        // read ViewModel.durationLabel.getValue()
                        viewModelDurationLabelGetValue = viewModelDurationLabel.getValue();
                    }
            }
            if ((dirtyFlags & 0x6800000L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.termDate
                        viewModelTermDate = viewModel.getTermDate();
                    }
                    updateLiveDataRegistration(23, viewModelTermDate);


                    if (viewModelTermDate != null) {
                        // read ViewModel.termDate.getValue()
                        viewModelTermDateGetValue = viewModelTermDate.getValue();
                    }
            }
            // imageCountVisibility is slot 24, so its own bit is 0x1000000. Combined with
            // 0x6000000 this gives 0x7000000, not the 0x60... form used by the other blocks.
            if ((dirtyFlags & 0x7000000L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.imageCountVisibility
                        viewModelImageCountVisibility = viewModel.getImageCountVisibility();
                    }
                    updateLiveDataRegistration(24, viewModelImageCountVisibility);


                    if (viewModelImageCountVisibility != null) {
                        // read ViewModel.imageCountVisibility.getValue()
                        viewModelImageCountVisibilityGetValue = viewModelImageCountVisibility.getValue();
                    }


                    // read viewModel.imageCountVisibility.getValue().intValue()
                    viewModelImageCountVisibilityViewVISIBLEViewGONE = safeUnbox(viewModelImageCountVisibilityGetValue);

            }
        }

        // The pager adapter depends only on the view model itself, so it is rebuilt only when the
        // model is replaced or on invalidateAll. A change to imageUrls alone does not rebuild it.
        if ((dirtyFlags & 0x6000000L) != 0) {
            BindingAdaptersKt.bindPagerAdapter(this.viewPager, viewModel);
        }
        // This runs after the adapter step above. On a full bind the adapter for the current view
        // model is in place before its items are set.
        if ((dirtyFlags & 0x6001000L) != 0) {
            BindingAdaptersKt.bindPagerItems(this.viewPager, viewModelImageUrlsGetValue);
        }
        if ((dirtyFlags & 0x6010000L) != 0) {
            this.viewPager.setVisibility(viewModelImageVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6002000L) != 0) {
            this.indicatorLayout.setVisibility(viewModelFileVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6000001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelContentGetValue);
        }
        if ((dirtyFlags & 0x6800000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contractNoText, viewModelTermDateGetValue);
        }
        if ((dirtyFlags & 0x6000200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endDateText, viewModelEndDateGetValue);
        }
        if ((dirtyFlags & 0x6020000L) != 0) {
            // Passes the whole Pair to the adapter. The shown code builds no text or visibility
            // from it here.
            BindingAdaptersKt.bindPairText(this.contractDateText, viewModelContractType1GetValue);
        }
        if ((dirtyFlags & 0x6000020L) != 0) {
            BindingAdaptersKt.bindPairText(this.addressText, viewModelContractType2GetValue);
        }
        if ((dirtyFlags & 0x6000004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sellerText, viewModelTargetNameGetValue);
        }
        if ((dirtyFlags & 0x6000040L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startDateText, viewModelStartDateGetValue);
        }
        if ((dirtyFlags & 0x6000002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buyerText, viewModelNameGetValue);
        }
        if ((dirtyFlags & 0x6100000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeText, viewModelPriceTextGetValue);
        }
        if ((dirtyFlags & 0x6000008L) != 0) {
            BindingAdaptersKt.bindPairText(this.totalPriceLabelText, viewModelContractType1InfoGetValue);
        }
        if ((dirtyFlags & 0x6080000L) != 0) {
            BindingAdaptersKt.bindPairText(this.areaText, viewModelContractType2InfoGetValue);
        }
        if ((dirtyFlags & 0x6000010L) != 0) {
            this.priceLayout.setVisibility(viewModelTermVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6200000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.roomText, viewModelDurationLabelGetValue);
        }
        if ((dirtyFlags & 0x6000080L) != 0) {
            this.detailLayout.setVisibility(viewModelFileListVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6040000L) != 0) {
            // Receives the view model along with the list, so the adapter can reach it for each
            // file. The last argument is always false at this call. A null view model or null list
            // reaches the adapter unchanged.
            BindingAdaptersKt.bindFileList(this.detailLayout, viewModelFileListGetValue, viewModel, false);
        }
        if ((dirtyFlags & 0x6000100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.memoText, viewModelDateInfoGetValue);
        }
        if ((dirtyFlags & 0x6000800L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalPriceText, viewModelTotalPriceGetValue);
        }
        if ((dirtyFlags & 0x6000400L) != 0) {
            this.pageLayout.setVisibility(viewModelDateVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x7000000L) != 0) {
            this.pageIndicator.setVisibility(viewModelImageCountVisibilityViewVISIBLEViewGONE);
        }
        // Must use the same mask as the read block above. Otherwise the rows could be rebuilt from
        // values that were never read on this pass.
        if ((dirtyFlags & 0x6404000L) != 0) {
            ContractPriceViews.INSTANCE.addPriceRows(this.tableLayout, viewModelPriceListGetValue, viewModelSelectedPriceGetValue);
        }
        if ((dirtyFlags & 0x6008000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceLabelText, viewModelPriceLabelGetValue);
        }
    }
}
