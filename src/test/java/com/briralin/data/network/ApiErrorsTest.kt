package com.briralin.data.network

import com.briralin.backend.BackendStandIn
import com.briralin.data.di.provideMoshi
import com.briralin.data.network.exception.EmailAlreadyExistsException
import com.briralin.data.network.exception.InvalidEmailOrPasswordException
import com.briralin.data.network.exception.UnrecognizedErrorResponseFormatException
import com.briralin.data.network.exception.UnrecognizedErrorResponseFormatExceptionCreator
import com.briralin.data.service.user.UserService
import com.briralin.data.service.user.dto.CreateUserDto
import com.briralin.data.service.user.dto.LoginUserDto
import com.briralin.util.ResourceProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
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
 * The sign-up and sign-in screens tell a taken email and a wrong password apart by the exception
 * type: the server's error answers must reach them as those types, through the app's Retrofit
 * service, Moshi and WithContextAndExceptionImpl, against the backend stand-in. Robolectric supplies
 * android.os.Build, which kotlinx.coroutines looks up when it rethrows.
 */
@RunWith(RobolectricTestRunner::class)
class ApiErrorsTest {
    private lateinit var service: UserService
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
        service = Retrofit.Builder()
            .baseUrl(BackendStandIn.start())
            .addConverterFactory(MoshiConverterFactory.create(provideMoshi()))
            .build()
            .create(UserService::class.java)
    }

    @After
    fun stop() = BackendStandIn.stop()

    private suspend fun <T> call(request: suspend () -> T): T = withContextAndException(Dispatchers.IO, request)

    private inline fun <reified E : Throwable> failure(noinline request: suspend () -> Any?): E {
        try {
            runBlocking { call(request) }
        } catch (e: Throwable) {
            assertTrue("expected ${E::class.simpleName}, got $e", e is E)
            return e as E
        }
        fail("expected ${E::class.simpleName}")
        throw AssertionError()
    }

    @Test
    fun aTakenEmailAndAWrongPasswordReachTheScreensAsTheirOwnExceptions() {
        val account = CreateUserDto(email = "reader@example.org", password = "psalm23", nickname = "Reader", localDate = "2025-03-02")
        val signedUp = runBlocking { call { service.registerUser(account) } }
        assertEquals("Reader", signedUp.user.nickname)

        val taken = failure<EmailAlreadyExistsException> { service.registerUser(account) }
        assertEquals("An account with this email already exists", taken.message)
        failure<InvalidEmailOrPasswordException> { service.loginUser(LoginUserDto("reader@example.org", "psalm24")) }
    }
}
