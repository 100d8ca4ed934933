/*
 * Drives the signature screen. It keeps the vote or approval parameters that the fragment sets,
 * turns button actions into view events, and uploads the drawn signature as a multipart form.
 * Button calls go through sendClickEvent into clickEvents, whose subscriber switches the mode,
 * posts screen events or pushes to signSubject. signSubject starts the upload chain: fetch the
 * signature image, build the form for the current mode, call the vote or approval API, then show a
 * completion dialog and broadcast RefreshList. The mode and field setters must be applied before
 * an upload is requested, because the form reads them when it is built.
 */
package com.dorsarix.vote.mv.service.common.sign

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import app.event.bus.AppEventBus
import com.dorsarix.lib.extension.observeOnMain
import com.dorsarix.lib.util.MyLog
import com.dorsarix.lib.util.NotNullMutableLiveData
import com.dorsarix.lib.util.livedata.Event
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.data.local.argument.CommonSignArgs
import com.dorsarix.vote.mv.data.local.preference.PreferenceRepository
import com.dorsarix.vote.mv.data.remote.api.ApiRepository
import com.dorsarix.vote.mv.data.remote.domain.ApiApproval
import com.dorsarix.vote.mv.data.remote.domain.ApiVote
import com.dorsarix.vote.mv.service.WebViewModel
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

class SignViewModel(
        state: SavedStateHandle, app: Application,
        prefRepo:PreferenceRepository,
        apiRepo: ApiRepository
) : WebViewModel< SignViewModel.SignAction, SignViewModel.ViewEvent >(app, prefRepo) {

    /**
     * Events posted to resultLiveData for the fragment. RefreshList goes out over AppEventBus
     * instead.
     */
    sealed class ViewEvent {
        object CloseScreen : ViewEvent() //close
        object ClearSignatureView : ViewEvent() 
        object NavigateToDone : ViewEvent() 
        object RefreshList : ViewEvent()

    }

    /**
     * Actions that travel through clickEvents and are handled by the subscriber in init.
     */
    sealed class SignAction {
        data class SetParam(val args : CommonSignArgs) : SignAction()
        object ClearSignature : SignAction()
        object FinishSign : SignAction()
        object RequestUpload : SignAction()
    }

    //args
    private var visitVote = false
    /**
     * Nullable vote fields. The form writes them with toString, so a value that was never set is
     * sent as the text null.
     */
    private var voteIdx : Int? = null
    private var selectedNumber : Int? = null
    private var ballotType: String? = null
    private var userName: String? = null
    private var dong: String? = null
    private var ho: String? = null

    /**
     * Set by SetParam and defaults to vote. It selects both the form layout and the success
     * dialog.
     */
    var mode : String = MODE_VOTE

    private var voteApi : ApiVote
    /**
     * approvalIdx below stays -1 until SetParam brings approval arguments, and it names both the
     * file and approval_document_idx.
     */
    private var approvalApi : ApiApproval
    // 결재 인덱스
    private var approvalIdx = -1L

    /**
     * Each true pushed here starts one upload attempt. The value itself is never read.
     */
    private val signSubject : PublishSubject< Boolean > = PublishSubject.create()

    /**
     * Label for the finish button, switched between the vote and approval text by SetParam.
     */
    val finishText : NotNullMutableLiveData< String > = NotNullMutableLiveData(getString( R.string.vote_finish ))

    init {
        voteApi = ApiVote(apiRepo)
        approvalApi = ApiApproval(apiRepo)

        // Because of switchMap, a new upload request that arrives while an earlier image fetch or
        // upload is still pending drops the earlier one's result.
        val uploadDisposable =
                signSubject.switchMap {
                    postVisible(true)
                    // Loading is shown before the image is requested. An empty result hides it
                    // again in the filter below and ends that attempt.
                    requestBitmap(R.id.signatureView) //bitmap
                }
                        .filter { (it.isNotEmpty()).also { result -> if (result.not()) postVisible(false) }  }
                        .switchMap {
                            // Vote form: vote_idx, vote and the signature file, plus apartment and
                            // voter fields for visit votes. Approval form: the file and
                            // approval_document_idx.
                            MultipartBody.Builder().run {
                                setType(MultipartBody.FORM)
                                when(mode){
                                    MODE_VOTE -> {
                                        //param
                                        addFormDataPart("vote_idx", voteIdx.toString())
                                        addFormDataPart("vote", selectedNumber.toString())
                                        //file
                                        addFormDataPart("signFile", prefUser.aptItem?.ho + "voteSign",
                                            RequestBody.create("application/octet-stream".toMediaTypeOrNull(), it) ) //binary

                                        if( visitVote ) {
                                            // With no apartment item, the index falls back to 0.
                                            addFormDataPart("apt_idx", (prefUser.aptItem?.apt_idx ?: 0L).toString() )
                                            ballotType?.let { addFormDataPart("ballot_type", it) }
                                            dong?.let { addFormDataPart("dong", it) }
                                            ho?.let { addFormDataPart("ho", it) }
                                            userName?.let { addFormDataPart("name", it) }

                                            voteApi.uploadVisitVoteSign(this.build())
                                        }
                                        else {
                                            voteApi.uploadVoteSign(this.build())
                                        }
                                    }
                                    else -> {
                                        //file
                                        addFormDataPart("sign_file", approvalIdx.toString() + "approvalSign",
                                            RequestBody.create("application/octet-stream".toMediaTypeOrNull(), it) ) //binary
                                        //param
                                        addFormDataPart("approval_document_idx", approvalIdx.toString() )

                                        // Any mode other than MODE_VOTE, such as MODE_APPROVAL,
                                        // goes to the approval confirm endpoint.
                                        approvalApi.postApprovalSignConfirm(this.build())
                                    }
                                }
                            }
                                    .observeOnMain()
                                    .doOnError { e ->
                                        postVisible(false)
                                        // A failed request hides loading and alerts its message,
                                        // passed through orCommonError.
                                        showAlertMessage(e.message.orCommonError())
                                    }
                                    .onErrorResumeNext(Observable.empty())
                        }
                        .observeOnMain()
                        .subscribe({
                            postVisible(false)
                            // A reply with success false is not an Rx error. Its error_msg is
                            // shown and the screen stays open.
                            if( it.success ) {
                                //success
                                when (mode) {
                                    // Navigation waits until the completion dialog emits, so the
                                    // user sees the message first. A vote goes on to the done
                                    // screen, while an approval just closes.
                                    MODE_VOTE -> {
                                        val disposable =
                                                showTitledDialog(
                                                        getString(R.string.vote_finish),
                                                        getString(R.string.vote_finish_msg)
                                                ).subscribe {
                                                    // RefreshList goes out on the app-wide event bus for
                                                    // other screens, not through resultLiveData.
                                                    AppEventBus.getInstance().send(ViewEvent.RefreshList)
                                                    resultLiveData.value = Event(ViewEvent.NavigateToDone)
                                                }
                                        addDisposable(disposable)

                                    }
                                    else -> {

                                        val disposable =
                                                showTitledDialog(
                                                        getString(R.string.approval_finish),
                                                        getString(R.string.approval_finish_msg)
                                                ).subscribe {
                                                    AppEventBus.getInstance().send(ViewEvent.RefreshList)
                                                    resultLiveData.value = Event(ViewEvent.CloseScreen)
                                                }
                                        addDisposable(disposable)
                                    }
                                }
                            }
                            else {
                                showAlertMessage(it.error_msg.orCommonError())
                            }

                        }) {
                            // An error that reaches here hides the loading indicator. Upload
                            // request errors are handled above and keep the stream running.
                            postVisible(false)
                        }

        addDisposable(uploadDisposable)

        // event from view button
        val eventDisposable =
            clickEvents.observeOnMain()
                .subscribe({ event ->
                    MyLog.e("event = $event")
                    // Each action is handled on the main thread because observeOnMain comes before
                    // the subscriber, which lets resultLiveData.value be set directly.
                    when (event) {
                        is SignAction.SetParam -> {

                            // If args carry both vote and approval parts, the approval block runs
                            // last and wins: mode becomes MODE_APPROVAL, with its index and label.
                            event.args.run{

                                // 아파트 투표
                                voteSignArgs?.run {
                                    MyLog.e( "MODE_VOTE" )
                                    mode = MODE_VOTE
                                    finishText.value = getString(R.string.vote_finish)

                                }

                                //전자결재
                                approvalSignArgs?.run{
                                    MyLog.e( "MODE_APPROVAL" )
                                    mode = MODE_APPROVAL
                                    approvalIdx = idx
                                    finishText.value = getString( R.string.approval_finish )
                                }
                            }
                        }
                        is SignAction.ClearSignature -> {
                            // ClearSignature closes the screen, while FinishSign below only wipes
                            // the drawing. The fragment maps these to goBack and clearSignature.
                            resultLiveData.value = Event(ViewEvent.CloseScreen)
                        }
                        is SignAction.FinishSign -> {
                            resultLiveData.value = Event(ViewEvent.ClearSignatureView)
                            // reset
                        }
                        is SignAction.RequestUpload -> {
                            // Only this action feeds signSubject, so requestUpload is the only way
                            // to start an upload.
                            signSubject.onNext(true )
                        }
                    }
                }, IgnoreErrorConsumer, NoOpAction)
        addDisposable(eventDisposable)
    }

    /**
     * Button handlers. Each one wraps an action and sends it through sendClickEvent into
     * clickEvents.
     */
    fun clearSignatureRequest() {
        sendClickEvent(SignAction.ClearSignature )

    }

    fun requestFinish() {
        sendClickEvent(SignAction.FinishSign )
    }

    fun requestUpload() {
        sendClickEvent(SignAction.RequestUpload)
    }

    /**
     * Setters called from the fragment's setupArguments. They only store values that are read when
     * the upload form is built.
     */
    fun setVisitVote(visit: Boolean) {
        visitVote = visit
    }

    fun setVoteIdx(idx: Int) {
        voteIdx = idx
    }

    fun setSelectedNumber(number: Int) {
        selectedNumber = number
    }

    fun setBallotType(type: String) {
        ballotType = type
    }

    fun setUserName(userName: String) {
        this.userName = userName
    }

    fun setDong(dong: String) {
        this.dong = dong
    }

    fun setHo(ho: String) {
        this.ho = ho
    }
}
