/*
 * Holds direct references to the alarm settings screen's views, meaning the time, label, subtitle,
 * description and status texts plus the enabled, sound and vibrate switches, together with the
 * AlarmSettingMainVm they bind to. A concrete subclass must implement setViewModel. That is the
 * only place the protected viewModel field can be filled, so getViewModel returns null until it
 * has been called.
 */
package com.dorsarix.vote.mv.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.dorsarix.vote.mv.service.alarm.main.AlarmSettingMainVm;

public abstract class AlarmMainBinding extends ViewDataBinding {

    public final LinearLayout layoutRoot;
    public final TextView tvAlarmDescription;

    public final TextView tvAlarmLabel;

    public final TextView tvAlarmStatus;

    public final TextView tvAlarmSubtitle;

    public final TextView tvAlarmTime;

    public final SwitchCompat switchAlarmEnabled;

    public final SwitchCompat switchAlarmSound;
    public final SwitchCompat switchAlarmVibrate;


    /**
     * Protected so that the subclass's setViewModel can assign it; nothing in this class writes
     * it.
     */
    protected AlarmSettingMainVm viewModel;

    /**
     * localFieldCount goes to ViewDataBinding, which sizes its observer slots from it. View
     * arguments are copied into fields by position, so callers must pass them in the declared
     * order.
     */
    protected AlarmMainBinding(Object bindingComponent, android.view.View root_, int localFieldCount, LinearLayout layoutRoot, LinearLayout layoutSound, LinearLayout layoutVibrate, TextView tvAlarmTime, TextView tvAlarmLabel, TextView tvAlarmSubtitle, TextView tvAlarmDescription, SwitchCompat switchAlarmSound, SwitchCompat switchAlarmVibrate, TextView tvAlarmSound, androidx.appcompat.widget.Toolbar toolbar, TextView tvAlarmVibrate, TextView tvAlarmStatus, SwitchCompat switchAlarmEnabled) {
        super(bindingComponent, root_, localFieldCount);
        this.layoutRoot = layoutRoot;
        this.tvAlarmTime = tvAlarmTime;
        this.tvAlarmLabel = tvAlarmLabel;
        this.tvAlarmSubtitle = tvAlarmSubtitle;
        this.tvAlarmDescription = tvAlarmDescription;

        this.switchAlarmSound = switchAlarmSound;
        this.switchAlarmVibrate = switchAlarmVibrate;

        this.tvAlarmStatus = tvAlarmStatus;
        this.switchAlarmEnabled = switchAlarmEnabled;

    }

    public AlarmSettingMainVm getViewModel() {
        return viewModel;
    }

    abstract public void setViewModel(AlarmSettingMainVm ViewModel);
}
