package com.briralin.backend

import com.squareup.moshi.Moshi
import java.net.HttpURLConnection
import java.net.URL
import java.time.LocalDate
import java.time.ZoneOffset
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

/**
 * Signs up, logs in and loads today's daily worship from the backend stand-in over plain HTTP, in
 * the JSON shapes of the app's UserSignUpDto and DailyWorshipInfoWrapperV3Dto. The full path
 * through the app's own repositories follows once com.briralin.data compiles.
 */
class BackendStandInTest {
    private val json = Moshi.Builder().build().adapter(Any::class.java)
    private lateinit var baseUrl: String

    @Before
    fun start() {
        baseUrl = BackendStandIn.start()
    }

    @After
    fun stop() = BackendStandIn.stop()

    private fun call(method: String, path: String, token: String?, body: String? = null): Pair<Int, Map<*, *>> {
        val connection = URL(baseUrl + path).openConnection() as HttpURLConnection
        connection.requestMethod = method
        connection.setRequestProperty("Content-Type", "application/json")
        token?.let { connection.setRequestProperty("Authorization", "Bearer $it") }
        if (body != null) {
            connection.doOutput = true
            connection.outputStream.use { it.write(body.toByteArray()) }
        }
        val stream = if (connection.responseCode < 400) connection.inputStream else connection.errorStream
        return connection.responseCode to json.fromJson(stream.use { String(it.readBytes()) }) as Map<*, *>
    }

    @Test
    fun signUpLogInAndLoadTodaysDailyWorship() {
        val today = LocalDate.now(ZoneOffset.UTC).toString()
        val account = """{"email":"reader@example.org","password":"psalm23","nickname":"Reader","localDate":"$today"}"""
        val (signUpStatus, signUp) = call("POST", "api/v2/users/register", null, account)
        assertEquals(200, signUpStatus)
        assertEquals(true, signUp["isNewUser"])
        assertEquals(400, call("POST", "api/v2/users/register", null, account).first)

        val (badStatus, bad) = call("POST", "api/v2/users/login", null, """{"email":"reader@example.org","password":"psalm24"}""")
        assertEquals(401, badStatus)
        assertEquals("IncorrectEmailOrPassword", (bad["error"] as Map<*, *>)["code"])
        val (loginStatus, login) = call("POST", "api/v2/users/login", null, """{"email":"reader@example.org","password":"psalm23"}""")
        assertEquals(200, loginStatus)
        val token = login["authToken"] as String
        assertEquals((signUp["user"] as Map<*, *>)["_id"], (login["user"] as Map<*, *>)["_id"])

        val path = "api/v3/daily-worship/daily-worship-info?date=$today&lang=en"
        val (anonymousStatus, anonymous) = call("GET", path, null)
        assertEquals(401, anonymousStatus)
        assertEquals("MissingSession", (anonymous["error"] as Map<*, *>)["code"])

        val (status, body) = call("GET", path, token)
        assertEquals(200, status)
        val info = body["dailyWorshipInfo"] as Map<*, *>
        assertTrue((info["date"] as String).startsWith(today))
        val cards = info["cards"] as List<*>
        assertEquals(listOf("dailyQuote", "passage", "devotional", "prayer"), cards.map { (it as Map<*, *>)["habitType"] })
        val passage = (cards[1] as Map<*, *>)["habit"] as Map<*, *>
        assertTrue((passage["verseStart"] as String).startsWith(passage["book"] as String))
        assertNotNull(((cards[2] as Map<*, *>)["habit"] as Map<*, *>)["content"])
    }
}
