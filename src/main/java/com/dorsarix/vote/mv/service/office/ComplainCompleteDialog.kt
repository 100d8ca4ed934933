/*
 * Wraps a data-bound complaint-complete layout that is shown inside a caller-supplied Dialog.
 * setVm puts the view model into the binding and wires the confirm button. Pressing confirm calls
 * onClickComplainComplete on the view model and dismisses whichever dialog showDialog last stored.
 * If confirm is pressed before showDialog has run, only the view model call happens.
 */
package com.dorsarix.vote.mv.service.office

import android.app.Dialog
import android.content.Context
import android.view.View
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatTextView
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.binding.OfficeDetailEditBinding
import com.dorsarix.vote.mv.service.BindingView
import com.dorsarix.vote.mv.service.office.detail.OfficeDetailViewModel

open class ComplainCompleteDialog(context: Context) : BindingView<OfficeDetailEditBinding>(context) {

	@LayoutRes
	override fun getLayoutId(): Int
		= R.layout.dialog_complain_complete

	private val viewCache = HashMap<Int, View?>()
	private var dialog : Dialog? = null

	private fun onConfirmClick(e : View?){
		binding.data?.onClickComplainComplete()
		dialog?.dismiss()
	}

	private fun bindClickListeners() {
		(findViewCached(R.id.confirmButton) as AppCompatTextView).setOnClickListener {
			onConfirmClick(it)
		}
	}

	open fun showDialog(tempDialog: Dialog) {
		dialog = tempDialog
		dialog?.show()
	}

	fun setVm(viewModel: OfficeDetailViewModel) {
		binding.data = viewModel
		bindClickListeners()
	}

	/**
	 * A null lookup is cached as null, and a null cached entry counts as a miss, so missing ids
	 * are searched again on every call.
	 */
	open fun findViewCached(id: Int): View? {
		var view: View? = viewCache[id]
		if (view == null) {
			view = findViewById(id)
			viewCache[id] = view
		}
		return view
	}
}
