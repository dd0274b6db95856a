/*
 * Declares a message-less RuntimeException subtype that callers can catch by type.
 */
package com.briralin.data.network.exception

class RestrictedAccessException : RuntimeException()
