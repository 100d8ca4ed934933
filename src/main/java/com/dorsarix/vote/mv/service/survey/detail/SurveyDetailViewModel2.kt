/*
 * Holds the state of one survey question screen. A StartSurveyDetailList event fills the question
 * labels, stores the question type, picks which item list to show and publishes it through
 * exampleList. The adapter renders that list and calls toggleSelection on taps, which changes the
 * selection flags and publishes the list again. setSurveyStatus must be called before the event is
 * handled, because the stored status decides which list is shown and whether highlight counts are
 * computed.
 */
package com.dorsarix.vote.mv.service.survey.detail

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.dorsarix.lib.extension.observeOnMain
import com.dorsarix.lib.util.NotNullMutableLiveData
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.data.local.preference.PreferenceRepository
import com.dorsarix.vote.mv.data.remote.api.ApiRepository
import com.dorsarix.vote.mv.data.remote.entity.Example
import com.dorsarix.vote.mv.data.remote.entity.ExampleList
import com.dorsarix.vote.mv.service.WebViewModel

class SurveyDetailViewModel2(state: SavedStateHandle, app: Application, prefRepo: PreferenceRepository, apiRepo: ApiRepository) : WebViewModel<SurveyDetailViewModel2.SurveyEvent, Any>(app, prefRepo) {

    /**
     * The only event this view model reacts to; its question's fields are copied into the
     * observable fields below.
     */
    sealed class SurveyEvent {
        data class StartSurveyDetailList(val example: Example) : SurveyEvent()
    }

    val questionNumber = NotNullMutableLiveData("")
    val questionTypeText = NotNullMutableLiveData("")
    val questionTitle = NotNullMutableLiveData("")
    /**
     * Gets a new list instance on every change (see replaceExamples), so observers receive a fresh
     * reference each time. The items inside are the same objects held by the source question.
     */
    val exampleList = NotNullMutableLiveData<MutableList<ExampleList>>(arrayListOf())
    /**
     * A plain field, not observable. ExampleListAdapter reads it to choose row layouts and
     * toggleSelection reads it to choose single or multiple choice, so the event must set it
     * before rows are bound.
     */
    var questionType: Int = 0

    private var surveyStatus: String = ""

    /**
     * The list choice in the event handler reads this value, and changing it later does not
     * rebuild the list already shown.
     */
    fun setSurveyStatus(it: String) {
        surveyStatus = it
    }

    init {
        // Subscribes to the base class's event stream. The error and completion callbacks are
        // empty.
        val d = rxInBaseEvent
                .observeOnMain()
                .subscribe({
                    when (it) {
                        is SurveyEvent.StartSurveyDetailList -> {
                            val example = it.example
                            questionNumber.value = app.resources.getString(R.string.survey_question, example.position)
                            questionTitle.value = example.title
                            questionType = example.type
                            // A type outside 0..2 gets an empty label but is still stored in
                            // questionType.
                            questionTypeText.value = when (example.type) {
                                0 -> getString(R.string.survey_type_01)
                                1 -> getString(R.string.survey_type_02)
                                2 -> getString(R.string.survey_type_03)
                                else -> ""
                            }
                            // ended surveys show the collected answers for subjective questions
                            val itemList = if (surveyStatus == "종료") {
                                if (example.type == 2) example.subjectiveList else example.exampleList
                            } else {
                                example.exampleList
                            }
                            // Either source list may be null, and then exampleList is left
                            // untouched, so the previous items stay visible.
                            if (itemList != null) {
                                if (surveyStatus == "종료" && example.type != 2) {
                                    // every item remembers the highest count so the leading example can be highlighted
                                    var maxCnt:Int = 0
                                    // Example: counts 3, 7, 7 give maxCnt 7, and every item gets
                                    // 7, so bindExampleInfo highlights both items with 7. An empty
                                    // list sets nothing.
                                    itemList.forEach {
                                        if (maxCnt < it.count) maxCnt = it.count
                                    }
                                    itemList.forEach {
                                        it.maxCnt = maxCnt
                                    }
                                }
                                replaceExamples(itemList)
                            }
                        }
                    }
                }, {}, {})

        // Hands the subscription to the base class, which keeps it with its other disposables.
        addDisposable(d)
    }

    /**
     * Clears the current list before copying li into it, so li must never be the current
     * exampleList.value itself, or it would be emptied first; toggleSelection passes a copy for
     * this reason. The final assignment of a fresh copy is what notifies observers, because the
     * in-place clear and addAll do not. It also sets enabledLiveData to true on every call.
     */
    private fun replaceExamples(li: ArrayList<ExampleList>) {
        exampleList.value.clear()
        enabledLiveData.value = true
        exampleList.value.addAll(li)
        exampleList.value = arrayListOf<ExampleList>().apply { addAll(exampleList.value) }
    }

    /**
     * With questionType 1 only the tapped row flips, so several rows can be on. Any other type
     * works as single choice. Example: rows [on, off], tap row 1: all rows are cleared and row 1
     * turns on. Tap row 0 instead: all rows are cleared and row 0 stays off, because toggleValue
     * was true. position must be a valid index in exampleList.
     */
    fun toggleSelection(item: ExampleList, position: Int) {
        if (questionType == 1) {
            exampleList.value.forEachIndexed { i, e -> e.isSelected = if (position == i) !e.isSelected else e.isSelected }
        } else {
            val toggleValue = item.isSelected
            exampleList.value.forEachIndexed { i, e -> e.isSelected = false }
            exampleList.value[position].isSelected = !toggleValue
        }

        replaceExamples(arrayListOf<ExampleList>().apply { addAll(exampleList.value) })
    }
}
