/*
 * Comment-creation response: base result fields plus the new comment_idx in meta.
 */
package com.dorsarix.vote.mv.data.remote.entity.res

import androidx.annotation.Keep

@Keep
data class ResCreateComment(
    val meta : Meta
) : ResOpenBase() {
    @Keep
    data class Meta(
        val comment_idx: Long
    )
}
