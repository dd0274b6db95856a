/*
 * Exception that takes no arguments and always carries the message "User ID is null".
 */
package com.briralin.domain.utils

class NullUserIdException : Exception("User ID is null")
