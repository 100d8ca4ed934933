/*
 * Connects an AlarmSettingMainVm to an alarm settings layout through Android data binding. Ten
 * LiveData values from the view model drive the text, enabled state and checked state of views,
 * and three switches write their checked state back. Each observed LiveData owns one bit of
 * mDirtyFlags (0x1 to 0x200), a view-model change sets 0x400 and invalidateAll sets 0x800.
 * Observers set bits through onFieldChange, and executeBindings later takes and clears those bits
 * and updates only the views they cover. A click on the layout root calls triggerRefresh on the
 * current view model through onClick. Until setViewModel supplies a model, every bound view
 * receives false or null.
 */
package com.dorsarix.vote.mv.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorsarix.lib.util.NotNullMutableLiveData;
import com.dorsarix.vote.mv.R;
import com.dorsarix.vote.mv.generated.callback.BindingClickListener;

public class AlarmDetailBinding extends AlarmMainBinding implements BindingClickListener.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding slots 10 to 14 for views that carry an id but no binding
     * expression; mapBindings places those views at these indices of its result array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.textView11, 11);
        sViewsWithIds.put(R.id.llVibrateModeSetting, 12);
        sViewsWithIds.put(R.id.llForAlarmDetail, 13);
        sViewsWithIds.put(R.id.tvAlertTarget, 14);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x800 before
     * any pass runs. Every read and write happens under synchronized(this), so observer updates
     * and the snapshot in executeBindings do not interleave.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and returns an array of 15 slots: slots 0 to 9 come from tagged views
     * and slots 10 to 14 from sViewsWithIds. The private constructor then unpacks this array.
     */
    public AlarmDetailBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private AlarmDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of LiveData slots this binding observes. It matches cases 0 to 9 in
        // onFieldChange and the indices passed to updateLiveDataRegistration in executeBindings.
        // The remaining arguments hand each slot's view to the inherited fields in the order the
        // superclass constructor takes them.
        super(bindingComponent, root, 10,
                (android.widget.LinearLayout) bindings[7], (android.widget.LinearLayout) bindings[13], (android.widget.LinearLayout) bindings[12], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[2],
                (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[8], (androidx.appcompat.widget.SwitchCompat) bindings[3], (androidx.appcompat.widget.SwitchCompat) bindings[1], (android.widget.TextView) bindings[11],
                (androidx.appcompat.widget.Toolbar) bindings[10], (android.widget.TextView) bindings[14], (android.widget.TextView) bindings[9], (androidx.appcompat.widget.SwitchCompat) bindings[5]);
        // Tagged views have their tag reset to null once mapBindings has found them. The id-only
        // views in slots 10 to 14 are not touched here.
        this.layoutRoot.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvAlarmTime.setTag(null);
        this.tvAlarmLabel.setTag(null);
        this.tvAlarmSubtitle.setTag(null);
        this.tvAlarmDescription.setTag(null);
        this.switchAlarmSound.setTag(null);
        this.switchAlarmVibrate.setTag(null);
        this.tvAlarmStatus.setTag(null);
        this.switchAlarmEnabled.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback1 = new BindingClickListener(this, 1);
        // Sets the flags to 0x800 and schedules the first executeBindings pass, which is the one
        // that attaches the click and switch listeners.
        invalidateAll();
    }

    /**
     * Click listener for the layout root. The constructor creates it with this binding as the
     * handler and id 1, and onClick does not look at the id.
     */
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback1 ;


    /**
     * Reached through onFieldChange for slot 5 (alarmOnState). A fieldId of 0 means the LiveData's
     * value itself changed, so the method sets bit 0x20 and returns true to ask for a rebind. Any
     * other fieldId is ignored and returns false. The other onChange helpers follow the same
     * pattern with their own slot and bit.
     */
    private boolean onChangeRepeatOn(NotNullMutableLiveData<java.lang.Boolean> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4 (soundOnState) sets bit 0x10, which re-applies the checked state of switchAlarmSound.
     */
    private boolean onChangeAlarmOn(NotNullMutableLiveData<java.lang.Boolean> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 7 (vibrateOnState) sets bit 0x80, which re-applies the checked state of
     * switchAlarmEnabled.
     */
    private boolean onChangeDetailOn(NotNullMutableLiveData<java.lang.Boolean> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 9 (alarmMasterOn) sets bit 0x200, which re-applies the enabled state of tvAlarmLabel.
     */
    private boolean onChangeAlarmMasterOn(NotNullMutableLiveData<java.lang.Boolean> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3 (alarmMsgOn) sets bit 0x8, which re-applies the enabled state of tvAlarmSubtitle.
     */
    private boolean onChangeVibrateOn(NotNullMutableLiveData<java.lang.Boolean> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 8 (alarmNoticeOn) sets bit 0x100, which re-applies the enabled state of
     * tvAlarmDescription.
     */
    private boolean onChangeSoundOn(NotNullMutableLiveData<java.lang.Boolean> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6 (alarmDetailOn) sets bit 0x40, which re-applies the enabled state of
     * switchAlarmSound.
     */
    private boolean onChangeDetailEnabled(NotNullMutableLiveData<java.lang.Boolean> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 (alarmPushOn) sets bit 0x2, which re-applies the enabled state of switchAlarmEnabled.
     */
    private boolean onChangeWakeUpOn(NotNullMutableLiveData<java.lang.Boolean> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 0 (disturbLabel) sets bit 0x1, which re-applies the text of tvAlarmStatus.
     */
    private boolean onChangeTargetName(NotNullMutableLiveData<java.lang.String> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 (soundVibrationLabel) sets bit 0x4, which re-applies the text of tvAlarmTime.
     */
    private boolean onChangeTargetText(NotNullMutableLiveData<android.text.Spanned> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x400 is part of every inner mask in executeBindings. The next pass therefore re-reads
     * all ten LiveData and moves every observer to the new model's LiveData. A null model is
     * accepted; on the next pass the observers are dropped and all views get false or null.
     */
    @Override
    public void setViewModel(@Nullable com.dorsarix.vote.mv.service.alarm.main.AlarmSettingMainVm viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public final void onClick(int viewId, View view) {
        // The view model is read when the click arrives, so a click made while no model is set
        // does nothing. The viewId and view arguments are not used.
        final com.dorsarix.vote.mv.service.alarm.main.AlarmSettingMainVm viewModel = this.viewModel;
        if ((viewModel) != null) {
            viewModel.triggerRefresh();
        }
    }
    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock. A change reported while the views are being
        // updated sets fresh bits and schedules another pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Defaults for the case where the view model or a LiveData is null: false for booleans and
        // null for text. The view updates below apply these values as they are.
        boolean viewModelAlarmMasterOnGetValue= false;
        NotNullMutableLiveData<java.lang.String> viewModelDisturbLabel = null;
        java.lang.String viewModelDisturbLabelGetValue = null;
        NotNullMutableLiveData<java.lang.Boolean> viewModelAlarmPushOn = null;
        boolean viewModelAlarmPushOnGetValue= false;
        android.text.Spanned viewModelSoundVibrationLabelGetValue = null;
        NotNullMutableLiveData<java.lang.Boolean> viewModelAlarmMsgOn = null;
        boolean viewModelAlarmMsgOnGetValue= false;
        NotNullMutableLiveData<java.lang.Boolean> viewModelSoundOnState = null;
        boolean viewModelSoundOnStateGetValue= false;
        NotNullMutableLiveData<java.lang.Boolean> viewModelAlarmOnState = null;
        boolean viewModelAlarmOnStateGetValue= false;
        NotNullMutableLiveData<java.lang.Boolean> viewModelAlarmDetailOn = null;
        boolean viewModelAlarmDetailOnGetValue= false;
        NotNullMutableLiveData<java.lang.Boolean> viewModelVibrateOnState = null;
        boolean viewModelVibrateOnStateGetValue= false;
        NotNullMutableLiveData<java.lang.Boolean> viewModelAlarmNoticeOn = null;
        boolean viewModelAlarmNoticeOnGetValue= false;
        NotNullMutableLiveData<java.lang.Boolean> viewModelAlarmMasterOn = null;
        NotNullMutableLiveData<android.text.Spanned> viewModelSoundVibrationLabel = null;
        com.dorsarix.vote.mv.service.alarm.main.AlarmSettingMainVm viewModel = AlarmDetailBinding.this.viewModel;
        // 0xfff covers all twelve bits. Each inner block runs when its own LiveData bit, 0x400 or
        // 0x800 is set. Example: if only alarmMsgOn changed, dirtyFlags is 0x8, so only the 0xc08
        // block reads a value. The other locals stay at their defaults, but their view updates are
        // skipped too, so no view is reset by mistake.
        if ((dirtyFlags & 0xfffL) != 0) {


            if ((dirtyFlags & 0xc01L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.disturbLabel
                        viewModelDisturbLabel = viewModel.getDisturbLabel();
                    }
                    // Registers slot 0 again on every matching pass. After a view-model change
                    // this moves the observer to the new LiveData, and with a null view model it
                    // drops the observer.
                    updateLiveDataRegistration(0, viewModelDisturbLabel);


                    if (viewModelDisturbLabel != null) {
                        // read viewModel.disturbLabel.getValue()
                        viewModelDisturbLabelGetValue = viewModelDisturbLabel.getValue();
                    }
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.alarmPushOn
                        viewModelAlarmPushOn = viewModel.getAlarmPushOn();
                    }
                    updateLiveDataRegistration(1, viewModelAlarmPushOn);


                    // safeUnbox turns a null Boolean into false, so an unset value reads as off
                    // instead of throwing.
                    if (viewModelAlarmPushOn != null) {
                        // read viewModel.alarmPushOn.getValue()
                        viewModelAlarmPushOnGetValue = safeUnbox(viewModelAlarmPushOn.getValue());
                    }
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.soundVibrationLabel
                        viewModelSoundVibrationLabel = viewModel.getSoundVibrationLabel();
                    }
                    updateLiveDataRegistration(2, viewModelSoundVibrationLabel);


                    if (viewModelSoundVibrationLabel != null) {
                        // read viewModel.soundVibrationLabel.getValue()
                        viewModelSoundVibrationLabelGetValue = viewModelSoundVibrationLabel.getValue();
                    }
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.alarmMsgOn
                        viewModelAlarmMsgOn = viewModel.getAlarmMsgOn();
                    }
                    updateLiveDataRegistration(3, viewModelAlarmMsgOn);


                    if (viewModelAlarmMsgOn != null) {
                        // read viewModel.alarmMsgOn.getValue()
                        viewModelAlarmMsgOnGetValue = safeUnbox(viewModelAlarmMsgOn.getValue());
                    }
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.soundOnState
                        viewModelSoundOnState = viewModel.getSoundOnState();
                    }
                    updateLiveDataRegistration(4, viewModelSoundOnState);


                    if (viewModelSoundOnState != null) {
                        // read viewModel.soundOnState.getValue()
                        viewModelSoundOnStateGetValue = safeUnbox(viewModelSoundOnState.getValue());
                    }
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.alarmOnState
                        viewModelAlarmOnState = viewModel.getAlarmOnState();
                    }
                    updateLiveDataRegistration(5, viewModelAlarmOnState);


                    if (viewModelAlarmOnState != null) {
                        // read viewModel.alarmOnState.getValue()
                        viewModelAlarmOnStateGetValue = safeUnbox(viewModelAlarmOnState.getValue());
                    }
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.alarmDetailOn
                        viewModelAlarmDetailOn = viewModel.getAlarmDetailOn();
                    }
                    updateLiveDataRegistration(6, viewModelAlarmDetailOn);


                    if (viewModelAlarmDetailOn != null) {
                        // read viewModel.alarmDetailOn.getValue()
                        viewModelAlarmDetailOnGetValue = safeUnbox(viewModelAlarmDetailOn.getValue());
                    }
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.vibrateOnState
                        viewModelVibrateOnState = viewModel.getVibrateOnState();
                    }
                    updateLiveDataRegistration(7, viewModelVibrateOnState);


                    if (viewModelVibrateOnState != null) {
                        // read viewModel.vibrateOnState.getValue()
                        viewModelVibrateOnStateGetValue = safeUnbox(viewModelVibrateOnState.getValue());
                    }
            }
            // 0xd00 is 0x800 | 0x400 | 0x100, because bit 0x100 of alarmNoticeOn sits in the same
            // hex digit as the view-model and full-invalidation bits.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.alarmNoticeOn
                        viewModelAlarmNoticeOn = viewModel.getAlarmNoticeOn();
                    }
                    updateLiveDataRegistration(8, viewModelAlarmNoticeOn);


                    if (viewModelAlarmNoticeOn != null) {
                        // read viewModel.alarmNoticeOn.getValue()
                        viewModelAlarmNoticeOnGetValue = safeUnbox(viewModelAlarmNoticeOn.getValue());
                    }
            }
            // 0xe00 is 0x800 | 0x400 | 0x200, combining the alarmMasterOn bit with the view-model
            // and full-invalidation bits.
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.alarmMasterOn
                        viewModelAlarmMasterOn = viewModel.getAlarmMasterOn();
                    }
                    updateLiveDataRegistration(9, viewModelAlarmMasterOn);


                    if (viewModelAlarmMasterOn != null) {
                        // read viewModel.alarmMasterOn.getValue()
                        viewModelAlarmMasterOnGetValue = safeUnbox(viewModelAlarmMasterOn.getValue());
                    }
            }
        }
        // Listeners are attached only on a full invalidation, 0x800. A view-model change alone
        // does not reattach them, because they read this.viewModel at the moment they fire.
        if ((dirtyFlags & 0x800L) != 0) {

            // Each switch gets an InverseBindingListener as its after-change callback and no
            // separate checked-change listener, so a user toggle writes the new checked state back
            // into a LiveData.
            this.layoutRoot.setOnClickListener(mCallback1);
            // Pairing, going by the listener bodies: vibrateSwitchListener writes soundOnState,
            // alarmSwitchListener writes alarmOnState and detailSwitchListener writes
            // vibrateOnState. Each switch's checked state is read below from that same LiveData.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchAlarmSound, null, vibrateSwitchListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchAlarmVibrate, null, alarmSwitchListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchAlarmEnabled, null, detailSwitchListener);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            // The label is passed as a Spanned, so any styling spans it holds reach tvAlarmTime
            // unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAlarmTime, viewModelSoundVibrationLabelGetValue);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            this.tvAlarmLabel.setEnabled(viewModelAlarmMasterOnGetValue);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            this.tvAlarmSubtitle.setEnabled(viewModelAlarmMsgOnGetValue);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            this.tvAlarmDescription.setEnabled(viewModelAlarmNoticeOnGetValue);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            // CompoundButtonBindingAdapter.setChecked leaves the switch alone when it already has
            // that state. This ends the loop that starts when the inverse listener writes the
            // value back and the observer schedules another pass.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchAlarmSound, viewModelSoundOnStateGetValue);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            // switchAlarmSound takes its checked state from soundOnState (mask 0xc10) and its
            // enabled state from alarmDetailOn (mask 0xc40). Either one can change without the
            // other being re-applied.
            this.switchAlarmSound.setEnabled(viewModelAlarmDetailOnGetValue);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchAlarmVibrate, viewModelAlarmOnStateGetValue);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAlarmStatus, viewModelDisturbLabelGetValue);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchAlarmEnabled, viewModelVibrateOnStateGetValue);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            // switchAlarmEnabled likewise splits its checked state, from vibrateOnState, and its
            // enabled state, from alarmPushOn.
            this.switchAlarmEnabled.setEnabled(viewModelAlarmPushOnGetValue);
        }
    }
    /**
     * Runs after switchAlarmSound is toggled and copies its checked state into
     * viewModel.soundOnState. Nothing is written when the view model or that LiveData is null.
     * This field is set during instance initialization, before the constructor body runs, so it
     * already exists when the first pass attaches it.
     */
    private androidx.databinding.InverseBindingListener vibrateSwitchListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.soundOnState.value
            boolean checked = switchAlarmSound.isChecked();
            // viewModel.soundOnState
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSoundOnState = null;
            // viewModel
            com.dorsarix.vote.mv.service.alarm.main.AlarmSettingMainVm viewModel = AlarmDetailBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.soundOnState != null
            boolean viewModelSoundOnStateJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelSoundOnState = viewModel.getSoundOnState();

                viewModelSoundOnStateJavaLangObjectNull = (viewModelSoundOnState) != (null);
                if (viewModelSoundOnStateJavaLangObjectNull) {




                    viewModelSoundOnState.setValue(((boolean) (checked)));
                }
            }
        }
    };
    /**
     * Copies switchAlarmVibrate's checked state into viewModel.alarmOnState, and skips the write
     * when the model or the LiveData is null.
     */
    private androidx.databinding.InverseBindingListener alarmSwitchListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.alarmOnState.value
            boolean checked = switchAlarmVibrate.isChecked();
            // viewModel.alarmOnState != null
            boolean viewModelAlarmOnStateJavaLangObjectNull = false;
            // viewModel.alarmOnState
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelAlarmOnState = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.dorsarix.vote.mv.service.alarm.main.AlarmSettingMainVm viewModel = AlarmDetailBinding.this.viewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelAlarmOnState = viewModel.getAlarmOnState();

                viewModelAlarmOnStateJavaLangObjectNull = (viewModelAlarmOnState) != (null);
                if (viewModelAlarmOnStateJavaLangObjectNull) {




                    viewModelAlarmOnState.setValue(((boolean) (checked)));
                }
            }
        }
    };
    /**
     * Copies switchAlarmEnabled's checked state into viewModel.vibrateOnState, and skips the write
     * when the model or the LiveData is null.
     */
    private androidx.databinding.InverseBindingListener detailSwitchListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.vibrateOnState.value
            boolean checked = switchAlarmEnabled.isChecked();
            // viewModel.vibrateOnState != null
            boolean viewModelVibrateOnStateJavaLangObjectNull = false;
            // viewModel.vibrateOnState
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelVibrateOnState = null;
            // viewModel
            com.dorsarix.vote.mv.service.alarm.main.AlarmSettingMainVm viewModel = AlarmDetailBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelVibrateOnState = viewModel.getVibrateOnState();

                viewModelVibrateOnStateJavaLangObjectNull = (viewModelVibrateOnState) != (null);
                if (viewModelVibrateOnStateJavaLangObjectNull) {




                    viewModelVibrateOnState.setValue(((boolean) (checked)));
                }
            }
        }
    };
    /**
     * Returns true while any dirty bit is set, which includes the initial 0x800 until the first
     * pass has run.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Assigns the flags instead of OR-ing into them. Bit 0x800 alone matches every mask in
     * executeBindings, so other bits would add nothing, and it is the only bit that attaches the
     * listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    /**
     * Dispatches a change from observer slot localFieldId to the helper that sets that slot's bit.
     * Go by the slot number: slot 0 holds disturbLabel, slot 1 alarmPushOn, and so on, in the
     * order used with updateLiveDataRegistration. Unknown slots return false, which means no
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTargetName((NotNullMutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeWakeUpOn((NotNullMutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeTargetText((NotNullMutableLiveData<android.text.Spanned>) object, fieldId);
            case 3 :
                return onChangeVibrateOn((NotNullMutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeAlarmOn((NotNullMutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeRepeatOn((NotNullMutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeDetailEnabled((NotNullMutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeDetailOn((NotNullMutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeSoundOn((NotNullMutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeAlarmMasterOn((NotNullMutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

}
