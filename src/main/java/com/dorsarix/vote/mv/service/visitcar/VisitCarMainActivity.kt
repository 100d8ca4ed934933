/*
 * Hosts the visit car tab screen. start() launches it with the menu type as an Intent extra, and
 * onCreate() binds a Koin-provided VisitCarViewModel to the layout returned by getLayoutResId().
 */
package com.dorsarix.vote.mv.service.visitcar

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.binding.VisitCarItemBindingBase
import com.dorsarix.vote.mv.service.manage.view.BaseTabActivity
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * 방문차량 관련 Tab Main
 */
class VisitCarMainActivity : BaseTabActivity<VisitCarItemBindingBase>() {
    companion object {
        fun start(act: Activity, menuType: Int) {
            val intent = Intent(act, VisitCarMainActivity::class.java)
            // VisitCarMainFragment reads this same key and treats a missing extra as 0, which
            // means visit cars.
            intent.putExtra("PARAM_MENU_TYPE", menuType)
            act.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.visitCar = getViewModel<VisitCarViewModel>()
        // The lifecycle owner lets LiveData bound in the layout update the views.
        binding.lifecycleOwner = this
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_visitcar_main
    }
}
