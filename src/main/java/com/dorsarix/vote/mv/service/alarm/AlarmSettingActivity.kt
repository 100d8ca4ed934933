/*
 * Hosts the alarm settings screen: it inflates the alarm-setting layout and attaches an injected
 * view model to the binding. Other activities open it through the companion launcher.
 */
package com.dorsarix.vote.mv.service.alarm

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.binding.AlarmBinding
import com.dorsarix.vote.mv.service.BindingActivity
import org.koin.androidx.viewmodel.ext.android.getViewModel

class AlarmSettingActivity : BindingActivity<AlarmBinding>() {

    override fun getLayoutResId2(): Int = R.layout.activity_alarm_setting

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.alarm = getViewModel(clazz = AlarmSettingVm::class)
        // Without a lifecycle owner, the binding would not observe the LiveData fields used in the
        // layout.
        binding.lifecycleOwner = this
    }

    companion object {
        fun start(act: Activity) {
            act.startActivity(Intent(act, AlarmSettingActivity::class.java))
        }
    }
}
