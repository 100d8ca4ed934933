/*
 * Base for form-style requests: subclasses call putData during init, and getQueryString turns the
 * collected map into a string through CommonFunction.mapToQuery.
 */
package com.dorsarix.vote.mv.data.remote.entity.req

import com.dorsarix.lib.util.CommonFunction

open class ReqPlain {
    val map = HashMap<String, String>()

    /**
     * Putting a key that already exists replaces its earlier value.
     */
    fun putData(key: String, value: String) {
        map[key] = value
    }

    fun getQueryString(): String {
        return CommonFunction.mapToQuery(map)
    }
}
