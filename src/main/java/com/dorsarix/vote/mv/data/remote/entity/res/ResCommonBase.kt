/*
 * Open base for responses: code starts as "-1" and both message fields start as null unless the
 * caller passes values.
 */
package com.dorsarix.vote.mv.data.remote.entity.res

open class ResCommonBase(
    var code:String = "-1",
    var message:String? = null,
    var detail_message:String? = null,
)
