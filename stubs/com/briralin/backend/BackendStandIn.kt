/*
 * Stands in for the app's own backend server (the host behind BuildConfigAccessor.baseUrl), which
 * can't be had here. It answers, on 127.0.0.1, the endpoints that the Retrofit services in
 * com.briralin.data.service.* and com.briralin.data_groups.service.* declare and the app calls,
 * in the JSON shapes of their DTOs. Users, tokens and everything the app posts are kept in memory;
 * content comes from seed.json beside this file. The same endpoints are served over HTTPS too (a
 * certificate for 127.0.0.1 made at start), for Branch's library, which calls HTTPS addresses only
 * (BranchRoutes).
 */
package com.briralin.backend

import com.sun.net.httpserver.HttpServer
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.security.KeyStore
import java.security.Security
import java.util.concurrent.Executors
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory

object BackendStandIn {
    private var server: HttpServer? = null
    private var https: HttpsServer? = null
    private var store: Store? = null

    /** The base URL of the running server ("http://127.0.0.1:port/"), or null when stopped. */
    @Volatile
    var baseUrl: String? = null
        private set

    /** The HTTPS base URL of the running server ("https://127.0.0.1:port/"), or null when stopped. */
    @Volatile
    var httpsUrl: String? = null
        private set

    /**
     * The TLS context of the server's certificate: its socket factory makes HTTPS clients trust
     * this server (made once, the first time it is asked for).
     */
    val sslContext: SSLContext by lazy { selfSigned() }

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
        val secure = HttpsServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        val secureUrl = "https://127.0.0.1:${secure.address.port}/"
        secure.httpsConfigurator = HttpsConfigurator(sslContext)
        secure.createContext("/") { exchange -> router.handle(exchange, newStore, secureUrl) }
        secure.executor = http.executor
        secure.start()
        server = http
        https = secure
        store = newStore
        baseUrl = url
        httpsUrl = secureUrl
        return url
    }

    /**
     * A key pair and certificate for 127.0.0.1, made by the JDK's keytool, in a TLS context of the
     * JDK's own provider. The JDK's TLS sets itself up once per JVM from the security providers of
     * that moment; Robolectric puts Conscrypt first, whose EC parameters the JDK's TLS can't take,
     * so it is set up here with Conscrypt set aside for that moment.
     */
    private fun selfSigned(): SSLContext {
        val conscrypt = Security.getProvider("Conscrypt")?.also { Security.removeProvider(it.name) }
        try {
            return selfSignedContext().also { it.createSSLEngine() }
        } finally {
            conscrypt?.let { Security.insertProviderAt(it, 1) }
        }
    }

    private fun selfSignedContext(): SSLContext {
        val password = "stand-in".toCharArray()
        val file = File.createTempFile("backend-stand-in", ".p12").apply { delete(); deleteOnExit() }
        val keytool = File(System.getProperty("java.home"), "bin/keytool").path
        val process = ProcessBuilder(
            keytool, "-genkeypair", "-alias", "stand-in", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
            "-dname", "CN=127.0.0.1", "-ext", "SAN=ip:127.0.0.1", "-storetype", "PKCS12",
            "-keystore", file.path, "-storepass", String(password), "-keypass", String(password),
        ).redirectErrorStream(true).start()
        val output = process.inputStream.use { String(it.readBytes()) }
        check(process.waitFor() == 0) { "keytool failed: $output" }
        val keys = KeyStore.getInstance("PKCS12", "SUN").apply { file.inputStream().use { load(it, password) } }
        val keyManagers = KeyManagerFactory.getInstance("SunX509", "SunJSSE").apply { init(keys, password) }
        val trustManagers = TrustManagerFactory.getInstance("PKIX", "SunJSSE").apply { init(keys) }
        return SSLContext.getInstance("TLS", "SunJSSE").apply { init(keyManagers.keyManagers, trustManagers.trustManagers, null) }
    }

    @JvmStatic
    @Synchronized
    fun stop() {
        server?.stop(0)
        https?.stop(0)
        server = null
        https = null
        store = null
        baseUrl = null
        httpsUrl = null
    }

    /** The last verification code "sent" by SMS to this phone number (there is no SMS here). */
    @JvmStatic
    fun lastSmsCode(phone: String): String? = store?.let { synchronized(it) { it.smsCodes[phone] } }

    /** The data that opening this link of the link-server stand-in (BranchRoutes) gives the app, or null for no such link. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun linkData(url: String): Map<String, Any?>? = store?.let { s ->
        synchronized(s) { s.table("branchLinks").firstOrNull { it["url"] == url } }?.let { Json.read(it["data"] as String) as Map<String, Any?> }
    }

    @JvmStatic
    fun main(args: Array<String>) {
        val url = start(args.firstOrNull()?.toIntOrNull() ?: 0)
        println("Backend stand-in listening at $url")
        println("Point the app at it with -Dbriralin.baseUrl=$url -Dbriralin.branchUrl=$httpsUrl")
        Thread.currentThread().join()
    }
}
