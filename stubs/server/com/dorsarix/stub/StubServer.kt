// Stand-in for the service's REST server, which can't be had: an HTTP server on 127.0.0.1 that answers the app's API from data.json.
package com.dorsarix.stub

import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/** One request as the handlers see it: path values, query + form values, uploaded parts and the token's account. */
class Call(val s: Store, val vars: Map<String, String>, val p: Map<String, String>, val parts: List<Part>,
           val user: JsonObject?, val token: String?) {
    fun v(k: String) = vars[k] ?: ""
    fun vl(k: String) = v(k).toLongOrNull() ?: 0L
    fun vi(k: String) = v(k).toIntOrNull() ?: 0
    fun q(k: String) = p[k] ?: ""
    val me: Long get() = user?.long("idx") ?: 0L
}

/** "METHOD path/with/{vars}"; open routes need no auth-token. */
class Route(spec: String, val open: Boolean, val h: Call.() -> JsonObject) {
    val method = spec.substringBefore(' ')
    private val pattern = spec.substringAfter(' ').split('/')
    fun match(m: String, seg: List<String>): Map<String, String>? {
        if (m != method || seg.size != pattern.size) return null
        val vars = HashMap<String, String>()
        for (i in pattern.indices) {
            val p = pattern[i]
            if (p.startsWith("{")) vars[p.trim('{', '}')] = seg[i] else if (p != seg[i]) return null
        }
        return vars
    }
}

class StubServer private constructor(val store: Store) {
    private val pool: ExecutorService = Executors.newFixedThreadPool(4) { r -> Thread(r, "stub-server").apply { isDaemon = true } }
    private val http: HttpServer = HttpServer.create(InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0)
    private val routes = routes()

    val port: Int get() = http.address.port
    val url: String get() = "http://127.0.0.1:$port"

    /** Sets what the version check answers (data.json's meta), e.g. set("9.9.9", true) to demand an update. */
    fun set(version: String, force: Boolean) = apply {
        synchronized(store) { store.db.obj("meta")!!.apply { addProperty("androidVersion", version); addProperty("updateForce", force) } }
    }

    /** The requests served so far, as "METHOD /path" (the API host's prefix dropped), oldest first. */
    val requests: MutableList<String> = java.util.Collections.synchronizedList(ArrayList())

    /** The last 6-digit code reqSMS made for this phone. */
    fun lastSmsCode(phone: String): String? = synchronized(store) { store.sms[phone] }

    fun stop() {
        http.stop(0)
        pool.shutdownNow()
    }

    init {
        http.createContext("/") { ex -> respond(ex) }
        http.executor = pool
        http.start()
    }

    private fun respond(ex: HttpExchange) {
        val (status, body) = try {
            handle(ex)
        } catch (e: Exception) {
            500 to fail("일시적인 오류가 발생했습니다. 잠시 후 다시 시도해 주세요.")
        }
        val bytes = gson.toJson(body).toByteArray(Charsets.UTF_8)
        ex.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        ex.sendResponseHeaders(status, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    private fun handle(ex: HttpExchange): Pair<Int, JsonObject> {
        // Both hosts are this server: the API host's paths come with "/api_v2" already dropped,
        // and a path that still carries it is served the same.
        val seg = ex.requestURI.rawPath.split('/').filter { it.isNotEmpty() }.map { dec(it) }
            .let { if (it.firstOrNull().equals("api_v2", true)) it.drop(1) else it }
        requests.add(ex.requestMethod.uppercase() + " /" + seg.joinToString("/"))
        val params = LinkedHashMap<String, String>()
        form(ex.requestURI.rawQuery, params)
        val type = ex.requestHeaders.getFirst("Content-Type") ?: ""
        val body = ex.requestBody.use { it.readBytes() }
        val parts = if (type.startsWith("multipart/", true)) multipart(body, type) else emptyList()
        // String bodies are sent pre-encoded as form text (k=v&...), whatever content type they were given.
        if (parts.isEmpty() && !type.contains("json", true)) form(String(body, Charsets.UTF_8), params)
        parts.filter { it.filename == null }.forEach { params[it.name] = it.value }
        val token = ex.requestHeaders.getFirst("auth-token")
        synchronized(store) {
            for (r in routes) {
                val vars = r.match(ex.requestMethod.uppercase(), seg) ?: continue
                val user = store.user(token)
                if (!r.open && user == null) return 401 to json("success" to false, "auth" to false,
                    "error_msg" to NOT_LOGGED_IN, "code" to "401", "message" to "UNAUTHORIZED", "detail_message" to NOT_LOGGED_IN)
                return 200 to r.h(Call(store, vars, params, parts, user, token)).apply { if (!has("auth")) addProperty("auth", user != null) }
            }
        }
        return 404 to fail("요청한 주소를 찾을 수 없습니다.", "code" to "404")
    }

    private fun dec(s: String) = URLDecoder.decode(s.replace("+", "%2B"), "UTF-8")

    private fun form(raw: String?, into: MutableMap<String, String>) {
        raw?.split('&')?.filter { it.isNotEmpty() }?.forEach {
            into[URLDecoder.decode(it.substringBefore('='), "UTF-8")] = URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
        }
    }

    /** multipart/form-data: the boundary splits the body; each part has its headers, a blank line, then its bytes. */
    private fun multipart(body: ByteArray, type: String): List<Part> {
        val boundary = "--" + type.substringAfter("boundary=", "").trim('"', ' ').substringBefore(';')
        val text = String(body, Charsets.ISO_8859_1)
        return text.split(boundary).drop(1).filter { !it.startsWith("--") }.mapNotNull { chunk ->
            val head = chunk.substringBefore("\r\n\r\n", "")
            if (head.isEmpty()) return@mapNotNull null
            val data = chunk.substringAfter("\r\n\r\n").removeSuffix("\r\n")
            val disp = head.lines().firstOrNull { it.startsWith("Content-Disposition", true) } ?: ""
            fun attr(n: String) = Regex("""\b$n="([^"]*)"""").find(disp)?.groupValues?.get(1)?.let { utf8(it) }
            Part(attr("name") ?: "", attr("filename"), data.length, utf8(data))
        }
    }

    private fun utf8(s: String) = String(s.toByteArray(Charsets.ISO_8859_1), Charsets.UTF_8)

    companion object {
        const val NOT_LOGGED_IN = "로그인 정보가 없습니다. 다시 로그인해 주세요."

        /**
         * Starts the server on a free port of 127.0.0.1. data.json is read from ../stubs/server/data.json or
         * stubs/server/data.json from the working directory.
         */
        @JvmStatic
        fun start(): StubServer {
            val file = listOf("../stubs/server/data.json", "stubs/server/data.json").map { File(it) }
                .firstOrNull { it.isFile } ?: throw IllegalStateException("data.json not found (working directory ${File("").absolutePath})")
            return StubServer(Store.load(file))
        }
    }
}
