/*
 * Builds Retrofit services against BackendStandIn's base URL and runs each call through
 * WithContextAndExceptionImpl. That wrapper turns the server's error answers into the app's
 * exception types. The backend is started before each test and stopped after it. Each service's
 * interceptor adds a bearer token once authToken is set, which the companion test does after
 * signing up. failure runs a call and returns the exception it throws, and fails the test when
 * nothing is thrown or the type is wrong.
 */
package com.briralin.data.network

import com.briralin.backend.BackendStandIn
import com.briralin.data.datasource.ai_companion.CompanionRemoteSource
import com.briralin.data.di.provideMoshi
import com.briralin.data.network.exception.EmailAlreadyExistsException
import com.briralin.data.network.exception.InvalidEmailOrPasswordException
import com.briralin.data.network.exception.UnrecognizedErrorResponseFormatException
import com.briralin.data.network.exception.UnrecognizedErrorResponseFormatExceptionCreator
import com.briralin.data.service.ai_companion.CompanionService
import com.briralin.data.service.user.UserService
import com.briralin.data.service.user.dto.CreateUserDto
import com.briralin.data.service.user.dto.LoginUserDto
import com.briralin.domain.repo.ai_companion.CompanionRepository
import com.briralin.util.ResourceProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * The app's Retrofit services, Moshi and WithContextAndExceptionImpl against the backend stand-in:
 * what the server answers must reach the screens as the models and exception types they act on.
 * Robolectric supplies android.os.Build, which kotlinx.coroutines looks up when it rethrows.
 */
@RunWith(RobolectricTestRunner::class)
class ServerAnswersTest {
    private lateinit var baseUrl: String
    private var authToken: String? = null
    /**
     * Error bodies Moshi cannot read become UnrecognizedErrorResponseFormatException naming the
     * status code. The resource provider answers each string id with text built from that id.
     */
    private val withContextAndException = WithContextAndExceptionImpl(
        moshi = provideMoshi(),
        unrecognizedErrorCreator = object : UnrecognizedErrorResponseFormatExceptionCreator {
            override fun create(responseCode: Int) = UnrecognizedErrorResponseFormatException("status $responseCode")
        },
        resourceProvider = object : ResourceProvider {
            override fun getString(id: Int) = "string $id"
        },
    )

    @Before
    fun start() {
        baseUrl = BackendStandIn.start()
    }

    @After
    fun stop() = BackendStandIn.stop()

    /** A service proxy that sends the signed-in reader's token, as the app's session interceptor does. */
    private fun <S> service(type: Class<S>): S = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(OkHttpClient.Builder().addInterceptor { chain ->
            val request = chain.request().newBuilder()
            // authToken is read when each request is sent, so a service built before the token is
            // set still sends it afterwards.
            authToken?.let { request.header("Authorization", "Bearer $it") }
            chain.proceed(request.build())
        }.build())
        .addConverterFactory(MoshiConverterFactory.create(provideMoshi()))
        .build()
        .create(type)

    /**
     * Every test call goes through the app's wrapper on Dispatchers.IO, so errors are converted as
     * they are for the remote sources.
     */
    private suspend fun <T> call(request: suspend () -> T): T = withContextAndException(Dispatchers.IO, request)

    /**
     * runBlocking rethrows the wrapper's exception here and the catch checks its type; reaching
     * the fail call means the request succeeded.
     */
    private inline fun <reified E : Throwable> failure(noinline request: suspend () -> Any?): E {
        try {
            runBlocking { call(request) }
        } catch (e: Throwable) {
            assertTrue("expected ${E::class.simpleName}, got $e", e is E)
            return e as E
        }
        fail("expected ${E::class.simpleName}")
        // fail always throws, but a throw is still needed so that the function type-checks as
        // returning E.
        throw AssertionError()
    }

    private val account = CreateUserDto(email = "reader@example.org", password = "psalm23", nickname = "Reader", localDate = "2025-03-02")

    @Test
    fun aTakenEmailAndAWrongPasswordReachTheScreensAsTheirOwnExceptions() {
        val users = service(UserService::class.java)
        // The first sign-up with this email succeeds and answers the nickname it was given.
        val signedUp = runBlocking { call { users.registerUser(account) } }
        assertEquals("Reader", signedUp.user.nickname)

        // The same email sent again is refused, and the server's message must reach the exception
        // unchanged.
        val taken = failure<EmailAlreadyExistsException> { users.registerUser(account) }
        assertEquals("An account with this email already exists", taken.message)
        // psalm24 differs from the registered password, so the login is refused as invalid.
        failure<InvalidEmailOrPasswordException> { users.loginUser(LoginUserDto("reader@example.org", "psalm24")) }
    }

    @Test
    fun theCompanionOpensLockedWithItsPromptsForAReaderWhoHasNotPaid() = runBlocking {
        // Signing up sets the token that the interceptor then sends on the companion calls.
        authToken = call { service(UserService::class.java).registerUser(account) }.authToken
        val repository = CompanionRepository(CompanionRemoteSource(service(CompanionService::class.java), withContextAndException))

        val opened = repository.createConversation()

        // A new reader who has not paid gets a locked, empty conversation together with the
        // server's list of prompts.
        assertEquals(true, opened.conversation.isLocked)
        assertTrue(opened.conversation.messages.isEmpty())
        assertEquals(
            listOf("Help me pray about my day", "Give me a verse about peace", "How can I read the Bible more?"),
            opened.prompts,
        )
    }
}
