/*
 * Holds one government document record, with its reply and status codes, dates, attachments and
 * sender, and is Parcelable so it can be passed between Android components. The nested enums give
 * the string codes that the raw String fields can be checked against with equalsName. getInstance
 * builds a placeholder with -1 ids and empty values.
 */
package com.dorsarix.vote.mv.data.remote.entity

import android.os.Parcelable
import com.google.gson.annotations.Expose
import kotlinx.android.parcel.Parcelize

@Parcelize
data class GovDocument(
    var idx: Long,
    var needReply: String,
    var status: String,
    var title: String,
    var content: String,
    var deadLine: String,
    var newsType: String,
    var sendDate: String,
    var isReplyDone: Boolean,
    var receiveTypeCode: ArrayList<String>,
    var dateTime: DateTime,
    var fileDataList: ArrayList<FileData>,
    var cityUserInfo: CityUserInfo,

    @Expose
    var isHeader: Boolean
) : Parcelable {

    enum class NeedReply(private val needReplyName: String) {
        YES("YES"),
        NO("NO");

        /**
         * Matches by exact, case-sensitive string equality, so NeedReply.YES.equalsName("yes") is
         * false; toString returns the same code, so the enum can be written back into a String
         * field.
         */
        fun equalsName(otherName: String) = needReplyName == otherName

        override fun toString() = this.needReplyName
    }

    enum class ReceiveType(private val receiveTypeName: String) {
        TENANT("TENANT"),
        FIRST_TENANT("FIRST_TENANT"),
        MANAGE_OFFICE("MANAGE_OFFICE");

        fun equalsName(otherName: String) = receiveTypeName == otherName

        override fun toString() = this.receiveTypeName
    }

    enum class NewsType(private val newsTypeName: String) {
        ALL("ALL"),
        OFFICIAL("OFFICIAL"),
        NEWS("NEWS");

        fun equalsName(otherName: String) = newsTypeName == otherName

        override fun toString() = this.newsTypeName
    }

    @Parcelize
    data class DateTime(
        val createDate: String,
        val modDate: String
    ) : Parcelable

    @Parcelize
    data class CityUserInfo(
        val cityUserIdx: Long,
        val cityGroupIdx: Long, // 소속 부서 고유번호
        val cityUserName: String,
        val cityUserTeamName: String, // 소속 부서 이름
        val cityUserRank: String // 계급
    ) : Parcelable

    companion object {
        // Placeholder document with empty values
        fun getInstance(): GovDocument {
            // Every id is -1 and every string empty, so callers can tell the placeholder apart
            // only by these values.
            val idx = -1L
            val needReply = ""
            val status = ""
            val title = ""
            val content = ""
            val deadLine = ""
            val newsType = ""
            val sendDate = ""
            val isReplyDone = false

            // Each call creates fresh lists, so changing one placeholder's lists never affects
            // another placeholder.
            val receiveTypeCode = arrayListOf<String>()
            val dateTime = DateTime("", "")
            val fileDataList = arrayListOf<FileData>()
            val cityUserInfo = CityUserInfo(-1, -1, "", "", "")
            val isHeader = false

            // Arguments are positional, so reordering the primary constructor would silently swap
            // these same-typed String fields.
            return GovDocument(
                idx,
                needReply,
                status,
                title,
                content,
                deadLine,
                newsType,
                sendDate,
                isReplyDone,
                receiveTypeCode,
                dateTime,
                fileDataList,
                cityUserInfo,
                isHeader
            )
        }
    }
}
