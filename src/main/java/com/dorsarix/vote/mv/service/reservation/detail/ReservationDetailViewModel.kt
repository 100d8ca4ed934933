/*
 * Holds the screen state for one reservation's detail as LiveData: title, type text, the option
 * list, and the book button's visibility, enabled state and background. Click events are routed in
 * init, with a start event feeding the index into the base class's detail stream. The loaded
 * response returns through onReservationDetailLoaded. Option taps go through toggleOption, which
 * keeps at most one option selected and republishes the list.
 */
package com.dorsarix.vote.mv.service.reservation.detail

import android.app.Application
import android.view.View
import androidx.lifecycle.SavedStateHandle
import com.dorsarix.lib.extension.observeOnMain
import com.dorsarix.lib.util.NotNullMutableLiveData
import com.dorsarix.lib.util.livedata.Event
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.data.local.preference.PreferenceRepository
import com.dorsarix.vote.mv.data.remote.api.ApiRepository
import com.dorsarix.vote.mv.data.remote.entity.Option
import com.dorsarix.vote.mv.data.remote.entity.res.ResReservationDetail
import com.dorsarix.vote.mv.service.reservation.ReservationDetailViewModel as BaseReservationViewModel

class ReservationDetailViewModel(
    state: SavedStateHandle,
    app: Application,
    prefRepo: PreferenceRepository,
    apiRepo: ApiRepository
) : BaseReservationViewModel<
        BaseReservationViewModel.ReservationEvent,
        ReservationDetailViewModel.ViewEvent,
        >(state, app, prefRepo, apiRepo) {

    /**
     * Set from the first item of a successful detail response; it can be read from outside but is
     * written only here.
     */
    var reservationType : String = ""
        private set
    val toolbarTitle = NotNullMutableLiveData(getString(R.string.rsv_title))
    val title = NotNullMutableLiveData("")
    val typeText = NotNullMutableLiveData<String>("")
    val options = NotNullMutableLiveData<MutableList<Option>>(arrayListOf())
    val buttonVisibility = NotNullMutableLiveData(View.GONE)
    val buttonEnabled = NotNullMutableLiveData(true)
    val buttonBackground = NotNullMutableLiveData(appResources.getDrawable(R.drawable.btn_common_disable))
    val hostVisibility = NotNullMutableLiveData(View.GONE)

    init {
        // The subscription is handed to addDisposable. Confirm becomes a one-shot Navigate event
        // for the view, and Dismiss opens the apply dialog.
        val disposable = clickEvents.observeOnMain()
            .subscribe({
                if (it is BaseReservationViewModel.ReservationEvent.StartReservationDetail)
                    mRxReservationDetail.onNext(it.reservationIdx)
                if (it is ViewAction.Confirm) {
                    resultLiveData.value = Event(ViewEvent.Navigate)
                }
                if (it is ViewAction.Dismiss) {
                    showApplyDialog()
                }
            },{
                //No op
            },{
                //No op
            })
        addDisposable(disposable)
    }


    private fun updateOptions(list: ArrayList<Option>) {
        // The current list is cleared before the new one is copied in, so callers pass a copy
        // rather than options.value itself, as toggleOption does.
        options.value.clear()
        enabledLiveData.value = true

        // After filling, a fresh ArrayList is assigned so the LiveData receives a new reference
        // and notifies its observers; changing the old list in place would not.
        options.value.addAll(list)
        //setups live data notify
        options.value = ArrayList<Option>().apply { addAll(options.value) }
    }

    private fun updateButtons(isYellow: Boolean) {
        if (isYellow) {
            buttonEnabled.value = true
            buttonBackground.value = application.resources.getDrawable(R.drawable.btn_common_yellow)
        } else {
            buttonEnabled.value = false
            buttonBackground.value = application.resources.getDrawable(R.drawable.btn_common_disable)
        }
    }

    fun toggleOption(item: Option, index: Int) {
        // The previous state is read before all options are cleared. Tapping the selected option
        // leaves none selected. Tapping another one, say index 2, leaves only index 2 selected and
        // marked as the user's reservation.
        val selected = item.isSelected
        options.value.forEach{
            it.isSelected = false
            it.isMyReservation = false
        }//single selection

        if (!selected) {
            options.value[index].isSelected = true
            options.value[index].isMyReservation = true
        }//if not selected

        updateOptions(ArrayList<Option>().apply { addAll(options.value) })
        updateButtons(true)
    }

    fun onConfirmClick() {
        emitClick(ViewAction.Confirm)
    }

    fun onDismissClick() {
        emitClick(ViewAction.Dismiss)
    }

    sealed class ViewAction : BaseReservationViewModel.ReservationEvent() {
        object Confirm : ViewAction()
        object Dismiss : ViewAction()
    }
    sealed class ViewEvent {
        object Navigate : ViewEvent()
    }

    override fun onReservationDetailLoaded(response: ResReservationDetail) {
        if (response.success) {
            if (response.items?.isEmpty() == true) {
            } else {
                // Only the first item of a non-empty list is used; an empty list changes nothing.
                response.items?.get(0)?.let {
                    reservationType = it.type
                    title.value = it.title
                    typeText.value = it.type_txt

                    it.reservOptionList.forEachIndexed { index, item ->
                        item.isMyReservation = item.userReservResults?.let {
                            it.size > 0
                        } ?: false
                    }
                    updateOptions(it.reservOptionList)

                    // Only the statuses "ING" and "REA" show the book button, disabled until an
                    // option is toggled. Host visibility is shown only for participant_type "HOU".
                    when(it.status) {
                        "ING", "REA" -> {
                            buttonVisibility.value = View.VISIBLE //show book button
                            updateButtons(false)

                            hostVisibility.value = if (it.participant_type == "HOU") View.VISIBLE else View.GONE
                        }
                    }
                }
            }
        } else {
            // A failed response shows its error message, if any, and leaves every field as it was.
            response.error_msg?.let {
                showAlertMessage(it)
            }
        }
    }

}
