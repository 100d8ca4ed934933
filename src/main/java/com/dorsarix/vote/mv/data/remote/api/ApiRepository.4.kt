package com.dorsarix.vote.mv.data.remote.api

import com.dorsarix.lib.util.MyLog
import com.dorsarix.vote.mv.data.remote.entity.Board
import com.dorsarix.vote.mv.data.remote.entity.ContactInfo
import com.dorsarix.vote.mv.data.remote.entity.ContactTitle
import com.dorsarix.vote.mv.data.remote.entity.req.ReqBoard
import com.dorsarix.vote.mv.data.remote.entity.res.ResBoard
import com.dorsarix.vote.mv.data.remote.entity.res.ResComplaintGroup
import com.dorsarix.vote.mv.data.remote.entity.res.ResContactInfoList
import com.dorsarix.vote.mv.data.remote.entity.res.ResContactTitleList

import io.reactivex.Observable

/**
 * Implements ApiDataSource on top of ApiInterface. Every method maps the HTTP result to a response
 * object and never passes a failed status on as an error; callers check success and res_code
 * instead.
 */
class ApiRepository(private val API: ApiInterface) : ApiDataSource {

    override fun getComplainHistoryByFamily(dong: String, ho: String, begin : Int): Observable<ResBoard> {
        // Headers are built once when the method is called, not again per subscription, because
        // Observable.just captures the value eagerly. The true argument is passed on to
        // getDefaultHeaders unchanged.
        return Observable.just(getDefaultHeaders(true)).switchMap {
            MyLog.e()
            // onApiError wraps the Retrofit call before the mapping below, so every status code
            // reaches the map step, including non-2xx ones.
            onApiError(API.getComplainHistoryByFamily(it, dong, ho, begin))
        }.map {
            // Every branch below assigns convert, so the map always emits one object per response.
            var convert : ResBoard
            if(it.isSuccessful) {
                MyLog.e()
                if (it.body() != null) {
                    // Logs the whole raw body on each success, which grows with the page size.
                    MyLog.e("it = ${it.body()!!}")
                    convert = parseByTargetModel(it.body()!!, ResBoard::class.java)
                    convert.res_code = it.code()
                    // Reached only if parseByTargetModel returns null. Because res_code is
                    // assigned on the line above first, a null result would fail there before this
                    // fallback runs, so the fallback is only hit if that assignment is moved below
                    // this check.
                    if(convert == null) {
                        // Fallback for a body that cannot be parsed: an empty list with empty
                        // meta, marked unsuccessful and carrying the real status code.
                        convert = ResBoard(ResBoard.MetaBoard(ArrayList<Board>()), ArrayList<Board>())
                        convert.res_code = it.code()
                        convert.success = false
                    }
                } else {
                    // Retrofit gives a null body for a success with no content, such as 204. The
                    // caller still gets a non-null ResBoard, with success false.
                    convert = ResBoard(ResBoard.MetaBoard(ArrayList<Board>()), ArrayList<Board>())
                    convert.res_code = it.code()
                    convert.success = false
                }
            } else {
                MyLog.e()
                // for code 1981 no error body is read
                if (it.code() == 1981) {
                    convert = ResBoard(ResBoard.MetaBoard(ArrayList<Board>()), ArrayList<Board>())
                    convert.res_code = it.code()
                    convert.success = false
                } else {
                    if(it.errorBody() != null) {
                        // The error body is parsed into the same model as a success, so server
                        // error fields land in ResBoard. OkHttp's string() consumes the body and
                        // can be read only once.
                        convert = parseByTargetModel(it.errorBody()!!.string(), ResBoard::class.java)
                        convert.res_code = it.code()
                        if(convert == null) {
                            convert = ResBoard(ResBoard.MetaBoard(ArrayList<Board>()), ArrayList<Board>())
                            convert.res_code = it.code()
                            convert.success = false
                        }
                    } else {
                        convert = ResBoard(ResBoard.MetaBoard(ArrayList<Board>()), ArrayList<Board>())
                        convert.res_code = it.code()
                        convert.success = false
                    }
                }
            }
            convert
        }
    }

    /**
     * Same mapping as getComplainHistoryByFamily, but the query is keyed by user index instead of
     * dong and ho.
     */
    override fun getComplainHistoryByUser(userIdx: Long, begin: Int): Observable<ResBoard> {
        return Observable.just(getDefaultHeaders(true)).switchMap {
            MyLog.e()
            onApiError(API.getComplainHistoryByUser(it, userIdx, begin))
        }.map {
            var convert : ResBoard
            if(it.isSuccessful) {
                MyLog.e()
                if (it.body() != null) {
                    MyLog.e("it = ${it.body()!!}")
                    convert = parseByTargetModel(it.body()!!, ResBoard::class.java)
                    convert.res_code = it.code()
                    // Same ordering as the family query: res_code is set before this null check,
                    // so the check only guards the fallback path.
                    if(convert == null) {
                        convert = ResBoard(ResBoard.MetaBoard(ArrayList<Board>()), ArrayList<Board>())
                        convert.res_code = it.code()
                        convert.success = false
                    }
                } else {
                    convert = ResBoard(ResBoard.MetaBoard(ArrayList<Board>()), ArrayList<Board>())
                    convert.res_code = it.code()
                    convert.success = false
                }
            } else {
                MyLog.e()
                // for code 1981 no error body is read
                if (it.code() == 1981) {
                    convert = ResBoard(ResBoard.MetaBoard(ArrayList<Board>()), ArrayList<Board>())
                    convert.res_code = it.code()
                    convert.success = false
                } else {
                    if(it.errorBody() != null) {
                        // Reads the error body once and parses it as ResBoard; after this the
                        // stream cannot be read again.
                        convert = parseByTargetModel(it.errorBody()!!.string(), ResBoard::class.java)
                        convert.res_code = it.code()
                        if(convert == null) {
                            convert = ResBoard(ResBoard.MetaBoard(ArrayList<Board>()), ArrayList<Board>())
                            convert.res_code = it.code()
                            convert.success = false
                        }
                    } else {
                        convert = ResBoard(ResBoard.MetaBoard(ArrayList<Board>()), ArrayList<Board>())
                        convert.res_code = it.code()
                        convert.success = false
                    }
                }
            }
            convert
        }
    }

    /**
     * Same response handling, but the empty fallback is ResComplaintGroup(null) rather than an
     * empty list, so callers must handle a null payload when success is false.
     */
    override fun getComplaintGroups(): Observable<ResComplaintGroup> {
        return Observable.just(getDefaultHeaders(true)).switchMap {
            MyLog.e()
            onApiError(API.getComplaintGroups(it))
        }.map {
            var convert : ResComplaintGroup
            if(it.isSuccessful) {
                MyLog.e()
                if (it.body() != null) {
                    MyLog.e("it = ${it.body()!!}")
                    convert = parseByTargetModel(it.body()!!, ResComplaintGroup::class.java)
                    convert.res_code = it.code()
                    // res_code is assigned on the line above, before this null check runs.
                    if(convert == null) {
                        // The fallback payload is null here, unlike the list responses, which use
                        // an empty ArrayList.
                        convert = ResComplaintGroup(null)
                        convert.res_code = it.code()
                        convert.success = false
                    }
                } else {
                    convert = ResComplaintGroup(null)
                    convert.res_code = it.code()
                    convert.success = false
                }
            } else {
                MyLog.e()
                // for code 1981 no error body is read
                if (it.code() == 1981) {
                    convert = ResComplaintGroup(null)
                    convert.res_code = it.code()
                    convert.success = false
                } else {
                    if(it.errorBody() != null) {
                        convert = parseByTargetModel(it.errorBody()!!.string(), ResComplaintGroup::class.java)
                        convert.res_code = it.code()
                        if(convert == null) {
                            convert = ResComplaintGroup(null)
                            convert.res_code = it.code()
                            convert.success = false
                        }
                    } else {
                        convert = ResComplaintGroup(null)
                        convert.res_code = it.code()
                        convert.success = false
                    }
                }
            }
            convert
        }
    }

    /**
     * begin is passed straight to the API as the paging start. No range check is done here, so
     * negative or past-end values go to the server unchanged.
     */
    override fun getComplaintList(categoryIdx: Long, complaintType: Long, complaintStatus: Int, begin: Int): Observable<ResBoard> {
        return Observable.just(getDefaultHeaders(true)).switchMap {
            MyLog.e()
            onApiError(API.getComplaintList(it, categoryIdx, complaintType, complaintStatus, begin))
        }.map {
            var convert : ResBoard
            if(it.isSuccessful) {
                MyLog.e()
                if (it.body() != null) {
                    MyLog.e("it = ${it.body()!!}")
                    convert = parseByTargetModel(it.body()!!, ResBoard::class.java)
                    convert.res_code = it.code()
                    // Same ordering as in the other methods: res_code is assigned before this null
                    // check.
                    if(convert == null) {
                        convert = ResBoard(ResBoard.MetaBoard(ArrayList<Board>()), ArrayList<Board>())
                        convert.res_code = it.code()
                        convert.success = false
                    }
                } else {
                    convert = ResBoard(ResBoard.MetaBoard(ArrayList<Board>()), ArrayList<Board>())
                    convert.res_code = it.code()
                    convert.success = false
                }
            } else {
                MyLog.e()
                // for code 1981 no error body is read
                if (it.code() == 1981) {
                    convert = ResBoard(ResBoard.MetaBoard(ArrayList<Board>()), ArrayList<Board>())
                    convert.res_code = it.code()
                    convert.success = false
                } else {
                    if(it.errorBody() != null) {
                        convert = parseByTargetModel(it.errorBody()!!.string(), ResBoard::class.java)
                        convert.res_code = it.code()
                        if(convert == null) {
                            convert = ResBoard(ResBoard.MetaBoard(ArrayList<Board>()), ArrayList<Board>())
                            convert.res_code = it.code()
                            convert.success = false
                        }
                    } else {
                        convert = ResBoard(ResBoard.MetaBoard(ArrayList<Board>()), ArrayList<Board>())
                        convert.res_code = it.code()
                        convert.success = false
                    }
                }
            }
            convert
        }
    }

    /**
     * Like getComplaintList, but without complaintType.
     */
    override fun getComplaintMyList(categoryIdx: Long, complaintStatus: Int, begin: Int): Observable<ResBoard> {
        return Observable.just(getDefaultHeaders(true)).switchMap {
            MyLog.e()
            onApiError(API.getComplaintMyList(it, categoryIdx, complaintStatus, begin))
        }.map {
            var convert : ResBoard
            if(it.isSuccessful) {
                MyLog.e()
                if (it.body() != null) {
                    MyLog.e("it = ${it.body()!!}")
                    convert = parseByTargetModel(it.body()!!, ResBoard::class.java)
                    convert.res_code = it.code()
                    // Same ordering: res_code is assigned before this null check.
                    if(convert == null) {
                        convert = ResBoard(ResBoard.MetaBoard(ArrayList<Board>()), ArrayList<Board>())
                        convert.res_code = it.code()
                        convert.success = false
                    }
                } else {
                    convert = ResBoard(ResBoard.MetaBoard(ArrayList<Board>()), ArrayList<Board>())
                    convert.res_code = it.code()
                    convert.success = false
                }
            } else {
                MyLog.e()
                // for code 1981 no error body is read
                if (it.code() == 1981) {
                    convert = ResBoard(ResBoard.MetaBoard(ArrayList<Board>()), ArrayList<Board>())
                    convert.res_code = it.code()
                    convert.success = false
                } else {
                    if(it.errorBody() != null) {
                        convert = parseByTargetModel(it.errorBody()!!.string(), ResBoard::class.java)
                        convert.res_code = it.code()
                        if(convert == null) {
                            convert = ResBoard(ResBoard.MetaBoard(ArrayList<Board>()), ArrayList<Board>())
                            convert.res_code = it.code()
                            convert.success = false
                        }
                    } else {
                        convert = ResBoard(ResBoard.MetaBoard(ArrayList<Board>()), ArrayList<Board>())
                        convert.res_code = it.code()
                        convert.success = false
                    }
                }
            }
            convert
        }
    }

    /**
     * The search criteria go out as a map built by req.getMap() at call time, so later changes to
     * req do not affect a request already sent.
     */
    override fun getComplaintSearchList(categoryIdx: Long, complaintType: Long, begin: Int, req: ReqBoard): Observable<ResBoard> {
        return Observable.just(getDefaultHeaders(true)).switchMap {
            MyLog.e()
            onApiError(API.getComplaintSearchList(it, categoryIdx, complaintType, begin, req.getMap()))
        }.map {
            var convert : ResBoard
            if(it.isSuccessful) {
                MyLog.e()
                if (it.body() != null) {
                    MyLog.e("it = ${it.body()!!}")
                    convert = parseByTargetModel(it.body()!!, ResBoard::class.java)
                    convert.res_code = it.code()
                    // Same ordering: res_code is assigned before this null check.
                    if(convert == null) {
                        convert = ResBoard(ResBoard.MetaBoard(ArrayList<Board>()), ArrayList<Board>())
                        convert.res_code = it.code()
                        convert.success = false
                    }
                } else {
                    convert = ResBoard(ResBoard.MetaBoard(ArrayList<Board>()), ArrayList<Board>())
                    convert.res_code = it.code()
                    convert.success = false
                }
            } else {
                MyLog.e()
                // for code 1981 no error body is read
                if (it.code() == 1981) {
                    convert = ResBoard(ResBoard.MetaBoard(ArrayList<Board>()), ArrayList<Board>())
                    convert.res_code = it.code()
                    convert.success = false
                } else {
                    if(it.errorBody() != null) {
                        convert = parseByTargetModel(it.errorBody()!!.string(), ResBoard::class.java)
                        convert.res_code = it.code()
                        if(convert == null) {
                            convert = ResBoard(ResBoard.MetaBoard(ArrayList<Board>()), ArrayList<Board>())
                            convert.res_code = it.code()
                            convert.success = false
                        }
                    } else {
                        convert = ResBoard(ResBoard.MetaBoard(ArrayList<Board>()), ArrayList<Board>())
                        convert.res_code = it.code()
                        convert.success = false
                    }
                }
            }
            convert
        }
    }

    /**
     * Returns the contact list for one category. On every failure path it gives an empty,
     * unsuccessful list instead of null.
     */
    override fun getContactInfoList(categoryIdx: Int): Observable<ResContactInfoList> {
        return Observable.just(getDefaultHeaders(true)).switchMap {
            MyLog.e()
            onApiError(API.getContactInfoList(it, categoryIdx))
        }.map {
            var convert : ResContactInfoList
            if(it.isSuccessful) {
                MyLog.e()
                if (it.body() != null) {
                    MyLog.e("it = ${it.body()!!}")
                    convert = parseByTargetModel(it.body()!!, ResContactInfoList::class.java)
                    convert.res_code = it.code()
                    // Same ordering: res_code is assigned before this null check.
                    if(convert == null) {
                        convert = ResContactInfoList(ArrayList<ContactInfo>())
                        convert.res_code = it.code()
                        convert.success = false
                    }
                } else {
                    convert = ResContactInfoList(ArrayList<ContactInfo>())
                    convert.res_code = it.code()
                    convert.success = false
                }
            } else {
                MyLog.e()
                // for code 1981 no error body is read
                if (it.code() == 1981) {
                    convert = ResContactInfoList(ArrayList<ContactInfo>())
                    convert.res_code = it.code()
                    convert.success = false
                } else {
                    if(it.errorBody() != null) {
                        // The error body is decoded into the list model. If it has no list field,
                        // the outcome depends on parseByTargetModel.
                        convert = parseByTargetModel(it.errorBody()!!.string(), ResContactInfoList::class.java)
                        convert.res_code = it.code()
                        if(convert == null) {
                            convert = ResContactInfoList(ArrayList<ContactInfo>())
                            convert.res_code = it.code()
                            convert.success = false
                        }
                    } else {
                        convert = ResContactInfoList(ArrayList<ContactInfo>())
                        convert.res_code = it.code()
                        convert.success = false
                    }
                }
            }
            convert
        }
    }

    /**
     * Takes no parameters except the headers. Failure handling is the same as the other list
     * methods.
     */
    override fun getContactTitleList(): Observable<ResContactTitleList> {
        return Observable.just(getDefaultHeaders(true)).switchMap {
            MyLog.e()
            onApiError(API.getContactTitleList(it))
        }.map {
            var convert : ResContactTitleList
            if(it.isSuccessful) {
                MyLog.e()
                if (it.body() != null) {
                    MyLog.e("it = ${it.body()!!}")
                    convert = parseByTargetModel(it.body()!!, ResContactTitleList::class.java)
                    convert.res_code = it.code()
                    // Same ordering: res_code is assigned before this null check.
                    if(convert == null) {
                        convert = ResContactTitleList(ArrayList<ContactTitle>())
                        convert.res_code = it.code()
                        convert.success = false
                    }
                } else {
                    convert = ResContactTitleList(ArrayList<ContactTitle>())
                    convert.res_code = it.code()
                    convert.success = false
                }
            } else {
                MyLog.e()
                // for code 1981 no error body is read
                if (it.code() == 1981) {
                    convert = ResContactTitleList(ArrayList<ContactTitle>())
                    convert.res_code = it.code()
                    convert.success = false
                } else {
                    if(it.errorBody() != null) {
                        // Consumes the error body once, in the same way as the other methods.
                        convert = parseByTargetModel(it.errorBody()!!.string(), ResContactTitleList::class.java)
                        convert.res_code = it.code()
                        if(convert == null) {
                            convert = ResContactTitleList(ArrayList<ContactTitle>())
                            convert.res_code = it.code()
                            convert.success = false
                        }
                    } else {
                        convert = ResContactTitleList(ArrayList<ContactTitle>())
                        convert.res_code = it.code()
                        convert.success = false
                    }
                }
            }
            convert
        }
    }
}
