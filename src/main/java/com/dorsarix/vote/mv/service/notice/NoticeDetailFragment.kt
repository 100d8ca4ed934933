/*
 * Shows one notice. It takes the notice idx from its navigation args and sends a StartNoticeDetail
 * event to NoticeDetailViewModel. On the first bind, onActivityCreated gets the view model from
 * Koin, then binds it and sets up the toolbar, which also starts the load. On later calls it only
 * binds again. Those args come from NoticeFragment's navigate call, or from NoticeActivity
 * forwarding the intent's "params" extra. onResume sets a light status bar in the main colour.
 */
package com.dorsarix.vote.mv.service.notice

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.navArgs
import com.dorsarix.lib.LibConstant
import com.dorsarix.lib.util.MyLog
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.binding.NoticeBinding
import com.dorsarix.vote.mv.service.BindingFragment
import org.koin.androidx.viewmodel.ext.android.getViewModel

class NoticeDetailFragment : BindingFragment<NoticeBinding>() {
    /**
     * Must be assigned before setupBinding runs; reading a lateinit before assignment throws.
     */
    private lateinit var mVM: NoticeDetailViewModel

    override fun getLayoutId(): Int {
        return R.layout.fragment_notice_detail
    }

    private fun setupBinding() {
        binding.lifecycleOwner = this

        view?.let { bindViewModel(mVM, it) }
    }

    private fun setupToolbar() {
        val toolbar = requireView().findViewById<Toolbar>(R.id.toolbar)
        // Empty title.
        initToolbar(toolbar, "", false)

        baseActivity?.supportActionBar?.setHomeAsUpIndicator(R.drawable.icon_actionbar_back)

        // params is the NoticeDetailArgs placed under "params"; its idx picks the notice to load.
        val idx = getDetailArgs().params.idx
        // The load is sent as an event on clickEvents and happens only on first bind, since
        // setupToolbar is gated by isFirstBind.
        mVM.clickEvents.onNext(NoticeDetailViewModel.NoticeDetailEvent.StartNoticeDetail(idx))
    }

    /**
     * Resolved lazily from the fragment's arguments on first read.
     */
    private val navArgs: NoticeDetailFragmentArgs by navArgs()
    private fun getDetailArgs(): NoticeDetailFragmentArgs {
        return navArgs
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        MyLog.e()

        // isFirstBind is checked twice: view model creation and the toolbar/load happen once,
        // while setupBinding runs on every call.
        if (isFirstBind()) {
            binding.viewModel = getViewModel<NoticeDetailViewModel>()
            binding.viewModel?.let { mVM = it }
        }

        setupBinding()

        if (isFirstBind()) {
            setupToolbar()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The close menu appears only when this screen is the start destination, as when the
        // activity was opened directly on a notice.
        if (isAtStartDestination()) inflater.inflate(R.menu.menu_candidate_close, menu)

        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow goes back; the result still comes from super.
        if (item.itemId == android.R.id.home) {
            goBack()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()

        setStatusBarType(LibConstant.StatusType.LIGHT)
        setStatusBarColorRes(R.color.newmaincolor)
    }
}
