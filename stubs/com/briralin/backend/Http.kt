/*
 * Part of the backend stand-in (see BackendStandIn): routing, request parsing, JSON and the
 * server's error format {"error": {"code", "msg"}}, which the app's WithContextAndExceptionImpl
 * reads.
 */
package com.briralin.backend

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.sun.net.httpserver.HttpExchange
import java.net.URLDecoder
import java.nio.charset.StandardCharsets

class ApiError(val status: Int, val code: String, message: String) : RuntimeException(message)

/** A reply with a status other than 200, or with raw bytes instead of JSON. */
class Reply(val status: Int, val body: Any?, val contentType: String = "application/json")

typealias Handler = (Call) -> Any?

class Route(val method: String, pattern: String, val handler: Handler) {
    val segments = pattern.trim('/').split('/')
    val literals = segments.count { !it.startsWith("{") }

    fun match(method: String, path: List<String>): Map<String, String>? {
        if (method != this.method || path.size != segments.size) return null
        val params = HashMap<String, String>()
        for ((i, s) in segments.withIndex()) {
            if (s.startsWith("{")) params[s.trim('{', '}')] = path[i] else if (s != path[i]) return null
        }
        return params
    }
}

/** Collects routes; every Routes file adds its own with get/post/put/patch/delete. */
class RouteList {
    val routes = ArrayList<Route>()
    fun get(p: String, h: Handler) { routes += Route("GET", p, h) }
    fun post(p: String, h: Handler) { routes += Route("POST", p, h) }
    fun put(p: String, h: Handler) { routes += Route("PUT", p, h) }
    fun patch(p: String, h: Handler) { routes += Route("PATCH", p, h) }
    fun delete(p: String, h: Handler) { routes += Route("DELETE", p, h) }
}

class Router(private val routes: List<Route>) {

    fun handle(exchange: HttpExchange, store: Store, baseUrl: String) {
        // The body is read whole first, so that the connection is clean for the next request.
        val body = exchange.requestBody.use { it.readBytes() }
        val reply = try {
            val path = exchange.requestURI.rawPath.trim('/').split('/').map { decode(it) }
            // The route with the most literal segments wins ("stories/recommendations" over
            // "stories/{id}").
            val (route, params) = routes.mapNotNull { r -> r.match(exchange.requestMethod, path)?.let { r to it } }
                .maxByOrNull { it.first.literals }
                ?: throw ApiError(404, "NotFound", "No endpoint ${exchange.requestMethod} ${exchange.requestURI.rawPath}")
            val call = Call(exchange, params, body, store, baseUrl)
            val result = synchronized(store) { route.handler(call) }
            result as? Reply ?: Reply(200, result ?: emptyMap<String, Any?>())
        } catch (e: ApiError) {
            Reply(e.status, mapOf("error" to mapOf("code" to e.code, "msg" to (e.message ?: e.code))))
        } catch (e: Exception) {
            // A field of the wrong type or missing in the request reads as a bad request.
            val bad = e is ClassCastException || e is NullPointerException
            Reply(if (bad) 400 else 500, mapOf("error" to mapOf("code" to if (bad) "BadRequest" else "InternalError", "msg" to e.toString())))
        }
        val bytes = when (val out = reply.body) {
            is ByteArray -> out
            else -> Json.write(out).replace(BASE, baseUrl).toByteArray(StandardCharsets.UTF_8)
        }
        exchange.responseHeaders.add("Content-Type", reply.contentType)
        exchange.sendResponseHeaders(reply.status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    companion object {
        /** Seed and stored URLs start with this; it becomes the server's base URL on the way out. */
        const val BASE = "{base}"
        fun decode(s: String): String = URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8)
    }
}

class Call(
    private val exchange: HttpExchange,
    private val params: Map<String, String>,
    val bytes: ByteArray,
    val store: Store,
    val baseUrl: String,
) {
    private val query: Map<String, List<String>> by lazy {
        (exchange.requestURI.rawQuery ?: "").split('&').filter { it.isNotEmpty() }.map {
            val k = it.substringBefore('=')
            Router.decode(k) to Router.decode(it.substringAfter('=', ""))
        }.groupBy({ it.first }, { it.second })
    }

    fun path(name: String): String = params.getValue(name)
    fun query(name: String): String? = query[name]?.firstOrNull()
    fun queryList(name: String): List<String> = query[name].orEmpty()
    fun queryInt(name: String, default: Int): Int = query(name)?.toIntOrNull() ?: default
    fun header(name: String): String? = exchange.requestHeaders.getFirst(name)
    fun contentType(): String = header("Content-Type") ?: ""

    /** The JSON body as a map; an empty body reads as an empty map. */
    val body: Map<String, Any?> by lazy {
        if (bytes.isEmpty()) emptyMap() else {
            @Suppress("UNCHECKED_CAST")
            runCatching { Json.read(String(bytes, StandardCharsets.UTF_8)) }.getOrNull() as? Map<String, Any?>
                ?: throw ApiError(400, "BadRequest", "Expected a JSON object")
        }
    }

    fun str(name: String): String = body[name] as? String ?: throw ApiError(400, "BadRequest", "$name is required")
    fun strOrNull(name: String): String? = body[name] as? String

    /**
     * The signed-in user: the Authorization bearer token must be one this server issued. A token it
     * no longer knows is a missing session (the app signs out); a call with no token was never signed in.
     */
    val user: User by lazy {
        val token = header("Authorization")?.removePrefix("Bearer ")?.trim()
        if (token.isNullOrEmpty()) throw ApiError(401, "Unauthorized", "Sign in first")
        store.userForToken(token) ?: throw ApiError(401, "MissingSession", "No valid session; sign in again")
    }

    val token: String? get() = header("Authorization")?.removePrefix("Bearer ")?.trim()

    /** The user if a valid token came along, else null (for calls made before sign-in too). */
    val userOrNull: User? get() = token?.let { store.userForToken(it) }

    /** The offset/limit slice of a list, as the app's paging sources ask for it. */
    fun <T> page(list: List<T>, offsetName: String = "offset", limitName: String = "limit"): List<T> =
        slice(list, queryInt(offsetName, 0), queryInt(limitName, list.size))

    fun url(path: String): String = baseUrl + path.trimStart('/')
}

fun <T> slice(list: List<T>, offset: Int, limit: Int): List<T> =
    if (offset >= list.size || limit <= 0) emptyList() else list.subList(maxOf(offset, 0), minOf(list.size, offset + limit))

object Json {
    private val adapter: JsonAdapter<Any> = Moshi.Builder().build().adapter(Any::class.java)

    /** Parses JSON; whole numbers come back as Long, other numbers as Double. */
    fun read(text: String): Any? = normalize(adapter.fromJson(text))

    fun write(value: Any?): String = if (value == null) "" else adapter.toJson(value)

    private fun normalize(v: Any?): Any? = when (v) {
        is Map<*, *> -> LinkedHashMap<String, Any?>().also { m -> v.forEach { (k, x) -> m[k as String] = normalize(x) } }
        is List<*> -> v.mapTo(ArrayList()) { normalize(it) }
        is Double -> if (v == Math.rint(v) && Math.abs(v) < 1e15) v.toLong() else v
        else -> v
    }
}
