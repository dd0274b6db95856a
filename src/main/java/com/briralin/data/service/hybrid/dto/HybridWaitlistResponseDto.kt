/*
 * Holds one waitlist record as decoded from JSON by a generated Moshi adapter, which maps each
 * snake_case key to a property and reads most timestamps as OffsetDateTime.
 */
package com.briralin.data.service.hybrid.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime

/**
 * Properties defaulting to null may be absent from the payload; id, user_hybrid and both dates
 * must be present and non-null, or decoding throws.
 */
@JsonClass(generateAdapter = true)
data class HybridWaitlistResponseDto(
    @Json(name = "id") val id: String,
    @Json(name = "user_hybrid") val hybridUser: HybridUserDto,
    @Json(name = "created_date") val createdDate: OffsetDateTime,
    @Json(name = "updated_date") val updatedDate: OffsetDateTime,
    @Json(name = "sponsorship_conversion_date") val sponsorshipConversionDate: String? = null,
    @Json(name = "waitlist_removal_date") val waitlistRemovalDate: OffsetDateTime? = null,
    @Json(name = "paid_subscription_id") val paidSubscriptionId: String? = null,
    @Json(name = "sponsorship_subscription_id") val sponsorshipSubscriptionId: String? = null,
    @Json(name = "cycle_end_date") val cycleEndDate: OffsetDateTime? = null,
    @Json(name = "waitlist_joining_date") val waitlistJoiningDate: OffsetDateTime? = null,
    @Json(name = "sponsorship_subscription_revokation_date") val sponsorshipSubscriptionRevokationDate: OffsetDateTime? = null
)
