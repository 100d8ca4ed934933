/*
 * Passes each upload progress update to MyLog.e as a whole percentage, truncating with toInt, so
 * percent 0.456 becomes 45.
 */
package com.dorsarix.vote.mv.data.remote.api

import com.dorsarix.lib.util.MyLog
import io.github.lizhangqu.coreprogress.ProgressUIListener

/**
 * @ClassName BoardCommentUploadProgress
 * @Description 파일 업로드 프로그레스 활성화
 */
class BoardCommentUploadProgress : ProgressUIListener() {

    override fun onUIProgressChanged(numBytes: Long, totalBytes: Long, percent: Float, speed: Float) {
        MyLog.e("onUIProgressChanged = " + (percent * 100).toInt())
    }

}
