package com.dorsarix.vote.mv.data.local.common

import com.dorsarix.vote.mv.data.remote.entity.BoardItem
import com.dorsarix.vote.mv.data.remote.entity.ComplaintGroup
import io.reactivex.subjects.PublishSubject

/**
 * 카테고리 변경을 위한 이벤트 데이터 객체.
 */
data class RxCategoryChoice(
    var isBoard: Boolean,
    var isEditor: Boolean,
    var groupIdx: Int,
    var selectCategory: Long,
    var boardItems: ArrayList<BoardItem>?,
    var complaintItems: ArrayList<ComplaintGroup>?,
    var rxCallback: PublishSubject<Category>?
)
