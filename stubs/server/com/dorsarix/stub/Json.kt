// Stand-in for the service's REST server, which can't be had: small JSON helpers over Gson's tree model.
package com.dorsarix.stub

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject

val gson: Gson = GsonBuilder().disableHtmlEscaping().create()

fun tree(v: Any?): JsonElement = when (v) {
    null -> JsonNull.INSTANCE
    is JsonElement -> v
    else -> gson.toJsonTree(v)
}

/** A JSON object from key/value pairs (values: JSON elements, strings, numbers, booleans, lists, maps). */
fun json(vararg kv: Pair<String, Any?>): JsonObject = JsonObject().put(*kv)

fun JsonObject.put(vararg kv: Pair<String, Any?>): JsonObject = apply { kv.forEach { (k, v) -> add(k, tree(v)) } }

fun Iterable<Any?>.toArr(): JsonArray = JsonArray().also { a -> forEach { a.add(tree(it)) } }

private fun JsonObject.prim(k: String): JsonElement? = get(k)?.takeUnless { it.isJsonNull }

fun JsonObject.str(k: String, d: String = ""): String =
    prim(k)?.let { if (it.isJsonPrimitive) it.asString else it.toString() }?.takeIf { it.isNotEmpty() } ?: d

fun JsonObject.long(k: String, d: Long = 0): Long = prim(k)?.let { runCatching { it.asLong }.getOrNull() } ?: d

fun JsonObject.int(k: String, d: Int = 0): Int = long(k, d.toLong()).toInt()

fun JsonObject.bool(k: String, d: Boolean = false): Boolean = prim(k)?.let { runCatching { it.asBoolean }.getOrNull() } ?: d

/** The array under k, created empty when missing. */
fun JsonObject.arr(k: String): JsonArray = get(k)?.takeIf { it.isJsonArray }?.asJsonArray ?: JsonArray().also { add(k, it) }

fun JsonObject.obj(k: String): JsonObject? = get(k)?.takeIf { it.isJsonObject }?.asJsonObject

fun JsonArray.objs(): List<JsonObject> = map { it.asJsonObject }

/** A reply; the server adds "auth" (whether the call carried a valid token). */
fun ok(vararg kv: Pair<String, Any?>): JsonObject = json("success" to true).put(*kv)

fun fail(msg: String, vararg kv: Pair<String, Any?>): JsonObject =
    json("success" to false, "error_msg" to msg, "detail_message" to msg).put(*kv)
