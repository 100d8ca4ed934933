package com.dorsarix.vote.mv.service.account

import com.dorsarix.vote.mv.data.local.argument.PwInquiryFinishArgs
import com.dorsarix.vote.mv.data.remote.entity.req.ReqFindPassword

import io.reactivex.functions.Function
import io.reactivex.Observable

/**
 * Wraps the request in Observable.just so it can be flat-mapped into the next call. Only the first string
 * of the inner pair is used, after the four fields from the finish arguments.
 */
object FindPasswordRequestMapper : Function<Pair<Pair<String, String>, PwInquiryFinishArgs>, Observable<ReqFindPassword>> {
    override fun apply(t: Pair<Pair<String, String>, PwInquiryFinishArgs>): Observable<ReqFindPassword> {
        return Observable.just(ReqFindPassword(t.second.certNum,
                t.second.name,
                t.second.birthdate,
                t.second.phone,
                t.first.first))
    }
}
