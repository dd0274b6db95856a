/*
 * Factory contract that builds a format exception from a response status code.
 */
package com.briralin.data.network.exception

interface UnrecognizedErrorResponseFormatExceptionCreator {

    fun create(responseCode: Int): UnrecognizedErrorResponseFormatException
}
