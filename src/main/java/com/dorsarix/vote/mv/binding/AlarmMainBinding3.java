/*
 * Binds a do-not-disturb view model to its layout: a switch, start and end time rows, and the
 * texts inside them. Setting the view model or a change in any of its five observed LiveData sets
 * a bit in dirtyFlags and asks for a rebind. executeBindings later takes and clears those bits,
 * re-registers only the LiveData whose bits are set, and pushes the new values into the views.
 * Clicks on the two rows come back through onClick with ids 1 and 2, and toggling the switch
 * writes its state back into the view model through switchCallback. Every read and write of
 * dirtyFlags happens under the object's lock.
 */
package com.dorsarix.vote.mv.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.dorsarix.lib.util.NotNullMutableLiveData;
import com.dorsarix.vote.mv.R;
import com.dorsarix.vote.mv.generated.callback.BindingClickListener;
import com.dorsarix.vote.mv.service.alarm.main.DoNotDisturbViewModel;
import com.dorsarix.vote.mv.service.binding.BindingAdaptersKt;

public class AlarmMainBinding3 extends AlarmMainBinding2 implements BindingClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Sends three views that have no binding tag to slots 8 to 10 of the array that mapBindings
     * fills; they get no data in this class and are only handed to the superclass.
     */
    private static final SparseIntArray viewsWithIds;

    static {
        SparseIntArray temp = new SparseIntArray();
        viewsWithIds = temp;
        temp.put(R.id.toolbar, 8);
        viewsWithIds.put(R.id.textView26, 9);
        viewsWithIds.put(R.id.textView27, 10);
    }
    // One bit per observed field (0x1..0x10), 0x20 for the view model, 0x40 for a full rebind
    private long dirtyFlags;
    /**
     * Both listeners call onClick on this object with the id given here: 1 for the start row and 2
     * for the end row.
     */
    private final View.OnClickListener clickListener;
    private final View.OnClickListener clickListener2;
    private final LinearLayout rootLayout;

    public AlarmMainBinding3(DataBindingComponent title, View rootView) {
        // mapBindings gathers 11 views into an Object array, and the private constructor casts
        // each slot to a view type, so the slot numbers there must agree with this count and with
        // viewsWithIds.
        this(title, rootView, ViewDataBinding.mapBindings(title, rootView, 11, includedLayouts, viewsWithIds));
    }

    /**
     * Bit 0x20 is part of every branch mask in executeBindings, so a new view model makes all five
     * LiveData be re-read and re-registered, and the observers on the old model's data are
     * dropped; the listener step under 0x40 is not repeated.
     */
    @Override
    public void setAlarmMain(DoNotDisturbViewModel title) {
        this.alarmMain = title;
        synchronized (this) {
            this.dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * A click that arrives with no view model set is dropped, as is any id other than 1 or 2.
     */
    @Override
    public final void onClick(int clickState, View clickView) {
        if (clickState != 1) {
            if (clickState == 2) {
                boolean hasTarget = this.alarmMain != null;
                if (hasTarget) {
                    this.alarmMain.onClickEndTime();
                }
            }
        } else {
            boolean hasTarget = this.alarmMain != null;
            if (hasTarget) {
                this.alarmMain.onClickStartTime();
            }
        }
    }

    /**
     * The field count of 5 must cover local field ids 0 to 4, which updateLiveDataRegistration and
     * onFieldChange use.
     */
    private AlarmMainBinding3(DataBindingComponent title, View rootView, Object[] args) {
        super(title, rootView, 5, (RelativeLayout)args[5], (RelativeLayout)args[2], (Switch)args[1], (TextView)args[9], (TextView)args[10], (Toolbar)args[8], (TextView)args[6], (TextView)args[7], (TextView)args[3], (TextView)args[4]);
        // invalidateAll at the end of the constructor replaces this value with 0x40, which is
        // enough for a first full bind because every mask in executeBindings includes 0x40.
        this.dirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout)args[0];
        this.rootLayout = linearLayout;
        // These lines must come after the super call, since the superclass assigns the fields
        // whose tags they clear.
        linearLayout.setTag(null);
        this.endTimeLayout.setTag(null);
        this.startTimeLayout.setTag(null);
        this.alarmSwitch.setTag(null);
        this.noticeText.setTag(null);
        this.endTimeText.setTag(null);
        this.dayText.setTag(null);
        this.startTimeText.setTag(null);
        setRootTag(rootView);
        // Both listeners must exist before the first executeBindings, which attaches them under
        // bit 0x40.
        this.clickListener = new BindingClickListener((BindingClickListener.ClickHandler)this, 1);
        this.clickListener2 = new BindingClickListener((BindingClickListener.ClickHandler)this, 2);
        invalidateAll();
    }

    /**
     * The first argument is the local field id from updateLiveDataRegistration: 0 disturb-on, 1
     * start time, 2 start picker enabled, 3 end time, 4 end picker enabled. A true return lets the
     * base class schedule a rebind, and unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int clickState, Object clickView, int page) {
        switch (clickState) {
            case 0:
                return onEnabledChanged((NotNullMutableLiveData<Boolean>)clickView, page);
            case 1:
                return onSubtitleChanged((NotNullMutableLiveData<String>)clickView, page);
            case 2:
                return onAlarmFlagChanged((NotNullMutableLiveData<Boolean>)clickView, page);
            case 3:
                return onEndTimeChanged((NotNullMutableLiveData<String>)clickView, page);
            case 4:
                return onSwitchOnChanged((NotNullMutableLiveData<Boolean>)clickView, page);
        }
        return false;
    }

    /**
     * Only change flag 0 counts; it sets bit 0x1, which belongs to field id 0 (getDisturbOnData).
     * Any other flag is reported as unhandled.
     */
    private boolean onEnabledChanged(NotNullMutableLiveData<Boolean> switchState, int page) {
        if (page == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 belongs to field id 1, getStartTimeData.
     */
    private boolean onSubtitleChanged(NotNullMutableLiveData<String> switchState, int page) {
        if (page == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 belongs to field id 2, getStartPickerEnabled.
     */
    private boolean onAlarmFlagChanged(NotNullMutableLiveData<Boolean> switchState, int page) {
        if (page == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 belongs to field id 3, getEndTimeData.
     */
    private boolean onEndTimeChanged(NotNullMutableLiveData<String> switchState, int page) {
        if (page == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10 belongs to field id 4, getEndPickerEnabled.
     */
    private boolean onSwitchOnChanged(NotNullMutableLiveData<Boolean> switchState, int page) {
        if (page == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        String startTimeText = null;
        String endTimeText = null;
        boolean isSwitchOn = false;
        boolean isStartEnabled = false;
        boolean isEndEnabled = false;

        long mask;
        // The bits are taken and cleared in one locked step, so a change made while the views
        // update sets fresh bits for another pass. For example, an end-time change leaves mask
        // 0x08, which passes only the 0x68 checks, so only endTimeText is re-read and set.
        synchronized (this) {
            mask = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        DoNotDisturbViewModel viewModel = this.alarmMain;

        if ((mask & 0x7fL) != 0L) {
            if ((mask & 0x61L) != 0L) {
                NotNullMutableLiveData<Boolean> switchData =
                        (viewModel != null) ? viewModel.getDisturbOnData() : null;
                // Registering the current LiveData moves the observer to the new model's instance;
                // passing null when no view model is set drops the old observer.
                updateLiveDataRegistration(0, switchData);
                Boolean switchValue = (switchData != null) ? switchData.getValue() : null;
                // safeUnbox turns null into false, so with no view model the switch is shown off.
                isSwitchOn = ViewDataBinding.safeUnbox(switchValue);
            }

            if ((mask & 0x62L) != 0L) {
                NotNullMutableLiveData<String> startData =
                        (viewModel != null) ? viewModel.getStartTimeData() : null;
                updateLiveDataRegistration(1, startData);
                startTimeText = (startData != null) ? startData.getValue() : null;
            }

            if ((mask & 0x64L) != 0L) {
                NotNullMutableLiveData<Boolean> startEnabledData =
                        (viewModel != null) ? viewModel.getStartPickerEnabled() : null;
                updateLiveDataRegistration(2, startEnabledData);
                Boolean startEnabledValue = (startEnabledData != null) ? startEnabledData.getValue() : null;
                isStartEnabled = ViewDataBinding.safeUnbox(startEnabledValue);
            }

            if ((mask & 0x68L) != 0L) {
                NotNullMutableLiveData<String> endData =
                        (viewModel != null) ? viewModel.getEndTimeData() : null;
                updateLiveDataRegistration(3, endData);
                endTimeText = (endData != null) ? endData.getValue() : null;
            }

            if ((mask & 0x70L) != 0L) {
                NotNullMutableLiveData<Boolean> endEnabledData =
                        (viewModel != null) ? viewModel.getEndPickerEnabled() : null;
                updateLiveDataRegistration(4, endEnabledData);
                Boolean endEnabledValue = (endEnabledData != null) ? endEnabledData.getValue() : null;
                isEndEnabled = ViewDataBinding.safeUnbox(endEnabledValue);
            }
        }

        // Listeners are attached only on a full rebind; the click path looks up alarmMain at click
        // time, so a later view model needs no reattaching.
        if ((mask & 0x40L) != 0L) {
            this.endTimeLayout.setOnClickListener(this.clickListener2);
            this.startTimeLayout.setOnClickListener(this.clickListener);
            CompoundButtonBindingAdapter.setListeners(this.alarmSwitch, null, this.switchCallback);
        }
        if ((mask & 0x61L) != 0L) {
            // setChecked does nothing when the switch already has this state, so the value written
            // back by switchCallback does not start a loop.
            CompoundButtonBindingAdapter.setChecked(this.alarmSwitch, isSwitchOn);
        }
        if ((mask & 0x70L) != 0L) {
            // noticeText and endTimeText follow field id 4, while dayText and startTimeText follow
            // field id 2.
            BindingAdaptersKt.bindEnabled(this.noticeText, isEndEnabled);
            BindingAdaptersKt.bindEnabled(this.endTimeText, isEndEnabled);
        }
        if ((mask & 0x68L) != 0L) {
            TextViewBindingAdapter.setText(this.endTimeText, endTimeText);
        }
        if ((mask & 0x64L) != 0L) {
            BindingAdaptersKt.bindEnabled(this.dayText, isStartEnabled);
            BindingAdaptersKt.bindEnabled(this.startTimeText, isStartEnabled);
        }
        if ((mask & 0x62L) != 0L) {
            TextViewBindingAdapter.setText(this.startTimeText, startTimeText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns instead of ORing, but no pending work is lost because 0x40 alone passes
            // every mask in executeBindings.
            this.dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    // Writes the switch state back into the view model (two-way binding)
    private InverseBindingListener switchCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs when the switch changes state. It copies the new state into getDisturbOnData,
            // whose change then marks bit 0x1. With no view model or no LiveData, the toggle is
            // not stored.
            boolean isChecked = AlarmMainBinding3.this.alarmSwitch.isChecked();
            DoNotDisturbViewModel viewModel = AlarmMainBinding3.this.alarmMain;
            boolean b = viewModel != null;
            if (b) {
                MutableLiveData<Boolean> liveData = viewModel.getDisturbOnData();
                if (liveData != null) {
                    liveData.setValue(isChecked);
                }
            }
        }
    };
}
