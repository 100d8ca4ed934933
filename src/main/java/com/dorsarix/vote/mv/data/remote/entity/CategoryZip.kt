/*
 * Bundles three response objects into one immutable value, so results fetched separately can be
 * handed on together.
 */
package com.dorsarix.vote.mv.data.remote.entity

import com.dorsarix.vote.mv.data.remote.entity.res.ResComplaintGroup
import com.dorsarix.vote.mv.data.remote.entity.res.ResLoungeCategory
import com.dorsarix.vote.mv.data.remote.entity.res.ResNewsGroup

data class CategoryZip(
    val resNewsGroup: ResNewsGroup,
    val resLoungeCategory: ResLoungeCategory,
    val resComplaintGroup: ResComplaintGroup
)
