/*
 * Info tab shown for visit cars, when the menu type is 0. On first bind it gets a BoardViewModel
 * from Koin, stores it as the binding's mainModel and keeps it in mVM. Every call then binds that
 * model to the view. ShowPhoneCallView messages from resultLiveData open a phone call to the
 * carried number.
 */
package com.dorsarix.vote.mv.service.visitcar.main

import android.os.Bundle
import com.dorsarix.lib.extension.callPhone
import com.dorsarix.lib.util.MyLog
import com.dorsarix.lib.util.livedata.EventObserver
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.binding.VisitCarMainBinding2
import com.dorsarix.vote.mv.service.BindingFragment
import org.koin.androidx.viewmodel.ext.android.getViewModel

class VisitCarMainInfoFragment : BindingFragment<VisitCarMainBinding2>() {
    lateinit var mVM: BoardViewModel

    companion object {
        fun newInstance(bundle: Bundle): VisitCarMainInfoFragment {
            return VisitCarMainInfoFragment().apply { arguments = bundle }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        MyLog.e()

        // bindEvents uses mVM, which is set only during the first bind, so this step has to run
        // before it.
        initViewModel()

        bindEvents()
        if (isFirstBind()) {
            setupExtras()
        }
    }

    private fun setupExtras() {
    }

    private fun bindEvents() {
        binding.lifecycleOwner = this

        view?.let {
            bindViewModel(mVM, it)
        }

        // The observer is tied to the view lifecycle, so it is removed when the view is
        // destroyed.
        mVM.resultLiveData.observe(viewLifecycleOwner, EventObserver {
            // Nothing happens when the fragment has no activity or the message is not a phone call
            // request.
            activity?.let { activity ->
                if (it is BoardViewModel.BoardMessage.ShowPhoneCallView) {
                    callPhone(it.number, activity)
                }
            }
        })
    }

    private fun initViewModel() {
        if (isFirstBind()) {
            // The view model is given to the layout through the mainModel variable and then read
            // back from the binding.
            binding.mainModel = getViewModel<BoardViewModel>()

            binding.getMainModel()?.let {
                mVM = it
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_visit_car_main_info
    }
}
