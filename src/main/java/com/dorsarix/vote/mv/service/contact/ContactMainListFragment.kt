/*
 * Shows one contact category as a list. On first bind it gets a ContactListViewModel from Koin,
 * attaches a ContactListAdapter to rvMain and sends InitContactData with the category idx read
 * from its arguments. The view model reports dial requests through phoneCallEvent, and this
 * fragment turns each one into a dialer intent. Instances are built through Factory.newInstance
 * with a bundle holding CATEGORY_IDX_NAME.
 */
package com.dorsarix.vote.mv.service.contact

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.dorsarix.lib.util.MyLog
import com.dorsarix.lib.util.livedata.EventObserver
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.binding.ContactBindingBase
import com.dorsarix.vote.mv.service.BindingFragment
import com.dorsarix.vote.mv.service.contact.item.ContactListAdapter
import com.dorsarix.vote.mv.service.tab.PagedListService
import org.koin.androidx.viewmodel.ext.android.getViewModel

class ContactMainListFragment : BindingFragment<ContactBindingBase>() {

  override fun getLayoutId() = R.layout.fragment_contact_main_list
  lateinit var mVM : ContactListViewModel

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    MyLog.e()

    // initViewModel must run before initLv, because initLv reads mVM.
    initViewModel()
    initLv()

    if(isFirstBind) setupRecycler()
  }

  private fun initLv() {
    binding.lifecycleOwner = this
    view?.let { bindViewModel(mVM, it) }

    // Tied to the view lifecycle like the parent fragment's events; nothing happens once the
    // activity is gone.
    mVM.phoneCallEvent.observe(viewLifecycleOwner, EventObserver {
      activity?.let { act->
        when (it) {
          is ContactListViewModel.ViewEvent.ShowPhoneCallView ->
          {
            // ACTION_DIAL opens the dialer with the number filled in but does not place the call,
            // so no call permission is involved.
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel:" + it.number)
            act.startActivity(intent)
          }
        }
      }
    })
  }

  private fun setupRecycler() {
    requireView().findViewById<RecyclerView>(R.id.rvMain).adapter = ContactListAdapter(mVM)
    // getInt returns 0 when the key is absent; with no arguments at all, no load is sent.
    arguments?.getInt(CATEGORY_IDX_NAME)?.let {
      mVM.inputEvents.onNext(PagedListService.InBaseTab.InitContactData(it))
    }
  }

  private fun initViewModel() {
    if (isFirstBind) {
      binding.presenter =
          getViewModel(clazz = ContactListViewModel::class)
      binding.presenter?.let { mVM = it }
    }
  }

  companion object Factory {
    // Bundle key carrying the contact category index of a tab
    const val CATEGORY_IDX_NAME = "category_idx"
    /**
     * Passing the idx as arguments lets it survive when the system recreates the fragment, which
     * constructor parameters would not.
     */
    fun newInstance(bundle: Bundle): ContactMainListFragment {
      val fragment = ContactMainListFragment()
      fragment.arguments = bundle
      return fragment
    }
  }
}
