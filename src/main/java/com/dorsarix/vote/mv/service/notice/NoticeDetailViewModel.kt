/*
 * Loads one notice by its index and exposes its title, creation time, HTML body and image lists as
 * LiveData for the detail screen. A StartNoticeDetail event on clickEvents is forwarded to
 * idxSubject, then goes through the notice API to the result handler on the main thread. File taps
 * arrive through onFileAction and come back through the same clickEvents stream before emitFile is
 * called. The progress indicator is shown when a request starts and hidden on success, error and
 * completion.
 */
package com.dorsarix.vote.mv.service.notice

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.dorsarix.lib.extension.observeOnMain
import com.dorsarix.lib.extension.throttleClicks
import com.dorsarix.lib.util.MyLog
import com.dorsarix.lib.util.NotNullMutableLiveData
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.data.local.preference.PreferenceRepository
import com.dorsarix.vote.mv.data.remote.api.ApiRepository
import com.dorsarix.vote.mv.data.remote.domain.ApiNotice
import com.dorsarix.vote.mv.data.remote.entity.File
import com.dorsarix.vote.mv.service.WebViewModel
import io.reactivex.subjects.PublishSubject
import java.io.IOException

class NoticeDetailViewModel(state: SavedStateHandle,
                            app : Application,
                            prefRepo : PreferenceRepository,
                            apiRepo : ApiRepository)
    : WebViewModel<NoticeDetailViewModel.NoticeDetailEvent, Any>(app, prefRepo) {

    /**
     * These are the events handled here: a request for a notice index, and a tap on an attached
     * file with its position.
     */
    sealed class NoticeDetailEvent {
        data class StartNoticeDetail(val idx: Long) : NoticeDetailEvent()
        data class OnClickFile(val file: File, val pos: Int): NoticeDetailEvent()
    }

    private val noticeApi = ApiNotice(apiRepo)
    val title = NotNullMutableLiveData("")
    val cretime = NotNullMutableLiveData("")
    /** The notice's HTML body and the image links and names in it, for the web view. */
    val contentHtml = NotNullMutableLiveData("")
    val attachLinks = NotNullMutableLiveData(ArrayList<String>())
    val attachNames = NotNullMutableLiveData(ArrayList<String>())
    private val idxSubject: PublishSubject<Long> = PublishSubject.create()

    init {
        addDisposable(idxSubject
                .throttleClicks()
                .filter{it > 0}
                .switchMap {
                    MyLog.e("NoticeDetail idx : $it")
                    postVisible(true)
                    noticeApi.getNoticeDetail(it)
                }
                .observeOnMain()
                .subscribe({
                        postVisible(false)
                        if(it.success) {
                            // Only the first item of a successful response is shown; an empty or
                            // null list leaves the fields unchanged.
                            if(it.items!=null && it.items.size>0) {
                                val notice = it.items[0]
                                notice?.run {
                                    // title and cretime are only replaced when the notice carries
                                    // them; otherwise the earlier values stay.
                                    title?.run {this@NoticeDetailViewModel.title.value = this}
                                    cretime?.run {this@NoticeDetailViewModel.cretime.value = this}
                                    updateFileList(content, files, true)
                                    content?.run { this@NoticeDetailViewModel.contentHtml.value = this }
                                    // The binding posts both lists to the web view events, which
                                    // add them to imageLinks and imageFiles again, so those are
                                    // emptied first.
                                    val links = ArrayList(imageLinks)
                                    val names = ArrayList(imageFiles)
                                    clearImageLists()
                                    attachLinks.value = links
                                    attachNames.value = names
                                }
                            }
                        } else
                            showAlertMessage(it.error_msg.orCommonError())

                }, {
                    // An IOException shows the unstable-network text; any other error shows its
                    // own message if it has one.
                    postVisible(false)
                    if (it is IOException)
                        showToast(getString(R.string.msg_network_unstable))
                    else
                        it.message?.run {showToast(this)}
                }, {
                    postVisible(false)
                }))

        addDisposable(clickEvents
                .observeOnMain()
                .subscribe({
                    when(it) {
                        is NoticeDetailEvent.StartNoticeDetail -> idxSubject.onNext(it.idx)
                        is NoticeDetailEvent.OnClickFile -> {
                            MyLog.e("OnClickFile.file= ${it.file}")
                            emitFile(it.file)
                         }
                    }
                }, {

                }, {

                })
        )
    }

    /**
     * File actions are routed back through clickEvents, so they are handled on the main thread
     * with the other events.
     */
    override fun onFileAction(file: File, pos: Int) {
        emitClick(NoticeDetailEvent.OnClickFile(file, pos))
    }

}
