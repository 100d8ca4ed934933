/*
 * Binds a do-not-disturb alarm settings screen: two rows for start and end time, an on/off switch,
 * and text views for the times, days and a notice. It also holds a DoNotDisturbViewModel slot.
 * Subclasses supply the views through the constructor and implement setAlarmMain, and getAlarmMain
 * returns whatever model that setter stored.
 */
package com.dorsarix.vote.mv.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.dorsarix.vote.mv.service.alarm.main.DoNotDisturbViewModel;

public abstract class AlarmMainBinding2 extends ViewDataBinding  {

    public final android.widget.RelativeLayout startTimeLayout;
    public final android.widget.RelativeLayout endTimeLayout;
    public final android.widget.Switch alarmSwitch;
    public final android.widget.TextView startTimeText;
    public final android.widget.TextView endTimeText;
    public final android.widget.TextView dayText;
    public final android.widget.TextView noticeText;

    /**
     * This field has no m prefix, so a subclass must assign alarmMain itself for getAlarmMain to
     * see the model.
     */
    protected DoNotDisturbViewModel alarmMain;

    protected AlarmMainBinding2(Object bindingComponent, View root, int localFieldCount
        , android.widget.RelativeLayout startTimeLayout
        , android.widget.RelativeLayout endTimeLayout
        , android.widget.Switch alarmSwitch
        , android.widget.TextView firstHeaderText
        , android.widget.TextView secondHeaderText
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.TextView startTimeText
        , android.widget.TextView endTimeText
        , android.widget.TextView dayText
        , android.widget.TextView noticeText
        ) {
        // The base class gets the root view and the count of observed local fields first; the
        // final widget references are then assigned once, in constructor order.
        super(bindingComponent, root, localFieldCount);
        this.startTimeLayout = startTimeLayout;
        this.endTimeLayout = endTimeLayout;
        this.alarmSwitch = alarmSwitch;
        this.startTimeText = startTimeText;
        this.endTimeText = endTimeText;
        this.dayText = dayText;
        this.noticeText = noticeText;
    }

/**
 * Variables
 */
    public abstract void setAlarmMain(DoNotDisturbViewModel alarmMain);

/**
 * Getters
 */
    public DoNotDisturbViewModel getAlarmMain() {
        // Null until setAlarmMain stores a model.
        return alarmMain;
    }

}
