/*
 * Exception for a missing argument, exposing its name as argumentName.
 */
package com.briralin.groups.utils

class ArgumentRequiredException(val argumentName: String):
    Exception(
        "Argument '$argumentName' is required"
    )
