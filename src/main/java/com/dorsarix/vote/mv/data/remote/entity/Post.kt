/*
 * Plain mutable holder with no parceling logic of its own; describeContents is open so that
 * parcelable subclasses can override it, and it returns 0 unless they do.
 */
package com.dorsarix.vote.mv.data.remote.entity

/**
 * Base of the posted items (board posts, comments, votes, surveys, contracts, approvals): the
 * id, title and HTML content every one of them carries. Subclasses parcel only their own
 * properties, so these come back at their defaults after unparceling.
 */
open class Post {
    var idx: Long = 0L
    var title: String? = null
    var content: String? = null

    open fun describeContents(): Int = 0
}
