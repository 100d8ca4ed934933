/*
 * Groups a title, a message and two button labels with a Boolean PublishSubject and a resource id.
 */
package com.dorsarix.vote.mv.data.local.common

import io.reactivex.subjects.PublishSubject

data class AlertMsg(
    var title: String,
    var message: String,
    var cancelTitle: String,
    var confirmTitle: String,
    var rxCallback: PublishSubject<Boolean>,
    val inflateResourceId: Int
)
