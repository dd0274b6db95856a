/*
 * Holds one testimonial's strings and the resource ids used to draw it.
 */
package com.briralin.app.feature.hybrid.paywall

class PaywallTestimony(
    val name: String,
    val location: String,
    val text: String,
    val profileIcon: Int,
    val cardColor: Int,
)
