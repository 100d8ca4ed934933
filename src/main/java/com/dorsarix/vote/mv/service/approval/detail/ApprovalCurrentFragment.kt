/*
 * onActivityCreated takes the view model on the first bind only and keeps it in mVM. On every bind
 * it calls observeEvents to bind the view model to the new view and listen to its results. The
 * first bind also sets the toolbar and adapter and sends SetParam with the params argument. Any
 * later bind, as when this screen comes back into view, sends ReloadApproval instead.
 */
package com.dorsarix.vote.mv.service.approval.detail

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.navArgs
import com.dorsarix.lib.util.MyLog
import com.dorsarix.lib.util.livedata.EventObserver
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.binding.ApprovalDetailBindingBase
import com.dorsarix.vote.mv.data.local.argument.CommonSignArgs
import com.dorsarix.vote.mv.service.BindingFragment
import com.dorsarix.vote.mv.service.approval.adapter.ApprovalUserAdapter
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * The approval line of one document. A row the user may approve leads to the sign screen, which
 * sends the approval.
 */
class ApprovalCurrentFragment : BindingFragment<ApprovalDetailBindingBase>() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_approval_current
    }

    /**
     * lateinit and set only on the first bind; later binds reuse the instance, so nothing may read
     * it before onActivityCreated.
     */
    private lateinit var mVM: ApprovalDetailViewModel
    private val args by navArgs<ApprovalDetailFragmentArgs>()

    private fun observeEvents() {
        binding.lifecycleOwner = this
        view?.let { bindViewModel(mVM, it) }

        // Observed with viewLifecycleOwner, so the observer is removed with each old view and
        // observeEvents adds a fresh one. The destination check drops a result that arrives while
        // another screen is on top.
        mVM.resultLiveData.observe(viewLifecycleOwner, EventObserver { event ->
            if (!isCurrentDestination(R.id.ApprovalCurrentFragment)) return@EventObserver
            when (event) {
                is ApprovalDetailViewModel.ApprovalDetailEvent.OnClickItem -> {
                    MyLog.e("item = ${event.item}")
                    navController?.navigate(
                        ApprovalDetailFragDirections.actionToSign(CommonSignArgs(null, event.item))
                    )
                }
            }
        })
    }

    private fun setupViews() {
        val toolbar = requireView().findViewById<Toolbar>(R.id.toolbar)
        setToolbar(toolbar, getString(R.string.approval_title), false)

        binding.recyclerView.adapter = ApprovalUserAdapter(mVM)

        // args is read only when arguments exist, since navArgs throws on a fragment that has
        // none.
        if (arguments != null)
            mVM.clickEvents.onNext(ApprovalDetailViewModel.ApprovalDetailAction.SetParam(args.params))
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        MyLog.e()
        if (isFirstBind) {
            binding.presenter = getViewModel<ApprovalDetailViewModel>()
            binding.presenter?.let { mVM = it }
        }

        observeEvents()
        if (isFirstBind) {
            setupViews()
        } else {
            // Back from the sign screen: the approved row has changed.
            mVM.clickEvents.onNext(ApprovalDetailViewModel.ApprovalDetailAction.ReloadApproval)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MyLog.e()
        // Needed for onOptionsItemSelected to receive the toolbar's home button.
        setHasOptionsMenu(true)
        MyLog.e("getArgument() = ${arguments}")
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        MyLog.e()
        return when (item.itemId) {
            android.R.id.home -> {
                goBack()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
