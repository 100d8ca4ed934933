/*
 * Board is a Parcelable model of a board post that extends Post, with a nested Parcelable
 * BoardCategory. writeToParcel writes every field in a fixed sequence, and the Parcel constructor
 * reads them back in exactly that sequence. The comment list, the file list and the category are
 * each prefixed with a 1/0 presence flag, and the lists also carry an element count. Booleans
 * travel as ints. Any change to field order has to be made in the writer and the reader together,
 * or every later field is read from the wrong offset.
 */
package com.dorsarix.vote.mv.data.remote.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * The secondary constructors pass all 45 arguments by position, so adding, removing or reordering
 * a parameter here means editing both of them. The setter of top is renamed to setTopItem because
 * the var isTop already produces a JVM setter named setTop, and the two would clash.
 */
data class Board(
    var comment: ArrayList<Comment>?,
    val hit: Int,
    var comment_count: Int,
    var comment_total_count: Int,
    val read: Boolean,
    val str_type: String?,
    val type: Int,
    val files: ArrayList<File>?,
    val user_idx: Long,
    val category_idx: Long,
    var isTop: Boolean,
    val device: String?,
    val new: Boolean,
    val remainDate: String?,
    var metaType: Int,
    val category_name: String?,
    val commentRights: Boolean,
    val user_authority: Int,
    val complaint_type: Long,
    val userPhone: String?,
    val complaint_status: Int,
    val aptname: String?,
    @set:JvmName("setTopItem") var top: Boolean,
    val user_accu_flag: Boolean,
    val isChengamXi: Boolean,
    val hidden: Boolean,
    val hiddenView: Boolean,
    val blinded: Boolean,
    val isMyCommentMode: Boolean,
    val name: String?,
    val nickname: String?,
    val realNickName: String?,
    val dong: String?,
    val ho: String?,
    val complaint_group_name: String?,
    val complaint_handle_empl_name: String?,
    val complaint_handle_empl_title: String?,
    val election_officer_title: String?,
    val resident_leader_title: String?,
    var time_regdate: String?,
    val period_regdate: String?,
    val category: BoardCategory?,

    var isHeader: Boolean,
    var dorsarixSystemArticle: Boolean,
    val attach_img_count: Int

) : Post(), Parcelable {

    /**
     * Fills every field with a placeholder: -1 for numbers, empty strings, false for flags, null
     * for both lists and the category, and 0 for attach_img_count.
     */
    constructor() : this(
        null, -1, -1, -1, false, "",
        -1, null, -1, -1, false, "", false,
        "", -1, "", false,
        -1, -1, "", -1, "", false,
        false, false, false, false,
        false, false, "", "",
        "", "", "", "",
        "", "", "", "",
        "", "", null, false,
        false, 0
    )

    /**
     * Uses the same placeholders as the no-argument constructor, except that user_idx,
     * user_authority, dong and ho are filled from the arguments.
     */
    constructor(user_idx: Long, user_authority: Int, dong: String, ho: String) : this(
        null, -1, -1, -1, false, "",
        -1, null, user_idx, -1, false, "", false,
        "", -1, "", false,
        user_authority, -1, "", -1, "", false,
        false, false, false, false,
        false, false, "", "",
        "", dong, ho, "",
        "", "", "", "",
        "", "", null, false,
        false, 0
    )


    /**
     * Rebuilds a Board by delegating to the Parcel constructor; newArray returns an array of the
     * requested size holding only nulls.
     */
    class Creator : Parcelable.Creator<Board> {
        override fun createFromParcel(parcel: Parcel): Board {
            return Board(parcel)
        }

        override fun newArray(size: Int): Array<Board?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Board> = Creator()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            // With two comments the stream gets 1, 2 and then each comment's own fields; with a
            // null list it gets only 0. An empty list is written as 1, 0 and reads back as an
            // empty list, not null.
            if (comment != null) {
                writeInt(1)
                writeInt(comment!!.size)
                for (commentValue in comment!!) {
                    // Each element writes its own fields inline with flags 0, so Comment's format
                    // becomes part of Board's format.
                    commentValue.writeToParcel(parcel, 0)
                }
            } else {
                writeInt(0)
            }
            writeInt(hit)
            writeInt(comment_count)
            writeInt(comment_total_count)
            // True is written as 1 and false as 0; the reader treats any nonzero int as true.
            writeInt(if (read) 1 else 0)
            writeString(str_type)
            writeInt(type)
            if (files != null) {
                writeInt(1)
                writeInt(files!!.size)
                for (file in files!!) {
                    file.writeToParcel(parcel, 0)
                }
            } else {
                writeInt(0)
            }
            writeLong(user_idx)
            writeLong(category_idx)
            writeInt(if (isTop) 1 else 0)
            writeString(device)
            writeInt(if (new) 1 else 0)
            writeString(remainDate)
            writeInt(metaType)
            writeString(category_name)
            writeInt(if (commentRights) 1 else 0)
            writeInt(user_authority)
            writeLong(complaint_type)
            writeString(userPhone)
            writeInt(complaint_status)
            writeString(aptname)
            // top and isTop are separate properties and each gets its own slot.
            writeInt(if (top) 1 else 0)
            writeInt(if (user_accu_flag) 1 else 0)

            writeInt(if (isChengamXi) 1 else 0)
            writeInt(if (hidden) 1 else 0)
            writeInt(if (hiddenView) 1 else 0)
            writeInt(if (blinded) 1 else 0)
            writeInt(if (isMyCommentMode) 1 else 0)
            writeString(name)
            writeString(nickname)
            writeString(realNickName)
            writeString(dong)
            writeString(ho)
            writeString(complaint_group_name)
            writeString(complaint_handle_empl_name)
            writeString(complaint_handle_empl_title)
            writeString(election_officer_title)
            writeString(resident_leader_title)

            writeString(time_regdate)
            writeString(period_regdate)
            // Only a present category writes its idx, aptIdx and name after the flag; a null one
            // leaves just the 0.
            if (category != null) {
                writeInt(1)
                category!!.writeToParcel(parcel, 0)
            } else {
                writeInt(0)
            }
            writeInt(if (isHeader) 1 else 0)
            writeInt(if (dorsarixSystemArticle) 1 else 0)
            writeInt(attach_img_count)
        }
    }

    /**
     * Kotlin evaluates these named arguments in the order they are written, so this list, not the
     * parameter order, decides the read sequence, and it must mirror writeToParcel exactly.
     */
    constructor(parcel: Parcel) : this(
        comment = if (parcel.readInt() != 0) {
            // The count is read only when the presence flag was nonzero, which matches the writer
            // omitting it for a null list.
            val size = parcel.readInt()
            val myComments: ArrayList<Comment> = ArrayList<Comment>()
            for (i in 0 until size) {
                // Comment.CREATOR has to consume exactly the bytes that Comment.writeToParcel
                // produced, or the fields after the list shift.
                myComments.add(Comment.CREATOR.createFromParcel(parcel))
            }
            myComments
        } else {
            null
        },
        hit = parcel.readInt(),
        comment_count = parcel.readInt(),
        comment_total_count = parcel.readInt(),
        read = parcel.readInt() != 0,
        str_type = parcel.readString(),
        type = parcel.readInt(),
        files = if (parcel.readInt() != 0) {
            val size = parcel.readInt()
            val albums: ArrayList<File> = ArrayList()
            for (i in 0 until size) {
                // Builds each File from the stream in the order the writer emitted them.
                albums.add(File.CREATOR.createFromParcel(parcel))
            }
            albums
        } else {
            null
        },
        user_idx = parcel.readLong(),
        category_idx = parcel.readLong(),
        isTop = parcel.readInt() != 0,
        device = parcel.readString(),
        new = parcel.readInt() != 0,
        remainDate = parcel.readString(),
        metaType = parcel.readInt(),
        category_name = parcel.readString(),
        commentRights = parcel.readInt() != 0,
        user_authority = parcel.readInt(),
        complaint_type = parcel.readLong(),
        userPhone = parcel.readString(),
        complaint_status = parcel.readInt(),
        aptname = parcel.readString(),
        top = parcel.readInt() != 0,
        user_accu_flag = parcel.readInt() != 0,
        isChengamXi = parcel.readInt() != 0,
        hidden = parcel.readInt() != 0,
        hiddenView = parcel.readInt() != 0,
        blinded = parcel.readInt() != 0,
        isMyCommentMode = parcel.readInt() != 0,
        name = parcel.readString(),
        nickname = parcel.readString(),
        realNickName = parcel.readString(),
        dong = parcel.readString(),
        ho = parcel.readString(),
        complaint_group_name = parcel.readString(),
        complaint_handle_empl_name = parcel.readString(),
        complaint_handle_empl_title = parcel.readString(),
        election_officer_title = parcel.readString(),
        resident_leader_title = parcel.readString(),
        time_regdate = parcel.readString(),
        period_regdate = parcel.readString(),
        category = if (parcel.readInt() != 0) {
            // The category's fields come right after its flag and before isHeader.
            BoardCategory.CREATOR.createFromParcel(parcel)
        } else {
            null
        },
        isHeader = parcel.readInt() != 0,
        dorsarixSystemArticle = parcel.readInt() != 0,
        attach_img_count = parcel.readInt()
    ) {

    }


    /**
     * The category id, apartment id and optional name of a board. It is parceled as two longs
     * followed by a string, and writeString and readString carry a null name through unchanged.
     */
    data class BoardCategory(
        var idx: Long,
        var aptIdx: Long,
        var name: String? = null
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readLong(),
            parcel.readString()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(idx)
            parcel.writeLong(aptIdx)
            parcel.writeString(name)
        }

        override fun describeContents(): Int {
            // Returns 0, meaning no special contents such as file descriptors.
            return 0
        }

        /**
         * Rebuilds a BoardCategory from the Parcel constructor; newArray returns a null-filled
         * array.
         */
        class Creator : Parcelable.Creator<BoardCategory> {
            override fun createFromParcel(parcel: Parcel): BoardCategory {
                return BoardCategory(parcel)
            }

            override fun newArray(size: Int): Array<BoardCategory?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            /**
             * Exposed as a static field so Board's reader and the framework can reach
             * BoardCategory.CREATOR.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<BoardCategory> = Creator()
        }
    }
}
