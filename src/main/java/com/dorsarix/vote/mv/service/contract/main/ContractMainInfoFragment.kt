/*
 * Shows the contract summary tab. On the first bind it takes a ContractMainViewModel2 from Koin
 * into the binding and the viewModel field, styles the all-count title and sends a Reset event
 * through clickEvents. On every onActivityCreated it observes resultLiveData with an
 * EventObserver. An OnClickExpiredContractIn effect navigates to the condition list, passing the
 * effect's item. initViewModel must run before bindEvents, because bindEvents reads the lateinit
 * field.
 */
package com.dorsarix.vote.mv.service.contract.main

import android.os.Bundle
import android.widget.TextView
import androidx.core.os.bundleOf
import com.dorsarix.lib.util.CommonFunction
import com.dorsarix.lib.util.MyLog
import com.dorsarix.lib.util.livedata.EventObserver
import com.dorsarix.vote.mv.MyApp
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.binding.ContractMainBinding
import com.dorsarix.vote.mv.service.BindingFragment
import org.koin.androidx.viewmodel.ext.android.getViewModel

class ContractMainInfoFragment : BindingFragment<ContractMainBinding>() {

    companion object Factory {

        /**
         * Arguments are attached before the fragment is added, so they survive recreation;
         * ContractMainFragment passes an empty Bundle.
         */
        fun newInstance(bundle: Bundle): ContractMainInfoFragment {
            val fragment = ContractMainInfoFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_contract_main_info
    }

    /**
     * Assigned only when isFirstBind() is true; every later read depends on that first pass.
     */
    lateinit var viewModel: ContractMainViewModel2

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        MyLog.e()

        initViewModel()

        bindEvents()

        // Styling and the Reset event happen once, on the first bind only, after the observer is
        // in place.
        if (isFirstBind())  bindCountText()
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }


    private fun initViewModel() {

        if (isFirstBind()) binding.mainModel = getViewModel<ContractMainViewModel2>().also { viewModel = it }
    }

    private fun bindEvents() {
        binding.setLifecycleOwner(this)

        view?.let { bindViewModel(viewModel, it) }

        // The observer is tied to the view lifecycle; the activity check below still guards against
        // navigating after the fragment is detached.
        viewModel.resultLiveData.observe(viewLifecycleOwner, EventObserver {effect : ContractMainViewModel2.ContractEffect ->
            if (activity != null ) {
                // Navigation actions resolve against the current destination, so the effect is
                // acted on only while ContractMainFragment is current; other effect types and
                // other destinations are ignored.
                if (effect is ContractMainViewModel2.ContractEffect.OnClickExpiredContractIn && isCurrentDestination(R.id.ContractMainFragment))
                {
                    MyLog.e("item = ${effect.item}")

                    // The clicked item goes under "params" as the condition list's argument.
                    navController?.navigate(R.id.action_to_condition_list, bundleOf(
                        "params" to effect.item
                    ))
                }
            }
        })
    }


    private fun bindCountText() {

        view!!.findViewById<TextView>(R.id.allCountTitle).apply {
            // The helper gets the same TextView, the app instance and the make_bold_target_string
            // resource twice, with 3.0f; its result replaces the title text.
            text = CommonFunction.makeSectionOfTextBold(view!!.findViewById<TextView>(R.id.allCountTitle), MyApp.getInstance(), getString(R.string.make_bold_target_string), 3.0f, getString(R.string.make_bold_target_string))
        }
        // Sent after the binding already holds the view model, so Reset reaches the instance the
        // UI observes.
        viewModel.clickEvents.onNext(ContractMainViewModel2.ContractEvent.Reset)
    }


}
