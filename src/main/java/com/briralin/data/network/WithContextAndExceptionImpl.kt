/*
 * Runs a suspending network call on a given coroutine context and turns its failures into
 * app-specific exceptions. An HTTP error's body is parsed as an ErrorDto, and its code picks a
 * typed exception. A body that is not the expected JSON shape is logged to Embrace and replaced by
 * an exception built from the status code. Timeouts and unresolved hosts are rethrown with
 * localized messages, and successful results pass through unchanged.
 */
package com.briralin.data.network

import com.briralin.data.network.dto.ErrorDto
import com.briralin.data.network.dto.toApiErrorException
import com.briralin.data.network.exception.AlreadySharedPrayerTodayException
import com.briralin.data.network.exception.EmailAlreadyExistsException
import com.briralin.data.network.exception.EmailRequiredException
import com.briralin.data.network.exception.EntityNotFoundException
import com.briralin.data.network.exception.FamilyPlanApiException
import com.briralin.data.network.exception.InvalidEmailOrPasswordException
import com.briralin.data.network.exception.NicknameIsRequiredException
import com.briralin.data.network.exception.NotInGamificationException
import com.briralin.data.network.exception.PhoneVerificationInvalidException
import com.briralin.data.network.exception.PhoneVerificationTooManyAttemptsException
import com.briralin.data.network.exception.PhoneVerificationTooManySMSAttempts
import com.briralin.data.network.exception.PrayersV2MigrationCompleteException
import com.briralin.data.network.exception.PromoCodeWasUsedException
import com.briralin.data.network.exception.RelationshipNotFoundException
import com.briralin.data.network.exception.RestrictedAccessException
import com.briralin.data.network.exception.TokenAlreadyMigratedException
import com.briralin.data.network.exception.UnrecognizedErrorResponseFormatExceptionCreator
import com.briralin.data.network.exception.UserDailySessionNotFoundException
import com.briralin.data.network.exception.UserInGamificationAlreadyActivated
import com.briralin.strings.R
import com.briralin.util.ResourceProvider
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import io.embrace.android.embracesdk.Embrace
import io.embrace.android.embracesdk.Severity
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext
import retrofit2.HttpException

/**
 * The Moshi instance is only used to build the error adapter at construction, so it is not kept as
 * a field.
 */
class WithContextAndExceptionImpl(
    moshi: Moshi,
    private val unrecognizedErrorCreator: UnrecognizedErrorResponseFormatExceptionCreator,
    private val resourceProvider: ResourceProvider,
) : WithContextAndException {
    /**
     * The lenient adapter accepts loosely formatted JSON, so fewer bodies fall into the
     * JsonDataException branch.
     */
    private val errorJsonAdapter: JsonAdapter<ErrorDto> = moshi.adapter(ErrorDto::class.java).lenient()
    /**
     * These codes are checked only after every named code below fails to match; for example,
     * "FAMILY_PLAN_FULL" becomes FamilyPlanApiException("FAMILY_PLAN_FULL").
     */
    private val familyPlanErrorCodes = setOf(
        "ACCOUNT_DOES_NOT_EXIST",
        "USER_IS_NOT_ACTIVE",
        "USER_NOT_HYBRID",
        "INVALID_SUBSCRIPTION_TYPE",
        "OWNER_ALREADY_HAS_FAMILY_PLAN",
        "OWNER_DOES_NOT_HAVE_FAMILY_PLAN",
        "CANNOT_ADD_YOURSELF",
        "USER_ALREADY_INVITED",
        "USER_IN_ANOTHER_FAMILY",
        "USER_HAS_ACTIVE_SUBSCRIPTION",
        "FAMILY_PLAN_FULL",
        "ERROR_INVITING_MEMBER",
        "ACCESSIBLE_BY_OWNERS_AND_MEMBERS",
    )

    override suspend fun <T> invoke(
        networkContext: CoroutineContext,
        request: suspend () -> T,
    ): T {
        // Both the request and all error mapping run inside networkContext, and a successful
        // request's value is returned as is.
        return withContext(networkContext) {
            try {
                request()
            } catch (cause: HttpException) {
                // Only the IOException clause below sees failures from request() itself; an
                // IOException raised while reading this body propagates as is, because catch
                // clauses of one try do not catch each other's throws.
                val rawErrorBody: String? = cause.response()?.errorBody()?.string()
                var errorDto: ErrorDto? = null
                if (rawErrorBody != null) {
                    try {
                        errorDto = errorJsonAdapter.fromJson(rawErrorBody)
                    } catch (finalCause: JsonDataException) {
                        with(Embrace.getInstance()) {
                            // This local request is the HTTP request from the raw response, not
                            // the lambda parameter; it is used only for the method and URL in the
                            // log line.
                            val request = cause.response()?.raw()?.request

                            logException(finalCause, Severity.WARNING)
                            logInfo("Incorrect error format\n-> ${request?.method} ${request?.url}\n-> Error Body: $rawErrorBody")
                        }
                        // If the status code is available, the creator builds the exception from
                        // it; with no response, a plain Exception is thrown instead.
                        throw cause.response()?.code()
                            ?.let { unrecognizedErrorCreator.create(it) } ?: Exception()
                    } catch (parseCause: IOException) {
                        // An empty or malformed body leaves errorDto null and falls through below.
                    }
                }
                val apiError = errorDto?.error
                // Every branch yields a Throwable, so this catch block always ends by throwing and
                // never returns a value.
                throw if (apiError != null) {
                    // The converted exception supplies the code and message read below, and it is
                    // thrown itself when no mapping applies.
                    val error = apiError.toApiErrorException()
                    // Matching is exact and case-sensitive, so "promocodewasused" would not hit
                    // the "promoCodeWasUsed" case and would fall to the else branch.
                    when (error.code) {
                        "IncorrectEmailOrPassword" -> InvalidEmailOrPasswordException()
                        "EmailAlreadyExists" -> EmailAlreadyExistsException(error.message)
                        "EmailIsRequired" -> EmailRequiredException()
                        "NicknameIsRequired" -> NicknameIsRequiredException()
                        "RestrictedAccess" -> RestrictedAccessException()
                        "Unprocessable Entity" -> EntityNotFoundException()
                        "promoCodeWasUsed" -> PromoCodeWasUsedException()
                        "PhoneVerificationTooManyCodeAttempts" -> PhoneVerificationTooManyAttemptsException(error.message)
                        "PhoneVerificationTooManySMSAttempts" -> PhoneVerificationTooManySMSAttempts(error.message)
                        "PhoneVerificationInvalidCode" -> PhoneVerificationInvalidException()
                        "notGamification" -> NotInGamificationException()
                        "userDailySessionNotFound" -> UserDailySessionNotFoundException()
                        "userIsAlreadyActivated" -> UserInGamificationAlreadyActivated()
                        "sharedPrayerAlreadyShared" -> AlreadySharedPrayerTodayException()
                        "relationshipNotFound" -> RelationshipNotFoundException()
                        "tokenAlreadyMigrated" -> TokenAlreadyMigratedException()
                        "prayersAlreadyMigrated" -> PrayersV2MigrationCompleteException()
                        else -> {
                            // A code like "SomethingNew" that is neither matched above nor in this
                            // set is thrown as the converted API error.
                            if (error.code in familyPlanErrorCodes) {
                                FamilyPlanApiException(error.code)
                            } else {
                                // Unmapped code: throw the generic API error
                                error
                            }
                        }
                    }
                } else {
                    // This is reached when the body was null, failed to parse with an IOException,
                    // or parsed without an error field; the Exception has no message.
                    Exception()
                }
            } catch (originalCause: IOException) {
                // Timeout and unknown-host errors are recreated as the same type with a
                // user-facing string, and the original is attached as the cause. Any other
                // IOException is rethrown untouched.
                throw when (originalCause) {
                    // Thrown for (a) socket, read, connect, and call timeouts, or (b) certain flavors of unreachable host.
                    is SocketTimeoutException -> SocketTimeoutException(resourceProvider.getString(R.string.retry_empty_view_generic_subtitle)).apply { initCause(originalCause) }
                    // Thrown when we cannot resolve the host for an API endpoint. This typically means there is no available network.
                    is UnknownHostException -> UnknownHostException(resourceProvider.getString(R.string.error_unable_to_connect_to_internet)).apply { initCause(originalCause) }
                    else -> originalCause
                }
            }
        }
    }
}
