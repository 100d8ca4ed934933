/*
 * Holds the fixed list of MIME types that a document picker gets to limit which files can be
 * attached.
 */
package com.dorsarix.vote.mv.constants

/**
 * 첨부 파일로 고를 수 있는 문서 종류 (파일 선택 창의 EXTRA_MIME_TYPES).
 */
object FileTypes {
    fun mimeTypes(): Array<String> = arrayOf(
        "application/pdf",
        "application/msword",
        "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
        "application/vnd.ms-excel",
        "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
        "application/vnd.ms-powerpoint",
        "application/vnd.openxmlformats-officedocument.presentationml.presentation",
        "application/x-hwp",
        "application/haansofthwp",
        "application/zip",
        "text/plain",
        "image/*"
    )
}
