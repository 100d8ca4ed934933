package com.dorsarix.vote.mv.data.local.common

/*
 * Kakao Link 데이터 타입
*/
data class KakaoLink(
    var title : String,
    var link : String,
    var linkParams : String
)
