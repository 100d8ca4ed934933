/*
 * Reports upload progress through MyLog.e as an integer percent: the fraction is multiplied by 100
 * and truncated, so 0.999 logs 99.
 */
package com.dorsarix.vote.mv.data.remote.api

import com.dorsarix.lib.util.MyLog
import io.github.lizhangqu.coreprogress.ProgressUIListener

/**
 * @ClassName BoardUploadProgress
 * @Description 파일 업로드 프로그레스 활성화
 */
class BoardUploadProgress : ProgressUIListener() {

    override fun onUIProgressChanged(numBytes: Long, totalBytes: Long, percent: Float, speed: Float) {
        MyLog.e("onUIProgressChanged = " + (percent * 100).toInt())
    }

}
