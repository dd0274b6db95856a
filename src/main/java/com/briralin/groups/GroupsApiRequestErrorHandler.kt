/*
 * Runs suspending request blocks so that exceptions become a fallback value, null or a failed
 * Result instead of propagating, while coroutine cancellation is rethrown. Each handled exception
 * is passed to getErrorMessage, and any resulting message is emitted on errorMessage for
 * collectors.
 */
package com.briralin.groups

import com.briralin.data.network.exception.NoInternetAccessException
import com.briralin.data.network.exception.RestrictedAccessException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

@Deprecated(
    message = "Use the implementation in domain",
    replaceWith = ReplaceWith("com.briralin.domain.ApiRequestErrorHandler"),
)
class GroupsApiRequestErrorHandler {

    /**
     * No replay or buffer: emit suspends until current subscribers take the message, and the
     * message is lost if there are none.
     */
    private val _errorMessage: MutableSharedFlow<String> = MutableSharedFlow()

    val errorMessage: Flow<String> = _errorMessage.asSharedFlow()

    suspend fun <T> performRequest(defaultOnFailure: T, block: suspend () -> T) : T {
        try {
            return block.invoke()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            handleError(e)
        }

        // Reached only after handleError. For example, performRequest(emptyList()) { call() }
        // returns the empty list when call() throws.
        return defaultOnFailure
    }

    /**
     * A null result means either a failure or a block that itself returned null.
     */
    suspend fun <T> performRequest(block: suspend () -> T) : T? {
        try {
            return block.invoke()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            handleError(e)
        }

        return null
    }

    private suspend fun handleError(error: Exception) {
        val errorMessage = getErrorMessage(error)

        if (errorMessage != null) {
            _errorMessage.emit(errorMessage)
        }
    }

    /**
     * Unlike the other two wrappers, the caller also receives the exception itself inside the
     * failed Result.
     */
    suspend fun <T> performRequestWithResult(block: suspend () -> T) : Result<T> =
        try {
            Result.success(block.invoke())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            handleError(e)
            Result.failure(e)
        }

    companion object {

        /**
         * Restricted-access and no-internet errors map to null, so nothing is emitted for them.
         * Other errors use their own message, which can also be null.
         */
        fun getErrorMessage(error: Exception): String? {
            return if (error is RestrictedAccessException)
                null
            else if (error is NoInternetAccessException)
                null
            else
                error.message
        }
    }
}
