/*
 * Loads the contact category titles for the tab screen. Each onTabRequested call pushes into a
 * PublishSubject, and its switchMap calls getContactTitleList and turns the result into a
 * ShowContactTabListView or ShowEmptyView event on the events LiveData. A failed request shows a
 * toast and ends only that request, so the subscription keeps handling later tab requests.
 */
package com.dorsarix.vote.mv.service.contact

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.dorsarix.lib.extension.observeOnMain
import com.dorsarix.lib.util.MyLog
import com.dorsarix.lib.util.livedata.Event
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.data.local.preference.PreferenceRepository
import com.dorsarix.vote.mv.data.remote.api.ApiRepository
import com.dorsarix.vote.mv.data.remote.domain.ApiContact
import com.dorsarix.vote.mv.service.tab.ContactTabService
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.io.IOException

class ContactViewModel(
    state: SavedStateHandle,
    app: Application,
    prefRepo: PreferenceRepository,
    apiRepo: ApiRepository
) : ContactTabService<Any, Any>(state, app = app, apiRepo = apiRepo, prefRepo = prefRepo) {
  private var apiContact = ApiContact(apiRepo)
  private val mRxContactTitleList: PublishSubject<Boolean> = PublishSubject.create()

  override fun onTabRequested() {
    mRxContactTitleList.onNext(true)
  }

  init {
    // every tab request reloads the contact title list
    addDisposable(mRxContactTitleList.switchMap {
      // switchMap drops a request that is still pending when a newer tab request arrives.
      apiContact.getContactTitleList()
          .observeOnMain()
          .doOnError { onContactTitleError(it) }
          .onErrorResumeNext(Observable.empty())
    }
        .observeOnMain()
        .subscribe({ result ->

          MyLog.e()
          // An unsuccessful result or a null item list produces no event at all.
          if (result.success) {
            result.items?.let { titles ->

              if (titles.size > 0)
              {
                events.value = Event(ContactTabService.Output.ShowContactTabListView(titles))
              }
              else
              {
                // An empty title list shows the empty view, which carries the office name stored
                // in preferences.
                val officeName = prefRepo.officeName
                events.value = Event(ContactTabService.Output.ShowEmptyView(officeName))
              }
            }
          }
        }, {
          onContactTitleError(it)
        }, {
          postVisible(false)
        }))
  }

  private fun onContactTitleError(it: Throwable) {
    postVisible(false)

    // Network failures show a fixed message; other errors show their own message, or nothing if it
    // is null.
    if (it is IOException) {
      showToast(getString2(R.string.msg_network_unstable))
    } else {
      it.message?.let { showToast(it) }
    }
  }
}
