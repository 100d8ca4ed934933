/*
 * Response carrying a non-null ArrayList of Comment items.
 */
package com.dorsarix.vote.mv.data.remote.entity.res

import com.dorsarix.vote.mv.data.remote.entity.Comment

import java.util.ArrayList

data class ResCommentList(
    val items:ArrayList<Comment>,
):ResOpenBase()
