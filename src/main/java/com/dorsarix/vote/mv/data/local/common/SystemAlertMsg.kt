package com.dorsarix.vote.mv.data.local.common

import io.reactivex.subjects.PublishSubject

/**
 * 시스템 메세지 창을 띄우기 위한 데이터.
 * */
data class SystemAlertMsg(
    var title: String,
    var message: String,
    var messageGravity: Int,
    var cancelTitle: String,
    var confirmTitle: String,
    var cancelTopImgVisible: Boolean,
    var rxCallback: PublishSubject<Boolean>,
    val inflateResourceId: Int
)
