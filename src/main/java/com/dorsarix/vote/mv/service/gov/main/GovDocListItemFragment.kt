/*
 * One tab page of the document list. It gets its own GovDocListViewModel, binds it to the view,
 * attaches a GovDocAdapter backed by that view model, and then tells the view model which document
 * type to show through a SetParam event.
 */
package com.dorsarix.vote.mv.service.gov.main

import android.os.Bundle
import com.dorsarix.lib.util.MyLog
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.binding.GovMainBinding
import com.dorsarix.vote.mv.service.BindingFragment
import com.dorsarix.vote.mv.service.gov.adapter.GovDocAdapter
import kotlinx.android.synthetic.main.fragment_item_gov_doc_list.*
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.androidx.viewmodel.scope.emptyState

class GovDocListItemFragment : BindingFragment<GovMainBinding>() {
  override fun getLayoutId(): Int = R.layout.fragment_item_gov_doc_list

  private lateinit var viewModel: GovDocListViewModel

  /**
   * Sends PARAM_TYPE as a SetParam event, defaulting to "ALL" when the key is missing; with no
   * arguments at all, no event is sent.
   */
  private fun setupRecycler() {
    recyclerview.adapter = GovDocAdapter(viewModel)

    arguments?.run {
      MyLog.e()
      viewModel.clickEvents.onNext(GovDocListViewModel.GovDocListEvent.SetParam(getString("PARAM_TYPE", "ALL")))
    }
  }

  /**
   * The view model is stored inside the binding block before setupRecycler runs, because
   * setupRecycler reads the lateinit field.
   */
  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)

    MyLog.e("getArgument() = ${arguments?.toString()}")

    binding.run {
      govMainItem = this@GovDocListItemFragment.getViewModel<GovDocListViewModel>(state = emptyState())

      lifecycleOwner = this@GovDocListItemFragment.viewLifecycleOwner
      view?.let { itemView ->
        binding.govMainItem?.let {
          this@GovDocListItemFragment.viewModel = it
          bindViewModel(it, itemView)
        }
      }
    }
    setupRecycler()
    onViewsReady()
  }

  override fun onDestroyView() {
    super.onDestroyView()
    MyLog.e()
  }

  override fun onPause() {
    MyLog.e()
    super.onPause()
  }

  override fun onResume() {
    MyLog.e()
    super.onResume()
  }

  private fun onViewsReady() {
  }

  // ========================================================
  // Companion Object
  // ========================================================
  companion object {
    /**
     * The type filter travels in the arguments bundle, which onActivityCreated later reads under
     * "PARAM_TYPE".
     */
    fun newInstance(bundle: Bundle) = GovDocListItemFragment().apply { arguments = bundle }
  }
}
