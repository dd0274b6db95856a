/*
 * Maps a response code to an UnrecognizedErrorResponseFormatException whose description is a
 * localized string resolved through the held context.
 */
package com.briralin.app.util

import android.content.Context
import com.briralin.app.R
import com.briralin.data.network.exception.UnrecognizedErrorResponseFormatException
import com.briralin.data.network.exception.UnrecognizedErrorResponseFormatExceptionCreator

class UnrecognizedErrorResponseFormatExceptionCreatorImpl(
    private val context: Context
) :
    UnrecognizedErrorResponseFormatExceptionCreator {

    companion object {
        private val TIMEOUT_RESPONSE_CODES = setOf(408, 502, 503, 504)
    }

    override fun create(responseCode: Int): UnrecognizedErrorResponseFormatException {
        // Codes 408, 502, 503 and 504 get a dedicated message: 504 yields branch_link_error, while
        // 500 or 404 fall back to error_generic.
        val errorDescriptionRes = if (TIMEOUT_RESPONSE_CODES.contains(responseCode)) {
            R.string.branch_link_error
        } else {
            R.string.error_generic
        }
        val description = context.getString(errorDescriptionRes)
        return UnrecognizedErrorResponseFormatException(description)
    }
}
