/*
 * Immutable value that pairs start and end strings with a calculation log message.
 */
package com.briralin.domain.usecase.dailyworship

data class WeekEndpoints(
    val start: String,
    val end: String,
    val calculationLogMessage: String
)
