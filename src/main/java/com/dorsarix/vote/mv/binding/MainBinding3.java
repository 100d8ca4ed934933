/*
 * Binds a home-screen layout to a MainViewModel. Seventeen observed LiveData slots drive text,
 * text colour, images and visibility of named views, and sixteen views pass taps on to view-model
 * request methods. All pending work lives in one bit mask, mDirtyFlags: bits 0–16 each stand for
 * one LiveData slot, bit 17 for a new view model and bit 18 for a full refresh. Slot handlers,
 * setViewModel and invalidateAll only set bits and request a rebind; executeBindings later takes
 * and clears the mask, re-reads only the LiveData whose bits are set and writes the values into
 * the views. Taps go through BindingClickListener objects into onClick, which chooses a request by
 * the listener's id.
 */
package com.dorsarix.vote.mv.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorsarix.lib.util.NotNullMutableLiveData;
import com.dorsarix.vote.mv.BR;
import com.dorsarix.vote.mv.R;
import com.dorsarix.vote.mv.generated.callback.BindingClickListener;
import com.dorsarix.vote.mv.service.binding.BindingAdaptersKt;
import com.dorsarix.vote.mv.service.main.MainViewModel;

import kotlin.Pair;

/**
 * The view fields used here (textView1, layout1 and the rest) and mViewModel come from
 * HomeFragmentBinding, whose constructor receives the view references. Implementing ClickHandler
 * lets this binding be the callback target of every BindingClickListener it creates.
 */
public class MainBinding3 extends HomeFragmentBinding implements BindingClickListener.ClickHandler {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to their index in the 51-entry array filled by mapBindings. These ids fill
        // indices 32–50; indices 0–31 hold the views that carry expressions or listeners.
        sViewsWithIds = new SparseIntArray();
        // Each index here must match the cast used for it in the private constructor; for example,
        // index 32 is passed as the ScrollView argument there.
        sViewsWithIds.put(R.id.scrForMain, 32);
        sViewsWithIds.put(R.id.tvForNoticeCnt, 33);
        sViewsWithIds.put(R.id.flAptNews, 34);
        sViewsWithIds.put(R.id.flSmartParking, 35);
        sViewsWithIds.put(R.id.icSmartParking, 36);
        sViewsWithIds.put(R.id.smartParkingStatus, 37);
        sViewsWithIds.put(R.id.btnBroadcast, 38);
        sViewsWithIds.put(R.id.icBroadcast, 39);
        sViewsWithIds.put(R.id.broadcastText, 40);
        sViewsWithIds.put(R.id.flComplaint, 41);
        sViewsWithIds.put(R.id.flContact, 42);
        sViewsWithIds.put(R.id.llReservation, 43);
        sViewsWithIds.put(R.id.tvReservationCnt, 44);
        sViewsWithIds.put(R.id.tvForSurveyCnt, 45);
        sViewsWithIds.put(R.id.tvForVoteCnt, 46);
        sViewsWithIds.put(R.id.flVisitCar, 47);
        sViewsWithIds.put(R.id.icCar, 48);
        sViewsWithIds.put(R.id.visitCarText, 49);
        sViewsWithIds.put(R.id.flOutSideCar, 50);
    }

    // views
    @NonNull
    private final FrameLayout mRootLayout;
    /**
     * Index 19 of the bindings array; it receives the listener with click id 10.
     */
    @NonNull
    private final LinearLayout mContainerMenu;
    /**
     * Index 21; it receives the listener with click id 11.
     */
    @NonNull
    private final LinearLayout mContainerBottom;
    /**
     * Index 9; it receives the listener with click id 5.
     */
    @NonNull
    private final LinearLayout mContainerTop;
    // listeners
    private final View.OnClickListener mClickListener1;
    /**
     * A listener field's numeric suffix is not its click id; the constructor pairs them, e.g.
     * mClickListener2 carries id 5 and mClickListener7 carries id 2.
     */
    private final View.OnClickListener mClickListener2;
    private final View.OnClickListener mClickListener3;
    private final View.OnClickListener mClickListener4;
    private final View.OnClickListener mClickListener5;
    private final View.OnClickListener mClickListener6;
    private final View.OnClickListener mClickListener7;
    private final View.OnClickListener mClickListener8;
    private final View.OnClickListener mClickListener9;
    private final View.OnClickListener mClickListener10;
    private final View.OnClickListener mClickListener11;
    private final View.OnClickListener mClickListener12;
    private final View.OnClickListener mClickListener13;
    private final View.OnClickListener mClickListener14;
    private final View.OnClickListener mClickListener15;
    private final View.OnClickListener mClickListener16;
    /**
     * Pending-update bits, read and written only inside synchronized(this). Bit n for n = 0..16
     * marks LiveData slot n, 0x20000 marks a new view model and 0x40000 a full refresh; 0x7ffff
     * covers all nineteen bits.
     */
    private long mDirtyFlags;

    /**
     * mapBindings walks the root's view tree into a 51-entry array (indices 0–50), guided by
     * sIncludes and sViewsWithIds, and passes it to the private constructor.
     */
    public MainBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }

    private MainBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 17 is the number of LiveData slots this binding observes, matching cases 0–16 in
        // onFieldChange. The other arguments are array entries cast to the view types the base
        // class expects. If a layout change moves or retypes a view, the index and the cast must
        // change together, or this line throws ClassCastException.
        super(bindingComponent, root, 17, (AppCompatTextView) bindings[18], (AppCompatTextView) bindings[10], (TextView) bindings[40], (FrameLayout) bindings[38], (FrameLayout) bindings[5], (FrameLayout) bindings[3], (AppCompatTextView) bindings[15], (FrameLayout) bindings[16], (FrameLayout) bindings[34], (FrameLayout) bindings[41], (FrameLayout) bindings[42], (FrameLayout) bindings[13], (FrameLayout) bindings[50], (FrameLayout) bindings[20], (FrameLayout) bindings[35], (FrameLayout) bindings[22], (FrameLayout) bindings[47], (FrameLayout) bindings[23], (LinearLayout) bindings[4], (TextView) bindings[6], (AppCompatImageView) bindings[17], (ImageView) bindings[39], (ImageView) bindings[48], (AppCompatImageView) bindings[14], (AppCompatImageView) bindings[27], (ImageView) bindings[36], (LinearLayout) bindings[30], (LinearLayout) bindings[7], (LinearLayout) bindings[11], (LinearLayout) bindings[12], (LinearLayout) bindings[31], (LinearLayout) bindings[26], (LinearLayout) bindings[43], (LinearLayout) bindings[8], (LinearLayout) bindings[24], (AppCompatTextView) bindings[28], (AppCompatTextView) bindings[29], (ScrollView) bindings[32], (AppCompatTextView) bindings[37], (TextView) bindings[2], (TextView) bindings[33], (TextView) bindings[1], (TextView) bindings[45], (TextView) bindings[46], (TextView) bindings[44], (AppCompatTextView) bindings[25], (TextView) bindings[49]);
        // invalidateAll at the end of the constructor overwrites this with 0x40000, so the first
        // pass is driven by bit 18 alone.
        this.mDirtyFlags = -1L;
        // Clears the tags that mapBindings used to locate each bound view, leaving those views'
        // tags null.
        this.textView1.setTag((Object) null);
        this.textView2.setTag((Object) null);
        this.frameLayout1.setTag((Object) null);
        this.frameLayout2.setTag((Object) null);
        this.textView3.setTag((Object) null);
        this.frameLayout3.setTag((Object) null);
        this.frameLayout4.setTag((Object) null);
        this.frameLayout5.setTag((Object) null);
        this.frameLayout6.setTag((Object) null);
        this.frameLayout7.setTag((Object) null);
        this.layout1.setTag((Object) null);
        this.textView4.setTag((Object) null);
        this.imageView1.setTag((Object) null);
        this.imageView2.setTag((Object) null);
        this.imageView3.setTag((Object) null);
        this.layout2.setTag((Object) null);
        this.layout3.setTag((Object) null);
        this.layout4.setTag((Object) null);
        this.layout5.setTag((Object) null);
        this.layout6.setTag((Object) null);
        this.layout7.setTag((Object) null);
        this.layout8.setTag((Object) null);
        this.layout9.setTag((Object) null);
        // The root (index 0) and the three containers (indices 19, 21, 9) are stored here because
        // the base constructor does not take them. Their tags are cleared in the same way.
        this.mRootLayout = (FrameLayout) bindings[0];
        this.mRootLayout.setTag((Object) null);
        this.mContainerMenu = (LinearLayout) bindings[19];
        this.mContainerMenu.setTag((Object) null);
        this.mContainerBottom = (LinearLayout) bindings[21];
        this.mContainerBottom.setTag((Object) null);
        this.mContainerTop = (LinearLayout) bindings[9];
        this.mContainerTop.setTag((Object) null);
        this.textView5.setTag((Object) null);
        this.textView6.setTag((Object) null);
        this.textView7.setTag((Object) null);
        this.textView8.setTag((Object) null);
        this.textView9.setTag((Object) null);
        // Stores this binding on the root view so the data binding library can find it again from
        // that view.
        this.setRootTag(root);
        // Each listener is built with this binding and an id. Ids 1–16 are each used exactly once,
        // and onClick switches on that id. Listeners are attached to views in executeBindings
        // under bit 18.
        this.mClickListener1 = new BindingClickListener(this, 1);
        this.mClickListener2 = new BindingClickListener(this, 5);
        this.mClickListener3 = new BindingClickListener(this, 4);
        this.mClickListener4 = new BindingClickListener(this, 6);
        this.mClickListener5 = new BindingClickListener(this, 11);
        this.mClickListener6 = new BindingClickListener(this, 14);
        this.mClickListener7 = new BindingClickListener(this, 2);
        this.mClickListener8 = new BindingClickListener(this, 16);
        this.mClickListener9 = new BindingClickListener(this, 3);
        this.mClickListener10 = new BindingClickListener(this, 15);
        this.mClickListener11 = new BindingClickListener(this, 9);
        this.mClickListener12 = new BindingClickListener(this, 12);
        this.mClickListener13 = new BindingClickListener(this, 10);
        this.mClickListener14 = new BindingClickListener(this, 13);
        this.mClickListener15 = new BindingClickListener(this, 7);
        this.mClickListener16 = new BindingClickListener(this, 8);
        // Must come after the listeners exist. It sets bit 18 and requests a rebind, so the first
        // executeBindings attaches all listeners and reads every slot, because every read mask
        // contains 0x40000.
        this.invalidateAll();
    }

    /**
     * Handles slot 8, the getApprovalTint LiveData that colours textView1. Like every on…Changed
     * method here, it sets only the bit equal to its slot number (256 = 1 << 8). It returns true
     * only for BR._all, which tells the base class to schedule a rebind; any other field id
     * returns false and leaves the mask unchanged.
     */
    private boolean onParkingCountChanged(NotNullMutableLiveData<Integer> liveData, int fieldId) {
        if (fieldId == BR._all) {
            // The lock is the same one executeBindings uses to swap the mask. Without it, a bit
            // set between that method's read and its reset could be lost.
            synchronized (this) {
                this.mDirtyFlags |= 256;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 10 (1024 = 1 << 10): getApprovalIcon, shown in imageView1.
     */
    private boolean onOutsideCarCountChanged(NotNullMutableLiveData<Integer> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1024;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 14 (16384 = 1 << 14): getAptName3, the text of textView7.
     */
    private boolean onContactTextChanged(NotNullMutableLiveData<String> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 16384;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 7 (128 = 1 << 7): getResidentText, the text of textView8.
     */
    private boolean onResidentTextChanged(NotNullMutableLiveData<String> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 128;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5 (32 = 1 << 5): getAptTtsLabel, whose Pair goes to textView2 through bindPairText.
     */
    private boolean onVoteStatusChanged(NotNullMutableLiveData<Pair<String, Integer>> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 (2 = 1 << 1): getContractTint, the text colour of textView3.
     */
    private boolean onNoticeCountChanged(NotNullMutableLiveData<Integer> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 15 (32768 = 1 << 15): getContractIcon, shown in imageView2.
     */
    private boolean onCarStatusCountChanged(NotNullMutableLiveData<Integer> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 32768;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 0 (1 = 1 << 0): getGovName, the text of textView4.
     */
    private boolean onNoticeTextChanged(NotNullMutableLiveData<String> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 16 (65536 = 1 << 16): getManagerParkingIcon, shown in imageView3. This is the highest
     * slot bit; the next bit up, 0x20000, belongs to setViewModel.
     */
    private boolean onSmartParkingCountChanged(NotNullMutableLiveData<Integer> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 65536;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 (4 = 1 << 2): getManagerParkingLabel, whose Pair goes to textView6.
     */
    private boolean onSmartParkingChanged(NotNullMutableLiveData<Pair<String, Integer>> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3 (8 = 1 << 3): getManagerParkingTint, the text colour of textView5.
     */
    private boolean onReservationCountChanged(NotNullMutableLiveData<Integer> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 12 (4096 = 1 << 12): getResidentVisibility, which shows or hides frameLayout5,
     * frameLayout6 and layout4 together.
     */
    private boolean onApartmentNewsCountChanged(NotNullMutableLiveData<Integer> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 4096;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 11 (2048 = 1 << 11): getGovVisibility, the visibility of layout1.
     */
    private boolean onCarCountChanged(NotNullMutableLiveData<Integer> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 2048;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6 (64 = 1 << 6): getParkingVisibility, the visibility of layout8.
     */
    private boolean onComplaintCountChanged(NotNullMutableLiveData<Integer> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4 (16 = 1 << 4): getNoParkingVisibility, the visibility of layout7.
     */
    private boolean onSurveyCountChanged(NotNullMutableLiveData<Integer> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 9 (512 = 1 << 9): also getNoParkingVisibility, observed separately, which drives
     * layout9.
     */
    private boolean onVisitCountChanged(NotNullMutableLiveData<Integer> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 512;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 13 (8192 = 1 << 13): getCarParkingLabel, whose Pair goes to textView9.
     */
    private boolean onSurveyStatusChanged(NotNullMutableLiveData<Pair<String, Integer>> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 8192;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable MainViewModel viewModel) {
        this.mViewModel = viewModel;
        // Bit 17 is part of every per-slot mask, so the next pass re-fetches all seventeen
        // LiveData from the new view model and moves each slot's observer onto them. Listeners are
        // not re-attached; they read mViewModel at tap time.
        synchronized (this) {
            this.mDirtyFlags |= 131072;
        }
        // Tells observers of this binding that property id 5 changed.
        this.notifyPropertyChanged(5);
        // Only schedules a pass. Marks made before that pass runs merge into one mask and are
        // handled together.
        super.requestRebind();
    }

    /**
     * BindingClickListener calls this with the id it was built with. Every case reads mViewModel
     * at tap time and does nothing when it is null, so taps before setViewModel are dropped. An id
     * outside 1–16 matches no case and has no effect.
     */
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            // From frameLayout2 through mClickListener1.
            case 1:
                MainViewModel mainViewModel1 = this.mViewModel;
                boolean viewModelNotNull1 = mainViewModel1 != null;
                if (viewModelNotNull1) {
                    mainViewModel1.requestCarParkingEvent();
                }
                break;
            // From mContainerMenu through mClickListener13.
            case 10:
                MainViewModel mainViewModel10 = this.mViewModel;
                boolean viewModelNotNull10 = mainViewModel10 != null;
                if (viewModelNotNull10) {
                    mainViewModel10.requestApprovalEvent();
                }
                break;
            // From mContainerBottom through mClickListener5.
            case 11:
                MainViewModel mainViewModel11 = this.mViewModel;
                boolean viewModelNotNull11 = mainViewModel11 != null;
                if (viewModelNotNull11) {
                    mainViewModel11.requestManagerParkingEvent();
                }
                break;
            // From frameLayout7 through mClickListener12.
            case 12:
                MainViewModel mainViewModel12 = this.mViewModel;
                boolean viewModelNotNull12 = mainViewModel12 != null;
                if (viewModelNotNull12) {
                    mainViewModel12.requestAptRefresh();
                }
                break;
            // From layout9 through mClickListener14.
            case 13:
                MainViewModel mainViewModel13 = this.mViewModel;
                boolean viewModelNotNull13 = mainViewModel13 != null;
                if (viewModelNotNull13) {
                    mainViewModel13.requestTodayNewsEvent();
                }
                break;
            // From layout7 through mClickListener6.
            case 14:
                MainViewModel mainViewModel14 = this.mViewModel;
                boolean viewModelNotNull14 = mainViewModel14 != null;
                if (viewModelNotNull14) {
                    mainViewModel14.requestSettingEvent();
                }
                break;
            // From layout2 through mClickListener10.
            case 15:
                MainViewModel mainViewModel15 = this.mViewModel;
                boolean viewModelNotNull15 = mainViewModel15 != null;
                if (viewModelNotNull15) {
                    mainViewModel15.requestLogoutConfirm();
                }
                break;
            // From layout6 through mClickListener8.
            case 16:
                MainViewModel mainViewModel16 = this.mViewModel;
                boolean viewModelNotNull16 = mainViewModel16 != null;
                if (viewModelNotNull16) {
                    mainViewModel16.requestNoticeCountEvent();
                }
                break;
            // From frameLayout1 through mClickListener7.
            case 2:
                MainViewModel mainViewModel2 = this.mViewModel;
                boolean viewModelNotNull2 = mainViewModel2 != null;
                if (viewModelNotNull2) {
                    mainViewModel2.requestMenuEvent();
                }
                break;
            // From layout3 through mClickListener9.
            case 3:
                MainViewModel mainViewModel3 = this.mViewModel;
                boolean viewModelNotNull3 = mainViewModel3 != null;
                if (viewModelNotNull3) {
                    mainViewModel3.requestLogoutEvent();
                }
                break;
            // From layout8 through mClickListener3.
            case 4:
                MainViewModel mainViewModel4 = this.mViewModel;
                boolean viewModelNotNull4 = mainViewModel4 != null;
                if (viewModelNotNull4) {
                    mainViewModel4.requestNoticeToggle();
                }
                break;
            // From mContainerTop through mClickListener2.
            case 5:
                MainViewModel mainViewModel5 = this.mViewModel;
                boolean viewModelNotNull5 = mainViewModel5 != null;
                if (viewModelNotNull5) {
                    mainViewModel5.requestBoardEvent();
                }
                break;
            // From layout4 through mClickListener4.
            case 6:
                MainViewModel mainViewModel6 = this.mViewModel;
                boolean viewModelNotNull6 = mainViewModel6 != null;
                if (viewModelNotNull6) {
                    mainViewModel6.requestContractEvent();
                }
                break;
            // From layout5 through mClickListener15.
            case 7:
                MainViewModel mainViewModel7 = this.mViewModel;
                boolean viewModelNotNull7 = mainViewModel7 != null;
                if (viewModelNotNull7) {
                    mainViewModel7.requestResidentEvent();
                }
                break;
            // From frameLayout4 through mClickListener16.
            case 8:
                MainViewModel mainViewModel8 = this.mViewModel;
                boolean viewModelNotNull8 = mainViewModel8 != null;
                if (viewModelNotNull8) {
                    mainViewModel8.requestGovEvent();
                }
                break;
            // From frameLayout3 through mClickListener11.
            case 9:
                MainViewModel mainViewModel9 = this.mViewModel;
                boolean viewModelNotNull9 = mainViewModel9 != null;
                if (viewModelNotNull9) {
                    mainViewModel9.requestParkingEvent();
                }
                break;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the mask in one locked step. Bits that handlers set while this pass
        // runs stay in mDirtyFlags for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so that every slot in this pass uses the same view model.
        MainViewModel viewModel = this.mViewModel;
        // These locals keep null or 0 when the view model is null or a LiveData is absent. Bound
        // views then get null text and 0 for colour, image and visibility; 0 equals View.VISIBLE.
        NotNullMutableLiveData<Integer> viewModelManagerParkingTint = null;
        NotNullMutableLiveData<Integer> viewModelSmartParkingVisibility = null;
        NotNullMutableLiveData<Pair<String, Integer>> viewModelVoteStatus = null;
        NotNullMutableLiveData<String> viewModelGovName = null;
        NotNullMutableLiveData<Integer> viewModelNoParkingVisibility = null;
        NotNullMutableLiveData<Integer> viewModelResidentVisibility = null;
        NotNullMutableLiveData<Pair<String, Integer>> viewModelManagerParkingLabel = null;
        NotNullMutableLiveData<Integer> viewModelContractIcon = null;
        NotNullMutableLiveData<Integer> viewModelApprovalIcon = null;
        NotNullMutableLiveData<Integer> viewModelParkingVisibility = null;
        NotNullMutableLiveData<Pair<String, Integer>> viewModelAptTtsLabel = null;
        NotNullMutableLiveData<Pair<String, Integer>> viewModelCarParkingLabel = null;
        NotNullMutableLiveData<Integer> viewModelApprovalTint = null;
        NotNullMutableLiveData<String> viewModelResidentText = null;
        NotNullMutableLiveData<Integer> viewModelGovVisibility = null;
        String viewModelResidentTextGet = null;
        NotNullMutableLiveData<Integer> viewModelManagerParkingIcon = null;
        String viewModelGovNameGet = null;
        Pair<String, Integer> viewModelCarParkingLabelGet = null;
        NotNullMutableLiveData<Integer> viewModelContractTint = null;
        Pair<String, Integer> viewModelAptTtsLabelGet = null;
        NotNullMutableLiveData<String> viewModelAptName3 = null;
        Pair<String, Integer> viewModelManagerParkingLabelGet = null;
        String viewModelAptName3Get = null;
        int viewModelNoParkingVisibilityGet = 0;
        int viewModelSmartParkingVisibilityGet = 0;
        int viewModelManagerParkingTintGet = 0;
        int viewModelParkingVisibilityGet = 0;
        int viewModelResidentVisibilityGet = 0;
        int viewModelApprovalIconGet = 0;
        int viewModelManagerParkingIconGet = 0;
        int viewModelContractTintGet = 0;
        int viewModelContractIconGet = 0;
        int viewModelApprovalTintGet = 0;
        int viewModelGovVisibilityGet = 0;
        // The first half reads values and is skipped entirely when no bit in 0–18 is set.
        if ((dirtyFlags & 0x7ffff) != 0) {
            // Each read block checks its slot bit plus 0x60000 (bits 17 and 18). For example, a
            // change in slot 0 sets 0x1, and 0x1 & 0x60001 is not zero, so getGovName is read
            // again; if only bit 3 were set, this block would be skipped.
            if ((dirtyFlags & 0x60001) != 0) {
                if (viewModel != null) {
                    viewModelGovName = viewModel.getGovName();
                }
                // Points slot 0's observer at this LiveData, replacing any earlier one in that
                // slot, or unregisters the slot when it is null. LiveData changes then reach
                // onFieldChange, but only while the binding has a lifecycle owner.
                updateLiveDataRegistration(0, viewModelGovName);
                if (viewModelGovName != null) {
                    viewModelGovNameGet = viewModelGovName.getValue();
                }
            }
            if ((dirtyFlags & 0x60002) != 0) {
                if (viewModel != null) {
                    viewModelContractTint = viewModel.getContractTint();
                }
                updateLiveDataRegistration(1, viewModelContractTint);
                if (viewModelContractTint != null) {
                    // safeUnbox turns a null Integer into 0 instead of throwing.
                    viewModelContractTintGet = safeUnbox(viewModelContractTint.getValue());
                }
            }
            if ((dirtyFlags & 0x60004) != 0) {
                if (viewModel != null) {
                    viewModelManagerParkingLabel = viewModel.getManagerParkingLabel();
                }
                updateLiveDataRegistration(2, viewModelManagerParkingLabel);
                if (viewModelManagerParkingLabel != null) {
                    viewModelManagerParkingLabelGet = viewModelManagerParkingLabel.getValue();
                }
            }
            if ((dirtyFlags & 0x60008) != 0) {
                if (viewModel != null) {
                    viewModelManagerParkingTint = viewModel.getManagerParkingTint();
                }
                updateLiveDataRegistration(3, viewModelManagerParkingTint);
                if (viewModelManagerParkingTint != null) {
                    viewModelManagerParkingTintGet = safeUnbox(viewModelManagerParkingTint.getValue());
                }
            }
            if ((dirtyFlags & 0x60010) != 0) {
                if (viewModel != null) {
                    viewModelNoParkingVisibility = viewModel.getNoParkingVisibility();
                }
                updateLiveDataRegistration(4, viewModelNoParkingVisibility);
                if (viewModelNoParkingVisibility != null) {
                    viewModelNoParkingVisibilityGet = safeUnbox(viewModelNoParkingVisibility.getValue());
                }
            }
            if ((dirtyFlags & 0x60020) != 0) {
                if (viewModel != null) {
                    viewModelAptTtsLabel = viewModel.getAptTtsLabel();
                }
                updateLiveDataRegistration(5, viewModelAptTtsLabel);
                if (viewModelAptTtsLabel != null) {
                    viewModelAptTtsLabelGet = viewModelAptTtsLabel.getValue();
                }
            }
            if ((dirtyFlags & 0x60040) != 0) {
                if (viewModel != null) {
                    viewModelParkingVisibility = viewModel.getParkingVisibility();
                }
                updateLiveDataRegistration(6, viewModelParkingVisibility);
                if (viewModelParkingVisibility != null) {
                    viewModelParkingVisibilityGet = safeUnbox(viewModelParkingVisibility.getValue());
                }
            }
            if ((dirtyFlags & 0x60080) != 0) {
                if (viewModel != null) {
                    viewModelResidentText = viewModel.getResidentText();
                }
                updateLiveDataRegistration(7, viewModelResidentText);
                if (viewModelResidentText != null) {
                    viewModelResidentTextGet = viewModelResidentText.getValue();
                }
            }
            if ((dirtyFlags & 0x60100) != 0) {
                if (viewModel != null) {
                    viewModelApprovalTint = viewModel.getApprovalTint();
                }
                updateLiveDataRegistration(8, viewModelApprovalTint);
                if (viewModelApprovalTint != null) {
                    viewModelApprovalTintGet = safeUnbox(viewModelApprovalTint.getValue());
                }
            }
            if ((dirtyFlags & 0x60200) != 0) {
                if (viewModel != null) {
                    // This slot calls the same getter as slot 4, so layout9 and layout7 follow one
                    // value through two separate observers.
                    viewModelSmartParkingVisibility = viewModel.getNoParkingVisibility();
                }
                updateLiveDataRegistration(9, viewModelSmartParkingVisibility);
                if (viewModelSmartParkingVisibility != null) {
                    viewModelSmartParkingVisibilityGet = safeUnbox(viewModelSmartParkingVisibility.getValue());
                }
            }
            if ((dirtyFlags & 0x60400) != 0) {
                if (viewModel != null) {
                    viewModelApprovalIcon = viewModel.getApprovalIcon();
                }
                updateLiveDataRegistration(10, viewModelApprovalIcon);
                if (viewModelApprovalIcon != null) {
                    viewModelApprovalIconGet = safeUnbox(viewModelApprovalIcon.getValue());
                }
            }
            if ((dirtyFlags & 0x60800) != 0) {
                if (viewModel != null) {
                    viewModelGovVisibility = viewModel.getGovVisibility();
                }
                updateLiveDataRegistration(11, viewModelGovVisibility);
                if (viewModelGovVisibility != null) {
                    viewModelGovVisibilityGet = safeUnbox(viewModelGovVisibility.getValue());
                }
            }
            if ((dirtyFlags & 0x61000) != 0) {
                if (viewModel != null) {
                    viewModelResidentVisibility = viewModel.getResidentVisibility();
                }
                updateLiveDataRegistration(12, viewModelResidentVisibility);
                if (viewModelResidentVisibility != null) {
                    viewModelResidentVisibilityGet = safeUnbox(viewModelResidentVisibility.getValue());
                }
            }
            if ((dirtyFlags & 0x62000) != 0) {
                if (viewModel != null) {
                    viewModelCarParkingLabel = viewModel.getCarParkingLabel();
                }
                updateLiveDataRegistration(13, viewModelCarParkingLabel);
                if (viewModelCarParkingLabel != null) {
                    viewModelCarParkingLabelGet = viewModelCarParkingLabel.getValue();
                }
            }
            if ((dirtyFlags & 0x64000) != 0) {
                if (viewModel != null) {
                    viewModelAptName3 = viewModel.getAptName3();
                }
                updateLiveDataRegistration(14, viewModelAptName3);
                if (viewModelAptName3 != null) {
                    viewModelAptName3Get = viewModelAptName3.getValue();
                }
            }
            if ((dirtyFlags & 0x68000) != 0) {
                if (viewModel != null) {
                    viewModelContractIcon = viewModel.getContractIcon();
                }
                updateLiveDataRegistration(15, viewModelContractIcon);
                if (viewModelContractIcon != null) {
                    viewModelContractIconGet = safeUnbox(viewModelContractIcon.getValue());
                }
            }
            if ((dirtyFlags & 0x70000) != 0) {
                if (viewModel != null) {
                    viewModelManagerParkingIcon = viewModel.getManagerParkingIcon();
                }
                updateLiveDataRegistration(16, viewModelManagerParkingIcon);
                if (viewModelManagerParkingIcon != null) {
                    viewModelManagerParkingIconGet = safeUnbox(viewModelManagerParkingIcon.getValue());
                }
            }
        }
        // The second half writes to the views. Each write uses the same mask as its read, so a
        // view is updated only in a pass where its value was re-read.
        if ((dirtyFlags & 0x60100) != 0) {
            BindingAdaptersKt.bindTextColor(this.textView1, viewModelApprovalTintGet);
        }
        if ((dirtyFlags & 0x60020) != 0) {
            BindingAdaptersKt.bindPairText(this.textView2, viewModelAptTtsLabelGet);
        }
        // Bit 18 alone gates this block. Listeners are attached on the first pass and after
        // invalidateAll, but not on setViewModel, which sets only bit 17. Example: frameLayout1
        // gets mClickListener7, id 2, which calls requestMenuEvent.
        if ((dirtyFlags & 0x40000) != 0) {
            this.frameLayout1.setOnClickListener(this.mClickListener7);
            this.frameLayout2.setOnClickListener(this.mClickListener1);
            this.frameLayout3.setOnClickListener(this.mClickListener11);
            this.frameLayout4.setOnClickListener(this.mClickListener16);
            this.frameLayout7.setOnClickListener(this.mClickListener12);
            this.layout2.setOnClickListener(this.mClickListener10);
            this.layout3.setOnClickListener(this.mClickListener9);
            this.layout4.setOnClickListener(this.mClickListener4);
            this.layout5.setOnClickListener(this.mClickListener15);
            this.layout6.setOnClickListener(this.mClickListener8);
            this.layout7.setOnClickListener(this.mClickListener6);
            this.layout8.setOnClickListener(this.mClickListener3);
            this.layout9.setOnClickListener(this.mClickListener14);
            this.mContainerMenu.setOnClickListener(this.mClickListener13);
            this.mContainerBottom.setOnClickListener(this.mClickListener5);
            this.mContainerTop.setOnClickListener(this.mClickListener2);
        }
        if ((dirtyFlags & 0x60002) != 0) {
            BindingAdaptersKt.bindTextColor(this.textView3, viewModelContractTintGet);
        }
        // One value shows or hides all three views together.
        if ((dirtyFlags & 0x61000) != 0) {
            this.frameLayout5.setVisibility(viewModelResidentVisibilityGet);
            this.frameLayout6.setVisibility(viewModelResidentVisibilityGet);
            this.layout4.setVisibility(viewModelResidentVisibilityGet);
        }
        if ((dirtyFlags & 0x60800) != 0) {
            this.layout1.setVisibility(viewModelGovVisibilityGet);
        }
        if ((dirtyFlags & 0x60001) != 0) {
            TextViewBindingAdapter.setText(this.textView4, viewModelGovNameGet);
        }
        if ((dirtyFlags & 0x60400) != 0) {
            BindingAdaptersKt.bindImageResource(this.imageView1, viewModelApprovalIconGet);
        }
        if ((dirtyFlags & 0x68000) != 0) {
            BindingAdaptersKt.bindImageResource(this.imageView2, viewModelContractIconGet);
        }
        if ((dirtyFlags & 0x70000) != 0) {
            BindingAdaptersKt.bindImageResource(this.imageView3, viewModelManagerParkingIconGet);
        }
        // layout7, layout8 and layout9 also carry tap listeners; while a slot hides one of them,
        // it cannot be tapped.
        if ((dirtyFlags & 0x60010) != 0) {
            this.layout7.setVisibility(viewModelNoParkingVisibilityGet);
        }
        if ((dirtyFlags & 0x60040) != 0) {
            this.layout8.setVisibility(viewModelParkingVisibilityGet);
        }
        if ((dirtyFlags & 0x60200) != 0) {
            this.layout9.setVisibility(viewModelSmartParkingVisibilityGet);
        }
        if ((dirtyFlags & 0x60008) != 0) {
            BindingAdaptersKt.bindTextColor(this.textView5, viewModelManagerParkingTintGet);
        }
        if ((dirtyFlags & 0x60004) != 0) {
            BindingAdaptersKt.bindPairText(this.textView6, viewModelManagerParkingLabelGet);
        }
        if ((dirtyFlags & 0x64000) != 0) {
            TextViewBindingAdapter.setText(this.textView7, viewModelAptName3Get);
        }
        if ((dirtyFlags & 0x60080) != 0) {
            TextViewBindingAdapter.setText(this.textView8, viewModelResidentTextGet);
        }
        if ((dirtyFlags & 0x62000) != 0) {
            BindingAdaptersKt.bindPairText(this.textView9, viewModelCarParkingLabelGet);
        }
    }

    /**
     * Returns true while any bit is set, meaning between a mark and the executeBindings that
     * clears it. There are no included bindings to check, because sIncludes is null.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so other pending bits are dropped. Nothing is lost, because
            // 0x40000 is in every read mask and gates the listener block, so the next pass redoes
            // all work.
            this.mDirtyFlags = 0x40000;
        }
        // Schedules the pass rather than running it now.
        this.requestRebind();
    }

    /**
     * The base class calls this with the slot number of the LiveData that changed. Each case
     * forwards to the handler that sets that slot's bit; for example, case 0 is the slot
     * registered with getGovName and routes to onNoticeTextChanged, which sets 0x1. The casts only
     * satisfy the handler signatures; generic types are not checked at run time.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onNoticeTextChanged((NotNullMutableLiveData<String>) object, fieldId);
            case 1:
                return this.onNoticeCountChanged((NotNullMutableLiveData<Integer>) object, fieldId);
            case 2:
                return this.onSmartParkingChanged((NotNullMutableLiveData<Pair<String, Integer>>) object, fieldId);
            case 3:
                return this.onReservationCountChanged((NotNullMutableLiveData<Integer>) object, fieldId);
            case 4:
                return this.onSurveyCountChanged((NotNullMutableLiveData<Integer>) object, fieldId);
            case 5:
                return this.onVoteStatusChanged((NotNullMutableLiveData<Pair<String, Integer>>) object, fieldId);
            case 6:
                return this.onComplaintCountChanged((NotNullMutableLiveData<Integer>) object, fieldId);
            case 7:
                return this.onResidentTextChanged((NotNullMutableLiveData<String>) object, fieldId);
            case 8:
                return this.onParkingCountChanged((NotNullMutableLiveData<Integer>) object, fieldId);
            case 9:
                return this.onVisitCountChanged((NotNullMutableLiveData<Integer>) object, fieldId);
            case 10:
                return this.onOutsideCarCountChanged((NotNullMutableLiveData<Integer>) object, fieldId);
            case 11:
                return this.onCarCountChanged((NotNullMutableLiveData<Integer>) object, fieldId);
            case 12:
                return this.onApartmentNewsCountChanged((NotNullMutableLiveData<Integer>) object, fieldId);
            case 13:
                return this.onSurveyStatusChanged((NotNullMutableLiveData<Pair<String, Integer>>) object, fieldId);
            case 14:
                return this.onContactTextChanged((NotNullMutableLiveData<String>) object, fieldId);
            case 15:
                return this.onCarStatusCountChanged((NotNullMutableLiveData<Integer>) object, fieldId);
            case 16:
                return this.onSmartParkingCountChanged((NotNullMutableLiveData<Integer>) object, fieldId);
        }
        // A slot number outside 0–16 reports no change, so no rebind is scheduled.
        return false;
    }
}
