package com.dorsarix.vote.mv.data.local.preference

import android.content.SharedPreferences

interface PreferenceDataSource {
    /** property 를 명세하면 getter/setter edit 함수가 만들어짐 */
    var authToken: String
    var soundOn: Boolean
    var vibrateOn: Boolean            /** 알림 - 진동알림 */
    var commentOrder: String
    var leaderName: String            /** 입주자대표회의 명칭 */
    var officeName: String            /** 관리사무소 명칭 */
    /**
     * The close-app flag is exposed as a getter/setter pair rather than a property, so
     * implementations can add side effects such as logging.
     */
    fun getIsCloseApp(): Boolean
    fun setIsCloseApp(isCloseApp: Boolean)
    var aptIdx: Long
    var aptName: String
    var aptCategory: String

    var aptSplash: String

    var aptItem: String          /** 게시판 목록 */
    var meta: String             /** 게시판 */
    var webviewFontSize: Int     /** 웹뷰 글씨 크기 */
    var alarmOn: Boolean         /** 알림설정 */
    var permissionInfo: Boolean  /** 권한 알림 */
    var disturbOn: Boolean       /** 방해금지 모드 */
    var disturbStartTime: String /** 방해금지 모드 시작 시간 */
    var disturbEndTime: String   /** 방해금지 모드 종료 시간 */

    var loungeCategory: String   /** 아무말건배 카테고리 */
    var complaintCategory: String  /** 사용자 문의 카테고리 */
    var aptUserIdx: Long
    /**
     * Each access returns a new Editor. Changes made through it only persist after apply() or
     * commit() is called on that same Editor.
     */
    val edit: SharedPreferences.Editor
    /**
     * A snapshot of every stored key and its value in the backing preferences file.
     */
    val all: Map<String, *>
}
