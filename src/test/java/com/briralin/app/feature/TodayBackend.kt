package com.briralin.app.feature

import com.briralin.backend.BackendStandIn
import com.briralin.data.db.answer
import com.briralin.data.db.interfaceAnswering
import com.briralin.data.di.provideMoshi
import com.briralin.data.network.WithContextAndExceptionImpl
import com.briralin.data.network.exception.UnrecognizedErrorResponseFormatException
import com.briralin.data.network.exception.UnrecognizedErrorResponseFormatExceptionCreator
import com.briralin.data.service.user.UserService
import com.briralin.data.service.user.dto.CreateUserDto
import com.briralin.model.user.User
import com.briralin.util.ResourceProvider
import com.briralin.util.accessor.UserAccessor
import com.briralin.util.manager.StorageManager
import com.briralin.util.service.DateTimeService
import com.briralin.util.service.LanguageService
import com.squareup.moshi.Moshi
import java.net.HttpURLConnection
import java.net.URL
import java.time.LocalDate
import java.time.ZoneOffset
import java.util.Locale
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import org.robolectric.shadows.ShadowLooper

/**
 * A reader signed up on the backend stand-in, with the app's Retrofit services, error mapping and
 * the storage and language answers the today screens' classes read.
 */
class TodayBackend(email: String = "reader@example.org") {
    val baseUrl: String = BackendStandIn.start()
    val moshi = provideMoshi()
    /**
     * The locale methods listed all answer Locale.US, and the language methods answer "en".
     */
    val languageService: LanguageService = interfaceAnswering(
        LanguageService::class.java,
        answer("getCurrentLocale") { Locale.US },
        answer("currentLocaleValue") { Locale.US },
        answer("getCurrentLocaleWithRegion") { Locale.US },
        answer("currentLocaleWithRegionValue") { Locale.US },
        answer("getCurrentLanguage") { "en" },
        answer("currentLanguageValue") { "en" },
    )
    /**
     * Built on the language answers above, so dates are formatted for US English.
     */
    val dateTimeService = DateTimeService(languageService)
    /**
     * Error mapping without the app's resources: an unreadable error body becomes an exception
     * whose message is "status <code>", and a string resource comes back as "string <id>".
     */
    val withContextAndException = WithContextAndExceptionImpl(
        moshi = moshi,
        unrecognizedErrorCreator = object : UnrecognizedErrorResponseFormatExceptionCreator {
            override fun create(responseCode: Int) = UnrecognizedErrorResponseFormatException("status $responseCode")
        },
        resourceProvider = object : ResourceProvider {
            override fun getString(id: Int) = "string $id"
        },
    )
    /**
     * Still null while registerUser runs, so that first request goes out without an Authorization
     * header.
     */
    private var authToken: String? = null

    val user: User

    init {
        // runBlocking because init cannot suspend; the sign-up date is today's date in UTC.
        val signedUp = runBlocking {
            service(UserService::class.java).registerUser(
                CreateUserDto(email = email, password = "psalm23", nickname = "Reader", localDate = LocalDate.now(ZoneOffset.UTC).toString())
            )
        }
        authToken = signedUp.authToken
        // Built locally from the returned userId and the given email, with zeroed counters, rather
        // than fetched from the server.
        user = User(
            userId = signedUp.user.userId, email = email, nickname = "Reader", dailySessions = 0, longestStreak = 0,
            musicTime = 0, mindTime = 0, prayTime = 0, isEmailConfirmed = true, pushNotificationsAllowed = false,
            emailNotificationsAllowed = false, didSeeSurvey = false, status = "active", profilePictureUrl = null,
            profilePictureUploadId = null, subscriptionType = null, isInSubscriptionFreeTrialPeriod = null,
            inAppPurchaseOption = null, referral = null, phone = null, referredBy = null, accountSource = null,
            personaType = null, previousRole = null,
        )
    }

    /** The storage the reader's screens read: the signed-up user and nothing else. */
    val storageManager: StorageManager = interfaceAnswering(
        StorageManager::class.java,
        answer("getUser") { user },
        answer("getUserOrNull") { user },
        answer("getUserLastKnownSubscriptionType") { null },
        answer("registerOnSessionPrefChangeListener") { Unit },
        answer("getDefaultBibleVersions") { emptyMap<String, String>() },
        answer("setDefaultBibleVersionName") { Unit },
    )

    /**
     * Lazy, so it is built on first use from storageManager, which is initialized after the init
     * block.
     */
    val userAccessor by lazy { UserAccessor(storageManager) }

    /** A service that sends the reader's token, as the app's session interceptor does. */
    fun <S> service(type: Class<S>): S = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(OkHttpClient.Builder().addInterceptor { chain ->
            val request = chain.request().newBuilder()
            // The header is added only once a token exists.
            authToken?.let { request.header("Authorization", "Bearer $it") }
            chain.proceed(request.build())
        }.build())
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .build()
        .create(type)

    /** A plain JSON call as the reader, for setting up what the screens then load. */
    @Suppress("UNCHECKED_CAST")
    fun call(method: String, path: String, body: Any? = null): Map<String, Any?> {
        // The body is serialized with the generic adapter, so call("POST", path, mapOf("a" to 1))
        // sends {"a":1}.
        val connection = URL(baseUrl + path).openConnection() as HttpURLConnection
        connection.requestMethod = method
        connection.setRequestProperty("Content-Type", "application/json")
        connection.setRequestProperty("Authorization", "Bearer $authToken")
        if (body != null) {
            connection.doOutput = true
            connection.outputStream.use { it.write(json.toJson(body).toByteArray()) }
        }
        // Codes of 400 and above are read from errorStream, so the server's error JSON is still
        // returned; the result must be a JSON object to pass the Map cast.
        val stream = if (connection.responseCode < 400) connection.inputStream else connection.errorStream
        return json.fromJson(stream.use { String(it.readBytes()) }) as Map<String, Any?>
    }

    /**
     * A plain Moshi without the app's adapters; numbers in parsed responses come back as Double.
     */
    private val json = Moshi.Builder().build().adapter(Any::class.java)

    fun stop() = BackendStandIn.stop()
}

/**
 * Runs the main looper, where the view models' coroutines and LiveData live under Robolectric,
 * until [done] holds; the requests themselves run on IO threads meanwhile.
 */
fun awaitMain(timeoutMillis: Long = 15_000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMillis
    while (System.currentTimeMillis() < end) {
        // Runs the posted main-thread work, then checks done; the 20 ms sleep lets IO threads
        // deliver results before the next pass.
        ShadowLooper.idleMainLooper()
        if (done()) return
        Thread.sleep(20)
    }
    // An AssertionError, so a timeout fails the test.
    throw AssertionError("the screen's state did not settle in $timeoutMillis ms")
}

/** Waits until [isLoading] has stayed false for [quietMillis], running the main looper. */
fun awaitNotLoading(isLoading: () -> Boolean, quietMillis: Long = 700) {
    // Counting starts at the call, so a condition that never reports loading returns after
    // quietMillis. If loading is last seen at 100 ms, the wait ends at the first poll at or after
    // 800 ms. Loading that lasts beyond about 14.3 s hits awaitMain's 15 s limit.
    var quietSince = System.currentTimeMillis()
    awaitMain {
        if (isLoading()) quietSince = System.currentTimeMillis()
        System.currentTimeMillis() - quietSince >= quietMillis
    }
}
