/*
 * Response carrying a nullable list of ContactInfo items, so readers must handle null.
 */
package com.dorsarix.vote.mv.data.remote.entity.res

import com.dorsarix.vote.mv.data.remote.entity.ContactInfo

import java.util.ArrayList

data class ResContactInfoList(
    val items:ArrayList<ContactInfo>?,
):ResOpenBase()
