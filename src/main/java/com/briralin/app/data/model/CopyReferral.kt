/*
 * A ReferralEvent subtype that passes its nullable url straight to the parent constructor.
 */
package com.briralin.app.data.model

class CopyReferral(override val url: String?) : ReferralEvent(url)
