package com.dorsarix.vote.mv.data.remote.entity

/**
 * realName marks an account that needs real-name verification; optionsMap carries its own
 * isRealName flag as well, and the map itself may be null.
 */
data class LoginInfoMeta(
    val idx: Int,
    val govIdx: Long,
    val govTitle: String,
    val androidVersion: String,
    val optionsMap: OptionsMap?,
    val updateForce: Boolean,
    val aptCost: Boolean,
    val realName: Boolean // 실명인증 필요한 계정
) {
    /**
     * The properties are var, so a holder can change these flags after the response is parsed.
     */
    data class OptionsMap(
        var box: Boolean,
        var comp_deny: Boolean, // 신고 차단
        var complaint: Boolean,
        var category_comp_deny: Boolean,// 유형 민원 차단
        var normal_comp_deny: Boolean,//일반 민원 차단
        var fix_comp_deny: Boolean,//정비 차단
        var isRealName: Boolean,// 실명인증 필요 계정
        var realNameType: Int,// 실명 인증 플로우
        var comp_cmt_type: Int,// 신고 댓글 작성 타입
        var noti_cmt_type: Int,// 공지사항 댓글 작성 타입
        var xperp: Boolean
    )
}
