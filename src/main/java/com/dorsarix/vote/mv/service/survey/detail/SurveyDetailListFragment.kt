/*
 * Shows one survey example as a list inside a pager page, with its own SurveyDetailViewModel2. The
 * parent creates it through newInstance with a bundle holding "example", "isSurveyEnd" and
 * "isSurveyJoined". onActivityCreated gets the view model on first bind and rebinds the view every
 * time. On first bind only, setupRecyclerView installs an ExampleListAdapter with the end status
 * and joined flag and passes the status to the view model. It then sends StartSurveyDetailList
 * with the example, so the status is set before the example arrives.
 */
package com.dorsarix.vote.mv.service.survey.detail

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.dorsarix.lib.util.MyLog
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.binding.SurveyDetailBindingBase
import com.dorsarix.vote.mv.data.remote.entity.Example
import com.dorsarix.vote.mv.service.BindingFragment
import com.dorsarix.vote.mv.service.survey.detail.examplelist.ExampleListAdapter
import org.koin.androidx.viewmodel.ext.android.getViewModel

class SurveyDetailListFragment : BindingFragment<SurveyDetailBindingBase>() {

    companion object Factory {
        /**
         * The bundle becomes the fragment's arguments, which Android keeps when it recreates the
         * fragment.
         */
        fun newInstance(bundle: Bundle): SurveyDetailListFragment {
            return SurveyDetailListFragment().apply {
                arguments = bundle
            }
        }
    }

    private lateinit var mVM: SurveyDetailViewModel2

    override fun getLayoutId(): Int
        = R.layout.fragment_survey_detail_list

    private fun setupViewModel() {
        binding.setLifecycleOwner(this)

        view?.let {
            bindViewModel(mVM, it)
        }
    }

    private fun setupRecyclerView() {
        //setup 1
        arguments?.let {
            // If "isSurveyEnd" is missing, no adapter is installed and the view model never gets a
            // status.
            it.getString("isSurveyEnd")?.let { value ->
                requireView().findViewById<RecyclerView>(R.id.rvMain).apply {
                    adapter = ExampleListAdapter(mVM).apply {
                        this.setSurveyStatus(value)
                        // getBoolean returns false when "isSurveyJoined" is absent.
                        arguments?.let { this.setJoined(it.getBoolean("isSurveyJoined")) }
                    }
                }

                mVM.setSurveyStatus(value)
            }
        }

        //setup 2
        arguments?.let {
            // This runs after the adapter and status are set. A missing "example" means no start
            // event is sent.
            it.getParcelable<Example>("example")?.let { param ->
                MyLog.e("SetParam(it) = $param")

                mVM.clickEvents
                    .onNext(SurveyDetailViewModel2.SurveyEvent.StartSurveyDetailList(param))
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        MyLog.e()

        // On later view rebuilds, the earlier view model is kept and the adapter setup is skipped.
        // Only the view binding is redone.
        if (isFirstBind) {
            binding.presenter = getViewModel<SurveyDetailViewModel2>()
            binding.presenter?.let {
                this.mVM = it
            }
        }

        setupViewModel()

        if (isFirstBind) {
            setupRecyclerView()
        }
    }
}
