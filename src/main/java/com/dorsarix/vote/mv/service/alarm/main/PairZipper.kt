/*
 * Combines a boolean and a server response into a Pair for Observable.zip. Callers reuse the
 * single shared instance.
 */
package com.dorsarix.vote.mv.service.alarm.main

import com.dorsarix.vote.mv.data.remote.entity.res.ResBase
import io.reactivex.functions.BiFunction

internal class PairZipper<T1 : Any, T2 : Any?, R : Any> : BiFunction<Boolean, ResBase, Pair<Boolean, ResBase>> {
    override fun apply(t1: Boolean, t2: ResBase): Pair<Boolean, ResBase> {
        return Pair<Boolean, ResBase>(t1, t2)
    }

    companion object {
        val instance = PairZipper<Any, Any, Any>()
    }
}
