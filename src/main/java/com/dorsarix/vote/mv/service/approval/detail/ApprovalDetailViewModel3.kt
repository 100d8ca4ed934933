/*
 * Backs an approval detail screen. It stores the screen argument in SavedStateHandle, loads the
 * approval open info for its idx, and can post a confirm request that reloads that info on
 * success. All UI input goes through clickEvents, whose subscriber sends idx values into two
 * PublishSubjects. Each subject drops non-positive idx values and switchMaps to an API call, so a
 * newer idx drops the response of the call before it. Results fill the LiveData fields below.
 * SetParam must arrive before OpenRequest, or before any reload after a confirm, because both read
 * the idx saved by saveParams.
 */
package com.dorsarix.vote.mv.service.approval.detail

import android.app.Application
import android.view.View
import androidx.lifecycle.SavedStateHandle
import com.dorsarix.lib.extension.observeOnMain
import com.dorsarix.lib.util.MyLog
import com.dorsarix.lib.util.NotNullMutableLiveData
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.data.local.argument.ApprovalDetailFragArgs
import com.dorsarix.vote.mv.data.local.preference.PreferenceRepository
import com.dorsarix.vote.mv.data.remote.api.ApiRepository
import com.dorsarix.vote.mv.data.remote.domain.ApiApproval
import com.dorsarix.vote.mv.data.remote.entity.File
import com.dorsarix.vote.mv.data.remote.entity.req.ReqApprovalCommonList
import com.dorsarix.vote.mv.data.remote.entity.req.ReqApprovalRequestConfirm
import com.dorsarix.vote.mv.service.WebViewModel
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.io.IOException

class ApprovalDetailViewModel3(
  private val state: SavedStateHandle,
  app: Application,
  prefRepo: PreferenceRepository,
  apiRepo: ApiRepository
) : WebViewModel<ApprovalDetailViewModel3.ApprovalDetailEvent, Any>(app, prefRepo) {

  /**
   * These are handled in the clickEvents subscriber in init; SetParam leads on to
   * LoadApprovalOpen.
   */
  sealed class ApprovalDetailEvent {
    data class SetParam(val param: ApprovalDetailFragArgs) : ApprovalDetailEvent()
    data class LoadApprovalOpen(val idx: Long) : ApprovalDetailEvent()
    data class OnClickFile(val file: File, val pos: Int) : ApprovalDetailEvent()
    object OpenRequest : ApprovalDetailEvent()
  }

  //api
  private var approval: ApiApproval = ApiApproval(apiRepo)

  //ui
  val listVisibility = NotNullMutableLiveData(View.INVISIBLE)
  /**
   * The approver section stays hidden and the requester section shown until a loaded row has a
   * user_type other than "REQUESTER".
   */
  val approverVisibility = NotNullMutableLiveData(View.GONE)
  val requesterVisibility = NotNullMutableLiveData(View.VISIBLE)

  val govTitle = NotNullMutableLiveData("")
  val govDept = NotNullMutableLiveData("")
  val userName = NotNullMutableLiveData("")
  val approvalTime = NotNullMutableLiveData("")
  val aptName2 = NotNullMutableLiveData("") //from pref
  val userInfo = NotNullMutableLiveData("")

  /**
   * Carries idx values to load; openRequestSubject carries idx values to confirm.
   */
  private val loadSubject: PublishSubject<Long> = PublishSubject.create()
  private val openRequestSubject: PublishSubject<Long> = PublishSubject.create()

  /**
   * File clicks go through the same event stream, so they are dispatched in the same place as the
   * other events.
   */
  override fun onFileAction(file: File, pos: Int) {
    emitClick(ApprovalDetailEvent.OnClickFile(file, pos))
  }

  fun requestOpen() {
    MyLog.e()
    emitClick(ApprovalDetailEvent.OpenRequest)
  }

  init {
    loadSubject
      .filter(PositiveLoadFilter)
      .switchMap {
        MyLog.e("idx : $it")
        postVisible(true)

        approval.getApprovalRequestOpenInfo(ReqApprovalCommonList().apply { idx = it })
          .observeOnMain()
          .doOnError { e -> showRequestError(e) }
          .onErrorResumeNext(Observable.empty())
      }
      .observeOnMain()
      .subscribe({ response ->
        MyLog.e("response = $response")
        postVisible(false)

        if (response.success) {
          response.items?.let {

            aptName2.value = prefUser.aptName
            // Each row overwrites the fields, so the last row of each kind wins. With [REQUESTER
            // A, APPROVER B], the title, dept and name come from A, userInfo comes from B, and the
            // approver section becomes visible.
            it.forEach { approval ->

              when (approval.user_type?.value) {
                "REQUESTER" -> {
                  govTitle.value = approval.gov_title
                  govDept.value = approval.gov_dept
                  userName.value = "${approval.user_title} ${approval.user_name}"
                  approvalTime.value = approval.document_approval_time
                }
                else -> {
                  approverVisibility.value = View.VISIBLE
                  requesterVisibility.value = View.INVISIBLE
                  userInfo.value =
                    "${approval.user_title} ${approval.user_name} ${approval.document_approval_time}"
                }
              }
            }
            // Shown for any successful non-null items list, even an empty one.
            listVisibility.value = View.VISIBLE
          }
        } else {
          showAlertMessage(response.error_msg.orCommonError())
        }
      }, {
        postVisible(false)

        when (it) {
          is IOException -> showToast(getString(R.string.msg_network_unstable))
          else -> it.message?.let { showToast(it) }
        }

      }, {
        postVisible(false)
      }).addTo()

    openRequestSubject
      .filter(PositiveOpenFilter)
      .switchMap {
        MyLog.e("idx : $it")
        postVisible(true)

        approval.postApprovalRequestConfirm(ReqApprovalRequestConfirm(it))
          .observeOnMain()
          .doOnError { e -> showRequestError(e) }
          .onErrorResumeNext(Observable.empty())
      }
      .observeOnMain()
      .subscribe({ response ->
        MyLog.e("response = $response")
        postVisible(false)

        if (response.success) {
          // After a successful confirm, the screen reloads with the saved idx so it shows the new
          // state; nothing happens if no argument was saved.
          loadParams()?.let { loadSubject.onNext(it.idx) }
        } else {
          showAlertMessage(response.error_msg.orCommonError())
        }
      }, {
        postVisible(false)

        when (it) {
          is IOException -> showToast(getString(R.string.msg_network_unstable))
          else -> it.message?.let { showToast(it) }
        }

      }, {
        postVisible(false)
      }).addTo()

    clickEvents.observeOnMain().subscribe({ event ->
      MyLog.e("event = $event")

      when(event) {
        is ApprovalDetailEvent.SetParam -> {
          saveParams(event.param)
          // Feeds back into clickEvents so the load runs through the same dispatcher.
          clickEvents.onNext(ApprovalDetailEvent.LoadApprovalOpen(event.param.idx))
        }
        is ApprovalDetailEvent.LoadApprovalOpen -> {
          loadSubject.onNext(event.idx)
        }
        is ApprovalDetailEvent.OnClickFile -> {
          MyLog.e("OnClickFile.file= ${event.file}")
          emitFile(event.file)
        }
        is ApprovalDetailEvent.OpenRequest -> {
          loadParams()?.let { openRequestSubject.onNext(it.idx) }
        }
      }
    }, IgnoreError, EmptyAction).addTo()
  }

  private fun loadParams(): ApprovalDetailFragArgs? {
    // Uses the same key as saveParams; the value comes from SavedStateHandle, so it survives
    // recreation of this view model.
    return state.get<ApprovalDetailFragArgs>("key_param")
  }

  private fun saveParams(arg: ApprovalDetailFragArgs) {
    state["key_param"] = arg
  }

  /**
   * Called inside both switchMaps. It hides progress, then shows the network string for an
   * IOException, otherwise the error message, or nothing if there is no message.
   */
  private fun showRequestError(e: Throwable) {
    postVisible(false)
    when (e) {
      is IOException -> showToast(getString(R.string.msg_network_unstable))
      else -> e.message?.let { showToast(it) }
    }
  }
}
