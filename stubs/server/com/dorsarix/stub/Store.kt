// Stand-in for the service's REST server, which can't be had: its data (loaded from data.json, kept in memory) and the JSON views the app reads.
package com.dorsarix.stub

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import java.io.File
import java.security.SecureRandom
import java.time.Duration
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.Period
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.UUID

/** One uploaded multipart field: a file when filename is set, else a plain value. */
class Part(val name: String, val filename: String?, val size: Int, val value: String)

class Store(val db: JsonObject) {
    /** token -> account idx */
    val tokens = LinkedHashMap<String, Long>()
    /** phone -> last SMS code sent; phone -> code the phone has confirmed */
    val sms = HashMap<String, String>()
    val smsChecked = HashMap<String, String>()
    private val pending = HashMap<Long, MutableList<JsonObject>>()
    private val random = SecureRandom()
    private var nextId = 100000L
    val today: LocalDate = LocalDate.now()

    init { resolve(db) }

    companion object {
        val DT: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")
        private val REL = Regex("""@([+-]?\d+)( \d\d:\d\d)?""")
        private val IMAGES = setOf("jpg", "jpeg", "png", "gif", "bmp", "webp")
        fun load(file: File) = Store(gson.fromJson(file.readText(Charsets.UTF_8), JsonObject::class.java))
    }

    /** Turns "@+N" / "@-N HH:mm" into dates relative to the day the server starts. */
    private fun resolve(e: JsonElement): JsonElement {
        when {
            e.isJsonObject -> e.asJsonObject.entrySet().forEach { it.setValue(resolve(it.value)) }
            e.isJsonArray -> e.asJsonArray.let { a -> for (i in 0 until a.size()) a.set(i, resolve(a[i])) }
            e.isJsonPrimitive && e.asJsonPrimitive.isString -> REL.matchEntire(e.asString)?.let { m ->
                return JsonPrimitive(today.plusDays(m.groupValues[1].toLong()).toString() + m.groupValues[2])
            }
        }
        return e
    }

    fun id() = nextId++
    fun now(): String = LocalDateTime.now().format(DT)
    fun smsCode(): String = String.format("%06d", random.nextInt(1000000))
    fun list(k: String): MutableList<JsonObject> = db.arr(k).objs().toMutableList()
    fun add(k: String, o: JsonObject) = o.also { db.arr(k).add(it) }
    fun remove(k: String, o: JsonObject) = db.arr(k).remove(o)
    fun find(k: String, idx: Long) = list(k).firstOrNull { it.long("idx") == idx }

    val apt: JsonObject get() = db.obj("apt")!!
    val aptIdx: Long get() = apt.long("idx")

    // ---- dates ----
    fun dt(s: String): LocalDateTime? = runCatching {
        if (s.length <= 10) LocalDate.parse(s).atStartOfDay() else LocalDateTime.parse(s.take(16), DT)
    }.getOrNull()
    fun ms(s: String): Long = dt(s)?.atZone(ZoneId.systemDefault())?.toInstant()?.toEpochMilli() ?: 0L
    fun period(s: String) = s.take(10).replace('-', '.')
    /** "yyyy-MM-dd HH:mm" with seconds, and as ISO local date-time (the forms some screens parse) */
    fun secs(s: String) = if (s.length == 16) "$s:00" else s
    fun iso(s: String) = dt(s)?.format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")) ?: s
    fun isNew(s: String) = dt(s)?.isAfter(LocalDateTime.now().minusDays(1)) ?: false
    fun age(birth: String) = runCatching { Period.between(LocalDate.parse(birth), today).years }.getOrDefault(0)
    fun remain(end: String) = dt(end)?.takeIf { it.isAfter(LocalDateTime.now()) }
        ?.let { "D-" + Duration.between(LocalDateTime.now(), it).toDays() } ?: ""

    // ---- people ----
    fun account(idx: Long) = find("accounts", idx)
    fun accountByPhone(phone: String) = list("accounts").firstOrNull { it.str("phone") == phone }
    fun user(token: String?): JsonObject? = token?.let { tokens[it] }?.let { account(it) }
    fun newToken(u: JsonObject): String = UUID.randomUUID().toString().replace("-", "").also { tokens[it] = u.long("idx") }

    class Res(val h: JsonObject, val r: JsonObject)
    fun residents(): List<Res> = list("households").flatMap { h -> h.arr("residents").objs().map { Res(h, it) } }
    fun household(dong: String, ho: String) = list("households").firstOrNull { it.str("dong") == dong && it.str("ho") == ho }

    /** name, nickname, authority, dong, ho, phone and title of a manager account or a resident */
    fun person(idx: Long): JsonObject {
        account(idx)?.let {
            return json("name" to it.str("name"), "nickname" to it.str("nickname", it.str("name")), "authority" to it.int("authority"),
                "dong" to it.str("dong"), "ho" to it.str("ho"), "phone" to it.str("phone"), "title" to it.str("title"))
        }
        residents().firstOrNull { it.r.long("idx") == idx }?.let {
            return json("name" to it.r.str("name"), "nickname" to it.r.str("nickname", it.r.str("name")), "authority" to 1,
                "dong" to it.h.str("dong"), "ho" to it.h.str("ho"), "phone" to it.r.str("phone"), "title" to "")
        }
        return json("name" to "알 수 없음", "nickname" to "알 수 없음", "authority" to 0, "dong" to "", "ho" to "", "phone" to "", "title" to "")
    }

    fun aptInfo(u: JsonObject): JsonObject =
        apt.deepCopy().put("authority" to u.int("authority"), "options" to gson.toJson(apt.obj("options")))

    /** ResLogIn: the account as AptItem with its token and apartment */
    fun loginReply(u: JsonObject, token: String) = ok("auth" to true,
        "meta_user_pw_default" to u.bool("pwDefault"), "meta" to db.obj("meta"),
        "items" to listOf(json("idx" to u.long("idx"), "apt_idx" to aptIdx, "phone" to u.str("phone"), "password" to "",
            "dong" to u.str("dong"), "ho" to u.str("ho"), "name" to u.str("name"), "nickname" to u.str("nickname"),
            "birthdate" to u.str("birthdate"), "authority" to u.int("authority"), "moddate" to ms(apt.str("regdate")),
            "regdate" to ms(apt.str("regdate")), "authToken" to token, "status" to 1, "livetype" to 0, "position" to 0,
            "movein_date" to "", "str_livetype" to "", "str_position" to u.str("title"), "employe_idx" to u.long("idx"),
            "age" to age(u.str("birthdate")), "sex" to u.str("sex"), "barcode" to "", "aptInfo" to aptInfo(u))))

    // ---- categories ----
    class Cat(val g: JsonObject, val c: JsonObject, val news: Boolean, val order: Int)
    fun categories(): List<Cat> = listOf("newsGroups" to true, "loungeGroups" to false).flatMap { (k, news) ->
        list(k).flatMap { g -> g.arr("categoryList").objs().mapIndexed { i, c -> Cat(g, c, news, i + 1) } }
    }
    fun category(idx: Long) = categories().firstOrNull { it.c.long("idx") == idx }
    val complaintCat: Long get() = categories().first { it.c.bool("complaintCategory") }.c.long("idx")
    fun isNewsCat(idx: Long) = category(idx)?.news == true
    fun isComplaint(b: JsonObject) = b.long("category_idx") == complaintCat

    fun categoryView(k: Cat) = json("idx" to k.c.long("idx"), "aptIdx" to aptIdx, "categoryIdx" to k.c.long("idx"),
        "name" to k.c.str("name"), "regdate" to apt.str("regdate"), "type" to (if (k.news) 0 else 1), "orderno" to k.order,
        "news" to (if (k.news) 1 else 0), "groupIdx" to k.g.long("idx"), "groupOrderno" to 1, "clubIdx" to 0, "readType" to 0,
        "writeType" to 0, "authType" to 0, "status" to 1, "write_rights" to true,
        "board_count" to list("boards").count { it.long("category_idx") == k.c.long("idx") }, "boardAuthType" to "ALL",
        "boardAuthtypeToString" to "전체", "loungeCategory" to !k.news, "notifyToManager" to true, "notifyToResident" to true,
        "unionCategory" to false, "complaintCategory" to k.c.bool("complaintCategory"), "hidden" to false)

    /** The complaint category in ComplaintCategoryIdx's names */
    fun complaintCategoryIdx(): JsonObject = categoryView(category(complaintCat)!!).apply {
        add("writeRights", remove("write_rights")); add("boardCount", remove("board_count"))
    }

    /** BoardItem: a category group with its categories */
    fun groupView(k: String, news: Boolean) = list(k).mapIndexed { i, g ->
        val cats = categories().filter { it.g.long("idx") == g.long("idx") }.map { categoryView(it) }
        json("idx" to g.long("idx"), "apt_idx" to aptIdx, "name" to g.str("name"), "type" to (if (news) 0 else 1), "orderno" to i + 1,
            "cretime" to ms(apt.str("regdate")), "modtime" to ms(apt.str("regdate")), "categoryCount" to cats.size,
            "complaintTypeCount" to 0, "categoryList" to cats, "categoryNews" to news, "complNews" to false)
    }

    fun complType(idx: Long): Pair<JsonObject, JsonObject>? = list("complaintGroups")
        .flatMap { g -> g.arr("complTypeList").objs().map { g to it } }.firstOrNull { it.second.long("idx") == idx }

    fun complaintGroupView() = list("complaintGroups").mapIndexed { i, g ->
        val types = g.arr("complTypeList").objs().mapIndexed { j, t ->
            json("idx" to t.long("idx"), "aptIdx" to aptIdx, "name" to t.str("name"), "status" to 1, "orderno" to j + 1,
                "cretime" to ms(apt.str("regdate")), "groupIdx" to g.long("idx"),
                "board_count" to list("boards").count { it.long("complaint_type") == t.long("idx") }, "new" to false)
        }
        json("idx" to g.long("idx"), "apt_idx" to aptIdx, "name" to g.str("name"), "type" to 0, "cretime" to ms(apt.str("regdate")),
            "modtime" to ms(apt.str("regdate")), "categoryCount" to 0, "complaintTypeCount" to types.size, "categoryNews" to false,
            "complNews" to true, "complTypeList" to types, "orderno" to i + 1)
    }

    // ---- files ----
    fun fileView(f: JsonObject): JsonObject {
        val name = f.str("org_filename")
        val ext = name.substringAfterLast('.', "").lowercase()
        val replaced = f.str("replaced_filename", "f" + f.long("idx") + if (ext.isEmpty()) "" else ".$ext")
        val image = f.str("type", if (ext in IMAGES) "image" else "file") == "image"
        return json("idx" to f.long("idx"), "mapping_type" to f.str("mapping_type", "board"), "regdate" to f.str("regdate", apt.str("regdate")),
            "filepath" to "/upload", "org_filename" to name, "replaced_filename" to replaced,
            "thumb_filename" to (if (image) "thumb_$replaced" else ""), "fileFullPathUrl" to "https://cdn.example/upload/$replaced",
            "type" to (if (image) "image" else "file"), "filesize" to f.long("filesize"), "ext" to ext, "status" to 0)
    }
    fun files(o: JsonObject) = o.arr("files").objs().map { fileView(it) }

    /** FileData of contracts and government documents; a government document's downloadPath is relative to the service's host. */
    fun fileData(f: JsonObject, relative: Boolean = false) = fileView(f).let {
        val path = if (relative) it.str("filepath") + "/" + it.str("replaced_filename") else it.str("fileFullPathUrl")
        json("idx" to it.long("idx"), "downloadPath" to path, "uploadName" to it.str("org_filename"),
            "fileType" to if (it.str("type") == "image") "IMAGE" else "FILE")
    }

    /** Keeps the uploaded file parts; they join a post, comment or sign under [key]. */
    fun upload(parts: List<Part>, kind: String): List<JsonObject> = parts.filter { it.filename != null }.map { p ->
        val ext = p.filename!!.substringAfterLast('.', "").lowercase()
        json("idx" to id(), "org_filename" to p.filename, "replaced_filename" to UUID.randomUUID().toString() + if (ext.isEmpty()) "" else ".$ext",
            "filesize" to p.size, "regdate" to now(), "mapping_type" to kind)
    }
    fun pend(key: Long, f: List<JsonObject>) { pending.getOrPut(key) { ArrayList() }.addAll(f) }
    fun takePending(key: Long): List<JsonObject> = pending.remove(key) ?: emptyList()
    fun uploadedView(f: JsonObject) = fileView(f).let {
        json("idx" to it.long("idx"), "filesize" to it.long("filesize"), "filename" to it.str("org_filename"), "imagealign" to "center",
            "orgin" to it.str("org_filename"), "replaced" to it.str("fileFullPathUrl"), "originalurl" to it.str("fileFullPathUrl"),
            "thumburl" to "https://cdn.example/upload/" + it.str("thumb_filename", it.str("replaced_filename")))
    }

    // ---- boards and comments ----
    val latest: Comparator<JsonObject> = compareByDescending<JsonObject> { it.str("regdate") }.thenByDescending { it.long("idx") }
    fun comments(boardIdx: Long) = list("comments").filter { it.long("board_idx") == boardIdx }

    fun boardView(b: JsonObject, me: Long): JsonObject {
        val p = person(b.long("user_idx"))
        val cat = category(b.long("category_idx"))
        val ct = complType(b.long("complaint_type"))
        val handler = b.long("handler").takeIf { it > 0 }?.let { person(it) }
        val fs = files(b)
        val reg = b.str("regdate")
        val n = comments(b.long("idx")).size
        return json("idx" to b.long("idx"), "title" to b.str("title"), "content" to b.str("content"), "comment" to null, "hit" to b.int("hit"),
            "comment_count" to n, "comment_total_count" to n, "read" to false,
            "str_type" to (ct?.second?.str("name") ?: cat?.c?.str("name") ?: ""), "type" to (if (isComplaint(b)) 20 else 101),
            "files" to fs, "user_idx" to b.long("user_idx"), "category_idx" to b.long("category_idx"), "isTop" to b.bool("top"),
            "device" to b.str("device", "W"), "new" to isNew(reg), "remainDate" to "", "metaType" to 0,
            "category_name" to (cat?.c?.str("name") ?: ""), "commentRights" to true, "user_authority" to p.int("authority"),
            "complaint_type" to b.long("complaint_type"), "userPhone" to p.str("phone"), "complaint_status" to b.int("complaint_status"),
            "aptname" to apt.str("name"), "top" to b.bool("top"), "user_accu_flag" to false, "isChengamXi" to false,
            "hidden" to b.bool("hidden"), "hiddenView" to b.bool("hidden"), "blinded" to b.bool("blinded"), "isMyCommentMode" to false,
            "name" to p.str("name"), "nickname" to p.str("nickname"), "realNickName" to p.str("nickname"),
            "dong" to b.str("dong"), "ho" to b.str("ho"), "complaint_group_name" to (ct?.first?.str("name") ?: ""),
            "complaint_handle_empl_name" to (handler?.str("name") ?: ""), "complaint_handle_empl_title" to (handler?.str("title") ?: ""),
            "election_officer_title" to "", "resident_leader_title" to "", "time_regdate" to secs(reg), "period_regdate" to period(reg),
            "category" to cat?.let { json("idx" to it.c.long("idx"), "aptIdx" to aptIdx, "name" to it.c.str("name")) },
            "isHeader" to false, "dorsarixSystemArticle" to false, "attach_img_count" to fs.count { it.str("type") == "image" },
            "handle_comment" to b.str("handle_comment"))
    }

    fun path(c: JsonObject) = c.str("path", c.long("idx").toString())

    fun commentView(c: JsonObject, me: Long): JsonObject {
        val p = person(c.long("user_idx"))
        val reg = c.str("regdate")
        return json("idx" to c.long("idx"), "title" to "", "content" to c.str("content"), "path" to path(c), "parent" to null,
            "user_idx" to c.long("user_idx"), "status" to 0, "new" to isNew(reg), "user_authority" to p.int("authority"),
            "hasRights" to (c.long("user_idx") == me), "matchingIdx" to false, "blinded" to false, "name" to p.str("name"),
            "realNickName" to p.str("nickname"), "mAptIdx" to aptIdx, "aptname" to apt.str("name"), "nickname" to p.str("nickname"),
            "period_regdate" to period(reg), "time_regdate" to reg, "files" to files(c), "user_accu_flag" to false,
            "user_phone" to p.str("phone"), "user_dong" to p.str("dong"), "user_ho" to p.str("ho"), "comment_type" to "DEFAULT",
            "personalBlindContent" to false, "attachUserProfileThumbnailUrl" to "", "election_officer_title" to "",
            "resident_leader_title" to "", "user_status" to 0)
    }

    /** Threads in the given order of their first comment ("asc" or "desc"), replies after their parent. */
    fun sortedComments(boardIdx: Long, order: String): List<JsonObject> {
        fun key(c: JsonObject) = path(c).split('/').map { it.toLongOrNull() ?: 0L }
        return comments(boardIdx).sortedWith(Comparator { a, b ->
            val x = key(a); val y = key(b)
            val root = if (order == "desc") y[0].compareTo(x[0]) else x[0].compareTo(y[0])
            if (root != 0) root else (x.zip(y).map { (i, j) -> i.compareTo(j) }.firstOrNull { it != 0 } ?: x.size.compareTo(y.size))
        })
    }

    // ---- votes ----
    fun electorate(v: JsonObject) = list("households").filter { v.int("type") != 1 || v.str("filter").isEmpty() || it.str("dong") == v.str("filter") }
    fun voters(v: JsonObject, h: JsonObject) = h.arr("residents").objs()
        .filter { r -> age(r.str("birthday")) >= 19 && v.arr("excluded").none { it.asLong == r.long("idx") } }
    fun ballot(v: JsonObject, dong: String, ho: String) = v.arr("ballots").objs().firstOrNull { it.str("dong") == dong && it.str("ho") == ho }

    fun voteView(v: JsonObject, me: JsonObject?) = json("idx" to v.long("idx"), "title" to v.str("title"), "content" to v.str("content"),
        "curVoteCount" to v.arr("ballots").size(), "isVote" to (if (me != null && ballot(v, me.str("dong"), me.str("ho")) != null) 1 else 0),
        "status" to v.str("status"), "remaindate" to remain(v.str("enddate")), "enddate" to v.str("enddate"), "type" to v.int("type"),
        "filter" to v.str("filter"), "files" to files(v), "startdate" to v.str("startdate"),
        "total_vote_count" to electorate(v).size, "nickname" to v.str("nickname"))

    /** Records one household's ballot; answers the refusal message, or null when taken. */
    fun castBallot(v: JsonObject, dong: String, ho: String, name: String, choice: Int, type: String, sign: String?): String? {
        if (v.str("status") != "진행중") return "투표 기간이 아닙니다."
        if (electorate(v).none { it.str("dong") == dong && it.str("ho") == ho }) return "투표 대상 세대가 아닙니다."
        if (ballot(v, dong, ho) != null) return "이미 투표한 세대입니다."
        if (choice !in 1..v.arr("selection").size()) return "선택 항목이 올바르지 않습니다."
        v.arr("ballots").add(json("dong" to dong, "ho" to ho, "name" to name, "vote" to choice, "ballot_type" to type, "regdate" to now(), "sign" to sign))
        return null
    }

    // ---- approvals ----
    /** index of the line row whose turn it is, -1 when none */
    fun turn(a: JsonObject) = if (a.str("status") == "ING") a.arr("line").objs().indexOfFirst { it.str("done").isEmpty() } else -1
    fun myTurn(a: JsonObject, me: Long) = turn(a).let { it >= 0 && a.arr("line").objs()[it].long("user_idx") == me }

    private val docStatus = mapOf("ING" to "진행중", "DONE" to "완료", "DEL" to "삭제")
    private val reqStatus = mapOf("NONE" to "없음", "REQUEST_WAIT" to "공개 요청", "REQUEST_CONFIRM" to "공개 승인")

    fun approvalView(a: JsonObject, me: Long): JsonObject {
        val drafter = person(a.long("userIdx"))
        val t = turn(a)
        val rows = a.arr("line").objs().mapIndexed { i, r ->
            val p = person(r.long("user_idx"))
            val done = r.str("done")
            val st = when { done.isNotEmpty() -> "CONFIRM" to "승인"; i == t -> "WAIT" to "대기"; else -> "NONE" to "예정" }
            json("idx" to a.long("idx") * 100 + i, "title" to "", "content" to "", "approval_document_idx" to a.long("idx"),
                "user_idx" to r.long("user_idx"), "govIdx" to 0, "user_name" to p.str("name"), "user_title" to p.str("title"),
                "orderno" to i + 1, "document_approval_time" to done,
                "user_type" to (if (i == 0) json("value" to "DRAFTER", "view_name" to "기안") else json("value" to "APPROVER", "view_name" to "결재")),
                "user_status" to json("value" to st.first, "view_name" to st.second),
                "rightDocumentConfirm" to (i == t && r.long("user_idx") == me), "doneDocumentConfirm" to done.isNotEmpty())
        }
        val del = a.obj("deleted")
        val cat = a.str("category")
        return json("idx" to a.long("idx"), "title" to a.str("title"), "content" to a.str("content"), "aptIdx" to aptIdx,
            "userIdx" to a.long("userIdx"), "user_title" to drafter.str("title"), "user_name" to drafter.str("name"),
            "category_type" to json("value" to cat, "view_name" to (db.obj("approvalCategories")?.str(cat) ?: cat)),
            "document_retention_period_year" to a.int("retention"), "document_number" to a.str("document_number"),
            "approval_due_date" to a.str("approval_due_date"),
            "document_status" to json("value" to a.str("status"), "view_name" to docStatus[a.str("status")]),
            "document_request_status" to json("value" to a.str("request_status", "NONE"), "view_name" to reqStatus[a.str("request_status", "NONE")]),
            "document_delete_history" to json("userName" to (del?.let { person(it.long("user_idx")).str("name") } ?: ""),
                "reason" to (del?.str("reason") ?: ""), "delete_time" to (del?.str("time") ?: ""),
                "user_title" to (del?.let { person(it.long("user_idx")).str("title") } ?: "")),
            "cretime" to a.str("cretime"), "modtime" to (rows.map { it.str("document_approval_time") }.maxOrNull() ?: a.str("cretime")),
            "rightDocumentConfirm" to myTurn(a, me), "approval_user_list" to rows, "attach_files" to files(a))
    }

    // ---- contracts ----
    fun expired(c: JsonObject) = c.str("end").isNotEmpty() && LocalDate.parse(c.str("end")).isBefore(today)
    fun endsWithin(c: JsonObject, months: Int) = !expired(c) && c.str("end").isNotEmpty() && !LocalDate.parse(c.str("end")).isAfter(today.plusMonths(months.toLong()))
    fun termMonths(c: JsonObject) = if (c.str("end").isEmpty()) 0L else Period.between(LocalDate.parse(c.str("start")), LocalDate.parse(c.str("end"))).toTotalMonths()
    fun price(c: JsonObject) = c.arr("prices").objs().sumOf { it.long("supplyPrice") + it.long("taxPrice") }

    fun contractView(c: JsonObject) = json("idx" to c.long("idx"), "title" to c.str("title"), "content" to c.str("content"),
        "targetName" to c.str("targetName"), "viewStatus" to (if (expired(c)) "EXPIRED" else "VISIBLE"), "contractType" to c.str("contractType"),
        "contractForm" to c.str("contractForm"), "name" to c.str("name"),
        "contractDate" to json("startDate" to c.str("start"), "endDate" to c.str("end"),
            "termDate" to (if (c.str("end").isEmpty()) null else termMonths(c).toString()), "contractDateType" to c.str("dateType", "DATED")),
        "contractPriceList" to c.arr("prices"), "fileDataList" to c.arr("files").objs().map { fileData(it) })

    // ---- the rest ----
    fun govView(g: JsonObject): JsonObject = g.deepCopy().apply { remove("files") }.put("sendDate" to iso(g.str("sendDate")), "deadLine" to iso(g.str("deadLine")),
        "dateTime" to json("createDate" to g.str("sendDate"), "modDate" to g.str("sendDate")),
        "fileDataList" to g.arr("files").objs().map { fileData(it, relative = true) }, "cityUserInfo" to db.obj("govUser"), "isHeader" to false)

    fun surveyQuestions(s: JsonObject) = s.arr("questions").objs().mapIndexed { i, q ->
        val counts = q.arr("counts").map { it.asInt }
        val total = counts.sum()
        json("position" to i + 1, "title" to q.str("title"), "type" to q.int("type"),
            "exampleList" to q.arr("examples").mapIndexed { j, e ->
                val n = counts.getOrElse(j) { 0 }
                json("example" to e.asString, "answer" to "", "count" to n, "rate" to if (total == 0) 0.0 else Math.round(n * 1000.0 / total) / 10.0)
            },
            "subjectiveList" to q.arr("answers").map { json("example" to "", "answer" to it.asString, "count" to 1, "rate" to 0.0) })
    }

    fun surveyView(s: JsonObject) = json("idx" to s.long("idx"), "title" to s.str("title"), "content" to s.str("content"),
        "read_State" to "", "curSurveyCount" to s.int("participants"), "remaindate" to remain(s.str("enddate")), "join" to s.bool("join"),
        "new" to isNew(s.str("startdate")), "status" to s.str("status"), "startdate" to s.str("startdate"), "enddate" to s.str("enddate"),
        "questionCount" to s.arr("questions").size(), "questionList" to surveyQuestions(s))

    fun reservationView(r: JsonObject): JsonObject {
        val open = r.str("status") == "ING"
        val options = r.arr("options").objs().map { o ->
            json("idx" to o.long("idx"), "title" to o.str("title"), "isSelected" to false, "isMyReservation" to false,
                "participant_count" to o.arr("results").size(), "userReservResults" to o.arr("results").objs().map {
                    json("idx" to it.long("idx"), "reservIdx" to r.long("idx"), "reservOptionIdx" to o.long("idx"), "status" to it.str("status"),
                        "status_txt" to it.str("status_txt"), "reservReqType" to "NORMAL")
                })
        }
        return r.deepCopy().put("options" to options, "files" to files(r), "reserv_available" to open, "canReserve" to open,
            "reserv_available_txt" to (if (open) "예약 가능" else "예약 불가"), "modDate" to r.str("viewdate"))
    }

    fun reservationDetail(r: JsonObject): JsonObject {
        val v = reservationView(r)
        val results = r.arr("options").objs().flatMap { o ->
            o.arr("results").objs().map {
                json("idx" to it.long("idx"), "reservIdx" to r.long("idx"), "reservOptionIdx" to o.long("idx"), "status" to it.str("status"),
                    "statusTxt" to it.str("status_txt"), "dong" to it.str("dong"), "ho" to it.str("ho"), "name" to it.str("name"),
                    "phone" to it.str("phone"), "regdate" to it.str("regdate"), "moddate" to it.str("regdate"))
            }
        }
        return v.put("enddate" to secs(r.str("enddate")), "metadata" to json("reserv_available" to v.bool("reserv_available"), "message" to v.str("reserv_available_txt"),
                "code" to 0, "reservOptionIdx" to 0),
            "reservOptionList" to v.get("options"), "reservResults" to results,
            "reservResult" to json("idx" to 0, "reservIdx" to r.long("idx"), "reservOptionIdx" to 0, "status" to "", "statusTxt" to "",
                "dong" to "", "ho" to "", "name" to "", "phone" to "", "regdate" to "", "moddate" to ""))
    }

    fun visitCarView(c: JsonObject) = json("idx" to c.long("idx"), "car_number" to c.str("car_number"), "state" to c.str("state"),
        "start_date" to c.str("start_date"), "end_date" to (dt(c.str("start_date"))?.plusDays(c.long("days", 1))?.format(DT) ?: ""),
        "dong" to c.str("dong"), "ho" to c.str("ho"))

    fun noticeRead(n: JsonObject, me: Long) = n.arr("readBy").any { it.asLong == me }
}
