/*
 * Drives a full-screen image pager. The view pushes actions into clickEvents, a single
 * subscription in init handles them on the main thread, and results go to resultLiveData as
 * one-shot Event wrappers. The argument set arrives through SetParam and is kept in the
 * SavedStateHandle, and the title and save actions read it back through getParam. SetPositionTitle
 * records the current page in selectedPosition, and OnClickSave later uses it to pick the URL and
 * name of the file to emit.
 */
package com.dorsarix.vote.mv.service.common.image

import android.app.Application
import android.view.View
import androidx.lifecycle.SavedStateHandle
import com.dorsarix.lib.extension.isUrl
import com.dorsarix.lib.extension.observeOnMain
import com.dorsarix.lib.util.MyLog
import com.dorsarix.lib.util.livedata.Event
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.data.local.argument.ImageExpandArgs
import com.dorsarix.vote.mv.data.local.preference.PreferenceRepository
import com.dorsarix.vote.mv.data.remote.api.ApiRepository
import com.dorsarix.vote.mv.data.remote.domain.ApiAccount
import com.dorsarix.vote.mv.data.remote.domain.ApiGov
import com.dorsarix.vote.mv.data.remote.domain.ApiInfo
import com.dorsarix.vote.mv.data.remote.entity.File
import com.dorsarix.vote.mv.service.WebViewModel

class ImageExpandViewModel(
    private val state: SavedStateHandle,
    app: Application,
    prefRepo: PreferenceRepository,
    apiRepo: ApiRepository
) : WebViewModel<ImageExpandViewModel.ImageExpandAction, ImageExpandViewModel.ImageExpandEvent>(app, prefRepo) {

    /**
     * Inputs from the view; the when block in init handles each one.
     */
    sealed class ImageExpandAction {
        data class SetParam(val param:ImageExpandArgs):ImageExpandAction()
        data class SetPositionTitle(val pos:Int):ImageExpandAction()
        data class OnClickImage(val pos: Int) :ImageExpandAction()
        data class OnCheckBtnSave(val pos:Int) :ImageExpandAction()
        object OnClickSave:ImageExpandAction()
    }

    /**
     * Outputs posted to resultLiveData; SetBtnSaveVisible carries a View visibility constant.
     */
    sealed class ImageExpandEvent {
        data class SetSystemUiVisibility(val visible: Boolean) :ImageExpandEvent()
        data class SetTitle(val title:String):ImageExpandEvent()
        data class SetBtnSaveVisible(val visible:Int):ImageExpandEvent()
    }

    /** 화면 입력과 출력 (clickEvents, resultLiveData) */
    val actions get() = clickEvents
    val events get() = resultLiveData

    private val apiInfo = ApiInfo(apiRepo)
    private val apiAccount = ApiAccount(apiRepo)
    private val apiGov = ApiGov(apiRepo)

    /**
     * Page index last reported by SetPositionTitle; OnClickSave reads it to choose the file.
     */
    private var selectedPosition = 0
    private var isSystemVisible = false

    init {
        val d1 = clickEvents
            .observeOnMain()
            .subscribe({
                MyLog.e()
                // postLoading(false) is called before any action is handled.
                postLoading(false)
                when (it) {
                    is ImageExpandAction.SetParam -> {
                        storeParam(it.param)
                    }
                    is ImageExpandAction.OnClickImage -> {
                        MyLog.e("OnClickImage." + it.pos)
                        // The event carries the flag's old value, then the flag is flipped;
                        // starting from false, the first tap sends false and the second sends
                        // true.
                        if (isSystemVisible) {
                            resultLiveData.value = Event(ImageExpandEvent.SetSystemUiVisibility(true))
                        } else {
                            resultLiveData.value = Event(ImageExpandEvent.SetSystemUiVisibility(false))
                        }
                        isSystemVisible = !isSystemVisible
                    }
                    is ImageExpandAction.SetPositionTitle -> {
                        MyLog.e("SetTitle")

                        getParam()?.run {
                            // selectedPosition changes only when a path list is present, so a
                            // title request without a list leaves the save target as it was.
                            filePathList?.let { list ->
                                selectedPosition = it.pos
                                if (list.size > 0){
                                    // Page title in the form "<current> of <total>"
                                    val pageInfo = (it.pos + 1).toString() + " of " + getParam()?.filePathList?.size
                                    resultLiveData.setValue(Event(ImageExpandEvent.SetTitle(pageInfo)))
                                } else {
                                    resultLiveData.setValue(Event(ImageExpandEvent.SetTitle(getString2(R.string.empty_image))))
                                }
                            }
                        }
                    }
                    is ImageExpandAction.OnCheckBtnSave -> {
                        MyLog.e("OnCheckBtnSave." + it.pos)
                        getParam()?.run {
                            val pos = it.pos
                            val fileList = filePathList
                            val fileNameList = fileNameList
                            // Both lists must hold index pos; in every other case the save button
                            // is hidden, so no out-of-range read happens.
                            if (fileList.isNotEmpty() && fileNameList.isNotEmpty() && fileList.isIndexInRange(pos) && fileNameList.isIndexInRange(pos) ) {
                                val url = fileList[pos]
                                val fileName = fileNameList[pos]

                                // Saving is offered only for a named file whose path is a URL
                                if (url.isNotEmpty() && fileName.isNotEmpty() && url.isUrl()) {
                                    MyLog.e()
                                    resultLiveData.setValue(Event(ImageExpandEvent.SetBtnSaveVisible(View.VISIBLE)))
                                } else {
                                    MyLog.e()
                                    resultLiveData.setValue(Event(ImageExpandEvent.SetBtnSaveVisible(View.INVISIBLE)))
                                }
                            } else {
                                resultLiveData.setValue(Event(ImageExpandEvent.SetBtnSaveVisible(View.INVISIBLE)))
                            }
                        }
                    }
                    is ImageExpandAction.OnClickSave -> {
                        MyLog.e("OnClickSave")

                        getParam()?.run {
                            // Takes the page last set by SetPositionTitle, not a position carried
                            // by the action.
                            val url = this.filePathList[selectedPosition]
                            val fileName = this.fileNameList[selectedPosition]
                            // Only the URL, the file name and the "image" type come from the
                            // arguments; the other fields are set to -1, empty strings or null.
                            val file = File(-1, "", "", url, fileName, "", "", null, "image", -1, "", -1)
                            emitFile(file)
                        }
                    }
                }
            }, LogErrorConsumer::accept, EmptyAction::run)

        // Registers the subscription with the base class's disposables.
        addDisposable(d1)
    }

    /**
     * Taps are wrapped as actions so they go through the init subscription rather than being
     * handled here.
     */
    fun clickImage(position: Int) {
        MyLog.e()
        emitClick(ImageExpandAction.OnClickImage(position))
    }

    fun clickSave(){
        MyLog.e()
        emitClick(ImageExpandAction.OnClickSave)
    }

    /**
     * Returns null until SetParam has been handled, and until then the title, save-check and save
     * actions do nothing.
     */
    private fun getParam() :ImageExpandArgs? {
        return state["key_param"]
    }

    /**
     * Rejects negative indexes as well as those at or past the end.
     */
    private fun List<*>.isIndexInRange(index: Int): Boolean {
        return index >= 0 && index < size
    }

    private fun storeParam(param :ImageExpandArgs) {
        state["key_param"] = param
    }
}
