/*
 * Binds an office board post and its comments onto data-binding layouts for a detail screen: the
 * attachment list, the post header and HTML body, the comment-list header and each comment row.
 * Each function first hands the view model and entity to the binding, then sets visibility, text,
 * colours and fonts from fields of Board, ReportBoard or Comment. bindBoardDetail also matches
 * inline image sources in the post HTML against its attachments and replaces the view model's
 * image link and name lists before loading the HTML into the web view. The functions keep no state
 * of their own; the shared state lives in OfficeDetailViewModel.
 */
@file:JvmName("BoardDetailBinder")

package com.dorsarix.vote.mv.service.office.board

import android.content.Context
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.dorsarix.lib.extension.dpToPx
import com.dorsarix.lib.extension.setBackgroundColorRes
import com.dorsarix.lib.extension.setTextColorRes
import com.dorsarix.lib.extension.setTextRes
import com.dorsarix.lib.service.webView.DorsarixWebView
import com.dorsarix.lib.util.CommonFunction
import com.dorsarix.lib.util.LinkUtils
import com.dorsarix.vote.mv.R
import com.dorsarix.vote.mv.binding.CommentItemBinding
import com.dorsarix.vote.mv.binding.OfficeDetailBinding3
import com.dorsarix.vote.mv.binding.OfficeDetailBoardBinding
import com.dorsarix.vote.mv.binding.SingleLayoutBinding
import com.dorsarix.vote.mv.data.remote.entity.Board
import com.dorsarix.vote.mv.data.remote.entity.Comment
import com.dorsarix.vote.mv.data.remote.entity.File
import com.dorsarix.vote.mv.data.remote.entity.ReportBoard
import com.dorsarix.vote.mv.service.common.ui.boarddetail.ItemListView
import com.dorsarix.vote.mv.service.office.detail.OfficeDetailViewModel
import java.util.regex.Pattern

/**
 * Shows the attachment list only when at least one attachment has type "file", so a post whose
 * attachments are all of other types keeps the list hidden.
 */
fun bindFileList(
    binding: SingleLayoutBinding,
    vm: OfficeDetailViewModel,
    board: Board,
    ctx: Context = binding.root.context
) {
    val files = board.files
    if (files != null && (files.any { it.type == "file" })) {
        binding.llBoardDetailFileList.visibility = View.VISIBLE
        // The container is emptied before the new ItemListView is added, so binding the same
        // layout again does not stack a second list.
        binding.llBoardDetailFileList.removeAllViews()
        binding.llBoardDetailFileList.addView(ItemListView(ctx, files, vm, false))
    } else {
        binding.llBoardDetailFileList.visibility = View.GONE
    }
}

/**
 * Fills the post header and body in a fixed order. It branches on the view mode for the menu
 * title, complaint status and report badge, then on user_authority for the badge, sticker and
 * divider colour, then sets text common to every case, and last builds the image lists and loads
 * the HTML. A null reportBoard hides the report views.
 */
fun bindBoardDetail(
    binding: OfficeDetailBoardBinding,
    vm: OfficeDetailViewModel,
    board: Board,
    reportBoard: ReportBoard?,
    ctx: Context = binding.root.context
) {
    binding.setData(vm)
    binding.setBoard(board)

    when (vm.getViewModeValue()) {
        0 -> {
            // 아파트 소식 페이지
            setTextRes(binding.menu, R.string.board_apt_news_title)
            binding.complainStatus.visibility = View.GONE
            setTitle(binding.tvBoardDetailTitle, board, false, false)
            binding.tvBoardDetailCntRead.visibility = View.VISIBLE
            binding.tvCategoryName.text = board.category_name
            binding.reportStatus.visibility = View.GONE
            binding.reportLayout.visibility = View.GONE
        }

        1 -> {
            // 민원 게시판
            setTextRes(binding.menu, R.string.board_complaint_title)
            binding.complainStatus.visibility = View.VISIBLE
            setTitle(binding.tvBoardDetailTitle, board, false, true)
            binding.tvBoardDetailCntRead.visibility = View.GONE
            // A null or empty str_type falls back to the tenant string.
            binding.tvCategoryName.text = if (board.str_type.isNullOrEmpty()) ctx.getString(R.string.tenant) else board.str_type

            // complaint_status values other than 0, 1 or 2 leave complainStatus text and colour as
            // an earlier bind of this view left them.
            when (board.complaint_status) {
                0 -> {
                    binding.complainStatus.setTextColor(ContextCompat.getColor(ctx, R.color.black))
                    setTextRes(binding.complainStatus, R.string.complaint_status_registered)
                }
                1 -> {
                    binding.complainStatus.setTextColor(ContextCompat.getColor(ctx, R.color.cornflower_blue))
                    setTextRes(binding.complainStatus, R.string.complaint_status_processing)
                }
                2 -> {
                    binding.complainStatus.setTextColor(ContextCompat.getColor(ctx, R.color.warm_grey_two))
                    setTextRes(binding.complainStatus, R.string.complaint_status_complete)
                }
            }

            if (reportBoard != null) {
                binding.reportStatus.visibility = View.VISIBLE
                binding.reportStatus.text = reportBoard.strStatus

                when (reportBoard.status) {
                    //반려
                    "DNY" -> {
                        binding.reportStatus.setBackgroundResource(R.drawable.bg_report_reject)
                        binding.reportStatus.setTextColor(ContextCompat.getColor(ctx, R.color.white))
                        binding.reportLayout.visibility = View.VISIBLE
                        binding.reportReason.text = reportBoard.strKeyword
                        binding.blindLayout.visibility = View.GONE
                        binding.denyLayout.visibility = View.VISIBLE
                        binding.blindReply.text = reportBoard.reply
                    }
                    "BLD" -> {
                        binding.reportStatus.setBackgroundResource(R.drawable.bg_report_complete)
                        binding.reportStatus.setTextColor(ContextCompat.getColor(ctx, R.color.white))
                        binding.reportLayout.visibility = View.VISIBLE
                        binding.reportReason.text = reportBoard.strKeyword
                        binding.blindLayout.visibility = View.VISIBLE
                        binding.denyLayout.visibility = View.GONE
                        binding.blindReply.text = reportBoard.reply
                        binding.tvBoardDetailContent.visibility = View.GONE
                    }
                    else -> {
                        binding.reportStatus.setBackgroundResource(R.drawable.bg_report_response)
                        binding.reportStatus.setTextColor(ContextCompat.getColor(ctx, R.color.black))
                        binding.reportLayout.visibility = View.GONE
                    }


                }
            } else {
                binding.reportStatus.visibility = View.GONE
                binding.reportLayout.visibility = View.GONE
            }

        }

        else -> {
            setTextRes(binding.menu, R.string.board_name)
            binding.complainStatus.visibility = View.GONE
        }
    }


    // user_authority chooses the author decoration. Value 20 shows the badge icon instead of the
    // position and target lines, and a system article also gets the yellow divider and the
    // public-account sticker.
    when (board.user_authority) {
        20 -> {
            binding.readerPosition.visibility = View.GONE
            binding.tvForWhoWrite.visibility = View.GONE
            binding.tvBoardDetailAuthor.compoundDrawablePadding = dpToPx(3)
            binding.tvBoardDetailAuthor.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_my_badge, 0)

            if (board.dorsarixSystemArticle) {
                binding.divider.setBackgroundColor(ContextCompat.getColor(ctx, R.color.sunflower_yellow))
                binding.profileSticker.visibility = View.VISIBLE
                setTextRes(binding.profileSticker, R.string.public_account)
            } else {
                binding.divider.setBackgroundColor(ContextCompat.getColor(ctx, R.color.headergray))
                binding.profileSticker.visibility = View.GONE
            }
        }
        // 3 and 10 show the badge and a sticker built from the writer name, so
        // buildBoardWriterPair is called here and again after the when.
        3, 10 -> {
            binding.readerPosition.visibility = View.VISIBLE
            binding.tvForWhoWrite.visibility = View.VISIBLE
            binding.profileSticker.visibility = View.VISIBLE
            binding.divider.setBackgroundColor(ContextCompat.getColor(ctx, R.color.headergray))

            binding.profileSticker.text = ctx.getString(R.string.public_name, vm.buildBoardWriterPair(board).first)
            binding.tvBoardDetailAuthor.compoundDrawablePadding = dpToPx(3)
            binding.tvBoardDetailAuthor.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_my_badge, 0)
            binding.tvForWhoWrite.text = vm.buildBoardWriterPair(board).second
        }
        // 2 and 5 set the same views and colours as any value not listed.
        2, 5 -> {
            binding.readerPosition.visibility = View.VISIBLE
            binding.tvForWhoWrite.visibility = View.VISIBLE
            binding.profileSticker.visibility = View.GONE
            binding.divider.setBackgroundColor(ContextCompat.getColor(ctx, R.color.very_light_pink_six))

        }
        else -> {
            binding.readerPosition.visibility = View.VISIBLE
            binding.tvForWhoWrite.visibility = View.VISIBLE
            binding.profileSticker.visibility = View.GONE
            binding.divider.setBackgroundColor(ContextCompat.getColor(ctx, R.color.very_light_pink_six))
        }
    }

    // These lines run after the authority branch for every authority, so the author and target
    // text are always written, including when those views are hidden.
    binding.readerPosition.text = vm.boardAuthorityTitle(board)
    binding.tvBoardDetailAuthor.text = vm.buildBoardWriterPair(board).first
    binding.tvForWhoWrite.text = vm.buildBoardWriterPair(board).second
    binding.tvBoardDetailBefore.setText(board.time_regdate)

    // Both counts pass through CommonFunction.toPriceFormat and are wrapped in fixed Korean
    // labels.
    binding.tvBoardDetailCntRead.text = "조회 " + CommonFunction.toPriceFormat(board.hit) + " 명"
    binding.commentCount.text = "댓글 " + CommonFunction.toPriceFormat(board.comment_count) + " 개"

    val el: DorsarixWebView = binding.tvBoardDetailContent

    // The two lists run in parallel: entry i of each describes the same attachment, in the order
    // its image appears in the content.
    val imageLinks = arrayListOf<String>()
    val imageFiles = arrayListOf<String>()
    if (board.files != null) {
        // Each key is the attachment's full URL, or a URL built from filepath and replaced
        // filename when getFileFullPathUrl gives null or empty. Attachments that produce the same
        // URL keep only the last one.
        val imageFileHash = HashMap<String, File>()
        for (attachFile in board.files!!) {
            var fileUrl = attachFile.getFileFullPathUrl() ?: ""
            if (TextUtils.isEmpty(fileUrl)) {
                fileUrl = "https://app.example" + attachFile.filepath + "/" + attachFile.getReplaced_filename()
            }
            imageFileHash[fileUrl] = attachFile
        }

        // 이미지 src 태그 추출 (https:// 와 http:// 모두 처리)
        val matcher = Pattern.compile("(?i)<img[^>]+?src\\s*=\\s*['\"]([^'\"]+)['\"][^>]*>").matcher(board.content)
        while (matcher.find()) {
            val imageUrl = matcher.group(1)

            // resize 이미지와 비교
            val attachFile = imageFileHash[imageUrl!!.replace("_resize", "")]
            if (attachFile != null) {
                // The link is rebuilt with the same fallback used for the key, so the stored link
                // equals the key that matched.
                var fileUrl = attachFile.getFileFullPathUrl()
                if (TextUtils.isEmpty(fileUrl)) {
                    fileUrl = "https://app.example" + attachFile.getFilepath() + "/" + attachFile.getReplaced_filename()
                }
                imageLinks.add(fileUrl!!)
                imageFiles.add(attachFile.getOrg_filename() ?: "")
            }
        }

        // Clearing first makes each bind replace the view model's image lists rather than append
        // to them. This runs only when files is non-null; with null files the earlier lists stay.
        vm.clearImageLists()
        vm.addImageLinks(imageLinks)
        vm.addImageFiles(imageFiles)
    }
    // Null content leaves the web view without a new load.
    board.content?.let { content ->
        // \n을 <br> 태그로 일괄변경
        val regEx = "(\r\n|\n\r|\r|\n)".toRegex()
        val contentResult: String = regEx.replace(content, "<br>")
        // The inline style declares a font face read from the app's bundled font resource through
        // the android_res file URL and applies it to the body.
        val htmlData = "<html><head><style type='text/css'>" +
                "@font-face { font-family: " + "notosan" + "; src: url('file:///android_res/font/notosanscjkkr_regular.otf'); }" +
                " body {font-family: " + "notosan" + ";}" +
                "</style><head><body>" + contentResult + "</body></html>"

        el.loadHtml(htmlData)
    }
}

/**
 * Highlights the active comment sort order and shows the empty placeholder. An mOrderType other
 * than "desc" or "asc" leaves both labels' typeface and colour unchanged.
 */
fun bindCommentHeader(
    binding: OfficeDetailBinding3,
    vm: OfficeDetailViewModel,
    board: Board,
    ctx: Context = binding.root.context
) {
    binding.setViewModel(vm)
    binding.setBoard(board)

    when (vm.mOrderType) {
        "desc" -> {
            binding.orderDesc.typeface = ResourcesCompat.getFont(ctx, R.font.notodanscjkkr_bold)
            binding.orderDesc.setTextColor(ContextCompat.getColor(ctx, R.color.black))
            binding.orderAsc.typeface = ResourcesCompat.getFont(ctx, R.font.notosanscjkkr_regular)
            binding.orderAsc.setTextColor(ContextCompat.getColor(ctx, R.color.warm_grey_six))
        }
        "asc" -> {
            binding.orderDesc.typeface = ResourcesCompat.getFont(ctx, R.font.notosanscjkkr_regular)
            binding.orderDesc.setTextColor(ContextCompat.getColor(ctx, R.color.warm_grey_six))
            binding.orderAsc.typeface = ResourcesCompat.getFont(ctx, R.font.notodanscjkkr_bold)
            binding.orderAsc.setTextColor(ContextCompat.getColor(ctx, R.color.black))
        }
    }

    // The header shows comment_count, but the empty-state check uses comment_total_count. The
    // placeholder appears only when that total is zero and the post is not blinded.
    binding.tvBoardDetailCntComment.text = " " + board.comment_count + "개"
    if (board.comment_total_count == 0 && !board.blinded) {
        binding.commentEmptyLayout.visibility = View.VISIBLE
    } else {
        binding.commentEmptyLayout.visibility = View.GONE
    }

    if (vm.getViewModeValue() != 0) {
        vm.getViewModeValue()
    }
}

/**
 * Binds one comment row. A status of -1 hides the profile block, greys the text and makes the
 * reply button invisible. A system comment hides the option menu and reply button and gets its own
 * background. parentTitle must be final before LinkUtils.autoLink, which receives it together with
 * the finished text.
 */
fun bindComment(
    binding: CommentItemBinding,
    vm: OfficeDetailViewModel,
    board: Board,
    comment: Comment,
    ctx: Context = binding.root.context
) {
    binding.setDetail(vm)
    binding.setComment(comment)
    binding.setIndex(comment.idx.toInt())

    val status = comment.status
    val isSystem = Comment.CommentType.SYSTEM.equalsName(comment.comment_type ?: "")
    var parentTitle = ""

    if (status != -1) {
        binding.profileLayout.visibility = View.VISIBLE
        comment.resident_leader_title
        comment.election_officer_title

        setTextColorRes(binding.tvCommentContent, R.color.black)
        binding.btnOptionMenu.visibility = if (isSystem) View.GONE else View.VISIBLE

        binding.imgNew.visibility = if (comment.new) View.VISIBLE else View.GONE
        binding.readerPosition.visibility = if (comment.user_authority == 20) View.GONE else View.VISIBLE
        binding.readerPosition.text = vm.commentAuthorityTitle(comment)

        binding.tvCommentAuthor.text = vm.buildCommentWriterPair(comment).first
        binding.belongToApt.text = vm.buildCommentWriterPair(comment).second
    } else {
        binding.profileLayout.visibility = View.GONE
        setTextColorRes(binding.tvCommentContent, R.color.warm_grey_six)
    }

    val contentText = binding.tvCommentContent
    // The comment text size follows the view model's web view font size, in dp.
    contentText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, vm.getWebviewFontSize().toFloat())

    val sb = StringBuilder()
    // Only comments whose status is not -1 and that are not system comments get a reply button and
    // a prefix naming the parent comment's writer.
    if (status != -1 && !isSystem) {
        if (comment.parent != null) {
            parentTitle = vm.buildCommentWriterPair(comment.parent!!).first
        }

        if (parentTitle.length > 0) {
            // The @ is added only when user_dong is non-empty and not "0"; otherwise the plain
            // parent name still begins the text. For example, a parent writer name N with
            // user_dong "101" gives "@N", a space, then the content.
            if (!comment.user_dong.isNullOrEmpty() && comment.user_dong != "0") {
                parentTitle = "@$parentTitle"
            }
            sb.append(parentTitle).append(" ")
        }

        sb.append(comment.content)
        binding.btnRecomment.visibility = View.VISIBLE
    } else {
        sb.append(comment.content)
        // INVISIBLE keeps the button's space in the row, unlike GONE.
        binding.btnRecomment.visibility = View.INVISIBLE
    }

    contentText.text = sb.toString()
    binding.tvCommentDate.text = comment.period_regdate

    // 메일, 링크 설정
    LinkUtils.autoLink(ctx, contentText, parentTitle, object : LinkUtils.OnClickListener {
        override fun onEmailLinkClick(link: String) {
            link?.let { vm.onEmailLinkClick(it) }
        }

        override fun onPhoneLinkClick(link: String) {
            link?.let { vm.onPhoneLinkClick(it) }
        }

        override fun onWebLinkClick(link: String) {
            link?.let { vm.onWebLinkClick(it) }
        }
    })

    // A path containing a slash marks a reply, which is indented 45 dp from the left. Top-level
    // comments get a zero margin, which clears any indent left on a reused row. The cast requires
    // contentLayout's layout params to be FrameLayout.LayoutParams.
    val isReply = comment.path.contains("/")
    val right = if (isReply) dpToPx(45) else 0
    val layoutParams2 = binding.contentLayout.layoutParams as FrameLayout.LayoutParams
    layoutParams2.setMargins(right, 0, 0, 0)
    binding.contentLayout.layoutParams = layoutParams2

    val files = comment.files
    // The first file's serviceFileUrl becomes the thumbnail, and the badge counts the remaining
    // files. For example, 3 files show "+2", 1 file makes the badge and icon invisible, and 101 or
    // more files show "+99". Null or empty files hide the block.
    if (files != null) {
        if (files.size > 0) {
            binding.llForivComment.visibility = View.VISIBLE

            binding.setCommentId(files.get(0).serviceFileUrl)
            val count = files.size - 1
            if (count >= 100) {
                binding.imgCount.visibility = View.VISIBLE
                binding.imgMore.visibility = View.VISIBLE
                binding.imgCount.text = "+99"
            } else if (count == 0) {
                binding.imgCount.visibility = View.INVISIBLE
                binding.imgMore.visibility = View.INVISIBLE
            } else {
                binding.imgCount.visibility = View.VISIBLE
                binding.imgMore.visibility = View.VISIBLE
                binding.imgCount.text = "+$count"
            }
        } else {
            binding.llForivComment.visibility = View.GONE
        }
    } else {
        binding.llForivComment.visibility = View.GONE
    }

    // For the background, system styling takes precedence over matchingIdx, while tvCommentWriter
    // depends on matchingIdx alone.
    if (isSystem) {
        setBackgroundColorRes(binding.rootLayout, ctx, R.color.pale_grey_three)
    } else if (comment.matchingIdx) {
        setBackgroundColorRes(binding.rootLayout, ctx, R.color.pale_grey_four)
    } else {
        setBackgroundColorRes(binding.rootLayout, ctx, R.color.white)
    }

    if (comment.matchingIdx) {
        binding.tvCommentWriter.visibility = View.VISIBLE
    } else {
        binding.tvCommentWriter.visibility = View.GONE
    }
}
