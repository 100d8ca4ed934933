/*
 * Loads one contract by its index and turns it into display state for a detail screen. Events from
 * the screen arrive on rxInBaseEvent: SetParam and GetContractDetail push an index into
 * mRxGetContractDetail, while image and file clicks go to showFiles and emitFile. The index stream
 * drops non-positive ids and calls ApiContract.getContract through switchMap. On success it fills
 * the LiveData fields: the type and form highlights, files split into images and attachments, the
 * dated or undated period fields and the price summary. The loaded Contract is kept in contract so
 * that later image clicks can reach its file list.
 */
package com.dorsarix.vote.mv.service.contract.detail

import android.app.Application
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.dorsarix.lib.extension.addComma
import com.dorsarix.lib.extension.observeOnMain
import com.dorsarix.lib.extension.throttleClicks
import com.dorsarix.lib.util.MyLog
import com.dorsarix.lib.util.NotNullMutableLiveData
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.data.local.argument.ContractDetailFragArgs
import com.dorsarix.vote.mv.data.local.preference.PreferenceRepository
import com.dorsarix.vote.mv.data.remote.api.ApiRepository
import com.dorsarix.vote.mv.data.remote.domain.ApiContract
import com.dorsarix.vote.mv.data.remote.entity.Contract
import com.dorsarix.vote.mv.data.remote.entity.File
import com.dorsarix.vote.mv.data.remote.entity.FileData
import com.dorsarix.vote.mv.data.remote.entity.res.ResContract
import com.dorsarix.vote.mv.service.WebViewModel
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class ContractDetailViewModel(
    private val state: SavedStateHandle,
    app: Application,
    prefRepo: PreferenceRepository,
    apiRepo: ApiRepository
) : WebViewModel<ContractDetailViewModel.Event, ContractDetailViewModel.Effect>(app, prefRepo) {

    // 화면 이동 구멍
    sealed class Effect

    // 화면 클릭 이벤트
    sealed class Event {
        data class SetParam(val param: ContractDetailFragArgs) : Event()
        data class OnClickImage(val url: String, val pos: Int) : Event()
        data class OnClickFile(val file: File, val pos: Int) : Event()

        /**
         * Loads by idx directly without touching saved state; ids of zero or less are dropped
         * further down the index stream.
         */
        data class GetContractDetail protected constructor(var idx: Long) : Event()
    }

    /// API
    private var apiContract = ApiContract(apiRepo)

    /// DATA
    var contract: Contract? = null

    /// UI
    val contractType1 = NotNullMutableLiveData(Pair(getString(R.string.contract_type_1), R.color.grey_board))
    val contractType2 = NotNullMutableLiveData(Pair(getString(R.string.contract_type_2), R.color.grey_board))

    /**
     * Like the contract type pairs, each pair holds a label string and a color resource, and both
     * stay grey_board until a load marks one of them black.
     */
    val contractForm1 = NotNullMutableLiveData(Pair(getString(R.string.contract_form_1), R.color.grey_board))
    val contractForm2 = NotNullMutableLiveData(Pair(getString(R.string.contract_form_2), R.color.grey_board))

    val name = NotNullMutableLiveData("")
    val targetName = NotNullMutableLiveData("")
    val durationLabel = NotNullMutableLiveData("")
    val termDate = NotNullMutableLiveData("")
    val startDate = NotNullMutableLiveData("")
    val endDate = NotNullMutableLiveData("")

    /**
     * Starts as the generic price label and is replaced with a payType-specific or one-off label
     * once prices are loaded.
     */
    val priceLabel = NotNullMutableLiveData(getString(R.string.price))

    val priceText = NotNullMutableLiveData("")
    val totalPrice = NotNullMutableLiveData("")
    val content = NotNullMutableLiveData("")
    val dateInfo = NotNullMutableLiveData("")

    /**
     * Starts INVISIBLE and becomes VISIBLE after the first contract loads.
     */
    val fileVisibility = NotNullMutableLiveData(View.INVISIBLE)
    val imageVisibility = NotNullMutableLiveData(View.VISIBLE)
    val imageCountVisibility = NotNullMutableLiveData(View.VISIBLE)
    val termVisibility = NotNullMutableLiveData(View.VISIBLE)
    val dateVisibility = NotNullMutableLiveData(View.VISIBLE)

    /**
     * Holds the non-regular payments after a load, while selectedPrice holds the REGULAR_AMOUNT
     * entry, or null when there is none.
     */
    val contractPriceList = MutableLiveData<ArrayList<Contract.ContractPrice>>()
    val selectedPrice = MutableLiveData<Contract.ContractPrice>()

    val imageUrls = MutableLiveData<List<String>>()

    /// EVENT
    private val mRxGetContractDetail: PublishSubject<Long> = PublishSubject.create()

    ///////////////////////////////////////////////////////////////////////////
    init {
        // Screen events are handled one at a time in arrival order; ErrorLogConsumer only logs
        // errors and EmptyAction ignores completion.
        rxInBaseEvent.subscribe({ event ->
            MyLog.e("event = $event")

            stopLoadingAction(false)

            when (event) {
                is Event.SetParam -> {
                        // The arguments are stored before the load is requested, so they are in
                        // saved state even if the request fails.
                        saveArgs(event.param)
                        mRxGetContractDetail.onNext(event.param.contractIdx)
                    }
                is Event.GetContractDetail -> {
                        mRxGetContractDetail.onNext(event.idx)
                    }
                is Event.OnClickImage -> {
                        MyLog.e("OnClickImage = ${event.url} ${event.pos}")
                        // Image clicks do nothing before a contract has loaded. The clicked url is
                        // not used: the whole fileDataList, attachments included, goes to
                        // showFiles with the clicked position.
                        contract?.let { c ->
                            val imageViewItems = c.fileDataList
                            showFiles(imageViewItems, event.pos)
                        }
                    }
                is Event.OnClickFile -> {
                        MyLog.e("OnClickFile.file= ${event.file}")
                        emitFile(event.file)
                    }
            }
        }, ErrorLogConsumer, EmptyAction).let { addDisposable(it) }

        // switchMap disposes of a request still in flight when a newer index arrives, so only the
        // latest contract is applied. Zero and negative ids never reach the network.
        mRxGetContractDetail
                .throttleClicks()
                .filter(PositiveIdFilter)
                .switchMap {
                    MyLog.e("mRxGetContractDetail.idx = $it")
                    setVisible(true)

                    // A request error hides the indicator, shows a toast and is turned into an
                    // empty stream, so one failed load doesn't end the outer subscription and
                    // later indices still load.
                    apiContract.getContract(it)
                            .observeOnMain()
                            .doOnError { e ->
                                setVisible(false)
                                MyLog.e(e.message)
                                showToast(getString(R.string.msg_network_unstable))
                            }
                            .onErrorResumeNext(Observable.empty<ResContract>())
                }.observeOnMain()
                .subscribe({ res: ResContract ->
                    MyLog.e()
                    setVisible(false)

                    // A success with null data leaves every field as it was; a failure shows the
                    // server's error_msg through orCommonError.
                    if (res.success) {
                        res.data?.let { data ->
                            MyLog.e("data = $data")
                            contract = data

                            name.setValue(data.name)
                            targetName.setValue(data.targetName)

                            content.setValue(data.content ?: "")

                            // One of the two type labels turns black and the other stays
                            // grey_board; an unknown or null type leaves both grey.
                            when(data.contractType) {
                                "BIDDING_CONTRACT" -> {
                                    contractType1.setValue(Pair(getString(R.string.contract_type_1), R.color.black))
                                    contractType2.setValue(Pair(getString(R.string.contract_type_2), R.color.grey_board))
                                }
                                "PRIVATE_CONTRACT" -> {
                                    contractType1.setValue(Pair(getString(R.string.contract_type_1), R.color.grey_board))
                                    contractType2.setValue(Pair(getString(R.string.contract_type_2), R.color.black))
                                }
                                else -> {
                                    contractType1.setValue(Pair(getString(R.string.contract_type_1), R.color.grey_board))
                                    contractType2.setValue(Pair(getString(R.string.contract_type_2), R.color.grey_board))
                                }
                            }

                            // Same scheme for the form labels: REVENUE_CONTRACT highlights the
                            // first label and EXPENDITURE_CONTRACT the second.
                            when(data.contractForm) {
                                "REVENUE_CONTRACT" -> {
                                    contractForm1.setValue(Pair(getString(R.string.contract_form_1), R.color.black))
                                    contractForm2.setValue(Pair(getString(R.string.contract_form_2), R.color.grey_board))
                                }
                                "EXPENDITURE_CONTRACT" -> {
                                    contractForm1.setValue(Pair(getString(R.string.contract_form_1), R.color.grey_board))
                                    contractForm2.setValue(Pair(getString(R.string.contract_form_2), R.color.black))
                                }
                                else -> {
                                    contractForm1.setValue(Pair(getString(R.string.contract_form_1), R.color.grey_board))
                                    contractForm2.setValue(Pair(getString(R.string.contract_form_2), R.color.grey_board))
                                }
                            }

                            // FILE 분리
                            // File Type으로 분리해서 이미지는 URL 목록으로, FILE은 파일 목록으로 세팅
                            var imageUrlLists: MutableList<String> = ArrayList()
                            var fileLists: MutableList<File> = ArrayList()

                            // Entries whose fileType is neither IMAGE nor FILE are dropped from
                            // both lists. Attachments become File objects that carry only idx,
                            // downloadPath and uploadName; the other fields hold empty strings,
                            // null, "file" and -1.
                            data.fileDataList.forEach {
                                when (it.fileType) {
                                    FileData.FileType.IMAGE.toString() -> imageUrlLists.add(it.downloadPath)
                                    FileData.FileType.FILE.toString() -> {
                                        val file = File(it.idx, "", "", it.downloadPath, it.uploadName, "", "",
                                                null, "file", -1, "", -1)
                                        fileLists.add(file)
                                    }
                                }
                            }

                            // fileListLiveData is only set when there is at least one attachment.
                            if (!fileLists.isEmpty()) {
                                fileListVisibility.setValue(View.VISIBLE)
                                fileListLiveData.setValue(fileLists)
                            } else {
                                fileListVisibility.setValue(View.GONE)
                            }

                            // imageUrls is likewise only set when there is at least one image.
                            if (!imageUrlLists.isEmpty()) {
                                imageVisibility.setValue(View.VISIBLE)
                                imageCountVisibility.setValue(View.VISIBLE)
                                imageUrls.setValue(imageUrlLists)
                            } else {
                                imageVisibility.setValue(View.GONE)
                                imageCountVisibility.setValue(View.GONE)
                            }

                            fileVisibility.setValue(View.VISIBLE)

                            // UNDATED 여부에 따라 기간 관련 항목의 Visibility 다름
                            if (!"UNDATED".equals(data.contractDate.contractDateType)) {
                                termVisibility.setValue(View.VISIBLE)
                                dateVisibility.setValue(View.VISIBLE)
                                durationLabel.setValue(getString(R.string.contract_duration))

                                startDate.setValue(data.contractDate.startDate)
                                endDate.setValue(data.contractDate.endDate)

                                dateInfo.setValue(getString(R.string.dated_contract_info))

                                // A null termDate clears the term text instead of formatting it.
                                data.contractDate.termDate?.let {
                                    termDate.setValue(String.format(getString(R.string.replace_termdate), it))
                                } ?: run {
                                    termDate.setValue("")
                                }
                            } else {
                                termVisibility.setValue(View.GONE)
                                dateVisibility.setValue(View.GONE)
                                durationLabel.setValue(getString(R.string.contract_day))
                                // For undated contracts the termDate field shows the single
                                // startDate under the contract_day label.
                                termDate.setValue(data.contractDate.startDate)

                                dateInfo.setValue(getString(R.string.undated_contract_info))
                            }

                            // With a null or empty price list, the price texts and both price
                            // LiveData keep their earlier values.
                            if (data.contractPriceList != null &&
                                    !data.contractPriceList.isEmpty()) {
                                var totalSum: Long = 0

                                var regularPriceItem: Contract.ContractPrice? = null

                                // Splits the payments: a REGULAR_AMOUNT entry is kept apart, with
                                // the last one winning if there are several, and every other entry
                                // adds its tax plus supply price to totalSum.
                                for (price in data.contractPriceList) {
                                    if ("REGULAR_AMOUNT" == price.paymentType) regularPriceItem = price
                                    else totalSum += price.taxPrice + price.supplyPrice
                                }

                                // contract is the data just assigned, so this block always runs.
                                // Only DATED and UNDATED are priced; any other date type leaves
                                // the price texts unchanged.
                                contract?.let {
                                    var resultPrice: Long = 0
                                    var notationPrice: Long = 0
                                    var termDateInt = 0
                                    when (it.contractDate.contractDateType) {
                                        "DATED" -> {
                                            // The term is parsed as a whole number. A null or zero
                                            // term becomes 1, which keeps the divisions below from
                                            // dividing by zero.
                                            termDateInt = if (it.contractDate.termDate != null) {
                                                Integer.parseInt(it.contractDate.termDate)
                                            } else 1

                                            if (termDateInt == 0) termDateInt = 1

                                            regularPriceItem?.let {
                                                priceText.setValue(addComma(
                                                        (it.supplyPrice + it.taxPrice).toString()) + "원"
                                                )

                                                resultPrice = it.supplyPrice + it.taxPrice

                                                // priceText shows the full regular amount, while
                                                // resultPrice is brought down to a monthly figure:
                                                // HALF divides by 6, QUARTER by 3 and YEAR by 12,
                                                // and MONTH or any other payType keeps it as it is.
                                                when (it.payType) {
                                                    "MONTH" -> {
                                                        priceLabel.setValue(getString(R.string.price_month))
                                                    }
                                                    "HALF" -> {
                                                        resultPrice /= 6

                                                        priceLabel.setValue(getString(R.string.price_half))
                                                    }
                                                    "QUARTER" -> {
                                                        resultPrice /= 3
                                                        priceLabel.setValue(getString(R.string.price_quarter))
                                                    }
                                                    "YEAR" -> {
                                                        resultPrice /= 12

                                                        priceLabel.setValue(getString(R.string.price_year))
                                                    }
                                                    else -> priceLabel.setValue(getString(R.string.price_month))
                                                }

                                                // Division binds first, so one-off payments are
                                                // spread over the term and added to the monthly
                                                // regular amount. Example: regular 600000 + 60000
                                                // tax with HALF gives 110000, and other payments
                                                // summing 1200000 over termDate 12 add 100000, so
                                                // totalPrice reads 210,000원. Long division
                                                // truncates.
                                                notationPrice = resultPrice + totalSum / termDateInt
                                            } ?: run {
                                                priceText.setValue(addComma(totalSum.toString()) + "원")

                                                // Without a regular payment, the one-off total is
                                                // spread over the term under the price_once label.
                                                notationPrice = totalSum / termDateInt

                                                priceLabel.setValue(getString(R.string.price_once))
                                            }

                                            totalPrice.setValue(addComma(notationPrice.toString()) + "원")
                                        }
                                        "UNDATED" -> {
                                            // Undated contracts show the regular and one-off
                                            // amounts as one sum and leave totalPrice unchanged.
                                            regularPriceItem?.let{
                                                priceText.setValue(addComma((it.supplyPrice + it.taxPrice + totalSum).toString()) + "원")
                                            } ?: run {
                                                priceText.setValue(addComma(totalSum.toString()) + "원")
                                            }

                                            priceLabel.setValue(getString(R.string.price_once))
                                        }
                                    }
                                }

                                MyLog.e("11  = ${data.contractPriceList}")
                                // This removes the regular entry from the contract's own list,
                                // because data and contract are the same object, so the posted
                                // list holds only the other payments.
                                data.contractPriceList.remove(regularPriceItem)
                                MyLog.e("11  = ${data.contractPriceList}")

                                contractPriceList.setValue(data.contractPriceList)
                                // selectedPrice is null when there was no REGULAR_AMOUNT entry.
                                selectedPrice.setValue(regularPriceItem)
                            }
                        }
                    } else {
                        showAlertMessage(orCommonError(res.error_msg))
                    }
                }, {
                    // Request errors are handled inside the switchMap; an error reaching here
                    // ends this stream.
                    setVisible(false)
                    MyLog.e(it.message)
                    showToast(getString(R.string.msg_network_unstable))
                }, {
                    // Completion also hides the indicator.
                    setVisible(false)
                }).let { addDisposable(it) }
    }

    /**
     * Stored in the SavedStateHandle under key_param; nothing in this class reads it back.
     */
    private fun saveArgs(args: ContractDetailFragArgs) {
        state.set("key_param", args)
    }

    /**
     * Both callbacks wrap the click in an Event and pass it to emitClick, and the OnClickFile and
     * OnClickImage branches in init handle those events.
     */
    override fun onFileAction(file: File, pos: Int) {
        MyLog.e()
        emitClick(Event.OnClickFile(file, pos))
    }

    override fun onUrlAction(url: String, pos: Int) {
        MyLog.e()
        emitClick(Event.OnClickImage(url, pos))
    }
}
