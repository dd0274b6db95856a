/*
 * Exception naming required data; for example, a dataName of "token" gives the message 'token'
 * data required.
 */
package com.briralin.domain.utils

class RequiredDataException(dataName: String) : Exception("'$dataName' data required")
