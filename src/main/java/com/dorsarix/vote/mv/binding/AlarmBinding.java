/*
 * Abstract data-binding base holding an AlarmSettingVm: a concrete subclass implements setAlarm to
 * store it in the protected field, and getAlarm returns that field, null before then.
 */
package com.dorsarix.vote.mv.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dorsarix.vote.mv.service.alarm.AlarmSettingVm;

public abstract class AlarmBinding extends ViewDataBinding  {

    protected AlarmBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    protected AlarmSettingVm alarm;

    
    public AlarmSettingVm getAlarm() {
        return alarm;
    }

    public abstract void setAlarm(AlarmSettingVm Alarm);
}
