package com.dorsarix.vote.mv.service.account

import com.dorsarix.vote.mv.data.local.argument.PwInquiryFinishArgs
import com.dorsarix.vote.mv.data.remote.entity.req.ReqFindPassword

import io.reactivex.functions.Function
import io.reactivex.m

/**
 * Wraps the request in m.just so it can be flat-mapped into the next call. Only the first string
 * of the inner pair is used, after the four fields from the finish arguments.
 */
object FindPasswordRequestMapper : Function<Pair<Pair<String, String>, PwInquiryFinishArgs>, m<ReqFindPassword>> {
    override fun apply(t: Pair<Pair<String, String>, PwInquiryFinishArgs>): m<ReqFindPassword> {
        return m.just(ReqFindPassword(t.second.certNum,
                t.second.name,
                t.second.birthdate,
                t.second.phone,
                t.first.first))
    }
}
