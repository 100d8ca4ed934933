/*
 * Holds a single Dashboard as the response items. The no-argument constructor defaults it to an
 * empty Dashboard.
 */
package com.dorsarix.vote.mv.data.remote.entity.res

import androidx.annotation.Keep
import com.dorsarix.vote.mv.data.remote.entity.Dashboard

@Keep
data class ResApprovalDashboard(
    val items: Dashboard
) : ResOpenBase() {

    constructor() : this(Dashboard())
}
