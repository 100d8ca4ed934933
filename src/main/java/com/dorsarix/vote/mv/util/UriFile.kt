/*
 * Helpers for content URIs and timestamps. asMultipart and getFileName both query the content
 * resolver and read the first row's display name, closing the cursor before returning. asMultipart
 * wraps the URI in a request body that opens the stream only when the part is written. formatDate
 * formats epoch milliseconds, and asUri parses a string.
 */
package com.dorsarix.vote.mv.util

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.net.Uri
import android.provider.OpenableColumns
import com.dorsarix.lib.util.MyLog
import java.io.IOException
import java.text.SimpleDateFormat
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okio.BufferedSink
import okio.Source
import okio.source

/**
 * Returns null when the query yields no cursor or no row. The stream is opened later, at write
 * time, so the URI must still be readable when the request is sent.
 */
@SuppressLint("Range")
fun Uri.asMultipart(name: String, contentResolver: ContentResolver): MultipartBody.Part? {
    val cursor = contentResolver.query(this, null, null, null, null)

    return if (cursor != null) {
        if (cursor.moveToNext()) {
            val displayName = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME))
            val requestBody = object : RequestBody() {
                override fun contentType(): MediaType? {
                    return contentResolver.getType(this@asMultipart)?.toMediaTypeOrNull()
                }

                // Copies the whole stream into the sink and writes nothing if the stream is null.
                // An IOException is printed and rethrown, and the source is closed in finally.
                override fun writeTo(sink: BufferedSink) {
                    var source: Source? = null
                    try {
                        contentResolver.openInputStream(this@asMultipart)?.source().also { source = it }?.let {
                            sink.writeAll(it)
                        }
                    } catch (exception: IOException) {
                        exception.printStackTrace()
                        throw exception
                    } finally {
                        source?.close()
                    }
                }
            }
            cursor.close()
            MultipartBody.Part.createFormData(name, displayName, requestBody)
        } else {
            cursor.close()
            null
        }
    } else {
        null
    }
}

fun String.asUri(): Uri = Uri.parse(this)

/**
 * Uses the default locale and time zone. An invalid pattern is logged and returns an empty string.
 */
fun Long.formatDate(format: String): String {
    return try {
        val formatter = SimpleDateFormat(format)
        formatter.format(this)
    } catch (exception: Exception) {
        MyLog.e(exception.message)
        ""
    }
}

/**
 * Returns the first row's display name, or null when there is no cursor or no row.
 */
@SuppressLint("Range")
fun Uri.getFileName(contentResolver: ContentResolver): String? {
    var cursor = contentResolver.query(this, null, null, null, null)
    return if (cursor != null) {
        if (cursor.moveToNext()) {
            val name = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME))
            name.also { cursor.close() }
        } else {
            cursor.close()
            null
        }
    } else {
        null
    }
}
