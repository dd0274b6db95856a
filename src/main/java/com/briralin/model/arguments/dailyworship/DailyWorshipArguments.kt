/*
 * Sealed base for the daily worship argument classes, whose subclasses must sit in this package
 * and module.
 */
package com.briralin.model.arguments.dailyworship

sealed class DailyWorshipArguments
