/*
 * Builds the content view of the visit car registration dialog and wires its controls to a
 * VisitCarViewModel. setVm must be called before the view is used, because bindListeners reads
 * parkingDay from the bound view model to build the spinner. showDialog stores the hosting Dialog
 * so the cancel button can dismiss it; before that call, cancel does nothing. The radio group, the
 * spinner and the register button forward to onPageSelected, setParkingDay and
 * onClickRegisterDialog.
 */
package com.dorsarix.vote.mv.service.visitcar.dialog

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.RadioGroup
import android.widget.Spinner
import androidx.appcompat.widget.AppCompatTextView
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.binding.VisitCarBindingBase
import com.dorsarix.vote.mv.service.BindingView
import com.dorsarix.vote.mv.service.visitcar.main.VisitCarViewModel

/**
 * 방문차량 신청 Dialog
 */
open class VisitCarRegisterDialog(context: Context) : BindingView<VisitCarBindingBase>(context) {
    // NOTE: setter injection
    private var dialog: Dialog? = null

    override fun getLayoutId():Int {
        return R.layout.dialog_visitcar_register
    }

    private fun bindListeners() {
        // With no view model bound, days is 0 and the spinner offers only "당일".
        val days = binding.getViewModel()?.parkingDay ?: 0

        setupOptions(days)

        // NOTE: 취소 버튼: dismiss
        val cancelBtn = findViewById(R.id.tvCancel) as AppCompatTextView
        cancelBtn.setOnClickListener {
            dialog?.dismiss()
        }
        (findViewById(R.id.tvRegister) as AppCompatTextView).setOnClickListener {
            binding.getViewModel()?.onClickRegisterDialog()
        }
    }

    private fun setupOptions(parkingDay:Int) {
        val radioGroup = findViewById(R.id.rgType) as RadioGroup
        // onPageSelected receives the checked button's view id, or -1 when the check is cleared.
        radioGroup.setOnCheckedChangeListener { group, checkedId ->
            binding.getViewModel()?.onPageSelected(checkedId)
        }
        // parkingDay 0 gives ["당일"] and 3 gives ["당일", "1일", "2일"]. A negative value matches no
        // branch, so the list is empty.
        val parkingDays = ArrayList<String>().also {
            when {
                parkingDay == 0 -> it.add("당일")
                parkingDay > 0 -> {
                    for (i in 0 until parkingDay) {
                        when {
                            i == 0 -> it.add("당일")
                            else -> it.add("${i}일")
                        }
                    }
                }
            }
        }

        val spinnerView = findViewById(R.id.spinnerParkingDay) as Spinner
        val dayAdapter = ArrayAdapter<String>(spinnerView.getContext(), android.R.layout.simple_dropdown_item_1line, parkingDays)
        dayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_item)
        spinnerView.adapter = dayAdapter
        spinnerView.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, pos: Int, id: Long) {
                // The spinner position goes to the view model as is, so 0 means the same day.
                binding.getViewModel()?.setParkingDay(pos)
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
    }

    /**
     * Keeps the dialog hosting this view and shows it.
     * @param tempDialog the dialog
     */
    open fun showDialog(tempDialog: Dialog) {
        dialog = tempDialog
        tempDialog.show()
    }

    fun setVm(viewModel: VisitCarViewModel) {
        binding.setViewModel(viewModel)
        // Listeners are attached only after the view model is bound, since they read it. Calling
        // setVm again replaces the earlier listeners on the same views.
        bindListeners()
    }
}
