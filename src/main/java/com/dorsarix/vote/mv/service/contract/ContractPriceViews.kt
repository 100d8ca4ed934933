/*
 * Fills a `TableLayout` with price rows built from the `contract_row_item` layout. First it adds
 * one row per one-time price in the list, then one row for the recurring tail price, whose title
 * depends on its `payType`. Each amount is `supplyPrice` plus `taxPrice`, passed as a string to
 * `addComma`. Rows are appended after any children already in the table, so each call adds rows
 * without removing earlier ones.
 */
package com.dorsarix.vote.mv.service.contract

import android.view.LayoutInflater
import android.widget.TableLayout
import android.widget.TextView
import com.dorsarix.lib.extension.addComma
import com.dorsarix.lib.util.MyLog
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.data.remote.entity.Contract
import java.util.ArrayList

object ContractPriceViews {
    fun addPriceRows(
        rootView: TableLayout,
        list: ArrayList<Contract.ContractPrice>?,
        tailPrice: Contract.ContractPrice?
    ) {
        MyLog.e("contractPrices = $list")
        // A null list adds no one-time rows, but the tail row is still handled below.
        list?.let {
            for (cp in list) {
                val inflater = LayoutInflater.from(rootView.context)
                // The row is inflated against the table with `attachToRoot` false, so it takes the
                // table's layout params, and it is attached explicitly by `addView`.
                val rowLayoutView = inflater.inflate(R.layout.contract_row_item, rootView, false)
                val contractAmount = rowLayoutView.findViewById<TextView>(R.id.contractAmount)
                // For example, a `supplyPrice` of 10000 and a `taxPrice` of 1000 give the string
                // "11000" for `addComma`, followed by the fixed unit suffix.
                contractAmount.text = "${addComma((cp.supplyPrice + cp.taxPrice).toString())}원"
                val contractAmountTitle =
                    rowLayoutView.findViewById<TextView>(R.id.contractAmountTitle)
                // The one-time title embeds the price's `content` text in parentheses.
                contractAmountTitle.text = "일회성 (${cp.content})"
                rootView.addView(rowLayoutView)
            }
        }

        // The tail row is appended last, so it always sits below every one-time row.
        tailPrice?.let {
            val inflater = LayoutInflater.from(rootView.context)
            val rowLayoutView = inflater.inflate(R.layout.contract_row_item, rootView, false)
            val contractAmount = rowLayoutView.findViewById<TextView>(R.id.contractAmount)
            contractAmount.text =
                "${addComma((tailPrice.supplyPrice + tailPrice.taxPrice).toString())}원"
            val contractAmountTitle =
                rowLayoutView.findViewById<TextView>(R.id.contractAmountTitle)
            // "YEAR", "HALF" and "QUARTER" each pick their own label. Every other value, including
            // null or an unknown code, falls through to the monthly label.
            when (tailPrice.payType) {
                "YEAR" -> {
                    contractAmountTitle.text =
                        rootView.context.getString(R.string.regular_year)
                }
                "HALF" -> {
                    contractAmountTitle.text =
                        rootView.context.getString(R.string.regular_half)
                }
                "QUARTER" -> {
                    contractAmountTitle.text =
                        rootView.context.getString(R.string.regular_quarter)
                }
                else -> {
                    contractAmountTitle.text =
                        rootView.context.getString(R.string.regular_month)
                }
            }
            rootView.addView(rowLayoutView)
        }
    }
}
