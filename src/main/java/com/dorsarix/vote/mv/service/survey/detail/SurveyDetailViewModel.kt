/*
 * Drives the survey detail screen: it loads a survey by index, tracks which question page is
 * shown, and restyles the prev/next buttons for that page. Actions come in through clickEvents.
 * StartSurveyDetail pushes an index into surveyIdxSubject, and its switchMap fetch fills title,
 * the visibility flags and resultLiveData. currentIndex, surveyCount and surveyMeta are shared by
 * the fetch result and the navigation handlers. updateButtons and the last-page Next logic do
 * nothing until a successful load sets surveyMeta.
 */
package com.dorsarix.vote.mv.service.survey.detail

import android.app.Application
import android.graphics.drawable.Drawable
import android.view.View

import androidx.lifecycle.SavedStateHandle

import com.dorsarix.lib.extension.observeOnMain
import com.dorsarix.lib.util.MyLog
import com.dorsarix.lib.util.NotNullMutableLiveData
import com.dorsarix.lib.util.livedata.Event
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.data.local.preference.PreferenceRepository
import com.dorsarix.vote.mv.data.remote.api.ApiRepository
import com.dorsarix.vote.mv.data.remote.domain.ApiSurvey
import com.dorsarix.vote.mv.data.remote.entity.Example
import com.dorsarix.vote.mv.data.remote.entity.SurveyMeta
import com.dorsarix.vote.mv.data.remote.entity.res.ResSurveyDetail
import com.dorsarix.vote.mv.service.WebViewModel

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class SurveyDetailViewModel(
    state: SavedStateHandle,
    app: Application,
    prefRepo: PreferenceRepository,
    apiRepo: ApiRepository
) : WebViewModel<SurveyDetailViewModel.SurveyAction, SurveyDetailViewModel.SurveyViewState>(app, prefRepo) {

    private val apiSurvey = ApiSurvey(apiRepo)
    /**
     * Carries requested survey indexes, and switchMap drops an in-flight request when a newer
     * index arrives.
     */
    private val surveyIdxSubject = PublishSubject.create<Int>()
    /**
     * Zero-based position of the page shown, compared with surveyCount - 1 to detect the last
     * page.
     */
    private var currentIndex = 0
    /**
     * Item count of the last loaded survey, set from items.size on success.
     */
    private var surveyCount = 0
    /**
     * Null until a success response with both items and meta arrives.
     */
    private var surveyMeta: SurveyMeta? = null

    val title = NotNullMutableLiveData("")

    val leftButtonText = NotNullMutableLiveData("")
    /**
     * Both buttons start with the normal background and white text until updateButtons restyles
     * them.
     */
    val leftButtonBackground = NotNullMutableLiveData(appResources.getDrawable(R.drawable.btn_common_noraml))
    val leftButtonTextColor = NotNullMutableLiveData(appResources.getColor(R.color.white))
    val leftButtonEnabled = NotNullMutableLiveData(true)

    val progressVisibility = NotNullMutableLiveData(View.GONE)

    val rightButtonText = NotNullMutableLiveData("")
    val rightButtonBackground = NotNullMutableLiveData(appResources.getDrawable(R.drawable.btn_common_noraml))
    val rightButtonTextColor = NotNullMutableLiveData(appResources.getColor(R.color.white))
    val rightButtonEnabled = NotNullMutableLiveData(true)

    val contentVisibility = NotNullMutableLiveData(View.GONE)

    init {
        // Each index pushed by StartSurveyDetail triggers one detail request, and only the latest
        // request's result is delivered.
        val data: Observable<ResSurveyDetail> = surveyIdxSubject.switchMap {
            apiSurvey.getSurveyDetail(it)
        }

        val disposable = data.observeOnMain().doOnError {
            // A failed request shows a message; the stream is then resubscribed so later surveys
            // are still loaded.
            postVisible(false)
            showToast(getString(R.string.msg_network_unstable))
        }.retry().subscribe({
            MyLog.e()
            // A success response changes the screen only when both items and meta are non-null;
            // otherwise nothing is updated.
            if (it.success) {
                it.items?.let { items ->
                    it.meta?.let { meta ->
                        title.value = meta.title
                        // surveyCount and surveyMeta must be set before updateButtons below, which
                        // reads both.
                        surveyCount = items.size
                        surveyMeta = meta
                        // A survey already joined whose status is not the ended value (the one
                        // updateButtons treats as ended) shows the finish alert as soon as it
                        // loads.
                        if (meta.join && "종료" != meta.status) {
                            showFinishAlert()
                        }
                        // The view gets the item list, the join flag and, in isEnded, the raw
                        // status string rather than a Boolean.
                        resultLiveData.value = Event(
                            SurveyViewState.ShowSurveyDetailView(
                                items,
                                meta.join,
                                meta.status
                            )
                        )
                        // Both views become visible only here, and the failure branch hides them
                        // again.
                        progressVisibility.value = View.VISIBLE
                        contentVisibility.value = View.VISIBLE
                        updateButtons()
                    }
                }

            } else {
                // A failed response without error_msg leaves the current views as they are.
                it.error_msg?.let {
                    progressVisibility.value = View.GONE
                    contentVisibility.value = View.GONE
                    showAlertMessage(it)
                }
            }


        },
            {
                // Errors are handled and resubscribed upstream, so this is not normally reached.
                postVisible(false)
                showToast(getString(R.string.msg_network_unstable))
            },
            {
                postVisible(false)
            }
        )
        addDisposable(disposable)

        // currentIndex is changed only in this handler, one action at a time in arrival order.
        val disposable2 = clickEvents.observeOnMain().subscribe({
            when (it) {
                is SurveyAction.StartSurveyDetail -> {
                    surveyIdxSubject.onNext(it.surveyIdx)
                }
                is SurveyAction.PrevAction -> {
                    // Prev on the first page does nothing; otherwise the view is told to show the
                    // new position. For example, index 2 becomes 1.
                    if (currentIndex != 0) {
                        currentIndex--
                        resultLiveData.value =
                            Event(SurveyViewState.ShowSelectedPositionView(currentIndex))
                    }
                }
                is SurveyAction.NextAction -> {
                    // On the last page Next does not advance. With 5 items and currentIndex 4, an
                    // open survey not yet joined asks for confirmation, while a joined one shows
                    // the finish alert.
                    if (currentIndex == surveyCount - 1) {
                        surveyMeta?.let { meta ->
                            if (meta.status == "진행중") {
                                if (!meta.join) {
                                    // The Boolean answer from the dialog goes to
                                    // LogResultConsumer.
                                    val disposable = showConfirmDialog(
                                        getString(R.string.survey_alert_title),
                                        getString(R.string.survey_submit_alert_msg),
                                        getString(R.string.action_cancel),
                                        getString(R.string.survey_submit_confirm)
                                    ).subscribe(LogResultConsumer)
                                    addDisposable(disposable)
                                } else {
                                    showFinishAlert()
                                }
                            }
                        }
                    } else {
                        // updateButtons is not called here; buttons are restyled when
                        // OnPageSelected arrives.
                        currentIndex++
                        resultLiveData.value =
                            Event(SurveyViewState.ShowSelectedPositionView(currentIndex))
                    }
                }
                is SurveyAction.OnPageSelected -> {
                    // The reported position replaces currentIndex directly, with no range check.
                    currentIndex = it.position
                    updateButtons()
                }
            }


        }, IgnoreErrorConsumer, EmptyAction)
        addDisposable(disposable2)
    }

    // Updates labels, colors and enabled state of the prev/next buttons for the current page.
    private fun updateButtons() {
        // Does nothing until surveyMeta has been loaded.
        surveyMeta?.let { meta ->
            val isEnded = "종료" == meta.status
            val leftTitle =
                if (isEnded) getString(R.string.cm_pre) else getString(R.string.cm_pre_question)
            // An ended survey always shows the plain next label; otherwise the last page shows
            // submit. For example, with 3 items, currentIndex 2 and a status that is not ended,
            // the label is cm_submit.
            val rightTitle = if (isEnded) getString(R.string.cm_after) else if (currentIndex == surveyCount - 1) getString(
                R.string.cm_submit
            ) else getString(R.string.cm_after_question)

            leftButtonText.value = leftTitle
            rightButtonText.value = rightTitle

            // The first page gets a disabled left button with black text on the disabled
            // background.
            if (currentIndex == 0) {
                leftButtonTextColor.value = application.resources.getColor(R.color.black)
                leftButtonBackground.value =
                    application.resources.getDrawable(R.drawable.btn_common_disable)
                leftButtonEnabled.value = false
            } else {
                leftButtonTextColor.value = application.resources.getColor(R.color.white)
                leftButtonBackground.value =
                    application.resources.getDrawable(R.drawable.btn_common_noraml)
                leftButtonEnabled.value = true
            }

            // On the last page the right button uses black text; it stays enabled on the yellow
            // background unless the survey is ended, in which case it is disabled.
            if (currentIndex == surveyCount - 1) {
                rightButtonTextColor.value = application.resources.getColor(R.color.black)
                if (isEnded) {
                    rightButtonBackground.value =
                        application.resources.getDrawable(R.drawable.btn_common_disable)
                    rightButtonEnabled.value = false
                } else {
                    rightButtonBackground.value =
                        application.resources.getDrawable(R.drawable.btn_common_yellow)
                    rightButtonEnabled.value = true
                }
            } else {
                rightButtonTextColor.value = application.resources.getColor(R.color.white)
                rightButtonBackground.value =
                    application.resources.getDrawable(R.drawable.btn_common_noraml)
                rightButtonEnabled.value = true
            }
        }
    }

    /**
     * Used both when a joined survey loads and when Next is pressed on the last page of a joined
     * survey.
     */
    private fun showFinishAlert() {
        showTitledAlert(
            getString(R.string.survey_alert_title),
            getString(R.string.survey_finish_alert_msg)
        )
    }

    /**
     * Sends PrevAction into clickEvents, where the subscriber in init handles it.
     */
    fun onPrevClicked() {
        emitClick(SurveyAction.PrevAction)
    }

    fun onNextClicked() {
        emitClick(SurveyAction.NextAction)
    }

    /**
     * Inputs consumed by the clickEvents subscriber in init.
     */
    sealed class SurveyAction {
        data class StartSurveyDetail(val surveyIdx: Int) : SurveyAction()
        data class OnPageSelected(val position: Int) : SurveyAction()
        object PrevAction : SurveyAction()
        object NextAction : SurveyAction()
    }

    /**
     * Outputs posted to resultLiveData wrapped in Event.
     */
    sealed class SurveyViewState {
        data class ShowSurveyDetailView(
            val exampleList: ArrayList<Example>,
            val isJoin: Boolean,
            val isEnded: String
        ) : SurveyViewState()

        /**
         * Tells the view which page to show after Prev or Next.
         */
        data class ShowSelectedPositionView(val position: Int) : SurveyViewState()
    }
}
