package com.dorsarix.vote.mv.service.reservation

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.dorsarix.lib.extension.observeOnMain
import com.dorsarix.lib.util.MyLog
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.data.local.preference.PreferenceRepository
import com.dorsarix.vote.mv.data.remote.api.ApiRepository
import com.dorsarix.vote.mv.data.remote.domain.ApiReservation
import com.dorsarix.vote.mv.data.remote.entity.res.ResReservationDetail
import com.dorsarix.vote.mv.service.WebViewModel
import io.reactivex.subjects.PublishSubject

/**
 * Base for screens that load one reservation detail; subclasses receive the result by overriding
 * onReservationDetailLoaded.
 */
open class ReservationDetailViewModel<I, O>(
    state: SavedStateHandle,
    app: Application,
    prefRepo: PreferenceRepository,
    apiRepo: ApiRepository
) : WebViewModel<I, O>(app, prefRepo) {

    private var apiReservation = ApiReservation(apiRepo)
    val mRxReservationDetail = PublishSubject.create<Int>()

    open class ReservationEvent {
        data class StartReservationDetail(val reservationIdx: Int) : ReservationEvent()
    }

    /**
     * The subscription is made at construction, so indices emitted before any subclass setup still
     * trigger loads.
     */
    init {
        // Each emitted reservation index loads its detail; a newer index replaces the pending request
        val session = mRxReservationDetail
            .switchMap { reservationIdx ->
                apiReservation.getReservationDetail(reservationIdx)
            }
        observeOnMain(session)
            .doOnError {
                // A failed request shows a message; the stream is then resubscribed so later
                // indices are still loaded.
                setVisible(false)
                showToast(getString2(R.string.msg_network_unstable))
            }
            .retry()
            .subscribe({ response ->
                MyLog.e()
                onReservationDetailLoaded(response)
            }, {

                // Errors are handled and resubscribed upstream, so this is not normally reached.
                setVisible(false)
                showToast(getString2(R.string.msg_network_unstable))
            }, {

                // Completion only arrives if the subject completes; after a success, loading is
                // not hidden here.
                setVisible(false)
            }).apply { addDisposable(this) }
    }

    // Called with each loaded reservation detail
    open fun onReservationDetailLoaded(tempValue: ResReservationDetail) {
    }

    /**
     * The confirm result is only logged; neither choice triggers further work here.
     */
    fun showApplyDialog() {
        setRxAlertMsg(
            getString2(R.string.rsv_apply_title),
            getString2(R.string.rsv_dialog_msg),
            getString2(R.string.dlg_cancel),
            getString2(R.string.rsv_apply_title)
        ).subscribe { isConfirm -> MyLog.e("$isConfirm") }.apply { addDisposable(this) }
    }

}
