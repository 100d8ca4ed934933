/*
 * Pairs a message and a permissions array with a PublishSubject that emits lists of String.
 */
package com.dorsarix.vote.mv.data.local.common

import io.reactivex.subjects.PublishSubject

data class AlertPermission(
    var msg : String
    , var permissions : Array<String>
    , var rxCallback : PublishSubject<List<String>>
)
