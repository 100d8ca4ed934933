/*
 * Read-only screen: observeEvents only binds the view model and adds no result observer, so the
 * screen never navigates by itself. The view model comes from getViewModel on the first bind, and
 * SetParam also goes out then, once. Unlike the detail and approval-line screens, a later bind
 * sends no reload.
 */
package com.dorsarix.vote.mv.service.approval.detail

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.navArgs
import com.dorsarix.lib.util.MyLog
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.binding.ApprovalDetailBinding4
import com.dorsarix.vote.mv.service.BindingFragment
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * The open request of one approval document: who asked to read it and who granted it. The
 * document idx comes in the same "params" argument as the detail screen's.
 */
class ApprovalOpenFragment : BindingFragment<ApprovalDetailBinding4>() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_approval_open
    }

    /**
     * lateinit, assigned from the binding's approvalDetail on the first bind only.
     */
    private lateinit var mVM: ApprovalDetailViewModel3
    private val args by navArgs<ApprovalDetailFragmentArgs>()

    private fun observeEvents() {
        binding.lifecycleOwner = this
        // bindViewModel gets the view, which exists here since onActivityCreated follows
        // onCreateView.
        view?.let { bindViewModel(mVM, it) }
    }

    private fun setupToolbar() {
        val toolbar = requireView().findViewById<Toolbar>(R.id.toolbar)
        setToolbar(toolbar, getString(R.string.type_approval_open), false)

        // Checked first because navArgs throws when the fragment has no arguments.
        if (arguments != null)
            mVM.clickEvents.onNext(ApprovalDetailViewModel3.ApprovalDetailEvent.SetParam(args.params))
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        MyLog.e()
        if (isFirstBind) {
            binding.approvalDetail = getViewModel<ApprovalDetailViewModel3>()
            binding.approvalDetail?.let { mVM = it }
        }

        observeEvents()
        if (isFirstBind) {
            setupToolbar()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MyLog.e()
        setHasOptionsMenu(true)
        MyLog.e("getArgument() = ${arguments}")
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        MyLog.e()
        return when (item.itemId) {
            // Up arrow of the toolbar; handled here and reported as consumed.
            android.R.id.home -> {
                goBack()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
