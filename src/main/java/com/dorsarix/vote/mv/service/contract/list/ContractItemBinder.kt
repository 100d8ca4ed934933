/*
 * Fills one contract list row from a `Contract` and gives the row its view model. The date line
 * shows a fixed "not expired" text for undated contracts. Otherwise it shows the days between now
 * and the parsed end date, formatted with the `remain_date` template. A separate step on
 * `viewStatus` then sets which of the date line and the status badge are visible.
 */
package com.dorsarix.vote.mv.service.contract.list

import android.content.Context
import android.view.View
import com.dorsarix.lib.extension.toDate
import com.dorsarix.lib.util.MyLog
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.binding.ContractBinding6
import com.dorsarix.vote.mv.data.remote.entity.Contract
import com.dorsarix.vote.mv.service.contract.main.ContractMainViewModel3
import java.util.Date

object ContractItemBinder {
    @JvmStatic
    fun bindItem(binding: ContractBinding6, vm: ContractMainViewModel3, item: Contract, ctx: Context = binding.root.context) {
        binding.viewModel = vm
        binding.contract = item

        // Any exception while parsing or formatting the end date is logged, and the date text is
        // left as it was.
        try {

            if("UNDATED" == item.contractDate.contractDateType){
                binding.contractDate.text = ctx.getString(R.string.not_expired_date);
            }else{
                val endDate =  toDate(item.contractDate.endDate)
                val today = Date()
                // The interval runs from now to the end date, so a past end date gives a reversed
                // interval.
                binding.contractDate.text = com.aminography.primedatepicker.j.DateHelper.formatDaysBetween(
                    today,
                    endDate,
                    ctx.getString(R.string.remain_date)
                )
            }

        } catch (e: Exception) {
            MyLog.e(e.message)
        }

        // The date text above is computed even when this step hides it. For example, an "EXPIRED"
        // item still has its text set, but the date view is `GONE`.
        when (item.viewStatus) {
            "VISIBLE" -> {
                binding.contractDate.visibility = View.VISIBLE;
                binding.contractDoing.visibility = View.VISIBLE;
                binding.contractDoing.setBackgroundResource(R.drawable.contract_doing);
                binding.contractDoing.text = ctx.getString(R.string.contract_now);
            }
            "EXPIRED" -> {
                binding.contractDate.visibility = View.GONE;
                binding.contractDoing.visibility = View.VISIBLE;
                binding.contractDoing.setBackgroundResource(R.drawable.contract_end);
                binding.contractDoing.text = ctx.getString(R.string.contract_finish);
            }
            else -> {
                binding.contractDate.visibility = View.GONE;
                binding.contractDoing.visibility = View.GONE;
            }
        }


        binding.title.text = item.name;
        // The subtitle is the target name and the raw start date joined by " | ", with no date
        // formatting.
        binding.subTitle.text = item.targetName + " | " + item.contractDate.startDate
    }
}
