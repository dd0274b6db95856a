/*
 * Sealed base, so every Today argument subtype is known at compile time.
 */
package com.briralin.model.arguments.today

sealed class TodayArguments
