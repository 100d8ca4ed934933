/*
 * Shows the detail screen for one government document. It binds the Koin-provided
 * GovDocDetailViewModel to the data-binding layout and observes the view model's one-shot events.
 * On first bind it sets up the toolbar and sends a GetGovDocDetail event carrying the idx from the
 * navigation arguments. viewModel must be assigned in onActivityCreated before initObservers and
 * setupToolbar read it.
 */
package com.dorsarix.vote.mv.service.gov.detail

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.navigation.fragment.navArgs
import com.dorsarix.lib.util.MyLog
import com.dorsarix.lib.util.livedata.EventObserver
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.binding.GovDetailBinding
import com.dorsarix.vote.mv.service.BindingFragment
import kotlinx.android.synthetic.main.fragment_gov_doc_detail.*
import org.koin.androidx.viewmodel.ext.android.getViewModel

class GovDocDetailFragment : BindingFragment<GovDetailBinding>() {

    override fun getLayoutId() = R.layout.fragment_gov_doc_detail

    /**
     * Read lazily from the fragment arguments through GovDocDetailFragmentArgs.fromBundle, so the
     * first access throws if "params" is missing.
     */
    private val args by navArgs<GovDocDetailFragmentArgs>()
    /**
     * Assigned only on first bind; reading it before onActivityCreated throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: GovDocDetailViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MyLog.e()

        // Without this, the toolbar's home and menu clicks never reach onOptionsItemSelected.
        setHasOptionsMenu(true)
        MyLog.e("getArgument() = $arguments")

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        MyLog.e()

        // The view model is fetched only on first bind; later calls keep the instance stored
        // earlier.
        if (isFirstBind) {
            binding.data = getViewModel<GovDocDetailViewModel>()
            binding.data?.let { viewModel = it }
        }
        // Runs on every call because each new view needs its own lifecycle-bound observers.
        initObservers()

        if (isFirstBind) {
            setupToolbar()
        }
    }
    private fun initObservers() {

        with(binding) {
            lifecycleOwner = this@GovDocDetailFragment
            view?.let { bindViewModel(viewModel, it) }
        }
        // The observer is tied to the view lifecycle, so it is removed when the view is
        // destroyed.
        viewModel.resultLiveData.observe(viewLifecycleOwner, EventObserver<GovDocDetailViewModel.Effect> { event ->
            MyLog.e("lvOutBaseEvent")

            activity
        })

    }
    private fun setupToolbar() {
        initToolbar(toolbar, "", false)

        // request the detail of the document passed in the arguments
        if(arguments != null) {

            // The idx goes through the same event stream as clicks; the view model drops values of
            // 0 or less.
            viewModel.clickEvents.onNext(GovDocDetailViewModel.Event2.GetGovDocDetail(args.params.idx))
        }


    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        MyLog.e()
        when (item.itemId) {
            android.R.id.home -> {
                goBack()
                // Consuming home here stops super from handling it again.
                return true
            }
            R.id.activityClose -> goBack()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        MyLog.e()

        super.onPause()
    }


}
