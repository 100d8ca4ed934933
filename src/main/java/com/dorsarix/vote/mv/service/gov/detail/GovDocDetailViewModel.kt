/*
 * Loads one government document by idx and exposes its fields as LiveData for data binding. Events
 * arrive on clickEvents, from the fragment and from the onFileAction and onUrlAction callbacks,
 * and are handled on the main thread. GetGovDocDetail saves the idx and pushes it into
 * detailIdxSubject, a separate stream that is throttled, filtered and switch-mapped into the API
 * request. A successful response fills the title, author, date, image and file lists and then
 * reveals the content. A failed response shows an alert, and a stream error shows a toast.
 */
package com.dorsarix.vote.mv.service.gov.detail

import android.app.Application
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.dorsarix.lib.extension.observeOnMain
import com.dorsarix.lib.extension.throttleClicks
import com.dorsarix.lib.util.CommonFunction
import com.dorsarix.lib.util.MyLog
import com.dorsarix.lib.util.NotNullMutableLiveData
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.data.local.preference.PreferenceRepository
import com.dorsarix.vote.mv.data.remote.api.ApiRepository
import com.dorsarix.vote.mv.data.remote.domain.ApiAccount
import com.dorsarix.vote.mv.data.remote.domain.ApiGov
import com.dorsarix.vote.mv.data.remote.domain.ApiInfo
import com.dorsarix.vote.mv.data.remote.entity.File
import com.dorsarix.vote.mv.data.remote.entity.FileData
import com.dorsarix.vote.mv.data.remote.entity.GovDocument
import com.dorsarix.vote.mv.service.WebViewModel
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.subjects.PublishSubject

class GovDocDetailViewModel(
    private val savedStateHandle: SavedStateHandle,
    app: Application,
    prefRepo: PreferenceRepository,
    apiRepo: ApiRepository

) :
    WebViewModel<GovDocDetailViewModel.Event2, GovDocDetailViewModel.Effect>(app, prefRepo) {
    private val apiInfo = ApiInfo(apiRepo)
    private val apiAccount = ApiAccount(apiRepo)
    /**
     * The only API wrapper that the request path in this class calls.
     */
    private val apiGov = ApiGov(apiRepo)


    /**
     * Stays null until a load succeeds, so image clicks before then are ignored.
     */
    val govDocument = MutableLiveData<GovDocument>()

    /**
     * Hidden at first and made visible only once a successful response has filled every field.
     */
    val contentVisibility = NotNullMutableLiveData(View.INVISIBLE)
    val imageVisibility = NotNullMutableLiveData(View.VISIBLE)


    val title = NotNullMutableLiveData("")
    val author = NotNullMutableLiveData("")
    val date = NotNullMutableLiveData("")
    val imageUrls = MutableLiveData<List<String>>()

    /**
     * Keeps load requests apart from clicks so that throttling and switchMap act only on loads.
     */
    private val detailIdxSubject = PublishSubject.create<Long>()



    private fun saveIdx(idx: Long) {
        // Stored in SavedStateHandle so the value outlives process recreation.
        savedStateHandle["key_param"] = idx
    }

    init {
        val disposable = clickEvents
            .observeOnMain()

            .subscribe(
                {
                    MyLog.e()
                    // Every event, whatever its type, first clears the loading state.
                    postLoading(false)
                    when (it) {
                        is Event2.GetGovDocDetail -> {
                            saveIdx(it.idx)

                            detailIdxSubject.onNext(it.idx)

                        }
                        is Event2.OnClickImage -> {
                            MyLog.e("OnClickImage = ${it.url} ${it.pos}")

                            // Nothing happens when no document has been loaded yet.
                            govDocument.value?.let { govDocDetail ->

                                showFiles(govDocDetail.fileDataList, it.pos)
                            }
                        }
                        is Event2.OnClickFile -> {
                            MyLog.e("OnClickFile.file= ${it.file}")

                            emitFile(it.file)

                        }
                    }
                },
                ErrorConsumer,
                EmptyAction
            )
        addDisposable(disposable)

        // The filter drops ids of 0 or less. switchMap disposes any request still in flight, so
        // only the latest idx's response arrives.
        val mRgetGovDocDetail = detailIdxSubject
            .throttleClicks()
            .filter { it > 0L }
            .switchMap { idx ->
                MyLog.e("mRgetGovDocDetail.idx = ${idx}")
                // Progress is turned on per request and turned off in each terminal callback
                // below.
                postVisible(true)
                apiGov.getGovDocDetail(idx)

            }


        val disposable3 = mRgetGovDocDetail
            .observeOnMain()
            .subscribe( {

                MyLog.e()

                postVisible(false)
                // When success is false, error_msg, or a common error text if it is absent, is
                // shown as an alert.
                if (it.success) {
                    it.data?.let { data ->

                        MyLog.e("data = $data")
                        govDocument.value = data

                        title.value = data.title
                        // Rank and name are joined by one space, for example rank "A" and name "B"
                        // give "A B".
                        author.value = "${data.cityUserInfo.cityUserRank} ${data.cityUserInfo.cityUserName}"

                        // Reformats sendDate from the server's pattern into the display pattern.
                        date.value = CommonFunction.getDateByFormat(
                            "yyyy-MM-dd'T'HH:mm:ss",
                            data.sendDate,
                            "yyyy\uB144 MM\uC6D4 dd\uC77C HH:mm:ss"
                        )

                        val imageUrls = mutableListOf<String>()
                        val files = mutableListOf<File>()
                        // downloadPath is rewritten on the same objects govDocument holds, so
                        // showFiles later receives the prefixed paths.
                        data.fileDataList.forEach { fileData ->
                            fileData.downloadPath = "https://server.example${fileData.downloadPath}"
                            // fileType is compared with the enum names, and entries matching
                            // neither are skipped.
                            when (fileData.fileType) {
                                FileData.FileType.IMAGE.toString() -> {
                                    imageUrls.add(fileData.downloadPath)
                                }

                                FileData.FileType.FILE.toString() -> {
                                    // Only idx, path and uploadName come from the server entry;
                                    // the other fields get empty strings, null or -1.
                                    files.add(
                                        File(
                                            fileData.idx,
                                            "",
                                            "",
                                            fileData.downloadPath,
                                            fileData.uploadName,
                                            "",
                                            "",
                                            null,
                                            "file",
                                            -1,
                                            "",
                                            -1
                                        )
                                    )
                                }
                            }
                        }

                        // The file list is shown only when at least one FILE entry exists.
                        if (files.isNotEmpty()) {
                            fileListVisibility.value = View.VISIBLE
                            fileListLiveData.value = files
                        } else {
                            fileListVisibility.value = View.GONE
                        }

                        // Two IMAGE entries, for example, make a two-element URL list and keep the
                        // image area visible.
                        if (imageUrls.isNotEmpty()) {
                            imageVisibility.value = View.VISIBLE
                            this@GovDocDetailViewModel.imageUrls.value = imageUrls
                        } else {
                            imageVisibility.value = View.GONE
                        }

                        contentVisibility.value = View.VISIBLE
                    }
                } else {
                    it.error_msg.orCommonError().also { msg ->
                        showAlertMessage(msg)
                    }

                }
            }, {

                // A stream error hides progress and shows a network-unstable toast instead of an
                // alert.
                postVisible(false)
                MyLog.e(it.message)

                getString(R.string.msg_network_unstable).also { msg ->
                    showToast(msg)
                }

            }, {

                postVisible(false)


            })
        addDisposable(disposable3)
    }

    /**
     * Re-enters the event stream via emitClick, so file clicks are handled by the same subscriber
     * as other events.
     */
    override fun onFileAction(file: File, pos: Int) {
        MyLog.e()

        emitClick(Event2.OnClickFile(file, pos))
    }

    /**
     * Image clicks are routed the same way and become OnClickImage.
     */
    override fun onUrlAction(url: String, pos: Int) {
        MyLog.e()

        emitClick(Event2.OnClickImage(url, pos))
    }

    /**
     * Inputs the view model accepts on clickEvents.
     */
    sealed class Event2 {

        data class GetGovDocDetail(val idx: Long) : Event2()

        data class OnClickImage(val url: String, val pos: Int) : Event2()

        data class OnClickFile(val file: File, val pos: Int) : Event2()

    }

    sealed class Effect

    companion object {
        /**
         * Logs errors that reach the clickEvents subscription, and EmptyAction ignores its
         * completion.
         */
        private object ErrorConsumer : Consumer<Throwable> {

            override fun accept(it: Throwable) {
                MyLog.e(it.message)
            }
        }

        private object EmptyAction : Action {
            override fun run() {}
        }

    }
}
