/*
 * Sharing variant of a referral event, forwarding its nullable URL upward.
 */
package com.briralin.app.data.model

class ShareReferral(override val url: String?):ReferralEvent(url)
