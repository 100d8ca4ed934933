/*
 * Request with one field, idxs, set from the constructor argument.
 */
package com.dorsarix.vote.mv.data.remote.entity.req

/**
 * Attached file ids to delete, joined as "5;7;".
 */
class ReqDeleteAttachFiles(idxs: String) : ReqPlain() {
    init {
        putData("idxs", idxs)
    }
}
