/*
 * Exercises the apartment-news board from the manager's side: listing and paging, category and
 * search filters, reading, sharing, writing with attachments, comments, full-screen images and
 * downloads. Every test signs in and opens the list through open, optionally straight into one
 * post, and end closes the driver afterwards. Results are checked on three sides. The first is the
 * views on screen. The second is the requests and records held by the stub server. The third is
 * platform services that Robolectric shadows, such as the clipboard and DownloadManager, plus the
 * Room board DAO. Pickers receive files that files writes from PNG into a fresh temp directory.
 */
package com.dorsarix.vote.mv

import android.app.DownloadManager
import android.content.ClipboardManager
import android.content.Intent
import android.webkit.WebView
import android.widget.TextView
import com.dorsarix.stub.arr
import com.dorsarix.stub.bool
import com.dorsarix.stub.long
import com.dorsarix.stub.str
import com.dorsarix.stub.objs
import com.dorsarix.vote.mv.data.db.AppDatabase
import com.dorsarix.vote.mv.start.AppDriver
import com.dorsarix.vote.mv.start.ShadowGoogleApiAvailability
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import kotlin.concurrent.thread

/** Apartment news: browse and search, read, share, write, comment, images and files (J7–J11, J37, J38). */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowGoogleApiAvailability::class])
class NewsTest {
    /**
     * Assigned by open in every test; end needs it set.
     */
    private lateinit var driver: AppDriver

    @After
    fun end() = driver.close()

    /** Signs in, opens the news list from its home tile and, if given, the post with that title. */
    private fun open(post: String? = null) {
        driver = signedIn()
        tapWait("아파트 소식", 1500)
        // With a title the post opens too; with null the test stays on the list.
        post?.let { tapWait(it, 1500) }
    }

    private fun text(id: Int) = driver.app.getString(id)
    private fun shown(id: String) = (driver.find(id) as? TextView)?.text?.toString()
    /**
     * Null when no stored board has this title, which writeEditDeletePost uses to confirm a
     * deletion.
     */
    private fun board(title: String) = driver.server.store.list("boards").firstOrNull { it.str("title") == title }
    /**
     * Every stored comment on one board, replies included, in store order.
     */
    private fun comments(board: Long) = driver.server.store.list("comments").filter { it.long("board_idx") == board }

    private fun tapWait(key: String, millis: Long = 600) = driver.tapWait(key, millis)

    /** Files of the host that the pickers hand back (a 1x1 PNG for photos). */
    private fun files(vararg names: String) = kotlin.io.path.createTempDirectory("pick").toFile().let { dir ->
        names.joinToString(",") { File(dir, it).apply { writeBytes(android.util.Base64.decode(PNG, 0)) }.path }
    }

    /** J7: the list pages on, a category narrows it, and a search by writer, content or all fields finds posts. */
    @Test
    fun browseAndSearchNews() {
        open()
        assertNotNull(driver.find("[필독] 정기 소독 실시 안내"))
        // Two scrolls load further pages; the request at offset 10 is checked below.
        repeat(2) { driver.scroll("recyclerView"); driver.waitFor(1000) }
        assertNotNull(driver.find("관리비 카드 납부 안내"))
        assertTrue(driver.server.requests.contains("GET /rest/myapt/manager/list/10/10"))
        tapWait("전체")
        tapWait("관리비 안내", 1500)
        assertNotNull(driver.find("장기수선충당금 사용 내역"))
        assertNull(driver.find("놀이터 보수 공사 안내"))
        tapWait("검색", 1000)
        driver.type("search_src_text", "최직원")
        // The nickname search finds the post by its writer 최직원.
        tapWait(text(R.string.search_nickname), 1000)
        assertNotNull(driver.find("관리비 자동이체 신청 안내"))
        driver.type("search_src_text", "신용카드")
        tapWait(text(R.string.search_contents), 1000)
        assertNotNull(driver.find("관리비 카드 납부 안내"))
        assertNull(driver.find("관리비 자동이체 신청 안내"))
        // The subject search drops the card-payment post, because 신용카드 appears only in its
        // content.
        tapWait(text(R.string.search_subject), 1000)
        assertNull(driver.find("관리비 카드 납부 안내"))
        assertTrue(driver.server.requests.any { it.startsWith("GET /rest/board/manager/search/12/") })
    }

    /** J8: a post with its comments; the order, font size and pin change; a post written on the web can't be edited. */
    @Test
    fun readPost() {
        open("[필독] 정기 소독 실시 안내")
        assertTrue(driver.screen().contains("다음 주 월요일부터 세대별 정기 소독을 실시합니다."))
        // Saves the WebView's font size; one tap on the larger button must add exactly one point.
        val size = (driver.find("tvBoardDetailContent") as WebView).settings.defaultFontSize
        tapWait("글자 크기")
        tapWait("btnFontLarger")
        driver.back()
        assertEquals(size + 1, (driver.find("tvBoardDetailContent") as WebView).settings.defaultFontSize)
        tapWait("최신순", 1000)
        driver.scroll("rvBoardDetail")
        assertNotNull(driver.find("소독 시간도 알려 주세요."))
        val dao = GlobalContext.get().get<AppDatabase>().getBoardDao()
        var counts = listOf<Int>()
        // Room refuses queries on the main thread by default, so the DAO is read on a worker
        // thread and joined before the count is checked.
        thread { counts = dao.findAll(101, 501).map { it.commentCnt } }.join()
        // The last cached board row carries a comment count of 2.
        assertEquals(2, counts.last())
        tapWait(text(R.string.board_cancel_important))
        // The first confirm accepts the unpinning; the second closes the result alert.
        tapWait("tvConfirm", 1000)
        tapWait("tvConfirm")
        // The stored top flag is false once the pin is removed.
        assertEquals(false, driver.server.store.find("boards", 101)!!.bool("top"))
        tapWait("수정")
        // A post written on the web can't be edited here; an alert says so instead of opening the
        // form.
        assertEquals(text(R.string.board_written_from_web), shown("tvMessage"))
        tapWait("tvConfirm")
        driver.back()
        driver.waitFor(1500)
        tapWait("장기수선충당금 사용 내역", 1500)
        // Another post's comments load in descending order, so the order chosen earlier carries
        // over to post 111.
        assertTrue(driver.server.requests.last { it.contains("/rest/comment/") }.endsWith("/111/order/desc"))
    }

    /** J9: a post goes out as a Kakao link (the system share sheet here) or as a copied link. */
    @Test
    fun sharePost() {
        open("[필독] 정기 소독 실시 안내")
        tapWait("공유하기")
        tapWait("카카오톡으로 공유")
        // The share goes through a chooser; its EXTRA_INTENT holds the sending intent with the
        // post's link as text.
        val send = driver.outsideIntents.last().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("/resident/boards/content?idx=101"))
        tapWait("공유하기")
        tapWait("링크 복사")
        assertEquals(text(R.string.toast_board_clipboard), driver.lastToast())
        // The copied link is read back from the system clipboard.
        val clip = driver.app.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text
        assertTrue(clip.endsWith("/resident/boards/content?idx=101"))
    }

    /** J10: a post with a photo and a file is stored; its edit drops the file; then it is deleted. */
    @Test
    fun writeEditDeletePost() {
        open()
        tapWait("글쓰기", 1000)
        tapWait(text(R.string.please_choice_board))
        tapWait("공지사항")
        driver.type("etWriteTitle", "승강기 교체 안내")
        tapWait("내용 추가")
        driver.type("etWriteContent", "다음 달 승강기를 교체합니다.")
        tapWait("확인")
        tapWait("내용 추가")
        tapWait("사진 첨부")
        tapWait("카메라로 촬영")
        // The camera result is the PNG file written by files.
        assertTrue(driver.pick(files("photo.png")))
        driver.waitFor(500)
        tapWait("파일 첨부")
        assertTrue(driver.pick(files("승강기_일정.pdf")))
        // Closes the attach menu before submitting.
        tapWait("취소")
        tapWait("등록")
        tapWait("예", 1500)
        val b = board("승강기 교체 안내")!!
        // 공지사항 is stored as category 11.
        assertEquals(11L, b.long("category_idx"))
        // The photo is inlined in the content as an img tag and also counts among the two files.
        assertTrue(b.str("content").contains("다음 달 승강기를 교체합니다.") && b.str("content").contains("<img"))
        assertEquals(2, b.arr("files").size())
        tapWait("승강기 교체 안내", 1500)
        assertNotNull(driver.find("승강기_일정.pdf"))
        tapWait("수정", 1000)
        driver.type("etWriteTitle", "승강기 교체 일정 안내")
        // Opens the attachment list and taps the PDF to remove it.
        tapWait("첨부파일 1개")
        tapWait("승강기_일정.pdf")
        tapWait("등록")
        tapWait("예", 1500)
        // b is the store's own record, changed in place by the edit, so only the image remains
        // without a new lookup.
        assertEquals(listOf("image"), b.arr("files").objs().map { driver.server.store.fileView(it).str("type") })
        assertEquals("승강기 교체 일정 안내", b.str("title"))
        tapWait("삭제")
        tapWait("예", 1500)
        assertNull(board("승강기 교체 일정 안내"))
    }

    /** J11: a comment with photos (five kept of six), a reply to it, its edit, then its removal with the reply. */
    @Test
    fun writeComments() {
        open("놀이터 보수 공사 안내")
        tapWait("댓글 쓰기", 1000)
        driver.type("etCommentContent", "공사 기간을 알려 주세요.")
        tapWait("사진 첨부")
        tapWait("앨범에서 선택")
        // Six files against the limit: a toast warns and five are kept.
        driver.pick(files("1.png", "2.png", "3.png", "4.png", "5.png", "6.png"))
        assertEquals(text(R.string.msg_limit_comment_image_size), driver.lastToast())
        tapWait("등록", 1500)
        // single fails if the comment was stored twice or not at all.
        val c = comments(110).single()
        assertEquals(5, c.arr("files").size())
        driver.scroll("rvBoardDetail")
        tapWait("답글", 1000)
        driver.type("etCommentContent", "다음 주까지입니다.")
        tapWait("등록", 1500)
        // A reply's path is its parent's idx plus its own last segment, so cutting that segment
        // must leave the parent idx.
        assertEquals("${c.long("idx")}/", comments(110).last().str("path").substringBeforeLast('/') + "/")
        driver.scroll("rvBoardDetail")
        tapWait("btnOptionMenu")
        tapWait("수정", 1000)
        driver.type("etCommentContent", "공사 기간이 궁금합니다.")
        tapWait("등록", 1500)
        // c is the stored object, so the edit shows on it directly.
        assertEquals("공사 기간이 궁금합니다.", c.str("content"))
        driver.scroll("rvBoardDetail")
        tapWait("btnOptionMenu")
        tapWait("삭제")
        tapWait("확인", 1500)
        // Removing the comment also removes its reply, so the board has none left.
        assertTrue(comments(110).isEmpty())
    }

    /** J37: a comment's photo opens full screen. */
    @Test
    fun imageFullScreen() {
        open("[필독] 정기 소독 실시 안내")
        driver.scroll("rvBoardDetail")
        tapWait("ivComment", 1000)
        // The top activity's class shows that the full-screen viewer opened, with one image in it.
        assertEquals("ImageExpandActivity", driver.top!!.javaClass.simpleName)
        assertEquals("1 of 1", shown("headertext"))
    }

    /** J38: an attached file goes to the download manager; the app tells when it has started and when it is done. */
    @Test
    fun downloadFile() {
        open("[필독] 정기 소독 실시 안내")
        tapWait("소독_일정표.pdf")
        assertEquals(text(R.string.start_download_file), driver.lastToast())
        val dm = shadowOf(driver.app.getSystemService(DownloadManager::class.java))
        // requestCount - 1 is taken as the latest request's id, here and in the broadcast below.
        val request = dm.getRequest(dm.requestCount - 1L)
        assertEquals("https://cdn.example/upload/f9001.pdf", shadowOf(request).uri.toString())
        // Marking the request successful and broadcasting completion with its id lets the app show
        // the done toast.
        shadowOf(request).status = DownloadManager.STATUS_SUCCESSFUL
        driver.app.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, dm.requestCount - 1L))
        driver.waitFor(300)
        assertEquals(text(R.string.complete_download_file), driver.lastToast())
    }

    /** J7–J11 checks: a post without category or text, a blank keyword, sharing a blinded post, an empty comment. */
    @Test
    fun inputChecksAndRefusals() {
        open()
        tapWait("글쓰기", 1000)
        // Submitting without a category is refused before the title and content are checked.
        tapWait("등록")
        assertEquals(text(R.string.msg_complaint_empty_categoryidx), shown("tvMessage"))
        tapWait("tvConfirm")
        tapWait(text(R.string.please_choice_board))
        tapWait("공지사항")
        tapWait("등록")
        assertEquals(text(R.string.msg_complaint_empty_title_contents), shown("tvMessage"))
        tapWait("tvConfirm")
        driver.back()
        tapWait("검색", 1000)
        tapWait(text(R.string.search_contents))
        assertEquals(text(R.string.please_input_keyword), driver.lastToast())
        driver.type("search_src_text", "가려진")
        // Submits the query from the search box itself rather than from a search-type choice.
        driver.submit("search_src_text")
        driver.waitFor(1000)
        tapWait("신고로 가려진 글", 1500)
        tapWait("공유하기")
        // A blinded post can't be shared; the alert appears and no outside intent is sent.
        assertEquals(text(R.string.block_share_board), shown("tvMessage"))
        tapWait("tvConfirm")
        assertTrue(driver.outsideIntents.isEmpty())
        tapWait("댓글 쓰기", 1000)
        tapWait("등록")
        assertEquals(text(R.string.msg_empty_cotents), shown("tvMessage"))
        // None of the refused actions reached the post or comment write endpoints.
        assertTrue(driver.server.requests.none { it.startsWith("POST /rest/board/manager/write") || it.startsWith("POST /rest/comment/article") })
    }

    /**
     * Base64 text that files decodes and writes into every picked file.
     */
    private companion object {
        const val PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg=="
    }
}
