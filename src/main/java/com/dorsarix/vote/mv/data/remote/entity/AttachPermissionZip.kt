package com.dorsarix.vote.mv.data.remote.entity

/*
 * AttachPermissionZip 클래스는 권한 부여에 대한 결과를 압축하고 있는 정보 입니다.
 * param
 * 이미지 첨부 여부와
 * 차단된 권한 리스트를 전달합니다.
 */
data class AttachPermissionZip(
        val isAttachImage : Boolean,
        val deniedPermissions : List<String>
)
