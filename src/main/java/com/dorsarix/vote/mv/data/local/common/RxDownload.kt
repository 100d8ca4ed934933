package com.dorsarix.vote.mv.data.local.common

import android.net.Uri
import io.reactivex.subjects.PublishSubject

/**
 * 다운로드 이벤트.
 * @param uri 파일 다운로드 경로
 * @param fileName 파일 명
 * */
data class RxDownload(
    var uri: Uri,
    var fileName: String,
    var rxCallback: PublishSubject<Boolean>
)
