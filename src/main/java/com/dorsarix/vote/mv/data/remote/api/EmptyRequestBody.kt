package com.dorsarix.vote.mv.data.remote.api

import okhttp3.MediaType
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource

/**
 * A response body with no content type, a length of zero and an empty source.
 */
internal class EmptyRequestBody : ResponseBody() {
    override fun contentType(): MediaType? {
        return null
    }

    override fun contentLength(): Long {
        return 0
    }

    override fun source(): BufferedSource {
        return Buffer()
    }
}
