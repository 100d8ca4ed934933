/*
 * Defines a comment record that extends Post and can be passed through an Android Parcel, holding
 * author, apartment, status and attachment data. writeToParcel and CREATOR.createFromParcel must
 * handle the fields in exactly the same order, because the parcel stores values by position, not
 * by name. Nullable parent and files are preceded by an int presence flag. Booleans travel as
 * ints. A parent comment is nested recursively in the same parcel, and each attached File is
 * handled by its own parcel methods.
 */
package com.dorsarix.vote.mv.data.remote.entity

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList
import java.util.Date

data class Comment constructor(
        var path: String,
        var parent: Comment?,
        var user_idx: Long,
        var status: Int,
        var new: Boolean,
        var user_authority: Int,
        var hasRights: Boolean,
        var matchingIdx: Boolean,
        var blinded: Boolean,
        var name: String?,
        var realNickName: String?,
        var mAptIdx: Long,
        var aptname: String?,
        var nickname: String?,
        var moddate: Date?,
        var period_regdate: String?,
        var time_regdate: String?,
        var files: ArrayList<File>?,
        var user_accu_flag: Boolean,
        var user_phone: String?,
        var user_dong: String?,
        var user_ho: String?,
        var comment_type: String?,
        var personalBlindContent: Boolean,
        var attachUserProfileThumbnailUrl: String?,
        var election_officer_title: String?,
        var resident_leader_title: String?,
        var user_status:Int

) : Post(), Parcelable {

        /**
         * No-arg form: path is empty, user_idx, mAptIdx, user_authority and user_status are -1,
         * status is -2, every boolean is false and every nullable field is null.
         */
        constructor() : this("", null, -1, -2, false, -1, false, false, false, null, null, -1, null, null, null, null, null, null, false, null, null, null, null, false, null, null, null, -1)


        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(path)
                // Writes flag 1 followed by the parent's full field set, or just 0 when there is
                // no parent. The reader checks this flag before recursing, so a chain of parents
                // nests to any depth.
                parent?.let { it ->
                        parcel.writeInt(1)
                        it.writeToParcel(parcel, 0)
                } ?: kotlin.run { parcel.writeInt(0) }
                parcel.writeLong(user_idx)
                parcel.writeInt(status)
                // Booleans are encoded as 1 or 0, and the reader treats any nonzero int as true.
                parcel.writeInt(if (new) 1 else 0)
                parcel.writeInt(user_authority)
                parcel.writeInt(if (hasRights) 1 else 0)

                parcel.writeInt(if (matchingIdx) 1 else 0)
                parcel.writeInt(if (blinded) 1 else 0)
                parcel.writeString(name)
                parcel.writeString(realNickName)
                parcel.writeLong(mAptIdx)
                parcel.writeString(aptname)
                parcel.writeString(nickname)
                // Written with writeSerializable, so the reader casts the result back to Date?; a
                // null moddate is allowed.
                parcel.writeSerializable(moddate)
                parcel.writeString(period_regdate)
                parcel.writeString(time_regdate)
                // Writes flag, count, then each File record. For example, two files give 1, 2 and
                // then two File records, and an empty list gives 1, 0 and reads back as an empty
                // list. A null list writes only 0 and reads back as null.
                files?.let { it ->
                        parcel.writeInt(1)
                        parcel.writeInt(it.size)
                        it.forEach {
                                it.writeToParcel(parcel, 0)
                        }
                } ?: kotlin.run { parcel.writeInt(0) }

                parcel.writeInt(if (user_accu_flag) 1 else 0)
                parcel.writeString(user_phone)
                parcel.writeString(user_dong)
                parcel.writeString(user_ho)
                parcel.writeString(comment_type)
                parcel.writeInt(if (personalBlindContent) 1 else 0)
                parcel.writeString(attachUserProfileThumbnailUrl)
                parcel.writeString(election_officer_title)
                parcel.writeString(resident_leader_title)
                // Last field in the stream. A new field must be added at the same position in both
                // this method and createFromParcel.
                parcel.writeInt(user_status)

        }

        /**
         * The string carried by each constant is the value used in name comparisons and in
         * toString.
         */
        enum class CommentType(private val commentName: String) {
                DEFAULT("DEFAULT"),
                SYSTEM("SYSTEM");

                /**
                 * Exact, case-sensitive comparison, so "system" does not match SYSTEM.
                 */
                fun equalsName(otherName: String): Boolean {
                        return commentName == otherName
                }

                override fun toString(): String {
                        return this.commentName
                }
        }

        /**
         * Named CREATOR so that it serves as the Parcelable.Creator for this class.
         */
        companion object CREATOR : Parcelable.Creator<Comment> {
                override fun createFromParcel(parcel: Parcel): Comment {

                        return Comment(
                                path = parcel.readString() ?: "",
                                parent = if (parcel.readInt() != 0) CREATOR.createFromParcel(parcel) else null,
                                user_idx = parcel.readLong(),
                                status = parcel.readInt(),
                                new = parcel.readInt() != 0,
                                user_authority = parcel.readInt(),
                                hasRights = parcel.readInt() != 0,
                                matchingIdx = parcel.readInt() != 0,
                                blinded = parcel.readInt() != 0,
                                name = parcel.readString(),
                                realNickName = parcel.readString(),
                                mAptIdx = parcel.readLong(),
                                aptname = parcel.readString(),
                                nickname = parcel.readString(),
                                moddate = (parcel.readSerializable()) as Date?,
                                period_regdate = parcel.readString(),
                                time_regdate = parcel.readString(),
                                files = if (parcel.readInt() != 0) ArrayList<File>()
                                        .apply {
                                                // The count is read once, when the range is built,
                                                // so exactly that many File records are read after
                                                // it.
                                                for (i in 0 until parcel.readInt()) {
                                                        add(File.CREATOR.createFromParcel(parcel))

                                                }
                                        } else null,
                                user_accu_flag = parcel.readInt() != 0,
                                user_phone = parcel.readString(),
                                user_dong = parcel.readString(),
                                user_ho = parcel.readString(),
                                comment_type = parcel.readString(),
                                personalBlindContent = parcel.readInt() != 0,
                                attachUserProfileThumbnailUrl = parcel.readString(),
                                election_officer_title = parcel.readString(),
                                resident_leader_title = parcel.readString(),
                            user_status = parcel.readInt()
                        )
                }

                /**
                 * Returns an array of the given size with every slot null.
                 */
                override fun newArray(size: Int): Array<Comment?> {
                        return arrayOfNulls(size)
                }
        }
}
