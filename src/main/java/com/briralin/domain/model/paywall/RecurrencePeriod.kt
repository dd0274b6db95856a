package com.briralin.domain.model.paywall

/**
 * Private, so this -1 sentinel is visible only inside this file.
 */
private const val NOT_HANDLED = -1
