/*
 * Holds one remote summary: cost figures, remaining points, several counters, a month label, and
 * lists of surveys, votes, reservations and three board categories.
 */
package com.dorsarix.vote.mv.data.remote.entity

data class TodayNews(
    val cost: Long,
    val bcost: Long,
    val remainPoint: Long,
    val notice_cnt: Int,
    val costMonth: String,
    val carParking: Int,
    val message: Int,
    val ingVoteCount: Int,
    val surveyList: ArrayList<Survey>,
    val voteList: ArrayList<Vote>,
    val reservationList: ArrayList<Reservation>,
    val boardTopList: ArrayList<Board>,
    val boardLoungeList: ArrayList<Board>,
    val boardComplaintList: ArrayList<Board>
) {
    /**
     * Prints every constructor property in declaration order, so a newly added property must also
     * be added here or it will be left out.
     */
    override fun toString(): String {
        return "TodayNews(cost=$cost, bcost=$bcost, remainPoint=$remainPoint, notice_cnt=$notice_cnt, costMonth=$costMonth, carParking=$carParking, message=$message, ingVoteCount=$ingVoteCount, surveyList=$surveyList, voteList=$voteList, reservationList=$reservationList, boardTopList=$boardTopList, boardLoungeList=$boardLoungeList, boardComplaintList=$boardComplaintList)"
    }

}
