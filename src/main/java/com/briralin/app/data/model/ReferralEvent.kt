/*
 * Sealed base for referral events, each exposing a nullable URL.
 */
package com.briralin.app.data.model

sealed class ReferralEvent (open val url: String?)
