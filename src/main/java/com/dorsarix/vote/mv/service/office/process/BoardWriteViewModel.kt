/*
 * Drives a compose screen that writes either a general board post or a complaint, creating a new
 * article or editing an existing one. User actions arrive as BoardWriteAction values on
 * rxInBaseEvent and are handled in one when-dispatch in init. That dispatch updates the LiveData
 * fields the view binds to and sends BoardWriteEffect events through resultLiveData so the view
 * can change its content list. Submission runs validation, then a confirm dialog, then an optional
 * file upload or deletion, and finally pushes an (index, write list) pair into one of two
 * PublishSubjects whose chains, also built in init, call the insert or update API. SetParam has to
 * come before the other actions, because it sets requestCode, the view mode, both category indices
 * and the board being edited.
 */
package com.dorsarix.vote.mv.service.office.process

import android.app.Application
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.dorsarix.lib.data.AlertListViewItem
import com.dorsarix.lib.extension.ioToMain
import com.dorsarix.lib.extension.observeOnMain
import com.dorsarix.lib.util.MyLog.e
import com.dorsarix.lib.util.NotNullMutableLiveData
import com.dorsarix.lib.util.livedata.Event
import com.dorsarix.vote.mv.MyApp
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.data.db.AppDatabase
import com.dorsarix.vote.mv.data.local.argument.BoardWriteFragArgs
import com.dorsarix.vote.mv.data.local.common.Write
import com.dorsarix.vote.mv.data.local.preference.PreferenceRepository
import com.dorsarix.vote.mv.data.remote.api.ApiRepository
import com.dorsarix.vote.mv.data.remote.entity.File
import com.dorsarix.vote.mv.data.remote.entity.Resident
import com.dorsarix.vote.mv.data.remote.entity.req.ReqInsertBoardArticle
import com.dorsarix.vote.mv.data.remote.entity.req.ReqResidentSearch
import com.dorsarix.vote.mv.data.remote.entity.req.ReqUpdateBoardArticle
import com.dorsarix.vote.mv.data.remote.entity.req.ReqWriteComplainArticle
import com.dorsarix.vote.mv.service.office.OfficeService
import com.dorsarix.vote.mv.util.asUri
import com.dorsarix.vote.mv.util.getFileName
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.PublishSubject
import net.htmlparser.jericho.Element
import net.htmlparser.jericho.Source
import org.greenrobot.eventbus.EventBus

class BoardWriteViewModel(
    private val state:SavedStateHandle,
    app: Application,
        prefRepo: PreferenceRepository,
        apiRepo: ApiRepository,
        adb: AppDatabase
) : OfficeService<BoardWriteViewModel.BoardWriteAction, BoardWriteViewModel.BoardWriteEffect>(
  app,
        prefRepo,
        apiRepo,
        adb
) {

    /**
     * Formatted once at construction with the office name from prefUser; it is not refreshed if
     * that name changes later.
     */
    val hintText = NotNullMutableLiveData<String>(
        String.format(getString(R.string.hint_write), prefUser.officeName)
    )
    /**
     * With position, records whether the editor is rewriting an existing content item; both are
     * written only through setWriteState and read when the write is completed.
     */
    private var isModifying = false
    /**
     * Index of the item being rewritten, used as the target of AddContentAtIndex; it is 0 whenever
     * no item is being modified.
     */
    private var position = 0

    /**
     * Only setEditMode writes editVisibility and viewVisibility, and it always gives them opposite
     * values, so exactly one of the editor and the read view shows.
     */
    val editVisibility = NotNullMutableLiveData<Int>(View.GONE)
    val viewVisibility = NotNullMutableLiveData<Int>(View.VISIBLE)
    val attachPanelVisibility = NotNullMutableLiveData<Int>(View.GONE)
    val complaintVisibility = NotNullMutableLiveData<Int>(View.GONE)
    val commentVisibility = NotNullMutableLiveData<Int>(View.GONE)
    val commentText = NotNullMutableLiveData<String>(getString(R.string.comptype_comment))
    val titleText2 = NotNullMutableLiveData<String>("")
    val attachListText = NotNullMutableLiveData<String>(getString(R.string.attach_file_list_default))
    val attachListVisibility = NotNullMutableLiveData<Int>(View.GONE)
    /**
     * Holds a drawable resource id; it stays 0 until updateBoardTypeUi picks the news or the
     * complaint border box.
     */
    val boxBackground = NotNullMutableLiveData<Int>(0)
    /**
     * Pairs a display string with a color resource id; categoryText has the same shape and turns
     * black once a real category name replaces the grey prompt.
     */
    val titleStyle = NotNullMutableLiveData<Pair<String, Int>>(Pair("", 0))
    val categoryText = NotNullMutableLiveData<Pair<String, Int>>(Pair("", 0))
    /**
     * -1 means there is no view to focus; setEditMode sets it to the content editor id when
     * editing starts.
     */
    val focusViewId = NotNullMutableLiveData<Int>(-1)
    val contentText = NotNullMutableLiveData<String>("")
    val showEditor = MutableLiveData<Boolean>()
    /**
     * Set to true after content is added by camera capture, a gallery result or a newly completed
     * text item; nothing here ever sets it back to false.
     */
    val finishedFlag = MutableLiveData<Boolean>()
    /**
     * Holds the selected radio id among rdCompNotice, rdCompHouse and rdCompEtc; getDongHoPair and
     * houseInfoMissing read it, while onPageSelected and loadBoardInfoInner write it.
     */
    val checkedId = NotNullMutableLiveData<Int>(R.id.rdCompNotice)
    /**
     * Sent to the API as the string "true" or "false"; onPageSelected sets it false for notice and
     * true for house and other, and an edited board restores it from its own hidden flag.
     */
    private var isHidden: Boolean = false
    /**
     * dongText and hoText feed the resident search and, when the house option is chosen, the
     * dong/ho pair sent with a complaint.
     */
    val dongText = NotNullMutableLiveData<String>("")
    val hoText = NotNullMutableLiveData<String>("")

    /**
     * Mirrors attachFiles into the attachment summary. With 3 files the replace string is
     * formatted with 3 and the list is shown; with none the default text comes back and the list
     * is hidden.
     */
    private fun refreshAttachList(){
        e()
        if(attachFiles.size > 0) {
            attachListText.value =
                String.format(
                    getString(R.string.attach_file_list_replace),
                    attachFiles.size
                )
            attachListVisibility.value = View.VISIBLE
        }else{
            attachListText.value = getString(R.string.attach_file_list_default)
            attachListVisibility.value = View.GONE
        }
    }
    /**
     * Both subjects carry (index, write list). For inserts the index is -1 or the mapping_idx
     * returned by an upload; for updates it is the idx of the board being edited.
     */
    private val mRxInsertBoardArticle =  PublishSubject.create<Pair<Long,List<Write>>>()
    private val mRxUpdateBoardArticle =  PublishSubject.create<Pair<Long,List<Write>>>()

    init {
        // Each BoardWriteAction is handled here on the main thread; nested work registers its own
        // disposables so they are released together with the view model.
        addDisposable(observeOnMain(rxInBaseEvent).subscribe(
          {

              e()
              when(it){
                  is BoardWriteAction.SetParam -> {
                      e("SetParam = " + it.param)
                      // The arguments are stored in the SavedStateHandle and read straight back
                      // from it; if the read gives null, all setup is skipped.
                      applyArgs( it.param )
                      // Order matters: the view mode, both category indices and board must be set
                      // before loadBoardInfoInner, which reads defaultCategoryIdx, board and
                      // getViewModeValue. requestCode 1001 is the create path and 1002 the edit
                      // path, decided by the mode argument.
                      readArgs()?.let { args->
                          requestCode = args.mode
                          resetViewMode(args.boardType)
                          defaultCategoryIdx = args.categoryIdx
                          categoryIdx = args.boardInfo?.complaint_type ?: 0L
                          board = args.boardInfo
                          // boardType 0 selects the news styling; any other value selects the
                          // complaint styling.
                          updateBoardTypeUi(args.boardType == 0)
                          // Passes true only for requestCode 1002, so the existing board's title,
                          // files and content are restored only when editing.
                          loadBoardInfoInner(requestCode == 1002 )
                      }
                  }
                  is BoardWriteAction.OnClickImage -> {
                      //Image Click
                      e("OnClickImage = " + it.url + " " + it.pos)
                  }
                  is BoardWriteAction.OnClickFile -> {
                      //File Click
                      e("OnClickFile.pos= " + it.pos)
                  }
                  is BoardWriteAction.OnClickCategory -> {
                      //카테고리선택
                      e("OnClickCategory = " + it.depth)
                      // Any depth other than 1 opens the category picker. The chosen idx goes to
                      // defaultCategoryIdx in view mode 0 or to categoryIdx in view mode 1; in any
                      // other mode only the label changes.
                      if (it.depth != 1) {
                          addDisposable( loadCategory( true ).subscribe(
                                  {
                                      e("category = " + it)
                                      when (getViewModeValue()) {
                                          0 -> {
                                              defaultCategoryIdx = it.categoryIdx
                                          }
                                          1 -> {
                                              categoryIdx = it.categoryIdx
                                          }
                                      }
                                      // A category without a name shows an empty label, still in
                                      // black.
                                      categoryText.value = Pair( it.name ?: "" , R.color.black )
                                  },{
                                      e( it.message )
                                      showToast( getString(R.string.msg_network_unstable) )
                                  } ,{} ) )

                      } else {
                          // Depth 1 switches the board type, and only while creating (requestCode
                          // 1001). -1 from the menu means nothing was picked, and picking the
                          // current type changes nothing.
                          if ( requestCode == 1001 ) {
                              addDisposable(observeOnMain(pickCategoryMenu())
                                      .subscribe({
                                          e("index = " + it)
                                          if (it > -1 ) {
                                              if( it != getViewModeValue() ) {
                                                  resetViewMode(it)
                                                  // Switching clears the categories chosen for the old
                                                  // type. News resets defaultCategoryIdx to 0;
                                                  // complaint resets categoryIdx to 0 and takes
                                                  // defaultCategoryIdx from
                                                  // OfficeService.getComplaintCategoryIdx(prefUser).
                                                  when (getViewModeValue()) {
                                                      0 -> {
                                                          defaultCategoryIdx = 0
                                                      }
                                                      1 -> {
                                                          categoryIdx = 0
                                                          defaultCategoryIdx = OfficeService.getComplaintCategoryIdx( prefUser )
                                                      }
                                                  }
                                                  // updateBoardTypeUi also puts the grey prompt back
                                                  // into the category label, which matches the cleared
                                                  // indices.
                                                  updateBoardTypeUi( it == 0 )
                                              }
                                          }
                                      }))
                          }
                      }
                  }
                  is BoardWriteAction.ContentWriteAction -> {
                      //작성시작
                      e("OnClickContentWrite")
                      setEditMode(true)
                  }
                  is BoardWriteAction.ContentCancelAction -> {
                      //작성취소
                      e("OnClickContentCancel")
                      // Clearing the edit state first drops any pending modify position, so the
                      // next completion appends a new item instead of replacing one.
                      setWriteState(isModify = false, pos = 0, text = "")
                      setEditMode(false)
                  }
                  is BoardWriteAction.ContentWriteCompleteAction -> {
                      //작성완료
                      e("OnClickContentWriteComplete")

                      // Empty text only closes the editor: no write is added, and setWriteState is
                      // not called.
                      if (contentText.value.isNotEmpty())
                      {
                          // A modify sends AddContentAtIndex with the stored position, while new
                          // text is appended at the end; only the append sets finishedFlag.
                          if (isModifying) {
                              appendWriteAtIndex(
                                      Pair(
                                              Write(null, contentText.value, 1), position)
                              )
                          } else {
                              appendWrite(Write(null, contentText.value, 1))
                              finishedFlag.value = true
                          }
                          setWriteState(isModify = false, pos = 0, text = "")
                      }

                      setEditMode(false)
                  }
                  is BoardWriteAction.OnClickContentWriteModify -> {
                      //작성수정
                      e("OnClickContentWriteModify = " + it.item + " / " + it.position)
                      // Loads the tapped item's text into the editor and remembers its index, so
                      // completing the edit replaces that item.
                      setWriteState(isModify = true, pos = it.position, text = it.item.content)
                      setEditMode(true)
                  }
                  is BoardWriteAction.OnClickAttach -> {
                      //첨부이미지
                      e("OnClickAttachImage")
                      // The action is kept in event because the nested lambdas shadow it.
                      val event = it
                      // The pickers start as soon as the storage permission request emits, with
                      // whatever denied list it emits; that request's completion hides the
                      // progress indicator.
                      addDisposable(requestStoragePermission().subscribe({
                          e("deniedPermissions = " + it)
                          if (event.isAttahImage) {
                              addDisposable(
                                      pickAttachImage().subscribe({
                                          e("choice attace image type = " + it)
                                          // A negative choice means the picker was dismissed. 0
                                          // takes a file from requestFileChoice, and any other
                                          // choice opens the gallery.
                                          if (it >= 0) {
                                              when (it) {
                                                  0 -> {
                                                      addDisposable(ioToMain(requestFileChoice()).subscribe({
                                                          e("setRxOpenCamera = " + it)
                                                          // The chosen image becomes an inline content item of
                                                          // type "image" with -1 as its first value, so it
                                                          // lives in the write list and not in attachFiles.
                                                          appendWrite(
                                                              Write(
                                                                      File(-1L, "", "", it.path, it.name, "", "",
                                                                              null, "image", -1, "", 1),
                                                                      it.name,
                                                                      1
                                                              )
                                                          )
                                                          finishedFlag.value = true
                                                      }, { e(it.message) }))
                                                  }
                                                  else -> {
                                                      openGallery()
                                                  }
                                              }
                                          }
                                      }, {
                                          e(it.message)
                                      }, {})
                              )
                          } else {
                              // Non-image attachments go to attachFiles instead of the content
                              // list. Each picked string is turned into a Uri so its display name
                              // can be read through the app's content resolver.
                              addDisposable(observeOnMain(getRxOpenFilePicker()).subscribe({
                                  e("setRxOpenFilePicker.subscribe = " + it[0])
                                  it.forEach {
                                      val uri = it.asUri()
                                      val fileName = uri.getFileName( MyApp.instance.contentResolver )
                                      // New files get the same -1 first value as camera images and
                                      // the type "file"; the summary is refreshed once, after the
                                      // whole batch.
                                      addAttachFile(File(-1L, "", "", it, fileName, "", "",
                                              null, "file", -1, "", 1))
                                  }
                                  refreshAttachList()
                              }, {
                                  e(it.message)
                              }, {}))
                          }
                      },{
                          e(it.message)
                          showToast( getString(R.string.msg_network_unstable) )
                      },{
                          postVisible(false)
                      } ))
                  }
                  is BoardWriteAction.AttachedFileTextAction -> {
                      //첨부파일영역 클릭
                      e("OnClickAttachedFileText")
                      addDisposable( pickAttachFileToRemove(attachFiles).subscribe({
                          e("mRxRemoveAttachFileList.subscribe = " + it)
                          // A negative index means nothing was chosen, and the list stays as it
                          // was.
                          if( it >= 0 ) {
                              // Removing an attachment whose status is 0 hands it to
                              // addUploadFile, which moves it into the upload/delete bookkeeping.
                              // The logged uploadFiles size reflects this.
                              removeAttachFile(it).apply{
                                  // Files whose status is null or anything other than 0 are simply
                                  // dropped from attachFiles.
                                  this.status?.let {status->
                                      if (status == 0) {
                                          addUploadFile(this)
                                      }
                                  }
                              }
                              refreshAttachList()
                          }
                          e("uploadFiles.size = " + uploadFiles.size)
                          e("attachFiles.size = " + attachFiles.size)
                      },{e(it.message)},{}))
                  }
                  is BoardWriteAction.OnResultOpenGallery -> {
                      //갤러리 리턴
                      e("OnResultOpenGallery = " + it.imageFilePathList)

                      // Each path is resized first, and the resized results become Write items
                      // that go to the view together in one AddContentList effect.
                      val pairSwitch = resizeImagePaths(it.imageFilePathList).switchMap{
                          toWriteList(it)
                      }

                      addDisposable( observeOnMain(pairSwitch).subscribe({
                          e("mRxOpenGalleryResult.subscribe = " + it)
                                  resultLiveData.setValue(Event(BoardWriteEffect.AddContentList( itemList = it ) ))
                                  finishedFlag.value = true
                      },{e(it.message)},{}))

                  }
                  is BoardWriteAction.BackPressAction -> {
                      //백버튼
                      e("OnClickBackPress")
                      addDisposable( confirmCancelWrite().subscribe({
                          e()
                              // Only a confirmed cancel closes the screen; declining keeps the
                              // draft.
                              if (it) {
                                  resultLiveData.setValue(Event(BoardWriteEffect.CloseEffect))
                              }
                      },{e(it.message)},{}))

                  }
                  is BoardWriteAction.OnClickConfirm -> {
                      //전송
                      e("OnClickConfirm")
                      val event = it

                      // Validation runs before any dialog. Each failing check shows its own alert,
                      // and filter then drops the event, so no confirm dialog appears. The checks
                      // run in this order: complaint without a type, house complaint missing dong
                      // or ho, no category, then an empty title or an empty write list.
                      val zippedObservables = Observable.just(event.writeList).filter {
                          e()
                          if (getViewModeValue() == 1 && categoryIdx == 0L) {
                              showAlertMessage(getString(R.string.msg_complaint_empty_type))
                          } else if (getViewModeValue() == 1 && houseInfoMissing()) {
                              showAlertMessage(getString(R.string.msg_complaint_empty_dong_ho))
                          } else if (defaultCategoryIdx == 0L) {
                              showAlertMessage(getString(R.string.msg_complaint_empty_categoryidx))
                          } else if (titleText2.value.isEmpty() || event.writeList.isEmpty()) {
                              showAlertMessage(getString(R.string.msg_complaint_empty_title_contents))
                          } else {
                              return@filter true
                          }
                          return@filter false

                      }.switchMap {

                          // zip pairs the write list with the Boolean from showConfirmDialog; only
                          // true goes on to saving.
                          return@switchMap Observable.zip(
                              Observable.just(it),
                              showConfirmDialog("", getString(R.string.msg_is_write_confirm),
                                      getString(R.string.no),
                                      getString(R.string.yes)
                              ),
                              BiFunction<MutableList<Write>,Boolean,Pair<MutableList<Write>,Boolean>> { t1, t2 ->
                                  return@BiFunction Pair( t1,t2 )
                              }
                          )
                      }

                      addDisposable(observeOnMain(zippedObservables).subscribe({
                          e("isConfirm = " + it)
                          if (it.second) {
                              // When creating, any content file found by hasValidWriteFile or any
                              // attachment sends everything through uploadAndSave with mapping
                              // index 0, which inserts after the upload; otherwise the article is
                              // inserted at once with -1.
                              if (requestCode == 1001) {
                                  if( hasValidWriteFile( it.first ) ||
                                          attachFiles.size > 0) {
                                      uploadAndSave(0, it.first, attachFiles)
                                  } else {
                                      mRxInsertBoardArticle.onNext(Pair(-1L, it.first))
                                  }
                              } else {
                                  // When editing with a non-empty uploadFiles, deleteAttachFiles2
                                  // runs first. Saving continues only if its result flag is true;
                                  // otherwise an unstable-network toast is shown.
                                  if (uploadFiles.size > 0) {
                                      addDisposable( deleteAttachFiles2( it.first,
                                              uploadFiles ).subscribe({
                                          postVisible(false)
                                          e("resPair = " + it )
                                          // it.first here is the write list returned by the
                                          // deletion step, which replaces the list from the
                                          // dialog.
                                          if( it.second ) {
                                              // If board is null, nothing is emitted and the
                                              // save quietly does nothing.
                                              if ( hasPendingUpload( it.first , attachFiles ) ) {
                                                  // hasPendingUpload decides between uploading before
                                                  // the update and updating straight away; both paths
                                                  // use the same board idx.
                                                  board?.let { post->
                                                      uploadAndSave( post.idx, it.first, attachFiles )
                                                  }

                                              } else {
                                                  board?.let { post->
                                                      mRxUpdateBoardArticle.onNext( Pair(post.idx, it.first ))
                                                  }

                                              }

                                          } else {
                                              showToast(getString(R.string.msg_network_unstable))
                                          }
                                      },{
                                          e(it.message)
                                          showToast(getString(R.string.msg_network_unstable))
                                          postVisible(false)
                                      },{
                                          postVisible(false)
                                      }))
                                  } else {
                                      // The same choice as after deletion, reached when
                                      // uploadFiles is empty and there is nothing to delete.
                                      if ( hasPendingUpload( it.first , attachFiles ) ) {
                                          board?.let { post->
                                              uploadAndSave( post.idx, it.first, attachFiles )
                                          }

                                      } else {
                                          board?.let { post->
                                              mRxUpdateBoardArticle.onNext( Pair(post.idx, it.first ))
                                          }

                                      }


                                  }

                              }

                          }

                      }))

                  }
                  is BoardWriteAction.ResidentSearchAction -> {
                      //세대조회

                      e("OnClickResidentSearch")
                      // Both dong and ho must be non-empty; otherwise an alert names the missing
                      // one and no request is sent.
                      val zippedObservables = Observable.just(Pair(dongText.value, hoText.value)).filter {
                          if (it.first.isNullOrEmpty()) {
                              showAlertMessage(getString(R.string.msg_please_input_dong))
                          } else if (it.second.isNullOrEmpty()) {
                              showAlertMessage(getString(R.string.msg_please_input_ho))
                          } else {
                              return@filter true
                          }
                          return@filter false

                      }.switchMap {
                          // The progress indicator turns on only after validation passes, just
                          // before the search; "all" is sent along with dong and ho.
                          postVisible(true)
                          return@switchMap apiBoard.getResidentSearch(ReqResidentSearch(
                            "all",
                            it.first,
                            it.second
                          ))
                      }

                      // The progress indicator is hidden before the result is examined, on success
                      // and failure alike.
                      addDisposable(observeOnMain(zippedObservables).subscribe({ res->
                          postVisible(false)
                          e( "res = " + res )
                          if( res.success ) {
                              val title = getString(R.string.msg_please_choice_resident)
                              // Each resident becomes a two-line entry. For dong 101 and ho 1203
                              // the first line is "101동 1203호 - " plus the name; the second is the
                              // phone, or the contact if the phone is null or empty, then
                              // registered when idx is not 0 and unregistered when it is 0.
                              val resList = ArrayList<AlertListViewItem>()
                              res.items.forEach {
                                  val item = AlertListViewItem(
                                          String.format("%s동 %s호 - %s", it.dong, it.ho, it.name)
                                                  + "\n" + String.format("%s - %s", if( it.phone.isNullOrEmpty() ) it.contact
                                          else it.phone,
                                                  getString( if( it.idx != 0L ) R.string.registered
                                                          else R.string.unregistered ) ),
                                          false
                                  )
                                  resList.add(item)
                              }
                              addDisposable(observeOnMain(setRxAlertSelector(title,resList)).subscribe({
                                  e("getResidentSearch.index = " + it)
                                  // The selected index maps back to res.items in the same order,
                                  // and that resident's formatted details are appended as a
                                  // content item.
                                  if( it > -1 ) {
                                      appendWrite( Write(
                                              null,
                                              formatResidentInfo(res.items[it]),
                                              0
                                      ) )
                                  }
                              }))
                          } else {
                              showToast( getString(R.string.msg_network_unstable) )
                          }
                      },{
                          e( it.message )
                          showToast( getString(R.string.msg_network_unstable) )
                          postVisible(false)
                      },{

                      }))


                  }
              }

          }, {
            e(it.message)
          }, {
          }
        ))

        // switchMap drops any earlier request still in flight when a new pair arrives. A non-zero
        // viewMode posts a complaint with categoryIdx, the mapping index and the dong/ho codes; 0
        // posts a plain board article without them.
        val zippedObservables = mRxInsertBoardArticle.switchMap {
          postVisible(true)
          if( viewMode != 0  ) {
            // getDongHoPair is called once for each of the two fields; both calls read the same
            // checkedId, dongText and hoText.
            return@switchMap apiBoard.writeComplainArticle( ReqWriteComplainArticle(
                    defaultCategoryIdx.toString(),
                    titleText2.value,
                    buildContentHtml(it.second),
                    categoryIdx.toString(),
                    it.first.toString(),
                    if (isHidden) "true" else "false",
                    "false",
                    getDongHoPair().first,
                    getDongHoPair().second
            ))
          } else {
            return@switchMap apiBoard.insertBoardArticle( ReqInsertBoardArticle(
            defaultCategoryIdx.toString(),
            titleText2.value,
            buildContentHtml(it.second),
            it.first.toString(),
            if (isHidden) "true" else "false"
            ) )
          }

        }

        // doOnError shows the toast and hides progress on every failed request. retry() without a
        // count then resubscribes, so the subject chain keeps taking later submissions and
        // upstream errors never reach the error callback of subscribe.
        addDisposable( ioToMain(zippedObservables).doOnError {
            e( it.message )
            showToast( getString(R.string.msg_network_unstable) )
            postVisible(false)
        }.retry().subscribe({
            postVisible(false)
            e( "res = " + it )
            // A false success flag keeps the screen open with a toast, so the user can submit
            // again.
            if( it.success ) {
                showToast( getString(R.string.msg_article_write_complete) )
                resultLiveData.setValue(Event(BoardWriteEffect.CloseEffect ))
                // After a successful write, the default office kind is sent through EventBus.getDefault().post,
                // the same as after an update.
                EventBus.getDefault().post(OfficeService.OfficeKind.DefaultOfficeKind)
            } else {
                showToast( getString(R.string.msg_network_unstable) )
            }
        },{
            e( it.message )
            showToast( getString(R.string.msg_network_unstable) )
            postVisible(false)
        },{
            postVisible(false)
        }) )

        // Mirrors the insert chain. The board idx is the first argument of both update calls, and
        // for complaints it also fills the field that inserts fill with the mapping index.
        val zzippedObservables = mRxUpdateBoardArticle.switchMap {
            postVisible(true)
            when( viewMode ) {
                0 -> {
                    // isHidden maps to the same "true"/"false" strings used by the other requests.
                    return@switchMap apiBoard.updateBoardArticle( it.first, ReqUpdateBoardArticle(
                            defaultCategoryIdx.toString(),
                            titleText2.value,
                            buildContentHtml(it.second),
                            if (!isHidden) "false" else "true"
                    ) )
                }
                else -> {
                    return@switchMap apiBoard.updateComplainArticle( it.first, ReqWriteComplainArticle(
                            defaultCategoryIdx.toString(),
                            titleText2.value,
                            buildContentHtml(it.second),
                            categoryIdx.toString(),
                            it.first.toString(),
                            if (isHidden) "true" else "false",
                            "false",
                            getDongHoPair().first,
                            getDongHoPair().second
                    ))
                }
            }

        }

        // Error handling is the same as in the insert chain: a toast for each failure, then an
        // unbounded retry.
        addDisposable( ioToMain(zzippedObservables).doOnError {
            e( it.message )
            showToast( getString(R.string.msg_network_unstable) )
            postVisible(false)
        }.retry().subscribe({
            postVisible(false)
            e( "res = " + it )
            if( it.success ) {
                showToast( getString(R.string.msg_article_write_complete) )
                resultLiveData.setValue(Event(BoardWriteEffect.CloseEffect ))
                EventBus.getDefault().post(OfficeService.OfficeKind.DefaultOfficeKind)
            } else {
                showToast( getString(R.string.msg_network_unstable) )
            }
        },{
            e( it.message )
            showToast( getString(R.string.msg_network_unstable) )
            postVisible(false)
        },{
            postVisible(false)
        }) )
    }

    /**
     * position actually carries a radio button id and is compared against the three option ids; an
     * id outside those three only updates checkedId.
     */
    override fun onPageSelected(position: Int) {
        e("checkedId = " + position)
        when (position) {
            R.id.rdCompNotice -> {
                isHidden = false
                commentText.value = getString(R.string.comptype_comment)
                commentVisibility.value = View.GONE
            }
            // House and other both mark the article hidden and use the office-name comment text,
            // but only house makes that comment visible.
            R.id.rdCompHouse -> {
                isHidden = true
                commentText.value = String.format(
                        getString(R.string.comptype_comment_replace),
                        prefUser.officeName
                )
                commentVisibility.value = View.VISIBLE
            }
            R.id.rdCompEtc -> {
                isHidden = true
                commentText.value = String.format(
                        getString(R.string.comptype_comment_replace),
                        prefUser.officeName
                )
                commentVisibility.value = View.GONE
            }
        }
        // checkedId is written last, after isHidden and the comment fields have been set for the
        // choice.
        checkedId.value = position

    }

    /**
     * This and the click handlers below only turn view callbacks into BoardWriteAction values
     * through emitClick.
     */
    override fun onFileAction(file: File, position: Int) {
        e()
        emitClick( BoardWriteAction.OnClickFile( file, position ) )
    }

    override fun onUrlAction(url: String, position: Int) {
        e()
        emitClick( BoardWriteAction.OnClickImage( url, position ) )
    }

    /**
     * depth 1 asks for a board-type switch; any other depth opens the category picker.
     */
    fun onSelectCategory(depth: Int) {
        e()
        emitClick( BoardWriteAction.OnClickCategory( depth ) )
    }

    fun onBoardWriteItemClick(item: Write, position: Int) {
        e()
        emitClick( BoardWriteAction.OnClickContentWriteModify( item, position ) )
    }

    fun clickContentWrite() {
        e()
        emitClick( BoardWriteAction.ContentWriteAction )
    }

    fun clickContentWriteComplete() {
        e()
        emitClick( BoardWriteAction.ContentWriteCompleteAction )
    }

    fun clickContentCancel() {
        e()
        emitClick( BoardWriteAction.ContentCancelAction )
    }

    /**
     * true : Isn't viable state.
     *
     *  **/
    private fun houseInfoMissing(): Boolean {
        // A missing dong or ho counts only when the house option is selected; notice and other
        // need neither value.
        return checkedId.value== R.id.rdCompHouse &&
                ( dongText.value.isEmpty() || hoText.value.isEmpty() )
    }

    /**
     * Restyles the header for the chosen type and resets the category label to a grey prompt, so
     * any category name shown before disappears.
     */
    private fun updateBoardTypeUi(isApt: Boolean) {
        if (isApt) {
            boxBackground.value =
                R.drawable.select_aptnews_border_box
            titleStyle.value =
                Pair(
                    getString(R.string.board_apt_news_title),
                    R.color.white
                )
            categoryText.value =
                Pair(
                    getString(R.string.please_choice_board),
                    R.color.grey_board
                )
            complaintVisibility.value = View.GONE
        } else {
            boxBackground.value =
                R.drawable.select_complain_border_box
            titleStyle.value =
                Pair(
                    getString(R.string.board_complaint_title),
                    R.color.black
                )
            categoryText.value =
                Pair(
                    getString(R.string.please_choice_complaint),
                    R.color.grey_board
                )
            complaintVisibility.value = View.VISIBLE
        }
    }

    /**
     * Entering edit mode shows the editor and attach panel and hides the read view and file list.
     * Leaving restores the file list only if attachFiles is non-empty, and clears the loading
     * state.
     */
    private fun setEditMode(isEdit: Boolean) {
        if (isEdit) {
            attachPanelVisibility.value = View.VISIBLE
            editVisibility.value = View.VISIBLE
            viewVisibility.value = View.GONE
            attachListVisibility.value = View.GONE
            showEditor.value = true
            focusViewId.value = R.id.etWriteContent
        } else {
            attachPanelVisibility.value = View.GONE
            editVisibility.value = View.GONE
            viewVisibility.value = View.VISIBLE
            if( attachFiles.size > 0 ) {
                attachListVisibility.value = View.VISIBLE
            } else {
                attachListVisibility.value = View.GONE
            }
            postLoading(false)
        }
    }

    /**
     * The only place that writes isModifying and position; it also replaces the editor text.
     */
    private fun setWriteState(isModify: Boolean, pos: Int, text: String) {
        isModifying = isModify
        position = pos
        contentText.value = text
    }

    private fun uploadAndSave(mappingIdx: Long,writeList: List<Write>,
                              attachList: List<File>  ) {
        // uploadBoardFiles emits the write list paired with the server response; the progress
        // indicator is hidden on a result, an error or completion.
        addDisposable( super.uploadBoardFiles(
                mappingIdx,
                writeList,
                attachList
        )
                .subscribe({
                    postVisible(false)
                    e( "res = " + it )
                    // A failed response only shows a toast, and nothing is saved.
                    if ( it.second.success ) {
                        val uploadedNames = it.first
                        // Every uploaded item is checked against every write. A write whose file
                        // has an empty replaced_filename and an org_filename equal to the item's
                        // filename gets the server's replaced name, or "" if none came back. For
                        // example, org_filename "a.jpg" matching filename "a.jpg" with replaced
                        // "b.jpg" sets replaced_filename to "b.jpg". A null replaced_filename is
                        // left alone.
                        it.second.items.forEach {uploadedItem->
                            uploadedNames.forEach {write->
                                write.file?.apply{
                                    if( replaced_filename?.isEmpty() == true ) {
                                        if( org_filename == uploadedItem.filename ) {
                                            e("file.org_filename == uploadedItem.filename")
                                            replaced_filename = uploadedItem.replaced ?: ""
                                        }
                                    }
                                }

                            }
                        }

                        //작성 페이지에서 저장한 최신 데이터를 반영하기 위해 변경된 writeList를 보내준다.
                        when(requestCode) {
                            // Create inserts with the mapping_idx returned by the upload, and edit
                            // updates the current board. Nothing is saved if board is null or
                            // requestCode is neither value.
                            1001 -> {
                                e("writeList changed = " + uploadedNames)
                                mRxInsertBoardArticle.onNext(Pair( it.second.mapping_idx, uploadedNames ))
                            }
                            1002 -> {
                                board?.let {
                                    mRxUpdateBoardArticle.onNext( Pair(it.idx, uploadedNames ))
                                }
                            }
                        }

                    } else {
                        showToast( getString(R.string.msg_network_unstable) )
                    }

                }, {
                    e(it.message)
                    showToast( getString(R.string.msg_network_unstable) )
                    postVisible(false)
                }, {
                    postVisible(false)
                }) )
    }

    /**
     * Content changes reach the view as one-shot Event effects set on resultLiveData.
     */
    private fun appendWrite(write: Write) {
        e()
        resultLiveData.setValue(Event(BoardWriteEffect.AddContent( item = write ) ))
    }
    private fun appendWriteAtIndex( pair: Pair<Write,Int> ) {
        resultLiveData.setValue(Event(BoardWriteEffect.AddContentAtIndex( item = pair ) ))
    }

    // "0"/"0" marks a notice, "999"/"999" an other-type complaint
    fun getDongHoPair():Pair<String,String> {
        // Any unexpected id falls back to the notice code "0"/"0".
        return when ( checkedId.value ) {
            R.id.rdCompHouse -> {
                Pair( dongText.value, hoText.value )
            }
            R.id.rdCompEtc -> {
                Pair( "999", "999" )
            }
            R.id.rdCompNotice -> {
                Pair( "0", "0" )
            }
            else -> {
                Pair( "0", "0" )
            }
        }
    }

    /**
     * Stored under "key_param", the same key that readArgs reads.
     */
    private fun applyArgs(args: BoardWriteFragArgs) {
        state.set( "key_param", args )
    }

    private fun readArgs(): BoardWriteFragArgs? = state.get<BoardWriteFragArgs>( "key_param" )

    private fun loadBoardInfoInner(isComplaint: Boolean) {

        // A stored category above 0 replaces the label with its name, unless
        // getCurrentCategoryName returns an empty string.
        if( defaultCategoryIdx > 0 ) {
            val cateName = getCurrentCategoryName()
            if( !cateName.isEmpty() ) {
                e("cateName = " + cateName)
                categoryText.value = Pair( cateName, R.color.black )
            }
        }

        if (isComplaint) {

            // Title and hidden flag come straight from the board; a null title becomes an empty
            // one.
            board?.run {
                isHidden = this.hidden
                titleText2.value = this.title ?: ""

                // Only files of type "file" go back into attachFiles and the summary; images are
                // rebuilt from the HTML content below.
                this.files?.let { files ->
                    var attachCount = 0
                    files.forEach {
                        when (it.type) {
                            "file" -> {
                                e("add ATTACH_TYPE_FILE")
                                attachFiles.add(it)
                                attachCount++
                            }
                        }
                    }
                    if (attachCount > 0) {
                        attachListText.value =
                            String.format(
                                    getString(R.string.attach_file_list_replace),
                                    attachCount
                            )
                        attachListVisibility.value = View.VISIBLE

                    } else {
                        attachListText.value = getString(R.string.attach_file_list_default)
                        attachListVisibility.value = View.GONE
                    }
                }

                // <br> tags in any letter case become newlines before parsing; each element that
                // getAllElements returns then becomes at most one content item.
                this.content?.let { content ->
                    var source = Source(content.replace("<br>", "\n", true))
                    for( i in 0 until source.getAllElements().size ) {
                        val linkEl = source.getAllElements()[i] as Element
                        if (linkEl.name == "img") {
                            // An img tag without a src attribute is skipped.
                            val url = linkEl.getAttributeValue("src") ?: continue
                            val splits = url.split("/")

                            this.files?.run {
                                if( size > 0 ) {
                                    val findItem = firstOrNull {
                                        // The last path segment with "_resize" removed is matched
                                        // to a file's replaced_filename, so ".../abc_resize.jpg"
                                        // matches "abc.jpg". With no match, return@run skips this
                                        // image and the loop goes on.
                                        val splitLast = splits[splits.size - 1].replace(
                                                "_resize",
                                                ""
                                        )
                                        it.replaced_filename == splitLast
                                    } ?: return@run
                                    e("add ATTACH_TYPE_IMAGE")
                                    // The rebuilt image keeps the matched file's idx and passes
                                    // both the url and its un-resized form; its text is the file's
                                    // org_filename, or empty if that is null.
                                    appendWrite(
                                            Write(
                                                    File(
                                                            findItem.idx,
                                                            "",
                                                            "",
                                                            url,
                                                            "",
                                                            url.replace(
                                                                    "_resize",
                                                                    ""
                                                            ),
                                                            "",
                                                            null,
                                                            "",
                                                            -1,
                                                            "",
                                                            -1
                                                    ),
                                                    findItem.org_filename ?: "",
                                                    0
                                            )
                                    )

                                }
                            }
                        } else {
                            // Every element that is not img becomes a text item built from its
                            // extracted text.
                            e("add ATTACH_TYPE_IMAGE EMPTY")
                            val contentStr = linkEl.textExtractor.toString()
                            appendWrite(
                                    Write(
                                            null,
                                            contentStr,
                                            0
                                    )
                            )
                        }
                    }
                }
                // For complaints the type and the radio choice come back using the codes
                // getDongHoPair writes: "0"/"0" gives notice, "999"/"999" gives other, and
                // anything else gives house with the stored dong and ho.
                if( getViewModeValue() == 1 )
                {
                    categoryIdx = this.complaint_type
                    val isNotice = this.isTop
                    if( this.dong == "0" && this.ho == "0" ) {
                        checkedId.value = R.id.rdCompNotice
                    } else {
                        if( this.dong == "999" && this.ho == "999" ) {
                            checkedId.value = R.id.rdCompEtc
                        } else {
                            checkedId.value = R.id.rdCompHouse
                            dongText.value = this.dong ?: ""
                            hoText.value = this.ho ?: ""
                        }
                    }
                }
            }
        } else {
            // A new complaint starts out not hidden; news posts keep the current flag.
            if( getViewModeValue() == 1 ) {
                isHidden = false
            }
        }
    }

    fun clickResidentSearch() {
        e()
        emitClick( BoardWriteAction.ResidentSearchAction )
    }

    /**
     * Builds three lines: "101동 1203호" for dong 101 and ho 1203, then the name line, then the
     * phone, or the contact when the phone is null or empty.
     */
    fun formatResidentInfo(resident: Resident):String {
        return StringBuilder().appendLine(String.format("%s동 %s호",resident.dong,resident.ho))
            .append( "이름 : " + resident.name)
            .append( "\n" + "연락처 : " + if (resident.phone.isNullOrEmpty()) resident.contact
            else resident.phone )
            .toString()
    }

    /**
     * Both attach buttons share one action; the flag chooses between the image picker and the file
     * picker.
     */
    fun clickAttachFile() {
        e()
        emitClick( BoardWriteAction.OnClickAttach( isAttahImage = false ) )
    }

    fun clickAttachImage() {
        e()
        emitClick( BoardWriteAction.OnClickAttach( isAttahImage = true ) )
    }

    fun clickAttachedFileText() {
        e()
        emitClick( BoardWriteAction.AttachedFileTextAction )
    }

    /**
     * The inputs that the init dispatcher handles; data classes carry what each handler needs,
     * such as the write list for submission or the tapped item and its index.
     */
    sealed class BoardWriteAction {
        data class SetParam( val param: BoardWriteFragArgs ) : BoardWriteAction()
        data class OnClickImage( val url: String, val pos: Int ) : BoardWriteAction()
        data class OnClickFile( val file: File, val pos: Int ) : BoardWriteAction()
        data class OnClickCategory( val depth: Int ) : BoardWriteAction()
        object ContentWriteAction : BoardWriteAction()
        object ContentCancelAction : BoardWriteAction()
        object ContentWriteCompleteAction : BoardWriteAction()
        data class OnClickContentWriteModify( val item: Write, val position: Int) : BoardWriteAction()
        data class OnClickAttach( val isAttahImage: Boolean ) : BoardWriteAction()
        object AttachedFileTextAction : BoardWriteAction()
        data class OnResultOpenGallery( val imageFilePathList: List<String> ) : BoardWriteAction()
        object BackPressAction : BoardWriteAction()
        data class OnClickConfirm(val writeList: MutableList<Write> ) : BoardWriteAction()
        object ResidentSearchAction : BoardWriteAction()
    }

    /**
     * Effects the view applies to its content list (one item, one item at an index, or a batch),
     * or CloseEffect to leave the screen.
     */
    sealed class BoardWriteEffect {
        data class AddContent( val item: Write ) : BoardWriteEffect()
        data class AddContentAtIndex( val item: Pair<Write,Int> ) : BoardWriteEffect()
        data class AddContentList(val itemList: List<Write>) : BoardWriteEffect()
        object CloseEffect : BoardWriteEffect()
    }


}
