// Stand-in for the service's REST server, which can't be had: the routing table, one small handler per path the app calls.
package com.dorsarix.stub

import com.google.gson.JsonObject

private const val CM = "rest/compl/manager"
private const val V = "rest/vote"
private const val VE = "rest/vote/visit/election/resident/list"
private const val AD = "rest/approval/manager/document"
private const val GD = "api/real/v1/city_news/gov_doc/mobile"
private const val MC = "api/real/v1/m_contract"
private const val PK = "m_parking/v2"
private const val NO_POST = "게시글이 존재하지 않습니다."
private const val NO_ITEM = "요청한 정보가 존재하지 않습니다."

// ---- generic pager and filters ----

/** One page of a list: {b} is the begin offset and {n} the page size of the path. */
private fun Call.paged(l: List<JsonObject>) = l.drop(vi("b").coerceAtLeast(0)).take(vi("n").takeIf { it > 0 } ?: 10)

/** 1-based page of the query (page, perPageNum) for the paged "data" replies. */
private fun Call.pageData(l: List<JsonObject>, view: (JsonObject) -> JsonObject): JsonObject {
    val page = q("page").toIntOrNull()?.coerceAtLeast(1) ?: 1
    val per = q("perPageNum").toIntOrNull()?.takeIf { it > 0 } ?: 10
    return json("content" to l.drop((page - 1) * per).take(per).map(view),
        "pageable" to json("pageNumber" to page, "paged" to true), "last" to (page * per >= l.size))
}

/** ResBoard: pinned posts in meta.board_tops (browse lists), the rest paged in items. */
private fun Call.boardList(all: List<JsonObject>, withTops: Boolean): JsonObject {
    val sorted = all.sortedWith(s.latest)
    val tops = if (withTops) sorted.filter { it.bool("top") } else emptyList()
    return ok("meta" to json("board_tops" to tops.map { s.boardView(it, me) }),
        "items" to paged(sorted - tops.toSet()).map { s.boardView(it, me) })
}

/** Search by query and stype (title | content | nickname | all). */
private fun Call.matches(b: JsonObject): Boolean {
    val k = q("query").trim()
    if (k.isEmpty()) return true
    val p = s.person(b.long("user_idx"))
    val fields = when (q("stype")) {
        "title" -> listOf(b.str("title"))
        "content" -> listOf(b.str("content"))
        "nickname" -> listOf(p.str("nickname"), p.str("name"))
        else -> listOf(b.str("title"), b.str("content"), p.str("nickname"), p.str("name"))
    }
    return fields.any { it.contains(k, true) }
}

private fun Call.news() = s.list("boards").filter { s.isNewsCat(it.long("category_idx")) }
/** A category, or every category of a group when the number is a group's. */
private fun Call.inCategory(b: JsonObject, idx: Long) =
    b.long("category_idx") == idx || s.category(b.long("category_idx"))?.g?.long("idx") == idx
private fun Call.complaints() = s.list("boards").filter { s.isComplaint(it) }
private fun Call.complaintsOf(cat: Long, type: Long) =
    complaints().filter { (cat <= 0 || it.long("category_idx") == cat) && (type <= 0 || it.long("complaint_type") == type) }
private fun Call.withStatus(l: List<JsonObject>) = vi("status").let { st -> l.filter { st < 0 || it.int("complaint_status") == st } }

private fun Call.board(complaint: Boolean) = s.find("boards", vl("idx"))?.takeIf { s.isComplaint(it) == complaint }

private fun Call.edit(complaint: Boolean): JsonObject {
    val b = board(complaint) ?: return fail(NO_POST)
    if (b.long("user_idx") != me) return fail("작성자만 수정할 수 있습니다.")
    if (q("title").isBlank() || q("content").isBlank()) return fail("제목과 내용을 입력해 주세요.")
    b.put("title" to q("title"), "content" to q("content"), "hidden" to q("hidden").toBoolean(), "device" to q("device"), "modtime" to s.now())
    if (complaint) b.put("complaint_type" to (q("complaint_type").toLongOrNull() ?: b.long("complaint_type")),
        "top" to q("top").toBoolean(), "dong" to q("dong"), "ho" to q("ho"))
    else q("category_idx").toLongOrNull()?.takeIf { s.isNewsCat(it) }?.let { b.addProperty("category_idx", it) }
    s.takePending(q("idx").toLongOrNull() ?: 0).forEach { b.arr("files").add(it) }
    return ok()
}

private fun Call.withoutFiles(idxs: Set<Long>) = (s.list("boards") + s.list("comments")).forEach { o ->
    o.add("files", o.arr("files").objs().filter { it.long("idx") !in idxs }.toArr())
}

// ---- votes ----
private fun Call.vote(k: String = "v") = s.find("votes", vl(k).takeIf { it > 0 } ?: (q(k).toLongOrNull() ?: 0))
private fun Call.votes(closed: Boolean) = ok("items" to paged(s.list("votes").filter { (it.str("status") == "종료") == closed }
    .sortedWith(if (closed) compareByDescending<JsonObject> { it.str("enddate") } else compareBy<JsonObject> { it.str("status") != "진행중" }.thenBy { it.str("startdate") }))
    .map { s.voteView(it, user) })

private fun Call.ballotReply(v: JsonObject?, dong: String, ho: String, name: String, type: String): JsonObject {
    v ?: return fail(NO_ITEM)
    val sign = parts.firstOrNull { it.filename != null }?.let { "${it.filename} (${it.size} bytes)" }
    return s.castBallot(v, dong, ho, name, q("vote").toIntOrNull() ?: 0, type, sign)?.let { fail(it) } ?: ok()
}

// ---- approvals ----
private fun Call.approvals(status: String = v("status")) = s.list("approvals").filter { a ->
    a.str("status") != "DEL" && when (status.lowercase()) { "ing" -> a.str("status") == "ING"; "done" -> a.str("status") == "DONE"; else -> true }
}.sortedByDescending { it.str("cretime") }
private fun Call.confirmedBy(a: JsonObject) = a.arr("line").objs().drop(1).any { it.long("user_idx") == me && it.str("done").isNotEmpty() }
private fun Call.approvalList(l: List<JsonObject>) = ok("meta" to json("totalCount" to l.size), "items" to paged(l).map { s.approvalView(it, me) })

private fun Call.openInfo(a: JsonObject): List<JsonObject> {
    val o = a.obj("open_request") ?: return emptyList()
    val requester = json("idx" to a.long("idx") * 10 + 1, "approval_document_idx" to a.long("idx"), "user_idx" to 0, "gov_idx" to o.long("gov_idx"),
        "gov_title" to o.str("gov_title"), "gov_dept" to o.str("gov_dept"), "user_name" to o.str("user_name"), "user_title" to o.str("user_title"),
        "document_approval_time" to o.str("cretime"), "cretime" to o.str("cretime"),
        "user_type" to json("value" to "REQUESTER", "view_name" to "요청자"), "user_status" to json("value" to "REQUEST", "view_name" to "요청"))
    val approver = o.long("confirm_user").takeIf { it > 0 }?.let { u ->
        val p = s.person(u)
        json("idx" to a.long("idx") * 10 + 2, "approval_document_idx" to a.long("idx"), "user_idx" to u, "gov_idx" to 0, "gov_title" to "",
            "gov_dept" to "", "user_name" to p.str("name"), "user_title" to p.str("title"), "document_approval_time" to o.str("confirm_time"),
            "cretime" to o.str("confirm_time"), "user_type" to json("value" to "APPROVER", "view_name" to "승인자"),
            "user_status" to json("value" to "CONFIRM", "view_name" to "승인"))
    }
    return listOfNotNull(requester, approver)
}

// ---- contracts, parking ----
private fun contractReply(vararg kv: Pair<String, Any?>) = ok("code" to "0000", "msg" to "성공").put(*kv)
private fun parkFail(code: String, msg: String) = fail(msg, "code" to code, "message" to msg)

private fun Call.parkMain(): JsonObject {
    if (vl("apt") != s.aptIdx) return parkFail("1001", "단지 정보가 없습니다.")
    val pk = s.db.obj("parking")!!
    val cars = s.list("parkCars")
    val resident = cars.filter { it.str("type_name") == "RESIDENT" }
    val homes = s.list("households")
    val perHome = homes.map { h -> resident.count { it.str("dong") == h.str("dong") && it.str("ho") == h.str("ho") } }
    fun parked(t: String) = cars.count { it.str("type_name") == t && it.bool("parked") }
    return ok("code" to "0000", "message" to "성공", "items" to emptyList<Any>(), "data" to json(
        "point_set" to pk.str("point_set"), "status" to pk.str("status"), "point_remain_res" to pk.obj("point"),
        "history_moved_res" to pk.arr("moved").objs().map { it.deepCopy().put("moved_date" to s.ms(it.str("moved_date"))) },
        "resident_car_per_sedae_res" to perHome.groupingBy { it }.eachCount().toSortedMap().map { (n, c) -> json("car_count" to n, "sedae_count" to c) },
        "history_count_res" to json("apt_space_count" to pk.int("space"), "apt_car_total_count" to resident.size,
            "resident_per_count" to (if (homes.isEmpty()) 0f else resident.size.toFloat() / homes.size),
            "resident_in_parking_count" to parked("RESIDENT"), "visit_in_parking_count" to parked("VISIT"),
            "external_in_parking_count" to parked("EXTERNAL"))))
}

// ---- the routing table ----
fun routes(): List<Route> {
    val t = ArrayList<Route>()
    fun r(spec: String, h: Call.() -> JsonObject) { t.add(Route(spec, false, h)) }
    fun open(spec: String, h: Call.() -> JsonObject) { t.add(Route(spec, true, h)) }

    // session and account
    open("GET rest/versioncheck") {
        // From data.json's meta: androidVersion, and updateForce as the notice "required" (no 나중에 button), else "optional".
        val meta = s.db.obj("meta")!!
        val version = meta.str("androidVersion")
        val notice = if (meta.bool("updateForce")) "required" else "optional"
        ok("android_manager_beta_version" to version, "android_manager_beta_noice" to notice,
            "android_manager_release_version" to version, "android_manager_release_notice" to notice)
    }
    open("POST rest/login/manager") {
        val u = s.accountByPhone(q("phone"))
        when {
            q("phone").isBlank() || q("password").isBlank() -> fail("휴대폰 번호와 비밀번호를 입력해 주세요.")
            u == null || u.str("password") != q("password") -> fail("휴대폰 번호 또는 비밀번호가 일치하지 않습니다.")
            else -> s.loginReply(u.put("regId" to q("registrationId")), s.newToken(u))
        }
    }
    r("GET rest/logininfo") { s.loginReply(user!!, token!!) }
    r("GET rest/logout") { s.tokens.remove(token); s.tokens.remove(q("token")); ok() }
    open("POST rest/user/info/validate") {
        val u = s.accountByPhone(q("phone"))
        if (u != null && u.str("name") == q("name") && u.str("birthdate") == q("birthdate") && (q("sex").isEmpty() || u.str("sex") == q("sex"))) ok()
        else fail("입력하신 정보와 일치하는 회원이 없습니다.")
    }
    open("GET rest/common/sms/{phone}") {
        if (!Regex("01[016789]\\d{7,8}").matches(v("phone"))) fail("휴대폰 번호를 확인해 주세요.")
        // The text message this stand-in can't send goes to its log, where the person (or a test) reads the code.
        else { s.sms[v("phone")] = s.smsCode(); println("[server] SMS to ${v("phone")}: 인증번호 ${s.sms[v("phone")]}"); ok() }
    }
    open("POST rest/common/sms/check") {
        val phone = q("phoneNumber")
        if (q("certificationNumber").isNotEmpty() && s.sms[phone] == q("certificationNumber")) { s.smsChecked[phone] = q("certificationNumber"); ok() }
        else fail("인증번호가 일치하지 않습니다.")
    }
    open("POST rest/user/find/password") {
        val u = s.accountByPhone(q("phone"))
        when {
            u == null || (q("name").isNotEmpty() && u.str("name") != q("name")) -> fail("입력하신 정보와 일치하는 회원이 없습니다.")
            s.smsChecked[q("phone")] == null || s.smsChecked[q("phone")] != q("certificationNumber") -> fail("휴대폰 인증을 먼저 완료해 주세요.")
            q("password").length < 6 -> fail("비밀번호는 6자 이상이어야 합니다.")
            else -> { u.put("password" to q("password"), "pwDefault" to false); s.smsChecked.remove(q("phone")); ok() }
        }
    }
    r("PUT rest/user/update/password") {
        if (q("password").length < 6) fail("비밀번호는 6자 이상이어야 합니다.")
        else { user!!.put("password" to q("password"), "pwDefault" to false); ok() }
    }
    r("PUT rest/user/updateRegistrationId") { user!!.put("regId" to q("registrationId")); ok() }
    r("PUT rest/user/deleteRegistrationId") { user!!.remove("regId"); ok() }
    r("GET rest/user/search/household") {
        ok("items" to s.residents().filter { (q("dong").isEmpty() || it.h.str("dong") == q("dong")) && (q("ho").isEmpty() || it.h.str("ho") == q("ho")) }
            .map { x ->
                json("idx" to (if (x.r.bool("joined")) x.r.long("idx") else 0L), "user_idx" to (if (x.r.bool("joined")) x.r.long("idx") else 0L), "name" to x.r.str("name"),
                    "dong" to x.h.str("dong"), "ho" to x.h.str("ho"), "strDongOrHo" to "${x.h.str("dong")}동 ${x.h.str("ho")}호", "nCount" to 0,
                    "strCount" to "", "isJoinedUser" to x.r.bool("joined"), "hasBallot" to false, "isOwner" to x.r.bool("owner"),
                    "phone" to x.r.str("phone"), "contact" to x.r.str("phone"))
            })
    }

    // categories
    r("GET rest/myapt/category/news/group/list") {
        ok("meta" to json("complaintCategoryIdx" to s.complaintCategoryIdx()), "items" to s.groupView("newsGroups", true))
    }
    r("GET rest/category/resident/group/list") {
        ok("meta" to json("complaint_category_idx" to listOf(s.complaintCategoryIdx())), "items" to s.groupView("loungeGroups", false))
    }
    r("GET rest/compl/group/list") { ok("items" to s.complaintGroupView()) }

    // apartment news and broadcasts
    r("GET rest/myapt/manager/list/tts/{b}/{n}") {
        val tts = s.db.arr("ttsCategories").map { it.asLong }
        boardList(news().filter { it.long("category_idx") in tts }, false)
    }
    r("GET rest/myapt/manager/list/{b}/{n}") { boardList(news(), true) }
    r("GET rest/board/manager/list/{cat}/{b}/{n}") { boardList(news().filter { inCategory(it, vl("cat")) }, true) }
    r("GET rest/myapt/manager/search/{b}/{n}") { boardList(news().filter { matches(it) }, false) }
    r("GET rest/board/manager/search/{cat}/{b}/{n}") { boardList(news().filter { inCategory(it, vl("cat")) && matches(it) }, false) }
    r("GET rest/board/article/{idx}") {
        s.find("boards", vl("idx"))?.let { b -> b.addProperty("hit", b.int("hit") + 1); ok("items" to listOf(s.boardView(b, me))) } ?: fail(NO_POST)
    }
    r("POST rest/board/manager/write") {
        val cat = q("category_idx").toLongOrNull() ?: 0L
        when {
            !s.isNewsCat(cat) -> fail("게시판을 선택해 주세요.")
            q("title").isBlank() || q("content").isBlank() -> fail("제목과 내용을 입력해 주세요.")
            else -> ok("idx" to s.add("boards", json("idx" to s.id(), "category_idx" to cat, "user_idx" to me, "title" to q("title"),
                "content" to q("content"), "hidden" to q("hidden").toBoolean(), "regdate" to s.now(), "hit" to 0, "device" to q("device"),
                "files" to s.takePending(q("idx").toLongOrNull() ?: 0L))).long("idx"))
        }
    }
    r("POST rest/board/manager/modify/article/{idx}") { edit(false) }
    r("DELETE rest/board/article/{idx}") {
        val b = s.find("boards", vl("idx")) ?: return@r fail(NO_POST)
        if (b.long("user_idx") != me) return@r fail("작성자만 삭제할 수 있습니다.")
        s.remove("boards", b)
        s.comments(b.long("idx")).forEach { s.remove("comments", it) }
        ok()
    }
    r("PUT rest/board/top/{idx}/{status}") {
        s.find("boards", vl("idx"))?.let { it.addProperty("top", v("status").toBoolean()); ok() } ?: fail(NO_POST)
    }

    // comments
    r("GET rest/comment/{board}/order/{order}") {
        if (s.find("boards", vl("board")) == null) fail(NO_POST)
        else ok("items" to s.sortedComments(vl("board"), v("order")).map { s.commentView(it, me) })
    }
    r("POST rest/comment/article") {
        val b = s.find("boards", q("board_idx").toLongOrNull() ?: 0L) ?: return@r fail(NO_POST)
        if (q("content").isBlank()) return@r fail("내용을 입력해 주세요.")
        val idx = s.id()
        s.add("comments", json("idx" to idx, "board_idx" to b.long("idx"), "user_idx" to me, "content" to q("content"), "regdate" to s.now(),
            "path" to if (q("path").isEmpty()) "$idx" else "${q("path")}/$idx"))
        ok("meta" to json("comment_idx" to idx))
    }
    r("POST rest/comment/{idx}") {
        val c = s.find("comments", vl("idx")) ?: return@r fail("댓글이 존재하지 않습니다.")
        when {
            c.long("user_idx") != me -> fail("작성자만 수정할 수 있습니다.")
            q("content").isBlank() -> fail("내용을 입력해 주세요.")
            else -> { c.put("content" to q("content"), "modtime" to s.now()); ok() }
        }
    }
    r("DELETE rest/comment/{idx}") {
        val c = s.find("comments", vl("idx")) ?: return@r fail("댓글이 존재하지 않습니다.")
        if (c.long("user_idx") != me) return@r fail("작성자만 삭제할 수 있습니다.")
        val p = s.path(c)
        s.list("comments").filter { it == c || s.path(it).startsWith("$p/") }.forEach { s.remove("comments", it) }
        ok()
    }

    // attachments
    r("POST rest/file/board/upload") {
        val key = q("mappingIdx").toLongOrNull()?.takeIf { it > 0 } ?: s.id()
        val files = s.upload(parts, "board")
        val b = s.find("boards", key)
        if (b != null) files.forEach { b.arr("files").add(it) } else s.pend(key, files)
        ok("mapping_idx" to key, "items" to files.map { s.uploadedView(it) })
    }
    r("POST rest/file/comment/upload") {
        val c = s.find("comments", q("mappingIdx").toLongOrNull() ?: 0L) ?: return@r fail("댓글이 존재하지 않습니다.")
        val files = s.upload(parts, "comment")
        files.forEach { c.arr("files").add(it) }
        ok("mapping_idx" to c.long("idx"), "items" to files.map { s.uploadedView(it) })
    }
    r("POST rest/file/deletes") {
        withoutFiles(q("idxs").split(',', ';').mapNotNull { it.trim().toLongOrNull() }.toSet())
        ok()
    }

    // complaints
    r("GET $CM/list/{cat}/{type}/{status}/{b}/{n}") { boardList(withStatus(complaintsOf(vl("cat"), vl("type"))), true) }
    r("GET rest/compl/list/my/{cat}/{status}/{b}/{n}") {
        boardList(withStatus(complaintsOf(vl("cat"), 0)).filter { it.long("user_idx") == me || it.long("handler") == me }, false)
    }
    r("GET $CM/search/{cat}/{type}/{b}/{n}") { boardList(complaintsOf(vl("cat"), vl("type")).filter { matches(it) }, false) }
    r("GET $CM/history/{dong}/{ho}/{b}/{n}") {
        boardList(complaints().filter { it.str("dong") == v("dong") && it.str("ho") == v("ho") }, false)
    }
    r("GET $CM/history/{user}/{b}/{n}") { boardList(complaints().filter { it.long("user_idx") == vl("user") }, false) }
    r("POST $CM/write") {
        val type = q("complaint_type").toLongOrNull() ?: 0L
        when {
            s.complType(type) == null -> fail("민원 유형을 선택해 주세요.")
            q("title").isBlank() || q("content").isBlank() -> fail("제목과 내용을 입력해 주세요.")
            // dong/ho "0"/"0" is a notice and "999"/"999" another complaint; others name a household
            q("dong").isNotEmpty() && q("dong") !in setOf("0", "999") && s.household(q("dong"), q("ho")) == null -> fail("등록되지 않은 세대입니다.")
            else -> ok("idx" to s.add("boards", json("idx" to s.id(), "category_idx" to s.complaintCat, "complaint_type" to type,
                "complaint_status" to 0, "user_idx" to me, "dong" to q("dong"), "ho" to q("ho"), "title" to q("title"), "content" to q("content"),
                "hidden" to q("hidden").toBoolean(), "top" to q("top").toBoolean(), "regdate" to s.now(), "hit" to 0, "device" to q("device"),
                "files" to s.takePending(q("idx").toLongOrNull() ?: 0L))).long("idx"))
        }
    }
    r("POST $CM/window/modify/{idx}") { edit(true) }
    r("PUT $CM/modify/status/{idx}") {
        val b = board(true) ?: return@r fail(NO_POST)
        val st = q("status").toIntOrNull()
        if (st == null || st !in 0..2) fail("처리 상태를 선택해 주세요.")
        else { b.put("complaint_status" to st, "handler" to me); ok() }
    }
    r("POST $CM/modify/complete/{idx}") {
        val b = board(true) ?: return@r fail(NO_POST)
        b.put("complaint_status" to 2, "handler" to me, "handle_comment" to q("handle_comment"))
        if (q("handle_comment").isNotBlank())
            s.add("comments", json("idx" to s.id(), "board_idx" to b.long("idx"), "user_idx" to me, "content" to q("handle_comment"), "regdate" to s.now()))
        ok()
    }

    // government documents, notices, contacts, reservations, surveys, home
    r("GET $GD/list") {
        val l = s.list("govDocs").filter { q("type").isEmpty() || q("type") == "ALL" || it.str("newsType") == q("type") }.sortedByDescending { it.str("sendDate") }
        ok("data" to pageData(l) { s.govView(it) })
    }
    r("GET $GD/{idx}") { s.find("govDocs", vl("idx"))?.let { ok("data" to s.govView(it)) } ?: fail(NO_ITEM) }
    r("GET rest/notice/list/{b}/{n}") {
        ok("items" to paged(s.list("notices").sortedByDescending { it.str("cretime") }).map {
            json("idx" to it.long("idx"), "title" to it.str("title"), "credate" to it.str("cretime"), "read" to s.noticeRead(it, me))
        })
    }
    r("GET rest/notice/{idx}") {
        val n = s.find("notices", vl("idx")) ?: return@r fail(NO_ITEM)
        if (!s.noticeRead(n, me)) n.arr("readBy").add(me)
        ok("items" to listOf(json("title" to n.str("title"), "cretime" to n.str("cretime"), "content" to n.str("content"), "files" to s.files(n))))
    }
    r("GET rest/contact/category") { ok("items" to s.list("contactCategories")) }
    r("GET rest/contact/contact/list/{cat}") {
        ok("items" to s.list("contacts").filter { it.long("category_idx") == vl("cat") }.mapIndexed { i, c ->
            c.deepCopy().put("orderno" to c.int("orderno", i + 1), "cretime" to s.apt.str("regdate"), "modtime" to s.apt.str("regdate"))
        })
    }
    r("GET rest/admin/reservations/nclo/{b}/{n}") {
        ok("items" to paged(s.list("reservations").filter { it.str("status") != "CLO" }.sortedByDescending { it.str("viewdate") }).map { s.reservationView(it) })
    }
    r("GET rest/admin/reservations/{idx}") { s.find("reservations", vl("idx"))?.let { ok("items" to listOf(s.reservationDetail(it))) } ?: fail(NO_ITEM) }
    r("GET rest/survey/window/list/{b}/{n}") {
        ok("items" to paged(s.list("surveys").sortedByDescending { it.str("startdate") }).map { s.surveyView(it) })
    }
    r("GET rest/survey/window/{idx}") {
        val sv = s.find("surveys", vl("idx")) ?: return@r fail(NO_ITEM)
        ok("meta" to json("idx" to sv.long("idx"), "status" to sv.str("status"), "title" to sv.str("title"), "join" to sv.bool("join")),
            "items" to s.surveyQuestions(sv))
    }
    r("GET rest/common/home/todaynews") {
        val ing = s.list("votes").filter { it.str("status") == "진행중" }
        ok("items" to listOf(json("cost" to 0, "bcost" to 0, "remainPoint" to 0,
            "notice_cnt" to s.list("notices").count { !s.noticeRead(it, me) }, "costMonth" to "",
            "carParking" to s.list("visitCars").count { it.str("state") == "RCV" }, "message" to 0, "ingVoteCount" to ing.size,
            "surveyList" to s.list("surveys").filter { it.str("status") == "진행중" }.map { s.surveyView(it) },
            "voteList" to ing.map { s.voteView(it, user) },
            "reservationList" to s.list("reservations").filter { it.str("status") == "ING" }.map { s.reservationView(it) },
            "boardTopList" to news().filter { it.bool("top") }.map { s.boardView(it, me) }, "boardLoungeList" to emptyList<Any>(),
            "boardComplaintList" to complaints().filter { it.int("complaint_status") == 0 }.sortedWith(s.latest).map { s.boardView(it, me) })))
    }

    // parking (API host)
    r("GET $PK/resident/my/car/{apt}") { parkMain() }
    r("GET $PK/admin-app/search/carnumber") {
        val k = q("short_car_number").trim()
        if (k.isEmpty()) parkFail("1002", "차량 번호를 입력해 주세요.")
        else ok("code" to "0000", "message" to "성공", "data" to s.list("parkCars").map { it.str("car_number") }.distinct().filter { it.contains(k) })
    }
    r("GET $PK/admin-app/search/carinfo") {
        s.list("parkCars").filter { it.str("car_number") == q("car_number") }.maxByOrNull { it.str("in_date") }?.let { c ->
            ok("code" to "0000", "message" to "성공", "data" to json("car_number" to c.str("car_number"), "type_name" to c.str("type_name"),
                "in_date" to s.ms(c.str("in_date")), "dong" to c.str("dong"), "ho" to c.str("ho"), "reg_name" to c.str("reg_name"),
                "tag_name" to c.str("tag_name"), "memo" to c.str("memo")))
        } ?: parkFail("1001", "차량 정보가 없습니다.")
    }

    // visitor cars
    r("POST rest/carparking/manager/list/filter") {
        val k = q("car_number").trim()
        val from = q("start_date").let { if (it.length == 10) "$it 00:00" else it }
        val to = q("end_date").let { if (it.length == 10) "$it 23:59" else it }
        ok("items" to s.list("visitCars").filter { c ->
            (q("state").isEmpty() || q("state") == "ALL" || c.str("state") == q("state")) &&
                (q("dong").isEmpty() || c.str("dong") == q("dong")) && (q("ho").isEmpty() || c.str("ho") == q("ho")) &&
                (k.isEmpty() || (if (q("stype") == "number") listOf(c.str("car_number")) else listOf(c.str("car_number"), c.str("dong"), c.str("ho"))).any { it.contains(k) }) &&
                (from.isEmpty() || c.str("start_date") >= from) && (to.isEmpty() || c.str("start_date") <= to)
        }.sortedByDescending { it.str("start_date") }.map { s.visitCarView(it) })
    }
    r("GET rest/carparking/manager/options") { ok("items" to listOf(s.db.obj("visitCarOptions"))) }
    r("POST rest/carparking/manager/register") {
        val max = s.db.obj("visitCarOptions")?.int("max_parking_day") ?: 7
        val days = q("visit_days").toIntOrNull() ?: 0
        val start = q("start_date").let { if (it.length == 10) "$it 00:00" else it }
        when {
            q("car_number").isBlank() || q("car_number").length >= 15 -> fail("차량 번호를 확인해 주세요.")
            days !in 0..max -> fail("방문 기간은 최대 ${max}일까지 등록할 수 있습니다.")
            s.dt(start) == null -> fail("방문 일시를 확인해 주세요.")
            q("dong") == "0" && q("ho").isBlank() -> fail("방문 장소를 입력해 주세요.")
            q("dong") != "0" && s.household(q("dong"), q("ho")) == null -> fail("등록되지 않은 세대입니다.")
            else -> ok("idx" to s.add("visitCars", json("idx" to s.id(), "car_number" to q("car_number").trim(), "state" to q("state").ifEmpty { "HAD" },
                "start_date" to start.take(16), "days" to days, "dong" to q("dong"), "ho" to q("ho"), "owner_contact" to q("owner_contact"),
                "user_idx" to me)).long("idx"))
        }
    }
    r("POST rest/carparking/manager/state/update") {
        val c = s.find("visitCars", q("idx").toLongOrNull() ?: 0L) ?: return@r fail(NO_ITEM)
        if (q("state") !in setOf("RCV", "HAD", "CAN")) fail("변경할 상태를 선택해 주세요.") else { c.addProperty("state", q("state")); ok() }
    }

    // contracts
    r("GET $MC/contract/mobile/list") {
        val group = q("group").toLongOrNull() ?: 0L
        val months = q("dates").toIntOrNull() ?: 0
        val l = s.list("contracts").filter {
            (group <= 0 || it.long("group") == group) && (if (q("status") == "EXPIRED") s.expired(it) else !s.expired(it)) &&
                (months <= 0 || s.endsWithin(it, months))
        }.sortedWith(when (q("sorted")) {
            "price" -> compareByDescending<JsonObject> { s.price(it) }
            "term" -> compareByDescending<JsonObject> { s.termMonths(it) }
            "enddate" -> compareBy<JsonObject> { it.str("end").isEmpty() }.thenBy { it.str("end") }
            else -> compareByDescending<JsonObject> { it.str("created") }
        })
        contractReply("data" to pageData(l) { s.contractView(it) })
    }
    r("GET $MC/contract/mobile/summary") {
        val l = s.list("contracts")
        contractReply("data" to json("aptIdx" to s.aptIdx, "totalCnt" to l.size, "threeMonthCnt" to l.count { s.endsWithin(it, 3) },
            "sixMonthCnt" to l.count { s.endsWithin(it, 6) }, "nineMonthCnt" to l.count { s.endsWithin(it, 9) }))
    }
    r("GET $MC/contract/{idx}") { s.find("contracts", vl("idx"))?.let { contractReply("data" to s.contractView(it)) } ?: fail(NO_ITEM, "code" to "404") }
    r("GET $MC/group/my") { contractReply("data" to s.list("contractGroups")) }

    // votes
    r("GET $V/list/end/{b}/{n}") { votes(true) }
    r("GET $V/list/manager/{b}/{n}") { votes(false) }
    r("GET $V/checkVoterConfirm/{v}") {
        val vt = vote() ?: return@r fail(NO_ITEM)
        val u = user!!
        val h = s.household(u.str("dong"), u.str("ho"))
        if (h != null && h in s.electorate(vt) && s.voters(vt, h).any { it.str("name") == u.str("name") }) ok() else fail("선거인 명부에 없습니다.")
    }
    r("GET $V/options/{v}") {
        val vt = vote() ?: return@r fail(NO_ITEM)
        ok("items" to (0 until vt.arr("selection").size()).map { i ->
            json("idx" to vt.long("idx") * 100 + i + 1, "apt_idx" to s.aptIdx, "vote" to i,
                "vote_cnt" to vt.arr("ballots").objs().count { it.int("vote") == i + 1 })
        })
    }
    r("GET $V/pollbook/{v}/{dong}/{ho}") {
        val vt = vote() ?: return@r fail(NO_ITEM)
        val h = s.household(v("dong"), v("ho")) ?: return@r fail("세대 정보가 없습니다.")
        val rs = h.arr("residents").objs()
        val book = s.voters(vt, h)
        ok("items" to rs.map { r ->
            json("idx" to r.long("idx"), "name" to r.str("name"), "relations" to r.str("relations"), "existPollBook" to (h in s.electorate(vt) && r in book),
                "xperpUserCount" to rs.size, "xperpOwnerCount" to rs.count { it.bool("owner") }, "dong" to h.str("dong"), "ho" to h.str("ho"),
                "householderResident" to (r.str("relations") == "본인"), "livingOwner" to (r.bool("owner") && r.bool("living", true)),
                "notLivingOwner" to (r.bool("owner") && !r.bool("living", true)), "adult" to (s.age(r.str("birthday")) >= 19),
                "birthday" to r.str("birthday"))
        })
    }
    r("POST $V/election/ballot/check") {
        val vt = vote("vote_idx") ?: return@r fail(NO_ITEM)
        s.ballot(vt, q("dong"), q("ho"))?.let {
            ok("meta" to json("dong" to it.str("dong"), "ho" to it.str("ho"), "name" to it.str("name"), "str_regdate" to it.str("regdate")))
        } ?: fail("투표 내역이 없습니다.")
    }
    r("POST $V/submit/signature") { ballotReply(vote("vote_idx"), user!!.str("dong"), user.str("ho"), user.str("name"), "SELF") }
    r("POST $V/election/ballot/nojoin") { ballotReply(vote("vote_idx"), q("dong"), q("ho"), q("name"), q("ballot_type")) }
    r("GET $VE/{v}") {
        val vt = vote() ?: return@r fail(NO_ITEM)
        ok("items" to s.electorate(vt).groupBy { it.str("dong") }.mapValues { (_, hs) -> hs.count { s.ballot(vt, it.str("dong"), it.str("ho")) == null } })
    }
    r("GET $VE/{dong}/{v}") {
        val vt = vote() ?: return@r fail(NO_ITEM)
        ok("items" to s.electorate(vt).filter { it.str("dong") == v("dong") }.associate { h ->
            h.str("ho") to if (s.ballot(vt, h.str("dong"), h.str("ho")) != null) 0 else s.voters(vt, h).size.coerceAtLeast(1)
        })
    }
    r("GET $V/{v}") {
        val vt = vote() ?: return@r fail(NO_ITEM)
        ok("items" to json("vote" to s.voteView(vt, user), "selection" to vt.arr("selection").objs().map {
            it.deepCopy().put("viewType" to 0, "resMap" to JsonObject(), "resMaxCnt" to 0, "topVoteCnt" to 0, "isSelected" to false)
        }))
    }

    // approvals
    r("GET $AD/dashboard") {
        val all = approvals("all")
        val mine = all.filter { it.long("userIdx") == me }
        ok("items" to json("document_ing_count" to all.count { it.str("status") == "ING" }, "document_done_count" to all.count { it.str("status") == "DONE" },
            "my_confirm_necessity_count" to all.count { s.myTurn(it, me) }, "my_confirm_count" to all.count { confirmedBy(it) },
            "request_count" to all.count { it.str("request_status") == "REQUEST_WAIT" }, "my_draft_count" to mine.size,
            "my_draft_ing_count" to mine.count { it.str("status") == "ING" }, "my_draft_done_count" to mine.count { it.str("status") == "DONE" },
            "delete_document_count" to s.list("approvals").count { it.str("status") == "DEL" }))
    }
    r("GET $AD/list/{status}/{b}/{n}") { approvalList(approvals()) }
    r("GET $AD/list/my/draft/{status}/{b}/{n}") { approvalList(approvals().filter { it.long("userIdx") == me }) }
    r("GET $AD/list/my/confirm/{status}/{b}/{n}") { approvalList(approvals().filter { confirmedBy(it) }) }
    r("GET $AD/list/my/confirm/necessity/{status}/{b}/{n}") { approvalList(approvals().filter { s.myTurn(it, me) }) }
    r("GET $AD/request/list/status/{req}/{b}/{n}") {
        approvalList(approvals("all").filter { it.str("request_status", "NONE") != "NONE" && (v("req") == "NONE" || it.str("request_status") == v("req")) })
    }
    r("GET $AD/request/list/{status}/{b}/{n}") { approvalList(approvals().filter { it.str("request_status", "NONE") != "NONE" }) }
    r("GET $AD/request/user/{idx}") { s.find("approvals", vl("idx"))?.let { ok("items" to openInfo(it)) } ?: fail(NO_ITEM) }
    r("GET $AD/delete/list/{b}/{n}") {
        approvalList(s.list("approvals").filter { it.str("status") == "DEL" }.sortedByDescending { it.str("cretime") })
    }
    r("POST $AD/request/confirm") {
        val a = s.find("approvals", q("idx").toLongOrNull() ?: 0L) ?: return@r fail(NO_ITEM)
        if (a.str("request_status") != "REQUEST_WAIT") return@r fail("공개 요청을 기다리는 문서가 아닙니다.")
        a.addProperty("request_status", "REQUEST_CONFIRM")
        a.obj("open_request")?.put("confirm_user" to me, "confirm_time" to s.now())
        ok()
    }
    r("POST $AD/confirm") {
        val a = s.find("approvals", q("approval_document_idx").toLongOrNull() ?: 0L) ?: return@r fail(NO_ITEM)
        if (!s.myTurn(a, me)) return@r fail("결재할 차례가 아닙니다.")
        val sign = parts.firstOrNull { it.filename != null }?.let { "${it.filename} (${it.size} bytes)" }
        a.arr("line").objs()[s.turn(a)].put("done" to s.now(), "sign" to sign)
        if (s.turn(a) < 0) a.addProperty("status", "DONE")
        ok()
    }
    r("GET $AD/{idx}") { s.find("approvals", vl("idx"))?.let { ok("items" to listOf(s.approvalView(it, me))) } ?: fail(NO_ITEM) }
    return t
}
