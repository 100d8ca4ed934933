/*
 * Shows one survey list. On the first bind it takes SurveyMainViewModel2 from Koin into
 * binding.viewModel, attaches SurveyAdapter and posts the first load action, picked by PARAM_TYPE.
 * After that, the view model reports a chosen survey through resultLiveData as
 * ShowSurveyDetailView, and the fragment opens the detail with SurveyDetailArgs holding the survey
 * index and title. initViewModel runs before observeEvents, which reads the lateinit mVM.
 */
package com.dorsarix.vote.mv.service.survey.main

import android.os.Bundle
import com.dorsarix.lib.util.MyLog
import com.dorsarix.lib.util.livedata.EventObserver
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.binding.SurveyMainBinding2
import com.dorsarix.vote.mv.data.local.argument.SurveyDetailArgs
import com.dorsarix.vote.mv.service.BindingFragment
import com.dorsarix.vote.mv.service.survey.main.SurveyListAdapters.SurveyAdapter
import com.dorsarix.vote.mv.service.tab.PagedListService.Event2
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.androidx.viewmodel.scope.emptyState

/**
 * One survey list page of SurveyMainFragment; PARAM_TYPE in the arguments decides whether it
 * loads the in-progress or the closed surveys.
 */
class SurveyMainListFragment : BindingFragment<SurveyMainBinding2>() {

    /**
     * Set only on the first bind; a later view of the same fragment reuses it.
     */
    lateinit var mVM: SurveyMainViewModel2

    override fun getLayoutId(): Int = R.layout.fragment_survey_main_list

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        MyLog.e()
        initViewModel()
        observeEvents()
        // The adapter and the first request are set up once per fragment instance.
        if (isFirstBind()) {
            setupRecycler()
        }
    }

    private fun initViewModel() {
        if (isFirstBind()) {
            // This page uses SurveyMainViewModel2, a separate model from the tab host's
            // SurveyMainViewModel.
            binding.viewModel = getViewModel<SurveyMainViewModel2>(state = emptyState())
            binding.viewModel?.let { mVM = it }
        }
    }

    private fun observeEvents() {
        // Layout LiveData bindings follow this fragment's lifecycle.
        binding.lifecycleOwner = this
        view?.let { bindViewModel(mVM, it) }

        // Tied to the view lifecycle; navigation happens only while an activity is attached.
        mVM.resultLiveData.observe(viewLifecycleOwner, EventObserver { event ->
            if (activity == null) return@EventObserver
            // Only ShowSurveyDetailView is handled; no other case is listed.
            when (event) {
                is SurveyMainViewModel2.ViewEvent.ShowSurveyDetailView ->
                    navigateToDetail(event.surveyIdx, event.title)
            }
        })
    }

    private fun setupRecycler() {
        binding.recyclerView.adapter = SurveyAdapter(mVM)
        // Any PARAM_TYPE other than "진행중", including a missing one, loads the closed list.
        if (arguments?.getString(PARAM_TYPE) == "진행중") {
            // Both branches post with true; they differ only in the action type.
            mVM.postAction(Event2.OnBaseTabProgressLoadMore(true))
        } else {
            mVM.postAction(Event2.OnBaseTabClosedLoadMore(true))
        }
    }

    private fun navigateToDetail(surveyIdx: Int, title: String) {
        // Nothing happens when no NavController is found.
        getNavController()?.run {
            // Only from the list screen, so a repeated event cannot navigate from the detail.
            if (currentDestination?.id == R.id.SurveyMainFragment) {
                val bundle = Bundle().apply {
                    // The index and the title travel together in SurveyDetailArgs under the key
                    // "params".
                    putParcelable("params", SurveyDetailArgs(surveyIdx, title))
                }
                navigate(R.id.action_to_detail, bundle)
            }
        }
    }

    companion object {
        // Argument key holding the tab title of the page
        const val PARAM_TYPE = "PARAM_TYPE"

        fun newInstance(bundle: Bundle): SurveyMainListFragment {
            // The given Bundle becomes the arguments unchanged, so PARAM_TYPE is restored with the
            // fragment when it is recreated.
            return SurveyMainListFragment().apply {
                arguments = bundle
            }
        }
    }
}
