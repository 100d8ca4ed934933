/*
 * Shows a list dialog of categories, built once in onCreate from board communities when boardMode
 * is true or from complaint groups otherwise. Each source has two layouts, chosen by isBoardAll.
 * Every group becomes a header row followed by its categories as item rows in CategoryListAdapter,
 * which is created in the constructor. Tapping a non-header row sends that row's Category to
 * rxCallback and dismisses the dialog. Outside all-mode, a synthetic first entry is prepended, and
 * the entry recognised as the default becomes a '기본' section with one row carrying the summed
 * board count.
 */
package com.dorsarix.vote.mv.service.office

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.AdapterView
import android.widget.Button
import android.widget.ListView
import android.widget.TextView
import com.dorsarix.lib.util.MyLog
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.data.local.common.Category
import com.dorsarix.vote.mv.data.remote.entity.BoardCategory
import com.dorsarix.vote.mv.data.remote.entity.BoardItem
import com.dorsarix.vote.mv.data.remote.entity.ComplType
import com.dorsarix.vote.mv.data.remote.entity.ComplaintGroup
import io.reactivex.subjects.PublishSubject

/**
 * 카테고리 선택 다이얼로그
 **/
class CategoryChoiceDialog(
    mContext: Context
    , private val boardMode: Boolean//true : 민원 게시판 소속 카테고리 , false : 민원 분류 목록
    , private val isBoardAll: Boolean
    , viewType: Int
    , private val categoryIdx: Long
    , private val communityList: ArrayList<BoardItem>?
    , private val complaintGroups: ArrayList<ComplaintGroup>?
    , val rxCallback: PublishSubject<Category>?
) : Dialog(mContext), AdapterView.OnItemClickListener {
    /**
     * Kept apart from Dialog's getContext(); used here only to read the title string.
     */
    private val context: Context = mContext
    /**
     * Assigned in the init block, which runs as part of construction, so it already exists when
     * onCreate adds rows.
     */
    private val adapter: CategoryListAdapter

    /**
     * With a null rxCallback the selection goes nowhere, yet onItemClick still dismisses the
     * dialog.
     */
    private fun emitCategory(category: Category) {
        rxCallback?.onNext(category)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        MyLog.e()
        // Must precede setContentView, because Android rejects window feature requests once
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_category_choice)

        val dialog = getWindow()

        // A transparent window background replaces the default dialog frame, leaving only the
        // layout's own drawing.
        dialog?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        findViewById<Button>(R.id.btnClose)
            .setOnClickListener { dismiss() }
        val controlText = findViewById<TextView>(R.id.title)

        controlText.setText(
            this@CategoryChoiceDialog.context
                .getString(R.string.please_choice_board)
        )

        // The initial selection is marked by category index before any rows are added.
        adapter.setSelectedIdx(categoryIdx)

        if (boardMode) {
            MyLog.e()
            if (isBoardAll) {
                MyLog.e()
                run {
                    if (communityList != null) {
                        for (community in communityList) {
                            // Only categories with write_rights become rows, each with specialType
                            // 0 and groupIdx 0. A community with writable A and read-only B yields
                            // a header plus a row for A; with nothing writable it yields nothing.
                            val selected = community.categoryList.mapNotNull { category ->
                                if (category.write_rights) Category(
                                    type = category.type.toLong(), categoryIdx = category.idx, name = category.name,
                                    new_Count = category.board_count, isWriteRights = category.write_rights,
                                    authType = category.authType, specialType = 0, groupIdx = 0,
                                    isHeader = false
                                ) else null
                            }

                            // Skipping empty results keeps a community header from appearing with
                            // no rows beneath it.
                            if (selected.isNotEmpty()) {
                                // This header has isHeader = true, type -1 and categoryIdx -1, so
                                // onItemClick ignores taps on it.
                                adapter.addHeader(
                                    Category(
                                        type = -1, categoryIdx = -1, name = community.name, new_Count = -1
                                        , isWriteRights = true, authType = -1, specialType = 0, groupIdx = 0
                                        , isHeader = true
                                    )
                                )
                                adapter.addItems(ArrayList(selected))
                            }

                        }
                    }
                }

            } else {
                MyLog.e()
                // Sum of board_count over every category of every community, e.g. communities with
                // counts [3, 5] and [2] give 10.
                var totalCount = 0

                // A synthetic entry named view_type_all_name goes first, ahead of the real
                // communities.
                val rootCommList = arrayListOf(
                    BoardItem(
                        -1, -1, getContext().getString(R.string.view_type_all_name), 3, -1,
                        -1, -1, -1, -1, ArrayList<BoardCategory>(), false, false
                    )
                )
                val list2 = communityList
                if (list2 != null) {
                    for (community in list2) {
                        val categoryList = community.categoryList
                        for (j in categoryList.indices) {
                            totalCount += categoryList[j].board_count
                        }
                    }
                    // Real communities follow in their given order; a null communityList leaves
                    // only the synthetic entry and a totalCount of 0.
                    rootCommList.addAll(list2)
                }

                for (i in rootCommList.indices) {
                    val community = rootCommList[i]
                    // An entry with idx above zero gets a header, then one row per category
                    // carrying the community idx as groupIdx. Unlike write-all mode, categories
                    // without write_rights are listed too, with isWriteRights copied onto the row.
                    if (community.idx > 0) {
                        adapter.addHeader(
                            Category(
                                type = -1, categoryIdx = -1, name = community.name, new_Count = -1
                                , isWriteRights = true, authType = -1, specialType = -1, groupIdx = community.idx
                                , isHeader = true
                            )
                        )
                        val categoryList = community.categoryList
                        for (j in categoryList.indices) {
                            val category = categoryList[j]
                            val parentIdx = community.idx
                            adapter.addItem(
                                Category(
                                    type = category.type.toLong(), categoryIdx = category.idx, name = category.name,
                                    new_Count = category.board_count, isWriteRights = category.write_rights,
                                    authType = category.authType, specialType = -1
                                    , groupIdx = parentIdx, isHeader = false
                                )
                            )
                        }
                    } else {
                        // An entry with idx of zero or less gets a '기본' header and one row. That
                        // row's categoryIdx is 0, not -1, so it is emitted when tapped, and its
                        // specialType carries the entry's type.
                        adapter.addHeader(
                            Category(
                                type = -1, categoryIdx = -1, name = "기본", new_Count = -1
                                , isWriteRights = true, authType = -1, specialType = -1, groupIdx = -1
                                , isHeader = true
                            )
                        )

                        adapter.addItem(
                            Category(
                                type = -1, categoryIdx = 0, name = community.name
                                , new_Count = totalCount
                                , isWriteRights = true
                                , authType = -1
                                , specialType = community.type
                                , groupIdx = community.idx
                                , isHeader = false
                            )
                        )
                    }
                }
            }
        } else { //민원분류목록
            MyLog.e()
            // One header per group, even for a group with an empty complTypeList, followed by that
            // group's types.
            if (isBoardAll) {
                MyLog.e()
                run {
                    if (complaintGroups != null) {
                        for (i in complaintGroups.indices) {
                            val complaintGroup = complaintGroups[i]

                            // As in board mode, group headers here have isHeader = true, type -1
                            // and categoryIdx -1, so onItemClick ignores taps on them.
                            adapter.addHeader(
                                Category(
                                    type = -1, categoryIdx = -1, complaintGroup.name, -1
                                    , true, -1, 0, 0, true
                                )
                            )
                            val complTypeList = complaintGroup.complTypeList
                            for (j in complTypeList.indices) {
                                val complType: ComplType = complTypeList[j]
                                // The complaint type idx fills both type and categoryIdx; isHeader
                                // false means the row is emitted whatever that idx is.
                                adapter.addItem(
                                    Category(
                                        type = complType.idx, categoryIdx = complType.idx, complType.name
                                        , complType.board_count, true, -1, 0, 0, false
                                    )
                                )
                            }
                        }
                    }
                }
            } else {
                MyLog.e()
                // Total of board_count over all types in all groups, e.g. groups [1, 4] and [0]
                // give 5; a null complaintGroups gives 0.
                var totCount = 0
                if (complaintGroups != null) {
                    for (i in complaintGroups.indices) {
                        val complaintGroup = complaintGroups[i]
                        for (j in complaintGroup.complTypeList.indices) {
                            val complType: ComplType = complaintGroup.complTypeList[j]
                            totCount += complType.board_count
                        }
                    }
                }

                // The synthetic group is placed first in a new list, so adding groups to it leaves
                // the caller's complaintGroups unchanged.
                val groupItems: ArrayList<ComplaintGroup> = ArrayList<ComplaintGroup>()
                groupItems
                    .add(
                        ComplaintGroup(
                            -2,
                            -1,
                            getContext().getString(R.string.view_type_all_name),
                            3,
                            -1,
                            -1,
                            -1,
                            -1,
                            false,
                            false,
                            ArrayList<ComplType>()
                        )
                    )

                if (complaintGroups != null)
                    groupItems.addAll(complaintGroups)

                for (i in groupItems.indices) {
                    val complaintGroup = groupItems[i]
                    // Only idx -2 takes the default path; every other idx, including 0 or other
                    // negatives, gets a regular header and its types.
                    if (complaintGroup.idx == -2L) { //기본
                        adapter.addHeader(
                            Category(
                                type = -1,
                                categoryIdx = -1,
                                name = "기본",
                                new_Count = -1,
                                isWriteRights = true,
                                authType = -1,
                                specialType = -1,
                                groupIdx = -1,
                                isHeader = true
                            )
                        )
                        // The categoryIdx here is 0, not -1, so this item passes the onItemClick
                        // header filter and is emitted.
                        adapter.addItem(
                            Category(
                                type = -1,
                                categoryIdx = 0,
                                name = complaintGroup.name,
                                new_Count = totCount,
                                isWriteRights = true,
                                authType = -1,
                                specialType = -1,
                                groupIdx = complaintGroup.idx,
                                isHeader = false
                            )
                        )
                    } else {
                        //categoryGroup Add
                        adapter.addHeader(
                            Category(
                                type = -1, categoryIdx = -1, name = complaintGroup.name, -1, true, -1, -1, complaintGroup.idx, true
                            )
                        )

                        //complaintGroup.complTypeList Add
                        for (j in complaintGroup.complTypeList.indices) {
                            // Rows carry the group idx as groupIdx and specialType -1, whereas
                            // write-all complaint mode puts 0 in both.
                            val complType: ComplType = complaintGroup.complTypeList.get(j)
                            adapter.addItem(
                                Category(
                                    type = complType.idx, categoryIdx = complType.idx, name = complType.name
                                    , new_Count = complType.board_count, isWriteRights = true, authType = -1, specialType = -1, groupIdx = complaintGroup.idx
                                    , isHeader = false
                                )
                            )
                        }
                    }
                }
            }
        }

        // The click listener and the adapter go on the same lvCategory view; the adapter is
        // attached only after every row has been added.
        val listview = findViewById<ListView>(R.id.lvCategory)
        listview.setOnItemClickListener(this)
        findViewById<ListView>(R.id.lvCategory)
            .setAdapter(adapter)
    }

    /**
     * Runs during construction, before onCreate, and passes isBoardAll through to the adapter.
     */
    init {
        adapter = CategoryListAdapter(getContext(), isBoardAll)
    }

    /**
     * position indexes the adapter's rows with headers included, so getItem can return a header.
     */
    override fun onItemClick(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
        val listItem = adapter.getItem(position)
        if (boardMode) {//민원게시판
            // Both modes apply the same test: a row is skipped only when it has type -1,
            // categoryIdx -1 and isHeader true. Every header built in onCreate matches this, so
            // headers are never emitted. Any other row, including a '기본' row with categoryIdx 0,
            // is emitted and the dialog closed.
            if (listItem.type == -1L && listItem.categoryIdx == -1L) {
                if (listItem.isHeader) {
                    return
                }
                emitCategory(listItem)
                dismiss()
            } else {
                emitCategory(listItem)
                dismiss()
            }
        } else {//민원분류 선택
            if (listItem.type == -1L && listItem.categoryIdx == -1L) {
                if (listItem.isHeader) {
                    return
                }
                emitCategory(listItem)
                dismiss()
            } else {
                emitCategory(listItem)
                dismiss()
            }
        }
    }
}
