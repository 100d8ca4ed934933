/*
 * Adds an auth flag to the shared response fields, with false as the default.
 */
package com.dorsarix.vote.mv.data.remote.entity.res

import androidx.annotation.Keep

@Keep
data class ResBase(
    var auth: Boolean
) : ResOpenBase() {

    /**
     * Appends to the parent's text, giving for example the parent fields followed by
     * ResBase(auth=true).
     */
    override fun toString(): String {
        return super.toString() + "ResBase(auth=$auth)"
    }

    constructor() : this(false)

}
