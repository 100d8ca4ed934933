/*
 * Pairs two resource ids with a PublishSubject that emits Boolean values.
 */
package com.dorsarix.vote.mv.data.local.common

import io.reactivex.subjects.PublishSubject

data class AlertInflate(
    val inflateResourceId : Int
    ,val eventViewId : Int
    ,var rxCallback : PublishSubject<Boolean>
)
