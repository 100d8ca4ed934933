/*
 * Opens the reservation screen. start() builds the intent, adds the given type as the "param_type"
 * extra and launches it; onCreate inflates the reservation layout and binds a ReservationViewModel
 * obtained from Koin.
 */
package com.dorsarix.vote.mv.service.reservation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.binding.ReservationBinding2
import com.dorsarix.vote.mv.service.BindingActivity
import org.koin.androidx.viewmodel.ext.android.getViewModel

class ReservationMainActivity : BindingActivity<ReservationBinding2>() {

    companion object Launcher {
        fun start(act: Activity, type: String) {
            with(Intent(act, ReservationMainActivity::class.java)) {
                putExtra("param_type", type)
                act.startActivity(this)
            }
        }
    }

    override fun getLayoutResId2(): Int
        = R.layout.activity_reservation



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        with(binding){
            setReservation(getViewModel<ReservationViewModel>())
            // Setting the lifecycle owner lets LiveData used in the layout's binding expressions
            // update the views while the activity is active.
            lifecycleOwner = this@ReservationMainActivity
        }
    }

}
