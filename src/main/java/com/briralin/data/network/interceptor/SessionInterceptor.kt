/*
 * Decorates every outgoing OkHttp request with headers and inspects each response before handing
 * it back. intercept builds the headers first. It adds the Authorization header and a signed path
 * JWT only for URLs containing the configured base URL. It then checks connectivity, proceeds, and
 * peeks at the body for an app-version marker and a missing-session marker. Either marker triggers
 * a controller or helper notification and a thrown IOException. The JWT signing key is assembled
 * once, lazily, from three key parts chosen by the build environment, and one UTC calendar is
 * shared by all calls.
 */
package com.briralin.data.network.interceptor

import com.briralin.data.network.exception.AppVersionNotSupportedException
import com.briralin.data.network.exception.MissingSessionException
import com.briralin.data.network.exception.NoInternetAccessException
import com.briralin.model.Environment
import com.briralin.util.accessor.BuildConfigAccessor
import com.briralin.util.accessor.BuildVersionAccessor
import com.briralin.util.controller.AppVersionDetectionController
import com.briralin.util.controller.InternetConnectionDetectionController
import com.briralin.util.helper.MissingSessionHelper
import com.briralin.util.manager.StorageManager
import com.briralin.util.provider.KeysProvider
import com.briralin.util.service.DateTimeService
import com.briralin.util.service.LanguageService
import io.embrace.android.embracesdk.Embrace
import io.embrace.android.embracesdk.Severity
import io.jsonwebtoken.Jwts
import io.jsonwebtoken.SignatureAlgorithm
import io.jsonwebtoken.security.Keys
import java.io.IOException
import java.util.Base64
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import javax.crypto.SecretKey
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class SessionInterceptor(
    private val internalStorageManager: StorageManager,
    private val buildVersionAccessor: BuildVersionAccessor,
    private val internetConnectionDetectionController: InternetConnectionDetectionController,
    private val buildConfigAccessor: BuildConfigAccessor,
    private val languageService: LanguageService,
    private val missingSessionHelper: MissingSessionHelper,
    private val appVersionDetectionController: AppVersionDetectionController,
    private val dateTimeService: DateTimeService,
    keysProvider: KeysProvider
) : Interceptor {

    /**
     * Built on the first secured request and then reused. hmacShaKeyFor rejects secrets shorter
     * than 256 bits, so the assembled secret must be at least 32 bytes or that first signing
     * fails.
     */
    private val jwtSigningKey: SecretKey by lazy {
        Keys.hmacShaKeyFor(getJwtSecret(keysProvider))
    }

    private val calendar: Calendar by lazy { Calendar.getInstance(TimeZone.getTimeZone("UTC")) }
    /**
     * Recomputed on every read as the current time plus JWT_EXPIRATION_TIME. The UTC calendar only
     * round-trips the Date and does not shift the instant.
     */
    private val jwtExpirationTime: Date
        get() {
            calendar.time = Date(System.currentTimeMillis() + JWT_EXPIRATION_TIME)
            return calendar.time
        }

    private fun addAppAgentHeader(builder: Request.Builder): Request.Builder {
        return builder.header(
            "App-Agent",
            "android ${buildVersionAccessor.osVersion} briralin/${buildVersionAccessor.appVersion}",
        )
    }

    /**
     * Adds the bearer header only when a user is stored. With no user, the request goes out
     * without Authorization.
     */
    private fun addAuthorisationHeader(builder: Request.Builder): Request.Builder {
        if (internalStorageManager.getUser() != null) {
            val bearer = "Bearer " + internalStorageManager.authToken
            builder.header("Authorization", bearer)
        }
        return builder
    }

    private fun addContentTypeHeader(builder: Request.Builder): Request.Builder {
        return builder.header("Content-Type", "application/json")
    }

    /**
     * Only the encoded path is signed, not the host or query. For example, /a?x=1 and /a?x=2
     * produce tokens with the same path claim, differing only in expiry.
     */
    private fun addJwtHeader(builder: Request.Builder, request: Request): Request.Builder {
        val token = Jwts.builder()
            .claim("path", request.url.encodedPath)
            .setExpiration(jwtExpirationTime)
            .signWith(jwtSigningKey, SignatureAlgorithm.HS256)
            .compact()
        return builder.header("hash", token)
    }

    private fun addLocalizationHeader(builder: Request.Builder): Request.Builder {
        return builder.header("Accept-Language", languageService.getCurrentLanguage())
    }

    private fun addTimezoneHeader(builder: Request.Builder): Request.Builder {
        return builder.header("timezone", dateTimeService.now().offset.toString())
    }

    // Joins the decoded key parts and strips the padding ranges from the result.
    private fun buildSecret(key1: String, key2: String, key3: String): ByteArray {
        val decoder = Base64.getDecoder()
        // removeRange bounds are inclusive, and the second call works on the already shortened
        // string. The first call drops characters 0–2, and the second drops indices 32–38 of what
        // remains (originally 35–41). The joined decoded text therefore needs at least 42
        // characters, or removeRange throws. What is left is encoded as UTF-8 to form the secret.
        return (decode(decoder, key1) + decode(decoder, key2) + decode(decoder, key3))
            .removeRange(PADDING_START)
            .removeRange(PADDING_END)
            .toByteArray()
    }

    /**
     * Base64-decodes one key part and reads the bytes as UTF-8 text. Input that is not valid
     * Base64 throws IllegalArgumentException when the key is first built.
     */
    private fun decode(decoder: Base64.Decoder, key: String): String {
        return String(decoder.decode(key.toByteArray()))
    }

    private fun getJwtSecret(keysProvider: KeysProvider): ByteArray {
        // STAGING and AUTOMATION share one key set. The when has no else branch, so any new
        // Environment value needs its own branch here.
        return when (buildConfigAccessor.environment) {
            Environment.DEVELOPMENT -> {
                buildSecret(
                    keysProvider.developmentJwtSigningKey1,
                    keysProvider.developmentJwtSigningKey2,
                    keysProvider.developmentJwtSigningKey3
                )
            }
            Environment.STAGING, Environment.AUTOMATION -> {
                buildSecret(
                    keysProvider.stagingJwtSigningKey1,
                    keysProvider.stagingJwtSigningKey2,
                    keysProvider.stagingJwtSigningKey3
                )
            }
            Environment.PRODUCTION -> {
                buildSecret(
                    keysProvider.productionJwtSigningKey1,
                    keysProvider.productionJwtSigningKey2,
                    keysProvider.productionJwtSigningKey3
                )
            }
        }
    }

    /**
     * A 400 or 401 status alone is not enough; the marker text is also required. For example, a
     * 401 without MissingSession in the first 2048 body bytes is returned untouched, and so is a
     * 500 that has the marker.
     */
    private fun isMissingSession(response: Response, bodyString: String): Boolean {
        return (response.code == MISSING_SESSION_RESPONSE_CODE ||
            response.code == MISSING_SESSION_DELETED_ACCOUNT_RESPONSE_CODE) &&
            bodyString.contains(MISSING_SESSION_CODE)
    }

    /**
     * Plain substring test on the full URL string. Only matching requests get the Authorization
     * and hash headers.
     */
    private fun shouldAddSecurityHeaders(requestUrl: String): Boolean {
        return requestUrl.contains(buildConfigAccessor.baseUrl)
    }

    @Suppress("ThrowsCount")
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val newRequestBuilder = originalRequest.newBuilder()

        if (shouldAddSecurityHeaders(originalRequest.url.toString())) {
            newRequestBuilder.let {
                addAuthorisationHeader(it)
                addJwtHeader(it, originalRequest)
            }
        }

        // header() replaces any existing value, so these four override same-named headers set by
        // the caller.
        newRequestBuilder.let {
            addContentTypeHeader(it)
            addLocalizationHeader(it)
            addAppAgentHeader(it)
            addTimezoneHeader(it)
        }

        // Runs after the headers are built but before proceeding, and outside the try. This
        // offline failure therefore reaches the controller but is not logged to Embrace.
        if (!internetConnectionDetectionController.isNetworkAvailable()) {
            internetConnectionDetectionController.sendNoInternetConnection()
            throw NoInternetAccessException()
        }

        try {
            val response = chain.proceed(newRequestBuilder.build())
            // peekBody copies up to 2048 bytes without consuming the body, so the caller can still
            // read the whole response. Markers beyond that prefix are never seen.
            val bodyString = response.peekBody(BODY_BYTE_COUNT).string()

            // Checked before the session test and for any status code. A body carrying both
            // markers is therefore treated as an unsupported version.
            if (bodyString.contains("AppVersionUnsupported")) {
                appVersionDetectionController.sendAppVersionNotSupported()
                // The caller never receives this response, so it is closed here to release its
                // connection.
                response.close()
                throw AppVersionNotSupportedException()
            }

            return if (isMissingSession(response, bodyString)) {
                // Clears the stored session, notifies listeners and closes the unreturned response
                // before throwing.
                internalStorageManager.clearSession()
                missingSessionHelper.sendMissingSessionBroadcast()
                response.close()
                throw MissingSessionException()
            } else {
                response
            }
        } catch (exception: IOException) {
            // Reached by failures from proceed and by the two exceptions thrown above, since both
            // are IOException subtypes. Each one is logged with URL, method and class name, then
            // rethrown unchanged.
            Embrace.getInstance().logException(
                exception,
                Severity.ERROR,
                mapOf(
                    "request_url" to originalRequest.url.toString(),
                    "request_method" to originalRequest.method,
                    "exception_type" to exception.javaClass.simpleName
                )
            )
            throw exception
        }
    }

    companion object {

        private const val MISSING_SESSION_RESPONSE_CODE = 400
        private const val MISSING_SESSION_DELETED_ACCOUNT_RESPONSE_CODE = 401
        private const val MISSING_SESSION_CODE = "MissingSession"
        private const val BODY_BYTE_COUNT = 2048L
        /**
         * In milliseconds: 3 × 60 × 1000 = 180000, so each token expires three minutes after its
         * request is built.
         */
        private const val JWT_EXPIRATION_TIME = 3 * 60 * 1000
        private val PADDING_START = 0..2
        private val PADDING_END = 32..38
    }
}
