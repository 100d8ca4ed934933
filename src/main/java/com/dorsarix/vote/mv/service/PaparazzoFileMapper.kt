/*
 * Converts an RxPaparazzo pick response into an Observable of its file after rotateImageAsync has
 * processed it. pickImage uses it inside switchMap, so a newer response would cancel the rotation
 * still running for an earlier one.
 */
package com.dorsarix.vote.mv.service

import androidx.fragment.app.FragmentActivity

import com.miguelbcr.ui.rx_paparazzo2.entities.FileData
import com.miguelbcr.ui.rx_paparazzo2.entities.Response

import com.dorsarix.lib.extension.rotateImageAsync

import io.reactivex.Observable
import io.reactivex.functions.Function

import java.io.File

internal object PaparazzoFileMapper :
    Function<Response<FragmentActivity, FileData>, Observable<File>> {
    override fun apply(it: Response<FragmentActivity, FileData>): Observable<File> {
        return it.data().file.rotateImageAsync()
    }

}
