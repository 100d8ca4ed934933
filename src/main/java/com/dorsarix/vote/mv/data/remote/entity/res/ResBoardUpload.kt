/*
 * Response body for a board upload, holding a mapping index and a mutable list of Uploaded items.
 */
package com.dorsarix.vote.mv.data.remote.entity.res

import com.dorsarix.vote.mv.data.remote.entity.Uploaded

import java.util.ArrayList

data class ResBoardUpload(
    val mapping_idx:Long,
    val items:MutableList<Uploaded>,
):ResOpenBase()
