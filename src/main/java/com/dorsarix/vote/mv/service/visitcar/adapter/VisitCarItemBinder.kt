/*
 * Fills one visit car row. It sets the view model and the item on the binding, then writes the car
 * number, unit and date texts. When the view model reports the default visit type, a state
 * description is added to the number.
 */
package com.dorsarix.vote.mv.service.visitcar.adapter

import android.content.Context
import android.view.View
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.binding.VisitCarBinding
import com.dorsarix.vote.mv.data.remote.entity.VisitCar
import com.dorsarix.vote.mv.service.visitcar.main.VisitCarViewModel

object VisitCarItemBinder {
    fun bind(binding: VisitCarBinding, vm: VisitCarViewModel, item: VisitCar, ctx: Context = binding.root.context) {
        binding.setViewModel(vm)
        binding.setVisitCar(item)
        var car_number = item.car_number
        // For the default visit type the submit button is shown. A state description string is
        // appended: "RCV" gives register, "HAD" gives complete, and any other value, null
        // included, gives cancel. For example, "A1234" in state "HAD" becomes "A1234" followed by
        // the complete text.
        if (vm.isVisitTypeDefault()) {
            binding.submitButton.visibility = View.VISIBLE
            car_number = StringBuilder().append(car_number).append(
                when (item.state) {
                    "RCV" -> ctx.getString(R.string.visitcar_status_register_desc)
                    "HAD" -> ctx.getString(R.string.visitcar_status_complete_desc)
                    else -> ctx.getString(R.string.visitcar_status_cancel_desc)
                }
            ).toString()
        } else {
            binding.submitButton.visibility = View.GONE
        }

        // 동이 "0"이면 호와 차량번호만 표시
        when {
            // dong "0" with ho "202" gives "202", a newline, then the number. dong "101" gives
            // "101동 202호" on the first line instead.
            item.dong == "0" ->
                binding.tvForCarNum.text = "${item.ho}\n${car_number}"
            else ->
                binding.tvForCarNum.text = "${item.dong}동 ${item.ho}호\n${car_number}"
        }
        // The start date is shown with "에서" (from) and the end date with "까지" (until).
        binding.tvForRegdate.text = String.format("%s 에서", item.start_date)
        binding.tvForProcessDate.text = String.format("%s 까지", item.end_date)
    }
}
