/*
 * Backs a screen that lists visit cars, changes an entry's status and registers new visits through
 * a dialog. Public click methods push events onto contractEvents, which is throttled and
 * re-emitted on visitCarEvents, and one handler in init reacts to them. That handler updates
 * shared state: statusFilter, searchType, the date range, isResidentType, visitType and the dialog
 * inputs. It then calls loadVisitCarList or feeds one of the request subjects, and each subject
 * drives its own switchMap chain to an API call whose result lands in items, a toast or
 * navigationEvents2. Registration needs the option request to run first, because that request
 * clears the inputs, stamps regDateTime with the current time and sets parkingDay.
 */
package com.dorsarix.vote.mv.service.visitcar.main

import android.app.Application
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.dorsarix.lib.data.AlertListViewItem
import com.dorsarix.lib.extension.observeOnMain
import com.dorsarix.lib.extension.throttleClicks
import com.dorsarix.lib.extension.toCalendar
import com.dorsarix.lib.util.CommonFunction
import com.dorsarix.lib.util.MyLog
import com.dorsarix.lib.util.NotNullMutableLiveData
import com.dorsarix.lib.util.livedata.Event
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.data.local.argument.VisitCarArgs
import com.dorsarix.vote.mv.data.local.preference.PreferenceRepository
import com.dorsarix.vote.mv.data.remote.api.ApiRepository
import com.dorsarix.vote.mv.data.remote.domain.ApiBoard
import com.dorsarix.vote.mv.data.remote.domain.ApiVisitCar
import com.dorsarix.vote.mv.data.remote.entity.VisitCar
import com.dorsarix.vote.mv.data.remote.entity.req.ReqRegisterVisitCar
import com.dorsarix.vote.mv.data.remote.entity.req.ReqResidentSearch
import com.dorsarix.vote.mv.data.remote.entity.req.ReqUpdateVisitCar
import com.dorsarix.vote.mv.data.remote.entity.req.ReqVisitCar
import com.dorsarix.vote.mv.service.tab.PagedListService
import com.dorsarix.vote.mv.service.tab.PagedListService.Event2
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * savedState is kept as a property as well as forwarded to PagedListService, because saveArguments
 * writes the screen arguments into it.
 */
class VisitCarViewModel(
    private val savedState: SavedStateHandle,
    app: Application,
    prefRepo: PreferenceRepository,
    apiRepo: ApiRepository
) : PagedListService<VisitCar, Event2, VisitCarViewModel.NavigationEvent>(
    savedState,
    app,
    prefRepo,
    apiRepo
) {
    // region variable
    private val apiBoard: ApiBoard
    /**
     * apiBoard and apiVisitCar are both built in init from the same apiRepo. apiBoard is used only
     * for the resident lookup in the register dialog.
     */
    private val apiVisitCar: ApiVisitCar

    /**
     * Every public click method pushes here. Events pass through throttleClicks before reaching
     * visitCarEvents, so rapid repeats are handled there first.
     */
    private val contractEvents = PublishSubject.create<VisitCarEvent>()
    /**
     * This subject and the next three each feed a switchMap chain. A newer emission disposes the
     * call still in flight, so only the latest response is delivered.
     */
    private val visitCarListRequests = PublishSubject.create<ReqVisitCar>()
    private val visitCarUpdateRequests = PublishSubject.create<ReqUpdateVisitCar>()
    private val registerRequests = PublishSubject.create<ParamRegVisitCar>()
    /**
     * The Boolean payload is never read; only the emission matters.
     */
    private val optionRequests = PublishSubject.create<Boolean>()
    /**
     * This stream carries load-more and item-click events from the paged list. It is public, and
     * dispatchBaseTabEvent, onStop and onWebResumed all write to it.
     */
    val baseTabEvents = PublishSubject.create<Event2>()

    /**
     * Everything is handled here. onPageSelected writes to this subject directly, so tab changes
     * skip the throttle. No code in this class emits SetParam, so that event arrives only when
     * something pushes it onto this subject.
     */
    val visitCarEvents = PublishSubject.create<VisitCarEvent>()
    /**
     * Values are set with setValue from subscribers that run after observeOnMain. Each payload is
     * wrapped in Event.
     */
    val navigationEvents2 = MutableLiveData<Event<NavigationEvent>>()

    private var mode: String? = null
    /**
     * The value 0 counts as the default type (see isVisitTypeDefault). Any other value forces the
     * list status to "HAD" and swaps the resident and visitor visibilities.
     */
    private var visitType: Int = 0
    /**
     * Set from the first item of the option response, or through setParkingDay. It is sent as
     * visitDay when registering.
     */
    var parkingDay: Int = 0
        private set
    /**
     * Chooses which validation branch runs and which inputs fill the register request.
     * rbVisitHouse sets it to true and rbVisitEtc sets it to false.
     */
    private var isResidentType: Boolean = true
    /**
     * Starts at "RCV", the same value btnRegister sets. It is only sent while isVisitTypeDefault
     * is true.
     */
    private var statusFilter: String = "RCV"
    /**
     * The spinner sets this to "number" at index 0 and to an empty string otherwise. It is sent
     * only when searchKeyword is non-empty.
     */
    private var searchType: String = "number"

    /**
     * An empty keyword sends both the keyword and its type as null.
     */
    val searchKeyword = NotNullMutableLiveData("")
    val visitorVisibility = NotNullMutableLiveData(View.VISIBLE)
    val residentVisibility = NotNullMutableLiveData(View.VISIBLE)
    /**
     * INVISIBLE rather than GONE is used for this and hoVisibility, so the fields keep their
     * layout space while the non-number search type is chosen.
     */
    val dongVisibility = NotNullMutableLiveData(View.VISIBLE)
    val hoVisibility = NotNullMutableLiveData(View.VISIBLE)
    val filterOptions = NotNullMutableLiveData(R.array.visitcar_filters)

    /**
     * The default range runs from one month back to today, both as "yyyy-MM-dd". loadVisitCarList
     * adds " 00:00" and " 23:59" so that both end days are fully included.
     */
    val startDate = NotNullMutableLiveData(CommonFunction.getDateByMonth("yyyy-MM-dd", -1))
    val endDate = NotNullMutableLiveData(CommonFunction.getDateByFormat("yyyy-MM-dd"))

    val dongInput = NotNullMutableLiveData("")
    val hoInput = NotNullMutableLiveData("")
    val contactInput = NotNullMutableLiveData("")
    /**
     * Held in dateTimeFormat. clearRegisterInputs resets it to the current time, and the date and
     * time pickers read their initial values from it.
     */
    val regDateTime = NotNullMutableLiveData("")
    val carNumberInput = NotNullMutableLiveData("")
    val visitPlaceInput = NotNullMutableLiveData("")

    /**
     * etcVisibility and houseVisibility are always set as opposites. A resident-type selection
     * shows etc and hides house.
     */
    val etcVisibility = NotNullMutableLiveData(View.VISIBLE)
    val houseVisibility = NotNullMutableLiveData(View.GONE)

    /**
     * Used both to parse regDateTime for the pickers and to format the current time. The picker
     * result "date time", joined by one space, must match it so that the next parse works.
     */
    val dateTimeFormat = "yyyy-MM-dd HH:mm"
    // endregion

    init {
        apiBoard = ApiBoard(apiRepo)
        apiVisitCar = ApiVisitCar(apiRepo)

        // Throttles UI clicks before they reach the shared handler.
        addDisposable(contractEvents.throttleClicks().subscribe {
            visitCarEvents.onNext(it)
        })

        // progress is shown when the call starts. doOnError clears progress and the refresh flag,
        // and then retry resubscribes to the subject, so one failed call does not end the stream
        // and later list requests still get through.
        addDisposable(visitCarListRequests
            .switchMap {
                setVisible(true)
                apiVisitCar.getVisitcarList(it)
            }
            .observeOnMain()
            .doOnError {
                setVisible(false)
                isRefreshing.value = false
                MyLog.e(it.message)
            }
            .retry()
            .subscribe({
                MyLog.e("res = $it")
                setVisible(false)
                isRefreshing.value = false

                if (it.success) {
                    val items = it.items
                    if (items != null) {

                        // HACK code START
                        val size = items.size
                        // pageIndex grows by the number of rows received. A page with fewer than
                        // 10 rows sets isEditing to true.
                        pageIndex += size
                        if (size < 10) isEditing = true
                        // HACK code END
                        this.items.value!!.addAll(items)
                        // addAll has already changed the held list in place. A copy is assigned so
                        // that observers get a new list instance and the update is published. For
                        // example, 0 held rows plus 10 received rows gives a copy of 10.
                        val clone = arrayListOf<VisitCar>()
                        clone.addAll(this.items.value!!)
                        this.items.value = clone
                        // loadVisitCarList cleared the list before this response, so this size is
                        // the count for this response alone. selectedCount and maxImageCount are
                        // used here as visibility values: rows show one, and an empty result shows
                        // the other plus the no-data message in titleText.
                        if (this.items.value!!.size > 0) {
                            this.selectedCount.value = View.VISIBLE
                            this.maxImageCount.value = View.GONE
                        } else {
                            this.selectedCount.value = View.GONE
                            this.maxImageCount.value = View.VISIBLE
                            this.titleText.value = getString2(R.string.no_data_visitcar_msg)
                        }
                    }
                } else {
                    showAlertMessage(orCommonError(it.error_msg))
                }
            }, {
                setVisible(false)
                isRefreshing.value = false
                MyLog.e(it.message)
            }, {
                setVisible(false)
            }))

        // Status change chain. It has the same progress handling and retry as the list chain.
        addDisposable(visitCarUpdateRequests
            .switchMap {
                setVisible(true)
                apiVisitCar.updateVisitcar(it)
            }
            .observeOnMain()
            .doOnError {
                setVisible(false)
                MyLog.e(it.message)
            }
            .retry()
            .subscribe({
                MyLog.e("res = $it")
                setVisible(false)

                if (it.success) {
                    showToast(getString2(R.string.msg_status_changed))
                    // On success the list is reloaded so that the entry shows its new status.
                    loadVisitCarList()
                } else {
                    showAlertMessage(orCommonError(it.error_msg))
                }
            }, {
                setVisible(false)
                MyLog.e(it.message)
            }, {
                setVisible(false)
            }))

        // A request that fails validation shows one toast and never reaches switchMap, so no API
        // call is made. The first failing check wins: a resident-type request with an empty dong
        // and an empty car number shows only the dong message.
        addDisposable(registerRequests
            .filter {
                // Runs for every register request, before validation, whether or not the request
                // then passes.
                postLoading(false)
                if (it.isResidentType) {
                    if (it.dong.trim().isEmpty()) {
                        showToast(getString2(R.string.validate_input_dong))
                        return@filter false
                    }
                    if (it.ho.trim().isEmpty()) {
                        showToast(getString2(R.string.validate_input_ho))
                        return@filter false
                    }
                    if (it.carNumber.trim().isEmpty()) {
                        showToast(getString2(R.string.validate_input_carnumber_is_none))
                        return@filter false
                    }
                    // The length is measured after trimming, so a car number of 15 or more
                    // characters is rejected and 14 is the longest accepted.
                    if (it.carNumber.trim().length >= 15) {
                        showToast(getString2(R.string.validate_input_carnumber_is_over))
                        return@filter false
                    }
                } else {
                    if (it.visitPlace.trim().isEmpty()) {
                        showToast(getString2(R.string.validate_input_visitplace))
                        return@filter false
                    }
                    if (it.carNumber.trim().isEmpty()) {
                        showToast(getString2(R.string.validate_input_carnumber_is_none))
                        return@filter false
                    }
                    if (it.carNumber.trim().length >= 15) {
                        showToast(getString2(R.string.validate_input_carnumber_is_over))
                        return@filter false
                    }
                }
                return@filter true
            }
            .switchMap {
                setVisible(true)
                // For the resident type, dong and ho are sent. Otherwise "0" goes in the dong slot
                // and visitPlace in the ho slot. The status is always "HAD", startDate is the
                // regDateTime string and visitDay is parkingDay as text.
                apiVisitCar.registerVisitcar(
                    ReqRegisterVisitCar(
                        it.carNumber,
                        if (it.isResidentType) it.dong else "0",
                        if (it.isResidentType) it.ho else it.visitPlace,
                        it.contact,
                        "HAD",
                        it.startDate,
                        it.visitDay.toString()
                    )
                )
            }
            .observeOnMain()
            .doOnError {
                setVisible(false)
                MyLog.e(it.message)
            }
            .retry()
            .subscribe({
                MyLog.e("res = $it")
                setVisible(false)

                if (it.success) {
                    // On success, RegisterDoneEvent is set first, then the toast is shown and the
                    // list is reloaded with the current filters.
                    navigationEvents2.setValue(
                        Event<NavigationEvent>(
                            NavigationEvent.RegisterDoneEvent
                        )
                    )
                    showToast(getString2(R.string.msg_register_visitcar))
                    loadVisitCarList()
                } else {
                    // A failed response shows the network message and ignores error_msg.
                    showToast(getString2(R.string.msg_network_unstable))
                }
            }, {
                setVisible(false)
                MyLog.e(it.message)
            }, {
                setVisible(false)
            }))

        addDisposable(optionRequests
            .switchMap {
                setVisible(true)
                // The inputs are cleared and regDateTime is reset to now before the call starts,
                // so this happens even if the option call then fails.
                clearRegisterInputs()
                apiVisitCar.getVisitcarOption()
            }
            .observeOnMain()
            .doOnError {
                setVisible(false)
                MyLog.e(it.message)
            }
            .retry()
            .subscribe({
                MyLog.e("res = $it")
                setVisible(false)

                if (it.success) {
                    val items = it.items
                    if (items != null && items.size > 0) {
                        // Only the first item is read. An empty or null list keeps the previous
                        // parkingDay, but OptionLoadedEvent is still sent.
                        parkingDay = items[0].max_parking_day
                    }
                    navigationEvents2.setValue(
                        Event<NavigationEvent>(
                            NavigationEvent.OptionLoadedEvent
                        )
                    )
                } else {
                    showAlertMessage(orCommonError(it.error_msg))
                }
            }, {
                setVisible(false)
                MyLog.e(it.message)
            }, {
                setVisible(false)
            }))

        // PagedListService
        addDisposable(
            baseTabEvents.observeOnMain().subscribe({
                // Only an event with isFirst set to true starts a load. onWebResumed sends true;
                // onStop sends false, which is only logged.
                if (it is Event2.OnBaseTabProgressLoadMore) {
                    MyLog.e("OnBaseTabProgressLoadMore " + it.isFirst)
                    if (it.isFirst) {
                        loadVisitCarList()
                    }
                } else if (it is Event2.OnClickItem<*>) {
                    MyLog.e(it.item.toString())
                    // An item that is not a VisitCar is ignored.
                    val item = it.item as? VisitCar
                    if (item != null) {

                        // zip pairs the item's idx with the index picked in the list dialog.
                        // Because one side is a single just, at most one pair is emitted per
                        // click.
                        addDisposable(
                            Observable.zip(
                                Observable.just(item.idx),
                                requestListView(
                                    getString2(R.string.title_visitcar_status_change),
                                    getStringArray2(R.array.visitcar_status_string).map {
                                        AlertListViewItem(
                                            it,
                                            false
                                        )
                                    }
                                ),
                                { id, i ->
                                    Pair(id, i)
                                }).observeOnMain()
                                .subscribe({
                                    when {
                                        // Only indices above -1 act; any other value changes
                                        // nothing.
                                        it.second > -1 -> {
                                            MyLog.e("index = ${it.second}")
                                            // Index 0 sends "RCV", index 1 sends "HAD", and any
                                            // other non-negative index sends "CAN", keyed by the
                                            // clicked item's idx as text.
                                            when (it.second) {
                                                0 -> visitCarUpdateRequests.onNext(
                                                    ReqUpdateVisitCar(
                                                        it.first.toString(),
                                                        "RCV"
                                                    )
                                                )
                                                1 -> visitCarUpdateRequests.onNext(
                                                    ReqUpdateVisitCar(
                                                        it.first.toString(),
                                                        "HAD"
                                                    )
                                                )
                                                else -> visitCarUpdateRequests.onNext(
                                                    ReqUpdateVisitCar(
                                                        it.first.toString(),
                                                        "CAN"
                                                    )
                                                )
                                            }
                                        }
                                    }
                                }, {
                                    MyLog.e(it.message)
                                }, {})
                        )
                    }
                }
            }, {
                MyLog.e(it.message)
            }, {})
        )

        addDisposable(
            visitCarEvents.observeOnMain().subscribe({ event ->
                MyLog.e("rxInContractEvent $event")
                when (event) {
                    is VisitCarEvent.SetParam -> {
                        // The arguments are stored in savedState first. After that, visitType
                        // decides which of the resident and visitor sections is visible.
                        saveArguments(event.param)
                        mode = event.param.mode
                        visitType = event.param.type
                        residentVisibility.value = if (isVisitTypeDefault()) View.VISIBLE else View.GONE
                        visitorVisibility.value =
                            if (!isVisitTypeDefault()) View.VISIBLE else View.GONE
                    }
                    is VisitCarEvent.OnItemSelectedBySpinner -> {
                        when {
                            // Index 0 selects number search and shows the dong and ho fields. Any
                            // other index clears searchType and hides the fields while keeping
                            // their space. Either way the list is reloaded.
                            event.index != 0 -> {
                                dongVisibility.value = View.INVISIBLE
                                hoVisibility.value = View.INVISIBLE
                                searchType = ""
                            }
                            else -> {
                                dongVisibility.value = View.VISIBLE
                                hoVisibility.value = View.VISIBLE
                                searchType = "number"
                            }
                        }
                        loadVisitCarList()
                    }
                    is VisitCarEvent.RefreshEvent -> {
                        // Loading is cleared and the list is refetched with the current filters.
                        postLoading(false)
                        loadVisitCarList()
                    }
                    is VisitCarEvent.OnCheckedChangeStatus -> {
                        // The index holds a view id, so one event serves both the three status
                        // buttons and the two visit-type radio buttons. Status buttons reload the
                        // list, radio buttons change only the type and visibilities, and an
                        // unknown id does nothing.
                        when (event.index) {
                            R.id.btnComplete -> {
                                statusFilter = "HAD"
                                loadVisitCarList()
                            }
                            R.id.btnCancel -> {
                                statusFilter = "CAN"
                                loadVisitCarList()
                            }
                            R.id.btnRegister -> {
                                statusFilter = "RCV"
                                loadVisitCarList()
                            }
                            R.id.rbVisitHouse -> {
                                isResidentType = true
                                etcVisibility.value = View.VISIBLE
                                houseVisibility.value = View.GONE
                            }
                            R.id.rbVisitEtc -> {
                                isResidentType = false
                                etcVisibility.value = View.GONE
                                houseVisibility.value = View.VISIBLE
                            }
                        }
                    }
                    is VisitCarEvent.OnClickDate -> {
                        // The current start or end date seeds the picker. MONTH gets +1 because
                        // Calendar months count from zero, so a stored month 03 becomes Calendar
                        // value 2 and is passed back as 3.
                        Observable.just(event.isStartDate)
                            .map { Pair(it, if (it) startDate.value else endDate.value) }
                            .flatMap {
                                Observable.zip(
                                    Observable.just(it.first),
                                    requestDatePicker(
                                        it.second!!.toCalendar(
                                            "yyyy-MM-dd"
                                        ).get(Calendar.YEAR),
                                        it.second!!.toCalendar("yyyy-MM-dd")
                                            .get(Calendar.MONTH) + 1,
                                        it.second!!.toCalendar("yyyy-MM-dd")
                                            .get(Calendar.DAY_OF_MONTH)
                                    ), { isStartDate, date ->
                                        Pair(
                                            isStartDate,
                                            date
                                        )
                                    }
                                )
                            }
                            .observeOnMain().subscribe({
                                MyLog.e(it.second)
                                when {
                                    // An empty result means no date was picked and is ignored.
                                    it.second.isNotEmpty() -> {
                                        when {
                                            it.first -> {
                                                when {
                                                    // If getDateIsOver flags the new start against the
                                                    // current end, an alert is shown and the old start
                                                    // is kept. Otherwise the start is stored and the
                                                    // list is reloaded.
                                                    CommonFunction.getDateIsOver(
                                                        "yyyy-MM-dd",
                                                        it.second,
                                                        endDate.value
                                                    ) -> {
                                                        showAlertMessage(getString2(R.string.msg_wrong_date_condition))
                                                    }
                                                    else -> {
                                                        startDate.value = it.second
                                                        loadVisitCarList()
                                                    }
                                                }
                                            }
                                            else -> {
                                                when {
                                                    // The same check runs for a new end date, comparing
                                                    // the current start with the picked end.
                                                    CommonFunction.getDateIsOver(
                                                        "yyyy-MM-dd",
                                                        startDate.value,
                                                        it.second
                                                    ) -> {
                                                        showAlertMessage(getString2(R.string.msg_wrong_date_condition))
                                                    }
                                                    else -> {
                                                        endDate.value = it.second
                                                        loadVisitCarList()
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }, {
                                MyLog.e(it.message)
                            }, {})
                    }
                    is VisitCarEvent.ClickOutsideCarEvent -> {
                        MyLog.e("OnClickBtnRegOutsideCar")
                        // Registration starts by loading options. The result arrives as
                        // OptionLoadedEvent on navigationEvents2.
                        optionRequests.onNext(true)
                    }
                    is VisitCarEvent.ClickRegisterDialogEvent -> {
                        MyLog.e("OnClickRegisterDialog")
                        // Takes a snapshot of the dialog inputs at click time. Validation happens
                        // in the registerRequests chain.
                        registerRequests.onNext(
                            ParamRegVisitCar(
                                isResidentType,
                                dongInput.value,
                                hoInput.value,
                                visitPlaceInput.value,
                                contactInput.value,
                                regDateTime.value,
                                parkingDay,
                                carNumberInput.value
                            )
                        )
                    }
                    is VisitCarEvent.ClickRegDialogDateEvent -> {
                        MyLog.e("OnClickRegDialogDate")
                        // The date picker is followed by the time picker, both seeded from
                        // regDateTime. An empty result at either step drops the flow, so
                        // regDateTime changes only when both a date and a time are picked.
                        addDisposable(
                            requestDatePicker(
                                regDateTime.value.toCalendar(dateTimeFormat)
                                    .get(Calendar.YEAR),
                                regDateTime.value.toCalendar(dateTimeFormat)
                                    .get(Calendar.MONTH) + 1,
                                regDateTime.value.toCalendar(dateTimeFormat)
                                    .get(Calendar.DAY_OF_MONTH)
                            )
                                .filter { it.isNotEmpty() }
                                .switchMap {
                                    // switchMap means that a newer date emission abandons a time
                                    // picker still waiting.
                                    MyLog.e("date = $it")
                                    Observable.zip(
                                        Observable.just(it),
                                        requestTimePicker(
                                            getString2(R.string.title_regdialog_timepicker),
                                            regDateTime.value.toCalendar(dateTimeFormat)
                                                .get(Calendar.HOUR_OF_DAY),
                                            regDateTime.value.toCalendar(dateTimeFormat)
                                                .get(Calendar.MINUTE)
                                        ), { yyyyMMdd, HHmm ->
                                            MyLog.e("yyyyMMdd = $yyyyMMdd")
                                            MyLog.e("HHmm = $HHmm")
                                            return@zip Pair(yyyyMMdd, HHmm)
                                        })
                                }
                                .filter { it.second.isNotEmpty() }
                                .observeOnMain()
                                .subscribe({
                                    MyLog.e("date result = $it")
                                    // The result is written as "date time" with one space, which
                                    // matches dateTimeFormat for the next parse.
                                    regDateTime.value = "${it.first} ${it.second}"
                                }, {
                                    MyLog.e(it.message)
                                }, {})
                        )
                    }
                    is VisitCarEvent.ClickRegDialogSearchEvent -> {
                        addDisposable(
                            Observable.just(Pair(dongInput.value, hoInput.value))
                                .filter {
                                    // Both dong and ho must be non-blank; dong is checked first,
                                    // and a failure shows a toast without any lookup.
                                    return@filter if (it.first.trim().isEmpty()) {
                                        showToast(getString2(R.string.validate_input_dong))
                                        false
                                    } else if (it.second.trim().isEmpty()) {
                                        showToast(getString2(R.string.validate_input_ho))
                                        false
                                    } else {
                                        true
                                    }
                                }
                                .switchMap {
                                    setVisible(true)
                                    // The search is sent with the type "all" and the entered dong
                                    // and ho.
                                    apiBoard.getResidentSearch(ReqResidentSearch("all", it.first, it.second))
                                }
                                .observeOnMain()
                                .subscribe({
                                    MyLog.e("res = $it")
                                    setVisible(false)

                                    if (it.success) {
                                        // Each row shows dong, ho and name on the first line. The
                                        // second line shows the phone, or the contact when the
                                        // phone is null or empty, plus a registered label when idx
                                        // is not 0.
                                        addDisposable(
                                            requestListView(
                                                getString2(R.string.msg_please_choice_resident),
                                                it.items.map { resident ->
                                                    AlertListViewItem(
                                                        String.format(
                                                            "%s동 %s호 - %s",
                                                            resident.dong,
                                                            resident.ho,
                                                            resident.name
                                                        ) + "\n" +
                                                                String.format(
                                                                    "%s - %s",
                                                                    if (!resident.phone.isNullOrEmpty()) resident.phone else resident.contact,
                                                                    if (resident.idx != 0L) getString2(
                                                                        R.string.registered
                                                                    ) else getString2(R.string.unregistered)
                                                                ), false
                                                    )
                                                }
                                            )
                                                .observeOnMain()
                                                .subscribe { index ->
                                                    MyLog.e("getResidentSearch.index = $index")
                                                    when {
                                                        index > -1 -> {
                                                            // The list was built in the same order as it.items,
                                                            // so the picked index selects the same resident.
                                                            // Only dong, ho and contact are copied back; the
                                                            // phone is not.
                                                            val resident = it.items[index]
                                                            dongInput.value = resident.dong
                                                            hoInput.value = resident.ho
                                                            contactInput.value = resident.contact
                                                        }
                                                    }
                                                }
                                        )
                                    } else {
                                        // A failed lookup shows the network message and ignores
                                        // error_msg.
                                        showToast(getString2(R.string.msg_network_unstable))
                                    }
                                }, {
                                    setVisible(false)
                                    MyLog.e(it.message)
                                }, {
                                    setVisible(false)
                                })
                        )
                    }
                }
            }, {
                MyLog.e(it.message)
            }, {})
        )

        MyLog.e("init complete")
    }

    /**
     * Builds a list request from the current filters. The first two request fields are always
     * null, and a non-default visitType always sends "HAD" instead of statusFilter.
     */
    private fun loadVisitCarList() {
        MyLog.e()
        val startDateTime = startDate.value + " " + "00:00"
        val endDateTime = endDate.value + " " + "23:59"
        val keywordType = if (searchKeyword.value.isNotEmpty()) searchType else null
        val keyword = if (searchKeyword.value.isNotEmpty()) searchKeyword.value else null

        // The list is emptied in place before the request, so the response appends to an empty
        // list. With switchMap discarding stale responses, rows are not doubled.
        this.items.value!!.clear()
        isRefreshing.value = true
        visitCarListRequests.onNext(
            ReqVisitCar(
                null,
                null,
                keywordType,
                keyword,
                if (isVisitTypeDefault()) statusFilter else "HAD",
                startDateTime,
                endDateTime
            )
        )
    }

    /**
     * Routes paged-list events into baseTabEvents for the handler in init.
     */
    fun dispatchBaseTabEvent(it: Event2) {
        baseTabEvents.onNext(it)
    }

    fun onRefresh() {
        contractEvents.onNext(VisitCarEvent.RefreshEvent)
    }

    /**
     * Routes through the throttled contractEvents, as do the other click methods below.
     */
    fun onClickDate(isStartDate: Boolean) {
        MyLog.e("isStartDate = $isStartDate")
        contractEvents.onNext(VisitCarEvent.OnClickDate(isStartDate))
    }

    fun onClickRegisterOutsideCar() {
        contractEvents.onNext(VisitCarEvent.ClickOutsideCarEvent)
    }

    fun onClickRegDialogDate() {
        contractEvents.onNext(VisitCarEvent.ClickRegDialogDateEvent)
    }

    fun onClickRegDialogSearch2() {
        MyLog.e("onClickRegDialogSearch()")
        contractEvents.onNext(VisitCarEvent.ClickRegDialogSearchEvent)
    }

    fun onClickRegisterDialog() {
        contractEvents.onNext(VisitCarEvent.ClickRegisterDialogEvent)
    }

    /**
     * The arguments are stored under "key_param".
     */
    private fun saveArguments(args: VisitCarArgs) {
        this.savedState["key_param"] = args
    }

    private fun clearRegisterInputs() {
        dongInput.value = ""
        hoInput.value = ""
        contactInput.value = ""
        carNumberInput.value = ""
        visitPlaceInput.value = ""
        // regDateTime becomes the current time in dateTimeFormat, formatted with Locale.KOREA.
        regDateTime.value = SimpleDateFormat(dateTimeFormat, Locale.KOREA).format(Date())
    }

    /**
     * i is a checked view id, not a position. It goes straight to visitCarEvents, skipping the
     * throttle.
     */
    override fun onPageSelected(i: Int) {
        MyLog.e("checkedId = $i")
        visitCarEvents.onNext(VisitCarEvent.OnCheckedChangeStatus(i))
    }

    /**
     * The spinner position goes through contractEvents, so it is throttled.
     */
    override fun onIndexAction(index: Int) {
        MyLog.e("position $index")
        contractEvents.onNext(VisitCarEvent.OnItemSelectedBySpinner(index))
    }

    /**
     * Overrides the value taken from the option response until the next option load.
     */
    fun setParkingDay(value: Int) {
        MyLog.e("setParkingDay = $value")
        this.parkingDay = value
    }

    /**
     * Read when arguments arrive and at every list load.
     */
    fun isVisitTypeDefault() = visitType == 0

    /**
     * Sends a load-more event with isFirst set to false, which the handler only logs.
     */
    override fun onStop() {
        baseTabEvents.onNext(Event2.OnBaseTabProgressLoadMore(false))
    }

    /**
     * Resuming triggers the first list load through the load-more path.
     */
    override fun onWebResumed() {
        dispatchBaseTabEvent(Event2.OnBaseTabProgressLoadMore(true))
    }

    /**
     * Item clicks are routed through baseTabEvents to the status change dialog.
     */
    override fun onItemClick(item: VisitCar) {
        MyLog.e()
        dispatchBaseTabEvent(Event2.OnClickItem(item))
    }

    /**
     * Delivered through navigationEvents2: after a successful registration, and after the option
     * load.
     */
    sealed class NavigationEvent {
        object RegisterDoneEvent : NavigationEvent()
        object OptionLoadedEvent : NavigationEvent()
    }

    /**
     * Events handled by the visitCarEvents subscriber in init.
     */
    sealed class VisitCarEvent {
        data class SetParam(val param: VisitCarArgs) : VisitCarEvent()
        data class OnItemSelectedBySpinner(val index: Int) : VisitCarEvent()
        object RefreshEvent : VisitCarEvent()
        data class OnCheckedChangeStatus(val index: Int) : VisitCarEvent()
        data class OnClickDate(val isStartDate: Boolean) : VisitCarEvent()
        object ClickRegDialogDateEvent : VisitCarEvent()
        object ClickRegisterDialogEvent : VisitCarEvent()
        object ClickRegDialogSearchEvent : VisitCarEvent()
        object ClickOutsideCarEvent : VisitCarEvent()
    }

    /**
     * A snapshot of the register dialog. startDate holds regDateTime in dateTimeFormat, and
     * visitDay holds parkingDay.
     */
    data class ParamRegVisitCar(
        val isResidentType: Boolean,
        val dong: String,
        val ho: String,
        val visitPlace: String,
        val contact: String,
        val startDate: String,
        val visitDay: Int,
        val carNumber: String
    )
}
