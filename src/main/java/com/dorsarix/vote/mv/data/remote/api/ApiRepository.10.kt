package com.dorsarix.vote.mv.data.remote.api

import com.dorsarix.lib.util.MyLog
import com.dorsarix.vote.mv.MyApp
import com.dorsarix.vote.mv.data.local.common.Write
import com.dorsarix.vote.mv.data.remote.entity.File
import com.dorsarix.vote.mv.data.remote.entity.req.ReqUpdateVisitCar
import com.dorsarix.vote.mv.data.remote.entity.req.ReqUserInfoCheck
import com.dorsarix.vote.mv.data.remote.entity.req.ReqWriteComplainArticle
import com.dorsarix.vote.mv.data.remote.entity.res.ResBase
import com.dorsarix.vote.mv.data.remote.entity.res.ResBoardUpload
import com.dorsarix.vote.mv.data.remote.entity.res.ResOpenBase
import com.dorsarix.vote.mv.util.asMultipart
import com.dorsarix.vote.mv.util.asUri
import io.reactivex.Observable
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

// Remote calls that upload files and send forms; each server reply is turned into a result model.
class ApiRepository private constructor(
    private val API: ApiInterface
) : ApiDataSource {

    override fun updateVisitcar(req: ReqUpdateVisitCar): Observable<ResBase> {
        // Observable.just takes its argument when the chain is built, so the headers are computed
        // once, when this method is called, not on each subscription.
        return Observable.just(getDefaultHeaders(true))
            .switchMap { headers ->
                MyLog.e()
                onApiError(API.updateVisitcar(headers, req.map))
            }
            .map {
                if (it.isSuccessful) {
                    MyLog.e()
                    // A null body or a payload that parseByTargetModel cannot turn into a model
                    // both end up as a failed result, even though the HTTP call succeeded.
                    val result: ResBase = it.body()?.let { str ->
                        MyLog.e("it = $str")

                        // The parsed model keeps its own success flag from the payload, but
                        // res_code is overwritten with the HTTP status code.
                        parseByTargetModel(str, ResBase::class.java)?.apply {
                            res_code = it.code()
                        }
                    } ?: ResBase().apply {
                        res_code = it.code()
                        success = false
                    }
                    result
                } else {
                    MyLog.e()
                    // A 1981 status skips reading the error body, so the result is always a fresh
                    // failed ResBase carrying that code.
                    val result: ResBase = if (it.code() == 1981) {
                        ResBase().apply {
                            res_code = it.code()
                            success = false
                        }
                    } else {
                        // The error body stream can be read only once, so this is the single place
                        // it is consumed. If it is absent or does not parse, the fallback below is
                        // used.
                        it.errorBody()?.string()?.let { errResStr ->
                            parseByTargetModel(errResStr, ResBase::class.java)?.apply {
                                res_code = it.code()
                            }
                        } ?: ResBase().apply {
                            res_code = it.code()
                            success = false
                        }
                    }
                    result
                }
            }
    }

    override fun uploadBoardCommentFile(
        mappingIdx: Long,
        files: List<File>
    ): Observable<ResBoardUpload> {
        return Observable.just(getDefaultHeaders(true))
            .switchMap { headers ->
                MyLog.e()
                val body = files.let {tmpFiles ->
                    val builder = MultipartBody.Builder()
                    builder.setType(MultipartBody.FORM)

                    tmpFiles.forEach {
                        // Only entries with status 1 are uploaded. Every other entry is skipped
                        // without notice.
                        if (it.status == 1){
                            val uploadFile = java.io.File(it.filepath)
                            val requestFile: RequestBody = RequestBody.create(
                                MediaType.parse("application/octet-stream"),
                                uploadFile
                            )
                            // Every file goes under the same part name "file", so the server
                            // receives repeated parts in list order.
                            builder.addFormDataPart("file", uploadFile.name, requestFile)
                        }
                    }

                    // mappingIdx is added after all file parts, so it is always the last part.
                    // With no eligible files, the body holds only this field.
                    builder.addFormDataPart("mappingIdx", mappingIdx.toString())

                    // wraps the built multipart body; the callback does nothing
                    h.a.a.a.b.a(builder.build()) { _, _ -> }
                }

                onApiError(API.uploadBoardCommnetFile(headers, body))
            }
            .map {
                MyLog.e("res = ${it}")

                if (it.isSuccessful) {
                    MyLog.e()
                    val result: ResBoardUpload = it.body()?.let { str ->
                        MyLog.e("it = $str")

                        parseByTargetModel(str, ResBoardUpload::class.java)?.apply {
                            res_code = it.code()
                        }
                    } ?: ResBoardUpload(0, mutableListOf()).apply {
                        res_code = it.code()
                        success = false
                    }
                    result
                } else {
                    MyLog.e()
                    // As with the other calls, 1981 yields a failed result without touching the
                    // error body.
                    val result: ResBoardUpload = if (it.code() == 1981) {
                        ResBoardUpload(0, mutableListOf()).apply {
                            res_code = it.code()
                            success = false
                        }
                    } else {
                        it.errorBody()?.string()?.let { errResStr ->
                            parseByTargetModel(errResStr, ResBoardUpload::class.java)?.apply {
                                res_code = it.code()
                            }
                        } ?: ResBoardUpload(0, mutableListOf()).apply {
                            res_code = it.code()
                            success = false
                        }
                    }
                    result
                }
            }
    }

    override fun uploadBoardFile(
        mappingIdx: Long,
        writeList: List<Write>,
        attachList: List<File>
    ): Observable<ResBoardUpload> {
        return Observable.just(getDefaultHeaders(true))
            .switchMap { headers ->
                MyLog.e()
                // Files from the write entries come first, then the attachments. This order
                // carries through to the order of the parts.
                val unionFileList: MutableList<File?> = mutableListOf()

                writeList.run {
                    forEach {innerWrite ->
                        if (innerWrite.status == 1) {
                            innerWrite.file?.run {
                                if (filepath?.isNotEmpty() == true) {
                                    innerWrite.file?.let {
                                        unionFileList.add(it)
                                    }
                                }
                            }
                        }
                    }
                }

                attachList.forEach { outerFile ->
                    if (outerFile.status == 1 && !outerFile?.filepath.isNullOrEmpty()) {
                        outerFile.let {
                            unionFileList.add(it)
                        }
                    }
                }

                MyLog.e("unionFileList = $unionFileList")

                val body = unionFileList?.let {file ->
                    val builder = MultipartBody.Builder()
                    builder.setType(MultipartBody.FORM)

                    file.forEach {innerFile ->
                        innerFile?.filepath?.let { filepath ->
                            if (filepath.endsWith(".jpg", true) || filepath.endsWith(
                                    ".png",
                                    true
                                )
                            ) {
                                val uploadFile = java.io.File(filepath)
                                val requestFile: RequestBody = RequestBody.create(
                                    MediaType.parse("application/octet-stream"),
                                    uploadFile
                                )
                                builder.addFormDataPart("file", uploadFile.name, requestFile)
                            } else {
                                // Any other path is treated as a URI and read through the app's
                                // content resolver. If asUri or asMultipart returns null, that
                                // file is dropped and the upload goes ahead without it.
                                val uri = filepath.asUri()
                                uri?.let {
                                    val asMultipart =
                                        it.asMultipart("file", MyApp.instance.contentResolver)
                                    asMultipart?.let {
                                        builder.addPart(it)
                                    }
                                }
                            }
                        }
                    }

                    // As in the comment upload, mappingIdx is the final part and is sent even when
                    // no file made it in.
                    builder.addFormDataPart("mappingIdx", mappingIdx.toString())

                    // wraps the built multipart body; the callback does nothing
                    h.a.a.a.b.a(builder.build()) { _, _ -> }
                }

                onApiError(API.uploadBoardFile(headers, body))
            }
            .map {
                MyLog.e("res = ${it}")

                if (it.isSuccessful) {
                    MyLog.e()
                    val result: ResBoardUpload = it.body()?.let { str ->
                        MyLog.e("it = $str")

                        parseByTargetModel(str, ResBoardUpload::class.java)?.apply {
                            res_code = it.code()
                        }
                    } ?: ResBoardUpload(0, mutableListOf()).apply {
                        res_code = it.code()
                        success = false
                    }
                    result
                } else {
                    MyLog.e()
                    // Status 1981 gives an empty failed ResBoardUpload; the error body is left
                    // unread.
                    val result: ResBoardUpload = if (it.code() == 1981) {
                        ResBoardUpload(0, mutableListOf()).apply {
                            res_code = it.code()
                            success = false
                        }
                    } else {
                        // The error body is consumed here. An unparseable or missing body falls
                        // back to an empty failed result.
                        it.errorBody()?.string()?.let { errResStr ->
                            parseByTargetModel(errResStr, ResBoardUpload::class.java)?.apply {
                                res_code = it.code()
                            }
                        } ?: ResBoardUpload(0, mutableListOf()).apply {
                            res_code = it.code()
                            success = false
                        }
                    }
                    result
                }
            }
    }

    override fun uploadVisitVoteSign(req: RequestBody): Observable<ResOpenBase> {
        return Observable.just(getDefaultHeaders(true))
            .switchMap { headers ->
                MyLog.e()
                // The request body is passed through exactly as the caller built it; this
                // repository adds only the headers.
                onApiError(API.uploadVisitVoteSign(headers, req))
            }
            .map {
                if (it.isSuccessful) {
                    MyLog.e()
                    // A null or unparseable body becomes a failed ResOpenBase carrying the HTTP
                    // status code.
                    val result: ResOpenBase = it.body()?.let { str ->
                        MyLog.e("it = $str")

                        parseByTargetModel(str, ResOpenBase::class.java)?.apply {
                            res_code = it.code()
                        }
                    } ?: ResOpenBase().apply {
                        res_code = it.code()
                        success = false
                    }
                    result
                } else {
                    MyLog.e()
                    // Status 1981 short-circuits to a failed result without reading the error
                    // body.
                    val result: ResOpenBase = if (it.code() == 1981) {
                        ResOpenBase().apply {
                            res_code = it.code()
                            success = false
                        }
                    } else {
                        it.errorBody()?.string()?.let { errResStr ->
                            parseByTargetModel(errResStr, ResOpenBase::class.java)?.apply {
                                res_code = it.code()
                            }
                        } ?: ResOpenBase().apply {
                            res_code = it.code()
                            success = false
                        }
                    }
                    result
                }
            }
    }

    override fun uploadVoteSign(req: RequestBody): Observable<ResOpenBase> {
        return Observable.just(getDefaultHeaders(true))
            .switchMap { headers ->
                MyLog.e()
                // Same handling as uploadVisitVoteSign, but sent through the uploadVoteSign
                // endpoint.
                onApiError(API.uploadVoteSign(headers, req))
            }
            .map {
                if (it.isSuccessful) {
                    MyLog.e()
                    val result: ResOpenBase = it.body()?.let { str ->
                        MyLog.e("it = $str")

                        parseByTargetModel(str, ResOpenBase::class.java)?.apply {
                            res_code = it.code()
                        }
                    } ?: ResOpenBase().apply {
                        res_code = it.code()
                        success = false
                    }
                    result
                } else {
                    MyLog.e()
                    // Status 1981 gives a failed ResOpenBase; other errors try to parse the error
                    // body first.
                    val result: ResOpenBase = if (it.code() == 1981) {
                        ResOpenBase().apply {
                            res_code = it.code()
                            success = false
                        }
                    } else {
                        it.errorBody()?.string()?.let { errResStr ->
                            parseByTargetModel(errResStr, ResOpenBase::class.java)?.apply {
                                res_code = it.code()
                            }
                        } ?: ResOpenBase().apply {
                            res_code = it.code()
                            success = false
                        }
                    }
                    result
                }
            }
    }

    override fun userInfoCheck(req: ReqUserInfoCheck): Observable<ResBase> {
        // This is the one call here that asks getDefaultHeaders for false; every other call passes
        // true.
        return Observable.just(getDefaultHeaders(false))
            .switchMap { headers ->
                MyLog.e()
                // The request object goes through getRequestPlain before sending rather than being
                // passed as a map.
                onApiError(API.userInfoCheck(headers, getRequestPlain(req)))
            }
            .map {
                if (it.isSuccessful) {
                    MyLog.e()
                    val result: ResBase = it.body()?.let { str ->
                        MyLog.e("it = $str")

                        parseByTargetModel(str, ResBase::class.java)?.apply {
                            res_code = it.code()
                        }
                    } ?: ResBase(false).apply {
                        res_code = it.code()
                        success = false
                    }
                    result
                } else {
                    MyLog.e()
                    // Status 1981 is handled the same way as in the other calls.
                    val result: ResBase = if (it.code() == 1981) {
                        ResBase(false).apply {
                            res_code = it.code()
                            success = false
                        }
                    } else {
                        it.errorBody()?.string()?.let { errResStr ->
                            parseByTargetModel(errResStr, ResBase::class.java)?.apply {
                                res_code = it.code()
                            }
                        } ?: ResBase(false).apply {
                            res_code = it.code()
                            success = false
                        }
                    }
                    result
                }
            }
    }

    override fun writeComplainArticle(req: ReqWriteComplainArticle): Observable<ResBase> {
        return Observable.just(getDefaultHeaders(true))
            .switchMap { headers ->
                MyLog.e()
                // The complaint article is sent through getRequestPlain, with the headers built
                // from getDefaultHeaders(true).
                onApiError(API.writeComplainArticle(headers, getRequestPlain(req)))
            }
            .map {
                if (it.isSuccessful) {
                    MyLog.e()
                    val result: ResBase = it.body()?.let { str ->
                        MyLog.e("it = $str")

                        parseByTargetModel(str, ResBase::class.java)?.apply {
                            res_code = it.code()
                        }
                    } ?: ResBase(false).apply {
                        res_code = it.code()
                        success = false
                    }
                    result
                } else {
                    MyLog.e()
                    val result: ResBase = if (it.code() == 1981) {
                        ResBase(false).apply {
                            res_code = it.code()
                            success = false
                        }
                    } else {
                        // Reading the error body consumes it; the parsed model keeps its own
                        // success value, with res_code set to the status code.
                        it.errorBody()?.string()?.let { errResStr ->
                            parseByTargetModel(errResStr, ResBase::class.java)?.apply {
                                res_code = it.code()
                            }
                        } ?: ResBase(false).apply {
                            res_code = it.code()
                            success = false
                        }
                    }
                    result
                }
            }
    }

}
