/*
 * Runs suspend requests and turns any non-cancellation exception into a fallback: null, a given
 * default, or a failed Result. All three helpers pass failures to handleError, which publishes a
 * message on errorMessage only when getErrorMessage returns one.
 */
package com.briralin.domain

import com.briralin.data.network.exception.NoInternetAccessException
import com.briralin.data.network.exception.RestrictedAccessException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class ApiRequestErrorHandler {
    /**
     * With no replay or buffer, emit suspends until current collectors take the message, and a
     * message emitted while nobody collects is dropped.
     */
    private val _errorMessage = MutableSharedFlow<String>()
    val errorMessage: Flow<String> = _errorMessage.asSharedFlow()

    suspend fun <T> performRequest(block: suspend () -> T): T? {
        return try {
            block()
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            handleError(error)
            null
        }
    }

    suspend fun <T> performRequest(defaultOnFailure: T, block: suspend () -> T): T {
        return try {
            block()
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            handleError(error)
            defaultOnFailure
        }
    }

    suspend fun handleError(error: Throwable) {
        getErrorMessage(error)?.let { message ->
            _errorMessage.emit(message)
        }
    }

    companion object {
        /**
         * Connectivity and access exceptions map to null so nothing is emitted for them; for other
         * errors the message itself may be null.
         */
        fun getErrorMessage(error: Throwable): String? {
            return when (error) {
                is NoInternetAccessException -> null
                is RestrictedAccessException -> null
                else -> error.message
            }
        }
    }

    suspend fun <T> performRequestWithResult(block: suspend () -> T): Result<T> {
        return try {
            val result = block()
            Result.success(result)
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            handleError(error)
            Result.failure(error)
        }
    }
}
