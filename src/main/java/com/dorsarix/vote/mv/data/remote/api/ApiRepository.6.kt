package com.dorsarix.vote.mv.data.remote.api

import com.dorsarix.lib.util.MyLog
import com.dorsarix.vote.mv.data.remote.entity.Board
import com.dorsarix.vote.mv.data.remote.entity.Example
import com.dorsarix.vote.mv.data.remote.entity.Notice
import com.dorsarix.vote.mv.data.remote.entity.Reservation
import com.dorsarix.vote.mv.data.remote.entity.ReservationDetail
import com.dorsarix.vote.mv.data.remote.entity.Resident
import com.dorsarix.vote.mv.data.remote.entity.Survey
import com.dorsarix.vote.mv.data.remote.entity.TodayNews
import com.dorsarix.vote.mv.data.remote.entity.req.ReqBaseList
import com.dorsarix.vote.mv.data.remote.entity.req.ReqParkCommon
import com.dorsarix.vote.mv.data.remote.entity.req.ReqResidentSearch
import com.dorsarix.vote.mv.data.remote.entity.res.ResNoticeList
import com.dorsarix.vote.mv.data.remote.entity.res.ResParkMain
import com.dorsarix.vote.mv.data.remote.entity.res.ResReservationDetail
import com.dorsarix.vote.mv.data.remote.entity.res.ResReservationList
import com.dorsarix.vote.mv.data.remote.entity.res.ResResidentSearch
import com.dorsarix.vote.mv.data.remote.entity.res.ResSurveyDetail
import com.dorsarix.vote.mv.data.remote.entity.res.ResSurveyList
import com.dorsarix.vote.mv.data.remote.entity.res.ResTodayNews
import io.reactivex.Observable

/**
 * Each method emits exactly one result per call: a parsed response or an empty fallback with
 * success = false, so callers never see a null body turned into an error here.
 */
class ApiRepository : ApiDataSource {

    private val API: ApiInterface = API_DEFAULT.create(ApiInterface::class.java)


    override fun getNoticeList(req: ReqBaseList): Observable<ResNoticeList> {
        // Headers are built once when this method is called, not when the stream is subscribed, so
        // a later subscription reuses the same header values.
        return Observable.just(getDefaultHeaders(true))
            .switchMap {
                MyLog.e()
                // onApiError wraps the raw call; what reaches map below is the HTTP response, and
                // a non-2xx status arrives here as an unsuccessful response rather than as a
                // stream error, which is why map checks isSuccessful.
                onApiError(API.getNoticeList(it, req.begin))
            }
            .map {
                if (it.isSuccessful) {
                    MyLog.e()
                    //성공 시 body가 string 형태 이므로 string으로 받은 다음 -> 객체화 해야한다
                    it.body().run {
                        if (this != null) {
                            MyLog.e("it = $this")
                            parseByTargetModel(this, ResNoticeList::class.java).apply seComment@{
                                // res_code is written before the null check, through the receiver,
                                // so if parseByTargetModel returned null this line runs on a null
                                // receiver before the check below can take effect.
                                this.res_code = it.code()
                                if (this@seComment != null) {
                                    return@map this@seComment
                                }
                            }
                        }
                        // Fallback for a null body or a body that did not parse: an empty list
                        // keeps list screens safe to bind, and success = false with the HTTP code
                        // lets callers tell it from a real empty page.
                        return@map ResNoticeList(ArrayList<Notice>()).apply {
                            this.res_code = it.code()
                            this.success = false
                        }
                    }
                } else {
                    MyLog.e()
                    // Code 1981 skips parsing the error body and goes straight to the empty
                    // fallback; only codes other than 1981 have their error body read.
                    if (it.code() != 1981) {
                        // errorBody().string() consumes the error stream, so it can be read only
                        // once per response; reading it again elsewhere would get nothing.
                        it.errorBody()?.string()?.apply seComment@{
                            // An error body in the same JSON shape is parsed like a success body,
                            // so server messages and flags in it reach the caller with res_code
                            // set to the HTTP status.
                            parseByTargetModel(this, ResNoticeList::class.java).apply {
                                this.res_code = it.code()
                                if (this != null) {
                                    return@map this
                                }
                            }
                        }
                    }
                    // Reached for code 1981, a missing or unparsable error body: empty list, HTTP
                    // code kept, success = false.
                    return@map ResNoticeList(ArrayList<Notice>()).apply {
                        this.res_code = it.code()
                        this.success = false
                    }
                }
            }
    }

    override fun getParkMain(aptIdx: Long, req: ReqParkCommon): Observable<ResParkMain> {
        return Observable.just(getDefaultHeaders(true))
            .switchMap {
                MyLog.e()
                // req.map is sent as the query map, so its keys and values must match what the
                // endpoint expects.
                onApiError(API.getParkMain(it, aptIdx, req.map))
            }
            .map {
                if (it.isSuccessful) {
                    MyLog.e()
                    //성공 시 body가 string 형태 이므로 string으로 받은 다음 -> 객체화 해야한다
                    it.body().run {
                        if (this != null) {
                            // No res_code is copied from the HTTP response here, so the parsed
                            // ResParkMain carries only what the body itself holds.
                            parseByTargetModel(this, ResParkMain::class.java).apply {
                                if (this != null) {
                                    return@map this
                                }
                            }
                        }
                        // Unlike the other methods, the park main fallback sets neither res_code
                        // nor success, so callers cannot tell an empty fallback from a real empty
                        // answer by those fields.
                        return@map ResParkMain(ResParkMain.Data(), ArrayList<Board>())
                    }
                } else {
                    MyLog.e()
                    // Same 1981 rule as the other methods: that code always yields the empty
                    // ResParkMain.
                    if (it.code() != 1981) {
                        it.errorBody()?.string()?.apply seComment@{
                            parseByTargetModel(this, ResParkMain::class.java).apply {
                                if (this != null) {
                                    return@map this
                                }
                            }
                        }
                    }
                    return@map ResParkMain(ResParkMain.Data(), ArrayList<Board>())
                }
            }
    }

    override fun getReservationDetail(reservationIdx: Int): Observable<ResReservationDetail> {
        return Observable.just(getDefaultHeaders(true))
            .switchMap {
                MyLog.e()
                // reservationIdx is passed as is; a nonexistent index comes back as whatever the
                // server returns, usually through the error or fallback path.
                onApiError(API.getReservationDetail(it, reservationIdx))
            }
            .map {
                if (it.isSuccessful) {
                    MyLog.e()
                    //성공 시 body가 string 형태 이므로 string으로 받은 다음 -> 객체화 해야한다
                    it.body().run {
                        if (this != null) {
                            MyLog.e("it = $this")
                            parseByTargetModel(this, ResReservationDetail::class.java).apply seComment@{
                                this.res_code = it.code()
                                if (this@seComment != null) {
                                    return@map this@seComment
                                }
                            }
                        }
                        return@map ResReservationDetail(ArrayList<ReservationDetail>()).apply {
                            this.res_code = it.code()
                            this.success = false
                        }
                    }
                } else {
                    MyLog.e()
                    if (it.code() != 1981) {
                        it.errorBody()?.string()?.apply seComment@{
                            parseByTargetModel(this, ResReservationDetail::class.java).apply {
                                this.res_code = it.code()
                                if (this != null) {
                                    return@map this
                                }
                            }
                        }
                    }
                    return@map ResReservationDetail(ArrayList<ReservationDetail>()).apply {
                        this.res_code = it.code()
                        this.success = false
                    }
                }
            }
    }

    override fun getReservationList(req: ReqBaseList): Observable<ResReservationList> {
        return Observable.just(getDefaultHeaders(true))
            .switchMap {
                MyLog.e()
                // req.begin is the paging offset; the same value on retry returns the same page.
                onApiError(API.getReservationList(it, req.begin))
            }
            .map {
                if (it.isSuccessful) {
                    MyLog.e()
                    //성공 시 body가 string 형태 이므로 string으로 받은 다음 -> 객체화 해야한다
                    it.body().run {
                        if (this != null) {
                            MyLog.e("it = $this")
                            parseByTargetModel(this, ResReservationList::class.java).apply seComment@{
                                this.res_code = it.code()
                                if (this@seComment != null) {
                                    return@map this@seComment
                                }
                            }
                        }
                        return@map ResReservationList(ArrayList<Reservation>()).apply {
                            this.res_code = it.code()
                            this.success = false
                        }
                    }
                } else {
                    MyLog.e()
                    if (it.code() != 1981) {
                        it.errorBody()?.string()?.apply seComment@{
                            parseByTargetModel(this, ResReservationList::class.java).apply {
                                this.res_code = it.code()
                                if (this != null) {
                                    return@map this
                                }
                            }
                        }
                    }
                    return@map ResReservationList(ArrayList<Reservation>()).apply {
                        this.res_code = it.code()
                        this.success = false
                    }
                }
            }
    }

    override fun getResidentSearch(req: ReqResidentSearch): Observable<ResResidentSearch> {
        return Observable.just(getDefaultHeaders(true))
            .switchMap {
                MyLog.e()
                // Search filters travel in req.map; an empty map sends no filters.
                onApiError(API.getResidentSearch(it, req.map))
            }
            .map {
                if (it.isSuccessful) {
                    MyLog.e()
                    //성공 시 body가 string 형태 이므로 string으로 받은 다음 -> 객체화 해야한다
                    it.body().run {
                        if (this != null) {
                            MyLog.e("it = $this")
                            parseByTargetModel(this, ResResidentSearch::class.java).apply seComment@{
                                this.res_code = it.code()
                                if (this@seComment != null) {
                                    return@map this@seComment
                                }
                            }
                        }
                        return@map ResResidentSearch(ArrayList<Resident>()).apply {
                            this.res_code = it.code()
                            this.success = false
                        }
                    }
                } else {
                    MyLog.e()
                    if (it.code() != 1981) {
                        it.errorBody()?.string()?.apply seComment@{
                            parseByTargetModel(this, ResResidentSearch::class.java).apply {
                                this.res_code = it.code()
                                if (this != null) {
                                    return@map this
                                }
                            }
                        }
                    }
                    return@map ResResidentSearch(ArrayList<Resident>()).apply {
                        this.res_code = it.code()
                        this.success = false
                    }
                }
            }
    }

    override fun getSurveyDetail(surveyIdx: Int): Observable<ResSurveyDetail> {
        return Observable.just(getDefaultHeaders(true))
            .switchMap {
                MyLog.e()
                onApiError(API.getSurveyDetail(it, surveyIdx))
            }
            .map {
                if (it.isSuccessful) {
                    MyLog.e()
                    //성공 시 body가 string 형태 이므로 string으로 받은 다음 -> 객체화 해야한다
                    it.body().run {
                        if (this != null) {
                            MyLog.e("it = $this")
                            parseByTargetModel(this, ResSurveyDetail::class.java).apply seComment@{
                                this.res_code = it.code()
                                if (this@seComment != null) {
                                    return@map this@seComment
                                }
                            }
                        }
                        // The first argument is null in the fallback, so callers must handle a
                        // null survey header when success is false.
                        return@map ResSurveyDetail(null,
                            ArrayList<Example>()
                        ).apply {
                            this.res_code = it.code()
                            this.success = false
                        }
                    }
                } else {
                    MyLog.e()
                    if (it.code() != 1981) {
                        it.errorBody()?.string()?.apply seComment@{
                            parseByTargetModel(this, ResSurveyDetail::class.java).apply {
                                this.res_code = it.code()
                                if (this != null) {
                                    return@map this
                                }
                            }
                        }
                    }
                    // Same null survey header as the success-path fallback.
                    return@map ResSurveyDetail(null,
                        ArrayList<Example>()
                    ).apply {
                        this.res_code = it.code()
                        this.success = false
                    }
                }
            }
    }

    override fun getSurveyList(req: ReqBaseList): Observable<ResSurveyList> {
        return Observable.just(getDefaultHeaders(true))
            .switchMap {
                MyLog.e()
                onApiError(API.getSurveyList(it, req.begin))
            }
            .map {
                if (it.isSuccessful) {
                    MyLog.e()
                    //성공 시 body가 string 형태 이므로 string으로 받은 다음 -> 객체화 해야한다
                    it.body().run {
                        if (this != null) {
                            MyLog.e("it = $this")
                            parseByTargetModel(this, ResSurveyList::class.java).apply seComment@{
                                this.res_code = it.code()
                                if (this@seComment != null) {
                                    return@map this@seComment
                                }
                            }
                        }
                        return@map ResSurveyList(ArrayList<Survey>()).apply {
                            this.res_code = it.code()
                            this.success = false
                        }
                    }
                } else {
                    MyLog.e()
                    if (it.code() != 1981) {
                        it.errorBody()?.string()?.apply seComment@{
                            parseByTargetModel(this, ResSurveyList::class.java).apply {
                                this.res_code = it.code()
                                if (this != null) {
                                    return@map this
                                }
                            }
                        }
                    }
                    return@map ResSurveyList(ArrayList<Survey>()).apply {
                        this.res_code = it.code()
                        this.success = false
                    }
                }
            }
    }

    override fun getTodayNewsList(): Observable<ResTodayNews> {
        return Observable.just(getDefaultHeaders(true))
            .switchMap {
                MyLog.e()
                // This call takes no paging argument, unlike the begin-based list calls above.
                onApiError(API.getTodayNewsList(it))
            }
            .map {
                if (it.isSuccessful) {
                    MyLog.e()
                    //성공 시 body가 string 형태 이므로 string으로 받은 다음 -> 객체화 해야한다
                    it.body().run {
                        if (this != null) {
                            MyLog.e("it = $this")
                            parseByTargetModel(this, ResTodayNews::class.java).apply seComment@{
                                this.res_code = it.code()
                                if (this@seComment != null) {
                                    return@map this@seComment
                                }
                            }
                        }
                        return@map ResTodayNews(ArrayList<TodayNews>()).apply {
                            this.res_code = it.code()
                            this.success = false
                        }
                    }
                } else {
                    MyLog.e()
                    if (it.code() != 1981) {
                        it.errorBody()?.string()?.apply seComment@{
                            parseByTargetModel(this, ResTodayNews::class.java).apply {
                                this.res_code = it.code()
                                if (this != null) {
                                    return@map this
                                }
                            }
                        }
                    }
                    return@map ResTodayNews(ArrayList<TodayNews>()).apply {
                        this.res_code = it.code()
                        this.success = false
                    }
                }
            }
    }


}
