/*
 * Holds a required disclaimer text and an optional second one defaulting to null.
 */
package com.briralin.app.feature.hybrid.paywall

internal data class DisclaimerText(
    val value1: CharSequence,
    val value2: CharSequence? = null
)
