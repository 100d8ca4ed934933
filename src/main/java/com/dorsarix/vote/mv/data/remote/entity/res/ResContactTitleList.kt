/*
 * Response carrying a nullable list of ContactTitle items, so readers must handle null.
 */
package com.dorsarix.vote.mv.data.remote.entity.res

import com.dorsarix.vote.mv.data.remote.entity.ContactTitle

import java.util.ArrayList

data class ResContactTitleList(
    val items:ArrayList<ContactTitle>?,
):ResOpenBase()
