/*
 * Fills one registered-car row by attaching the park view model to the binding, then writing the
 * car-count and resident-count texts. A text whose source field is null is skipped. The context
 * defaults to the row's own.
 */
package com.dorsarix.vote.mv.service.park.main.registeredcar

import android.content.Context
import com.dorsarix.lib.extension.formatNumber
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.binding.ParkMainBinding2
import com.dorsarix.vote.mv.data.remote.entity.RegisteredCarInfo
import com.dorsarix.vote.mv.service.park.main.ParkMainViewModel

object RegisteredCarBinder {

    fun bind(
        binding: ParkMainBinding2,
        vm: ParkMainViewModel,
        item: RegisteredCarInfo,
        pos: Int,
        ctx: Context = binding.root.context
    ) {
        binding.setParkMain(vm)

        // With a null car_count the count text is not set, so it keeps whatever the view already
        // showed.
        if (item.car_count != null) {
            val carCnt = item.car_count!!.toLong()
            // A count of exactly 7 gets its own text instead of the number
            when {
                carCnt != 7L -> {
                    binding.parkCountText.text = ctx.resources.getString(R.string.park_main_registered_car_cnt, carCnt)
                }
                else -> {
                    binding.parkCountText.text = ctx.resources.getString(R.string.park_main_registered_car_cnt_over_seven)
                }
            }
        }

        if (item.sedae_count != null) {
            val unitCnt = item.sedae_count!!.toLong()
            // sedae_count goes through Long and then Int before formatNumber, and the formatted
            // result is passed as a string into the resident-count template.
            binding.parkNameText.text = ctx.resources.getString(R.string.park_main_resident_cnt, unitCnt.toInt().formatNumber().toString())
        }
    }
}
