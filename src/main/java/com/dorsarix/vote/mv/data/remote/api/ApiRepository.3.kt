package com.dorsarix.vote.mv.data.remote.api

import com.dorsarix.lib.util.MyLog
import com.dorsarix.vote.mv.data.remote.entity.Board
import com.dorsarix.vote.mv.data.remote.entity.Comment
import com.dorsarix.vote.mv.data.remote.entity.req.ReqBaseList
import com.dorsarix.vote.mv.data.remote.entity.req.ReqBoard
import com.dorsarix.vote.mv.data.remote.entity.res.ResBoard
import com.dorsarix.vote.mv.data.remote.entity.res.ResBoardDetail
import com.dorsarix.vote.mv.data.remote.entity.res.ResCommentList
import io.reactivex.Observable

/**
 * Each method maps every HTTP outcome to a response object carrying res_code, so callers branch on
 * res_code and success rather than on a stream error for non-2xx replies.
 */
class ApiRepository(private val API: ApiInterface): ApiDataSource {
    override fun getAptNewsBoardList(begin: Int): Observable<ResBoard> {
        // Headers are built when this method is called, not on subscribe, so a resubscription
        // reuses the same header map.
        return Observable.just(getDefaultHeaders(true))
            .switchMap {
                MyLog.e()
                // onApiError wraps the call before the map below, so failures it handles never
                // reach the status-code branching.
                onApiError(API.getAptNewsBoardList(
                    it,
                    begin
                ))
            }
            .map {
                if (it.isSuccessful) {
                    MyLog.e()
                    it.body()?.let { s ->
                        MyLog.e("it = $s")
                        // res_code is set after parsing so it always reflects the HTTP status,
                        // overriding any value the JSON might have filled in.
                        return@map parseByTargetModel(s, ResBoard::class.java).also { obj->
                            obj.res_code = it.code()
                        }
                    }
                    // Reached only when a 2xx response has a null body; the empty list keeps
                    // callers from null checks while success false marks it as unusable.
                    return@map ResBoard(ResBoard.MetaBoard(ArrayList<Board>()), arrayListOf()).also { obj ->
                        obj.res_code = it.code()
                        obj.success = false
                    }
                } else {
                    MyLog.e()
                    // Status 1981 is the one non-2xx code whose error body is never parsed;
                    // callers get an empty ResBoard with success false and res_code 1981.
                    if (it.code() != 1981) {
                        // errorBody().string() consumes the body, so it can be read only once per
                        // response.
                        it.errorBody()?.let { body ->
                            return@map parseByTargetModel(body.string(), ResBoard::class.java).also { obj ->
                                obj.res_code = it.code()
                            }
                        }
                        // A non-2xx reply with no error body still yields an object, with success
                        // false and the HTTP status in res_code.
                        return@map ResBoard(ResBoard.MetaBoard(ArrayList<Board>()), arrayListOf()).also { obj ->
                            obj.res_code = it.code()
                            obj.success = false
                        }
                    } else {
                        return@map ResBoard(ResBoard.MetaBoard(ArrayList<Board>()), arrayListOf()).also { obj ->
                            obj.res_code = it.code()
                            obj.success = false
                        }
                    }
                }
            }
    }

    /**
     * Same status handling as getAptNewsBoardList; categoryIdx and the query map from req are
     * passed through unchanged.
     */
    override fun getAptNewsBoardListByGroup(categoryIdx: Long, begin: Int, req: ReqBoard): Observable<ResBoard> {
        return Observable.just(getDefaultHeaders(true))
            .switchMap {
                MyLog.e()
                onApiError(API.getAptNewsBoardListByGroup(
                    it,
                    categoryIdx,
                    begin,
                    req.getMap()
                ))
            }
            .map {
                if (it.isSuccessful) {
                    MyLog.e()
                    it.body()?.let { s ->
                        MyLog.e("it = $s")
                        return@map parseByTargetModel(s, ResBoard::class.java).also { obj->
                            obj.res_code = it.code()
                        }
                    }
                    return@map ResBoard(ResBoard.MetaBoard(ArrayList<Board>()), arrayListOf()).also { obj ->
                        obj.res_code = it.code()
                        obj.success = false
                    }
                } else {
                    MyLog.e()
                    // 1981 skips error-body parsing here as in the other methods, returning an
                    // empty failed ResBoard.
                    if (it.code() != 1981) {
                        it.errorBody()?.let { body ->
                            return@map parseByTargetModel(body.string(), ResBoard::class.java).also { obj ->
                                obj.res_code = it.code()
                            }
                        }
                        return@map ResBoard(ResBoard.MetaBoard(ArrayList<Board>()), arrayListOf()).also { obj ->
                            obj.res_code = it.code()
                            obj.success = false
                        }
                    } else {
                        return@map ResBoard(ResBoard.MetaBoard(ArrayList<Board>()), arrayListOf()).also { obj ->
                            obj.res_code = it.code()
                            obj.success = false
                        }
                    }
                }
            }
    }

    /**
     * Search within a category; result handling matches the other ResBoard methods, including the
     * 1981 case.
     */
    override fun getAptNewsSearchByCategoryResult(categoryIdx: Long, begin: Int, req: ReqBoard): Observable<ResBoard> {
        return Observable.just(getDefaultHeaders(true))
            .switchMap {
                MyLog.e()
                onApiError(API.getAptNewsSearchByCategoryResult(
                    it,
                    categoryIdx,
                    begin,
                    req.getMap()
                ))
            }
            .map {
                if (it.isSuccessful) {
                    MyLog.e()
                    it.body()?.let { s ->
                        MyLog.e("it = $s")
                        return@map parseByTargetModel(s, ResBoard::class.java).also { obj->
                            obj.res_code = it.code()
                        }
                    }
                    return@map ResBoard(ResBoard.MetaBoard(ArrayList<Board>()), arrayListOf()).also { obj ->
                        obj.res_code = it.code()
                        obj.success = false
                    }
                } else {
                    MyLog.e()
                    if (it.code() != 1981) {
                        it.errorBody()?.let { body ->
                            return@map parseByTargetModel(body.string(), ResBoard::class.java).also { obj ->
                                obj.res_code = it.code()
                            }
                        }
                        return@map ResBoard(ResBoard.MetaBoard(ArrayList<Board>()), arrayListOf()).also { obj ->
                            obj.res_code = it.code()
                            obj.success = false
                        }
                    } else {
                        return@map ResBoard(ResBoard.MetaBoard(ArrayList<Board>()), arrayListOf()).also { obj ->
                            obj.res_code = it.code()
                            obj.success = false
                        }
                    }
                }
            }
    }

    /**
     * Search across all categories with the same paging start and query map as the category
     * search.
     */
    override fun getAptNewsSearchResult(begin: Int, req: ReqBoard): Observable<ResBoard> {
        return Observable.just(getDefaultHeaders(true))
            .switchMap {
                MyLog.e()
                onApiError(API.getAptNewsSearchResult(
                    it,
                    begin,
                    req.getMap()
                ))
            }
            .map {
                if (it.isSuccessful) {
                    MyLog.e()
                    it.body()?.let { s ->
                        MyLog.e("it = $s")
                        return@map parseByTargetModel(s, ResBoard::class.java).also { obj->
                            obj.res_code = it.code()
                        }
                    }
                    return@map ResBoard(ResBoard.MetaBoard(ArrayList<Board>()), arrayListOf()).also { obj ->
                        obj.res_code = it.code()
                        obj.success = false
                    }
                } else {
                    MyLog.e()
                    if (it.code() != 1981) {
                        it.errorBody()?.let { body ->
                            return@map parseByTargetModel(body.string(), ResBoard::class.java).also { obj ->
                                obj.res_code = it.code()
                            }
                        }
                        return@map ResBoard(ResBoard.MetaBoard(ArrayList<Board>()), arrayListOf()).also { obj ->
                            obj.res_code = it.code()
                            obj.success = false
                        }
                    } else {
                        return@map ResBoard(ResBoard.MetaBoard(ArrayList<Board>()), arrayListOf()).also { obj ->
                            obj.res_code = it.code()
                            obj.success = false
                        }
                    }
                }
            }
    }

    /**
     * orderType is passed to the API as given; an empty 2xx body gives an empty comment list with
     * success false.
     */
    override fun getBoardComments(boardIdx: Long, orderType: String): Observable<ResCommentList> {
        return Observable.just(getDefaultHeaders(true))
            .switchMap {
                MyLog.e()
                onApiError(API.getBoardComments(
                    it,
                    boardIdx,
                    orderType
                ))
            }
            .map {
                if (it.isSuccessful) {
                    MyLog.e()
                    it.body()?.let { s ->
                        MyLog.e("it = $s")
                        return@map parseByTargetModel(s, ResCommentList::class.java).also { obj->
                            obj.res_code = it.code()
                        }
                    }
                    return@map ResCommentList(ArrayList<Comment>()).also { obj ->
                        obj.res_code = it.code()
                        obj.success = false
                    }
                } else {
                    MyLog.e()
                    // 1981 is treated like the ResBoard methods: no parse, empty list, success
                    // false.
                    if (it.code() != 1981) {
                        it.errorBody()?.let { body ->
                            return@map parseByTargetModel(body.string(), ResCommentList::class.java).also { obj ->
                                obj.res_code = it.code()
                            }
                        }
                        return@map ResCommentList(ArrayList<Comment>()).also { obj ->
                            obj.res_code = it.code()
                            obj.success = false
                        }
                    } else {
                        return@map ResCommentList(ArrayList<Comment>()).also { obj ->
                            obj.res_code = it.code()
                            obj.success = false
                        }
                    }
                }
            }
    }

    /**
     * Calls readBoardDetail; the fallback wraps an empty list, so callers should check success
     * before reading the first board.
     */
    override fun getBoardDetail(idx: Long): Observable<ResBoardDetail> {
        return Observable.just(getDefaultHeaders(true))
            .switchMap {
                MyLog.e()
                onApiError(API.readBoardDetail(
                    it,
                    idx
                ))
            }
            .map {
                if (it.isSuccessful) {
                    MyLog.e()
                    it.body()?.let { s ->
                        MyLog.e("it = $s")
                        return@map parseByTargetModel(s, ResBoardDetail::class.java).also { obj->
                            obj.res_code = it.code()
                        }
                    }
                    return@map ResBoardDetail(ArrayList<Board>()).also { obj ->
                        obj.res_code = it.code()
                        obj.success = false
                    }
                } else {
                    MyLog.e()
                    // Non-2xx replies other than 1981 are parsed from the error body into
                    // ResBoardDetail so server messages reach callers.
                    if (it.code() != 1981) {
                        it.errorBody()?.let { body ->
                            return@map parseByTargetModel(body.string(), ResBoardDetail::class.java).also { obj ->
                                obj.res_code = it.code()
                            }
                        }
                        return@map ResBoardDetail(ArrayList<Board>()).also { obj ->
                            obj.res_code = it.code()
                            obj.success = false
                        }
                    } else {
                        return@map ResBoardDetail(ArrayList<Board>()).also { obj ->
                            obj.res_code = it.code()
                            obj.success = false
                        }
                    }
                }
            }
    }

    /**
     * Only req.getBegin() is sent; other fields of ReqBaseList are not used by this call.
     */
    override fun getBroadcastList(req: ReqBaseList): Observable<ResBoard> {
        return Observable.just(getDefaultHeaders(true))
            .switchMap {
                MyLog.e()
                onApiError(API.getBroadcastList(
                    it,
                    req.getBegin()
                ))
            }
            .map {
                if (it.isSuccessful) {
                    MyLog.e()
                    it.body()?.let { s ->
                        MyLog.e("it = $s")
                        return@map parseByTargetModel(s, ResBoard::class.java).also { obj->
                            obj.res_code = it.code()
                        }
                    }
                    return@map ResBoard(ResBoard.MetaBoard(ArrayList<Board>()), arrayListOf()).also { obj ->
                        obj.res_code = it.code()
                        obj.success = false
                    }
                } else {
                    MyLog.e()
                    // Same 1981 rule as the other methods: that status never has its error body
                    // parsed.
                    if (it.code() != 1981) {
                        it.errorBody()?.let { body ->
                            return@map parseByTargetModel(body.string(), ResBoard::class.java).also { obj ->
                                obj.res_code = it.code()
                            }
                        }
                        return@map ResBoard(ResBoard.MetaBoard(ArrayList<Board>()), arrayListOf()).also { obj ->
                            obj.res_code = it.code()
                            obj.success = false
                        }
                    } else {
                        return@map ResBoard(ResBoard.MetaBoard(ArrayList<Board>()), arrayListOf()).also { obj ->
                            obj.res_code = it.code()
                            obj.success = false
                        }
                    }
                }
            }
    }


}
