/*
 * Drives the reservation detail screen. Its init block turns events from rxInBaseEvent into detail
 * loads, timer cancellation, file opening and dismissal. The onReservationDetailLoaded override
 * turns the first item of a detail response into LiveData values for title, status, competition
 * rate, web content and button states. It also stores the reservation type so that onApplyClick
 * and onCancelClick can choose between the apply dialog and a confirm action. For an "ING"
 * reservation with a future end date, a Handler fires at that time to mark it finished, and
 * CancelTimer drops that pending callback.
 */
package com.dorsarix.vote.mv.service.reservation.detail

import android.app.Application
import android.os.Handler
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.dorsarix.lib.extension.observeOnMain
import com.dorsarix.lib.util.NotNullMutableLiveData
import com.dorsarix.lib.util.livedata.Event
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.data.local.preference.PreferenceRepository
import com.dorsarix.vote.mv.data.remote.api.ApiRepository
import com.dorsarix.vote.mv.data.remote.entity.File
import com.dorsarix.vote.mv.data.remote.entity.res.ResReservationDetail
import com.dorsarix.vote.mv.service.reservation.ReservationDetailViewModel
import com.dorsarix.vote.mv.service.reservation.ReservationDetailViewModel.ReservationEvent
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import java.text.SimpleDateFormat
import java.util.Date

class ReservationDetailViewModel2(
    state: SavedStateHandle,
    app: Application,
    prefRepo: PreferenceRepository,
    apiRepo: ApiRepository
) : ReservationDetailViewModel<ReservationDetailViewModel.ReservationEvent, ReservationDetailViewModel2.ViewEffect>(
    state = state,
    app = app,
    prefRepo = prefRepo,
    apiRepo = apiRepo
) {

    /**
     * Starts GONE and becomes VISIBLE only after a successful response with at least one item, so
     * the detail stays hidden on a failed or empty response.
     */
    val detailVisibility = NotNullMutableLiveData(View.GONE)
    val title = NotNullMutableLiveData("")
    val typeText = NotNullMutableLiveData("")
    val participantTypeText = NotNullMutableLiveData("")
    val statusBackground = NotNullMutableLiveData(appResources.getDrawable(R.drawable.bg_bordered_round_rect_filled_yellow))
    val statusText = NotNullMutableLiveData("")
    /**
     * Keeps rsv_apply_title unless an option has a user result; then it takes that result's
     * status_txt, and the last such option wins.
     */
    val applyTitle = NotNullMutableLiveData(getString2(R.string.rsv_apply_title))
    val applyEnabled = NotNullMutableLiveData(true)
    val applyTextColor = NotNullMutableLiveData(appResources.getColor(R.color.white))
    val applyVisibility = NotNullMutableLiveData(View.GONE)
    val secondaryVisibility = NotNullMutableLiveData(View.GONE)
    val tertiaryVisibility = NotNullMutableLiveData(View.GONE)
    val applyBackground = NotNullMutableLiveData(appResources.getDrawable(R.drawable.bg_rsv_selector))
    val competitionRate = NotNullMutableLiveData("")
    // Body html of the web view, and the links and file names of the images in it
    val notes = MutableLiveData<String>()
    /**
     * nameList receives the image links and seatList the image file names, both copied before the
     * shared lists are cleared.
     */
    val nameList = MutableLiveData<ArrayList<String>>()
    val seatList = MutableLiveData<ArrayList<String>>()
    /**
     * Empty until a detail loads, so the click handlers do nothing before then, and they also
     * ignore any type they do not list.
     */
    private var type: String = ""

    init {
        // Errors go to ErrorIgnorer and completion to NoOpAction, so neither is reported; under
        // RxJava rules an error still ends this subscription.
        addDisposable(observeOnMain(rxInBaseEvent).subscribe({
            when (it) {
                is ReservationEvent.StartReservationDetail -> mRxReservationDetail.onNext(it.reservationIdx)
                is ReservationAction.CancelTimer -> {
                    // handler is lateinit and is set only when a timer was scheduled, so this
                    // check prevents UninitializedPropertyAccessException when CancelTimer arrives
                    // first.
                    if (::handler.isInitialized) {
                        handler.removeCallbacksAndMessages(null)
                    }
                }
                is ReservationAction.FileClicked -> emitFile(it.file)
                is ReservationAction.ConfirmAction -> resultLiveData.value = Event(ViewEffect.DismissEffect)
            }
        }, ErrorIgnorer, NoOpAction))
    }

    private object NoOpAction: Action {
        override fun run() {
            // NO-OP
        }
    }

    private object ErrorIgnorer: Consumer<Throwable> {
        override fun accept(t: Throwable) {
            // Do nothing.
        }
    }

    /**
     * Routed through the event stream as FileClicked, so emitFile runs from the init subscriber on
     * the main thread.
     */
    override fun onFileAction(file: File, viewPos: Int) = emitClick(ReservationAction.FileClicked(file, viewPos))

    private lateinit var handler: Handler

    /**
     * "D" and "F" open the apply dialog, and "DN" and "FN" confirm at once; the empty default does
     * nothing.
     */
    fun onApplyClick() {
        when(type) {
            "D", "F" -> {
                showApplyDialog()
            }
            "DN", "FN" -> {
                emitConfirm()
            }
        }
    }

    /**
     * Only "D" and "DN" react, sending ConfirmAction, which the init subscriber turns into a
     * DismissEffect.
     */
    fun onCancelClick() {
        when(type) {
            "D", "DN" -> {
                emitClick(ReservationAction.ConfirmAction)
            }
        }
    }

    fun emitConfirm() = emitClick(ReservationAction.ConfirmAction)

    override fun onReservationDetailLoaded(response: ResReservationDetail) {
        if (response.success) {
            val items = response.items
            if (items != null) {
                if (items.isNotEmpty()) {
                    val reservationDetail = items[0]

                    val webViewPadding = 16
                    // Yields a body tag with margin 0 and padding 16, with no unit.
                    val style = "<body style=\"margin: 0; padding: %d\">".format(webViewPadding)
                    val content = "$style${reservationDetail.content}<body>"
                    // Must run before the copies below, because they read the imageLinks and
                    // imageFiles that this call fills.
                    updateFileList(content,
                        reservationDetail.files, false)
                    notes.value = content
                    // The binding posts both lists to the web view events, which add them to
                    // imageLinks and imageFiles again, so those are emptied first.
                    val links = ArrayList(imageLinks)
                    val names = ArrayList(imageFiles)
                    clearImageLists()
                    nameList.value = links
                    seatList.value = names

                    detailVisibility.value = View.VISIBLE
                    title.value = reservationDetail.title
                    typeText.value = app.resources.getString(R.string.rsv_type, reservationDetail.type_txt)
                    participantTypeText.value = reservationDetail.participant_type_txt

                    // Any status other than "ING" gets the grey badge.
                    if (reservationDetail.status != "ING") {
                        statusBackground.value = app.resources.getDrawable(R.drawable.bg_bordered_round_rect_filled_grey)
                    } else {
                        statusBackground.value = app.resources.getDrawable(R.drawable.bg_bordered_round_rect_filled_yellow)
                    }

                    statusText.value = reservationDetail.status_txt

                    val participantCount = reservationDetail.participant_type

                    var total = 0
                    // Sums participant_count over every option. For example, counts 3 and 5 give a
                    // total of 8, which is passed after capacity to the rate string.
                    for (i in 0 until reservationDetail.reservOptionList.size) {
                        total += reservationDetail.reservOptionList[i].participant_count

                        var userReservResults = reservationDetail.reservOptionList[i].userReservResults
                        // A null list counts as empty, so that option leaves applyTitle unchanged.
                        if (userReservResults == null) {
                            userReservResults = arrayListOf()
                        }
                        val userReservResultsCount = userReservResults.size
                        if (userReservResultsCount > 0) {
                            val userReservResult = userReservResults[0]
                            applyTitle.value = userReservResult.status_txt
                        }
                    }

                    // participant_type "HOU" selects the house variant; both strings take capacity
                    // first, then total.
                    competitionRate.value = if (participantCount == "HOU") {
                        app.resources.getString(R.string.rsv_competition_rate_house, reservationDetail.capacity, total)
                    } else {
                        app.resources.getString(R.string.rsv_competition_rate, reservationDetail.capacity, total)
                    }



                    if (reservationDetail.status == "ING") {
                        try {
                            // Parses in the default time zone; an unparsable enddate throws
                            // ParseException, which the catch below handles, so no timer is set.
                            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                            val tempDate = sdf.parse(reservationDetail.enddate)
                            val endTime = tempDate.time
                            val nowTime = Date().time
                            // The difference is in milliseconds: an end 90 seconds away gives
                            // 90000 as the delay. Nothing is scheduled when diff is zero or
                            // negative.
                            val diff = endTime - nowTime


                            // Disables the apply button once the end time has passed
                            if (diff > 0) {
                                // Handler() uses the Looper of the calling thread, so the callback
                                // writes the LiveData on that thread.
                                handler = Handler()
                                handler.postDelayed({
                                    statusText.value = getString2(R.string.rsv_finish)
                                    applyEnabled.value = false
                                    applyTextColor.value = app.resources.getColor(R.color.white)
                                    applyBackground.value = app.resources.getDrawable(R.drawable.bg_rsv_selector)

                                }, diff)
                            }

                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }


                    // Stored before the status switch, so the "CLO" branch and later clicks see
                    // the new value.
                    type = reservationDetail.type
                    // Statuses other than "ING", "REA" and "CLO" leave the button visibilities as
                    // they were.
                    when (reservationDetail.status) {
                        "ING", "REA" -> {
                            applyVisibility.value = View.VISIBLE
                            secondaryVisibility.value = View.GONE
                            tertiaryVisibility.value = View.GONE

                            // This runs after the timer is scheduled but before it fires, so the
                            // timer's later write of false and white wins.
                            applyEnabled.value = true
                            applyTextColor.value = app.resources.getColor(R.color.black)
                            applyBackground.value = app.resources.getDrawable(R.drawable.bg_rsv_selector_sunflower)

                            // The first option for "ING"/"REA", or null when the list is
                            // empty.
                            val option = reservationDetail.reservOptionList.firstOrNull()
                        }
                        "CLO" -> {
                            // Under "CLO", "D"/"DN" show only the tertiary button, "F" shows a
                            // disabled apply button, and "FN" shows only the secondary button;
                            // other types change nothing.
                            when (type) {
                                "D", "DN" -> {
                                    applyVisibility.value = View.GONE
                                    tertiaryVisibility.value = View.VISIBLE
                                    secondaryVisibility.value = View.GONE
                                }
                                "F" -> {
                                    applyVisibility.value = View.VISIBLE
                                    secondaryVisibility.value = View.GONE
                                    tertiaryVisibility.value = View.GONE

                                    applyEnabled.value = false
                                    applyTextColor.value = app.resources.getColor(R.color.white)
                                    applyBackground.value = app.resources.getDrawable(R.drawable.bg_rsv_selector)
                                }
                                "FN" -> {
                                    applyVisibility.value = View.GONE
                                    secondaryVisibility.value = View.VISIBLE
                                    tertiaryVisibility.value = View.GONE
                                }
                            }
                        }
                    }
                }
            }
        } else {
            // On failure with a null error_msg, nothing is shown and no LiveData changes.
            val errorMessage = response.error_msg
            if (errorMessage != null)
                showAlertMessage(errorMessage)
        }
    }

    /**
     * DismissEffect reaches the view wrapped in an Event through resultLiveData.
     */
    sealed class ViewEffect {
        object DismissEffect: ViewEffect()
    }

    sealed class ReservationAction : ReservationEvent() {
        /**
         * equals and hashCode compare both file and pos, so two clicks on the same file at the
         * same position are equal; the hash is 31 times the file hash plus pos.
         */
        class FileClicked(val file: File, val pos: Int) : ReservationAction() {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is FileClicked) return false

                if (file != other.file) return false
                if (pos != other.pos) return false

                return true
            }

            override fun hashCode(): Int {
                var result = file.hashCode()
                result = 31 * result + pos
                return result
            }

            override fun toString(): String {
                return "OnFileClicked(file=$file, pos=$pos)"
            }
        }

        object ConfirmAction: ReservationAction()

        /**
         * Handled in init by removing every pending callback and message from handler.
         */
        object CancelTimer: ReservationAction()
    }
}
