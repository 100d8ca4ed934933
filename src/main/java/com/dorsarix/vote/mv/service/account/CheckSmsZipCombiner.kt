/*
 * RxJava BiFunction that packs a string pair and a ResBase into one CheckSmsZip; a null second
 * string is passed on as empty.
 */
package com.dorsarix.vote.mv.service.account

import com.dorsarix.vote.mv.data.remote.entity.CheckSmsZip
import com.dorsarix.vote.mv.data.remote.entity.res.ResBase
import io.reactivex.functions.BiFunction

object CheckSmsZipCombiner : BiFunction<Pair<String, String?>, ResBase, CheckSmsZip> {
    override fun apply(params: Pair<String, String?>, resBase: ResBase): CheckSmsZip {
        return CheckSmsZip(params.first, params.second ?: "", resBase)
    }
}
