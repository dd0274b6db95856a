/*
 * Signals a missing required argument, naming it in the exception message.
 */
package com.briralin.util

class ArgumentRequiredException(argumentName: String) : Exception("Argument '$argumentName' is required")
