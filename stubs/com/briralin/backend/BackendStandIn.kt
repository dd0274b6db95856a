/*
 * Stands in for the app's own backend server (the host behind BuildConfigAccessor.baseUrl), which
 * can't be had here. It answers, on 127.0.0.1, the endpoints that the Retrofit services in
 * com.briralin.data.service.* and com.briralin.data_groups.service.* declare and the app calls,
 * in the JSON shapes of their DTOs. Users, tokens and everything the app posts are kept in memory;
 * content comes from seed.json beside this file.
 */
package com.briralin.backend

import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.Executors

object BackendStandIn {
    private var server: HttpServer? = null
    private var store: Store? = null

    /** The base URL of the running server ("http://127.0.0.1:port/"), or null when stopped. */
    @Volatile
    var baseUrl: String? = null
        private set

    /**
     * Starts the server on a free port (or the given one) and returns its base URL. Calling it
     * again while running returns the same URL.
     */
    @JvmStatic
    @JvmOverloads
    @Synchronized
    fun start(port: Int = 0): String {
        baseUrl?.let { return it }
        val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        val url = "http://127.0.0.1:${http.address.port}/"
        val newStore = Store(Seed.load())
        val router = Router(Routes.all())
        http.createContext("/") { exchange -> router.handle(exchange, newStore, url) }
        http.executor = Executors.newFixedThreadPool(4) { r -> Thread(r, "backend-stand-in").apply { isDaemon = true } }
        http.start()
        server = http
        store = newStore
        baseUrl = url
        return url
    }

    @JvmStatic
    @Synchronized
    fun stop() {
        server?.stop(0)
        server = null
        store = null
        baseUrl = null
    }

    /** The last verification code "sent" by SMS to this phone number (there is no SMS here). */
    @JvmStatic
    fun lastSmsCode(phone: String): String? = store?.let { synchronized(it) { it.smsCodes[phone] } }

    @JvmStatic
    fun main(args: Array<String>) {
        val url = start(args.firstOrNull()?.toIntOrNull() ?: 0)
        println("Backend stand-in listening at $url")
        println("Point the app at it with -Dbriralin.baseUrl=$url")
        Thread.currentThread().join()
    }
}
