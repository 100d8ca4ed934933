package com.dorsarix.vote.mv.service.common.sign

/** 서명 화면의 용도: 투표 서명 */
const val MODE_VOTE = "MODE_VOTE"

/** 서명 화면의 용도: 전자결재 서명 */
const val MODE_APPROVAL = "MODE_APPROVAL"
